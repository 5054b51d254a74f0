/*
 * Submits a JSON form for a new nosamb entry with a bearer authorization header and routes the
 * result to the attached view. The request runs on the scheduler provider's io scheduler and is
 * observed on its ui scheduler, so view callbacks arrive there. The response status string picks
 * one of three view paths, and the subscription is handed to addToComposite from BasePresenter.
 */
package id.co.zaltaria.pdaminfo.feature.activity.tambahnosamb

import com.google.gson.JsonObject

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.TambahNosambResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger

class TambahNosambPresenterImpl(view: ITambahNosambMvpView, val schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<ITambahNosambMvpView>(), ITambahNosambMvpPresenter {

    val mTag = TambahNosambPresenterImpl::class.java.simpleName

    init {
        attachView(view)
    }

    /**
     * Created once per presenter from the shared Retrofit instance.
     */
    var apiService: IAPIService? = NetworkClient.retrofit.create(IAPIService::class.java)

    override fun postDataNosamb(param: JsonObject?, auth: String?) {

        // Built before the connectivity check; a null auth is interpolated as the literal text
        // null.
        val setHeader = "Bearer $auth"
        // Offline, no request is made and only onShowNoConnectionSaveNosamb is called.
        if (view?.isNetworkConnected()!!) {
            view?.showLoading()
            AppLogger.info(mTag, "***** PROSES LOAD DATA PDAM *****")

            val mDisposable = apiService?.postTambahNosamb("https://api-v3.example/nosamb", param, setHeader)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<TambahNosambResponse>() {
                    override fun onOK(model: TambahNosambResponse?) {
                        // SUCCESS forwards data only when it is non-null; INVALID passes the form
                        // errors and message; any other status, including a null model or status,
                        // falls to onErrorGlobal with a possibly null message.
                        when (model?.response?.status) {
                            "SUCCESS" -> {
                                view?.hideLoading()
                                model?.data?.run {
                                    view?.onShowDataSuccess(this)
                                }
                            }
                            "INVALID" -> {
                                view?.hideLoading()
                                view?.onErrorInvalidForm(model!!.properties?.error, model.response!!.message)
                            }
                            else -> {
                                view?.hideLoading()
                                view?.onErrorGlobal(model?.response?.message)
                            }
                        }
                    }

                    override fun onFailure(message: String?) {
                        // A null failure message shows nothing to the view.
                        message?.let { view?.onErrorGlobal(it) }
                    }

                    override fun onFinish() {
                        // onFailure leaves the loading indicator up, so this hook is what clears
                        // it on that path.
                        view?.hideLoading()
                    }

                })
            addToComposite(mDisposable)
        } else {
            view?.onShowNoConnectionSaveNosamb()
        }
    }
}
