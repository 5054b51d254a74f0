/*
 * Displays one profile-menu entry in a FastAdapter list. Callers set the label through the chained
 * setter, and bindView copies it into the holder's text view and paints a light-gray selectable
 * background. unbindView clears the text so a recycled holder never shows an earlier entry's
 * label.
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

class MenuProfilItem : AbstractItem<MenuProfilItem.ViewHolder>() {
    /**
     * Stays null until setNamaMenu runs. In that case StringHolder.applyTo leaves the text view as
     * unbindView left it, which is empty.
     */
    private var namaMenu: StringHolder? = null

    override val type: Int
        get() = R.id.item_id

    override val layoutRes: Int
        get() = R.layout.item_menu_profil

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
        StringHolder.applyTo(this.namaMenu, holder.namaMenu)
        //set the background for the item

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
        holder.namaMenu.text = null
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val namaMenu: AppCompatTextView = itemView.findViewById(R.id.namaMenu)
    }

    /**
     * If no label was set, the safe call yields null and toString turns it into the text "null".
     */
    fun getNamaMenu(): String {
        return namaMenu?.text.toString()
    }

    /**
     * Returns this so the setter can be chained while the item list is built.
     */
    fun setNamaMenu(menu: String?): MenuProfilItem {
        namaMenu = StringHolder(menu)
        return this
    }
}
