/*
 * Returns the fragment argument keyed by the property name as an Int, or null without arguments.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class IntArgumentReader6(private val thisRef: Any?, private val prop: KProperty<*>) : () -> Int? {
    override fun invoke(): Int? = (thisRef as Fragment).arguments?.get(prop.name) as Int?
}
