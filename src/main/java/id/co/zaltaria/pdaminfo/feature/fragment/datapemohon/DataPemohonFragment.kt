/*
 * Collects the applicant's name, email, phone, ID card number, family card number, job and water
 * source for one stepper step, then stores them as a connection record and tells the host activity
 * to proceed. On view creation, all five fields share one text watcher that enables or disables
 * the continue button. The two spinners are filled through the presenter. An existing row in the
 * sambungan table prefills the form. Spinner picks update pekerjaan and sumberair, which the
 * presenter callbacks use to reselect the matching item once data arrives. compileForm updates or
 * inserts the row depending on countdata.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.datapemohon

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.evernote.android.state.State
import com.mcxiaoke.koi.ext.onCheckedChanged
import com.mcxiaoke.koi.ext.onClick
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.PekerjaanSpinnerAdapter
import id.co.zaltaria.pdaminfo.adapter.SumberAirSpinnerAdapter
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.PekerjaanData
import id.co.zaltaria.pdaminfo.repository.models.SumberAirData
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DSambungan

import kotlinx.android.synthetic.main.fragment_data_pemohon.*

class DataPemohonFragment : MvpFragment<IDataPemohonPresenter>(), IDataPemohonView, Step {

    companion object {

        @JvmStatic
        fun newInstance(position : Int?,idpdam: Int?,idUser:Int?, nama : String?,nohp : String?,email : String?): DataPemohonFragment {
            val fragment = DataPemohonFragment()
            val bundle = Bundle()
            if (position != null){
                bundle.putInt("position", position)
            }
            if (idpdam != null){
                bundle.putInt("idPDAM", idpdam)
            }
            if (idUser != null){
                bundle.putInt("idUser",idUser)
            }
            bundle.putString("nama",nama)
            bundle.putString("nohp",nohp)
            bundle.putString("email",email)
            fragment.arguments = bundle
            return fragment
        }

    }

    // Resolved once on first access; the result is null both when there are no arguments and when
    // newInstance skipped the key.
    val idPDAM : Int? by lazy { arguments?.get("idPDAM") as Int? }

    val idUser : Int? by lazy { arguments?.get("idUser") as Int? }

    val nama : String? by lazy { arguments?.get("nama") as String? }

    val nohp : String? by lazy { arguments?.get("nohp") as String? }

    val email : String? by lazy { arguments?.get("email") as String? }

    // Number of stored connection rows, set in onViewCreated; a value above zero makes compileForm
    // update instead of insert.
    @State
    var countdata : Int? = 0

    private var onProceedListener: IOnProceedListener? = null

    private var pekerjaaanAdapter: PekerjaanSpinnerAdapter? = null

    // Job text of the chosen spinner item, or the stored record's value before spinner data loads;
    // compileForm writes null as an empty string.
    private var pekerjaan: String? = null

    private var sumberAirAdapter: SumberAirSpinnerAdapter? = null

    // Water source text, kept the same way as pekerjaan, but written to the record as is, null
    // included.
    private var sumberair: String? = null

    // The cast fails fast with ClassCastException when the host does not implement
    // IOnProceedListener, which compileForm needs to move to the next step.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onProceedListener = context as IOnProceedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let { onAttach(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_data_pemohon, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ticking copies the name, email and phone from the arguments into the fields, and
        // unticking clears those three. Each setText fires formTextWatcher, so the button state is
        // recomputed.
        cekValid.onCheckedChanged { buttonView, isChecked ->
            when {
                isChecked -> {
                    buttonView.isChecked = true
                    edtpemohon.setText(nama)
                    edtemail.setText(email)
                    edtnomorhp.setText(nohp)
                }
                else -> {
                    buttonView.isChecked = false
                    edtpemohon.setText("")
                    edtemail.setText("")
                    edtnomorhp.setText("")
                }
            }
        }
        // The button starts disabled; only the text watcher or the prefill below enables it.
        disableButton()

        edtpemohon.addTextChangedListener(formTextWatcher)
        edtemail.addTextChangedListener(formTextWatcher)
        edtnomorhp.addTextChangedListener(formTextWatcher)
        edtnomorktp.addTextChangedListener(formTextWatcher)
        edtnomorkk.addTextChangedListener(formTextWatcher)

        buildSpinnerPekerjaan()
        buildSpinnerSumberAir()

        // Items are cast to PekerjaanData, so the adapter must hold that type or the selection
        // callback throws.
        spnpekerjaan.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                pekerjaan = (p0?.getItemAtPosition(position) as PekerjaanData).pekerjaan
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                pekerjaaanAdapter?.notifyDataSetChanged()
            }
        }

        spnairskr.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                sumberair = (p0?.getItemAtPosition(position) as SumberAirData).airyangdigunakan
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                sumberAirAdapter?.notifyDataSetChanged()
            }
        }


        // Prefill the form from the stored record, if there is one
        countdata = getSambunganQueries()?.selectCount()?.executeAsOne()?.toInt()
        // A positive count means a row exists, and selectAll().executeAsOne() then expects exactly
        // one. The stored job and water source go into the fields so the onShowSuccess callbacks
        // can select them later. The button is enabled without running the watcher's checks.
        if (countdata!! > 0) {

            val sambungan = getSambunganQueries()?.selectAll()?.executeAsOne()

            edtpemohon.setText(sambungan?.nama)
            edtemail.setText(sambungan?.email)
            edtnomorhp.setText(sambungan?.nomorhp)
            edtnomorktp.setText(sambungan?.noktp)
            edtnomorkk.setText(sambungan?.nokk)

            pekerjaan = sambungan?.pekerjaan
            sumberair = sambungan?.sumberair
            enableButton()
        }

        btnlanjut.onClick {
            compileForm()
        }

    }

    // True only when all five fields are non-blank after trimming. No format is checked here, so a
    // phone of "12345" passes and is rejected later by the watcher's length rule.
    fun validateButton(): Boolean {
        val namatxt = edtpemohon.text.toString().trim()
        val emailtxt = edtemail.text.toString().trim()
        val nohptxt = edtnomorhp.text.toString().trim()
        val noktp = edtnomorktp.text.toString().trim()
        val nokk = edtnomorkk.text.toString().trim()

        return (namatxt.isNotEmpty() && emailtxt.isNotEmpty() && nohptxt.isNotEmpty()
                && noktp.isNotEmpty() && nokk.isNotEmpty())
    }

    // enableButton and disableButton also swap the text colour and background, so the look always
    // matches isEnabled.
    fun enableButton() {
        btnlanjut.isEnabled = true
        btnlanjut.setTextColor(ContextCompat.getColor(requireActivity(), R.color.md_white_1000))
        btnlanjut.background = ContextCompat.getDrawable(requireActivity(), R.drawable.button_primary)
    }

    fun disableButton() {
        btnlanjut.isEnabled = false
        btnlanjut.setTextColor(ContextCompat.getColor(requireActivity(), R.color.secondary_grey))
        btnlanjut.background = ContextCompat.getDrawable(requireActivity(),
                R.drawable.button_primary_outline_grey)
    }


    // Filled from the fields by compileForm and kept across recreation by the state saver.
    @State
    var namaForm: String? = null
    @State
    var emailForm: String? = null
    @State
    var hpForm: String? = null
    @State
    var nomorktp : String? = null
    @State
    var nomorkk : String? = null

    // One watcher serves all five fields, and every edit re-runs the whole check rather than
    // checking only the edited field.
    private val formTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            val emailtxt = edtemail.text.toString().trim()
            val nohptxt = edtnomorhp.text.toString().trim()

            // Both rules must pass for the button to stay enabled. Example: phone "08123" (5
            // chars) shows the phone error and disables the button; a valid email then hides the
            // email error, but the >= 9 guard keeps the button off. With "081234567" (9 chars) and
            // a valid email, both branches enable it.
            when {
                validateButton() -> {
                    when {
                        nohptxt.length < 9 -> {
                            txterrornohp.visibility = View.VISIBLE

                            disableButton()

                        }
                        else -> {
                            txterrornohp.visibility = View.GONE
                            enableButton()
                        }
                    }
                    when {
                        !strUtils.cekValidEmail(emailtxt)!! -> {
                            txterroremail.visibility = View.VISIBLE

                            disableButton()
                        }
                        else -> {
                            txterroremail.visibility = View.GONE

                            // Only enable when the phone number is valid as well
                            if (nohptxt.length >= 9) {
                                enableButton()
                            }
                        }
                    }
                }
                else -> {
                    // A blank field disables the button but leaves both error labels as they were.
                    disableButton()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }


    // Created with the fragment, and the same instance is returned on every createPresenter call.
    private val mPresenter = DataPemohonPresenterImpl(this, SchedulerProvider())
    override fun createPresenter(): IDataPemohonPresenter {
        return mPresenter
    }

    // The message is ignored; a generic error dialog is shown instead.
    override fun getDataFail(message: String?) {
        showDialogError()
    }

    override fun showNoConnectivity() {
        super.showNoConnectivity()
        showDialogNoConnection()
    }

    // Presenter callback after job data loads. It refreshes the spinner, then selects the first
    // item whose text equals pekerjaan. indexOfFirst gives -1 when nothing matches, for example
    // when nothing is stored, and the spinner then keeps its default item.
    override fun onShowSuccessPekerjaan() {
        pekerjaaanAdapter?.notifyDataSetChanged()
        val index = (0 until spnpekerjaan.count).indexOfFirst {
            (spnpekerjaan.getItemAtPosition(it) as PekerjaanData).pekerjaan == pekerjaan
        }
        if (index >= 0) spnpekerjaan.setSelection(index)
    }

    // The adapter is built over the list from getDataPekerjaan, which must be non-null.
    // getPekerjaan then requests data for idPDAM, and onShowSuccessPekerjaan refreshes this
    // adapter.
    fun buildSpinnerPekerjaan() {
        pekerjaaanAdapter = PekerjaanSpinnerAdapter(requireActivity(), android.R.layout.simple_spinner_item,
                presenter?.getDataPekerjaan()!!)
        spnpekerjaan.adapter = pekerjaaanAdapter
        presenter?.getPekerjaan(idPDAM)
        pekerjaaanAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    // Same sequence as the job spinner, using the water-source list, getSumberAir and
    // onShowSuccessSumberAir.
    fun buildSpinnerSumberAir() {
        sumberAirAdapter = SumberAirSpinnerAdapter(requireActivity(), android.R.layout.simple_spinner_item,
                presenter?.getDataSumberAir()!!)
        spnairskr.adapter = sumberAirAdapter
        presenter?.getSumberAir(idPDAM)
        sumberAirAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    // Reselects the stored or last chosen water source by text match once data arrives; no match
    // keeps the default item.
    override fun onShowSuccessSumberAir() {
        sumberAirAdapter?.notifyDataSetChanged()
        val index = (0 until spnairskr.count).indexOfFirst {
            (spnairskr.getItemAtPosition(it) as SumberAirData).airyangdigunakan == sumberair
        }
        if (index >= 0) spnairskr.setSelection(index)
    }

    override fun onShowEmpty() {

    }

    private val strUtils : IStringUtils = StringUtilsImpl()

    // Copies the fields into the saved-state properties and writes them to the database. A
    // positive countdata updates the existing row by idPDAM and idUser. Otherwise, a new
    // DSambungan is inserted with the form values and empty strings in the remaining text columns.
    // Both ids must be non-null here. onProceed is called after either write.
    fun compileForm() {
        namaForm = edtpemohon.text.toString()
        emailForm = edtemail.text.toString()
        hpForm = edtnomorhp.text?.toString()
        nomorktp = edtnomorktp.text?.toString()
        nomorkk = edtnomorkk.text?.toString()

        if (countdata!! > 0){
            getSambunganQueries()?.update0(idPDAM!!.toLong(),idUser!!.toLong(),namaForm!!,emailForm,
                    hpForm!!,nomorktp,nomorkk,pekerjaan ?: "",sumberair)
        } else{
            val sambungan = DSambungan(1,idPDAM!!.toLong(),idUser!!.toLong(),namaForm!!,
                    "","","","","",
                    emailForm,hpForm!!,nomorktp,nomorkk,pekerjaan ?: "",sumberair,"","","","","",
                    "","","","","","","","","","","","")
            getSambunganQueries()?.insert(sambungan)
        }


        onProceedListener?.onProceed()
    }


    // Always returns null, so the stepper never blocks this step; the gate is the button's enabled
    // state.
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onSelected() {

    }

    override fun onError(error: VerificationError) {

    }

    // The close icon and the reload button both only dismiss the dialog, and tapping outside does
    // not close it.
    fun showDialogError() {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_error_layout)

        val btnreload = dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnreload)
        val tblClose = dialog.getCustomView()
                .findViewById<AppCompatImageView>(R.id.tblClose)
        tblClose.onClick {
            dialog.dismiss()
        }
        btnreload.onClick {
            dialog.dismiss()
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    // Settings opens the wireless settings screen and leaves the dialog up. Reload dismisses it
    // only when NetworkUtils reports a connection, so the dialog stays while the device is
    // offline.
    fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)

        val btnreload = dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnreload)
        val btnsetting = dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnsetting)
        btnsetting.onClick {
            val intent = Intent("android.settings.WIRELESS_SETTINGS")
            startActivity(intent)
        }
        btnreload.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }
}
