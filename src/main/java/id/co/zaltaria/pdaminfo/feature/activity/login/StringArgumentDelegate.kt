/*
 * Delegate provider that makes each delegated String property lazily read the intent extra of the
 * same name from the host activity.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.reflect.KProperty

/**
 * Delegate for Strings argument
 */
class StringArgumentDelegate : LazyProvider<Any?, String?>
{
    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<String?>
    {

        return lazy(StringArgumentInitializer(thisRef,prop))
    }
}
