/*
 * Saves and returns a Parcelable data object and an email string.
 */
package id.co.zaltaria.pdaminfo.listener

import android.os.Parcelable

interface IDataManager {
    fun saveData(wrapped: Parcelable?)
    fun getData(): Parcelable?

    fun saveEmail(email: String?)
    fun getEmail(): String?
}
