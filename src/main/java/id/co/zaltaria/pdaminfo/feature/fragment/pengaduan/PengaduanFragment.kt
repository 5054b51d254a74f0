/*
 * Collects a complaint from the user and passes it to a presenter, then reacts to the presenter's
 * callbacks. The user picks a category from a spinner that the presenter fills and types a
 * description. Pressing submit opens a confirmation dialog, and confirming builds a JSON body for
 * the presenter to save. The presenter then calls back through the view methods to show loading,
 * errors or success. The chosen category id and the `parcel` argument (URL, account numbers and
 * status) are the state shared by these steps, and `onViewCreated` must run `buildSpinnerPerihal`
 * before `disableButton`, which needs the view to exist.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.pengaduan

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.perf.metrics.AddTrace
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.adapter.NonAirSpinnerAdapter
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.listener.IViewPagerSwipeListener
import id.co.zaltaria.pdaminfo.listener.Pengaduan
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.NonAirResponse
import id.co.zaltaria.pdaminfo.repository.models.PengaduanParam
import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.service.RxBusUpdatePengaduan
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class PengaduanFragment : MvpFragment<IPengaduanMvpPresenter>(), IPengaduanMvpView {
    /**
     * Built eagerly with this fragment as its view; `createPresenter` hands back this same
     * instance.
     */
    val pengaduanPresenter = PengaduanPresenterImpl(this, SchedulerProvider())
    val mTag: String? = PengaduanFragment::class.java.simpleName
    /**
     * Read from the arguments by property name, which matches the "parcel" key that `newInstance`
     * writes; it is null when the fragment is created without that argument.
     */
    val parcel: PPengaduan? by argumentDelegate()
    private val info: String by bindString(R.string.info)
    private val failedNumber: String by bindString(R.string.failed_get_number)
    private val cekIsiDulu: String by bindString(R.string.cek_isi_aduan_dulu)
    private val cekUlang: String by bindString(R.string.cek_ulang)
    private val mProses: String by bindString(R.string.proses2)
    private val successAduan: String by bindString(R.string.success_aduan)
    private val lengkPelapor: String by bindString(R.string.lengkapi_pelapor)
    private val lengkAlmPelapor: String by bindString(R.string.lengkapi_almpelapor)
    private val lengkAduan: String by bindString(R.string.lengkapi_aduan)
    private val min5char: String by bindString(R.string.min_5_char)
    private val min50char: String by bindString(R.string.min_50_char)
    /**
     * Created in `buildSpinnerPerihal`; `onShowSuccessNonAir` tells it to redraw once categories
     * arrive.
     */
    var nAirAdapter: NonAirSpinnerAdapter? = null
    /**
     * Used to block page swiping while a save runs and to allow it again afterwards.
     */
    var swipeListener: IViewPagerSwipeListener? = null
    val strUtils : IStringUtils = StringUtilsImpl()

    /**
     * Id of the selected category, sent as the category in `PengaduanParam`; it stays null until
     * the spinner reports a selection whose id is non-null.
     */
    var jenisNonAir: String? = null

    companion object {
        @JvmStatic
        fun newInstance(parcel: PPengaduan?) = PengaduanFragment().apply {
            arguments = Bundle().apply {
                putParcelable("parcel", parcel)
            }
        }
    }


    /**
     * `onCreate` also calls this directly with the parent fragment, so the parent must implement
     * `IViewPagerSwipeListener`. Otherwise the cast fails and a `ClassCastException` with a
     * descriptive message is thrown.
     */
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        try {
            swipeListener = childFragment as IViewPagerSwipeListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$childFragment must implement onSomeEventListener")
        }
    }

    @AddTrace(name = "PengaduanTrace", enabled = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setRetainInstance(true)
        parentFragment?.let { onAttachFragment(it) }
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Greys the submit button and disables it; `requireView` throws if it is called before the
     * view exists or after it is destroyed.
     */
    fun disableButton() {
        val btnSubmit: AppCompatButton = requireView().findViewById(R.id.btnsubmitadu)
        btnSubmit.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_primary_grey)
        btnSubmit.setTextColor(Color.parseColor("#919191"))
        btnSubmit.isEnabled = false
    }

    /**
     * Only ever turns the button on; turning it off is left to `disableButton`, which the text
     * watcher calls.
     */
    fun enableButton() {
        if (jenisNonAir.toString() != "") {
            val edtAduan: TextInputEditText? = view?.findViewById(R.id.edtdeskaduan)
            if (edtAduan?.text.toString() != "") {
                val btnSubmit: AppCompatButton = requireView().findViewById(R.id.btnsubmitadu)
                btnSubmit.visibility = View.VISIBLE
                btnSubmit.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_primary)
                btnSubmit.setTextColor(Color.parseColor("#FFFFFF"))
                btnSubmit.isEnabled = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pengaduan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildSpinnerPerihal()
        disableButton()

        // A `statPel` of 0 triggers a server status check, whose outcome arrives in
        // `onShowSuccessCek` or `onShowErrorCek`.
        if (parcel?.statPel == 0) {
            presenter?.cekStatusPel(parcel?.urlParam, parcel?.noSambE, Stash.getString("token"))
        }

        val spinner: AppCompatSpinner = requireView().findViewById(R.id.jenisAdu)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Stores the item's id only if it is non-null, then re-runs `enableButton` so a
            // category chosen after typing can unlock submit.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val item = parent?.getItemAtPosition(position)
                (item as NonAirResponse.DataItem).id?.let { jenisNonAir = it }
                enableButton()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }
        }

        val edtAduan: TextInputEditText = requireView().findViewById(R.id.edtdeskaduan) as TextInputEditText
        edtAduan.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Typing length gates the button. For example, 10 characters calls
                // `disableButton`, while 11 calls `enableButton`, which still checks the category
                // and the text.
                if (s.length > 10) {
                    enableButton()
                } else {
                    disableButton()
                }
            }
        })

        val btnSubmit: AppCompatButton = requireView().findViewById(R.id.btnsubmitadu) as AppCompatButton
        // Submitting is two-step: this dialog opens first, and only the confirm button sends
        // anything.
        btnSubmit.onClick {

            val mDialog = MaterialDialog(requireActivity()).customView(R.layout.view_kirim_pengaduan)
            val dialogView = mDialog.getCustomView()


            val btnSetuju: AppCompatButton = dialogView.findViewById(R.id.btnprosespengaduan)
            val btnCancel:AppCompatButton = dialogView.findViewById(R.id.btnbatalkirim)

            btnCancel.onClick {
                mDialog.dismiss()

            }
            btnSetuju.onClick {
                // When `isNetworkConnected` returns false, the dialog stays open and nothing is
                // sent.
                if (isNetworkConnected()) {
                    mDialog.dismiss()
                    onValidationSucceeded()

                }
            }

            mDialog.cancelOnTouchOutside(false)
            mDialog.show()
        }
    }

    fun buildSpinnerPerihal() {
        // The adapter is built over the list returned by the no-argument `getPerihal`. The `!!`
        // throws if the presenter or that list is null. The two-argument call on the next lines
        // then requests the categories from the server.
        nAirAdapter = NonAirSpinnerAdapter(requireActivity(), android.R.layout.simple_spinner_item, presenter?.getPerihal()!!)
        val spinner: AppCompatSpinner = requireView().findViewById(R.id.jenisAdu)
        spinner.adapter = nAirAdapter
        presenter?.getPerihal(parcel?.urlParam, Stash.getString("token"))
        nAirAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun createPresenter(): IPengaduanMvpPresenter {
        return pengaduanPresenter
    }


    /**
     * Shows the progress bar and dialog and blocks swiping; `onDissmisLoadingSimpan` undoes these
     * same three steps.
     */
    override fun onShowLoadingSimpan() {
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressKeluhan).show()
        showDialogProg( R.style.DialogProsesData)
        swipeListener?.onSwypeDisabled()
    }

    /**
     * Uses the default retry, which resubmits the complaint with whatever the fields hold at that
     * moment.
     */
    override fun onShowErrorSimpan(error: String) {
        showDialogError()
    }

    /**
     * Retry repeats the customer status check instead of the save.
     */
    override fun onShowErrorCek(message: String) {
        showDialogError { presenter?.cekStatusPel(parcel?.urlParam, parcel?.noSambE, Stash.getString("token")) }
    }
    /**
     * Retry re-requests the category list instead of the save.
     */
    override fun onShowErrorMessage(message: String) {
        showDialogError { presenter?.getPerihal(parcel?.urlParam, Stash.getString("token")) }
    }

    /**
     * The adapter redraws from its list, so new categories show without rebuilding the spinner.
     */
    override fun onShowSuccessNonAir() {
        nAirAdapter?.notifyDataSetChanged()

    }

    /**
     * The success dialog cannot be dismissed by touching outside; only OK closes it.
     */
    override fun onShowSuccessSimpan() {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_berhasil_kirim_pengaduan)
        val dialogView = dialog.getCustomView()

        val btnOke: AppCompatButton = dialogView.findViewById(R.id.btnOke)

        btnOke.onClick {
            // Clearing the text fires the text watcher with length 0, which greys the submit
            // button again.
            requireView().findViewById<TextInputEditText>(R.id.edtdeskaduan).setText("")
            // Posts `Pengaduan(true)` on the update bus so that subscribers can refresh their
            // complaint data.
            RxBusUpdatePengaduan.instance.postUpdatePengaduan(Pengaduan(true))
             dialog.dismiss()
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()

    }

    /**
     * Builds the request from the current description, the parcel's account number, the chosen
     * category and a phone number, then asks the presenter to save it under the parcel's URL with
     * the stored token.
     */
    fun onValidationSucceeded() {
        val desk = requireView().findViewById<TextInputEditText>(R.id.edtdeskaduan).text.toString()
        // The user row count decides whether a phone number exists; the `!!` throws if the queries
        // or the count are null.
        val xxxx = getUserQueries()?.selectCount()?.executeAsOne()?.toInt()!!

        val telp: String?
        telp =  if( xxxx > 0 ) {
            strUtils.decrypt(getUserQueries()?.selectAll()?.executeAsOne()?.handphone).toString()
        } else ""

        val data = PengaduanParam(
            desk,
            parcel?.noSamb,
            jenisNonAir,
            telp,
            telp
        )

        val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
        val jsonElement: JsonElement = gson.toJsonTree(data)
        presenter?.saveData(parcel?.urlParam, jsonElement.asJsonObject, Stash.getString("token"))


    }

    @SuppressLint("CheckResult")
    override fun onShowSuccessCek(status: Int) {
    // A server status of 1 marks the locally stored customer as active, but only when the stored
    // status is 0; `executeAsOne` expects exactly one row.
    if ( status == 1 ) {
        val status = getPelangganQueries()?.statusPelanggan()?.executeAsOne()
        if (status?.status?.toInt() == 0) {
            getPelangganQueries()?.updateStatusPelanggan()
        }
    }
        // Here `status` is the method parameter again, because the local one is scoped to the
        // `if`. Any value other than 1 locks both the description field and the category spinner.
        view?.findViewById<TextInputEditText>(R.id.edtdeskaduan)?.isEnabled = status == 1
        view?.findViewById<AppCompatSpinner>(R.id.jenisAdu)?.isEnabled = status == 1
    }

    override fun onDissmisLoadingSimpan() {
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressKeluhan).hide()
        dismissDialogProg()
        swipeListener?.onSwypeEnabled()

    }

    override fun onDisconnected() {
        showDialogNoConnection()

    }

    /**
     * The default `retry` resubmits the complaint; the error callbacks for the status check and
     * the category list pass their own retry instead.
     */
    fun showDialogError(retry: () -> Unit = { onValidationSucceeded() }){
        val mDialog = MaterialDialog(requireActivity()).customView(R.layout.view_error_layout)
        val dialogView = mDialog.getCustomView()
        val btnReload:AppCompatButton = dialogView.findViewById(R.id.btnreload)
        val btnClose: AppCompatImageView = dialogView.findViewById(KotaBatamR.id.tblClose)

        btnClose.onClick {
            mDialog.dismiss()
        }

        // Reload repeats the request that failed: by default the complaint, with the current
        // field contents.
        btnReload.onClick {
            mDialog.dismiss()
            retry()
        }
        mDialog.cancelOnTouchOutside(false)
        mDialog.show()

    }
    fun showDialogNoConnection(){
        val mDialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val dialogView = mDialog.getCustomView()

        val btnReload:AppCompatButton= dialogView.findViewById(R.id.btnreload)
        val btnSettings: AppCompatButton = dialogView.findViewById(R.id.btnsetting)

        // Opens the system wireless settings while the dialog stays open behind them.
        btnSettings.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }
        btnReload.onClick {
            // Reload only acts when `NetworkUtils` reports a connection; then it closes the dialog
            // and resubmits the complaint.
            if (NetworkUtils.isConnected()) {
                mDialog.dismiss()
                onValidationSucceeded()

            }
        }
        mDialog.cancelOnTouchOutside(false)
        mDialog.show()

    }



}
