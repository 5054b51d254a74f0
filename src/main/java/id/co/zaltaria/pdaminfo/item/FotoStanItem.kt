/*
 * Renders one meter-reading photo entry in a FastAdapter list: a period label, an anomaly text, a
 * usage figure and a photo. Callers build the item through the chained setters, which store
 * already formatted text in StringHolder fields. bindView copies that text into the ViewHolder's
 * views and loads the photo with Glide, and unbindView clears those views so a recycled holder
 * shows nothing stale. The getters read back the formatted text, not the raw setter input.
 */
package id.co.zaltaria.pdaminfo.item

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.GlideApp
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.module.IIntentUtils
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl
import id.co.zaltaria.pdaminfo.utils.IntentUtilsImpl
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class FotoStanItem : AbstractItem<FotoStanItem.ViewHolder>() {
    private var gambarStan : StringHolder? = null
    private var pakaiStan : StringHolder? = null
    private var tglBulanStan : StringHolder? = null
    private var kelainan : StringHolder? = null

    /**
     * Both are lateinit and are created from the holder's context on every bind, so neither can be
     * used before the first bindView.
     */
    private lateinit var intentUtils : IIntentUtils
    private lateinit var imgUtils : IImageUtils
    private val strUtils : IStringUtils = StringUtilsImpl()
    private val mTag = FotoStanItem::class.java.simpleName

    override val layoutRes: Int
        get() = R.layout.item_fotostan
    /**
     * FastAdapter tells item kinds apart by this id, so it pairs this item with the item_fotostan
     * layout and this ViewHolder.
     */
    override val type: Int
        get() = R.id.item_id

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(
            v
        )
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        val context = holder.itemView.context
        // Assigned before the try block so the catch block's toast always has an initialized
        // intentUtils.
        imgUtils = ImageUtilsImpl(context)
        intentUtils = IntentUtilsImpl(context)

        StringHolder.applyTo(tglBulanStan, holder.tglblnKelainan)
        StringHolder.applyTo(kelainan, holder.kelainan)
        StringHolder.applyTo(pakaiStan, holder.stanPakai)
        try{
            // An unset, empty or "-" photo falls back to the bundled no_image_2 placeholder; both
            // branches apply the same rounded-corner transform so the two cases look alike.
            val gambarstan = this.gambarStan?.text?.toString() ?: ""
            if (gambarstan == "" || gambarstan == "-"){
                holder.gambarstan?.let {
                    GlideApp.with(context)
                        .asBitmap()
                        .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(8,0)))
                        .load(R.drawable.no_image_2)
                        .into(it)
                }
            }else {
                // The photo is stored as a Base64 string
                val fotostanku = imgUtils.decodeBase64(gambarstan)
                holder.gambarstan?.let {
                    GlideApp.with(context)
                        .asBitmap()
                        .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(8,0)))
                        .load(fotostanku)
                        .into(it)
                }
            }
        }catch(e: Exception){
            // A failed decode or load is logged and shown as a toast; the three text fields bound
            // above stay in place.
            AppLogger.error(mTag,e)
            intentUtils.showToast("ERROR: ${e.localizedMessage}")
        }
        // Gives the row a light gray pressed or selected background.
        UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(context, Color.LTGRAY,true))
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)

        holder.kelainan?.text = null
        holder.tglblnKelainan?.text = null
        holder.stanPakai?.text = null
        holder.gambarstan?.setImageDrawable(null)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val gambarstan : AppCompatImageView? = itemView.findViewById(R.id.gambarstan)
        val tglblnKelainan : AppCompatTextView? = itemView.findViewById(R.id.txttglbulankelainan)
        val kelainan : AppCompatTextView? = itemView.findViewById(R.id.kelainanbulanfoto)
        val stanPakai : AppCompatTextView? = itemView.findViewById(R.id.txtstanmeterblnkelainan)
    }

    fun setGambarStan(gambarStan : String?) : FotoStanItem{
        this.gambarStan = StringHolder(gambarStan)
        return this
    }
    fun setKelainan(kelainan : String?) : FotoStanItem{
        // String templating turns a null argument into the literal text null.
        this.kelainan = StringHolder("$kelainan")
        return this
    }
    fun setTglBulan(tglBulanStan : String?) : FotoStanItem{
        // Stored with a "Periode " prefix before the decoded month-year, so getTglBulanStan
        // returns that prefixed label.
        this.tglBulanStan = StringHolder("Periode ${strUtils.decodeBulanTahun(tglBulanStan)}")
        return this
    }
    fun setPakai(pakaiStan : String?) : FotoStanItem{
        // The usage is stored with trailing zeros stripped and " M3" appended.
        val bareng = "${strUtils.stripTrailingZero(pakaiStan)} M3"
        this.pakaiStan = StringHolder(bareng)
        return this
    }

    fun getPakaiStan() : String{
        // Calling toString on a null text yields the string "null" when the setter was never
        // called; the same holds for the other getters.
        return this.pakaiStan?.text.toString()
    }

    fun getGambarStan() : String{
        return this.gambarStan?.text.toString()
    }

    fun getTglBulanStan() : String{
        return this.tglBulanStan?.text.toString()
    }

    fun getKelainan() : String{
        return this.kelainan?.text.toString()
    }
}
