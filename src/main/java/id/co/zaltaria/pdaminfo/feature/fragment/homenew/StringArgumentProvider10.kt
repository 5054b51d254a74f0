/*
 * Gives a lazy delegate that reads a String fragment argument, keyed by property name, on first
 * access.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.reflect.KProperty

class StringArgumentProvider10 : LazyProvider<Any?, String?> {

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>) =
        lazy(StringArgumentReader10(thisRef, prop))
}
