/*
 * Adapts an RxJava DisposableObserver into three hooks: each item goes to onSuccess, an error goes
 * to onFailure, and onFinish follows each of these and completion too. A stream that emits one
 * item and then completes therefore calls onFinish twice.
 */
package id.co.zaltaria.pdaminfo.network

import android.util.Log

import io.reactivex.annotations.NonNull
import io.reactivex.observers.DisposableObserver

import retrofit2.HttpException

abstract class NetworkCallback<T> : DisposableObserver<T>() {

    private val tag = "javaClass"

    override fun onNext(@NonNull t: T) {
        onSuccess(t)
        onFinish()
    }

    override fun onError(@NonNull e: Throwable) {
        e.printStackTrace()
        // For Retrofit HTTP errors the status code is only logged; onFailure gets the exception's
        // own text, such as "HTTP 404 Not Found".
        if (e is HttpException) {
            val code = e.code()
            val errorMessage = e.message
            Log.i(tag, "code : $code")
            onFailure(errorMessage)
        } else {
            onFailure(e.localizedMessage)
        }
        onFinish()
    }

    override fun onComplete() {
        onFinish()
    }

    protected abstract fun onSuccess(model: T?)

    protected abstract fun onFailure(message: String?)

    protected abstract fun onFinish()

}
