package id.co.zaltaria.pdaminfo.feature.activity

import backend.BackendServer
import com.fxn.stash.Stash
import com.google.gson.JsonParser
import com.squareup.sqldelight.android.AndroidSqliteDriver
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser
import id.zaltaria.database.MyApp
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
    val su = StringUtilsImpl()
    val db get() = MyApp(AndroidSqliteDriver(MyApp.Schema, RuntimeEnvironment.getApplication(), "BSSINFOPAYMENT.db"))
    val parcel get() = PTransaksi(NOSAMB, "Budi Santoso", "budi@mail.example", "081200000001", "Jl. Melati No. 5",
        idPDAM = 247, namaPDAM = "Air Batam Hilir", user = "Budi", urlInfo = BASE + "infotag/", urlPPOB = BASE + "sibs/")

    fun masuk() {
        TestSupport.freshBackend()
        val email = "budi${System.nanoTime()}@mail.example"
        val form = mapOf("idpdam" to "247", "namauser" to "Budi", "nama" to "Budi Santoso", "nosamb" to NOSAMB, "deviceid" to "DEV",
            "registration_id" to "REG", "email" to email, "nohp" to "08${System.nanoTime() % 10000000000}", "password" to "rahasia99")
        val c = URL("https://app.registry.example/v2/api/users-daftarv2/tok/2024-06-01.10:00:00").openConnection() as HttpsURLConnection
        c.sslSocketFactory = BackendServer.sslContext().socketFactory
        c.doOutput = true
        c.outputStream.use { o -> o.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray()) }
        val reply = JsonParser.parseString(String(Base64.getUrlDecoder().decode(c.inputStream.use { String(it.readBytes()) }))).asJsonObject
        Stash.put("token", "Bearer " + reply["token"].asString)
        Stash.put("trxaktif", 0)
        Stash.put("trxstat", 0)
        val d = db
        d.transaksiQueries.delete()
        d.perusahaanQueries.insert(DPerusahaan(1, 247, su.encrypt("Air Batam Hilir"), null, null, null, null, "1", "WIB", 1, 1,
            su.encrypt("20"), 21, "Kepulauan Riau", 2171, "Kota Batam"))
        d.userQueries.insert(DUser(1, su.encrypt("Budi"), su.encrypt(email), null, su.encrypt("081200000001"), 1, "1", 1))
        d.metodeBayarQueries.insert(1, 1, su.encrypt("TRF"), su.encrypt("Transfer Bank"), su.encrypt("Transfer ke rekening PDAM"), su.encrypt("0"))
        d.bankMetodeQueries.insert(1, 1, 11, 1, su.encrypt("BNI")!!, su.encrypt("Bank BNI"), su.encrypt("bni.png"), su.encrypt("0123456789"),
            su.encrypt("PDAM Penampung"), 0, 10000000)
    }
}
