/*
 * Uploads a transfer-proof image with form fields to the payment confirmation endpoint and reports
 * the result to the attached view. The constructor attaches the view and builds the API service
 * from the shared Retrofit client, so saveData can run as soon as the presenter exists. saveData
 * shows loading and sends a multipart request on the io scheduler. The reply is handled on the ui
 * scheduler, and the subscription is kept in the presenter's composite.
 */
package id.co.zaltaria.pdaminfo.feature.activity.konfirmasi

import android.text.TextUtils

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.LimaPayKonfirmasiTrfResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class KonfirmasiPresenterImpl(
        view: IKonfirmasiMvpView,
        val schedulerProvider: BaseSchedulerProvider
) : BasePresenter<IKonfirmasiMvpView>(), IKonfirmasiMvpPresenter {

    val mTag = KonfirmasiPresenterImpl::class.java.simpleName
    /**
     * Created once in init from NetworkClient.retrofit and reused for every saveData call.
     */
    var apiService: IAPIService?

    init {
        attachView(view)

        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    override fun saveData(pathImgBukti: String?, param: HashMap<String, RequestBody>?, auth: String?) {
        // With no connection nothing is sent, no loading is shown, and the view only gets
        // showNoConnectivity.
        if (view?.isNetworkConnected()!!) {
            view?.showLoadingKonfirmasi()
            AppLogger.info(mTag, "***** PROSES SIMPAN DATA BUKTI TRANSAKSI *****")

            val multipart: MultipartBody.Part

            // A null or empty path still sends a "file-bukti" part, with an empty value in place
            // of a file, so the field is always present in the request.
            if (!TextUtils.isEmpty (pathImgBukti) && pathImgBukti != null) {
                val file = File(pathImgBukti)
                val body = file.asRequestBody("image/*".toMediaType())
                multipart = MultipartBody.Part.createFormData("file-bukti", file.name, body)
            }else {
                multipart = MultipartBody.Part.createFormData("file-bukti", "")
            }

            val disposable = apiService?.postKonfirmasi("https://pdaminfo.example/v2/api/payment-konfirmasitransfer/", multipart, param, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback <LimaPayKonfirmasiTrfResponse>(){
                        override fun onOK(model: LimaPayKonfirmasiTrfResponse?) {
                            // A null model falls through the elvis to a fixed connection-error
                            // message.
                            model?.let {
                                if (it.succes!!) {
                                    view?.showKonfirmasiSuccess()
                                }else {
                                    // For "error", "noakses" and "Forbiden", the endpoint address
                                    // is put before the message. Any other mssg, "empty" included,
                                    // is shown as it is.
                                    when (it.mssg) {
                                        "error","noakses", "Forbiden" -> view?.showKonfirmasiFailed("https://pdaminfo.example/v2/api/payment-konfirmasitransfer/: ${it.mssg}")
                                        "empty" -> view?.showKonfirmasiFailed(it.mssg)
                                        else -> view?.showKonfirmasiFailed(it.mssg)
                                    }
                                }
                            }?: view?.showKonfirmasiFailed("ERROR 102: Terjadi kesalahan koneksi ke server ")
                        }

                        override fun onFailure(message: String?) {
                            view?.showKonfirmasiFailed(message)
                        }

                        override fun onFinish() {
                            // Hides the loading indicator that was shown before the request
                            // started.
                            view?.dismissLoadingKonfirmasi()
                        }

                    })
            // Keeps the subscription so the base presenter can dispose of it with its composite.
            addToComposite(disposable)
        }else {
            view?.showNoConnectivity()
        }
    }
}
