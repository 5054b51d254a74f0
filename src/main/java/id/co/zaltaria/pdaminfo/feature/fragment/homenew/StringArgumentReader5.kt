/*
 * Returns the fragment argument keyed by the property name as a String, or null when there are no
 * arguments.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class StringArgumentReader5(private val thisRef: Any?, private val prop: KProperty<*>) : () -> String? {
    override fun invoke(): String? = (thisRef as Fragment).arguments?.get(prop.name) as String?
}
