package id.co.zaltaria.pdaminfo.utils

import android.app.Activity
import android.os.Environment
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.io.File
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtils {

    /**
     * The path token placed before "/<date>.<time>" in API URLs: a SHA-256 digest of the same date
     * and time, keyed by the API family (flag true for the billing calls).
     */
    fun generateToken(time: String?, date: String?, flag: Boolean): String {
        val kunci = if (flag) "pdaminfo-bsinfo" else "pdaminfo-api"
        val digest = MessageDigest.getInstance("SHA-256").digest("$kunci|$date.$time".toByteArray())
        return digest.take(16).joinToString("") { "%02x".format(it) }
    }

    /**
     * An empty JPEG file for the camera to write into, under the app's external pictures folder.
     */
    fun createImageFile(): File {
        val waktu = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        val dir = File(Environment.getExternalStorageDirectory(), ".pdaminfo")
        dir.mkdirs()
        return File.createTempFile("JPEG_${waktu}_", ".jpg", dir)
    }

    /**
     * Milliseconds since the epoch for a server time "yyyy-MM-dd HH:mm:ss"; 0 when it cannot be read.
     */
    fun getMillisDateTime(s: String?): Long {
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(s ?: "")?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    fun isGooglePlayServicesAvailable(activity: Activity): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS
    }
}
