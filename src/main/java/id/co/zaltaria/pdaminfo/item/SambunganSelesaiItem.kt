/*
 * Holds one finished connection registration as a FastAdapter list row. Fluent setters store the
 * registration fields and return the item, so calls can be chained, and the getters read the
 * fields back. Money setters turn a Float into rupiah-formatted text with ",-" appended and keep
 * it in a StringHolder, so their getters return display text rather than the number. On bind, only
 * the registration number reaches the layout, and the row gets a selectable light-gray background;
 * unbindView clears that text again. This class never draws the other stored values.
 */
package id.co.zaltaria.pdaminfo.item

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class SambunganSelesaiItem: AbstractItem<SambunganSelesaiItem.ViewHolder>(){
    /**
     * Supplies the currency format for every money setter; each item creates its own instance.
     */
    private val strUtils: IStringUtils = StringUtilsImpl()

    /**
     * Written to txNomorDaftar in bindView; it is the only field this class shows on screen.
     */
    private var nomorReg: StringHolder? = null

    private var total: StringHolder? = null

    private var biayaPendaftaran: StringHolder? = null

    private var biayaUjl: StringHolder? = null

    private var namaPemilik: String? = null

    private var hppel: String? = null

    private var idpendaftaran: Int? = null

    private var nosamb: String? = null

    private var namapel: String? = null

    private var alamat: String? = null

    private var golongan: String? = null

    private var namauser: String? = null

    private var kepemilikan: String? = null

    private var biayaRab: StringHolder? = null

    private var statusTerpasang: Int? = null


    override fun getViewHolder(v: View): ViewHolder = ViewHolder(v)

    /**
     * FastAdapter calls this each time it attaches the item to a possibly recycled holder, so
     * every view touched here is set again on each bind.
     */
    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val ctx = holder.itemView.context

        //bind data
        StringHolder.applyTo(nomorReg, holder.txNomorDaftar)

        //set backgrounds for the views
        holder.view.let {
            // The third argument turns on animation of the light-gray pressed state. It is applied
            // on every bind because a reused holder may arrive from another row.
            UIUtils.setBackground(it,
                    FastAdapterUIUtils.getSelectableBackground(ctx, Color.LTGRAY, true))
        }


    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)

        // Clearing the number stops a recycled holder from briefly showing the previous row's
        // value before its next bind.
        holder.txNomorDaftar.text = null
    }

    fun setNomorReg(nomor: String?): SambunganSelesaiItem {
        this.nomorReg = StringHolder(nomor)

        return this
    }

    fun getNomorReg(): String{
        return nomorReg?.text.toString()
    }

    fun setHPPel(nomorhp: String?) : SambunganSelesaiItem {
        this.hppel = nomorhp

        return this
    }

    fun getHPPel() : String? {
        return hppel
    }

    fun setNamaPemilik(nama: String?) : SambunganSelesaiItem {
        this.namaPemilik = nama

        return this
    }

    fun getNamaPemilik() : String?{
        return namaPemilik
    }

    /**
     * The stored text is whatever rupiahFormat produces, followed by ",-". For example, a
     * formatted value "X" is kept as "X,-", and getBiayaPendaftaran returns exactly that text.
     */
    fun setBiayaPendaftaran(nominal: Float?): SambunganSelesaiItem{
        biayaPendaftaran = StringHolder(strUtils.rupiahFormat().format(nominal).toString() + ",-")

        return this
    }

    fun getBiayaPendaftaran(): String?{
        return biayaPendaftaran?.text.toString()
    }

    fun setNoSamb(nosamb: String?): SambunganSelesaiItem {
        this.nosamb = nosamb

        return this
    }

    fun getNoSamb(): String?{
        return nosamb
    }

    fun setIdPendaftaran(idpendaftaran: Int?): SambunganSelesaiItem {
        this.idpendaftaran = idpendaftaran

        return this
    }

    fun getIdPendaftaran(): Int?{
        return idpendaftaran
    }

    fun setAlamat(alamat: String?): SambunganSelesaiItem {
        this.alamat = alamat

        return this
    }

    fun getAlamat(): String?{
        return alamat
    }

    fun setNamaPel(namapel: String?): SambunganSelesaiItem {
        this.namapel = namapel

        return this
    }

    fun getNamaPel(): String?{
        return namapel
    }

    /**
     * The value is stored in the field biayaUjl, while the getter and setter pair is named
     * BiayaUji. Formatting is the same as for the registration fee.
     */
    fun setBiayaUji(biayaUji: Float?): SambunganSelesaiItem {
        biayaUjl = StringHolder(strUtils.rupiahFormat().format(biayaUji).toString() + ",-")

        return this
    }

    fun getBiayaUji(): String?{
        return biayaUjl?.text.toString()
    }

    /**
     * The total is stored as given and is not computed from the separate fee fields.
     */
    fun setTotal(total: Float?): SambunganSelesaiItem {
        this.total = StringHolder(strUtils.rupiahFormat().format(total).toString() + ",-")

        return this
    }

    fun getTotal(): String?{
        return total?.text.toString()
    }

    fun setGolongan (golongan: String?): SambunganSelesaiItem {
        this.golongan = golongan

        return this
    }

    fun getGolongan(): String?{
        return golongan
    }

    fun setNamaUser (namauser: String?): SambunganSelesaiItem {
        this.namauser = namauser

        return this
    }

    fun getNamaUser(): String?{
        return namauser
    }

    fun setKepemilikan(pemilik: String?): SambunganSelesaiItem {
        this.kepemilikan = pemilik

        return this
    }

    fun getKepemilikan(): String?{
        return kepemilikan
    }

    /**
     * This setter formats its value the same way as the other money setters, so getBiayaRab
     * returns text ending in ",-".
     */
    fun setBiayaRab(biaya: Float?): SambunganSelesaiItem {
        biayaRab = StringHolder(strUtils.rupiahFormat().format(biaya).toString() + ",-")

        return this
    }

    fun getBiayaRab(): String?{
        return biayaRab?.text.toString()
    }

    fun setStatusTerpasang(status: Int?): SambunganSelesaiItem {
        this.statusTerpasang = status

        return this
    }

    fun getStatusTerpasang(): Int?{
        return statusTerpasang
    }

    /**
     * Names the layout that FastAdapter inflates before getViewHolder wraps it.
     */
    override val layoutRes get(): Int = R.layout.item_sambungan_selesai

    /**
     * FastAdapter uses this id as the view type to tell item kinds apart when recycling holders.
     */
    override val type get(): Int = R.id.item_id

    /**
     * Looks up the three text views once per holder. This class uses only txNomorDaftar, and view
     * always refers to the same object as itemView.
     */
    class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView){
        var view: View? = null
        val txNomorDaftar: AppCompatTextView = itemView.findViewById(R.id.nomordaftar)
        val txNomorSb: AppCompatTextView = itemView.findViewById(R.id.txbtnnomorsb)
        val txBtnNilai : AppCompatTextView = itemView.findViewById(R.id.txbtnnilai)

        init {
            view = itemView
        }
    }
}
