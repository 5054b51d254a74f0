/*
 * Shows a service-center screen with three tappable entries and runs an action chosen by the
 * tapped row's position. onCreate sets up the toolbar, the adapter, the intent helper and the
 * RecyclerView, then calls addMenu. addMenu installs the click handler, fills the adapter and
 * restores its saved state. Position 0 opens the FAQ screen, 1 composes an email and 2 asks for
 * CALL_PHONE through Dexter before dialing. The adapter state is written in onSaveInstanceState
 * and read back from mSavedInstanceState on the next creation.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.feature.activity.webchat.WebChatActivity
import id.co.zaltaria.pdaminfo.item.ServiceCenterItem
import id.co.zaltaria.pdaminfo.module.IIntentUtils
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.IntentUtilsImpl

class PusatLayananActivity : BaseActivity() {
    /**
     * Kept from onCreate so addMenu can restore adapter state only after the items exist; it is
     * null on a first launch.
     */
    var mSavedInstanceState: Bundle? = null
    lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    /**
     * Set from the runtime class name and used as the tag for every AppLogger call in this class.
     */
    val mTag: String


    lateinit var intntUtils: IIntentUtils

    init {
        mTag = javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pusat_layanan)
        setupToolBar()
        mSavedInstanceState = savedInstanceState
        // fastAdapter and intntUtils are lateinit and must be assigned before addMenu runs,
        // because its click handler and restore step use both.
        fastAdapter = FastItemAdapter()

        intntUtils = IntentUtilsImpl(this)

        val manager = LinearLayoutManager(this)
        manager.isSmoothScrollbarEnabled = true
        findViewById<RecyclerView>(R.id.servicecenter_rv).layoutManager = manager
        // Stable ids are switched on before the adapter is attached, since RecyclerView refuses to
        // change this once the adapter has observers.
        fastAdapter.setHasStableIds(true)
        fastAdapter.verboseLoggingEnabled = true
        findViewById<RecyclerView>(R.id.servicecenter_rv).adapter = fastAdapter
        findViewById<RecyclerView>(R.id.servicecenter_rv).addItemDecoration(HorizontalDividerItemDecoration.Builder(this)
                .positionInsideItem(true)
                .showLastDivider()
                .build())

        addMenu()
    }

    fun addMenu() {
        val menuNames = ArrayList<String>()
        menuNames.add(0, "F.A.Q (Frequently Asked Questions)")
        menuNames.add(1, "E-mail")
        menuNames.add(2, "Hubungi")
        // The handler switches on adapter position, so the insertion order of menuNames decides
        // which action each row triggers. Returning false reports the click as not consumed.
        fastAdapter.onClickListener = { _, _, item, position ->
            if (item is ServiceCenterItem) {
                when (position) {
                    0 -> startActivity(Intent(this, QuestionAnswerActivity::class.java))
                    1 -> {
                        intntUtils.emailData("info@service.example", "PERTANYAAN SEPUTAR PDAMINFO", "")
                    }
                    2 -> {
                        // On grant the number is dialed and on denial the response is only logged.
                        // When Android wants a rationale, the user is asked first. Errors from
                        // Dexter itself appear as a toast showing the error's name.
                        Dexter.withActivity(this).
                                withPermission(Manifest.permission.CALL_PHONE)
                                .withListener(object : PermissionListener {
                                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                        telp("081200000000")
                                    }

                                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                                        AppLogger.error(mTag, response.toString())
                                    }

                                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                                        // Without a token the request can be neither continued nor
                                        // cancelled, so no dialog is shown.
                                        if (token != null) showPermissionRationale(token)
                                    }
                                })
                                .withErrorListener { e -> showErrToast(this, e.name) }
                                .check()
                    }
                    3 -> startActivity(Intent(this, WebChatActivity::class.java))
                }

            }
            false
        }
        val serviceCenterItens = ArrayList<IItem<out RecyclerView.ViewHolder>>()
        // Items are added in the finally block, so the list is still filled if the loop throws.
        // The saved state is restored after the items are in the adapter.
        try {
            for (s in menuNames) {
                val item = ServiceCenterItem()
                item.setNamaMenu(s)
                serviceCenterItens.add(item)
            }
        } catch (e: Exception) {
            AppLogger.error(mTag, e)
        } finally {
            fastAdapter.add(serviceCenterItens)
        }
        // This sits in its own try so a failed restore still leaves the items added above in
        // place.
        try {
            fastAdapter.withSavedInstanceState(mSavedInstanceState)
        } catch (e: Exception) {
            AppLogger.error(mTag, e)
        }

    }

    /**
     * Each button dismisses the dialog and then continues or cancels the pending Dexter request.
     * Because touching outside does not close it, the request always ends through one of the two
     * buttons.
     */
    fun showPermissionRationale(token: PermissionToken) {
        val dialog = MaterialDialog(this)
                .title(R.string.permission_rationale_title)
                .message(R.string.permission_rationale_message)
        dialog.cancelOnTouchOutside(false)
        dialog.positiveButton(text = ok) {
            dialog.dismiss()
            token.continuePermissionRequest()
        }
        dialog.negativeButton(text = tutup) {
            dialog.dismiss()
            token.cancelPermissionRequest()
        }
        dialog.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its state into the bundle, and the returned bundle is what the
        // superclass receives.
        val _outState = fastAdapter.saveInstanceState(outState)
        super.onSaveInstanceState(_outState)
    }

    fun telp(noTelp: String) {
        // Any exception thrown while starting the call is logged and shown as a toast, so the
        // screen keeps running.
        try {
            intntUtils.telpData(noTelp)
        } catch (e: Exception) {
            AppLogger.error(mTag, e)
            showErrToast(this, "ERROR: " + e.localizedMessage)
        }

    }

    fun setupToolBar() {
        // This needs the layout already set, because it looks up R.id.toolbar; onCreate calls it
        // right after setContentView.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
