package id.co.zaltaria.pdaminfo

import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URL
import java.net.URLEncoder
import java.util.Base64
import javax.net.ssl.HttpsURLConnection

/**
 * The backend stand-in (stubs/server) over HTTPS, reached through the hosts file the build passes
 * (-Djdk.net.hosts.file): answers are computed from its state. Runs under Robolectric so that it
 * shares the one sandbox, and so the one server, with the app tests.
 */
@RunWith(RobolectricTestRunner::class)
class BackendStandInTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun start() {
            BackendServer.ensureStarted()
        }
    }

    private val waktu = "tok/2024-06-01.10:00:00"

    private fun call(url: String, form: Map<String, String>? = null, auth: String? = null): String {
        val c = URL(url).openConnection() as HttpsURLConnection
        c.sslSocketFactory = BackendServer.sslContext().socketFactory
        auth?.let { c.setRequestProperty("Authorization", it) }
        if (form != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { out ->
                out.write(form.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }.toByteArray())
            }
        }
        assertEquals(200, c.responseCode)
        return c.inputStream.use { String(it.readBytes()) }
    }

    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    private fun decoded(text: String): JsonObject = json(String(Base64.getUrlDecoder().decode(text)))

    @Test
    fun registerThenLogin_wrongPasswordRefused_rightPasswordGivesSession() {
        val email = "ani${System.nanoTime()}@mail.example"
        val daftar = decoded(call("https://app.registry.example/v2/api/users-daftarv2/$waktu", mapOf("idpdam" to "247",
            "namauser" to "Ani", "nama" to "-", "nosamb" to "-", "deviceid" to "DEV1", "registration_id" to "REG1",
            "email" to email, "nohp" to "0812${System.nanoTime() % 100000000}", "password" to "rahasia99")))
        assertEquals("oke", daftar["mssg"].asString)
        assertEquals("belumverifikasi", json(call("https://service.example/v2/api/users-signin/$waktu/$email"))["mssg"].asString)

        val login = "https://mobile.example/v2/api/users-signin/$waktu"
        val salah = decoded(call(login, mapOf("email" to email, "password" to "bukan-ini", "registration_id" to "R", "deviceid" to "D")))
        assertEquals("salah", salah["mssg"].asString)
        val oke = decoded(call(login, mapOf("email" to email, "password" to "rahasia99", "registration_id" to "R", "deviceid" to "D")))
        assertEquals("belumverifikasi", oke["mssg"].asString)
        assertNotNull(oke["token"].asString)
        assertEquals(email, oke["data"].asJsonObject["email"].asString)

        val kode = BackendServer.ensureStarted().state.verificationCode(email)
        val verifikasi = json(call("https://api.example/v2/api/emailverifikasikode/$waktu", mapOf("email" to email, "kode" to kode)))
        assertEquals("oke", verifikasi["mssg"].asString)
        assertEquals(1, json(call("https://app.service.example/v2/api/users-cekstatus/$waktu/$email", auth = "Bearer " + oke["token"].asString))
            ["data"].asJsonObject["verifikasi"].asInt)
    }

    @Test
    fun billSummary_isTheSumOfTheBillRows() {
        val infotag = "https://mobile-api.example/pdam247/infotag/api/"
        val rekap = json(call("${infotag}infotag-tagihan/rekap/tok/0101000123//2024-06-01.10:00:00", auth = "Bearer guest"))["data"].asJsonObject
        val detail = json(call("${infotag}infotag-tagihan/detail/tok/0101000123//2024-06-01.10:00:00", auth = "Bearer guest"))["data"].asJsonObject
        val rekair = detail["rekair"].asJsonArray.map { it.asJsonObject }
        assertEquals(rekair.size, rekap["jumrekair"].asInt)
        assertEquals(rekair.sumOf { it["total"].asLong }, rekap["totalrekair"].asLong)
        val semua = listOf("rekair", "nonair", "angsuran").sumOf { k -> detail[k].asJsonArray.sumOf { it.asJsonObject["total"].asLong } }
        assertEquals(semua, rekap["total"].asLong)
    }

    @Test
    fun payment_pendingThenAwaitingConfirmation_paidOnlyByTheTestHook() {
        val server = BackendServer.ensureStarted()
        val email = "bayar${System.nanoTime()}@mail.example"
        val daftar = decoded(call("https://app.registry.example/v2/api/users-daftarv2/$waktu", mapOf("idpdam" to "5",
            "namauser" to "Ayu", "email" to email, "nohp" to "0813${System.nanoTime() % 100000000}", "password" to "rahasia99",
            "nosamb" to "0202000789")))
        val auth = "Bearer " + daftar["token"].asString
        val tagihan = json(call("https://mobile-api.example/pdam5/infotag/api/pelanggan/tok/0202000789//x", auth = auth))["data"].asJsonObject["totaltagihan"].asLong
        val form = mapOf("nosamb" to "0202000789", "idpdam" to "5", "idbank" to "1", "tagihan" to "$tagihan", "email" to email)
        assertEquals("tidaksama", json(call("https://billing.example/v2/api/payment-transaksibayar/", form + ("tagihan" to "1"), auth))["mssg"].asString)
        val trx = json(call("https://billing.example/v2/api/payment-transaksibayar/", form, auth))["data"].asJsonObject
        val notrans = trx["notransaksi"].asString
        assertEquals(tagihan + trx["biayaadmin"].asLong + trx["kodeunik"].asLong, trx["total"].asLong)

        val last = "https://mobile-api.example/v2/api/payment-transaksibayar/last/" +
            Base64.getUrlEncoder().withoutPadding().encodeToString("""{"idpdam":"5","nosamb":"0202000789","timezone":"WIB"}""".toByteArray())
        assertEquals(2, json(call(last, auth = auth))["data"].asJsonObject["status"].asInt)
        assertTrue(call(trx["checkoutURL"].asString).contains("Belum dibayar"))
        assertEquals(true, json(call("https://pdaminfo.example/v2/api/payment-konfirmasitransfer/",
            mapOf("notrans" to notrans, "jumlahtransfer" to trx["total"].asString), auth))["succes"].asBoolean)
        assertEquals(3, json(call(last, auth = auth))["data"].asJsonObject["status"].asInt)

        server.state.markPaid(notrans)
        assertEquals("empty", json(call(last, auth = auth))["mssg"].asString)
        assertEquals(0L, json(call("https://mobile-api.example/pdam5/infotag/api/infotag-tagihan/rekap/tok/0202000789//x", auth = auth))
            ["data"].asJsonObject["total"].asLong)
        server.state.reset()
    }
}
