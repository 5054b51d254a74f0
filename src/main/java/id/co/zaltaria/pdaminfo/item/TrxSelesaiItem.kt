/*
 * Builds one row of a completed-transaction list for FastAdapter. Chained setters turn raw values
 * into StringHolder text: an uppercased number, a reformatted date and a rupiah total. bindView
 * copies that text onto the views that ViewHolder looks up, and unbindView clears them when the
 * row is recycled. The setters must run before the item is bound, because bindView only reads the
 * stored holders. The status and method id are kept only for the getters, and bindView never
 * displays them.
 */
package id.co.zaltaria.pdaminfo.item

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.flyco.roundview.RoundTextView
import com.flyco.roundview.RoundViewDelegate
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.Const
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import java.util.Date
import java.util.Locale

class TrxSelesaiItem : AbstractItem<TrxSelesaiItem.ViewHolder>() {

    private var noTrans: StringHolder? = null
    private var tglTrans: StringHolder? = null
    private var noInvoice: StringHolder? = null
    private var totalTrans: StringHolder? = null
    private var statusTrx: String? = null
    /**
     * Starts at 0, but setIdMetode may store null.
     */
    private var idMetode: Int? = 0
    private var delegate: RoundViewDelegate? = null
    private val strUtils : IStringUtils = StringUtilsImpl()
    private val mTag = TrxSelesaiItem::class.java.simpleName

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        val ctx = holder.itemView.context

        // Taken again on every bind, so it always belongs to the holder currently shown.
        delegate = holder.status?.delegate

        delegate?.apply {
            setBackgroundColor(ContextCompat.getColor(ctx, R.color.md_blue_500))
        }

        UIUtils.setBackground(holder.view,
                FastAdapterUIUtils.getSelectableBackground(ctx, -3355444, true))

        // A holder that was never set, or that wraps null text, hides its view instead of showing
        // an empty one.
        StringHolder.applyToOrHide(noTrans, holder.noTrx)
        StringHolder.applyToOrHide(tglTrans, holder.tglTrx)
        // The invoice text goes into the round status view, whose background was just set to blue.
        StringHolder.applyToOrHide(noInvoice, holder.status)
        StringHolder.applyToOrHide(totalTrans, holder.totalTrx)
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        // Clears the texts so a recycled holder shows no stale values before its next bind.
        holder.noTrx?.text = null
        holder.tglTrx?.text = null
        holder.status?.text = null
        holder.totalTrx?.text = null
    }

    fun setNoTrx(noTrans: String?): TrxSelesaiItem {
        // Uses the Indonesian locale for uppercasing; null input leaves the number view hidden.
        this.noTrans = StringHolder(noTrans?.toUpperCase(Locale("in")))
        return this
    }

    fun setInvoiceTrx(noInvoice: String?): TrxSelesaiItem {
        this.noInvoice = StringHolder(noInvoice)
        return this
    }

    fun setTglTrx(tglTrans: String?): TrxSelesaiItem {
        var date: Date? = null
        try {

            // A null argument throws here and is caught, so it ends the same way as an unparseable
            // string.
            date = Const.date1dump.parse(tglTrans!!)

        } catch (e: Exception) {
            AppLogger.error(mTag, e)
        }
        // An unparseable date leaves the text empty so the view gets hidden
        val str = date?.let { Const.date2dump.format(it) }

        this.tglTrans = StringHolder(str)
        return this
    }

    fun setTotalTrx(totalTrans: Double?): TrxSelesaiItem {
        // The formatted amount is always followed by ",-".
        this.totalTrans = StringHolder("${strUtils.rupiahFormat().format(totalTrans)},-")
        return this
    }

    fun setIdMetode(idMetode: Int?): TrxSelesaiItem {
        this.idMetode = idMetode
        return this
    }

    fun setStatus(statusTrx: String?): TrxSelesaiItem {
        this.statusTrx = statusTrx
        return this
    }

    /**
     * If the setter was never called, Kotlin's nullable toString returns the text "null".
     */
    fun getNoTrans(): String {
        return noTrans?.text.toString()
    }
    fun getTglTrans(): String {
        return tglTrans?.text.toString()
    }
    fun getNoInvoice(): String {
        return noInvoice?.text.toString()
    }
    fun getTotalTrans(): String {
        return totalTrans?.text.toString()
    }
    fun getIdMetode(): Int? {
        return idMetode
    }
    fun getStatusTrx(): String? {
        return statusTrx
    }

    override val layoutRes get(): Int {
        return R.layout.item_transaksi_selesai
    }

    /**
     * FastAdapter uses this id to tell this item's view type apart.
     */
    override val type get(): Int {
        return R.id.item_id
    }

    /**
     * Each view is looked up once per holder and is nullable in case the layout lacks that id.
     */
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var view: View? = v

        val noTrx: AppCompatTextView? = v.findViewById(R.id.noTrx)
        val tglTrx: AppCompatTextView? = v.findViewById(R.id.tglTrx)
        val totalTrx: AppCompatTextView? = v.findViewById(R.id.totalTrx)
        val status: RoundTextView? = v.findViewById(R.id.status)

    }
}
