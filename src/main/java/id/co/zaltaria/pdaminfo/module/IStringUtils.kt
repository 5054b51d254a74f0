/*
 * Declares string helpers for base64url and encryption round trips, phone, email and IP checks,
 * current date and time text, masking and rupiah number formatting. Nullable return types mean
 * callers must be ready for null.
 */
package id.co.zaltaria.pdaminfo.module

import java.text.DecimalFormat

interface IStringUtils {
    fun base64UrlDecode(input: String?): String?
    fun base64UrlEncode(input: String?): String?
    @Throws(Exception::class)
    fun encrypt(encrypMsg: String?): String?
    @Throws(Exception::class)
    fun decrypt(encrypMsg: String?): String?
    fun cekValidTelp(phone: String?): Boolean?
    fun cekValidEmail(email: String?): Boolean?
    fun cekValidIPAddress(ipAddr: String): Boolean
    @Throws(Exception::class)
    fun getFirstChar(param: String): String?
    fun emptyToDash(param: String): String
    fun tanggalSekarang(): String?
    fun tanggalSekarangD(): String
    fun tanggalSekarang3(): String?
    fun phoneMasking(param: String): String?
    fun replaceZeroWithCode(param: String, code: String): String?
    fun waktuSekarang(): String?
    fun stripTrailingZero(strip: String?): String?
    fun getTimeZone(): String
    fun rupiahFormat(): DecimalFormat
    fun emailMasking(param: String): String?
    fun decodeBulanTahun(param1: String?): String?
}
