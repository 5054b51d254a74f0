/*
 * Reads the property-named entry of the fragment's arguments as a String; null when arguments are
 * absent.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class StringArgumentReader3(private val thisRef: Any?, private val prop: KProperty<*>) : () -> String? {
    override fun invoke(): String? = (thisRef as Fragment).arguments?.get(prop.name) as String?
}
