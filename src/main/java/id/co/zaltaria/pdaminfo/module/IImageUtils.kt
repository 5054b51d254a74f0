/*
 * Declares an image helper contract: turning base64 text into a Bitmap, resolving and previewing
 * photo Uris, rotating bitmaps, and building tinted or icon-font drawables.
 */
package id.co.zaltaria.pdaminfo.module

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon

interface IImageUtils {
    fun decodeBase64(input: String): Bitmap
    fun getOutputMediaFileUri(type: Int, pathDir: String, kodedata: String): Uri?
    @Throws(NullPointerException::class)
    fun previewNamaFoto(uri: Uri, withExt: Boolean): String
    @Throws(NullPointerException::class)
    fun previewFoto(uri: Uri, imgView: ImageView)
    fun rotateBitmap(source: Bitmap?, angle: Int): Bitmap?
    fun getDrawable(drawableResId: Int, colorFilter: Int): Drawable?
    fun setIconDrawable(color: Int, icon: IIcon): Drawable
    fun setWarningDrw(color: Int): IconicsDrawable
    fun setConnDrw(color: Int): IconicsDrawable
    fun setInfoDrw(color: Int): IconicsDrawable
}
