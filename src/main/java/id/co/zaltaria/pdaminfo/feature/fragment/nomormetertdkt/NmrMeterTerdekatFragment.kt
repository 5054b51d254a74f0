/*
 * A stepper-form step that collects four nearby meter numbers (right, left, front, back), writes
 * them into the locally stored connection draft and submits the whole draft. Pressing the continue
 * button runs finishForm, which reads the edits, updates the stored record and reads it back as
 * one row. It then maps that row into SambunganBaruParam, turns it into a JSON object and hands it
 * to the presenter. Presenter results come back through the view callbacks: success deletes the
 * draft and shows a dialog whose buttons call the host's onProceed, while failures and empty
 * results show an error dialog. The host activity must implement IOnProceedListener.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.nomormetertdkt

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.evernote.android.state.State
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener
import id.co.zaltaria.pdaminfo.repository.models.SambunganBaruParam
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import kotlinx.android.synthetic.main.fragment_nmr_meter_terdekat.*

class NmrMeterTerdekatFragment :
    MvpFragment<INmrMeterTerdekatPresenter>(),
    INmrMeterTerdekatView,
    Step {

    // These hold the values from the last submit, with an empty string for a blank edit. They are
    // null before finishForm first runs and are kept across recreation through @State.
    @State
    var nomorkanan: String? = null
    @State
    var nomorkiri: String? = null
    @State
    var nomordepan: String? = null
    @State
    var nomorbelakang: String? = null

    @JvmField
    var onProceedListener: IOnProceedListener? = null

    // Built together with the fragment and returned by createPresenter.
    @JvmField
    val mPresenter = NmrMeterTerdekatPresenterImpl(this, SchedulerProvider())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement IOnProceedListener, the fragment fails here with a
        // ClassCastException that names the context.
        try {
            onProceedListener = context as IOnProceedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Repeats the listener lookup from onAttach whenever a context is available.
        context?.let { onAttach(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_nmr_meter_terdekat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each click runs the full read, update and submit sequence in finishForm.
        requireView().findViewById<View>(R.id.btnlanjut).onClick { finishForm() }
    }

    fun finishForm() {
        // A blank edit becomes an empty string rather than null, and the !! throws if an edit's
        // text is null.
        nomorkanan = if (edtmeterkanan.text?.isEmpty()!!) "" else edtmeterkanan.text.toString()
        nomorkiri = if (edtmeterkiri.text?.isEmpty()!!) "" else edtmeterkiri.text.toString()
        nomordepan = if (edtmeterdepan.text?.isEmpty()!!) "" else edtmeterdepan.text.toString()
        nomorbelakang =
            if (edtmeterbelakang.text?.isEmpty()!!) "" else edtmeterbelakang.text.toString()

        // The update must run before the read below so that the submitted row carries these four
        // numbers. If getSambunganQueries returns null, both steps are skipped and every field of
        // data except the fixed 0 is null.
        getSambunganQueries()?.update3(nomorkanan, nomorkiri, nomordepan, nomorbelakang)

        // Expects the draft table to hold a single row.
        val insertData = getSambunganQueries()?.selectAll()?.executeAsOne()

        // HTML escaping is turned off so that characters such as < or & in addresses and names
        // reach the JSON unchanged.
        val gson = GsonBuilder().disableHtmlEscaping().create()

        val data = SambunganBaruParam(
            insertData?.iduser?.toInt(),
            insertData?.alamatpemilik,
            insertData?.keteranganalamat,
            insertData?.noktp,
            insertData?.latitude,
            insertData?.nomorhp,
            insertData?.nosambkiri,
            insertData?.sumberair,
            insertData?.nokk,
            insertData?.kodekecamatan,
            insertData?.idpdam?.toInt(),
            insertData?.nosambdepan,
            insertData?.penghuni?.toInt(),
            insertData?.kepemilikan,
            insertData?.email,
            insertData?.longitude,
            insertData?.nosambbelakang,
            insertData?.pemilik,
            0,
            insertData?.luastanah?.toDouble(),
            insertData?.kelurahan,
            insertData?.alamat,
            insertData?.peruntukan,
            insertData?.nosambkanan,
            insertData?.nama,
            insertData?.pekerjaan,
            insertData?.luasbangunan?.toDouble(),
            insertData?.kecamatan,
            insertData?.kodekelurahan,
            insertData?.jenisbangunan
        )

        // By default Gson leaves out null fields, so any column missing from the draft is absent
        // from this object.
        val saveSambungan = gson.toJsonTree(data).asJsonObject

        presenter?.onSaveData(saveSambungan)
    }

    override fun createPresenter(): INmrMeterTerdekatPresenter {
        return mPresenter
    }

    override fun onErrorInsertData(error: String) {
        showDialogError()
    }

    // The stored draft is cleared only on success, so after an error the entered data stays for
    // another attempt.
    override fun onSuccessInsertData(idDaftar: Int?) {
        getSambunganQueries()?.delete()
        showDialogSuccess()
    }

    override fun getDataFail(message: String?) {
        showDialogError()
    }

    override fun onShowEmpty() {
        showDialogError()
    }

    override fun showNoConnectivity() {
        super.showNoConnectivity()
        showDialogNoConnection()
    }

    // Calls the base behaviour first, then shows its own progress dialog, which hideLoading
    // dismisses.
    override fun showLoading() {
        super.showLoading()
        showDialogProg(R.style.DialogProsesData)
    }

    override fun hideLoading() {
        super.hideLoading()
        dismissDialogProg()
    }

    // The OK button and the close icon both dismiss the dialog and notify the host through
    // onProceed.
    fun showDialogSuccess() {
        MaterialDialog(requireActivity()).show {
            cancelOnTouchOutside(false)
            customView(R.layout.view_dialog_sambungan)
            getCustomView().apply {
                findViewById<AppCompatButton>(R.id.btnOke).onClick {
                    dismiss()
                    onProceedListener?.onProceed()
                }
                findViewById<AppCompatImageView>(KotaBatamR.id.tblClose).onClick {
                    dismiss()
                    onProceedListener?.onProceed()
                }
            }
        }
    }

    // Both buttons only dismiss the dialog; submitting again takes another press of the continue
    // button.
    fun showDialogError() {
        MaterialDialog(requireActivity()).show {
            cancelOnTouchOutside(false)
            customView(R.layout.view_error_layout)
            getCustomView().apply {
                val buttonReload = findViewById<AppCompatButton>(R.id.btnreload)

                findViewById<AppCompatImageView>(KotaBatamR.id.tblClose).onClick { dismiss() }

                buttonReload.onClick {
                    dismiss()
                }
            }
        }
    }

    // The settings button leaves the dialog open, and reload dismisses it only once NetworkUtils
    // reports a connection, so neither button closes it while offline.
    fun showDialogNoConnection() {
        MaterialDialog(requireActivity()).show {
            cancelOnTouchOutside(false)
            customView(R.layout.view_disconnect_layout)
            getCustomView().apply {
                val buttonReload = findViewById<AppCompatButton>(R.id.btnreload)
                val buttonSetting = findViewById<AppCompatButton>(R.id.btnsetting)

                buttonSetting.onClick {
                    val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                    startActivity(intent)
                }

                buttonReload.onClick {
                    if (NetworkUtils.isConnected()) {
                        dismiss()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Stores the step position in the arguments under "position", but nothing in this class
         * reads it back.
         */
        @JvmStatic
        fun newInstance(position: Int) =
            NmrMeterTerdekatFragment().apply {
                arguments = Bundle().apply {
                    putInt("position", position)
                }
            }
    }

    // Nothing happens when the step is selected.
    override fun onSelected() {
    }

    // Always lets the stepper leave this step, because submitting is driven by finishForm and not
    // by verification.
    override fun verifyStep(): VerificationError? {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null
    }

    // Does nothing, since verifyStep never returns an error.
    override fun onError(error: VerificationError) {
    }
}
