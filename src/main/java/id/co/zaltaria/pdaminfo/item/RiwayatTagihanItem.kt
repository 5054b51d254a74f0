/*
 * Builds one FastAdapter row that can take one of three layouts, chosen by an integer type that
 * matches TYPE_RIWAYAT_AIR, TYPE_RIWAYAT_NONAIR or TYPE_RIWAYAT_ANGSURAN. Callers create the item
 * and chain setters that turn raw strings and doubles into ready-to-show StringHolders. The type
 * given to setMtype then drives layoutRes, getViewHolder, bindView and unbindView, so it must be
 * set before the adapter lays the item out and must not change afterwards. Raw totals are kept as
 * doubles next to their formatted text, and clicks go through a forwarding lambda to a listener
 * stored separately.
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

/**
 * Implements IClickable so that each item carries its own click listeners instead of relying on
 * adapter-wide ones.
 */
class RiwayatTagihanItem : AbstractItem<RecyclerView.ViewHolder>(), IClickable<RiwayatTagihanItem> {

    // The default listener forwards clicks to the listener handed in through the setter
    override var onItemClickListener: ((View?, IAdapter<RiwayatTagihanItem>, RiwayatTagihanItem, Int) -> Boolean)? = { v: View?, adapter: IAdapter<RiwayatTagihanItem>, item: RiwayatTagihanItem, position: Int ->
        val vh = item.getViewHolder(v!!)
        when {
            // Each branch forwards to the same listener. `v!!` throws if
            // the adapter passes a null view, and `getViewHolder` builds a fresh holder from that
            // view on every click.
            vh is RiwAirViewHolder -> {
                mOnClickListener?.invoke(v, adapter, item, position)
            }
            vh is RiwNonAirViewHolder -> {
                mOnClickListener?.invoke(v, adapter, item, position)
            }
            vh is RiwAngsuranViewHolder -> {
                mOnClickListener?.invoke(v, adapter, item, position)
            }
            else -> mOnClickListener?.invoke(v, adapter, item, position)
        } ?: true
    }
        set(value) {
            // The setter only stores the value in mOnClickListener, so the getter still returns
            // the forwarding lambda above. Assigning null clears the forward target, and clicks
            // then fall through to `?: true`, which reports the click as consumed.
            this.mOnClickListener = value
        }

    /**
     * Always reads as null, and assignments are discarded, so no pre-click hook can be attached to
     * this item.
     */
    override var onPreItemClickListener: ((View?, IAdapter<RiwayatTagihanItem>, RiwayatTagihanItem, Int) -> Boolean)?
        get() = null
        set(value) {
        }

    private var mOnClickListener: ((View?, IAdapter<RiwayatTagihanItem>, RiwayatTagihanItem, Int) -> Boolean)? = null

    var parcel: PDetRekAir? = null
    /**
     * Read-only alias of parcel; it shares its value with parcel rather than holding a copy.
     */
    val pParcel: PDetRekAir?
    get() = parcel

    /**
     * Each item creates its own StringUtilsImpl, which does all the period, volume and currency
     * formatting in the setters below.
     */
    private val strUtils: IStringUtils = StringUtilsImpl()

    var header: String? = null

    // Air section
    private var pakaiAir: StringHolder? = null
    /**
     * Raw amount kept beside the formatted totRekAir text. It is written only by setVTotRekAir,
     * which ignores null, so it stays at 0.0 until a value arrives.
     */
    private var vTotRekAir: Double = 0.0
    private var tanggalBayar: StringHolder? = null
    private var lokasiLoket: StringHolder? = null
    private var totRekAir: StringHolder? = null
    private var periodeRekAir: StringHolder? = null

    // Non Air section
    var jenisNonAir: StringHolder? = null
        /**
         * Readable from outside but written only through setJenisNonAir.
         */
        private set
    private var vTotRekNonAir: Double = 0.0
    private var totRekNonAir: StringHolder? = null
    private var periodeRekNonAir: StringHolder? = null

    // Angsuran section
    private var jenisAngsuran: StringHolder? = null
    private var vTotAgs: Double = 0.0
    private var totalAgs: StringHolder? = null
    private var periodeAgs: StringHolder? = null

    /**
     * Defaults to 0, which matches none of the companion constants. Until setMtype is called,
     * layoutRes returns 0, getViewHolder falls back to RiwAirViewHolder, and bindView binds
     * nothing.
     */
    private var mType: Int = 0

    override val type: Int
        get() {
            return mType
        }

    /**
     * A null argument keeps the current type, for example 0 on a fresh item.
     */
    fun setMtype(type: Int?): RiwayatTagihanItem {
        type?.let {
            this.mType = it
        }
        return this
    }

    fun setPeriodeRekAir(periodeRekAir: String?): RiwayatTagihanItem {
        // The text is "Periode " followed by whatever decodeBulanTahun returns for the raw value.
        // The two other period setters build their text the same way.
        this.periodeRekAir = StringHolder("Periode ${strUtils.decodeBulanTahun(periodeRekAir)}")
        return this
    }

    fun setTanggalBayar(tanggalBayar: String?): RiwayatTagihanItem {
        this.tanggalBayar = StringHolder(tanggalBayar)
        return this
    }

    fun setLokasiLoket(lokasiLoket: String?): RiwayatTagihanItem {
        this.lokasiLoket = StringHolder(lokasiLoket)
        return this
    }

    fun setPakaiAir(pakaiAir: String?): RiwayatTagihanItem {
        val strVal = "%s M3"
        // For example, if stripTrailingZero returns "12", the stored text becomes "12 M3".
        this.pakaiAir = StringHolder(String.format(strVal, strUtils.stripTrailingZero(pakaiAir)))
        return this
    }

    fun setTotRekAir(totRekAir: Double?): RiwayatTagihanItem {
        // Stores the text from rupiahFormat with ",-" appended. This string is only for display;
        // the numeric total is kept separately through setVTotRekAir.
        this.totRekAir = StringHolder("${strUtils.rupiahFormat().format(totRekAir)},-")
        return this
    }

    fun setPeriodeRekNonAir(periodeRekNonAir: String?): RiwayatTagihanItem {
        this.periodeRekNonAir = StringHolder("Periode ${strUtils.decodeBulanTahun(periodeRekNonAir)}")
        return this
    }

    fun setJenisNonAir(jenisNonAir: String?): RiwayatTagihanItem {
        this.jenisNonAir = StringHolder(jenisNonAir)
        return this
    }

    fun setTotRekNonAir(totRekNonAir: Double?): RiwayatTagihanItem {
        this.totRekNonAir = StringHolder("${strUtils.rupiahFormat().format(totRekNonAir)},-")
        return this
    }

    fun setPeriodeAngs(periodeAgs: String?): RiwayatTagihanItem {
        this.periodeAgs = StringHolder("Periode ${strUtils.decodeBulanTahun(periodeAgs)}")
        return this
    }

    fun setJenisAng(jenisAngsuran: String?): RiwayatTagihanItem {
        this.jenisAngsuran = StringHolder(jenisAngsuran)
        return this
    }

    fun setTotalAgs(totalAgs: Double?): RiwayatTagihanItem {
        this.totalAgs = StringHolder("${strUtils.rupiahFormat().format(totalAgs)},-")
        return this
    }

    fun getJenisAngsuran(): String {
        val stringHolder = jenisAngsuran
        // String interpolation of a null holder gives the literal text "null", so this and the
        // getters below return "null" when the matching setter was never called.
        return "${stringHolder?.getText()}"
    }

    fun getTotalAgs(): String {
        val stringHolder = totalAgs
        return "${stringHolder?.getText()}"
    }

    fun getPeriodeAgs(): String {
        val stringHolder = periodeAgs
        return "${stringHolder?.getText()}"
    }

    /**
     * Despite its name, this returns the water-section period held in periodeRekAir.
     */
    fun getPeriodeRiw(): String {
        val stringHolder = periodeRekAir
        return "${stringHolder?.getText()}"
    }

    fun getPakaiAir(): String {
        val stringHolder = pakaiAir
        return "${stringHolder?.getText()}"
    }

    fun getTotRekNonAir(): String {
        val stringHolder = totRekNonAir
        return "${stringHolder?.getText()}"
    }

    fun getPeriodeRekNonAir(): String {
        val strngHolder = periodeRekNonAir
        return "${strngHolder?.getText()}"
    }

    /**
     * Returns the raw total, or 0.0 if setVTotRekAir never received a non-null value. The two
     * getters below behave the same way for their sections.
     */
    fun getvTotRekAir(): Double {
        return vTotRekAir
    }

    fun getvTotRekNonAir(): Double {
        return vTotRekNonAir
    }

    fun getvTotAgs(): Double {
        return vTotAgs
    }

    fun setVTotRekAir(vTotRekAir: Double?): RiwayatTagihanItem {
        vTotRekAir?.let {
            this.vTotRekAir = it
        }
        return this
    }

    /**
     * Writes vTotRekNonAir even though the method name orders the words differently. A null
     * argument leaves the previous value in place.
     */
    fun setVTotNonRekAir(vTotRekNonAir: Double?): RiwayatTagihanItem {
        vTotRekNonAir?.let {
            this.vTotRekNonAir = it
        }
        return this
    }

    fun setVTotAgs(vTotAgs: Double?): RiwayatTagihanItem {
        vTotAgs?.let {
            this.vTotAgs = it
        }
        return this
    }

    /**
     * Chainable way to set the public header property, returning the item like the other setters.
     */
    fun setHeader_2(header: String?): RiwayatTagihanItem {
        this.header = header
        return this
    }

    fun setParcel_2(parcel: PDetRekAir?): RiwayatTagihanItem {
        this.parcel = parcel
        return this
    }

    override val layoutRes: Int
        get() {
            // Any type other than the three constants maps to layout 0.
            return when (type) {
                TYPE_RIWAYAT_AIR -> R.layout.view_riwayat_air
                TYPE_RIWAYAT_NONAIR -> R.layout.view_riwayat_nonair
                TYPE_RIWAYAT_ANGSURAN -> R.layout.view_riwayat_angsuran
                else -> 0
            }
        }

    /**
     * Unknown types still get a RiwAirViewHolder, so holder creation never fails. bindView and
     * unbindView simply skip such holders.
     */
    override fun getViewHolder(v: View): RecyclerView.ViewHolder {
        return when(type){
            TYPE_RIWAYAT_AIR -> RiwAirViewHolder(v)
            TYPE_RIWAYAT_NONAIR -> RiwNonAirViewHolder(v)
            TYPE_RIWAYAT_ANGSURAN -> RiwAngsuranViewHolder(v)
            else -> RiwAirViewHolder(v)
        }
    }

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Let AbstractItem apply its base state before the section fields are filled in.
        super.bindView(holder, payloads)

        when (type) {
            TYPE_RIWAYAT_AIR -> {
                // The cast holds because this holder came from getViewHolder for the same type.
                // Changing mType after the first bind would make it throw.
                val airHolder = holder as RiwAirViewHolder
                // Uses applyTo, unlike the other fields, so the usage view is never hidden when
                // pakaiAir is unset. The applyToOrHide calls hide their views when no text was set
                // and show them when text is present.
                StringHolder.applyTo(pakaiAir, airHolder.pakaiAir)
                StringHolder.applyToOrHide(totRekAir, airHolder.totalAir)
                StringHolder.applyToOrHide(periodeRekAir, airHolder.periodeAir)
                StringHolder.applyToOrHide(tanggalBayar, airHolder.tanggalBayar)
                StringHolder.applyToOrHide(lokasiLoket, airHolder.lokasiLoket)
            }
            TYPE_RIWAYAT_NONAIR -> {
                val nonAirHolder = holder as RiwNonAirViewHolder
                StringHolder.applyToOrHide(jenisNonAir, nonAirHolder.jenisNonAir)
                StringHolder.applyToOrHide(periodeRekNonAir, nonAirHolder.periodeNonAir)
                StringHolder.applyToOrHide(totRekNonAir, nonAirHolder.totalNonAir)
            }
            TYPE_RIWAYAT_ANGSURAN -> {
                val angsuranHolder = holder as RiwAngsuranViewHolder
                // The angsuran layout shows three fields, each of which is hidden when its setter
                // was never called.
                StringHolder.applyToOrHide(jenisAngsuran, angsuranHolder.jenisAngsuran)
                StringHolder.applyToOrHide(totalAgs, angsuranHolder.totalAng)
                StringHolder.applyToOrHide(periodeAgs, angsuranHolder.periodeAng)
            }
        }
    }

    override fun unbindView(holder: RecyclerView.ViewHolder) {
        super.unbindView(holder)

        when (type) {
            TYPE_RIWAYAT_AIR -> {
                val airHolder = holder as RiwAirViewHolder
                // Only the usage and total texts are cleared. The period, payment-date and
                // counter-location texts stay as they are until the next bind overwrites them.
                airHolder.pakaiAir?.text = null
                airHolder.totalAir?.text = null
            }
            TYPE_RIWAYAT_ANGSURAN -> {
                val angsuranHolder = holder as RiwAngsuranViewHolder
                // All three angsuran texts are cleared so that a recycled holder shows nothing
                // stale before it is rebound.
                angsuranHolder.jenisAngsuran?.text = null
                angsuranHolder.periodeAng?.text = null
                angsuranHolder.totalAng?.text = null
            }
            TYPE_RIWAYAT_NONAIR -> {
                val nonAirHolder = holder as RiwNonAirViewHolder
                nonAirHolder.jenisNonAir?.text = null
                nonAirHolder.periodeNonAir?.text = null
                nonAirHolder.totalNonAir?.text = null
            }
        }

    }

    /**
     * Looks up its views once, when the holder is created. Each field is nullable because
     * findViewById returns null when the inflated layout has no view with that id, and the `?.`
     * calls in unbindView rely on this.
     */
    inner class RiwAirViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val periodeAir: AppCompatTextView? = itemView.findViewById(R.id.periodeAir)
        val pakaiAir: AppCompatTextView? = itemView.findViewById(R.id.pakaiAir)
        val tanggalBayar: AppCompatTextView? = itemView.findViewById(R.id.tanggalBayar)
        val lokasiLoket: AppCompatTextView? = itemView.findViewById(R.id.lokasiLoket)
        val totalAir: AppCompatTextView? = itemView.findViewById(R.id.totalAir)
        val tblDetilAir: AppCompatTextView? = itemView.findViewById(R.id.tblDetilAir)
    }

    /**
     * Holder for view_riwayat_nonair; the fields are looked up the same way as in
     * RiwAirViewHolder.
     */
    inner class RiwNonAirViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val periodeNonAir: AppCompatTextView? = itemView.findViewById(R.id.periodeNonAir)
        val jenisNonAir: AppCompatTextView? = itemView.findViewById(R.id.jenisNonAir)
        val totalNonAir: AppCompatTextView? = itemView.findViewById(R.id.totalNonAir)
    }

    /**
     * Holder for view_riwayat_angsuran, whose three text views are filled in bindView and cleared
     * in unbindView.
     */
    inner class RiwAngsuranViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val periodeAng: AppCompatTextView? = itemView.findViewById(R.id.periodeAng)
        val jenisAngsuran: AppCompatTextView? = itemView.findViewById(R.id.jenisAngsuran)
        val totalAng: AppCompatTextView? = itemView.findViewById(R.id.totalAng)
    }

    companion object {
        /**
         * These values are returned as the item's FastAdapter type, so items that share a value
         * also share a layout and their recycled holders.
         */
        const val TYPE_RIWAYAT_AIR = 1
        const val TYPE_RIWAYAT_NONAIR = 2
        const val TYPE_RIWAYAT_ANGSURAN = 3
    }

}
