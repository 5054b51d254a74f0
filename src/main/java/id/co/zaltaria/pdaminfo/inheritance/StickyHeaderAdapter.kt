/*
 * Wraps a FastAdapter so that a RecyclerView sees it as a plain adapter that also supplies sticky
 * section headers. Each RecyclerView callback is forwarded to the wrapped adapter. wrap must be
 * called before this adapter is used, because several methods apply !! to it and throw
 * NullPointerException when nothing is wrapped. Header ids and header text come from the header
 * field of three item types, and each header view is inflated from one layout. Data observers are
 * registered on both adapters, so notifications raised by the FastAdapter reach the RecyclerView.
 */
package id.co.zaltaria.pdaminfo.inheritance

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.item.DetilTagihanItem
import id.co.zaltaria.pdaminfo.item.RincianBayarItem
import id.co.zaltaria.pdaminfo.item.RiwayatTagihanItem

class StickyHeaderAdapter<Item : IItem<out RecyclerView.ViewHolder>> : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until wrap runs; a second wrap call replaces the adapter.
     */
    private var mFastAdapter: FastAdapter<Item>? = null
    /**
     * Returns this so that creation and wrapping can be chained in one expression.
     */
    fun wrap(fastAdapter: FastAdapter<Item>): StickyHeaderAdapter<Item> {
        mFastAdapter = fastAdapter
        return this
    }

    override fun getItemViewType(position: Int): Int {
        return mFastAdapter!!.getItemViewType(position)
    }

    override fun getItemId(position: Int): Long {
        return mFastAdapter!!.getItemId(position)
    }

    fun getFastAdapter(): FastAdapter<Item>? {
        return mFastAdapter
    }

    fun getItem(position: Int): Item? {
        // Unchecked cast of whatever the FastAdapter returns; it yields null only when nothing is
        // wrapped.
        return mFastAdapter?.getItem(position) as Item?
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return mFastAdapter?.onCreateViewHolder(parent, viewType)!!
    }

    override fun getItemCount(): Int {
        return mFastAdapter!!.itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mFastAdapter?.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        mFastAdapter?.onBindViewHolder(holder, position, payloads)
    }

    /**
     * Keeps the flag the same on both adapters; RecyclerView reads it from this one. Because
     * observers are also forwarded, the flag must be set before the adapter is attached, or the
     * base call throws IllegalStateException.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        mFastAdapter?.setHasStableIds(hasStableIds)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        mFastAdapter?.onViewRecycled(holder)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return mFastAdapter!!.onFailedToRecycleView(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        mFastAdapter?.onViewDetachedFromWindow(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        mFastAdapter?.onViewAttachedToWindow(holder)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        mFastAdapter?.onAttachedToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        mFastAdapter?.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Returns the header text's hash, kept non-negative, as the section id, so consecutive items
     * whose headers have the same text count as one section. It returns -1 when the item is of another type or has
     * no header, and a negative id means no header is drawn.
     */
    override fun getHeaderId(position: Int): Long {
        val item = getItem(position)
        if (item is DetilTagihanItem) {
            if (item.header != null) {
                // Widening the Int hash to Long and masking with 0xFFFFFFFFL keeps its low 32
                // bits, so a hash of -1 becomes 4294967295. The id then stays non-negative, and
                // the library does not treat it as no header.
                return item.header!!.hashCode().toLong() and 0xFFFFFFFFL
            }
        }
        // Checked separately from DetilTagihanItem; an item that has a null header falls through
        // and ends with -1.
        if (item is RiwayatTagihanItem) {
            if (item.header != null) {
                return item.header!!.hashCode().toLong() and 0xFFFFFFFFL
            }
        }
        return if (item is RincianBayarItem) {
            if (item.header != null) {
                // Headers with equal text give equal ids.
                val header = (item as RincianBayarItem?)!!.header!!.hashCode()
                header.toLong() and 0xFFFFFFFFL
            } else -1L
        } else -1L
    }

    /**
     * A fresh holder is made on each call. It is an anonymous subclass because
     * RecyclerView.ViewHolder is abstract.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent?.context).inflate(R.layout.view_section_tagihan, parent, false)
        return object : RecyclerView.ViewHolder(itemView) {}
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        // Assumes the root of view_section_tagihan is an AppCompatTextView; any other root, or a
        // null holder, throws at this cast.
        val textView = holder?.itemView as AppCompatTextView
        val context: Context = textView.context

        // set the text according the position
        val item = getItem(position)
        // Only RincianBayarItem headers set the text color and size. For the other two types the
        // view keeps the values it already has, and with a null header the text is left unchanged.
        if (item is DetilTagihanItem) {
            if (item.header != null) {
                textView.text = item.header.toString()
            }
        } else if (item is RiwayatTagihanItem) {
            if (item.header != null) {
                textView.text = item.header.toString()
            }
        } else if (item is RincianBayarItem) {
            if (item.header != null) {
                textView.text = item.header.toString()
                textView.setTextColor(Color.parseColor("#254d6f"))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }

        // set the header background
        textView.setBackgroundColor(ContextCompat.getColor(context,
                R.color.backGroundColor2))
    }

    /**
     * The super call lets this adapter's own notify calls work, and forwarding lets changes
     * signalled on the FastAdapter reach the same observer.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        mFastAdapter?.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        mFastAdapter?.unregisterAdapterDataObserver(observer)
    }
}
