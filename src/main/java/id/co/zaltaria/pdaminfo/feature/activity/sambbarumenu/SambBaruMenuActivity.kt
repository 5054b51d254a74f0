/*
 * Menu screen that reads PDAM, user and contact values from its launch arguments and offers two
 * entries: one asks the presenter for the user's connection status, the other opens the status
 * host screen directly. The presenter answers through four view callbacks (no connection, success,
 * empty, error). Three of them show a dialog that outside touches cannot close, and the empty case
 * starts the registration host screen instead. Reload buttons in the dialogs repeat the same
 * status request.
 */
package id.co.zaltaria.pdaminfo.feature.activity.sambbarumenu

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.CalonPelHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.StatusSambHostActivity
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider

class SambBaruMenuActivity : MvpActivity<ISambBaruMenuMvpPresenter>(), ISambBaruMenuMvpView {

    /**
     * Each argument may be absent. A null Int id is left out of a forwarded bundle rather than
     * written.
     */
    val idPdam by argumentDelegate<Int?>()
    val idUser by argumentDelegate<Int?>()
    val namaPel by argumentDelegate<String?>()
    val nomorHp by argumentDelegate<String?>()
    val email by argumentDelegate<String?>()

    /**
     * Passed on as a serializable extra to the status screen, null included.
     */
    val pKetBayar by argumentDelegate<HashMap<Int, PKetBayar>?>()

    /**
     * Built when the activity is constructed, with this activity as its view, and createPresenter
     * hands back this same instance.
     */
    private val sambBaruMenuPresenter = SambBaruMenuPresenterImpl(this, SchedulerProvider())

    override fun createPresenter(): ISambBaruMenuMvpPresenter = sambBaruMenuPresenter

    override fun onShowNoConnection() {
        val dialog = MaterialDialog(this).customView(R.layout.view_disconnect_layout)
        val dialogView = dialog.getCustomView()
        val btnReload: AppCompatButton = dialogView.findViewById(R.id.btnreload)
        val btnSetting: AppCompatButton = dialogView.findViewById(R.id.btnsetting)

        btnSetting.onClick {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        // Reload dismisses and retries only once NetworkUtils reports a connection. While offline
        // a tap does nothing, and the dialog stays up.
        btnReload.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                getPresenter()?.onLoadStatusSambungan(idUser)
            }
        }

        // Outside touches do not close the dialog, so the user has to use one of its buttons.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onLoadSuccess() {
        val dialog = MaterialDialog(this).customView(R.layout.view_sambbaru_proses_layout)
        val dialogView = dialog.getCustomView()
        val btnOk: AppCompatButton = dialogView.findViewById(R.id.btnoke)

        btnOk.onClick {
            dialog.dismiss()
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * No status data means a new applicant, so the ids and contact fields are forwarded to the
     * registration host screen.
     */
    override fun onShowEmpty() {
        val bundle = Bundle()

        idPdam?.let {
            bundle.putInt("idPdam", it)
        }

        idUser?.let {
            bundle.putInt("idUser", it)
        }

        bundle.putString("namaPel", namaPel)
        bundle.putString("nomorHp", nomorHp)
        bundle.putString("email", email)

        val intent = Intent(this, CalonPelHostActivity::class.java)
        // Setting flags to 0 starts the target with default launch behaviour.
        intent.flags = 0
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onLoadError(message: String?) {
        val dialog = MaterialDialog(this).customView(R.layout.view_error_layout)
        val dialogView = dialog.getCustomView()
        val btnReload: AppCompatButton = dialogView.findViewById(R.id.btnreload)
        // The close view id is taken from the kotabatam R class, not the app's own R.
        val btnClose: AppCompatImageView = dialogView.findViewById(id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose)

        btnClose.onClick {
            dialog.dismiss()
        }

        // Same retry path as the no-connection dialog, but gated by the base class's
        // isNetworkConnected.
        btnReload.onClick {
            if (isNetworkConnected()) {
                dialog.dismiss()
                getPresenter()?.onLoadStatusSambungan(idUser)
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves exactly like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_samb_baru_menu)

        setupToolbar()

        val menuSamb: RelativeLayout = findViewById(R.id.menuSambBaru)

        // Starts the status request whose outcome arrives in one of the four view callbacks above.
        menuSamb.onClick {
            getPresenter()?.onLoadStatusSambungan(idUser)
        }

        val menuStatusSamb: RelativeLayout = findViewById(R.id.menuStatusSamb)

        menuStatusSamb.onClick {
            // Opens the status screen directly, without going through the presenter.
            val bundle = Bundle()

            idPdam?.let {
                bundle.putInt("idPDAM", it)
            }

            idUser?.let {
                bundle.putInt("idUser", it)
            }

            bundle.putSerializable("pKetBayar", pKetBayar)
            // Passes tab index 0 as tabSelect to the status host.
            bundle.putInt("tabSelect", 0)

            val intent = Intent(this, StatusSambHostActivity::class.java)
            intent.flags = 0
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Must run after setContentView, because it looks up the toolbar in the inflated layout.
     */
    fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The title is hidden, so only the back icon shows.
            setDisplayShowTitleEnabled(false)
        }
    }
}
