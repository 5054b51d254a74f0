/*
 * A list item that shows a bank's payment instructions as HTML in a row with a light-grey
 * selectable background. setInstruksi stores the text and returns the item for chaining; bindView
 * renders the text, and unbindView clears it so that a recycled view does not keep the previous
 * instructions.
 */
package id.co.zaltaria.pdaminfo.item

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R
import org.sufficientlysecure.htmltextview.HtmlTextView

class BankInstructionItem : AbstractItem<BankInstructionItem.ViewHolder>() {
    private var instruksi : String? = null

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context

        // With no text set, the view is left as it is; after an unbind it is empty.
        if (instruksi !== null){
            holder.instruksi?.setHtml(instruksi!!)
        }

        UIUtils.setBackground(holder.view,
                FastAdapterUIUtils.getSelectableBackground(context, Color.LTGRAY, true))
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.instruksi?.text = null
    }

    override val layoutRes get(): Int {
        return R.layout.item_bank_instruction
    }

    override val type get(): Int {
        // Returns the same id as BankItem.type.
        return R.id.item_id
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val instruksi: HtmlTextView? = itemView.findViewById(R.id.ketInstruksi)
    }

    fun setInstruksi(instruksi: String?): BankInstructionItem{
        this.instruksi = instruksi
        return this
    }

    fun getInstruksi(): String? {
        return instruksi
    }
}
