/*
 * Saves and restores the four meter-number strings of NmrMeterTerdekatFragment in a Bundle under
 * fixed keys. Restore reads back exactly what save wrote, and both go through one shared
 * InjectionHelper.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.nomormetertdkt

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

/**
 * THIS CLASS IS GENERATED. LEAVE IT AS-IS.
 */
class `NmrMeterTerdekatFragment$$StateSaver`<T : NmrMeterTerdekatFragment> : Injector.Object<T>() {
    /**
     * Each field is stored under its own key, and a null field is passed as is.
     */
    override fun save(target: T, state: Bundle) {
        with(HELPER) {
            putString(state, "Nomorbelakang", target.nomorbelakang)
            putString(state, "Nomordepan", target.nomordepan)
            putString(state, "Nomorkanan", target.nomorkanan)
            putString(state, "Nomorkiri", target.nomorkiri)
        }
    }

    /**
     * Reads the same four keys that save writes, so renaming a key in only one of the two methods
     * would stop that field's saved value from being read back.
     */
    override fun restore(target: T, state: Bundle) {
        with(HELPER) {
            target.nomorbelakang = getString(state, "Nomorbelakang")
            target.nomordepan = getString(state, "Nomordepan")
            target.nomorkanan = getString(state, "Nomorkanan")
            target.nomorkiri = getString(state, "Nomorkiri")
        }
    }

    companion object {
        /**
         * Left empty because all four fields are plain Strings handled by putString and getString,
         * so no custom bundlers are needed.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()

        private val HELPER = InjectionHelper(
            "id.co.zaltaria.pdaminfo.feature.fragment.nomormetertdkt.NmrMeterTerdekatFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
