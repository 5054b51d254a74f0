/*
 * Saves and restores the fragment's countdata and its five form snapshot strings in a Bundle, so
 * they survive recreation. save and restore use matching keys: the field name with a leading
 * capital. HELPER, registered under the saver's class name, does the reads and writes. countdata
 * goes through the boxed-int calls because it is a nullable Int.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.datapemohon

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `DataPemohonFragment$$StateSaver`<T : DataPemohonFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("id.co.zaltaria.pdaminfo.feature.fragment.datapemohon.DataPemohonFragment${'$'}${"$"}StateSaver", BUNDLERS)
    }
    override fun save(t: T, outState: Bundle) {
        val instance: T = t
        HELPER.putBoxedInt(outState, "Countdata", instance.countdata)
        HELPER.putString(outState, "EmailForm", instance.emailForm)
        HELPER.putString(outState, "HpForm", instance.hpForm)
        HELPER.putString(outState, "NamaForm", instance.namaForm)
        HELPER.putString(outState, "Nomorkk", instance.nomorkk)
        HELPER.putString(outState, "Nomorktp", instance.nomorktp)
    }
    override fun restore(t: T, savedState: Bundle) {
        val result: T = t
        result.countdata = HELPER.getBoxedInt(savedState, "Countdata")
        result.emailForm = HELPER.getString(savedState, "EmailForm")
        result.hpForm = HELPER.getString(savedState, "HpForm")
        result.namaForm = HELPER.getString(savedState, "NamaForm")
        result.nomorkk = HELPER.getString(savedState, "Nomorkk")
        result.nomorktp = HELPER.getString(savedState, "Nomorktp")
    }
}
