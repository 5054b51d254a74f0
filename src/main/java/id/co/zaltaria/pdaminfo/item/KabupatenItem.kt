/*
 * A list row for FastAdapter that shows a regency name and its province name. The fluent setters
 * wrap each value in a StringHolder. bindView copies only the two names into the text views found
 * by ViewHolder, and unbindView clears them when the row is recycled. The regency id, province id
 * and code are stored for callers to read back through the getters and never reach the layout.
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

class KabupatenItem : AbstractItem<KabupatenItem.ViewHolder>() {

    /**
     * These three holders are never bound to a view. They exist only so that code holding the item
     * can read the values back.
     */
    private var idKabupaten: StringHolder? = null
    private var idProvinsi: StringHolder? = null
    private var kodeKabupaten: StringHolder? = null
    private var namaKabupaten: StringHolder? = null
    private var namaProvinsi: StringHolder? = null

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, p: List<Any>) {
        super.bindView(holder, p)

        //get the context
        val ctx = holder.itemView.context
        //set the text for the description or hide
        StringHolder.applyToOrHide(namaKabupaten, holder.namakabupaten)
        // applyToOrHide hides a text view when its holder carries no text. A row built without a
        // province name therefore shows the regency name alone.
        StringHolder.applyToOrHide(namaProvinsi, holder.namaprovinsi)
        //set the background for the item
        UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(ctx, Color.LTGRAY, true))
    }

    /**
     * Both text views are emptied so that a recycled row does not keep the previous item's names
     * before the next bindView runs.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.namakabupaten?.text = null
        holder.namaprovinsi?.text = null
    }

    /**
     * KomentarItem returns the same R.id.item_id as its type, so the adapter sees the two item
     * classes as one view type.
     */
    override val type: Int
        get() = R.id.item_id

    override val layoutRes: Int
        get() = R.layout.item_kabupaten

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val namakabupaten: AppCompatTextView? = itemView.findViewById(R.id.namakabupaten)
        val namaprovinsi: AppCompatTextView? = itemView.findViewById(R.id.namaprovinsi)

    }

    /**
     * Every setter returns this so the calls can be chained. A null argument still produces a
     * non-null StringHolder, with null text inside it.
     */
    fun setIdKabupaten(text: String?): KabupatenItem {
        this.idKabupaten = StringHolder(text)
        return this
    }

    fun setIdProvinsi(text: String?): KabupatenItem {
        this.idProvinsi = StringHolder(text)
        return this
    }

    fun setKodeKabupaten(text: String?): KabupatenItem {
        this.kodeKabupaten = StringHolder(text)
        return this
    }

    fun setNamaKabupaten(text: String?): KabupatenItem {
        this.namaKabupaten = StringHolder(text)
        return this
    }

    fun setNamaProvinsi(text: String?): KabupatenItem {
        this.namaProvinsi = StringHolder(text)
        return this
    }

    /**
     * The getters never return null. With no holder, or a holder with null text, Kotlin's nullable
     * toString yields the four-letter string "null". For example, an item built without
     * setIdKabupaten returns "null" here.
     */
    fun getIdKabupaten() : String {
        return idKabupaten?.text.toString()
    }

    fun getIdProvinsi() : String {
        return idProvinsi?.text.toString()
    }

    fun getKodeKabupaten() : String {
        return kodeKabupaten?.text.toString()
    }

    fun getNamaKabupaten() : String {
        return namaKabupaten?.text.toString()
    }

    fun getNamaProvinsi() : String {
        return namaProvinsi?.text.toString()
    }

}
