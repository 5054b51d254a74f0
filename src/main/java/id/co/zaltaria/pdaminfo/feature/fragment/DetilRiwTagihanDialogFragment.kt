/*
 * Dialog that lays out the breakdown of one past water bill. newInstance passes a PDetRekAir
 * parcel in the arguments under the key "parcel", and onCreate reads it back into the @State
 * field. In onViewCreated each parcel field is written into a matching text view. Usage and meter
 * readings appear as numbers with an M3 suffix, money fields go through a rupiah formatter with
 * ",-" appended, and the payment date and counter location are shown as they are. The close button
 * dismisses the dialog.
 */
package id.co.zaltaria.pdaminfo.feature.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.evernote.android.state.State
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseDialogFragment
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.parcel.PDetRekAir
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class DetilRiwTagihanDialogFragment : BaseDialogFragment() {

    /**
     * One helper per fragment instance. Every period, volume and money text below goes through it.
     */
    @JvmField
    val strUtils: IStringUtils = StringUtilsImpl()

    /**
     * DetilRiwTagihanDialogFragment$$StateSaver saves this field into the instance-state Bundle
     * and restores it from there, under the key "Parcel".
     */
    @State
    var parcel: PDetRekAir? = null

    companion object {
        @JvmStatic
        fun newInstance(parcel: PDetRekAir?) =
            DetilRiwTagihanDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("parcel", parcel)
                }
            }
    }

    /**
     * This runs after super.onCreate, so when arguments are present their parcel replaces whatever
     * the field already holds. A missing key leaves parcel null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            parcel = it.getParcelable("parcel")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_detil_riw_tagihan_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The period text is built from the parcel's periode through decodeBulanTahun and prefixed
        // with "Periode ".
        requireView().findViewById<AppCompatTextView>(R.id.periodeAir).text = String.format("Periode " + strUtils.decodeBulanTahun(parcel?.periode))
        // Usage volume is shown here and again in the pakai row further down.
        requireView().findViewById<AppCompatTextView>(R.id.pakaiAir).text = String.format("%s M3", strUtils.stripTrailingZero(parcel?.pakai))
        // Every money row follows one pattern: rupiahFormat() builds a formatter and ",-" is
        // appended to its output. A new formatter is created for each row.
        requireView().findViewById<AppCompatTextView>(R.id.totalAir).text = String.format(strUtils.rupiahFormat().format(parcel?.total) + ",-")

        // Meter readings (previous, current and the angkat stand) each have trailing zeros
        // stripped and an M3 suffix added.
        requireView().findViewById<AppCompatTextView>(R.id.stan_lalu).text = String.format("%s M3", strUtils.stripTrailingZero(parcel?.stanLalu))
        requireView().findViewById<AppCompatTextView>(R.id.stan_skr).text = String.format("%s M3", strUtils.stripTrailingZero(parcel?.stanSkrng))
        requireView().findViewById<AppCompatTextView>(R.id.stan_angkat).text = String.format("%s M3", strUtils.stripTrailingZero(parcel?.stanAngkat))
        requireView().findViewById<AppCompatTextView>(R.id.pakai).text = String.format("%s M3", strUtils.stripTrailingZero(parcel?.pakai))
        requireView().findViewById<AppCompatTextView>(R.id.dana_meter).text = String.format(strUtils.rupiahFormat().format(parcel?.danaMeter) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.air_limbah).text = String.format(strUtils.rupiahFormat().format(parcel?.airLimbah) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.biaya_pakai).text = String.format(strUtils.rupiahFormat().format(parcel?.biayaPakai) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.biaya_adm).text = String.format(strUtils.rupiahFormat().format(parcel?.administrasi) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.retribu).text = String.format(strUtils.rupiahFormat().format(parcel?.retibusi) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.pemeliharaan).text = String.format(strUtils.rupiahFormat().format(parcel?.pemeliharaan) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.pelayanan).text = String.format(strUtils.rupiahFormat().format(parcel?.pelayanan) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.lltt).text = String.format(strUtils.rupiahFormat().format(parcel?.lltt) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.materai).text = String.format(strUtils.rupiahFormat().format(parcel?.materai) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.ppn).text = String.format(strUtils.rupiahFormat().format(parcel?.ppn) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.rek_air).text = String.format(strUtils.rupiahFormat().format(parcel?.rekAir) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.denda).text = String.format(strUtils.rupiahFormat().format(parcel?.denda) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.segel).text = String.format(strUtils.rupiahFormat().format(parcel?.segel) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.angsuran).text = String.format(strUtils.rupiahFormat().format(parcel?.angsuran) + ",-")
        // Date and counter location are shown unformatted, and the views are left empty when no
        // parcel was passed.
        requireView().findViewById<AppCompatTextView>(R.id.tanggal_bayar).text = parcel?.tanggalBayar
        requireView().findViewById<AppCompatTextView>(R.id.lokasi_loket).text = parcel?.lokasiLoket


        // The close button only dismisses the dialog; nothing is returned to the caller.
        requireView().findViewById<View>(R.id.tblClose).onClick {
            dismiss()
        }
    }
}
