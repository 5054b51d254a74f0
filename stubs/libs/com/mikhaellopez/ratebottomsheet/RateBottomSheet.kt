// Stand-in for RateBottomSheet (not served): counts launches and days since install, and after enough of both asks the user to rate the app.
package com.mikhaellopez.ratebottomsheet

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

private const val PREFS = "rate_bottom_sheet"
private const val DAY_MS = 24L * 60 * 60 * 1000

class RateBottomSheetManager(private val context: Context) {
    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** Call at each launch: records the install date once and counts the launch. */
    fun monitor() {
        val p = prefs
        p.edit()
            .putLong("install_date", p.getLong("install_date", System.currentTimeMillis()))
            .putInt("launch_times", p.getInt("launch_times", 0) + 1)
            .apply()
    }

    fun shouldShow(): Boolean {
        val p = prefs
        return !p.getBoolean("agree_show", false) &&
            p.getInt("launch_times", 0) >= 5 &&
            System.currentTimeMillis() - p.getLong("install_date", System.currentTimeMillis()) >= 5 * DAY_MS &&
            System.currentTimeMillis() - p.getLong("remind_date", 0) >= DAY_MS
    }

    fun setAgreeShow(agreed: Boolean) = prefs.edit().putBoolean("agree_show", agreed).apply()

    fun setRemindDate() = prefs.edit().putLong("remind_date", System.currentTimeMillis()).apply()
}

class RateBottomSheet {
    companion object {
        fun showRateBottomSheetIfMeetsConditions(activity: AppCompatActivity) {
            val manager = RateBottomSheetManager(activity)
            if (!manager.shouldShow()) return
            // This stub asks with a plain AlertDialog, while the library shows a bottom sheet.
            AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, would you mind taking a moment to rate it?")
                .setPositiveButton("Rate now") { _, _ ->
                    manager.setAgreeShow(true)
                    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                    try {
                        activity.startActivity(market)
                    } catch (e: ActivityNotFoundException) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")))
                    }
                }
                .setNeutralButton("Later") { _, _ -> manager.setRemindDate() }
                .setNegativeButton("No, thanks") { _, _ -> manager.setAgreeShow(true) }
                .show()
        }
    }
}
