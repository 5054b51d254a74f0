package id.co.zaltaria.pdaminfo

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's entry to Glide, in place of the class Glide's annotation processor would generate
 * (no processor runs in this build).
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
