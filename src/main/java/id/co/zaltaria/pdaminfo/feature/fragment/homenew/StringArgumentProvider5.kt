/*
 * Returns a lazy delegate that reads the String argument matching the property's name once, then
 * caches it.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.reflect.KProperty

class StringArgumentProvider5 : LazyProvider<Any?, String?> {

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>) =
        lazy(StringArgumentReader5(thisRef, prop))
}
