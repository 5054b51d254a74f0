/*
 * Requests a transaction's payment PDF from the remote API and reports the outcome to an attached
 * view. The constructor attaches the view and builds the API service from the shared Retrofit
 * client, so both exist before onLoadDataPDF runs. Each load checks connectivity, shows a loader,
 * and runs the request on the IO scheduler. Results come back on the UI scheduler, where the
 * response message decides between success and error. The loader is hidden again in onFinish.
 */
package id.co.zaltaria.pdaminfo.feature.activity.reviewtrxbayar

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.PDFResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger

class TrxBayarReviewPresenterImpl(
    view: ITrxBayarReviewMvpView,
    val schedulerProvider: BaseSchedulerProvider
) : BasePresenter<ITrxBayarReviewMvpView>(),
    ITrxBayarReviewMvpPresenter {

    val mTag = TrxBayarReviewPresenterImpl::class.java.simpleName

    var apiService: IAPIService? = null

    init {
        attachView(view)
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    override fun onLoadDataPDF(noTrans: String?, auth: String?) {
        // String concatenation appends noTrans to the endpoint path. For example, "123" gives a
        // path ending in "/123", and a null noTrans appends the text "null".
        val endTrans = "https://mobile.example/v2/api/payment-invoice/" + noTrans
        var disposable: NetworkSingleCallback<PDFResponse?>? = null
        if (view?.isNetworkConnected()!!) {
            view?.onShowLoadingPDFView()
            AppLogger.info(mTag, "***** PROSES LOAD DATA STRUK PDF *****")
            disposable = apiService?.getFilePDF(endTrans, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<PDFResponse?>() {

                    // A null model triggers no view callback. Only the message "oke" counts as
                    // success, and every other message, whether listed or not, is forwarded to
                    // onLoadPDFError.
                    override fun onOK(model: PDFResponse?) {
                        if (model != null) {
                            when (model.message) {
                                "oke" -> {
                                    // With an "oke" message but no pathfile, the callback returns
                                    // without calling the view.
                                    val filePDF = model.pathfile ?: return
                                    view?.onLoadPDFSuccess(filePDF)
                                }
                                "empty",
                                "noakses",
                                "error" -> {
                                    view?.onLoadPDFError(model.message)
                                }
                                else -> {
                                    view?.onLoadPDFError(model.message)
                                }
                            }
                        }
                    }

                    // A null failure message is neither logged nor shown.
                    override fun onFailure(message: String?) {
                        if (message != null) {
                            AppLogger.error(mTag, message)
                        }

                        if (message != null) {
                            view?.onLoadPDFError(message)
                        }
                    }

                    override fun onFinish() {
                        view?.onHideLoadingPDFView()
                    }
                })
            // Hands the subscription to the base presenter's addToComposite.
            addToComposite(disposable)
        } else {
            view?.showNoConnectivity()
        }
    }
}
