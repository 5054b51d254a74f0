/*
 * A FastAdapter list item showing one row of a payment breakdown in one of three layouts: water
 * bill, non-water bill or installment, chosen by the integer set through setType. Callers build it
 * with chained setters that turn raw values into StringHolders, with periods passed through
 * decodeBulanTahun and amounts through rupiahFormat plus a ",-" suffix. layoutRes and
 * getViewHolder pick the layout and holder class from that same integer. bindView copies three
 * stored values per kind into the holder's text views, and unbindView blanks them. setType has to
 * run before the adapter asks for the layout, since every override branches on it.
 */
package id.co.zaltaria.pdaminfo.item

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class RincianBayarItem : AbstractItem<RecyclerView.ViewHolder>() {

    /**
     * Values returned by type and matched in layoutRes, getViewHolder, bindView and unbindView;
     * all four branches must keep the same set.
     */
    companion object {
        const val typeRekeningAir = 1
        const val typeRekeningNonAir = 2
        const val typeRekeningAngsuran = 3
    }

    /**
     * Stays 0 until setType runs; 0 matches no constant, so layoutRes yields 0, getViewHolder
     * falls to its else branch, and bindView and unbindView do nothing.
     */
    private var mType : Int = 0
    var header : String? = null
    /**
     * Returns this so construction chains, e.g.
     * RincianBayarItem().setType(typeRekeningAir).setPeriodeRekAir(p).setTagihanRekAir(t).
     */
    fun setType(nType:Int) : RincianBayarItem{
        this.mType = nType
        return this
    }

    fun setHeaderValue(header : String) : RincianBayarItem{
        this.header = header
        return this
    }

    //REKENING AIR
    private var periodeRekAir : StringHolder? = null
    /**
     * Each holder is null until its setter runs and then holds display-ready text; bindView writes
     * periode, tagihan and admin for this kind, while totRekAir is reachable only through
     * getTotRekAir.
     */
    private var tagihanRekAir : StringHolder? = null
    private var adminRekAir : StringHolder? = null
    private var totRekAir : StringHolder? = null

    //REKENGNING NONAIR
    private var ketJenisNonAir : StringHolder? = null
    /**
     * For the non-water kind bindView writes periode, ketJenis and tagihan; jenis, admin and total
     * are reachable only through their getters.
     */
    private var periodeRekNonair : StringHolder? = null
    private var jenisNonAir : StringHolder? = null
    private var tagihanNonAir : StringHolder? = null
    private var adminNonAir : StringHolder? = null
    private var totRekNonAir : StringHolder? = null

    //REKENING ANGSURAN
    private var pketJenisAgs : StringHolder? = null
    /**
     * For the installment kind bindView writes periode, pketJenisAgs and tagihan; jenis, admin and
     * total are reachable only through their getters.
     */
    private var periodeAngsuran : StringHolder? = null
    private var jenisAngsuran : StringHolder? = null
    private var tagihanAngsuran : StringHolder? = null
    private var adminAngsuran : StringHolder? = null
    private var totalAgs : StringHolder? = null

    /**
     * Must stay in step with getViewHolder: each holder looks up view ids that belong to the
     * layout chosen here for the same type.
     */
    override val layoutRes get(): Int {
        val layout = when(type){
            typeRekeningAir -> R.layout.view_rincian_air
            typeRekeningNonAir -> R.layout.view_rincian_nonair
            typeRekeningAngsuran -> R.layout.view_rincian_angsuran
            else -> {0}
        }
        return layout
    }

    /**
     * The else branch still returns a water-bill holder, so an unknown type gets a holder even
     * though layoutRes gave 0.
     */
    override fun getViewHolder(p0: View): RecyclerView.ViewHolder {
        return when(type){
            typeRekeningAir -> TagihanAirViewHolder(p0)
            typeRekeningNonAir -> TagihanNonAirViewHolder(p0)
            typeRekeningAngsuran -> TagihanAngsuranViewHolder(p0)
            else -> TagihanAirViewHolder(p0)
        }
    }

    /**
     * type also serves as FastAdapter's view type, so a holder arriving here was built by
     * getViewHolder for the same value, which is what makes the unchecked cast below hold.
     */
    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        when(type){
            typeRekeningAir -> {
                with(holder as TagihanAirViewHolder){
                    StringHolder.applyTo(this@RincianBayarItem.periodeRekAir, periodeRcAir)
                    StringHolder.applyTo(this@RincianBayarItem.tagihanRekAir, tagihanRcAir)
                    StringHolder.applyTo(this@RincianBayarItem.adminRekAir, biayaAdmRcAir)
                }
            }
            typeRekeningNonAir -> {
                with(holder as TagihanNonAirViewHolder){
                    StringHolder.applyTo(this@RincianBayarItem.periodeRekNonair, periodeRekNonair)
                    StringHolder.applyTo(this@RincianBayarItem.ketJenisNonAir, ketJenisNonAir)
                    StringHolder.applyTo(this@RincianBayarItem.tagihanNonAir, tagihanRcNonAir)
                }
            }
            typeRekeningAngsuran -> {
                with(holder as TagihanAngsuranViewHolder){
                    StringHolder.applyTo(this@RincianBayarItem.periodeAngsuran, periodeAngsuran)
                    StringHolder.applyTo(this@RincianBayarItem.pketJenisAgs, ketJenisAngsuran)
                    StringHolder.applyTo(this@RincianBayarItem.tagihanAngsuran, tagihanRcAngsuran)
                }
            }
        }
    }

    /**
     * Blanks exactly the three views bindView filled, so a recycled holder never shows the
     * previous row's text; the safe calls tolerate ids missing from the layout.
     */
    override fun unbindView(holder: RecyclerView.ViewHolder) {
        super.unbindView(holder)
        when(type){
            RincianBayarItem.typeRekeningAir -> {
                val vh = holder as TagihanAirViewHolder
                vh.periodeRcAir?.text = null
                vh.tagihanRcAir?.text = null
                vh.biayaAdmRcAir?.text = null
            }
            RincianBayarItem.typeRekeningNonAir -> {
                val vh = holder as TagihanNonAirViewHolder
                vh.periodeRekNonair?.text = null
                vh.ketJenisNonAir?.text = null
                vh.tagihanRcNonAir?.text = null
            }
            RincianBayarItem.typeRekeningAngsuran -> {
                val vh = holder as TagihanAngsuranViewHolder
                vh.periodeAngsuran?.text = null
                vh.ketJenisAngsuran?.text = null
                vh.tagihanRcAngsuran?.text = null
            }
        }
    }

    /**
     * Backed by mType; changing it after the item is in the adapter would let bindView cast a
     * holder built for another layout.
     */
    override val type get(): Int {
        return this.mType
    }

    /**
     * Views are looked up once at creation; a field is null when the inflated layout lacks that
     * id.
     */
    inner class TagihanAirViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var view : View? = itemView
        val periodeRcAir : AppCompatTextView? = itemView.findViewById(R.id.periodeRcAir)
        val tagihanRcAir : AppCompatTextView? = itemView.findViewById(R.id.tagihanRcAir)
        val biayaAdmRcAir : AppCompatTextView? = itemView.findViewById(R.id.biayaAdmRcAir)
    }

    inner class TagihanNonAirViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var view : View? = itemView
        val periodeRekNonair : AppCompatTextView? = itemView.findViewById(R.id.periodeRekNonair)
        val ketJenisNonAir : AppCompatTextView? = itemView.findViewById(R.id.ketJenisNonAir)
        val tagihanRcNonAir : AppCompatTextView? = itemView.findViewById(R.id.tagihanRcNonAir)
    }

    inner class TagihanAngsuranViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView){
        var view : View? = itemView
        val periodeAngsuran : AppCompatTextView? = itemView.findViewById(R.id.periodeAngsuran)
        val ketJenisAngsuran : AppCompatTextView? = itemView.findViewById(R.id.ketJenisAngsuran)
        val tagihanRcAngsuran : AppCompatTextView? = itemView.findViewById(R.id.tagihanRcAngsuran)
    }

    /**
     * Each item makes its own formatter; only the setters use it, so changes in formatting affect
     * text only when a setter runs again.
     */
    val strUtils : IStringUtils = StringUtilsImpl()
    /**
     * Prefixes "Periode " to whatever decodeBulanTahun returns for the raw period value.
     */
    fun setPeriodeRekAir(periodeRekAir : String?) : RincianBayarItem {
        this.periodeRekAir = StringHolder("Periode ${strUtils.decodeBulanTahun(periodeRekAir)}")
        return this
    }

    fun setTagihanRekAir(tagihanRekAir : Float?) : RincianBayarItem{
        // Appends ",-" to the formatted amount; if the formatter gives "Rp10.000", the stored text
        // is "Rp10.000,-".
        this.tagihanRekAir = StringHolder("${strUtils.rupiahFormat().format(tagihanRekAir)},-")
        return this
    }

    fun setAdmRekAir(adminRekAir : Float?) : RincianBayarItem{
        this.adminRekAir = StringHolder("${strUtils.rupiahFormat().format(adminRekAir)},-")
        return this
    }

    fun setTotalRekAir(totRekAir : Float?) : RincianBayarItem{
        this.totRekAir = StringHolder("${strUtils.rupiahFormat().format(totRekAir)},-")
        return this
    }

    //REKENING AIR
    fun getPeriodeRekAir() : String {
        // Interpolating a null holder gives the literal text "null", so an unset field reads as
        // "null", not as an empty string.
        return "${periodeRekAir?.text}"
    }

    fun getTagihanRekAir() : String {
        return "${tagihanRekAir?.text}"
    }

    fun getAdminRekAir() : String {
        return "${adminRekAir?.text}"
    }

    fun getTotRekAir() : String {
        return "${totRekAir?.text}"
    }

    //REKENING NONAIR
    fun setKetJenisNonAir(ketJenisNonAir : String?) : RincianBayarItem = apply {this.ketJenisNonAir = StringHolder(ketJenisNonAir)}
    /**
     * These expression-body setters use apply, which returns the receiver, so they chain just like
     * the block-body setters above.
     */
    fun setPeriodeRekNonair(periodeRekNonair : String?) : RincianBayarItem = apply {this.periodeRekNonair = StringHolder("Periode ${strUtils.decodeBulanTahun(periodeRekNonair)}")}
    fun setJenisNonAir(jenisNonAir : String?) : RincianBayarItem = apply {this.jenisNonAir = StringHolder(jenisNonAir)}
    fun setTagihanNonAir(tagihanNonAir : Float?) : RincianBayarItem = apply {this.tagihanNonAir = StringHolder("${strUtils.rupiahFormat().format(tagihanNonAir)},-")}
    fun setAdmNonAir(adminNonAir : Float?) : RincianBayarItem = apply {this.adminNonAir = StringHolder("${strUtils.rupiahFormat().format(adminNonAir)},-")}
    fun setTotRekNonAir(totRekNonAir : Float?) : RincianBayarItem = apply {this.totRekNonAir = StringHolder("${strUtils.rupiahFormat().format(totRekNonAir)},-")}

    /**
     * Same rule as the water getters: an unset field reads as "null".
     */
    fun getKetJenisNonAir() : String = "${ketJenisNonAir?.text}"
    fun getPeriodeRekNonair() : String = "${periodeRekNonair?.text}"
    fun getJenisNonAir() : String = "${jenisNonAir?.text}"
    fun getTagihanNonAir() : String = "${tagihanNonAir?.text}"
    fun getAdminNonAir() : String = "${adminNonAir?.text}"
    fun getTotRekNonAir() : String = "${totRekNonAir?.text}"

    /**
     * The description is stored unformatted; bindView shows it in the ketJenisAngsuran view.
     */
    fun setKetJenisAngs(ketJenis : String?) : RincianBayarItem{
        this.pketJenisAgs = StringHolder(ketJenis)
        return this
    }

    /**
     * Formats the period the same way as the water and non-water setters, with the "Periode "
     * prefix.
     */
    fun setPeriodeAngsuran(periodeAngsuran : String?) : RincianBayarItem{
        this.periodeAngsuran = StringHolder("Periode ${strUtils.decodeBulanTahun(periodeAngsuran)}")
        return this
    }

    fun setJenisAngs(jenisAngsuran : String?) : RincianBayarItem{
        this.jenisAngsuran = StringHolder(jenisAngsuran)
        return this
    }

    /**
     * Amount setters in this group match the water ones: formatted amount followed by ",-".
     */
    fun setTagihanAngs(tagihanAngsuran : Float?) : RincianBayarItem{
        this.tagihanAngsuran = StringHolder("${strUtils.rupiahFormat().format(tagihanAngsuran)},-")
        return this
    }

    fun setAdmAngs(adminAngsuran : Float?) : RincianBayarItem{
        this.adminAngsuran = StringHolder("${strUtils.rupiahFormat().format(adminAngsuran)},-")
        return this
    }

    fun setTotalAgs(totalAgs : Float?) : RincianBayarItem{
        this.totalAgs = StringHolder("${strUtils.rupiahFormat().format(totalAgs)},-")
        return this
    }

    /**
     * Installment getters return the stored display text, including the "Periode " prefix or ",-"
     * suffix the setters added.
     */
    fun getPeriodeAngsuran() : String{
        return "${periodeAngsuran?.text}"
    }

    fun getKeteranganJenisAngsuran() : String{
        return "${pketJenisAgs?.text}"
    }

    fun getJenisAngsuran() : String{
        return "${jenisAngsuran?.text}"
    }

    fun getTagihanAngsuran() : String{
        return "${tagihanAngsuran?.text}"
    }

    fun getAdminAngsuran() : String{
        return "${adminAngsuran?.text}"
    }

    /**
     * Returns "null" when setTotalAgs was never called.
     */
    fun getTotalAgs() : String{
        return "${totalAgs?.text}"
    }

}
