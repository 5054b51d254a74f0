/*
 * Provides a shared signed-in customer for the activity tests. masuk resets the backend, registers
 * a fresh account, stores its bearer token in Stash, verifies it and seeds the database with
 * encrypted rows. bayar then creates a pending transaction on the server and mirrors it into the
 * transaksi table and Stash, and tagihan opens the bill screen. Every server call goes through
 * kirim, which sends the Stash token, so masuk must run before bayar or statusServer.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.content.Intent
import backend.BackendServer
import com.fxn.stash.Stash
import com.google.gson.JsonParser
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.tagihan.TagihanActivity
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import javax.net.ssl.HttpsURLConnection

/**
 * A signed-in customer of utility 247 with customer number 0101000123, stored as the app's login and
 * utility steps store it: a server account and session (Stash "token"), the utility, user and the
 * payment methods (E39) in the database, and the parcel TagihanActivity hands on.
 */
object Pelanggan {
    const val NOSAMB = "0101000123"
    const val BASE = "https://mobile-api.example/pdam247/"
    /**
     * Encrypts and decrypts the same way the app does, so stored rows read back in the screens
     * under test.
     */
    val su = StringUtilsImpl()
    /**
     * A getter, so each read builds a new PTransaksi.
     */
    val parcel get() = PTransaksi(NOSAMB, "Budi Santoso", "budi@mail.example", "081200000001", "Jl. Melati No. 5",
        idPDAM = 247, namaPDAM = "Air Batam Hilir", user = "Budi", urlInfo = BASE + "infotag/", urlPPOB = BASE + "sibs/")

    /**
     * The JSON stored encrypted as the utility's URL parameter in masuk, giving the screens their
     * infotag, hublang and sibs base addresses.
     */
    val URL_PARAM = "{\"infotag\":\"${BASE}infotag/\",\"hublang\":\"${BASE}hublang/\",\"sibs\":\"${BASE}sibs/\"," +
        "\"status_pengaduan\":\"1\",\"pengaduan_wa\":\"https://wa.example/6277846000000\"}"

    /**
     * A JSON body takes precedence over a form. Form values are URL-encoded but keys are not, so
     * mapOf("a" to "x y") is sent as "a=x+y". Writing a body makes HttpURLConnection send a POST,
     * and with no body it sends a GET. The whole response is returned as a string, and an error
     * status makes inputStream throw.
     */
    fun kirim(url: String, form: Map<String, String>? = null, json: String? = null): String {
        val c = URL(url).openConnection() as HttpsURLConnection
        // Uses the test server's own SSL context, so its certificate is accepted.
        c.sslSocketFactory = BackendServer.sslContext().socketFactory
        c.setRequestProperty("Authorization", Stash.getString("token"))
        if (json != null) c.setRequestProperty("Content-Type", "application/json")
        val body = json ?: form?.entries?.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        if (body != null) {
            c.doOutput = true
            c.outputStream.use { o -> o.write(body.toByteArray()) }
        }
        return c.inputStream.use { String(it.readBytes()) }
    }

    /** The transaction's status on the server, as the app's last-transaction check (E41) reads it; 0 when none is active. */
    fun statusServer(): Int {
        // The query travels in the path as URL-safe Base64 of a small JSON holding utility,
        // customer number and timezone.
        val p = Base64.getUrlEncoder().encodeToString("{\"idpdam\":\"247\",\"nosamb\":\"$NOSAMB\",\"timezone\":\"WIB\"}".toByteArray())
        val d = JsonParser.parseString(kirim("https://mobile.example/v2/api/payment-transaksibayar/last/$p")).asJsonObject["data"]
        // A data field that is not an object, such as JSON null, counts as no active transaction
        // and yields 0.
        return if (d.isJsonObject) d.asJsonObject["status"].asInt else 0
    }

    /** A transaction awaiting payment, created on the server (E43) and stored as ProgressBayarFragment stores it. */
    fun bayar(): String {
        val form = mapOf("nosamb" to NOSAMB, "idpdam" to "247", "namapdam" to "Air Batam Hilir", "idbank" to "1", "namabank" to "Bank BNI",
            "jumlah" to "3", "tagihan" to "116000", "biayaadmin" to "7500", "metode" to "TRF", "namauser" to "Budi", "hpuser" to "081200000001",
            "email" to "budi@mail.example", "namapel" to "Budi Santoso", "timezone" to "WIB", "tglmulaitagih" to "20", "device_id" to "DEV")
        val d = JsonParser.parseString(kirim("https://billing.example/v2/api/payment-transaksibayar/", form)).asJsonObject["data"].asJsonObject
        val q = BillingFixture.db().transaksiQueries
        // Any earlier row is deleted first, so the table holds only this transaction.
        q.delete()
        // The row is inserted with status 1, then filled by updateStep1 and updateStep2, and
        // finally set to status 2. The same columns are written as the app's stepper writes them,
        // with the server's transaction number, invoice date, account and expiry encrypted.
        q.insert(su.encrypt(""), 11L, su.encrypt("TRF"), su.encrypt(NOSAMB), su.encrypt("Budi Santoso"), su.encrypt(""), su.encrypt(""),
            su.encrypt(""), 247L, su.encrypt("Air Batam Hilir"), 1L, su.encrypt("Bank BNI"), su.encrypt("bni.png"), 0L)
        q.updateStep1(3, "116000", "7500", su.encrypt("Budi"), su.encrypt("081200000001"), su.encrypt("budi@mail.example"))
        val notrans = d["notransaksi"].asString
        q.updateStep2(su.encrypt(notrans), su.encrypt(notrans), su.encrypt(d["tglinvoice"].asString), su.encrypt(d["norek"].asString),
            su.encrypt(d["atasnama"].asString), d["total"].asString, d["kodeunik"].asString, d["adminbank"].asString, su.encrypt(d["tglkadaluarsa"].asString))
        q.updateStatus(2)
        // The checkout URL is kept encrypted. trxaktif 1 and trxstat 2 mark a transaction as
        // active and pending.
        Stash.put("checkouturl", su.encrypt(d["checkoutURL"].asString))
        Stash.put("trxaktif", 1)
        Stash.put("trxstat", 2)
        return notrans
    }

    fun masuk() {
        // freshBackend runs first, so registration happens on an empty server.
        TestSupport.freshBackend()
        // nanoTime makes the e-mail and phone number unique per call. For example, nanoTime
        // 123456789012345 gives phone "086789012345"; the remainder is not zero-padded, so the
        // phone can be shorter.
        val email = "budi${System.nanoTime()}@mail.example"
        val form = mapOf("idpdam" to "247", "namauser" to "Budi", "nama" to "Budi Santoso", "nosamb" to NOSAMB, "deviceid" to "DEV",
            "registration_id" to "REG", "email" to email, "nohp" to "08${System.nanoTime() % 10000000000}", "password" to "rahasia99")
        // The registration reply is URL-safe Base64 of a JSON object; its token is stored with a
        // "Bearer " prefix, which kirim sends verbatim.
        val reply = JsonParser.parseString(String(Base64.getUrlDecoder().decode(kirim("https://app.registry.example/v2/api/users-daftarv2/tok/2024-06-01.10:00:00", form))))
        Stash.put("token", "Bearer " + reply.asJsonObject["token"].asString)
        id.co.zaltaria.pdaminfo.feature.activity.login.TestAkun.verifikasi(email)
        // Both flags are reset so no transaction appears active from an earlier test.
        Stash.put("trxaktif", 0)
        Stash.put("trxstat", 0)
        val d = BillingFixture.db()
        // The transaction table is cleared, then the utility, customer, user, payment method and
        // bank rows are inserted with their text columns encrypted.
        d.transaksiQueries.delete()
        d.perusahaanQueries.insert(DPerusahaan(1, 247, su.encrypt("Air Batam Hilir"), su.encrypt(URL_PARAM), null, null, null, "1", "WIB", 1, 1,
            su.encrypt("20"), 21, "Kepulauan Riau", 2171, "Kota Batam"))
        d.pelangganQueries.insert(DPelanggan(1, su.encrypt("Budi Santoso")!!, su.encrypt(NOSAMB)!!, su.encrypt("RK-0101000123")!!,
            su.encrypt("Jl. Melati No. 5"), null, null, su.encrypt("0778111111"), su.encrypt("081200000001"), 21, su.encrypt("Kepulauan Riau"),
            2171, su.encrypt("Kota Batam"), 1, su.encrypt("Batam Kota"), 11, su.encrypt("Belian"), 1, 1, null))
        d.userQueries.insert(DUser(1, su.encrypt("Budi"), su.encrypt(email), null, su.encrypt("081200000001"), 1, "1", 1))
        d.metodeBayarQueries.insert(1, 1, su.encrypt("TRF"), su.encrypt("Transfer Bank"), su.encrypt("Transfer ke rekening PDAM"), su.encrypt("0"))
        d.bankMetodeQueries.insert(1, 1, 11, 1, su.encrypt("BNI")!!, su.encrypt("Bank BNI"), su.encrypt("bni.png"), su.encrypt("0123456789"),
            su.encrypt("PDAM Penampung"), 0, 10000000)
    }

    /** The bill screen as the home menu opens it for this verified customer (userstat 9). */
    fun tagihan(): TagihanActivity {
        // userstat is stored before the activity is built, so it is in place when the bill screen
        // starts.
        Stash.put("userstat", 9)
        val intent = Intent(RuntimeEnvironment.getApplication(), TagihanActivity::class.java)
            .putExtra("idPdam", 247).putExtra("namaPel", "Budi Santoso").putExtra("noSambungan", NOSAMB)
            .putExtra("pKetBayar", HashMap<Int, PKetBayar>())
        return Robolectric.buildActivity(TagihanActivity::class.java, intent).setup().get()
    }
}
