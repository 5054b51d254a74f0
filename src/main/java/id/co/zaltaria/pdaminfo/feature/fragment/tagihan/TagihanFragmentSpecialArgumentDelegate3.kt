/*
 * Supplies a lazy String delegate that fetches, on first access, the fragment argument whose key
 * is the property name.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.Lazy
import kotlin.reflect.KProperty

class TagihanFragmentSpecialArgumentDelegate3 : LazyProvider<Any?, String?> {

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<String?> {
        return lazy(TagihanFragmentSpecialArgumentDelegate3Lambda(thisRef, prop)::invoke)

    }

}
