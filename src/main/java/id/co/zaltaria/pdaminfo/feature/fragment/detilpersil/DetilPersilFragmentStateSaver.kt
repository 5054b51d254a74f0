/*
 * Copies the seven @State fields of DetilPersilFragment into a Bundle and back for the state
 * library. save and restore use the same capitalised key strings, so a key renamed in one method
 * must be renamed in the other. countdata goes through the boxed-Int helpers and the other fields
 * go through the string helpers. HELPER is built once per class, and its key is the fragment's
 * state-saver class name.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.detilpersil

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `DetilPersilFragment$$StateSaver` : Injector.Object<DetilPersilFragment>() {

    override fun save(target: DetilPersilFragment, state: Bundle) {
        val helper: InjectionHelper = HELPER
        helper.putBoxedInt(state, "Countdata", target.countdata)
        helper.putString(state, "Jenisbangunan", target.jenisbangunan)
        helper.putString(state, "Kepemilikan", target.kepemilikan)
        helper.putString(state, "Luasbangunan", target.luasbangunan)
        helper.putString(state, "Luastanah", target.luastanah)
        helper.putString(state, "Pemilik", target.pemilik)
        helper.putString(state, "Penghuni", target.penghuni)

    }

    override fun restore(target: DetilPersilFragment, state: Bundle) {
        val helper: InjectionHelper = HELPER
        target.countdata = helper.getBoxedInt(state, "Countdata")
        target.jenisbangunan = helper.getString(state, "Jenisbangunan")
        target.kepemilikan = helper.getString(state, "Kepemilikan")
        target.luasbangunan = helper.getString(state, "Luasbangunan")
        target.luastanah = helper.getString(state, "Luastanah")
        target.pemilik = helper.getString(state, "Pemilik")
        target.penghuni = helper.getString(state, "Penghuni")

    }

    companion object {

        /**
         * Stays empty because every field is handled by InjectionHelper's built-in put and get
         * methods.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper = InjectionHelper(
            "id.co.zaltaria.pdaminfo.feature.fragment.detilpersil.DetilPersilFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
