/*
 * Works out which water utility the user belongs to, logs them in with it and then opens the main
 * menu. In onCreate, one branch hides the form, sets a fixed id and name and calls masuk at once.
 * The other branch shows a spinner filled by the presenter, records each selection and button
 * press as analytics JSON, and stores the Firebase token. The selection lives in idPDAM and
 * namaPDAM, which the spinner, the PDAMListActivity result and masuk all share, so masuk must run
 * after they are set. The presenter answers through callbacks: on success the company is saved and
 * the task is cleared into MainNewActivity; on error a retry dialog opens, and its category
 * decides which call is repeated.
 */
package id.co.zaltaria.pdaminfo.feature.activity.frontnew

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.fxn.stash.Stash
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.PDAMSpinnerAdapter
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.QuestionAnswerActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.pdam.PDAMListActivity
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.PDAMDetailParam
import id.co.zaltaria.pdaminfo.repository.models.PDAMNewData
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DRegister

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class FrontNewActivity : MvpActivity<IFrontNewPresenter>(), IFrontNewMvpView {
    /**
     * Created eagerly with this view as its target; createPresenter hands this same instance to
     * the base class.
     */
    private val mvpPresenter: FrontNewPresenterImpl = FrontNewPresenterImpl(this, SchedulerProvider())
    private var pdamAdapter: PDAMSpinnerAdapter? = null
    private val strUtils: IStringUtils = StringUtilsImpl()
    private val mTag = FrontNewActivity::class.java.simpleName
    /**
     * Current selection, written by the spinner listener, by the PDAM list result or by the fixed
     * branch, and read by masuk when it builds the request.
     */
    private var namaPDAM: String? = null
    /**
     * Starts at 0, so 0 is the id sent if masuk runs before any selection is made.
     */
    private var idPDAM: Int? = 0
    private val eventName = "Front Page"
    private val pageName = "Front Activity"
    private val stringUtils: IStringUtils = StringUtilsImpl()
    /**
     * Key for the status-message field in the analytics JSON objects built below.
     */
    val CONSTANTSTATUSMESSAGE = "status message"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_front_new)
        // Build flavor "kotabatam" compared with the generic "pdaminfo" flavor
        if ("kotabatam" != "pdaminfo") {
            // The picker is hidden and the loading view shown because login starts straight away
            // with preset values instead of waiting for a choice.
            findViewById<RelativeLayout>(R.id.layoutFrontNew)?.visibility = View.GONE
            findViewById<View>(R.id.loadingFrontNew)?.visibility = View.VISIBLE
            idPDAM = 247
            namaPDAM = "Air Batam Hilir"
            masuk()
        } else {
            findViewById<RelativeLayout>(R.id.layoutFrontNew)?.visibility = View.VISIBLE
            findViewById<View>(R.id.loadingFrontNew)?.visibility = View.GONE
            //DISABLE BUTTON MASUK //
            disableButtonMasuk()
            // Must come before the listener below so the spinner already has its adapter when
            // selection events start.
            buildSpinnerPDAM()
            findViewById<AppCompatSpinner>(R.id.spnPDAM).onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                ) {
                    // The cast expects the adapter to hold PDAMNewData; the id and name are stored
                    // even for position 0, although the button stays disabled then.
                    val data = parent?.getItemAtPosition(position) as PDAMNewData
                    namaPDAM = data.namapdam
                    idPDAM = data.idpdam

                    val jsonObject = JSONObject()
                    jsonObject.put("page name", pageName)
                    jsonObject.put("action info", "Click Spinner PDAM")
                    jsonObject.put("action date", stringUtils.tanggalSekarangD())
                    jsonObject.put(
                            "action data",
                            "id -> " + data.idpdam + " nama -> " + data.namapdam
                    )

                    // Position 0 counts as no choice: it keeps the button disabled and records
                    // status false, while any other position enables it and records true.
                    if (position == 0) {
                        disableButtonMasuk()
                        jsonObject.put("status", false)
                    } else {
                        enableButtonMasuk()
                        jsonObject.put("status", true)
                    }
                    jsonObject.put(CONSTANTSTATUSMESSAGE, "")
                    saveLogAnalytics(eventName,jsonObject)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    AppLogger.info(mTag,"Nothing Selected")
                }

            }

            // When the token request finishes, the token is stored under regId and a DRegister row
            // with the encrypted uID and token is inserted; reading the result of a failed task
            // throws, so that exception is caught and logged instead.
            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener {
                try {
                    Stash.put("regId",it.result?.token)
                    val register = DRegister(1,strUtils.encrypt(Stash.getString("uID")),"1",strUtils.encrypt(it.result?.token))
                    val dao =  registerQueries
                    dao?.insert(register)
                }
                catch (e: Exception){
                    AppLogger.error(mTag,e)
                }
            }

            // The complete listener above also runs on failure, so a failure is logged on both
            // paths.
            FirebaseInstanceId.getInstance().instanceId.addOnFailureListener {
                AppLogger.error(mTag,it)
            }
            findViewById<AppCompatButton>(R.id.btnMasuk).onClick {
                val jsonObject = JSONObject()
                jsonObject.put("page name", pageName)
                jsonObject.put("action info", "Click Tombol Lanjut")
                jsonObject.put("event name", "Click Tombol Lanjut")
                jsonObject.put("action date", stringUtils.tanggalSekarangD())
                // Login is tried only with a connection; without one the dialog opens and the
                // event is logged with status false and the message.
                if (isNetworkConnected()) {
                    jsonObject.put("status", true)
                    jsonObject.put(CONSTANTSTATUSMESSAGE, "")
                    masuk()
                } else {
                    showDialogNoConnection()
                    jsonObject.put("status", false)
                    jsonObject.put(CONSTANTSTATUSMESSAGE, "Tidak tersedia koneksi internet")

                }
                saveLogAnalytics(eventName, jsonObject)
            }

            val imgHelp =  findViewById<ImageView>(R.id.imgHelp)
            imgHelp.onClick{
                val intent = Intent(this, QuestionAnswerActivity::class.java)
                startActivity(intent)
            }

        }

        // Second way to pick: opens PDAMListActivity with searchType selectpdam and waits for its
        // result through TedRx.
        findViewById<RelativeLayout>(R.id.btnpdam).onClick {
            val intent: Intent
            val bundle = Bundle()
            bundle.apply {
                putString("searchType", "selectpdam")
            }

            val tedRx = TedRxOnActivityResult.with(this)
            intent = Intent(this, PDAMListActivity::class.java)
            intent.putExtras(bundle)
            val observable = tedRx.startActivityForResult(intent)
            // The result is delivered on the main looper because the handler updates views.
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                    .subscribe {
                        if (it.resultCode == Activity.RESULT_OK) {
                            if (it.data != null) {
                                // Expects ID_PDAM as numeric text, for example "12" becomes 12;
                                // the !! and toInt need the extra present and parseable.
                                idPDAM = it.data?.getStringExtra("ID_PDAM")!!.toInt()
                                namaPDAM = it.data?.getStringExtra("NAMA_PDAM")
                                findViewById<AppCompatTextView>(R.id.tbtnpdam).text = namaPDAM
                                enableButtonMasuk()
                            }

                        }
                    }
        }
    }

    /**
     * Turns the current time and selection into PDAMDetailParam and sends it to the presenter's
     * prosesMasuk; the outcome comes back in onSuccessProsesMasuk or onErrorProsesMasuk.
     */
    fun masuk() {
        val param = PDAMDetailParam(
                waktuakses = stringUtils.tanggalSekarang3(),
                id = idPDAM,
                namapdam = namaPDAM
        )
        val gson = GsonBuilder().disableHtmlEscaping().create()
        val json = gson.toJsonTree(param)
        presenter?.prosesMasuk(json.asJsonObject)
    }

    /**
     * Switches the button to white text on the primary background and marks the picker field and
     * icon active, so the picker and the button look in step.
     */
    fun enableButtonMasuk() {
        findViewById<AppCompatButton>(R.id.btnMasuk)
                .background = ContextCompat.getDrawable(this, R.drawable.button_primary)
        findViewById<AppCompatButton>(R.id.btnMasuk)
                .setTextColor(Color.parseColor("#FFFFFF"))
        findViewById<AppCompatButton>(R.id.btnMasuk).isEnabled = true
        findViewById<AppCompatTextView>(R.id.tbtnpdam)
                .background = ContextCompat.getDrawable(this, R.drawable.textinput_valid)
        findViewById<AppCompatImageView>(R.id.iconcombopdam)
                .setImageResource(R.drawable.ic_dropdown_active)
    }

    /**
     * Mirror of enableButtonMasuk: grey text and background, button disabled, picker field and
     * icon back to their inactive look.
     */
    fun disableButtonMasuk() {
        findViewById<AppCompatButton>(R.id.btnMasuk)
                .background = ContextCompat.getDrawable(this, R.drawable.button_primary_grey)
        findViewById<AppCompatButton>(R.id.btnMasuk).setTextColor(Color.parseColor("#919191"))
        findViewById<AppCompatButton>(R.id.btnMasuk).isEnabled = false
        findViewById<AppCompatTextView>(R.id.tbtnpdam)
                .background = ContextCompat.getDrawable(this, R.drawable.textinput_primary)
        findViewById<AppCompatImageView>(R.id.iconcombopdam)
                .setImageResource(R.drawable.ic_dropdown_grey)
    }

    /**
     * Keeps the base behaviour and adds the custom no-connection dialog on top.
     */
    override fun showNoConnectivity() {
        super.showNoConnectivity()
        showDialogNoConnection()
    }

    override fun showLoading() {
        super.showLoading()
        showDialogProg(this, R.style.DialogMohonTunggu)

    }

    override fun hideLoading() {
        super.hideLoading()
        dismissDialogProg()

    }

    /**
     * The adapter wraps the list returned by getPDAM, and a null presenter or result throws at the
     * !!. loadDataPDAM is expected to fill that same list, since onShowDataPDAM only calls
     * notifyDataSetChanged.
     */
    fun buildSpinnerPDAM() {
        pdamAdapter = PDAMSpinnerAdapter(this,
                android.R.layout.simple_spinner_item,
                presenter?.getPDAM()!!
        )
        findViewById<AppCompatSpinner>(R.id.spnPDAM).adapter = pdamAdapter
        presenter?.loadDataPDAM()
        pdamAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    /**
     * Category 1 repeats loadDataPDAM; any other value, such as 2 from onErrorProsesMasuk or null,
     * repeats masuk. Reload does nothing while offline, so the dialog stays open.
     */
    fun showDialogError(category: Int?) {
        val dialog = MaterialDialog(this)
                .customView(R.layout.view_error_layout)
        val customView = dialog.getCustomView()
        val btnClick = customView.findViewById<AppCompatButton>(R.id.btnreload)
        val btnClose = customView.findViewById<AppCompatImageView>(id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose)
        // The close icon only dismisses and does not retry anything.
        btnClose.onClick {
            dialog.dismiss()
        }
        btnClick.onClick {
            if (isNetworkConnected()) {
                dialog.dismiss()
                when (category) {
                    1 -> presenter?.loadDataPDAM()
                    else -> masuk()
                }
            }
        }
        // Touching outside does not close it, so the user must choose reload or close.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Reload closes the dialog only once a connection is back; the settings button opens wireless
     * settings and leaves the dialog showing for the user's return.
     */
    fun showDialogNoConnection() {
        val dialog = MaterialDialog(this)
                .customView(R.layout.view_disconnect_layout)
        val customView = dialog.getCustomView()
        val btnClick = customView.findViewById<AppCompatButton>(R.id.btnreload)
        val btnSetting = customView.findViewById<AppCompatButton>(R.id.btnsetting)
        btnSetting.onClick {
            val wifiSettings = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(wifiSettings)
        }
        btnClick.onClick {
            if (isNetworkConnected()) {
                dialog.dismiss()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun createPresenter(): IFrontNewPresenter {
        return mvpPresenter
    }

    /**
     * The adapter already holds the list that loadDataPDAM changed, so a refresh is enough.
     */
    override fun onShowDataPDAM() {
        pdamAdapter?.notifyDataSetChanged()
    }

    /**
     * Category 1 makes the retry button reload the PDAM list.
     */
    override fun onErrorPDAMData(error: String) {
        showDialogError(1)
    }


    /**
     * Category 2 makes the retry button call masuk again with the same selection.
     */
    override fun onErrorProsesMasuk(error: String) {
        showDialogError(2)
    }

    /**
     * Sets IsUserLogOut in Stash and saves the returned company if there is one. It then opens
     * MainNewActivity in a new, cleared task and finishes this affinity, so Back does not return
     * to this screen.
     */
    override fun onSuccessProsesMasuk(perusahaan: DPerusahaan?) {
        Stash.put("IsUserLogOut",true)
        if (perusahaan != null) {
            val perusahaanQueries = getPerusahaanQueries()
            perusahaanQueries?.insert(perusahaan)
        }

        //TO MAIN MENU//
        val intent = Intent(applicationContext, MainNewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        ActivityCompat.finishAffinity(this)
    }
}
