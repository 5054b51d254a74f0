// Stand-in for TedPermission (not served): whether the permissions were granted, and which were denied.
package com.gun0912.tedpermission;

import java.util.ArrayList;

public class TedPermissionResult {
    private final ArrayList<String> deniedPermissions;

    public TedPermissionResult(ArrayList<String> deniedPermissions) {
        this.deniedPermissions = deniedPermissions;
    }

    public boolean isGranted() {
        return deniedPermissions == null || deniedPermissions.isEmpty();
    }

    public ArrayList<String> getDeniedPermissions() {
        return deniedPermissions;
    }
}
