/*
 * A list item for one bank choice. It holds a bank id, a payment method id, a display name and a
 * logo address, written through chained setters and read back through getters. bindView loads the
 * logo with Glide, showing no_image when loading fails, and applies the name. unbindView clears
 * the name.
 */
package id.co.zaltaria.pdaminfo.item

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

class BankItem: AbstractItem<BankItem.ViewHolder>() {
    /**
     * Stays 0 until set. Both id setters ignore null, so a null argument keeps the earlier value.
     */
    private var idBank: Int = 0
    private var idMetode: Int = 0
    private var namaBank: StringHolder? = null
    private var logo : String? = null

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override val type get(): Int {
        return R.id.item_id
    }

    override val layoutRes get(): Int {
        return R.layout.item_bank
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context
        // holder.logoBank!! throws when the layout has no logoBank view.
        Glide.with(context)
            .load(logo)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.no_image)
            .into(holder.logoBank!!)
        StringHolder.applyTo(namaBank, holder.namaBank)
        UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(context, Color.LTGRAY, true))
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.namaBank?.text = null
        holder.logoBank?.setBackgroundDrawable(null)
    }

    fun setIdBank(idBank: Int?): BankItem{
        if (idBank != null) {
            this.idBank = idBank
        }
        return this
    }

    fun setIdMetode(idMetode: Int?): BankItem{
        if (idMetode != null){
            this.idMetode = idMetode
        }
        return this
    }

    fun setNamaBank(namaBank: String?): BankItem{
        this.namaBank = StringHolder(namaBank)
        return this
    }

    fun setLogo(gambar: String?): BankItem{
        // Stores a full download address built from the given file id rather than the id itself,
        // so getLogo returns that address. A null id is inserted as the text "null".
        this.logo = "https://drive.google.com/uc?export=download&id=$gambar"
        return this
    }

    fun getLogo(): String? = logo
    fun getIdBank(): Int = idBank
    fun getIdMetode(): Int = idMetode
    /**
     * Returns the string "null" before setNamaBank is called, since toString on a null reference
     * yields that string.
     */
    fun getNamaBank(): String = namaBank?.text.toString()
    /**
     * Returns the same value as getLogo.
     */
    fun getLogoBank(): String? = logo

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val logoBank: AppCompatImageView? = itemView.findViewById(R.id.logoBank)
        val namaBank: AppCompatTextView? = itemView.findViewById(R.id.namaBank)
    }
}
