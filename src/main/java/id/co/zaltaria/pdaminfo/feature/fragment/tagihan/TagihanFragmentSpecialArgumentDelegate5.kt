/*
 * Supplies a lazy PTransaksi delegate whose value is taken, on first access, from the owning
 * fragment's argument named after the property.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import com.idapgroup.argumentdelegate.LazyProvider
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import kotlin.Lazy
import kotlin.reflect.KProperty

class TagihanFragmentSpecialArgumentDelegate5 : LazyProvider<Any?, PTransaksi?> {

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<PTransaksi?> {
        return lazy(TagihanFragmentSpecialArgumentDelegate5Lambda(thisRef, prop)::invoke)

    }

}
