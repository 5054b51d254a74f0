/*
 * Looks up the property's name in the fragment's arguments as an Int; null without arguments, and
 * non-Fragment owners throw.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class IntArgumentReader1(private val thisRef: Any?, private val prop: KProperty<*>) : () -> Int? {
    override fun invoke(): Int? = (thisRef as Fragment).arguments?.get(prop.name) as Int?
}
