/*
 * Reads the argument keyed by the property name from thisRef's fragment arguments and casts it to
 * PPelanggan. It yields null when the value is absent and throws when thisRef is not a Fragment.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import androidx.fragment.app.Fragment
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class TagihanFragmentSpecialArgumentDelegate6Lambda(val thisRef: Any?, val prop: KProperty<*>) : Lambda<PPelanggan?>(0), Function0<PPelanggan?> {

    override fun invoke(): PPelanggan? {
        return (thisRef as Fragment).arguments?.get(prop.name) as PPelanggan?

    }

}
