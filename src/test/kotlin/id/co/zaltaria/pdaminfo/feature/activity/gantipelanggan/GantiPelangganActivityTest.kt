/*
 * Runs the customer-relink flow end to end. A utility and a user are stored locally, the profile
 * tab of MainNewActivity is opened, and its "Ganti Pelanggan" row yields the intent for
 * GantiPelangganActivity. The activity starts province and regency lists for result. For each one,
 * pilih builds the started list, clicks a row and feeds the list's result back, which lets the
 * activity look up the utility. kirim fills number and password, clicks process and confirms the
 * dialog. A wrong password must raise a dialog with a reload button before the right one finishes
 * the activity. The server is then queried through the app's own Retrofit service.
 */
package id.co.zaltaria.pdaminfo.feature.activity.gantipelanggan

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.fxn.stash.Stash
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.StartFixture
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.frontnew.FrontNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J38: the profile tab's "Ganti Pelanggan" row -> province, regency (utility looked up) -> another utility's number. */
@RunWith(RobolectricTestRunner::class)
class GantiPelangganActivityTest {

    /** Runs the list [a] started for result, clicks [row] there and hands its result back. */
    @Suppress("UNCHECKED_CAST")
    private fun pilih(a: Activity, row: String) {
        // Takes the latest start-for-result of [a], so the matching province or regency button
        // must be clicked before each call.
        val req = shadowOf(a).nextStartedActivityForResult
        // Builds whichever activity the intent names, with that same intent, so the list receives
        // the extras the activity sent.
        val list = Robolectric.buildActivity(Class.forName(req.intent.component!!.className) as Class<Activity>, req.intent).setup().get()
        TestSupport.idleUntil { row in BillingFixture.texts(list) }
        StartFixture.click(list, row)
        // Returns the list's result code and data to [a] as if the list had finished. Idling the
        // main looper lets [a] handle it before the next step.
        shadowOf(a).receiveResult(req.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun kirim(a: Activity, nosamb: String, password: String) {
        a.findViewById<EditText>(R.id.edtnosamb).setText(nosamb)
        a.findViewById<EditText>(R.id.edtpassword).setText(password)
        // Process is expected to open a MaterialDialog whose positive button sends the request.
        // The cast fails if the latest dialog is of another type.
        a.findViewById<View>(R.id.btnProses).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
    }

    @Test
    fun j38_relinksTheAccountToANumberOfAnotherUtility_afterAWrongPassword() {
        TestSupport.freshBackend()
        BillingFixture.storePdam()
        val iduser = BillingFixture.storeUser("gilang.j38@mail.example", "081277700038", "0101000123", "Budi Santoso")
        val main = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        // The row text appears only after the profile tab's content has loaded, hence the wait
        // that follows.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profil
        TestSupport.idleUntil { "Ganti Pelanggan" in BillingFixture.texts(main) }
        // StartFixture.click returns the intent the row started. The activity under test is built
        // from it, so it carries the phone number checked next.
        val intent = StartFixture.click(main, "Ganti Pelanggan")!!
        assertEquals("081277700038", intent.getStringExtra("nomorhandphone"))

        val a = Robolectric.buildActivity(GantiPelangganActivity::class.java, intent).setup().get()
        a.findViewById<View>(R.id.btnprovinsi).performClick()
        pilih(a, "Jawa Barat")
        a.findViewById<View>(R.id.btnkabupaten).performClick()
        pilih(a, "Kota Bandung")
        // The utility name shows once the regency pick has led to the utility lookup.
        TestSupport.idleUntil { a.findViewById<TextView>(R.id.tbtnpdam).text.toString() == "PDAM Tirta Contoh" }

        kirim(a, "0202000789", "salah")
        // A dialog with a reload button marks the refused password. It is dismissed so that the
        // next kirim finds its own confirmation dialog as the latest one.
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnreload) != null }
        ShadowDialog.getLatestDialog().dismiss()
        kirim(a, "0202000789", "tirta7890")
        // Finishing marks success, and the next activity started on the application must then be
        // FrontNewActivity.
        TestSupport.idleUntil { a.isFinishing }

        assertEquals(FrontNewActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // Uses the app's client with the stored token; blockingGet makes the call synchronous. The
        // account's single record must now carry utility 5.
        val akun = NetworkClient.getRetrofit().create(IAPIService::class.java)
            .getNomorHP("https://api.airinfo.example/v2/api/users-appeditnosamb/tok/x/081277700038", Stash.getString("token")).blockingGet()
        assertEquals(5, akun.data!!.single()!!.idpdam)
        // the new number is the account's main one, in place of the old
        val utama = NetworkClient.getRetrofit().create(IAPIService::class.java)
            .getNosambList("https://mobile-api.example/nosamb/5/$iduser", Stash.getString("token")).blockingGet().data!!.single()
        // single() fails unless utility 5 lists exactly one number for the user.
        assertEquals("0202000789" to 1, utama.nosamb to utama.status_nosamb)
    }
}
