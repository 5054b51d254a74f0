/*
 * Renders a titled section containing a horizontal nested list of BeritaItem rows, backed by its
 * own FastItemAdapter and view pool. Callers configure it with the chainable setTitle, setItems
 * and setClickable. setClickable must be called before binding, because clickable() unwraps the
 * value with !!. On bind, the "all" button either opens BeritaListActivity or is hidden, the inner
 * adapter is refilled with the items, and clicks on news rows become a PBerita that goes to the
 * listener stored in the companion object.
 */
package id.co.zaltaria.pdaminfo.item

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.feature.activity.beritalist.BeritaListActivity
import id.co.zaltaria.pdaminfo.listener.IItemClickListener
import id.co.zaltaria.pdaminfo.repository.parcel.PBerita

class SectionBeritaItem : AbstractItem<RecyclerView.ViewHolder>() {
   companion object {
        /**
         * This field lives in the companion object, so every SectionBeritaItem shares it. Calling
         * setOnButtonClick on any instance replaces the listener for all of them.
         */
        private var itemClick: IItemClickListener? = null
    }

    fun setOnButtonClick(myClickListener: IItemClickListener) {
        itemClick = myClickListener
    }

    /**
     * Each section keeps one pool and one adapter, and every bind reuses them instead of creating
     * new ones.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val fastAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    private var title: StringHolder? = null

    /**
     * The list starts with one empty BeritaItem, so the inner list shows one row if setItems is
     * never called.
     */
    private var items: ArrayList<BeritaItem> = arrayListOf(BeritaItem())

    private var clickable : Boolean? = null

    override fun getViewHolder(v: View): ViewHolder {

        return ViewHolder(v)
    }

    override fun unbindView(holder: RecyclerView.ViewHolder) {
        super.unbindView(holder)
    }


    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val ctx = holder.itemView.context

        val viewHolder: ViewHolder = holder as ViewHolder

        StringHolder.applyTo(title,viewHolder.title)

        // Both branches set visibility and the listener, because a recycled holder may come from a
        // section with the opposite setting.
        if (clickable()){
            viewHolder.btnAll?.visibility = View.VISIBLE

            viewHolder.btnAll?.setOnClickListener {
                ctx.startActivity(Intent(ctx,BeritaListActivity::class.java))
            }
        }else {
            viewHolder.btnAll?.visibility = View.GONE
            viewHolder.btnAll?.setOnClickListener(null)
        }


        //horizontal layout manager for the news list
        val llm = LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false)


        //configure the adapter
        if (!fastAdapter.hasStableIds()) {
            // RecyclerView refuses to change stable-id mode while the adapter has observers, which
            // it gains once attached on the first bind. The flag is therefore set only once.
            fastAdapter.setHasStableIds(true)
        }
        fastAdapter.verboseLoggingEnabled = true
        //forward clicks on news items to the registered listener
        fastAdapter.onClickListener = setOnClickListener@{ v, _, item, position ->
            if (item is BeritaItem){
                // The id is converted to Int, then id, title and image are copied into a PBerita.
                // It is passed with the clicked position and view; nothing happens if no listener
                // has been registered.
                val id = item.getIdBerita()?.toInt()
                val BERITA = PBerita(id, item.getJudulBerita(), item.getImgBerita())
                itemClick?.onItemBerita(position, v, BERITA)
            }
            // Returning false marks the click as not consumed for FastAdapter.
            return@setOnClickListener false
        }

        // Every bind replaces the inner adapter's whole content with the current list.
        fastAdapter.set(getItems())

        viewHolder.recyclerView?.let {
            it.layoutManager = llm
            //configure the itemAdapter
            it.adapter = fastAdapter
            it.setRecycledViewPool(viewPool)
        }
    }

    /**
     * Throws NullPointerException if setClickable was never called.
     */
    fun clickable() : Boolean{
        return this.clickable!!
    }

    fun getItems() : ArrayList<BeritaItem>{
        return items
    }

    fun setItems(items: ArrayList<BeritaItem>) : SectionBeritaItem{
        this.items = items

        return this
    }

    fun setTitle(title: String) : SectionBeritaItem{
        this.title = StringHolder(title)

        return this
    }

    fun setClickable(click: Boolean) : SectionBeritaItem{
        this.clickable = click

        return this
    }

    override val type get(): Int = R.id.section_berita_id
    override val layoutRes get(): Int =  R.layout.view_section_berita

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: AppCompatTextView? = itemView.findViewById(R.id.titleSectBerita)
        val btnAll : AppCompatTextView? = itemView.findViewById(R.id.btnAll)
        val recyclerView: RecyclerView? = itemView.findViewById(R.id.rv_berita)

    }
}
