/*
 * Stores and returns a phone number and the original unmodified number.
 */
package id.co.zaltaria.pdaminfo.listener

interface IOTPPhoneNumberListener {
    fun saveNomorHP(nomorHP: String?)
    fun getNomorHP() : String?

    fun saveNomorAsli(nomorHP: String?)
    fun getNomorAsli() : String?
}
