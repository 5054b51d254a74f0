/*
 * Walks a new-connection application through the four-step stepper hosted by CalonPelHostActivity,
 * using each step fragment's own next button. It checks both the local draft and the server. The
 * @Before hook grants location permission and simulates a network fix, because the address step
 * asks for location as soon as it opens. The first test enters from the menu screen, fills each
 * step once its spinners load, confirms the final dialog and then checks that a second attempt is
 * refused. The second test opens the host directly to exercise the map-pick round trip and the
 * missing-district message.
 */
package id.co.zaltaria.pdaminfo.feature.activity.sambbarumenu

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.stepstone.stepper.StepperLayout
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.CalonPelHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.MapsActivity
import id.co.zaltaria.pdaminfo.feature.fragment.alamatpasang.AlamatPasangFragment
import id.co.zaltaria.pdaminfo.feature.fragment.datapemohon.DataPemohonFragment
import id.co.zaltaria.pdaminfo.feature.fragment.detilpersil.DetilPersilFragment
import id.co.zaltaria.pdaminfo.feature.fragment.nomormetertdkt.NmrMeterTerdekatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J28: apply for a new water connection through the four-step form (each step's own button; the address note reaches the server). */
@RunWith(RobolectricTestRunner::class)
class SambBaruTest {

    /**
     * Returns the view of the first fragment of type F in the host's fragment manager. requireView
     * throws if that step's view has not been created yet.
     */
    private inline fun <reified F : Fragment> CalonPelHostActivity.step(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().first().requireView()

    /** Location granted (the address step asks at once), the device at Batam Centre. */
    @Before
    fun grantLocation() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The simulated fix at 1.1283, 104.0531 is what the map pick later hands back. The
        // latitude and longitude labels are checked against these values.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 1.1283; longitude = 104.0531; time = System.currentTimeMillis() })
    }

    @Test
    fun applyForNewConnectionSendsItAndClearsTheDraft() {
        val server = TestSupport.freshBackend()
        // addUser returns the new user id. It goes into the menu extras and is used to read the
        // application back from server state.
        val idUser = server.state.addUser("budi@mail.example", "Budi Santoso", "081234567890", 247)
        val menuIntent = Intent(RuntimeEnvironment.getApplication(), SambBaruMenuActivity::class.java)
            .putExtra("idPdam", 247).putExtra("idUser", idUser.toInt()).putExtra("namaPel", "Budi Santoso")
            .putExtra("nomorHp", "081234567890").putExtra("email", "budi@mail.example")
        val menu = Robolectric.buildActivity(SambBaruMenuActivity::class.java, menuIntent).setup().get()
        menu.findViewById<View>(R.id.menuSambBaru).performClick()
        var next: Intent? = null
        // also stores the polled intent, while the null check decides whether to keep waiting.
        TestSupport.idleUntil { shadowOf(menu).nextStartedActivity?.also { next = it } != null }
        val host = Robolectric.buildActivity(CalonPelHostActivity::class.java, next).setup().get()

        val pemohon = host.step<DataPemohonFragment>()
        // Each spinner holds more than one entry only after its list has loaded. Selecting index 3
        // or 1 before that would hit an unfilled list.
        TestSupport.idleUntil { pemohon.findViewById<Spinner>(R.id.spnpekerjaan).count > 1 && pemohon.findViewById<Spinner>(R.id.spnairskr).count > 1 }
        // the steps carry their own buttons: the stepper's Next/Back stay hidden
        val stepper = host.findViewById<StepperLayout>(R.id.stepperLayout)
        // findViewsWithText fills a fresh list with the stepper's views showing that text. Both
        // lists must come back empty.
        assertTrue(listOf("Next", "Back").all { t -> ArrayList<View>().also { stepper.findViewsWithText(it, t, View.FIND_VIEWS_WITH_TEXT) }.isEmpty() })
        pemohon.findViewById<CheckBox>(R.id.cekValid).isChecked = true
        pemohon.findViewById<EditText>(R.id.edtnomorktp).setText("3171234567890001")
        pemohon.findViewById<EditText>(R.id.edtnomorkk).setText("3171234567890002")
        pemohon.findViewById<Spinner>(R.id.spnpekerjaan).setSelection(3)
        pemohon.findViewById<Spinner>(R.id.spnairskr).setSelection(1)
        // An always-true condition, so the call is made only for the idling it does before
        // checking, after the spinner selections.
        TestSupport.idleUntil { true }
        // performClick returns true only when a click listener is attached, so this also checks
        // that the step's button is wired.
        assertTrue(pemohon.findViewById<View>(R.id.btnlanjut).performClick())
        // Step positions count from 0, so position 1 is the address step.
        TestSupport.idleUntil { host.findViewById<StepperLayout>(R.id.stepperLayout).currentStepPosition == 1 }

        val alamat = host.step<AlamatPasangFragment>()
        TestSupport.idleUntil { alamat.findViewById<Spinner>(R.id.spnkecamatan).count > 1 }
        alamat.findViewById<EditText>(R.id.edtalamat).setText("Jl. Engku Putri No. 1, Batam Centre")
        // This note is the value later read back from the server as keterangan.
        alamat.findViewById<EditText>(R.id.edtketalamat).setText("Pagar hijau dekat masjid")
        alamat.findViewById<Spinner>(R.id.spnkecamatan).setSelection(1)
        // The kelurahan list depends on the chosen kecamatan and fills only after that selection.
        TestSupport.idleUntil { alamat.findViewById<Spinner>(R.id.spnkelurahan).count > 1 }
        alamat.findViewById<Spinner>(R.id.spnkelurahan).setSelection(1)
        TestSupport.idleUntil { true }
        alamat.findViewById<View>(R.id.btnlanjut).performClick()
        TestSupport.idleUntil { host.findViewById<StepperLayout>(R.id.stepperLayout).currentStepPosition == 2 }

        val persil = host.step<DetilPersilFragment>()
        persil.findViewById<EditText>(R.id.edtluastanah).setText("120")
        persil.findViewById<View>(R.id.btnlanjut).performClick()
        TestSupport.idleUntil { host.findViewById<StepperLayout>(R.id.stepperLayout).currentStepPosition == 3 }

        // The fragment object itself is kept, not only its view, because its sambunganQueries is
        // read after the host finishes.
        val meter = host.supportFragmentManager.fragments.filterIsInstance<NmrMeterTerdekatFragment>().first()
        meter.requireView().findViewById<View>(R.id.btnlanjut).performClick()
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnOke) != null }
        // The last step asks for confirmation, and tapping its btnOke sends the application.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOke).performClick()
        TestSupport.idleUntil { host.isFinishing }
        // A count of zero in the draft table shows the local draft was cleared after sending.
        assertEquals(0L, meter.sambunganQueries!!.selectCount().executeAsOne())
        assertEquals("Pagar hijau dekat masjid", server.state.lastApplication(idUser)!!["keterangan"].asString)

        // the server now holds the application: a second try shows the "already applied" dialog
        menu.findViewById<View>(R.id.menuSambBaru).performClick()
        // The refusal dialog's button has the id btnoke, in lower case, which is a different id
        // from the confirmation's btnOke.
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnoke) != null }
    }

    @Test
    fun addressStep_mapPickReturnsThePlace_noDistrictShowsTheMessage() {
        TestSupport.freshBackend()
        // The host is opened directly with only the utility, user and name extras, bypassing the
        // menu screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), CalonPelHostActivity::class.java)
            .putExtra("idPdam", 247).putExtra("idUser", 1).putExtra("namaPel", "Budi Santoso")
        val host = Robolectric.buildActivity(CalonPelHostActivity::class.java, intent).setup().get()
        val alamat = host.step<AlamatPasangFragment>()
        TestSupport.idleUntil { true }
        // The location button must start MapsActivity with latitude and longitude extras.
        alamat.findViewById<View>(R.id.btnlokasi).performClick()
        val toMap = shadowOf(host).nextStartedActivity
        assertEquals(MapsActivity::class.java.name, toMap.component!!.className)
        assertTrue(toMap.hasExtra("latitude") && toMap.hasExtra("longitude"))

        val map = Robolectric.buildActivity(MapsActivity::class.java, toMap).setup().get()
        // The pick button is tapped only after the progress indicator has gone.
        TestSupport.idleUntil { map.findViewById<View>(R.id.progress_circular).visibility == View.GONE }
        map.findViewById<View>(R.id.btnPickLoc).performClick()
        assertTrue(map.isFinishing)
        // Robolectric does not deliver the result on its own, so the map's result code and intent
        // are handed to the host by hand.
        shadowOf(host).receiveResult(toMap, shadowOf(map).resultCode, shadowOf(map).resultIntent)
        // The label must show the simulated latitude 1.1283 from the @Before fix.
        TestSupport.idleUntil { alamat.findViewById<TextView>(R.id.txtlatitude).text == "Latitude: 1.1283" }
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        assertEquals("Longitude: 104.0531", alamat.findViewById<TextView>(R.id.txtlongitude).text.toString())

        // no kecamatan / kelurahan chosen: the step says so and stays
        alamat.findViewById<EditText>(R.id.edtalamat).setText("Jl. Engku Putri No. 1, Batam Centre")
        // With an address typed but no kecamatan or kelurahan selected, the step shows a message
        // and the stepper stays at position 0.
        alamat.findViewById<View>(R.id.btnlanjut).performClick()
        TestSupport.idleUntil { ShadowDialog.getLatestDialog() != null }
        val msg = ShadowDialog.getLatestDialog().findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message)
        assertEquals("Silahkan isi data Kelurahan dan Kecamatan", msg?.text?.toString())
        assertEquals(0, host.findViewById<StepperLayout>(R.id.stepperLayout).currentStepPosition)
    }
}
