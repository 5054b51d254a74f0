/*
 * Reads the argument named after the property from thisRef's fragment arguments and casts it to
 * PTransaksi. Missing arguments or a missing entry give null, and a thisRef that is not a Fragment
 * throws.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import androidx.fragment.app.Fragment
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KProperty

class TagihanFragmentSpecialArgumentDelegate5Lambda(val thisRef: Any?, val prop: KProperty<*>) : Lambda<PTransaksi?>(0), Function0<PTransaksi?> {

    override fun invoke(): PTransaksi? {
        return (thisRef as Fragment).arguments?.get(prop.name) as PTransaksi?

    }

}
