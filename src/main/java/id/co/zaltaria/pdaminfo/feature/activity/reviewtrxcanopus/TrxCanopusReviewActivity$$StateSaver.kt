/*
 * Writes five review fields of TrxCanopusReviewActivity into a Bundle and reads them back into the
 * activity. save and restore must use the same string key for each field. If a key is changed in
 * only one of the two methods, that field stops being restored from what was saved. The two ids go
 * through the boxed-int helpers and the three text fields through the string helpers.
 */
package id.co.zaltaria.pdaminfo.feature.activity.reviewtrxcanopus

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// This class is generated. Do not modify it.
class `TrxCanopusReviewActivity$$StateSaver`<T : TrxCanopusReviewActivity> : Injector.Object<T>() {

    override fun save(target: T, bundle: Bundle) {
        HELPER.putBoxedInt(bundle, "IdBank", target.idBank)
        HELPER.putBoxedInt(bundle, "IdMetode", target.idMetode)
        HELPER.putString(bundle, "MValue", target.mValue)
        HELPER.putString(bundle, "Metode", target.metode)
        HELPER.putString(bundle, "WktTrf", target.wktTrf)
    }

    override fun restore(target: T, bundle: Bundle) {
        target.idBank = HELPER.getBoxedInt(bundle, "IdBank")
        target.idMetode = HELPER.getBoxedInt(bundle, "IdMetode")
        target.mValue = HELPER.getString(bundle, "MValue")
        target.metode = HELPER.getString(bundle, "Metode")
        target.wktTrf = HELPER.getString(bundle, "WktTrf")
    }

    companion object {

        /**
         * The map is empty, so no custom bundlers are registered and every field goes through the
         * helper's built-in typed put and get calls.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("id.co.zaltaria.pdaminfo.feature.activity.reviewtrxcanopus.TrxCanopusReviewActivity\$\$StateSaver", BUNDLERS)
    }
}
