/*
 * Shows the splash layout, with onCreate timed as a Firebase Performance trace named
 * SplashScreenTrace, and picks the next screen from a stored count.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.PersistableBundle

import com.google.firebase.perf.metrics.AddTrace

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.PermissionActivity
import id.co.zaltaria.pdaminfo.feature.activity.frontnew.FrontNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity

class SplashScreenActivity : PermissionActivity() {

    @AddTrace(name = "SplashScreenTrace", enabled = true)
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        intent?.action
        intent?.data

    }

    @SuppressLint("CheckResult")
    override fun getNextActivityClass(): Class<*> {
        val totalPerusahaan = perusahaanQueries?.selectCount()?.executeAsOne()
        // A count above zero (for example 3) selects MainNewActivity, and a count of 0 selects
        // FrontNewActivity.
        if (totalPerusahaan?.toInt()!! > 0) return MainNewActivity::class.java
        return FrontNewActivity::class.java

    }

}
