/*
 * Presenter that runs the screen's network calls: loading the bank list, loading the nosamb list
 * for a PDAM and user, editing a nosamb and deleting one. Each request method first asks the
 * attached view whether the network is connected, then builds a Single from the Retrofit service.
 * It subscribes on the io scheduler, observes on the ui scheduler and hands the subscription to
 * addToComposite. Results reach the view through callbacks picked by status strings or response
 * codes. The view is attached in init and must stay non-null, since each method calls getView()!!
 * before anything else.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import com.fxn.stash.Stash
import com.google.gson.JsonObject

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.DeleteNosambResponse
import id.co.zaltaria.pdaminfo.repository.models.EditNosambResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMasterBankResponse
import id.co.zaltaria.pdaminfo.repository.models.NosambListResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import io.reactivex.Single

class MainNewMvpPresenterImpl(
    view: IMainNewMvpView
, val schedulerProvider: BaseSchedulerProvider
): BasePresenter<IMainNewMvpView>(), IMainNewPresenter {

    val strUtils: IStringUtils = StringUtilsImpl()
    val mTag = MainNewMvpPresenterImpl::class.java.simpleName
    /**
     * Nullable and set once in init; every call goes through ?., so a null service means no
     * request is built.
     */
    var apiService: IAPIService?

    init {
        attachView(view)
        // One service instance per presenter, created from the shared Retrofit client in
        // NetworkClient.
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    /**
     * When the network is down this method does nothing and calls no view callback, unlike the
     * other request methods.
     */
    override fun onLoadDataBank(url: String?, auth: String?) {
        if (getView()!!.isNetworkConnected()) {
            AppLogger.info(mTag, "***** PROSES LOAD DATA SEMUA BANK *****")

            val queue: Single<LimaPayMasterBankResponse>? = apiService?.getMasterBank(url, auth)
            addToComposite(
                queue?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<LimaPayMasterBankResponse>() {
                        override fun onOK(model: LimaPayMasterBankResponse?) {
                            model?.let {
                                // Only the exact string "oke" counts as success, and such a
                                // response must carry non-null data because it is force-unwrapped.
                                if (model.mssg == "oke") {
                                    getView()?.onLoadDataBankSuccess(model.data!!)
                                } else {
                                    getView()?.onLoadDataBankError(model.mssg)
                                }
                            } ?: getView()?.onLoadDataBankError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                        }

                        override fun onFailure(message: String?) {
                            // A null failure message produces no view callback at all.
                            message?.let { getView()?.onLoadDataBankError(it) }
                        }

                        override fun onFinish() {
                            AppLogger.info(mTag, "***** PROSES LOAD DATA SEMUA BANK FINISH *****")
                        }
                    })
            )
        }
    }

    override fun loadDataNosambList(idPdam: Int?, idUser: Int?, auth: String?) {
        // Ids are placed into the path by string template, so idPdam 5 and idUser 12 give
        // ".../nosamb/5/12", and a null id appears as "null".
        val urlGetNosambList = "https://mobile-api.example/nosamb/$idPdam/$idUser"
        if (getView()!!.isNetworkConnected()){
            getView()?.onShowLoading()

            AppLogger.info(mTag, "**** PROSES LOAD DATA HOME ****")
            // The token sent with this request is read from Stash under "token", not from the auth
            // argument.
            val queue: Single<NosambListResponse>? = apiService?.getNosambList(urlGetNosambList, Stash.getString("token"))
            addToComposite(
                queue?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<NosambListResponse>(){
                        override fun onOK(model: NosambListResponse?) {
                            // The loading indicator is hidden here and in onFailure, because this
                            // callback's onFinish only logs.
                            getView()?.hideLoading()
                            loadDataNosambListOK(model)
                        }

                        override fun onFailure(message: String?) {
                            message?.let { AppLogger.error(mTag, it) }
                            message?.let { getView()?.getDataFail(it) }
                            getView()?.hideLoading()
                        }

                        override fun onFinish() {
                            AppLogger.info(mTag, "***** PROSES LOAD DATA HOME FINISH *****")
                        }
                    })
            )
        }
        else{
            getView()?.showNoConnection()
        }
    }

    /**
     * Sorts a list response by code. "20000000" with null data calls getDataNullNosambList, and
     * with data it calls getDataSuccessNosambList. "50000000" shows the server message. Any other
     * code is shown as the error text, so code "40400000" reaches getDataFail as "40400000". A
     * null model is treated as an empty list.
     */
    fun loadDataNosambListOK(model: NosambListResponse?) {
        model?.let {
            val code = model.response?.code
            if (code == "20000000"){
                if (model.data == null)
                    getView()?.getDataNullNosambList()
                else
                    getView()?.getDataSuccessNosambList(model)
            } else if (code == "50000000"){
                model.response?.message?.let { getView()?.getDataFail(it) }
            } else {
                model.response?.code?.let { getView()?.getDataFail(it) }
            }
        } ?: getView()?.getDataNullNosambList()
    }

    override fun editDataNosamb(param: JsonObject?, auth: String?) {
        val urlEditNosamb = "https://mobile-api.example/nosamb"
        // Adds the Bearer prefix to the raw token, so auth "abc" becomes "Bearer abc".
        val bearer = "Bearer $auth"
        if (getView()!!.isNetworkConnected()) {
            getView()?.onShowLoading()

            AppLogger.info(mTag, "***** PROSES EDIT DATA PDAM *****")
            val queue: Single<EditNosambResponse>? =
                apiService?.putEditNosamb(urlEditNosamb, param, bearer)
            addToComposite(
                queue?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())?.subscribeWith(object :
                        NetworkSingleCallback<EditNosambResponse>() {
                        override fun onOK(model: EditNosambResponse?) {
                            // A null model or response makes this comparison false, so the else
                            // branch runs and only hides loading when the message is also null.
                            if (model?.response?.status == "SUCCESS") {
                                getView()?.hideLoading()
                                // A SUCCESS status with null data hides loading but calls no
                                // success callback.
                                model.data?.let { getView()?.onShowEditNosambSuccess(it) }
                            } else {
                                val message = model?.response?.message
                                getView()?.hideLoading()
                                message?.let { getView()?.getDataFail(it) }
                            }
                        }

                        override fun onFailure(message: String?) {
                            // Unlike onOK, this does not hide loading itself; that is left to
                            // onFinish.
                            message?.let { getView()?.getDataFail(it) }
                        }

                        override fun onFinish() {
                            // Hides loading whenever NetworkSingleCallback calls onFinish, so
                            // after a successful onOK it is hidden a second time.
                            getView()?.hideLoading()
                        }
                    })
            )
        } else {
            getView()?.showNoConnection()
        }
    }

    override fun delDataNosamb(idNosamb: Int?, auth: String?, statusNosamb: Int?) {
        // The nosamb id goes into the path, for example id 7 gives ".../nosamb/7".
        val urlDeleteNosamb = "https://mobile-api.example/nosamb/$idNosamb"
        val bearer = "Bearer $auth"
        if (getView()!!.isNetworkConnected()) {
            getView()?.onShowLoading()

            AppLogger.info(mTag, "***** PROSES DELETE DATA PDAM *****")
            val queue: Single<DeleteNosambResponse>? = apiService?.deleteNosamb(urlDeleteNosamb, bearer)
            addToComposite(
                queue?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())?.subscribeWith(object :
                        NetworkSingleCallback<DeleteNosambResponse>() {
                        override fun onOK(model: DeleteNosambResponse?) {
                            if (model?.response?.status == "SUCCESS") {
                                getView()?.hideLoading()
                                // Passes the caller's statusNosamb back unchanged; the response
                                // data is not read on success.
                                getView()?.onShowDeleteNosambSuccess(statusNosamb)
                            } else {
                                val message = model?.response?.message
                                getView()?.hideLoading()
                                message?.let { getView()?.getDataFail(it) }
                            }
                        }

                        override fun onFailure(message: String?) {
                            message?.let { getView()?.getDataFail(it) }
                        }

                        override fun onFinish() {
                            // Same role as in the edit flow: hides loading after both success and
                            // failure.
                            getView()?.hideLoading()
                        }
                    })
            )
        } else {
            // Offline calls show the no-connection state and make no request.
            getView()?.showNoConnection()
        }
    }
}
