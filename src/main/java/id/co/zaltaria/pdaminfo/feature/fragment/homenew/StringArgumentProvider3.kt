/*
 * Supplies a lazy delegate whose String comes from fragment arguments under the property's name,
 * read once.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.reflect.KProperty

class StringArgumentProvider3 : LazyProvider<Any?, String?> {

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>) =
        lazy(StringArgumentReader3(thisRef, prop))
}
