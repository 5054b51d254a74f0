/*
 * Shows one menu label in a FastAdapter RecyclerView row: the label is kept as a StringHolder,
 * written into the row's text view on bind, and cleared on recycle.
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

class ServiceCenterItem: AbstractItem<ServiceCenterItem.ViewHolder>() {
    @JvmField
    var namaMenu: StringHolder? = null

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context
        //bind the basic view parts
        StringHolder.applyTo(namaMenu, holder.namaMenu)

        // Applied on every bind, so each row gets a selectable state background with light gray as
        // its highlight colour.
        UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(
            context, Color.LTGRAY, true))
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        // Clears the label so a recycled row does not briefly show the previous item's text.
        holder.namaMenu.text = null

    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setNamaMenu(menu: String?): ServiceCenterItem{
        this.namaMenu = StringHolder(menu)
        return this
    }

    /**
     * If no label was set, the safe call yields null and toString turns it into the text "null".
     */
    fun getNamaMenu(): String {
        return namaMenu?.text.toString()
    }

    override val layoutRes: Int
        get() = R.layout.item_menu_servicecenter

    override val type: Int
        get() = R.id.item_id

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        /**
         * This view is non-null, so the layout must contain this id or building the holder fails.
         */
        val namaMenu: AppCompatTextView = itemView.findViewById(R.id.namaMenu)
    }
}
