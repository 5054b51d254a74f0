package id.co.zaltaria.pdaminfo.utils

import android.util.Base64
import android.util.Patterns
import id.co.zaltaria.pdaminfo.module.IStringUtils
import java.math.BigDecimal
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class StringUtilsImpl : IStringUtils {

    private val lokal = Locale("in")

    override fun base64UrlDecode(input: String?): String? {
        if (input == null) return null
        return String(Base64.decode(input, Base64.URL_SAFE), Charsets.UTF_8)
    }

    override fun base64UrlEncode(input: String?): String? {
        if (input == null) return null
        return Base64.encodeToString(input.toByteArray(Charsets.UTF_8), BASE64_URL)
    }

    /**
     * An image address as the key the bank rows keep it under: its base64url form.
     */
    fun base64SignatureUrlEncode(input: String): String? = base64UrlEncode(input)

    /**
     * Values kept on the device are sealed with AES-CBC under the app's key; the random IV leads
     * the base64 text.
     */
    @Throws(Exception::class)
    override fun encrypt(encrypMsg: String?): String? {
        if (encrypMsg == null) return null
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(AES)
        cipher.init(Cipher.ENCRYPT_MODE, KEY, IvParameterSpec(iv))
        return Base64.encodeToString(iv + cipher.doFinal(encrypMsg.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    @Throws(Exception::class)
    override fun decrypt(encrypMsg: String?): String? {
        if (encrypMsg.isNullOrEmpty()) return encrypMsg
        val data = Base64.decode(encrypMsg, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(AES)
        cipher.init(Cipher.DECRYPT_MODE, KEY, IvParameterSpec(data, 0, 16))
        return String(cipher.doFinal(data, 16, data.size - 16), Charsets.UTF_8)
    }

    /**
     * A mobile number: 08…, 628… or +628…, 9 to 13 digits after the leading 0.
     */
    override fun cekValidTelp(phone: String?): Boolean? =
        phone != null && Regex("^(\\+62|62|0)8[0-9]{7,12}$").matches(phone)

    override fun cekValidEmail(email: String?): Boolean? =
        email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    override fun cekValidIPAddress(ipAddr: String): Boolean = Patterns.IP_ADDRESS.matcher(ipAddr).matches()

    /**
     * The initials of the first two words, e.g. "Budi Santoso" gives "BS".
     */
    @Throws(Exception::class)
    override fun getFirstChar(param: String): String? =
        param.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(2)
            .joinToString("") { it.substring(0, 1) }.uppercase(lokal)

    override fun emptyToDash(param: String): String = param.ifBlank { "-" }

    override fun tanggalSekarang(): String? = format("yyyy-MM-dd")

    override fun tanggalSekarangD(): String = format("yyyy-MM-dd HH:mm:ss")

    override fun tanggalSekarang3(): String? = format("yyyy-MM-dd HH:mm:ss")

    /**
     * Keeps the first four and last three digits, e.g. 081234567890 gives 0812*****890.
     */
    override fun phoneMasking(param: String): String? =
        if (param.length <= 7) param else param.take(4) + "*".repeat(param.length - 7) + param.takeLast(3)

    override fun replaceZeroWithCode(param: String, code: String): String? =
        if (param.startsWith("0")) code + param.substring(1) else param

    override fun waktuSekarang(): String? = format("HH:mm:ss")

    /**
     * "12.50" gives "12.5" and "10.00" gives "10"; text that is not a number comes back as it is.
     */
    override fun stripTrailingZero(strip: String?): String? = try {
        BigDecimal(strip!!.trim()).stripTrailingZeros().toPlainString()
    } catch (e: Exception) {
        strip
    }

    /**
     * The Indonesian zone of the device clock: WIB (UTC+7), WITA (UTC+8) or WIT (UTC+9).
     */
    override fun getTimeZone(): String = when (TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000) {
        8 -> "WITA"
        9 -> "WIT"
        else -> "WIB"
    }

    /**
     * Rupiah without decimals, e.g. 150000 gives "Rp 150.000".
     */
    override fun rupiahFormat(): DecimalFormat = DecimalFormat("Rp #,##0", DecimalFormatSymbols(lokal))

    /**
     * Keeps the first two letters of the name, e.g. budi@mail.example gives bu**@mail.example.
     */
    override fun emailMasking(param: String): String? {
        val at = param.indexOf('@')
        if (at < 0) return param
        val nama = param.substring(0, at)
        return nama.take(2) + "*".repeat((nama.length - 2).coerceAtLeast(0)) + param.substring(at)
    }

    /**
     * "202403" (year and month) gives "Maret 2024"; anything else comes back as it is.
     */
    override fun decodeBulanTahun(param1: String?): String? {
        if (param1 == null || !Regex("^\\d{6}$").matches(param1)) return param1
        val bulan = param1.substring(4).toInt()
        if (bulan !in 1..12) return param1
        return "${BULAN[bulan - 1]} ${param1.substring(0, 4)}"
    }

    private fun format(pola: String): String = SimpleDateFormat(pola, lokal).format(Date())

    companion object {
        private const val AES = "AES/CBC/PKCS5Padding"
        private const val BASE64_URL = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        private val KEY = SecretKeySpec(
            MessageDigest.getInstance("SHA-256").digest("id.co.zaltaria.pdaminfo/local-store".toByteArray()), "AES"
        )
        private val BULAN = listOf(
            "Januari", "Februari", "Maret", "April", "Mei", "Juni",
            "Juli", "Agustus", "September", "Oktober", "November", "Desember"
        )
    }
}
