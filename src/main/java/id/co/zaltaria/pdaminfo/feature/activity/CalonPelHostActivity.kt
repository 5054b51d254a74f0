/*
 * Runs a four-step form for a prospective customer inside a StepperLayout and keeps a header with
 * the step number, title and progress bar in sync with the current step. The adapter gets the step
 * titles and the intent-extra values, and gets this activity twice, once as the host and once as
 * the IOnProceedListener. Step fragments then call onProceed or onBackProceed to move forward or
 * go back. onStepSelected records the index in mCurrentPos, which is kept across recreation.
 * Completing the last step finishes the activity.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat

import com.evernote.android.state.State
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.CalonPelangganStepperAdapter
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener

import kotlinx.android.synthetic.main.activity_calon_pel_host.*

class CalonPelHostActivity: BaseActivity(), StepperLayout.StepperListener, IOnProceedListener {

    // Saved and restored by CalonPelHostActivity$$StateSaver under the key "MCurrentPos".
    @State var mCurrentPos: Int = 0
    // The step count must equal the number of entries in mTitle. It is used for the offscreen page
    // limit and for the "n/total" label.
    private val totalStep: Int? = 4

    // Values are read from the launching intent's extras, keyed by the property name
    val idPdam: Int? by lazy { intent?.extras?.get("idPdam") as Int? }
    val idUser: Int? by lazy { intent?.extras?.get("idUser") as Int? }
    val namaPel: String? by lazy { intent?.extras?.get("namaPel") as String? }
    val nomorHp: String? by lazy { intent?.extras?.get("nomorHp") as String? }
    val email: String? by lazy { intent?.extras?.get("email") as String? }

    // There is one header title per step, in step order, and the adapter receives the whole array.
    val mTitle: Array<CharSequence> = arrayOf("Data Pemohon", "Alamat Pemasangan", "Detail Persil (Opsional)"
        , "Nomor Meter Terdekat (Opsional)")

    @SuppressLint("RestrictedApi", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calon_pel_host)

        setupToolbar()

        // This activity is passed twice: once as the host and once as the proceed listener the
        // steps use for navigation.
        val statefulAdapter = CalonPelangganStepperAdapter(
            supportFragmentManager, this, mTitle, totalStep, this
            , idPdam, idUser, namaPel, nomorHp, email
        )
        stepperLayout.adapter = statefulAdapter
        // Setting the limit to the full step count lets every step stay loaded while the user
        // moves between them. It would throw if totalStep were null.
        stepperLayout.offscreenPageLimit = totalStep!!
        stepperLayout.setListener(this)

        progressStep?.let {
            progressStep.max = 100
            progressStep.show()
            progressStep.isIndeterminate = false
        }
    }

    fun setToolbarTitle(title: String) {
        toolbar_title.text = title
    }

    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    // The toolbar's up arrow behaves like the system back button, so the two cannot diverge.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCompleted(completeButton: View?) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onStepSelected(newStepPosition: Int) {
        mCurrentPos = newStepPosition
        val viewModel = stepperLayout.adapter.getViewModel(newStepPosition)
        // The stepper index is zero-based. The header shows it one-based, so index 0 is displayed
        // as step 1.
        statNumber.text = (mCurrentPos + 1).toString()
        statTitle.text = viewModel.title
        // For example, index 2 reads "3/4".
        statStep.text = "${mCurrentPos + 1}/$totalStep"
        // The factor 25 is 100 divided by four steps, so index 2 gives (2 + 1) * 25 = 75 out of
        // the max of 100.
        progressStep.progress = (mCurrentPos + 1) * 25
        progressStep.animate()
    }

    override fun onProceed() {
        // This advances the stepper on behalf of a step fragment that has finished its own checks.
        stepperLayout.proceed()
    }

    override fun onError(verificationError: VerificationError?) {}

    override fun onReturn() {}

    override fun onBackProceed() {
        onBackPressed()
    }
}
