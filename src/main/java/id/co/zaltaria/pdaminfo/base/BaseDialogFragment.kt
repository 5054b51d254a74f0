/*
 * Gives bottom-sheet dialogs a shared MvpView base: onCreate prepares the analytics instance and
 * intent helper, and saveLogAnalytics reports selections through that analytics instance. Of the
 * MvpView callbacks, only isNetworkConnected does anything here, so subclasses override the ones
 * they need.
 */
package id.co.zaltaria.pdaminfo.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import id.co.zaltaria.pdaminfo.module.IIntentUtils
import id.co.zaltaria.pdaminfo.utils.IntentUtilsImpl

open class BaseDialogFragment : BottomSheetDialogFragment(), MvpView {
    /**
     * Set in onCreate; calling saveLogAnalytics before then throws, because the lateinit property
     * is still uninitialized.
     */
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    lateinit var intntUtils: IIntentUtils

    override fun openActivityOnTokenExpire() {
    }

    override fun onError(resId: Int?) {
    }

    override fun onError(message: String?) {
    }

    override fun showMessage(message: String?) {
    }

    override fun showMessage(resId: Int) {
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun hideKeyboard() {
    }

    override fun isNetworkConnected(): Boolean {
        return NetworkUtils.isConnected()
    }

    override fun showNoConnectivity() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This switch is process-wide, so it also affects screens outside this dialog.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        // Both helpers need the host activity, which requireActivity returns once the fragment is
        // attached, as it is by onCreate.
        intntUtils = IntentUtilsImpl(requireActivity())
    }

    /**
     * Logs a select_content event with the given item name and id to FirebaseAnalytics.
     */
    fun saveLogAnalytics(name: String, mTag: String) {
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_ID,
            mTag
        )
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_NAME,
            name
        )
        // The content type is always "image", whatever name and tag are passed.
        bundle.putString(
            FirebaseAnalytics.Param.CONTENT_TYPE,
            "image"
        )
        mFirebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            bundle
        )
    }
}
