/*
 * Image helpers for the camera and picture screens: decoding base64, naming output files under
 * external storage, showing a picture from a URI, rotating bitmaps, and building tinted drawables
 * and material icons. Resource and content access goes through the context given at construction.
 */
package id.co.zaltaria.pdaminfo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.IconicsSize
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import id.co.zaltaria.pdaminfo.module.IImageUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageUtilsImpl(private val context: Context) : IImageUtils {

    /**
     * Plain base64 or a data URI ("data:image/jpeg;base64,...").
     */
    override fun decodeBase64(input: String): Bitmap {
        // substringAfter returns the whole string when "base64," is missing, so
        // "data:image/jpeg;base64,<data>" and "<data>" decode the same bytes. Malformed base64
        // makes Base64.decode throw IllegalArgumentException.
        val bytes = Base64.decode(input.substringAfter("base64,"), Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * A file address under external storage/pathDir named after kodedata and the time; null when
     * the folder cannot be made.
     */
    override fun getOutputMediaFileUri(type: Int, pathDir: String, kodedata: String): Uri? {
        val dir = File(Environment.getExternalStorageDirectory(), pathDir)
        // An existing folder is reused. The result is null only when the folder is missing and
        // mkdirs fails.
        if (!dir.exists() && !dir.mkdirs()) return null
        val waktu = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        // Any type other than MEDIA_TYPE_VIDEO gets "jpg".
        val ext = if (type == MEDIA_TYPE_VIDEO) "mp4" else "jpg"
        // Only an address is built; no file is created. With kodedata "K7" a photo is named
        // K7_yyyyMMdd_HHmmss.jpg, so two calls in the same second with the same code get the same
        // name.
        return Uri.fromFile(File(dir, "${kodedata}_$waktu.$ext"))
    }

    @Throws(NullPointerException::class)
    override fun previewNamaFoto(uri: Uri, withExt: Boolean): String {
        // Throws NullPointerException when the URI has no last segment. A segment "a/K7_x.jpg"
        // gives "K7_x.jpg", and a segment without '/' is kept whole.
        val nama = uri.lastPathSegment!!.substringAfterLast('/')
        // Only the last extension is removed: "x.tar.gz" gives "x.tar", and a name without '.'
        // stays whole.
        return if (withExt) nama else nama.substringBeforeLast('.')
    }

    @Throws(NullPointerException::class)
    override fun previewFoto(uri: Uri, imgView: ImageView) {
        // Throws NullPointerException when the resolver returns no stream. use closes the stream,
        // and the picture is decoded at full size.
        val bitmap = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        imgView.setImageBitmap(bitmap)
    }

    override fun rotateBitmap(source: Bitmap?, angle: Int): Bitmap? {
        if (source == null) return null
        // With filtering on, a 400x300 source rotated by 90 gives a 300x400 bitmap.
        val matrix = Matrix().apply { postRotate(angle.toFloat()) }
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * The drawable tinted with the colour int colorFilter.
     */
    override fun getDrawable(drawableResId: Int, colorFilter: Int): Drawable? {
        // mutate keeps the tint from reaching other drawables loaded from the same resource. A
        // null from ContextCompat is passed through.
        return ContextCompat.getDrawable(context, drawableResId)?.mutate()?.apply {
            // SRC_IN keeps the drawable's shape and alpha and fills it with the colour.
            setColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)
        }
    }

    /**
     * 24 dp, while the warning, connection and info icons built by icon are 48 dp.
     */
    override fun setIconDrawable(color: Int, icon: IIcon): Drawable =
        IconicsDrawable(context, icon).color(IconicsColor.colorInt(color)).size(IconicsSize.dp(24))

    override fun setWarningDrw(color: Int): IconicsDrawable = icon(GoogleMaterial.Icon.gmd_warning, color)

    override fun setConnDrw(color: Int): IconicsDrawable = icon(GoogleMaterial.Icon.gmd_signal_wifi_off, color)

    override fun setInfoDrw(color: Int): IconicsDrawable = icon(GoogleMaterial.Icon.gmd_info, color)

    private fun icon(icon: IIcon, color: Int): IconicsDrawable =
        IconicsDrawable(context, icon).color(IconicsColor.colorInt(color)).size(IconicsSize.dp(48))

    companion object {
        // getOutputMediaFileUri treats every other type value as an image.
        const val MEDIA_TYPE_VIDEO = 2
    }
}
