/*
 * Builds a layanan section row that holds its own RecyclerView. bindView shows the title, lays the
 * nested list out as a four-column grid and feeds it the items list through a FastItemAdapter that
 * this section owns. A tap on a nested MenuLayananItem is packed into a PLayLain and forwarded,
 * together with the position and view, to the listener held in the companion object, which all
 * instances share.
 */
package id.co.zaltaria.pdaminfo.item

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.listener.IItemClickListener
import id.co.zaltaria.pdaminfo.repository.parcel.PLayLain

class SectionLayananItem : AbstractItem<RecyclerView.ViewHolder>() {
    var title: StringHolder? = null
    /**
     * The pool and the adapter live as long as this section item, so every holder it is bound to
     * reuses the same nested adapter and the same recycled menu views.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val fastAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    /**
     * Holds a single blank MenuLayananItem until setItems replaces the list.
     */
    var items = arrayListOf(MenuLayananItem())
    companion object {
        private var itemClick: IItemClickListener? = null
    }

    fun setOnButtonClick(myClickListener: IItemClickListener) {
        itemClick = myClickListener
    }

    override val layoutRes get(): Int {
        return R.layout.view_section_layanan
    }

    override val type get(): Int {
        return R.id.item_layanan_id
    }

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        //get the context
        val ctx: Context = holder.itemView.context
        //bind the basic view parts
        StringHolder.applyTo(title, (holder as ViewHolder).title)

        // Four spans per row: for example, 10 menu items fill rows of 4, 4 and 2.
        val lm: RecyclerView.LayoutManager = GridLayoutManager(ctx, 4, RecyclerView.VERTICAL, false)

        // setHasStableIds throws once the adapter has observers, so it is called only while the
        // flag is still false. That happens on the first bind, before the adapter is attached
        // below.
        if (!fastAdapter.hasStableIds()) {
            fastAdapter.setHasStableIds(true)
        }
        fastAdapter.verboseLoggingEnabled = true
        fastAdapter.onClickListener = { view, adapter, item, position ->
            if (item is MenuLayananItem) {
                val  playlain =   PLayLain(item.getIDLayanan(),item.getNamaLayanan(),item.getStatusLogin())
                itemClick?.onItemLayananLain(position,view,playlain)
            }
            //returning false leaves the click unconsumed, so the default behavior still runs
            false
        }
        // Replaces the nested adapter's contents with the current items on every bind.
        fastAdapter.set(items)
        val recyclerView = holder.recyclerView
        if (recyclerView != null) {
            recyclerView.layoutManager = lm
            recyclerView.adapter = fastAdapter
            recyclerView.setRecycledViewPool(viewPool)
        }
    }

    override fun unbindView(holder: RecyclerView.ViewHolder) {
        super.unbindView(holder)
        (holder as ViewHolder).title?.text = null
    }

    fun setTitle(title: String): SectionLayananItem {
        this.title = StringHolder(title)
        return this
    }

    fun setItems(items: ArrayList<MenuLayananItem>): SectionLayananItem {
        this.items = items
        return this
    }

    /**
     * our ViewHolder
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: AppCompatTextView?
        val recyclerView: RecyclerView?

        init {
            //init the view elements from our XML
            title = itemView.findViewById<View>(R.id.titleSectLayanan) as AppCompatTextView?
            recyclerView = itemView.findViewById(R.id.rv_layanan)
        }
    }

}
