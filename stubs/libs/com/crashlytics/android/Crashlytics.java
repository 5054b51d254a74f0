// Stand-in for Crashlytics (not served): a Fabric kit with no crash reporting service behind it.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
