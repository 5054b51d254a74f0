/*
 * Looks up the property's name in the fragment arguments of thisRef. It gives null when the
 * arguments or the entry are missing, and throws when thisRef is not a Fragment.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class TagihanFragmentSpecialArgumentDelegate1Lambda(val thisRef: Any?, val prop: KProperty<*>) : Lambda<String?>(0), Function0<String?> {

    override fun invoke(): String? {
        return (thisRef as Fragment).arguments?.get(prop.name) as String?

    }

}
