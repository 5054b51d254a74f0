/*
 * Runs a payment flow as steps in a StepperLayout, reading the payment method, transaction parcel,
 * fee details and total from intent extras and passing them to CanopusStepperAdapter. The activity
 * is also handed to the adapter as the proceed listener and the transaction manager, so steps call
 * back here to move on or go back and to store the chosen bank and payment-method ids. What the
 * back button does depends on the step index recorded in onStepSelected. On completion the
 * activity sets a session flag in Stash, posts a status on the transaction bus, and finishes with
 * RESULT_OK.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.evernote.android.state.State
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.CanopusStepperAdapter
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener
import id.co.zaltaria.pdaminfo.listener.ITrxManager
import id.co.zaltaria.pdaminfo.listener.Trx
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.service.RxBusUpdateTransaksi
import id.co.zaltaria.pdaminfo.utils.AppLogger

import kotlinx.android.synthetic.main.activity_canopus_gateway_host.*

class CanopusGatewayHostActivity : BaseActivity(), StepperLayout.StepperListener, IOnProceedListener, ITrxManager {
    // Set by onStepSelected and read by onBackPressed to pick a branch; the annotation marks it
    // for state saving along with the ids below.
    @State
    var mCurrentPos: Int = 0
    private val keluarTrx: String by bindString(R.string.keluar_transaksi)
    val idMetode by lazy { intent?.extras?.get("idMetode") as Int? }
    val metode by lazy { intent?.extras?.get("metode") as String? }
    val namaMetode by lazy { intent?.extras?.get("namaMetode") as String? }
    val deskMetode by lazy { intent?.extras?.get("deskMetode") as String? }
    val parcel by lazy { intent?.extras?.get("parcel") as PTransaksi? }
    val wktTrf by lazy { intent?.extras?.get("wktTrf") as String? }
    // This cast is not nullable, unlike its neighbours, so this extra must be present when the
    // value is first read.
    val pKetBayar by lazy { intent?.extras?.get("pKetBayar") as HashMap<Int?, PKetBayar?> }
    val totalTagihan by lazy { intent?.extras?.get("totalTagihan") as Double? }
    private val mTag = CanopusGatewayHostActivity::class.java.simpleName
    private val mTitle: Array<CharSequence> = arrayOf("Rincian Tagihan", "Rincian Transfer")
    @State
    var bankID: Int = 0
    @State
    var metodeByrID: Int = 0

    @AddTrace(enabled = true, name = "CanopusGatewayHostTrace")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_canopus_gateway_host)
        setupToolbar()
        // bankID is passed by value here, so later saveIdBank calls change only this field, which
        // steps read back through getIdBank.
        stepperLayout.setAdapter(CanopusStepperAdapter(supportFragmentManager, this, mTitle, 3, idMetode, bankID, metode, namaMetode, deskMetode, wktTrf, parcel, pKetBayar, totalTagihan, this))
        // A limit of 3 keeps neighbouring step fragments alive, so their views and entered data
        // survive switching between steps.
        stepperLayout.setOffscreenPageLimit(3)
        stepperLayout.setListener(this)
    }

    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    fun setToolbarTitle(title: String) {
        toolbar_title.text = title
    }

    override fun onBackPressed() {
        when {
            // For example, positions 0 and 1 delete the stored transaction query and leave the
            // activity, while position 2 or higher moves forward.
            mCurrentPos <= 1 -> {
                with(getTransaksiQueries()) {
                    // The safe call skips the delete when getTransaksiQueries returns null, and
                    // the activity still closes.
                    this?.delete()
                }
                super.onBackPressed()
            }
            mCurrentPos >= 2 -> {
                stepperLayout.proceed()
            }
            else -> {
                stepperLayout.callOnClick()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow goes through the same step-dependent logic as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
    // ============================================================
    // LISTENER
    // ============================================================

    override fun onError(verificationError: VerificationError?) {
        // Both assertions require the stepper to supply an error with a message.
        val errorMessage: String? = verificationError!!.errorMessage
        showErrToast(this, errorMessage!!)
    }

    override fun onStepSelected(newStepPosition: Int) {
        mCurrentPos = newStepPosition
        AppLogger.debug(mTag, "Tab Position: $mCurrentPos")
    }

    override fun onReturn() {
        AppLogger.info(mTag, "onReturn")
    }

    override fun onCompleted(completeButton: View?) {
        // The order matters: the flag is set and the bus is notified before the result is set and
        // the activity finishes.
        Stash.put("trxsession", true)
        try {
            RxBusUpdateTransaksi.instance.gantiStatus(Trx(true, false))
        } catch (e: NullPointerException) {
            AppLogger.error(mTag, e.localizedMessage ?: e.toString())
        }
        setResult(Activity.RESULT_OK, null)
        finish()
    }

    // ============================================================
    // INTERFACE
    // ============================================================

    override fun onProceed() {
        stepperLayout.proceed()
    }

    override fun onBackProceed() {
        // A step's back request reuses onBackPressed, so from position 2 onward it advances
        // instead.
        onBackPressed()
    }

    override fun saveURLParam(url: String?) {
        // The URL is only logged, not stored; the getters below read from parcel instead.
        AppLogger.info(mTag, url!!)
    }

    override fun saveURLPPOB(url: String?) {
        AppLogger.info(mTag, url!!)
    }

    override fun getURLParam(): String? {
        // Returns null when no parcel extra was supplied.
        return parcel?.run {
            this.urlInfo
        }
    }

    override fun getURLPPOB(): String? {
        return parcel?.run {
            this.urlPPOB
        }
    }

    override fun saveIdBank(idBank: Int?) {
        // The id must not be null, or the assertion throws.
        this.bankID = idBank!!
    }

    override fun getIdBank(): Int? {
        // Returns 0 until saveIdBank is called or the state is restored.
        return bankID
    }

    override fun saveIdMetodeByr(idMetode: Int?) {
        this.metodeByrID = idMetode!!
    }

    override fun getIdMetodeByr(): Int? {
        return metodeByrID
    }
}
