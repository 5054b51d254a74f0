/*
 * Shows one payment-guide entry as a selectable row with a title and a description. The chained
 * setters fill three fields, but bindView copies only the two StringHolder fields into the
 * holder's text views, and unbindView blanks them for recycling. The list of steps is stored and
 * returned as is and never reaches the view here, so any code that shows it must read it through
 * getUraianGuide.
 */
package id.co.zaltaria.pdaminfo.item

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R

class MetodeBayarGuideItem() : AbstractItem<MetodeBayarGuideItem.ViewHolder>() {
    private var namaGuide: StringHolder? = null
    private var ketGuide: StringHolder? = null
    /**
     * Kept by reference, not copied, so later changes to the caller's list show up here.
     */
    private var uraianGuide: ArrayList<String>? = null

    override val type: Int
        get() = R.id.item_id

    override val layoutRes: Int
        get() = R.layout.item_guide_bayar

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

        UIUtils.setBackground(
            holder.view, FastAdapterUIUtils.getSelectableBackground(
                ctx,
                Color.LTGRAY,
                true
            )
        )

        StringHolder.applyTo(this.namaGuide, holder.namaInstr)
        StringHolder.applyTo(this.ketGuide, holder.ketInstr)
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        // Holder views are nullable because findViewById returns null when the layout lacks the
        // id. The safe calls then skip the missing view.
        holder.namaInstr?.text = null
        holder.ketInstr?.text = null
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val namaInstr: AppCompatTextView? = itemView.findViewById(R.id.namaInstruksi)
        val ketInstr: AppCompatTextView? = itemView.findViewById(R.id.ketInstruksi)
    }

    fun setNamaGuide(namaInst: String?): MetodeBayarGuideItem {
        namaGuide = StringHolder(namaInst)
        return this
    }

    fun setKetGuide(keterangan: String?): MetodeBayarGuideItem {
        ketGuide = StringHolder(keterangan)
        return this
    }

    fun setUraianGuide(uraian: ArrayList<String>?): MetodeBayarGuideItem {
        uraianGuide = uraian
        return this
    }

    /**
     * Despite the nullable return type, toString always yields a string, and that string is "null"
     * when no title was set.
     */
    fun getNamaGuide(): String? {
        return namaGuide?.text.toString()
    }

    fun getKetGuide(): String? {
        return ketGuide?.text.toString()
    }

    fun getUraianGuide(): ArrayList<String>? {
        return uraianGuide
    }
}
