package id.co.zaltaria.pdaminfo.feature.activity.login

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan
import java.util.Base64

/** Accounts made at the backend stand-in over HTTPS, as another phone would make them (test set-up only). */
object TestAkun {
    private const val WAKTU = "tok/2024-06-01.10:00:00"

    /** Registers [email] at utility 247 (verified unless told otherwise) and returns the login reply (token, data). */
    fun daftar(email: String, password: String = "rahasia99", verifikasi: Boolean = true): JsonObject {
        val hp = "0812" + (System.nanoTime() % 100000000)
        val reply = JsonParser.parseString(String(Base64.getUrlDecoder().decode(Pelanggan.kirim("https://app.registry.example/v2/api/users-daftarv2/$WAKTU",
            mapOf("idpdam" to "247", "namauser" to "Ani Lestari", "nama" to "-", "nosamb" to "-", "deviceid" to "D", "registration_id" to "R",
                "email" to email, "nohp" to hp, "password" to password))))).asJsonObject
        if (verifikasi) verifikasi(email)
        return reply
    }

    /** Enters the e-mailed code, as the user would on another phone. */
    fun verifikasi(email: String) {
        Pelanggan.kirim("https://api.example/v2/api/emailverifikasikode/$WAKTU", mapOf("email" to email, "kode" to TestSupport.backend.state.verificationCode(email)))
    }
}
