/*
 * Saves LoginActivity's idPdam into a Bundle under the key IdPdam and reads it back from the same
 * key on restore.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * Generated state saver for class [LoginActivity].
 */
class `LoginActivity$$StateSaver`<T : LoginActivity> : Injector.Object<T>()
{
    override fun save(target: T, state: Bundle)
    {
        HELPER.putBoxedInt(state, "IdPdam", target.idPdam)
    }

    override fun restore(target: T, savedState: Bundle?)
    {
        target.idPdam = HELPER.getBoxedInt(savedState, "IdPdam")
    }

    private companion object {

        /**
         * No custom bundlers are registered; the empty map is passed to the helper as it is.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * The helper is keyed by the saver's fully qualified class name. The dollar signs are
         * written as escaped characters so that Kotlin does not read them as a string template.
         */
        private val HELPER = InjectionHelper("id.co.zaltaria.pdaminfo.feature.activity.login.LoginActivity${'$'}${'$'}StateSaver", BUNDLERS)
    }
}
