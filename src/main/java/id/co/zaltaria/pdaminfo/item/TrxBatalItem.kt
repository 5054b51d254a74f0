/*
 * Builds one FastAdapter list row for a transaction, with the status shown on a red rounded badge.
 * Callers chain the set methods, which each return the item, to turn raw values into
 * StringHolders. bindView then copies those holders into the views that ViewHolder looked up, and
 * unbindView wipes their text when the row is recycled. The invoice number and idMetode are kept
 * only for the get methods and are never drawn.
 */
package id.co.zaltaria.pdaminfo.item

import android.graphics.Color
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

class TrxBatalItem: AbstractItem<TrxBatalItem.ViewHolder>() {
    val mTag = TrxBatalItem::class.java.simpleName
    private val strUtils: IStringUtils = StringUtilsImpl()

    /**
     * Read from the status view on every bind and kept only so that the badge background can be
     * painted red.
     */
    private var delegate: RoundViewDelegate? = null
    @JvmField var noTrans: StringHolder? = null
    @JvmField var tglTrans: StringHolder? = null
    @JvmField var totalTrans: StringHolder? = null
    @JvmField var statusTrx: StringHolder? = null
    @JvmField var noInvoice: StringHolder? = null
    /**
     * Stays 0 until setIdMetode receives a non-null value.
     */
    @JvmField var idMetode: Int = 0

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        val ctx = holder.itemView.context
        delegate = holder.status?.delegate
        delegate?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.md_red_500))

        //bind view
        UIUtils.setBackground(
            holder.view,
            FastAdapterUIUtils.getSelectableBackground(
                ctx,
                Color.LTGRAY,
                true
            )
        ) //handle the background
        // A null holder, or a holder with null text, hides the matching view, so a row with no
        // date or total just shows fewer fields.
        StringHolder.applyToOrHide(noTrans, holder.noTrx)
        StringHolder.applyToOrHide(tglTrans, holder.tglTrx)
        StringHolder.applyToOrHide(statusTrx, holder.status)
        StringHolder.applyToOrHide(totalTrans, holder.totalTrx)

    }

    /**
     * Text is cleared so that a recycled holder never shows this item's values while it is waiting
     * to be bound to another item.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.noTrx?.text = null
        holder.tglTrx?.text = null
        holder.status?.text = null
        holder.totalTrx?.text = null
    }

    fun setNoTrx(noTrans: String?): TrxBatalItem {
        // Upper-casing follows Indonesian locale rules. A null number gives a holder with null
        // text, which bindView hides.
        this.noTrans = StringHolder(noTrans?.uppercase(Locale("in")))
        return this
    }

    fun setInvoiceTrx(noInvoice: String?): TrxBatalItem {
        this.noInvoice = StringHolder(noInvoice)
        return this
    }

    fun setTglTrx(tglTrans: String?): TrxBatalItem {
        var mDate: Date? = null
        try {
            // A null or unparsable date is only logged here. mDate then stays null, the date
            // text is left unset and bindView hides it.
            mDate = Const.date1dump.parse(tglTrans!!)
        }catch (ex: Exception){
            AppLogger.error(mTag, ex)
        }
        // When parsing succeeds, the date is rewritten from the date1dump pattern into the
        // date2dump pattern for display.
        this.tglTrans = StringHolder(mDate?.let { Const.date2dump.format(it) })
        return this
    }

    fun setTotalTrx(totalTrans: Double?): TrxBatalItem {
        // A null total leaves the holder itself null, so the total view is hidden. Any other
        // amount is shown in rupiah format with ",-" appended.
        this.totalTrans = totalTrans?.let { StringHolder(strUtils.rupiahFormat().format(it)+",-") }
        return this
    }

    /**
     * A null argument keeps the value already stored.
     */
    fun setIdMetode(idMetode: Int?): TrxBatalItem {
        if (null != idMetode){
            this.idMetode = idMetode
        }
        return this
    }

    fun setStatus(statusTrx: String?): TrxBatalItem {
        this.statusTrx = StringHolder(statusTrx)
        return this
    }

    /**
     * Calling toString on a null holder or on null text yields the four-letter text "null" rather
     * than Kotlin null, and the other get methods behave the same way.
     */
    fun getStatusTrx(): String? {
        return statusTrx?.text.toString()
    }

    fun getIdMetode(): Int {
        return idMetode
    }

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

    override val layoutRes: Int
        get() = R.layout.item_transaksi_batal
    /**
     * The adapter treats this id as the row's view type and inflates layoutRes for it.
     */
    override val type: Int
        get() = R.id.item_id

    /**
     * Each view is looked up once, when the holder is created. Every lookup is nullable, and all
     * uses of these fields are null-safe.
     */
    inner class ViewHolder(v: View): RecyclerView.ViewHolder(v){
        var view: View? = v
        val noTrx: AppCompatTextView? = v.findViewById(R.id.noTrx)
        val tglTrx: AppCompatTextView? = v.findViewById(R.id.tglTrx)
        val totalTrx: AppCompatTextView? = v.findViewById(R.id.totalTrx)
        val status: RoundTextView? = v.findViewById(R.id.status)
    }
}
