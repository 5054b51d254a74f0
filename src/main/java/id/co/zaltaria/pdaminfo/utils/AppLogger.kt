package id.co.zaltaria.pdaminfo.utils

import android.util.Log
import com.elvishew.xlog.XLog

/**
 * The app's log. Errors go to XLog (set up in BSSPayApp, which prints only the ERROR level);
 * the lower levels go straight to logcat.
 */
object AppLogger {
    private const val TAG = "BSINFO"

    fun debug(msg: Any?) = debug(TAG, msg)

    fun debug(tag: String?, msg: Any?) {
        Log.d(tag ?: TAG, msg.toString())
    }

    fun info(tag: String?, msg: Any?) {
        Log.i(tag ?: TAG, msg.toString())
    }

    fun warning(tag: String?, msg: Any?) {
        Log.w(tag ?: TAG, msg.toString())
    }

    fun error(msg: Any?) {
        XLog.e(msg.toString())
    }

    fun error(tag: String?, msg: Any?) {
        XLog.e("$tag: $msg")
    }

    fun error(tag: String?, e: Throwable?) {
        XLog.e("$tag: ${Log.getStackTraceString(e)}")
    }
}
