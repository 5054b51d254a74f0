package id.co.zaltaria.pdaminfo.network

import com.google.gson.Gson
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.repository.models.LoginResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own Retrofit service, built by NetworkClient, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {
    private val api = NetworkClient.getRetrofit().create(IAPIService::class.java)
    private val strUtils = StringUtilsImpl()

    private fun daftar(email: String): LoginResponse {
        val date = strUtils.tanggalSekarang()
        val time = strUtils.waktuSekarang()
        val url = "https://app.registry.example/v2/api/users-daftarv2/" +
            CommonUtils.generateToken(time, date, false) + "/" + date + "." + time
        val form = hashMapOf("idpdam" to "247", "namauser" to "Budi", "nama" to "-", "nosamb" to "-",
            "deviceid" to "DEV1", "registration_id" to "REG1", "email" to email, "nohp" to "081200000001",
            "password" to "rahasia1")
        val reply = api.postLogin(url, form).blockingGet()
        return Gson().fromJson(strUtils.base64UrlDecode(reply), LoginResponse::class.java)
    }

    @Test
    fun readsTheUtilityListAndRegistersAnAccount() {
        val backend = TestSupport.freshBackend()
        val pdam = api.getNewPDAM("https://api.app.example/pdam/idnama").blockingGet()
        assertEquals("SUCCESS", pdam.response?.status)
        assertEquals("Air Batam Hilir", pdam.data?.first { it.idpdam == 247 }?.namapdam)

        val baru = daftar("budi@mail.example")
        assertEquals("oke", baru.message)
        assertNotNull(baru.token)
        assertEquals("rahasia1", backend.state.password("budi@mail.example"))
        // the same e-mail a second time is refused: the server remembers the account
        assertNotEquals("oke", daftar("budi@mail.example").message)
    }
}
