package id.co.zaltaria.pdaminfo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** Draws the activity's decor view into a Bitmap (needs @GraphicsMode(NATIVE)) and writes it as PNG. */
object Screenshots {
    fun capture(activity: Activity, out: File): Bitmap {
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        out.absoluteFile.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }

    /** Number of distinct colours: a blank or single-colour image has 1. */
    fun distinctColours(bitmap: Bitmap): Int {
        val seen = HashSet<Int>()
        for (y in 0 until bitmap.height step 4) for (x in 0 until bitmap.width step 4) seen.add(bitmap.getPixel(x, y))
        return seen.size
    }
}
