/*
 * Gives a lazy delegate that fetches an Int fragment argument named after the property, once.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.reflect.KProperty

class IntArgumentProvider2 : LazyProvider<Any?, Int?> {

    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>) =
        lazy(IntArgumentReader2(thisRef, prop))
}
