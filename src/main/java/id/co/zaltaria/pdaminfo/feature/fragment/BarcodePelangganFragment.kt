/*
 * Bottom sheet that shows a customer's connection number as text and as a QR code. newInstance
 * puts the number into the arguments under the key "data", and onCreate copies it into nomorSamb.
 * onViewCreated then writes the number into the text view and has Glide load a Barcode model into
 * the image view.
 */
package id.co.zaltaria.pdaminfo.feature.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.perf.metrics.AddTrace
import com.google.zxing.BarcodeFormat
import id.co.zaltaria.pdaminfo.R
import net.codecision.glidebarcode.model.Barcode

class BarcodePelangganFragment: BottomSheetDialogFragment() {

    @JvmField
    var nomorSamb: String? = null

   companion object {
        @JvmStatic
        fun newInstance(data: String?) = BarcodePelangganFragment().apply {
            arguments = Bundle().apply {
                putString("data", data)
            }
        }
    }

    /**
     * Firebase Performance records this method under the trace name given.
     */
    @AddTrace(name = "BarcodePelangganTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nomorSamb = arguments?.getString("data")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_barcode_pelanggan, container, false)
    }

    /**
     * Inflates the same layout a second time, with no parent, and sets it as the dialog's content.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.fragment_barcode_pelanggan, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // String concatenation writes the literal word null when no number was passed.
        requireView().findViewById<AppCompatTextView>(R.id.txtNoSamb).text = "NOMOR SAMBUNGAN: " + nomorSamb

        // The QR_CODE format is fixed here. With no number the model is null, and that null is
        // still handed to Glide.
        val barcode = nomorSamb?.let { Barcode(it, BarcodeFormat.QR_CODE) }
        Glide.with(this).load(barcode).into(requireView().findViewById<ImageView>(R.id.imgBarcode))
    }

}
