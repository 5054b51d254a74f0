/*
 * Fetches the argument named after the property from the fragment's arguments as a String, or null
 * without arguments.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class StringArgumentReader10(private val thisRef: Any?, private val prop: KProperty<*>) : () -> String? {
    override fun invoke(): String? = (thisRef as Fragment).arguments?.get(prop.name) as String?
}
