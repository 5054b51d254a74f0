/*
 * Shows a dialog with the line-by-line detail of one water bill held in a PDetRekAir parcel. The
 * parcel goes from newInstance into the fragment arguments under the key "parcel", is read back in
 * onCreate, and then drives onViewCreated, which fills each text view of the inflated layout from
 * one parcel field. Meter readings and usage go through stripTrailingZero with an " M3" suffix,
 * money amounts through rupiahFormat with a ",-" suffix, and the period through decodeBulanTahun.
 * A close button dismisses the dialog.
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

class DetilTagihanDialogFragment : BaseDialogFragment() {

    @State
    var parcel : PDetRekAir? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before onViewCreated, so the parcel is set before any field is displayed; with no
        // arguments the field keeps whatever value it already had.
        arguments?.let { parcel = it.getParcelable("parcel") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_detil_tagihan_dialog, container, false)
    }

    /**
     * One helper instance is shared by every formatting call in onViewCreated.
     */
    @JvmField
    val strUtils: IStringUtils = StringUtilsImpl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decoded period is prefixed with "Periode"; every later line follows the same pattern
        // of finding a text view by id and writing one formatted parcel field into it.
        requireView().findViewById<AppCompatTextView>(R.id.periodeAir).text =
            String.format("Periode ${strUtils.decodeBulanTahun(parcel?.periode)}")
        // Usage is shown here and again in the pakai view below, both with the same
        // stripTrailingZero formatting and " M3" unit.
        requireView().findViewById<AppCompatTextView>(R.id.pakaiAir).text =
            String.format("%s M3", strUtils.stripTrailingZero(parcel?.pakai))
        // Each money field calls rupiahFormat() afresh for its value and appends ",-" to the
        // formatted amount.
        requireView().findViewById<AppCompatTextView>(R.id.totalAir).text =
            String.format(strUtils.rupiahFormat().format(parcel?.total) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.stan_lalu).text =
            String.format("%s M3", strUtils.stripTrailingZero(parcel?.stanLalu))
        requireView().findViewById<AppCompatTextView>(R.id.stan_skr).text =
            String.format("%s M3", strUtils.stripTrailingZero(parcel?.stanSkrng))
        requireView().findViewById<AppCompatTextView>(R.id.stan_angkat).text =
            String.format("%s M3", strUtils.stripTrailingZero(parcel?.stanAngkat))
        requireView().findViewById<AppCompatTextView>(R.id.pakai).text =
            String.format("%s M3", strUtils.stripTrailingZero(parcel?.pakai))
        requireView().findViewById<AppCompatTextView>(R.id.dana_meter).text =
            String.format(strUtils.rupiahFormat().format(parcel?.danaMeter) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.air_limbah).text =
            String.format(strUtils.rupiahFormat().format(parcel?.airLimbah) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.biaya_pakai).text =
            String.format(strUtils.rupiahFormat().format(parcel?.biayaPakai) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.biaya_adm).text =
            String.format(strUtils.rupiahFormat().format(parcel?.administrasi) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.retribu).text =
            String.format(strUtils.rupiahFormat().format(parcel?.retibusi) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.pemeliharaan).text =
            String.format(strUtils.rupiahFormat().format(parcel?.pemeliharaan) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.pelayanan).text =
            String.format(strUtils.rupiahFormat().format(parcel?.pelayanan) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.lltt).text =
            String.format(strUtils.rupiahFormat().format(parcel?.lltt) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.materai).text =
            String.format(strUtils.rupiahFormat().format(parcel?.materai) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.ppn).text =
            String.format(strUtils.rupiahFormat().format(parcel?.ppn) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.rek_air).text =
            String.format(strUtils.rupiahFormat().format(parcel?.rekAir) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.denda).text =
            String.format(strUtils.rupiahFormat().format(parcel?.denda) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.segel).text =
            String.format(strUtils.rupiahFormat().format(parcel?.segel) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.angsuran).text =
            String.format(strUtils.rupiahFormat().format(parcel?.angsuran) + ",-")

        // The tblClose view's click handler dismisses the dialog.
        requireView().findViewById<View>(R.id.tblClose).onClick {
            dismiss()
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(parcel: PDetRekAir?) =
            DetilTagihanDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("parcel", parcel)
                }
            }
    }
}
