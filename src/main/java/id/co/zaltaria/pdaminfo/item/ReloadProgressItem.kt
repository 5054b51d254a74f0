/*
 * Footer row for paged lists that shows either a loading indicator or a reload button. bindView
 * reads isLoading only while the item is disabled. An enabled item just gets a selectable
 * background, and its indicator and button are left as the layout defines them. The reload click
 * listener lives in the companion object, so every instance shares it.
 */
package id.co.zaltaria.pdaminfo.item

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.wang.avi.AVLoadingIndicatorView
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.listener.IItemRecyclerClickListener

class ReloadProgressItem :
    AbstractItem<ReloadProgressItem.ViewHolder>() {

    @JvmField
    var isLoading: Boolean = false

    inner class ViewHolder(itemView: View) :

        RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val smoothfotostan: AVLoadingIndicatorView? = itemView.findViewById(R.id.smoothfotostan)
        val reloadFooter: AppCompatButton? = itemView.findViewById(R.id.reload_footer)

    }

    override fun getViewHolder(v: View) =

        ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        // isEnabled comes from AbstractItem; the item must be disabled for the loading and reload
        // switch below to take effect.
        super.bindView(holder, payloads)
        //bind the basic view parts
        if (isEnabled) {
            //set the background for the item
            holder.itemView.setBackgroundResource(
                FastAdapterUIUtils.getSelectableBackground(
                    holder.itemView.context
                )
            )
        } else {
            // Exactly one of the indicator and the button stays visible. While loading, the
            // animated indicator shows and the button is gone; otherwise it is the reverse.
            if (getLoading()) {
                holder.smoothfotostan?.show()
                holder.smoothfotostan?.visibility = View.VISIBLE
                holder.reloadFooter?.visibility = View.GONE
            } else {
                holder.smoothfotostan?.hide()
                holder.smoothfotostan?.visibility = View.GONE
                holder.reloadFooter?.visibility = View.VISIBLE
            }
        }
    }

    override val layoutRes get() = R.layout.layout_progress

    override val type get() = R.id.progress_item_id

    /**
     * The new state appears only after the row is bound again, because bindView is where isLoading
     * is read.
     */
    fun setLoading(isLoading: Boolean): ReloadProgressItem {
        this.isLoading = isLoading
        return this
    }

    fun getLoading() = isLoading

    companion object{
        @JvmField
        var itemClick: IItemRecyclerClickListener? = null
    }

    /**
     * Each call replaces the listener for all ReloadProgressItem instances, so the last listener
     * set wins.
     */
    fun setOnReloadButtonClick(myClickListener: IItemRecyclerClickListener) {
        itemClick = myClickListener
    }

}
