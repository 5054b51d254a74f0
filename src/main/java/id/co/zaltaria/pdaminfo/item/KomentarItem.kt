/*
 * A list row for one comment, showing the author name, the comment body and when it was posted.
 * setTglKomentar parses the raw timestamp with Const.date1dump and formats the display text once,
 * at the moment it is called, so a relative time such as "3 hours ago" is frozen until the setter
 * runs again. bindView applies the three stored texts and a selectable light-gray background.
 * unbindView blanks the texts and the personal icon.
 */
package id.co.zaltaria.pdaminfo.item

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.Const
import java.util.Date
import java.util.Locale
import org.ocpsoft.prettytime.PrettyTime

class KomentarItem : AbstractItem<KomentarItem.ViewHolder>(){

    /**
     * This is the log tag passed to AppLogger when a timestamp fails to parse in setTglKomentar.
     */
    private val mTag = KomentarItem::class.java.simpleName

    private var namaUser: StringHolder? = null
    private var isiKomentar: StringHolder? = null
    private var tglKomentar: StringHolder? = null
    private var idKomentar: StringHolder? = null

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        //get the context
        val ctx = holder.itemView.context
        //set the text for the description or hide
        StringHolder.applyToOrHide(namaUser, holder.namapegawaichat)
        StringHolder.applyToOrHide(isiKomentar, holder.isikomentar)
        // The date uses applyTo rather than applyToOrHide, so the date view is not hidden when no
        // date was stored.
        StringHolder.applyTo(tglKomentar, holder.tglkomentar)
        //set the background for the item
        UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(ctx, Color.LTGRAY, true))
    }

    /**
     * Clearing these views makes sure a recycled row shows none of the previous comment before the
     * next bind.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.isikomentar?.text = null
        holder.namapegawaichat?.text = null
        holder.tglkomentar?.text = null
        holder.iconPersonal?.setImageDrawable(null)
    }

    override val type: Int
        get() = R.id.item_id

    override val layoutRes: Int
        get() = R.layout.item_komentar_pel

    fun setIdKomentar(id: String?): KomentarItem {
        this.idKomentar = StringHolder(id)
        return this
    }
    fun setIsiKomentar(isi: String?): KomentarItem {
        this.isiKomentar = StringHolder(isi)
        return this
    }
    fun setNamaUser(text: String?) : KomentarItem {
        this.namaUser = StringHolder(text)
        return this
    }
    /**
     * The input must match Const.date1dump. A null argument makes the !! throw, and the catch
     * below handles that like any other parse failure: the error is logged and the date stays
     * null.
     */
    fun setTglKomentar(tgl: String?) : KomentarItem {
        var date : Date? = null

        try {
            date = Const.date1dump.parse(tgl!!)
        } catch (e: Exception){
            AppLogger.error(mTag, e)
        }
        // With an unparseable or null timestamp the stored date is cleared, so the getter returns
        // "null" and the date view gets no text from this item.
        if (date == null) {
            this.tglKomentar = null
            return this
        }
        // PrettyTime is given the "in" locale, so relative times are worded in Indonesian.
        val p = PrettyTime(Locale("in"))
        // older than one day: absolute date, otherwise relative time
        val diff = System.currentTimeMillis() - date!!.time
        val tglWaktu = if (diff >= 86400000L) {
            Const.date1.format(date)
        } else p.format(date)

        this.tglKomentar = StringHolder(tglWaktu)
        return this
    }

    fun getNamaUser(): String {
        return namaUser?.text.toString()
    }

    fun getIsiKomentar(): String {
        return isiKomentar?.text.toString()
    }

    /**
     * This returns the already formatted display text, not the raw timestamp given to the setter.
     */
    fun getTglKomentar(): String {
        return tglKomentar?.text.toString()
    }

    fun getIdKomentar(): String {
        return idKomentar?.text.toString()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        var view: View? = itemView
        val iconPersonal: AppCompatImageView? = itemView.findViewById(R.id.icon_personal)
        val namapegawaichat: AppCompatTextView? = itemView.findViewById(R.id.namapegawaichat)
        val isikomentar: AppCompatTextView? = itemView.findViewById(R.id.isikomentar)
        val tglkomentar: AppCompatTextView? = itemView.findViewById(R.id.tglkomentar)
    }
}
