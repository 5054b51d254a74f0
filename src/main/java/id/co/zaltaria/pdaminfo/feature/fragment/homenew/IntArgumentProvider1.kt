/*
 * Supplies a lazy delegate that reads an Int fragment argument keyed by the property's name.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.reflect.KProperty

class IntArgumentProvider1 : LazyProvider<Any?, Int?> {

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>) =
        lazy(IntArgumentReader1(thisRef, prop))
}
