/*
 * Provides a lazy delegate reading an Int from fragment arguments under the property's name.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.reflect.KProperty

class IntArgumentProvider6 : LazyProvider<Any?, Int?> {

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>) =
        lazy(IntArgumentReader6(thisRef, prop))
}
