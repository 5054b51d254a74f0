/*
 * Adapts an RxJava DisposableSingleObserver so that a successful value goes to onOK and an error
 * goes to onFailure. Unlike NetworkCallback, onFinish runs first, before either result hook, and
 * errors are logged through AppLogger.
 */
package id.co.zaltaria.pdaminfo.network

import id.co.zaltaria.pdaminfo.utils.AppLogger

import io.reactivex.annotations.NonNull
import io.reactivex.observers.DisposableSingleObserver

import retrofit2.HttpException

abstract class NetworkSingleCallback<T> : DisposableSingleObserver<T>() {

    private val mTag = this.javaClass.simpleName

    override fun onSuccess(@NonNull model: T) {
        onFinish()
        onOK(model)
    }

    override fun onError(@NonNull e: Throwable) {
        // Because onFinish runs before onFailure, any state it resets is already reset when the
        // failure is handled.
        onFinish()
        AppLogger.error(mTag, e)
        if (e is HttpException) {
            val code = e.code()
            val errorMessage = e.message
            AppLogger.info(mTag, "code : $code")
            onFailure(errorMessage)
        } else {
            onFailure(e.message)
        }
    }

    protected abstract fun onOK(model: T?)

    protected abstract fun onFailure(message: String?)

    abstract fun onFinish()

}
