/*
 * Shows one FastAdapter list row with the namaKelurahan and namaKecamatan texts, and also carries
 * four id values that only the getters expose. Setters wrap each value in a StringHolder and
 * return the item for chaining. bindView copies the two names into the row and gives it a
 * light-gray selectable background. unbindView blanks the names before the holder is reused.
 */
package id.co.zaltaria.pdaminfo.item

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R

class DesaItem : AbstractItem<DesaItem.ViewHolder>() {

    private var namaKecamatan: StringHolder? = null
    private var idProvinsi: StringHolder? = null
    private var idKabupaten: StringHolder? = null
    private var idKecamatan: StringHolder? = null
    private var idKelurahan: StringHolder? = null
    private var namaKelurahan: StringHolder? = null

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        super.bindView(holder, payloads)
        val ctx = holder.itemView.context


        // Each name view is filled, or hidden when its holder is unset, so a row set up without
        // setNamaKecamatan shows only the namadesa line.
        StringHolder.applyToOrHide(namaKelurahan, holder.namadesa)
        StringHolder.applyToOrHide(namaKecamatan, holder.namakecamatan)

        //bind the basic view parts
        val view = holder.view
        // Gives touch feedback in light gray. It is set on every bind because the holder may have
        // been used by another item.
        UIUtils.setBackground(view, FastAdapterUIUtils.getSelectableBackground(ctx, Color.LTGRAY, true))
    }

    /**
     * Only the text is cleared. Visibility is left for the next bindView to decide through
     * applyToOrHide.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)

        if (holder.namadesa != null)
            holder.namadesa?.text = null

        if (holder.namakecamatan != null)
            holder.namakecamatan?.text = null
    }

    fun setNamaKecamatan(namaKecamatan: String?): DesaItem {
        this.namaKecamatan = StringHolder(namaKecamatan)
        return this
    }

    fun setIdProvinsi(idProvinsi: String?): DesaItem {
        this.idProvinsi = StringHolder(idProvinsi)
        return this
    }

    fun setIdKabupaten(idKabupaten: String?): DesaItem {
        this.idKabupaten = StringHolder(idKabupaten)
        return this
    }

    fun setIdKecamatan(idKecamatan: String?): DesaItem {
        this.idKecamatan = StringHolder(idKecamatan)
        return this
    }

    fun setIdKelurahan(idKelurahan: String?): DesaItem {
        this.idKelurahan = StringHolder(idKelurahan)
        return this
    }

    fun setNamaKelurahan(namaKelurahan: String?): DesaItem {
        this.namaKelurahan = StringHolder(namaKelurahan)
        return this
    }

    /**
     * Each getter returns the held text as a non-null String.
     */
    fun getIdProvinsi(): String = this.idProvinsi?.text.toString()
    fun getIdKabupaten(): String = this.idKabupaten?.text.toString()
    fun getIdKecamatan(): String = this.idKecamatan?.text.toString()
    fun getIdKelurahan(): String = this.idKelurahan?.text.toString()
    fun getNamaKelurahan(): String = this.namaKelurahan?.text.toString()
    fun getNamaKecamatan(): String = this.namaKecamatan?.text.toString()


    override val layoutRes get(): Int {
        return R.layout.item_desa
    }

    /**
     * Every DesaItem reports the same resource id as its view type, so all of them share one
     * layout and holder kind.
     */
    override val type get(): Int {
        return R.id.item_id
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val namadesa: AppCompatTextView? = itemView.findViewById(R.id.namadesa)
        val namakecamatan: AppCompatTextView? = itemView.findViewById(R.id.namakecamatan)
    }

}
