/*
 * Renders the current screen to a PNG file and returns the bitmap.
 */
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
        // Runs pending main-looper work first, so posted layout and drawing are done.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // Sized from the view's current layout; a zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        out.absoluteFile.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }
}
