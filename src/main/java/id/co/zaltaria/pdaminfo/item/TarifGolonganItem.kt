/*
 * Shows one tariff group card in a FastAdapter list: a title plus five blocks, each with a volume
 * string and a cost string. Callers fill an item by chaining setters, and each setter wraps its
 * string in a StringHolder. bindView copies every holder into the matching text view and hides
 * views with nothing to show, while unbindView wipes all eleven views when the row is recycled.
 * The getters read the stored holders back as plain strings.
 */
package id.co.zaltaria.pdaminfo.item

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R

class TarifGolonganItem: AbstractItem<TarifGolonganItem.ViewHolder>() {
    @JvmField
    var judulTrfGol: StringHolder? = null
    @JvmField
    var kubikasiBlok1: StringHolder? = null
    @JvmField
    var biayaBlok1: StringHolder? = null
    @JvmField
    var kubikasiBlok2: StringHolder? = null
    @JvmField
    var biayaBlok2: StringHolder? = null
    @JvmField
    var kubikasiBlok3: StringHolder? = null
    @JvmField
    var biayaBlok3: StringHolder? = null
    @JvmField
    var kubikasiBlok4: StringHolder? = null
    @JvmField
    var biayaBlok4: StringHolder? = null
    @JvmField
    var kubikasiBlok5: StringHolder? = null
    @JvmField
    var biayaBlok5: StringHolder? = null

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    /**
     * applyToOrHide hides any view whose holder was never set or holds no text. For example, an
     * item with only blocks 1 to 3 filled shows three block rows, and blocks 4 and 5 collapse.
     */
    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        //bind the basic view parts
        StringHolder.applyToOrHide(judulTrfGol, holder.judulTrfGol)
        StringHolder.applyToOrHide(kubikasiBlok1, holder.kubikasiBlok1)
        StringHolder.applyToOrHide(biayaBlok1, holder.biayaBlok1)
        StringHolder.applyToOrHide(kubikasiBlok2, holder.kubikasiBlok2)
        StringHolder.applyToOrHide(biayaBlok2, holder.biayaBlok2)
        StringHolder.applyToOrHide(kubikasiBlok3, holder.kubikasiBlok3)
        StringHolder.applyToOrHide(biayaBlok3, holder.biayaBlok3)
        StringHolder.applyToOrHide(kubikasiBlok4, holder.kubikasiBlok4)
        StringHolder.applyToOrHide(biayaBlok4, holder.biayaBlok4)
        StringHolder.applyToOrHide(kubikasiBlok5, holder.kubikasiBlok5)
        StringHolder.applyToOrHide(biayaBlok5, holder.biayaBlok5)

    }

    /**
     * The safe calls skip any view the layout lacks. Visibility is not reset here, because the
     * next bind sets it again for every view.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.judulTrfGol?.text = null
        holder.kubikasiBlok1?.text = null
        holder.biayaBlok1?.text = null
        holder.kubikasiBlok2?.text = null
        holder.biayaBlok2?.text = null
        holder.kubikasiBlok3?.text = null
        holder.biayaBlok3?.text = null
        holder.kubikasiBlok4?.text = null
        holder.biayaBlok4?.text = null
        holder.kubikasiBlok5?.text = null
        holder.biayaBlok5?.text = null

    }

    /**
     * Each setter stores a fresh StringHolder and returns this, so an item can be filled in one
     * chain such as setJudul(..).setKubikasi1(..).setBiayaBlok1(..). Calling a setter twice keeps
     * only the last value.
     */
    fun setBiayaBlok1(biayaBlok1: String?): TarifGolonganItem{
        this.biayaBlok1 = StringHolder(biayaBlok1)
        return this
    }

    fun setBiayaBlok2(biayaBlok2: String?): TarifGolonganItem{
        this.biayaBlok2 = StringHolder(biayaBlok2)
        return this
    }

    fun setBiayaBlok3(biayaBlok3: String?): TarifGolonganItem{
        this.biayaBlok3 = StringHolder(biayaBlok3)
        return this
    }

    fun setBiayaBlok4(biayaBlok4: String?): TarifGolonganItem{
        this.biayaBlok4 = StringHolder(biayaBlok4)
        return this
    }

    fun setBiayaBlok5(biayaBlok5: String?): TarifGolonganItem{
        this.biayaBlok5 = StringHolder(biayaBlok5)
        return this
    }

    fun setJudul(judulTrfGol: String?): TarifGolonganItem{
        this.judulTrfGol = StringHolder(judulTrfGol)
        return this
    }

    fun setKubikasi1(kubikasiBlok1: String?): TarifGolonganItem{
        this.kubikasiBlok1 = StringHolder(kubikasiBlok1)
        return this
    }

    fun setKubikasi2(kubikasiBlok2: String?): TarifGolonganItem{
        this.kubikasiBlok2 = StringHolder(kubikasiBlok2)
        return this
    }

    fun setKubikasi3(kubikasiBlok3: String?): TarifGolonganItem{
        this.kubikasiBlok3 = StringHolder(kubikasiBlok3)
        return this
    }

    /**
     * Unlike the other setters, this one takes a non-null String, so Kotlin callers cannot pass
     * null for block 4.
     */
    fun setKubikasi4(kubikasiBlok4: String): TarifGolonganItem{
        this.kubikasiBlok4 = StringHolder(kubikasiBlok4)
        return this
    }

    fun setKubikasi5(kubikasiBlok5: String?): TarifGolonganItem{
        this.kubikasiBlok5 = StringHolder(kubikasiBlok5)
        return this
    }

    /**
     * Each getter calls toString on a nullable receiver, so an unset field returns the text "null"
     * instead of throwing.
     */
    fun getJudulTrfGol(): String {
        return judulTrfGol?.text.toString()!!
    }

    fun getKubikasiBlok1(): String {
        return kubikasiBlok1?.text.toString()!!
    }

    fun getKubikasiBlok2(): String {
        return kubikasiBlok2?.text.toString()!!
    }

    fun getKubikasiBlok3(): String {
        return kubikasiBlok3?.text.toString()!!
    }

    fun getKubikasiBlok4(): String {
        return  kubikasiBlok4?.text.toString()!!
    }

    fun getKubikasiBlok5(): String {
        return kubikasiBlok5?.text.toString()!!
    }

    fun getBiayaBlok1(): String {
        return biayaBlok1?.text.toString()!!
    }

    fun getBiayaBlok2(): String {
        return biayaBlok2?.text.toString()!!
    }

    fun getBiayaBlok3(): String {
        return biayaBlok3?.text.toString()!!
    }

    fun getBiayaBlok4(): String {
        return biayaBlok4?.text.toString()!!
    }

    fun getBiayaBlok5(): String {
        return biayaBlok5?.text.toString()!!
    }

    /**
     * This layout is inflated for the row and must supply the ids that ViewHolder looks up.
     */
    override val layoutRes: Int
        get() = R.layout.item_tarif_golongan

    override val type: Int
        get() = R.id.item_id

    /**
     * Every lookup is nullable, so a layout missing one of these ids still builds a holder, and
     * bind and unbind simply skip that view.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val judulTrfGol: AppCompatTextView? = itemView.findViewById(R.id.judulTrfGol)
        val kubikasiBlok1: AppCompatTextView? = itemView.findViewById(R.id.kubikasi_blok1)
        val biayaBlok1: AppCompatTextView? = itemView.findViewById(R.id.biaya_blok1)
        val kubikasiBlok2: AppCompatTextView? = itemView.findViewById(R.id.kubikasi_blok2)
        val biayaBlok2: AppCompatTextView? = itemView.findViewById(R.id.biaya_blok2)
        val kubikasiBlok3: AppCompatTextView? = itemView.findViewById(R.id.kubikasi_blok3)
        val biayaBlok3: AppCompatTextView? = itemView.findViewById(R.id.biaya_blok3)
        val kubikasiBlok4: AppCompatTextView? = itemView.findViewById(R.id.kubikasi_blok4)
        val biayaBlok4: AppCompatTextView? = itemView.findViewById(R.id.biaya_blok4)
        val kubikasiBlok5: AppCompatTextView? = itemView.findViewById(R.id.kubikasi_blok5)
        val biayaBlok5: AppCompatTextView? = itemView.findViewById(R.id.biaya_blok5)
    }
}
