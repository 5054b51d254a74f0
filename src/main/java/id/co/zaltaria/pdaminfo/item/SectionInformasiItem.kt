/*
 * Builds one information section row for a FastAdapter list: chained setters fill the texts and
 * the link, FastAdapter inflates the layout into a ViewHolder, and bindView copies the strings
 * into its views. A button press hands linkInformasi to a listener kept in the companion object,
 * which all instances share.
 */
package id.co.zaltaria.pdaminfo.item

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.listener.IItemClickListener

class SectionInformasiItem : AbstractItem<RecyclerView.ViewHolder>() {
    var linkInformasi: String? = null
    var title: StringHolder? = null
    var judulInformasi: StringHolder? = null
    var ketInformasi: StringHolder? = null
    var buttonInformasi: StringHolder? = null
    /**
     * buttonInformasi and titleButton are both bound to the same button view, so titleButton,
     * which is applied second, decides the button's text when it is set.
     */
    var titleButton: StringHolder? = null

    companion object {
        /**
         * This listener is static, so setOnButtonClick on any instance replaces it for every
         * SectionInformasiItem. Clicks made before it is set are dropped by the null-safe call.
         */
        private var itemClick: IItemClickListener? = null
    }

    fun setOnButtonClick(myClickListener: IItemClickListener) {
        itemClick = myClickListener
    }

    override val layoutRes get(): Int {
        return R.layout.view_section_informasi
    }

    /**
     * FastAdapter uses this id as the view type, so items that share it also share recycled
     * holders.
     */
    override val type get(): Int {
        return R.id.item_informasi_id
    }

    override fun getViewHolder(v: View): RecyclerView.ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        //get the context
        val ctx: Context = holder.itemView.context
        //bind the basic view parts
        StringHolder.applyTo(title, (holder as ViewHolder).title)
        StringHolder.applyTo(judulInformasi, holder.judulInformasi)
        StringHolder.applyTo(ketInformasi, holder.ketInformasi)
        StringHolder.applyTo(buttonInformasi, holder.buttonInformasi)
        StringHolder.applyTo(titleButton, holder.titleButton)
        // The click handler is registered again on each bind and reads linkInformasi from the item
        // last bound to this holder. A recycled holder therefore reports the new item's link.
        holder.buttonInformasi?.onClick {
            itemClick?.onItemInformasi(linkInformasi)
        }

    }

    /**
     * Clears the three text views so that a recycled holder shows no stale text before its next
     * bind.
     */
    override fun unbindView(holder: RecyclerView.ViewHolder) {
        super.unbindView(holder)
        (holder as ViewHolder).title?.text = null
        holder.judulInformasi?.text = null
        holder.ketInformasi?.text = null
    }

    fun setTitle(title: String): SectionInformasiItem {
        this.title = StringHolder(title)
        return this
    }

    fun setJudulInformasi(judulInformasi: String): SectionInformasiItem {
        this.judulInformasi = StringHolder(judulInformasi)
        return this
    }
    fun setKetInformasi(ketInformasi: String): SectionInformasiItem {
        this.ketInformasi = StringHolder(ketInformasi)
        return this
    }
    /**
     * The link is kept as a plain String rather than a StringHolder because it is only passed to
     * the listener and never displayed.
     */
    fun setLinkInformasi(linkInformasi: String): SectionInformasiItem {
        this.linkInformasi = linkInformasi
        return this
    }
    fun setTitleButton(titleButton: String): SectionInformasiItem {
        this.titleButton = StringHolder(titleButton)
        return this
    }
    /**
     * our ViewHolder
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view field is nullable, so an id missing from the layout leaves the field null
         * instead of making the cast throw.
         */
        val title: AppCompatTextView?
        val judulInformasi: AppCompatTextView?
        val ketInformasi: AppCompatTextView?
        val buttonInformasi : AppCompatButton?
        val titleButton: AppCompatButton?

        init {
            //init the view elements from our XML
            title = itemView.findViewById<View>(R.id.titleSectInformasi) as AppCompatTextView?
            judulInformasi = itemView.findViewById<View>(R.id.judulinformasi) as AppCompatTextView?
            ketInformasi = itemView.findViewById<View>(R.id.ketinformasi) as AppCompatTextView?
            buttonInformasi = itemView.findViewById<View>(R.id.btnprosesinformasi) as AppCompatButton?
            titleButton = itemView.findViewById<View>(R.id.btnprosesinformasi) as AppCompatButton?
        }
    }

}
