/*
 * Looks up the property's name in the fragment's arguments as a String; a non-Fragment owner
 * throws.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class StringArgumentReader4(private val thisRef: Any?, private val prop: KProperty<*>) : () -> String? {
    override fun invoke(): String? = (thisRef as Fragment).arguments?.get(prop.name) as String?
}
