/*
 * List item that shows one complaint history entry. The chained setters fill StringHolder fields
 * and return the item, so all setters must run before the adapter binds it. bindView copies
 * category, description, status and date into the holder's views and colours the status badge by
 * the status text; unbindView clears the text views. setTglAduan turns a raw timestamp into either
 * an absolute date or a relative phrase. Number, update date, reporter name and parcel are never
 * bound to views; they are read back only through their getters.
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
import id.co.zaltaria.pdaminfo.repository.parcel.PHistory
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.Const

import java.util.Date
import java.util.Locale

import org.ocpsoft.prettytime.PrettyTime

/**
 * A [AbstractItem] impl which shows one entry of the complaint history
 */
class PengaduanHistoryItem : AbstractItem<PengaduanHistoryItem.ViewHolder>() {
    /**
     * Log tag passed to AppLogger.error when setTglAduan cannot parse a date.
     */
    val mTag = PengaduanHistoryItem::class.java.simpleName

    /**
     * Each holder stays null until its setter runs, and its getter then returns the four-letter
     * text "null", because the null safe call chain ends in toString on null.
     */
    private var nomorAduan:StringHolder? = null
    private var jenisAduan:StringHolder? = null
    private var tglAduan:StringHolder? = null
    private var statusAduan:StringHolder? = null
    private var tglUpdAduan:StringHolder? = null
    private var deskAduan:StringHolder? = null
    /**
     * Stored as given and only returned by getParcel.
     */
    private var parcel: PHistory? = null
    private var namaPelapor:StringHolder? = null
    /**
     * Overwritten on every bind with the bound holder's delegate, so it points at the row bound
     * most recently.
     */
    private var delegate:RoundViewDelegate? = null

    override fun getViewHolder(v: View):ViewHolder = ViewHolder(v)

    /**
     * Category, description and status use applyToOrHide, while the date uses applyTo.
     */
    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        //get the context
        val ctx = holder.itemView.context

        // bind Jenis Aduan
        StringHolder.applyToOrHide(jenisAduan, holder.kategAduan)

        // bind Desk Aduan
        StringHolder.applyToOrHide(deskAduan, holder.deskAduan)

        // bind Status Aduan
        StringHolder.applyToOrHide(statusAduan, holder.statAduan)
        delegate = holder.statAduan?.delegate
        // Matches the whole status text exactly. For example, "Pengaduan Selesai" gives azure, and
        // any other text, including "null" when no status was set, falls to the same green as
        // "Pengaduan Diterima".
        when (getStatusAduan()) {
            "Pengaduan Diterima" -> delegate?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.complementary_green))
            "Pengaduan Dikerjakan" -> delegate?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.complementary_orange))
            "Pengaduan Selesai" -> delegate?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.azure))
            else ->
                delegate?.setBackgroundColor(ContextCompat.getColor(ctx, R.color.complementary_green))
        }

        // bind Tanggal Aduan
        StringHolder.applyTo(tglAduan, holder.tglAduan)

        // set a selectable background on the item view
        UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(ctx, Color.LTGRAY, true));
    }

    //NON-OVERRIDE FUNCTIONS
    //menset Nomor Aduan
    open fun setNomorAduan(nomorAduan:String?): PengaduanHistoryItem {
        // Strips leading and trailing characters at or below a space, so " 123\n" becomes "123";
        // null input stays null.
        this.nomorAduan = StringHolder(nomorAduan?.trim { it <= ' ' })
        return this
    }

    //menset Jenis Aduan
    open fun setJenisAduan(jenisAduan:String?): PengaduanHistoryItem {
        this.jenisAduan = StringHolder(jenisAduan)
        return this
    }

    //menset Tanggal Aduan
    open fun setTglAduan(tglAduan:String?): PengaduanHistoryItem {
        var format:Date? = null
        try {
            // A null argument makes the !! throw, and the catch logs it like a parse failure,
            // leaving format null.
            format = Const.date1dump.parse(tglAduan!!)
        } catch (ex:Exception) {
            AppLogger.error(mTag, ex)
        }
        val p = PrettyTime(Locale("in"))
        // If parsing fails, this empty text is what gets stored and later bound.
        var dateFormat = ""
        if(format != null){
            // 86,400,000 ms is one day. A time 30 hours old gets the absolute Const.date1 form and
            // one 2 hours old gets a relative phrase, and so does a future time, because the
            // difference is negative.
            if(System.currentTimeMillis() - format.time >= 1000 * 60 * 60 * 24){
                dateFormat = Const.date1.format(format)
            } else {
                dateFormat = p.format(format)
            }
        }
        this.tglAduan = StringHolder(dateFormat)
        return this
    }

    //menset Status Aduan
    open fun setStatusAduan(statusAduan:String?): PengaduanHistoryItem {
        this.statusAduan = StringHolder(statusAduan)
        return this
    }

    //menset tgl aduan after upd
    open fun setTglUpdAduan(tglUpdAduan:String?): PengaduanHistoryItem {
        this.tglUpdAduan = StringHolder(tglUpdAduan)
        return this
    }

    //menset deskipsi aduan
    open fun setDeskAduan(deskAduan:String?): PengaduanHistoryItem {
        this.deskAduan = StringHolder(deskAduan)
        return this
    }

    //menset parcel
    open fun setParcel(parcel: PHistory?): PengaduanHistoryItem {
        this.parcel = parcel
        return this
    }

    //menset nama Pelapor/pengadu
    open fun setNamaPelapor(namaPelapor:String?): PengaduanHistoryItem {
        this.namaPelapor = StringHolder(namaPelapor)
        return this
    }

    //mendapatkan Jenis Aduan
    fun getJenisAduan():String = jenisAduan?.text.toString()

    //mendapatkan Nomor Aduan
    fun getNomorAduan():String = nomorAduan?.text.toString()

    //mendapatkan Tgl Aduan
    fun getTglAduan():String = tglAduan?.text.toString()

    //mendapatkan Status Aduan
    fun getStatusAduan():String = statusAduan?.text.toString()

    //mendapatkan tgl aduan after upd
    fun getTglUpdAduan():String = tglUpdAduan?.text.toString()

    //mendapatkan nama pelapor
    fun getNamaPelapor():String = namaPelapor?.text.toString()

    //mendapatkan deksripsi aduan
    fun getDeskAduan():String = deskAduan?.text.toString()

    //mendapatkan parcel
    fun getParcel(): PHistory? = parcel

    //The layout to be used for this type of item
    override val layoutRes get(): Int = R.layout.item_pengaduan_his

    //The unique ID for this type of item
    override val type get(): Int = R.id.item_id

    //our ViewHolder
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every view here may be null if the layout lacks its id, so each use goes through a safe
         * call.
         */
        var view: View? = null
        val kategAduan : AppCompatTextView? = itemView.findViewById(R.id.kataduan)
        val deskAduan : AppCompatTextView? = itemView.findViewById(R.id.deskaduan)
        val tglAduan : AppCompatTextView? = itemView.findViewById(R.id.tgladuan)
        val statAduan : RoundTextView? = itemView.findViewById(R.id.stats)

        init {
            this.view = itemView
        }
    }

    /**
     * The status badge is not cleared here; its text and colour are replaced on the next bind.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.kategAduan?.text = null
        holder.deskAduan?.text = null
        holder.tglAduan?.text = null
    }
}
