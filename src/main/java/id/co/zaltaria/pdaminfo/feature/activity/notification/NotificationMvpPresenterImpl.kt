/*
 * Fetches a user's notifications for the activity and hands successful results back to it. The
 * constructor attaches the given view and builds the Retrofit service, so loadData can run right
 * after construction. loadData builds the request URL from the ids, subscribes on the IO
 * scheduler, delivers on the UI scheduler, and registers the subscription with addToComposite.
 */
package id.co.zaltaria.pdaminfo.feature.activity.notification

import android.util.Log
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.NotificationListResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class NotificationMvpPresenterImpl (view: INotificationMvpView, schedulerProvider: BaseSchedulerProvider) : BasePresenter<INotificationMvpView>(),
    INotificationPresenter {
    private val mTag = NotificationMvpPresenterImpl::class.java.simpleName
    private val schedulerProvider: BaseSchedulerProvider
    private val strUtils: IStringUtils = StringUtilsImpl()
    private var apiService: IAPIService?=null

    init {
        this.schedulerProvider = schedulerProvider
        this.attachView(view)
        this.apiService = NetworkClient.getRetrofit().create(
            IAPIService::class.java)
    }

    override fun loadData(idPDAM: String?, idUser: String?,auth: String?) {
        // The ids are joined into the path as given, so a null id appears there as the text null.
        val notification_url = "https://notif-api.example/notifikasi/" + idPDAM + "/" + idUser
        val networkCallback = object : NetworkSingleCallback<NotificationListResponse>() {
            override fun onOK(model: NotificationListResponse?) {
                Log.i("response",model.toString())
                model?.let {
                    AppLogger.debug(mTag, it.toString())
                    // Only a response whose code and status both match the expected values reaches
                    // ProcessData; any other response is just logged above and the list stays
                    // empty.
                    it.response?.let { response ->
                        if (response.code == "20000000" && response.status=="SUCCESS") {

                            this@NotificationMvpPresenterImpl.view?.ProcessData(it)

                        }
                    }
                }
            }

            // Failures are only logged, and nothing is shown to the user.
            override fun onFailure(message: String?) {
                message?.let { AppLogger.error(mTag, it) }
            }

            override fun onFinish() {
            }
        }
        // When the view reports no connection, no request is made and only a log line is written.
        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "**** PROSES MEMUAT DATA TRANSAKSI BATAL ****")
            addToComposite(apiService?.getNotificationList(notification_url,auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(networkCallback))
        }else{

            Log.i("status","not connected")    
        }
    }
}
