/*
 * A stepper step that checks a typed email through the presenter, then either opens registration
 * or moves the stepper on. onNextClicked validates the input locally, keeps the stepper callback
 * and asks the presenter to check the address. The presenter replies through onShowSuccessCek,
 * onError or showNoConnectivity. On success cekString validates the returned parameter again. If
 * register is true it starts RegisterActivity; otherwise it saves the email through the host's
 * IDataManager and calls the stored callback. The retry buttons on the error dialog and the
 * no-connection dialog repeat the same validate-then-check sequence.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.cekemail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.github.zalletra.resourceful.bindString
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import com.blankj.utilcode.util.NetworkUtils
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.register.RegisterActivity
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.listener.IDataManager
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class CekEmailFragment : MvpFragment<ICekEmailMvpPresenter>(), BlockingStep, ICekEmailMvpView {
    /**
     * Assigned in onCreate; every method that validates input relies on onCreate having run first.
     */
    lateinit var strUtils: IStringUtils
    /**
     * Holds the host activity, cast in onAttach; while it is null, saveEmail is skipped silently.
     */
    private var dataManager: IDataManager? = null
    val pleaseInputEmail: String by bindString(R.string.please_input_email_telp)
    val inputParam: String by bindString(R.string.masukkan_param_emailtelp)
    /**
     * Kept by onNextClicked so the asynchronous success path can advance the step later; the retry
     * dialogs reuse this stored callback rather than setting a new one.
     */
    private var clickedCallback: StepperLayout.OnNextClickedCallback? = null

    private val mTag = CekEmailFragment::class.java.getSimpleName()
    /**
     * Created eagerly with this fragment as its view; createPresenter hands back this same
     * instance, so onDestroyView detaches the presenter the base class uses.
     */
    private val mvpPresenter = CekEmailPresenterImpl(this, SchedulerProvider())

    override fun createPresenter(): ICekEmailMvpPresenter {
        return mvpPresenter
    }

    override fun onShowSuccessCek(param: String, register: Boolean) {
        cekString(param, register)
    }

    fun cekString(parameter: String, register: Boolean) {
        // The !! throws a NullPointerException if cekValidEmail returns null instead of a Boolean.
        val email = strUtils.cekValidEmail(parameter)!!

        if (email) {
            if (register) {
                // Only the email carries a real value; the name and photo are empty strings and
                // fromGoogle is false.
                val bundle = Bundle()
                bundle.putString("email", parameter)
                bundle.putString("namaUser", "")
                bundle.putString("foto", "")
                bundle.putBoolean("fromGoogle", false)
                val i = Intent(requireActivity(), RegisterActivity::class.java)
                i.putExtras(bundle)
                startActivity(i)
            } else {
                // The email is saved before goToNextStep is called, so it is already stored when
                // the stepper advances.
                dataManager?.saveEmail(parameter)
                clickedCallback?.goToNextStep()
            }
        } else {
            // A rejected server-returned parameter shows inputParam, not the pleaseInputEmail
            // message used for typed input.
            showSnackBar(view!!.findViewById(R.id.rootlayout), inputParam)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            dataManager = context as IDataManager
        } catch (e: ClassCastException) {
            // Rethrown with the context's text, so attaching to a host that lacks IDataManager
            // fails immediately.
            throw ClassCastException(context.toString() + " must implement onSomeEventListener")
        }

    }

    @AddTrace(name = "CekEmailTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        strUtils = StringUtilsImpl()

        // Calls onAttach a second time with the current context, which repeats super.onAttach and
        // the IDataManager cast.
        context?.let { context -> onAttach(context) }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cek_email, container, false)
    }

    override fun onDestroyView() {
        // Detaches only when the base class holds a presenter, and does so before
        // super.onDestroyView.
        if (presenter != null) {
            mvpPresenter.dettachView()
        }
        super.onDestroyView()
    }

    /**
     * Never advances the stepper directly; advancing waits until the presenter reports success
     * through cekString.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {
        clickedCallback = callback
        // view!! throws if the stepper calls this before onCreateView or after the view is
        // destroyed.
        val email = view!!.findViewById<TextInputEditText>(R.id.edtemail).text.toString()
        val valid = strUtils.cekValidEmail(email)!!
        if (valid) {
            presenter?.onCekEmail(email)
        } else {
            showSnackBar(view!!.findViewById(R.id.rootlayout), pleaseInputEmail)
        }
    }

    override fun onError(error: VerificationError) {

    }

    override fun onSelected() {

    }

    override fun verifyStep(): VerificationError? {
        // Reporting no verification error leaves all checking to onNextClicked.
        return null
    }

    override fun onError(message: String?) {
        super.onError(message)
        // Runs after the base class has handled the message, and offers a retry dialog.
        showDialogError()
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {

    }

    override fun showLoading() {
        super.showLoading()
        // The input field is disabled while a check is in flight, so the email cannot change
        // mid-request.
        view!!.findViewById<TextInputLayout>(R.id.edtlayemail).isEnabled = false
        view!!.findViewById<LinearLayoutCompat>(R.id.cekemail_progress).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        super.hideLoading()
        view!!.findViewById<TextInputLayout>(R.id.edtlayemail).isEnabled = true
        view!!.findViewById<LinearLayoutCompat>(R.id.cekemail_progress).visibility = View.GONE
    }

    override fun showNoConnectivity() {
        super.showNoConnectivity()
        showDialogNoConnection()
    }

    fun showDialogNoConnection() {

        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val v = dialog.getCustomView()

        val btnTry = v.findViewById<AppCompatButton>(R.id.btnreload)
        val btnSetting = v.findViewById<AppCompatButton>(R.id.btnsetting)

        btnSetting.onClick {
            // Opens the system wireless settings; the dialog stays open behind them.
            val intent = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }

        btnTry.onClick {
            // Taps while still offline do nothing, and the dialog stays up.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                val email = view!!.findViewById<TextInputEditText>(R.id.edtemail).text.toString()

                val valid = strUtils.cekValidEmail(email)!!
                if (valid) {
                    presenter?.onCekEmail(email)
                } else {
                    showSnackBar(view!!.findViewById(R.id.rootlayout), pleaseInputEmail)
                }
            }
        }

        // The dialog can only be closed through its buttons.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    fun showDialogError() {

        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_error_layout)
        val v = dialog.getCustomView()

        val btnTry = v.findViewById<AppCompatButton>(R.id.btnreload)
        // This id comes from the KotaBatamR resource class, unlike the other ids here.
        val btnClose = v.findViewById<AppCompatImageView>(KotaBatamR.id.tblClose)

        btnClose.onClick {
            dialog.dismiss()
        }

        // Unlike the no-connection dialog, retry here dismisses and resends without checking
        // connectivity first.
        btnTry.onClick {
            dialog.dismiss()

            val email = view!!.findViewById<TextInputEditText>(R.id.edtemail).text.toString()

            val valid = strUtils.cekValidEmail(email)!!

            if (valid) {
                presenter?.onCekEmail(email)
            } else {
                showSnackBar(view!!.findViewById(R.id.rootlayout), pleaseInputEmail)
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }
}
