/*
 * Provides a lazy delegate that fetches a String fragment argument named after the property on
 * first use.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.reflect.KProperty

class StringArgumentProvider4 : LazyProvider<Any?, String?> {

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>) =
        lazy(StringArgumentReader4(thisRef, prop))
}
