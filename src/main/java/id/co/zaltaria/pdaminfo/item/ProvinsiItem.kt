/*
 * Represents one province as a FastAdapter list row. Fluent setters wrap plain strings into
 * StringHolder fields. bindView writes only the name into the row's text view and gives the row a
 * light gray selectable background. unbindView clears that text when the row is recycled. The id
 * and code are never shown; they are carried along so callers can read them back through the
 * getters.
 */
package id.co.zaltaria.pdaminfo.item

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R

class ProvinsiItem :
    AbstractItem<ProvinsiItem.ViewHolder>() {
    @JvmField
    var idProvinsi: StringHolder? = null
    @JvmField
    var kodeProvinsi: StringHolder? = null
    @JvmField
    var namaProvinsi: StringHolder? = null

    inner class ViewHolder(itemView: View) :

        RecyclerView.ViewHolder(itemView) {

        var view: View? = itemView
        val namaprovinsi: AppCompatTextView? = itemView.findViewById(R.id.namaprovinsi)
    }

    override fun getViewHolder(v: View) =

        ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        // The name view is hidden when no name holder is set, so a province without a name shows
        // no text instead of an empty line.
        val ctx = holder.itemView.context
        //bind the basic view parts

        StringHolder.applyToOrHide(namaProvinsi, holder.namaprovinsi)
        //set the background for the item
        UIUtils.setBackground(
            holder.view,
            FastAdapterUIUtils.getSelectableBackground(
                ctx, Color.LTGRAY, true
            )
        )
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        // Clearing the text keeps a recycled holder from briefly showing the previous province's
        // name.
        holder.namaprovinsi?.text = null
    }

    override val layoutRes get() = R.layout.item_provinsi

    override val type get() = R.id.item_id

    /**
     * If the holder or its text is null, Kotlin's nullable toString yields the literal string
     * "null" rather than an empty string; the other two getters behave the same way.
     */
    fun getIdProvinsi() = idProvinsi?.text.toString()

    /**
     * Passing null still creates a holder, just one whose text is null.
     */
    fun setIdProvinsi(idProvinsi: String?): ProvinsiItem {
        this.idProvinsi = StringHolder(idProvinsi)
        return this
    }

    fun getKodeProvinsi() = kodeProvinsi?.text.toString()

    fun setKodeProvinsi(kodeProvinsi: String?): ProvinsiItem {
        this.kodeProvinsi = StringHolder(kodeProvinsi)
        return this
    }

    fun getNamaProvinsi() = namaProvinsi?.text.toString()

    fun setNamaProvinsi(namaProvinsi: String?): ProvinsiItem {
        this.namaProvinsi = StringHolder(namaProvinsi)
        return this
    }
}
