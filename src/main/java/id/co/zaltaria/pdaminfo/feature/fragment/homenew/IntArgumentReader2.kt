/*
 * Reads the argument named after the property as an Int; null when the fragment has no arguments.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class IntArgumentReader2(private val thisRef: Any?, private val prop: KProperty<*>) : () -> Int? {
    override fun invoke(): Int? = (thisRef as Fragment).arguments?.get(prop.name) as Int?
}
