/*
 * Property delegate provider that gives each delegated property a lazy value. On first access,
 * that value reads the intent extra with the property's name from the host activity.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import com.idapgroup.argumentdelegate.LazyProvider
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import kotlin.reflect.KProperty

/**
 * Delegate for PKetBayar argument
 */
class PKetBayarArgumentDelegate : LazyProvider<Any?, PKetBayar?>
{
    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<PKetBayar?>
    {

        return lazy(PKetBayarArgumentInitializer(thisRef,prop))
    }
}
