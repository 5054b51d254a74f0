// Stand-in for glide-barcode (not served): lets Glide load a Barcode model by drawing it with ZXing (register this module with Glide).
package net.codecision.glidebarcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Priority
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.module.GlideModule
import com.bumptech.glide.module.LibraryGlideModule
import com.bumptech.glide.signature.ObjectKey
import com.google.zxing.MultiFormatWriter
import net.codecision.glidebarcode.model.Barcode

/**
 * Prepends a loader that encodes a Barcode with ZXing at the target size (512 px for a side that
 * is not positive) into black-on-white ARGB pixels. The model is the cache key, and encoding
 * errors reach Glide as load failures.
 */
@Suppress("DEPRECATION")
class BarcodeGlideModule : LibraryGlideModule(), GlideModule {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.prepend(Barcode::class.java, Bitmap::class.java, BarcodeLoader.Factory())
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {}
}

class BarcodeLoader : ModelLoader<Barcode, Bitmap> {
    override fun handles(model: Barcode) = true

    override fun buildLoadData(model: Barcode, width: Int, height: Int, options: Options) =
        ModelLoader.LoadData(ObjectKey(model), Fetcher(model, if (width > 0) width else 512, if (height > 0) height else 512))

    class Factory : ModelLoaderFactory<Barcode, Bitmap> {
        override fun build(multiFactory: MultiModelLoaderFactory) = BarcodeLoader()
        override fun teardown() {}
    }

    private class Fetcher(val model: Barcode, val width: Int, val height: Int) : DataFetcher<Bitmap> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
            try {
                val matrix = MultiFormatWriter().encode(model.contents, model.format, width, height)
                val pixels = IntArray(matrix.width * matrix.height) { i ->
                    if (matrix[i % matrix.width, i / matrix.width]) Color.BLACK else Color.WHITE
                }
                callback.onDataReady(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
            } catch (e: Exception) {
                callback.onLoadFailed(e)
            }
        }

        override fun cleanup() {}
        override fun cancel() {}
        override fun getDataClass() = Bitmap::class.java
        override fun getDataSource() = DataSource.LOCAL
    }
}
