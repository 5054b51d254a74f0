/*
 * Runs one step of a Stepstone stepper that collects an installation address: free-text address
 * and note, a kecamatan and kelurahan from two spinners filled through the presenter, and map
 * coordinates. On view creation it builds the kecamatan spinner and, when the sambungan table
 * already holds data, pre-fills the form from it. It also asks for location permissions and keeps
 * a low-power GPS fix, which seeds the map screen opened from the location button. Picking a
 * kecamatan rebuilds the kelurahan spinner for that code, and the continue button runs
 * compileForm, which writes the sambungan row and tells the host activity to proceed. The @State
 * fields carry the choices across recreation.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.alamatpasang

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.evernote.android.state.State
import com.github.florent37.rxgps.RxGps
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.textfield.TextInputEditText
import com.idapgroup.argumentdelegate.argumentDelegate
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onClick
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.KecamatanSpinnerAdapter
import id.co.zaltaria.pdaminfo.adapter.KelurahanSpinnerAdapter
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.MapsActivity
import id.co.zaltaria.pdaminfo.kotabatam.R as KotabatamR
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener
import id.co.zaltaria.pdaminfo.repository.models.KecamatanData
import id.co.zaltaria.pdaminfo.repository.models.KelurahanData
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The host activity must implement IOnProceedListener, which onAttach enforces; the presenter is
 * created with this instance as its view.
 */
class AlamatPasangFragment : MvpFragment<IAlamatPasangMvpPresenter>(), IAlamatPasangView, Step {
    /**
     * Number of stored sambungan rows; a positive count makes onViewCreated pre-fill the form from
     * the stored row.
     */
    @State
    var countdata: Int? = 0

    // Read from the fragment arguments under the key "idPDAM"
    val idPDAM: Int? by argumentDelegate()

    @State
    var alamat: String? = null
    @State
    var ketAlamat: String? = null
    @State
    var kodekelurahan: String? = null
    @State
    var kelurahan: String? = null
    @State
    var kodekecamatan: String? = null
    @State
    var kecamatan: String? = null
    @State
    var latitude: String? = null
    @State
    var longitude: String? = null

    /**
     * Set in onAttach; compileForm calls onProceed on it once the row has been updated.
     */
    private var onProceedListener: IOnProceedListener? = null
    private var kelurahanAdapter: KelurahanSpinnerAdapter? = null
    private var kecamatanAdapter: KecamatanSpinnerAdapter? = null
    /**
     * Matched in onActivityResult to pick out results from the Places autocomplete screen.
     */
    private val AUTOCOMPLETE_REQUEST_CODE = 1
    /**
     * Last GPS fix, sent to MapsActivity as its starting point; it stays 0.0 until the first
     * location arrives, so an early tap opens the map at 0.0, 0.0.
     */
    private var tempLatitude: Double? = 0.0
    private var tempLongitude: Double? = 0.0
    /**
     * Holds the single live location subscription so it can be replaced on a new permission result
     * and stopped in onDestroyView.
     */
    private var gpsDisposable: Disposable? = null

    /**
     * Casting the context gives the step its route back to the stepper host; any context that is
     * not an IOnProceedListener fails attachment with a ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onProceedListener = context as IOnProceedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    override fun onSelected() {
    }

    /**
     * Returning null tells the stepper the step is always valid; the real check happens in
     * compileForm before onProceed is called.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    /**
     * Order matters here: the spinner and button helpers use requireView(), so they run only once
     * the view exists. The text watcher is attached before the pre-fill, so a restored address
     * also sets the button state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildSpinnerKecamatan()
        disableButton()

        // The continue button is only enabled once the address is longer than 20 characters
        view.findViewById<EditText>(R.id.edtalamat).addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A 20-character address leaves the button disabled, while 21 characters enable
                // it.
                if (s.length > 20) {
                    enableButton()
                } else {
                    disableButton()
                }
            }
        })

        // Each kecamatan selection stores its code and name and rebuilds the kelurahan spinner for
        // that code, so the kelurahan list always matches the chosen kecamatan.
        view.findViewById<AppCompatSpinner>(R.id.spnkecamatan).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val data: KecamatanData = parent?.getItemAtPosition(position) as KecamatanData
                kodekecamatan = data.kodekecamatan
                kecamatan = data.kecamatan
                // A kecamatan with a null code keeps the previous kelurahan spinner unchanged.
                data.kodekecamatan?.let { buildSpinnerKelurahan(it) }

            }

            // With nothing selected the stored code and name keep their last values; the adapter
            // is only refreshed.
            override fun onNothingSelected(parent: AdapterView<*>?) {
                kecamatanAdapter?.notifyDataSetChanged()
            }

        }

        view.findViewById<AppCompatSpinner>(R.id.spnkelurahan).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The cast assumes every row of the kelurahan spinner is a KelurahanData, as the
                // adapter built in buildSpinnerKelurahan provides.
                val data: KelurahanData = parent?.getItemAtPosition(position) as KelurahanData
                kodekelurahan = data.kodekelurahan
                kelurahan = data.kelurahan

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                kelurahanAdapter?.notifyDataSetChanged()
            }

        }

        // A null count from the query chain becomes null here, and the !! on the next line then
        // throws.
        countdata = getSambunganQueries()?.selectCount()?.executeAsOne()?.toInt()
        if (countdata!! > 0) {
            // Pre-fill reads one stored row via executeAsOne and copies its address, note, region
            // codes and coordinates into the form fields; any later onItemSelected from either
            // spinner overwrites the region values.
            val data = getSambunganQueries()?.selectAll()?.executeAsOne()
            view.findViewById<TextInputEditText>(R.id.edtalamat).setText(data?.alamat)
            view.findViewById<TextInputEditText>(R.id.edtketalamat).setText(data?.keteranganalamat)
            kodekecamatan = data?.kodekecamatan
            kecamatan = data?.kecamatan
            kodekelurahan = data?.kodekelurahan
            kelurahan = data?.kelurahan
            longitude = data?.longitude
            latitude = data?.latitude
        }
        // Permissions are checked as soon as the view is ready so that a location fix is already
        // at hand when the user opens the map.
        Dexter.withActivity(requireActivity())
                .withPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ).withListener(object : MultiplePermissionsListener {
                    // The Disposable is kept and disposed when the view is destroyed.
                    @SuppressLint("CheckResult")
                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        // The location stream starts only when both fine and coarse location are
                        // granted; a partial grant starts nothing.
                        if (report?.areAllPermissionsGranted()!!) {
                            // Disposing the previous subscription first keeps at most one location
                            // stream alive if permissions are checked again.
                            gpsDisposable?.dispose()
                            // Every update from the low-power location stream overwrites the temp
                            // coordinates on the main thread; errors are caught so they do not
                            // crash the stream's subscriber.
                            gpsDisposable = RxGps(requireActivity())
                                    .locationLowPower()
                                    .subscribeOn(Schedulers.newThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                            { location ->
                                                tempLatitude = location.latitude
                                                tempLongitude = location.longitude
                                            },
                                            { t: Throwable? ->
                                                when (t) {
                                                    is RxGps.PermissionException -> {
                                                    }
                                                    is RxGps.PlayServicesNotAvailableException -> {
                                                    }
                                                }
                                            }
                                    )
                        }
                    }

                    // Dexter pauses the request here until the rationale dialog continues or
                    // cancels it through the token.
                    override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                        token?.let { showPermissionRationale(it) }
                    }

                })
                .withErrorListener { error -> showErrToast(requireActivity(), error.name) }
                .check()
        saveLogAnalytics("Menekan tombol telepon cabang PDAM", mTag)



        // Each tap checks permissions again before opening MapsActivity, because the user may have
        // revoked them since the view was created.
        view.findViewById<View>(R.id.btnlokasi).onClick {
            Dexter.withActivity(requireActivity())
                    .withPermissions(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                    ).withListener(object : MultiplePermissionsListener {
                        @SuppressLint("CheckResult")
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            if (report?.areAllPermissionsGranted()!!) {
                                val bundle = Bundle()
                                // The extras carry the last GPS fix as doubles under "latitude"
                                // and "longitude" for MapsActivity to start from.
                                tempLatitude?.let { bundle.putDouble("latitude", it) }
                                tempLongitude?.let { bundle.putDouble("longitude", it) }

                                // The result of MapsActivity arrives through an Rx stream rather
                                // than onActivityResult; delivery goes to the main looper with
                                // asynchronous messages so the text views can be updated directly.
                                TedRxOnActivityResult.with(requireActivity())
                                        .startActivityForResult(
                                                Intent(requireActivity(), MapsActivity::class.java).apply {
                                                    putExtras(bundle)
                                                })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                                        .subscribe {
                                            // A cancelled map screen leaves latitude and longitude
                                            // as they were.
                                            if (it.resultCode == Activity.RESULT_OK) {
                                                // MapsActivity returns the coordinates as strings
                                                // under upper-case keys, and they are stored as
                                                // strings, ready for the update1 call.
                                                latitude = it.data.getStringExtra("LATITUDE")
                                                longitude = it.data.getStringExtra("LONGITUDE")
                                                view.findViewById<AppCompatTextView>(R.id.txtlatitude).text = "Latitude: $latitude"
                                                view.findViewById<AppCompatTextView>(R.id.txtlongitude).text = "Longitude: $longitude"
                                            }
                                        }
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                            token?.let { showPermissionRationale(it) }
                        }

                    })
                    .withErrorListener { error -> showErrToast(requireActivity(), error.name) }
                    .check()
            saveLogAnalytics("Menekan tombol telepon cabang PDAM", mTag)
        }

        // The button is enabled only by the address-length watcher, so compileForm runs only when
        // the address is longer than 20 characters.
        view.findViewById<View>(R.id.btnlanjut).onClick {
            compileForm()
        }
    }

    /**
     * Positive resumes the paused Dexter request and negative cancels it; outside taps cannot
     * close the dialog, so one of the two always runs.
     */
    fun showPermissionRationale(token: PermissionToken) {
        MaterialDialog(requireActivity())
                .title(R.string.permission_rationale_title)
                .message(R.string.message_rationale_location)
                .cancelOnTouchOutside(false)
                .positiveButton(text = ok) {
                    it.dismiss()
                    token.continuePermissionRequest()
                }
                .negativeButton(text = tutup) {
                    it.dismiss()
                    token.cancelPermissionRequest()
                }
                .show()
    }

    /**
     * Greys out the continue button and disables it, keeping its colour and background in step
     * with its enabled state.
     */
    fun disableButton() {
        requireView().findViewById<AppCompatButton>(R.id.btnlanjut).isEnabled = false
        requireView().findViewById<AppCompatButton>(R.id.btnlanjut).setTextColor(ContextCompat.getColor(requireActivity(), R.color.secondary_grey))
        requireView().findViewById<AppCompatButton>(R.id.btnlanjut).background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_primary_outline_grey)
    }

    /**
     * Restores the primary colours and background together with enabling, the mirror of
     * disableButton.
     */
    fun enableButton() {
        requireView().findViewById<AppCompatButton>(R.id.btnlanjut).isEnabled = true
        requireView().findViewById<AppCompatButton>(R.id.btnlanjut).setTextColor(ContextCompat.getColor(requireActivity(), R.color.md_white_1000))
        requireView().findViewById<AppCompatButton>(R.id.btnlanjut).background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_primary)
    }


    /**
     * Calling onAttach again re-resolves onProceedListener from the current context.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { onAttach(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_alamat_pasang, container, false)
        return view
    }

    /**
     * Stops the GPS stream with the view and clears the field, so a later permission result starts
     * a fresh subscription.
     */
    override fun onDestroyView() {
        gpsDisposable?.dispose()
        gpsDisposable = null
        super.onDestroyView()
    }


    /**
     * Results under AUTOCOMPLETE_REQUEST_CODE are consumed here and not passed to super; their
     * place and status values are not kept. Every other request code goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    data?.let {
                        Autocomplete.getPlaceFromIntent(it)
                    }

                }

                AutocompleteActivity.RESULT_ERROR -> {
                    data?.let {
                        Autocomplete.getStatusFromIntent(it)
                    }
                }
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun compileForm() {
        alamat = requireView().findViewById<TextInputEditText>(R.id.edtalamat).text.toString()
        ketAlamat = requireView().findViewById<TextInputEditText>(R.id.edtketalamat).text.toString()
        // Kelurahan and kecamatan, both code and name, are required; the spinners' first rows
        // (code "-") are placeholders and count as not chosen. Latitude, longitude and ketAlamat
        // may still be null. alamat is never null because text.toString() always yields a string.
        if (kodekelurahan !in listOf(null, "-") && kodekecamatan !in listOf(null, "-") && kecamatan != null && kelurahan != null) {
            // update1 writes the address twice, as alamat and as alamatpemilik, so the owner's
            // address is set to the installation address.
            getSambunganQueries()?.update1(
                    alamat = alamat!!,
                    kodekelurahan = kodekelurahan!!,
                    kelurahan = kelurahan!!,
                    kodekecamatan = kodekecamatan!!,
                    kecamatan = kecamatan!!,
                    latitude = latitude,
                    longitude = longitude,
                    keteranganalamat = ketAlamat,
                    alamatpemilik = alamat!!
            )
            // The host moves on only after the update call, so the next step sees the written row.
            onProceedListener?.onProceed()
        } else {
            // For example, a chosen kecamatan with kelurahan still on its "-" row lands here and
            // nothing is written.
            showInfoBottomDialog("Silahkan isi data Kelurahan dan Kecamatan")
        }
    }

    private val mTag = AlamatPasangFragment::class.java.simpleName

    /**
     * The adapter wraps the list the presenter hands out, and getKecamatan then loads it.
     * onShowSuccessKecamatan only calls notifyDataSetChanged, so loaded rows appear only if they
     * land in that same list.
     */
    fun buildSpinnerKecamatan() {
        // The !! makes a missing presenter fail here, while the later calls use ?. and are skipped
        // silently.
        kecamatanAdapter = KecamatanSpinnerAdapter(requireActivity(), android.R.layout.simple_spinner_item,
                getPresenter()!!.getDataKecamatan() as MutableList<KecamatanData>)

        requireView().findViewById<AppCompatSpinner>(R.id.spnkecamatan).adapter = kecamatanAdapter
        getPresenter()?.getKecamatan(this.idPDAM)
        kecamatanAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * Called on every kecamatan selection. It replaces the kelurahan adapter and asks the
     * presenter for kelurahan rows of the given kecamatan within idPDAM, shown through
     * onShowSuccessKelurahan.
     */
    fun buildSpinnerKelurahan(kodeKecamatan: String) {
        kelurahanAdapter = KelurahanSpinnerAdapter(requireActivity(), android.R.layout.
                simple_spinner_item, getPresenter()!!.getDataKelurahan() as MutableList<KelurahanData>)

        requireView().findViewById<AppCompatSpinner>(R.id.spnkelurahan).adapter = kelurahanAdapter
        getPresenter()?.getKelurahan(this.idPDAM, kodeKecamatan)
        kelurahanAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * Built when the fragment is constructed, with this fragment as its view; createPresenter
     * returns this one instance.
     */
    private val mPresenter = AlamatPasangPresenterImpl(this, SchedulerProvider())
    override fun createPresenter(): IAlamatPasangMvpPresenter {
        return mPresenter
    }

    /**
     * The message is ignored; any load failure shows the same generic error dialog.
     */
    override fun getDataFail(message: String?) {
        showDialogError()
    }

    /**
     * Refreshes the adapter bound to the presenter's kecamatan list after a successful load.
     */
    override fun onShowSuccessKecamatan() {
        kecamatanAdapter?.notifyDataSetChanged()
    }

    override fun onShowEmpty() {
    }

    override fun onShowSuccessKelurahan() {
        kelurahanAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs the base class handling first, then shows the dialog with the reload and settings
     * choices.
     */
    override fun showNoConnectivity() {
        super.showNoConnectivity()
        showDialogNoConnection()
    }

    override fun onError(error: VerificationError) {
    }

    /**
     * Both the reload button and the close icon only dismiss the dialog; neither reloads data. The
     * close icon id comes from the kotabatam resource package.
     */
    fun showDialogError() {
        val dialog = MaterialDialog(requireActivity())
                .customView(R.layout.view_error_layout)

        val btnGagal = dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnreload)
        val tblClose = dialog.getCustomView().findViewById<AppCompatImageView>(KotabatamR.id.tblClose)

        tblClose.onClick {
            dialog.dismiss()
        }

        btnGagal.onClick {
            dialog.dismiss()
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * The dialog cannot be closed by an outside tap, so it stays up until reload finds a
     * connection.
     */
    fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity())
                .customView(R.layout.view_disconnect_layout)

        val btnGagal = dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnreload)
        val btnSetting = dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnsetting)

        // Opening wireless settings leaves the dialog open, so the user returns to it and can tap
        // reload.
        btnSetting.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }

        // Reload dismisses only when NetworkUtils reports a connection; otherwise the tap does
        // nothing and the dialog stays.
        btnGagal.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Builds the step with its arguments; "position" is stored in the arguments but is not read
     * anywhere in this class.
     */
    companion object {
        @JvmStatic
        fun newInstance(position: Int, idpdam: Int?): AlamatPasangFragment {
            val fragment = AlamatPasangFragment()
            val bundle = Bundle().apply {
                putInt("position", position)
                // The "idPDAM" key is omitted when idpdam is null.
                idpdam?.let { putInt("idPDAM", it) }

            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
