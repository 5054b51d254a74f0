/*
 * Carries whether the internet is connected; the value is set at construction and can be changed
 * later.
 */
package id.co.zaltaria.pdaminfo.listener

class NetworkStateChanged(isInternetConnected : Boolean) {
    private var mIsInternetConnected : Boolean = isInternetConnected

    fun setmIsInternetConnected(mIsInternetConnected : Boolean) {
        this.mIsInternetConnected = mIsInternetConnected
    }

    fun isInternetConnected() : Boolean {
        return mIsInternetConnected
    }
}
