/*
 * Copies the host activity's mCurrentPos into a Bundle under the key "MCurrentPos" when state is
 * saved, and reads it back into the field on restore. Both directions go through one shared
 * InjectionHelper, which is built with an empty bundler map because only an Int is stored.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

class `CalonPelHostActivity$$StateSaver`<T : CalonPelHostActivity> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("id.co.zaltaria.pdaminfo.feature.activity.CalonPelHostActivity\$\$StateSaver", BUNDLERS)
    }

    override fun save(injectionTarget: T, outState: Bundle) {
        HELPER.putInt(outState, "MCurrentPos", injectionTarget.mCurrentPos)
    }

    override fun restore(injectionTarget: T, savedState: Bundle?) {
        injectionTarget.mCurrentPos = HELPER.getInt(savedState, "MCurrentPos")
    }
}
