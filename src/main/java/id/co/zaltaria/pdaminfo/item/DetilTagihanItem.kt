/*
 * A FastAdapter row model for a bill detail list that renders one of four row kinds: a header
 * total, a water bill, a non-water bill or an installment. mType, set through setMtype, chooses
 * the layout in layoutRes, the holder class in getViewHolder, and which fields bindView copies and
 * unbindView clears. The chainable setters format values into StringHolder fields ahead of
 * binding: amounts get a ",-" suffix, periods a "Periode " prefix and usage an " M3" suffix. The
 * v* fields keep the raw Double amounts next to those strings. The onItemClickListener setter
 * stores the caller's listener in mOnClickListener, and the getter's lambda passes clicks on to
 * it.
 */
package id.co.zaltaria.pdaminfo.item

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IClickable
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.parcel.PDetRekAir
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class DetilTagihanItem : AbstractItem<RecyclerView.ViewHolder>(), IClickable<DetilTagihanItem> {

    /**
     * Each item gets its own StringUtilsImpl, which supplies the rupiahFormat, stripTrailingZero
     * and decodeBulanTahun calls that the setters rely on.
     */
    private val strUtils: IStringUtils = StringUtilsImpl()

    var header: String? = null
    /**
     * Read back through getPParcel; bindView does not display it.
     */
    var parcel: PDetRekAir? = null
    /**
     * These holders are filled only by the setters below and are read by bindView at bind time, so
     * the setters must run before the item is bound to show anything.
     */
    private var totalTag: StringHolder? = null
    private var pakaiAir: StringHolder? = null
    private var totRekAir: StringHolder? = null
    private var periodeRekAir: StringHolder? = null
    /**
     * The raw amount behind the formatted totRekAir; it stays 0.0 until setVTotRekAir receives a
     * non-null value.
     */
    private var vTotRekAir = 0.0
    private var jenisNonAir: StringHolder? = null
    private var periodeRekNonAir: StringHolder? = null
    private var totRekNonAir: StringHolder? = null
    private var vTotRekNonAir = 0.0
    private var jenisAngsuran: StringHolder? = null
    private var periodeAgs: StringHolder? = null
    private var ketJenisAngs: StringHolder? = null
    private var totalAgs: StringHolder? = null
    private var vTotAgs = 0.0
    /**
     * Defaults to 0, the same value as TYPE_REKENING_HEADER, so an item whose setMtype is never
     * called renders as a header row.
     */
    private var mType = 0
    /**
     * Holds whatever was assigned to onItemClickListener; the dispatching lambda in that
     * property's getter reads it on every click.
     */
    private var mOnClickListener: ((view: View?, adapter: IAdapter<DetilTagihanItem>, item: DetilTagihanItem, position: Int) -> Boolean)? =
        null

    fun withHeader(h: String): DetilTagihanItem {
        header = h
        return this
    }

    fun withParcel(p: PDetRekAir?): DetilTagihanItem {
        parcel = p
        return this
    }

    fun getPParcel(): PDetRekAir? = parcel

    fun setMtype(type: Int): DetilTagihanItem {
        mType = type
        return this
    }

    /**
     * For a type outside the four constants this yields 0, which is not a real layout resource.
     */
    override val layoutRes: Int
        get() = when (type) {
            TYPE_REKENING_HEADER -> {
                R.layout.view_header_detiltagihan
            }
            TYPE_REKENING_AIR -> {
                R.layout.view_rekair
            }
            TYPE_REKENING_NONAIR -> {
                R.layout.view_reknonair
            }
            TYPE_REKENING_ANGSURAN -> {
                R.layout.view_angsuran
            }
            else -> {
                0
            }
        }

    override val type: Int
        get() = mType

    /**
     * Unknown types fall back to the water-bill holder, so this and layoutRes disagree for such
     * items.
     */
    override fun getViewHolder(v: View): RecyclerView.ViewHolder {
        return when (type) {
            TYPE_REKENING_HEADER -> {
                HeaderViewHolder(v)
            }
            TYPE_REKENING_AIR -> {
                TagihanAirViewHolder(v)
            }
            TYPE_REKENING_NONAIR -> {
                TagihanNonAirViewHolder(v)
            }
            TYPE_REKENING_ANGSURAN -> {
                TagihanAngsuranViewHolder(v)
            }
            else -> TagihanAirViewHolder(v)
        }
    }

    /**
     * Each holder looks up its views once when it is created; every lookup is nullable because
     * findViewById returns null when the inflated layout lacks that id.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val totTagihDet: AppCompatTextView? = itemView.findViewById(R.id.totTagihDet)

    }

    inner class TagihanNonAirViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        var view: View? = itemView
        val periodeNonAir: AppCompatTextView? = itemView.findViewById(R.id.periodeNonAir)
        val jenisNonAir: AppCompatTextView? = itemView.findViewById(R.id.jenisNonAir)
        val totalNonAir: AppCompatTextView? = itemView.findViewById(R.id.totalNonAir)
    }

    inner class TagihanAirViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val periodeAir: AppCompatTextView? = itemView.findViewById(R.id.periodeAir)
        val pakaiAir: AppCompatTextView? = itemView.findViewById(R.id.pakaiAir)
        val totalAir: AppCompatTextView? = itemView.findViewById(R.id.totalAir)
        val tblDetilAir: AppCompatTextView? = itemView.findViewById(R.id.tblDetilAir)
    }

    inner class TagihanAngsuranViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        var view: View? = itemView
        val periodeAng: AppCompatTextView? = itemView.findViewById(R.id.periodeAng)
        val jenisAngsuran: AppCompatTextView? = itemView.findViewById(R.id.jenisAngsuran)
        val totalAng: AppCompatTextView? = itemView.findViewById(R.id.totalAng)
    }

    // Clicks are forwarded to the listener given through the setter; true when none is set
    override var onItemClickListener: ((view: View?, adapter: IAdapter<DetilTagihanItem>, item: DetilTagihanItem, position: Int) -> Boolean)? =
        { view: View?, adapter: IAdapter<DetilTagihanItem>, item: DetilTagihanItem, position: Int ->
            val viewHolder = item.getViewHolder(view!!)
            var handled: Boolean? = null
            when (viewHolder) {
                is TagihanAirViewHolder -> {
                    // The holder built above runs findViewById again on the clicked view just to
                    // test its class, and view must be non-null for the !! to pass. Header rows
                    // match no branch, so handled stays null and the trailing elvis calls the
                    // listener instead. A set listener therefore runs exactly once for every row
                    // type.
                    if (mOnClickListener != null) handled = mOnClickListener?.invoke(
                        view,
                        adapter,
                        item,
                        position
                    )
                }
                is TagihanNonAirViewHolder -> {
                    if (mOnClickListener != null) handled = mOnClickListener?.invoke(
                        view,
                        adapter,
                        item,
                        position
                    )
                }
                is TagihanAngsuranViewHolder -> {
                    if (mOnClickListener != null) handled = mOnClickListener?.invoke(
                        view,
                        adapter,
                        item,
                        position
                    )
                }
            }
            handled ?: mOnClickListener?.invoke(
                view,
                adapter,
                item,
                position
            ) ?: true
        }
        set(onItemClickListener) {
            // The value is stored in mOnClickListener rather than in the backing field, so the
            // getter keeps returning the dispatching lambda.
            mOnClickListener = onItemClickListener
        }

    /**
     * Always null; anything assigned is discarded.
     */
    override var onPreItemClickListener: ((view: View?, adapter: IAdapter<DetilTagihanItem>, item: DetilTagihanItem, position: Int) -> Boolean)?
        get() = null
        set(onPreItemClickListener) {}

    /**
     * The casts depend on getViewHolder having built the holder for this same type; a holder of
     * another class would throw ClassCastException.
     */
    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.context
        when (type) {
            TYPE_REKENING_HEADER -> {
                // The header total and pakaiAir use applyTo rather than applyToOrHide, so those
                // views are never hidden by this method.
                StringHolder.applyTo(
                    totalTag,
                    (holder as HeaderViewHolder).totTagihDet
                )
            }
            TYPE_REKENING_AIR -> {
                holder as TagihanAirViewHolder
                StringHolder.applyTo(pakaiAir, holder.pakaiAir)
                StringHolder.applyToOrHide(totRekAir, holder.totalAir)
                StringHolder.applyToOrHide(periodeRekAir, holder.periodeAir)
            }
            TYPE_REKENING_NONAIR -> {
                holder as TagihanNonAirViewHolder
                StringHolder.applyToOrHide(jenisNonAir, holder.jenisNonAir)
                StringHolder.applyToOrHide(periodeRekNonAir, holder.periodeNonAir)
                StringHolder.applyToOrHide(totRekNonAir, holder.totalNonAir)
            }
            TYPE_REKENING_ANGSURAN -> {
                holder as TagihanAngsuranViewHolder
                StringHolder.applyToOrHide(jenisAngsuran, holder.jenisAngsuran)
                StringHolder.applyToOrHide(totalAgs, holder.totalAng)
                StringHolder.applyToOrHide(periodeAgs, holder.periodeAng)
            }
        }
    }

    /**
     * Clears the bound text so that a recycled holder does not show the previous row's values.
     */
    override fun unbindView(holder: RecyclerView.ViewHolder) {
        super.unbindView(holder)
        when (type) {
            TYPE_REKENING_HEADER -> {
                (holder as HeaderViewHolder).totTagihDet?.text = null
            }
            TYPE_REKENING_AIR -> {
                holder as TagihanAirViewHolder
                holder.pakaiAir?.text = null
                holder.totalAir?.text = null
            }
            TYPE_REKENING_NONAIR -> {
                holder as TagihanNonAirViewHolder
                holder.jenisNonAir?.text = null
                holder.totalNonAir?.text = null
                holder.periodeNonAir?.text = null
            }
            TYPE_REKENING_ANGSURAN -> {
                holder as TagihanAngsuranViewHolder
                holder.jenisAngsuran?.text = null
                holder.totalAng?.text = null
                holder.periodeAng?.text = null
            }
        }
    }

    fun setHeaderTotal(totalTag: Double?): DetilTagihanItem {
        this.totalTag = StringHolder(strUtils.rupiahFormat().format(totalTag) + ",-")
        return this
    }

    /**
     * Throws NullPointerException if setHeaderTotal was never called.
     */
    fun getTotalTag(): String = totalTag!!.text.toString()

    fun setPakaiAir(pakaiAir: String?): DetilTagihanItem {
        // For example, if stripTrailingZero returns "12", the stored text is "12 M3".
        val str = String.format("%s M3", strUtils.stripTrailingZero(pakaiAir))
        this.pakaiAir = StringHolder(str)
        return this
    }

    fun setTotRekAir(totRekAir: Double?): DetilTagihanItem {
        this.totRekAir = StringHolder(strUtils.rupiahFormat().format(totRekAir) + ",-")
        return this
    }

    fun setPeriodeRekAir(periodeRekAir: String?): DetilTagihanItem {
        this.periodeRekAir =
            StringHolder("Periode " + strUtils.decodeBulanTahun(periodeRekAir))
        return this
    }

    /**
     * A null argument leaves the earlier value in place, so the 0.0 default survives when no
     * amount is ever given.
     */
    fun setVTotRekAir(vTotRekAir: Double?): DetilTagihanItem {
        if (vTotRekAir != null) {
            this.vTotRekAir = vTotRekAir
        }
        return this
    }

    fun getvTotRekAir(): Double? = vTotRekAir

    /**
     * Calling toString on a null text gives the string "null", so these getters return "null"
     * rather than null when their setter was never called.
     */
    fun getTotRekAir(): String? = totRekAir?.text.toString()

    fun getPakaiAir(): String? = pakaiAir?.text.toString()

    fun getPeriodeRekAir(): StringHolder? = periodeRekAir

    fun setJenisNonAir(jenisNonAir: String?): DetilTagihanItem {
        this.jenisNonAir = StringHolder(jenisNonAir)
        return this
    }

    fun setPeriodeRekNonAir(periodeRekNonAir: String?): DetilTagihanItem {
        // Unlike setPeriodeRekAir and setPeriodeAngs, a null input keeps the previous holder
        // instead of wrapping the decoded value.
        if (periodeRekNonAir != null) {
            this.periodeRekNonAir =
                StringHolder("Periode " + strUtils.decodeBulanTahun(periodeRekNonAir))
        }
        return this
    }

    fun setTotRekNonAir(totRekNonAir: Double?): DetilTagihanItem {
        this.totRekNonAir =
            StringHolder(strUtils.rupiahFormat().format(totRekNonAir) + ",-")
        return this
    }

    /**
     * Writes to vTotRekNonAir, the field that getvTotRekNonAir reads.
     */
    fun setVTotNonRekAir(vTotRekNonAir: Double?): DetilTagihanItem {
        if (vTotRekNonAir != null) {
            this.vTotRekNonAir = vTotRekNonAir
        }
        return this
    }

    fun getvTotRekNonAir(): Double? = vTotRekNonAir

    fun getTotRekNonAir(): String? = totRekNonAir?.text.toString()

    fun getPeriodeRekNonAir(): String? = periodeRekNonAir?.text.toString()

    /**
     * Returns the holder itself, whereas the neighbouring getters return its text.
     */
    fun getJenisNonAir(): StringHolder? = jenisNonAir

    fun setJenisAng(jenisAngsuran: String?): DetilTagihanItem {
        this.jenisAngsuran = StringHolder(jenisAngsuran)
        return this
    }

    fun setPeriodeAngs(periodeAgs: String?): DetilTagihanItem {
        this.periodeAgs =
            StringHolder("Periode " + strUtils.decodeBulanTahun(periodeAgs))
        return this
    }

    fun setKetJenisAng(ketJenisAngs: String?): DetilTagihanItem {
        this.ketJenisAngs = StringHolder(ketJenisAngs)
        return this
    }

    fun setTotalAgs(totalAgs: Double?): DetilTagihanItem {
        this.totalAgs = StringHolder(strUtils.rupiahFormat().format(totalAgs) + ",-")
        return this
    }

    fun setVTotAgs(vTotAgs: Double?): DetilTagihanItem {
        if (vTotAgs != null) {
            this.vTotAgs = vTotAgs
        }
        return this
    }

    fun getJenisAngsuran(): String? = jenisAngsuran?.text.toString()

    fun getTotalAgs(): String? = totalAgs?.text.toString()

    fun getPeriodeAgs(): String? = periodeAgs?.text.toString()

    fun getvTotAgs(): Double? = vTotAgs

    companion object {
        /**
         * Through the type property these values also act as RecyclerView view types, which keeps
         * holders of different row kinds from being recycled into each other.
         */
        const val TYPE_REKENING_HEADER = 0
        const val TYPE_REKENING_AIR = 1
        const val TYPE_REKENING_NONAIR = 2
        const val TYPE_REKENING_ANGSURAN = 3
    }
}
