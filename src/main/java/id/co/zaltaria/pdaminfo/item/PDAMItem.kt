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

/**
 * A [AbstractItem] impl which shows the name of a PDAM in a list
 */
class PDAMItem : AbstractItem<PDAMItem.ViewHolder>() {
    /**
     * Starts at 0, not null, but setIdPDAM can still store null.
     */
    private var idPDAM:Int? = 0
    /**
     * Stays null until setNamaPDAM runs; getNamaPDAM then returns the literal string "null".
     */
    private var namaPDAM:StringHolder? = null

    override fun getViewHolder(v: View):ViewHolder = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        //get the context
        val ctx = holder.itemView.context

        // bind namaPDAM
        StringHolder.applyToOrHide(namaPDAM, holder.namaPDAM);

        // set a selectable background on the item view
        UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(ctx, Color.LTGRAY, true));
    }

    //NON-OVERRIDE FUNCTIONS
    //menset idPDAM
    open fun setIdPDAM(idPDAM:Int?): PDAMItem {
        this.idPDAM = idPDAM
        return this
    }

    //menset nama PDAM
    open fun setNamaPDAM(namaPDAM:String?): PDAMItem {
        // A null name still makes a holder, and applyToOrHide then hides the text view.
        this.namaPDAM = StringHolder(namaPDAM)
        return this
    }

    //mendapatkan idPDAM
    fun getIdPDAM():Int? = idPDAM

    //mendapatkan nama PDAM
    fun getNamaPDAM():String= namaPDAM?.text.toString()

    //The layout to be used for this type of item
    override val layoutRes get(): Int = R.layout.item_pdam

    //The unique ID for this type of item
    override val type get(): Int = R.id.item_id

    //our ViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = null
        val namaPDAM : AppCompatTextView? = itemView.findViewById(R.id.namapdam)

        init {
            this.view = itemView
        }
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)

        // Cleared on recycle so a reused holder cannot briefly show the previous name.
        holder.namaPDAM?.text = null
    }
}
