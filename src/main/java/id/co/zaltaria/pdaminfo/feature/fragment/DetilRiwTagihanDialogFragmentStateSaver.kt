/*
 * Persists the parcel field of DetilRiwTagihanDialogFragment across recreation. save writes it
 * into the state Bundle under "Parcel", and restore reads it back from the same key. Both go
 * through one shared InjectionHelper keyed by this class's name.
 */
package id.co.zaltaria.pdaminfo.feature.fragment

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import id.co.zaltaria.pdaminfo.repository.parcel.PDetRekAir

/**
 * Saves and restores the @State fields of [DetilRiwTagihanDialogFragment]; found by its class name.
 */
open class `DetilRiwTagihanDialogFragment$$StateSaver`<T : DetilRiwTagihanDialogFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putParcelable(state, "Parcel", target.parcel)
    }

    override fun restore(target: T, state: Bundle) {
        target.parcel = HELPER.getParcelable<PDetRekAir>(state, "Parcel")
    }

    companion object {
        /**
         * Empty map, so no custom bundlers are registered for any field.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
        "id.co.zaltaria.pdaminfo.feature.fragment.DetilRiwTagihanDialogFragment${'$'}${'$'}StateSaver",
                BUNDLERS
        )
    }
}
