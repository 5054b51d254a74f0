/*
 * Shows one bank payment option as a selectable row with the bank's logo, the bank name and the
 * method name. Chained setters store the values at build time, and setLogo turns a logo id into a
 * download URL. bindView loads that URL into the logo view through Glide and copies the two
 * StringHolder texts, while unbindView clears the texts for reuse. The ids and the method code are
 * only stored for callers and are never shown.
 */
package id.co.zaltaria.pdaminfo.item

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R

class MetodePembayaranItem : AbstractItem<MetodePembayaranItem.ViewHolder>() {
    private var idBank: Int = 0
    private var idMetode: Int = 0
    private var kodeMetodeBayar: String? = null
    private var namaBank: StringHolder? = null
    private var metodeBayar: StringHolder? = null
    /**
     * Holds the full URL built by setLogo, not the raw id; getLogo and getLogoBank both return it.
     */
    private var logo: String? = null

    override val type: Int
        get() = R.id.item_id

    override val layoutRes: Int
        get() = R.layout.item_metode_pembayaran

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        super.bindView(holder, payloads)

        //get the context
        val ctx: Context = holder.itemView.context
        // The layout must contain the logoBank view, because the non-null assertion below throws
        // if findViewById found nothing.
        Glide.with(ctx)
            .load(getLogo())
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.no_image)
            .into(holder.logoBank!!)
        StringHolder.applyTo(namaBank, holder.namaBank)
        StringHolder.applyTo(metodeBayar, holder.metodeBayar)
        UIUtils.setBackground(
            holder.view,
            FastAdapterUIUtils.getSelectableBackground(
                ctx,
                Color.LTGRAY,
                true
            )
        )
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        // Blanking the texts keeps a recycled holder from showing this bank's name before its next
        // bind.
        holder.namaBank?.text = null
        holder.metodeBayar?.text = null
        holder.logoBank?.setBackgroundDrawable(null)
    }

    /**
     * A null id leaves the stored value unchanged, and that value is 0 until set.
     */
    fun setIdBank(idBank: Int?): MetodePembayaranItem {
        if (idBank != null) {
            this.idBank = idBank
        }
        return this
    }

    fun setIdMetode(idMetode: Int?): MetodePembayaranItem {
        if (idMetode != null) {
            this.idMetode = idMetode
        }
        return this
    }

    fun setKodeMetodeBayar(kodeMetodeBayar: String?): MetodePembayaranItem {
        this.kodeMetodeBayar = kodeMetodeBayar
        return this
    }

    fun setMetodeBayar(metodeBayar: String?): MetodePembayaranItem {
        this.metodeBayar = StringHolder(metodeBayar)
        return this
    }

    fun setNamaBank(namaBank: String?): MetodePembayaranItem {
        this.namaBank = StringHolder(namaBank)
        return this
    }

    fun setLogo(logo: String?): MetodePembayaranItem {
        // The id is concatenated onto a fixed download-URL prefix, so a null id becomes the text
        // "null" inside the URL.
        this.logo = "https://drive.google.com/uc?export=download&id="+logo
        return this
    }

    fun getLogo(): String? {
        return logo
    }

    fun getIdBank(): Int {
        return idBank
    }

    fun getIdMetode(): Int {
        return idMetode
    }

    fun getKodeMetodeBayar(): String? {
        return kodeMetodeBayar
    }

    /**
     * Returns the text "null" when setNamaBank was never called, because toString is applied after
     * the safe call.
     */
    fun getNamaBank(): String {
        return  namaBank?.text.toString()
    }

    fun getMetodeBayar(): String {
        return metodeBayar?.text.toString()
    }

    fun getLogoBank(): String? {
        return logo
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val logoBank: AppCompatImageView? = itemView.findViewById(R.id.logoBank)
        val namaBank: AppCompatTextView? = itemView.findViewById(R.id.namaBank)
        val metodeBayar: AppCompatTextView? = itemView.findViewById(R.id.namaMetode)
    }
}
