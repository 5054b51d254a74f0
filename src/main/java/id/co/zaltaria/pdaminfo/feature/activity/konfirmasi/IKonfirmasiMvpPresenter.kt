/*
 * Declares the one action that submits a transfer proof: an image path, multipart fields and auth.
 */
package id.co.zaltaria.pdaminfo.feature.activity.konfirmasi

import java.util.HashMap

import okhttp3.RequestBody

interface IKonfirmasiMvpPresenter {
    fun saveData(
            pathImgBukti: String?,
            param: HashMap<String, RequestBody>?,
            auth: String?
    )
}
