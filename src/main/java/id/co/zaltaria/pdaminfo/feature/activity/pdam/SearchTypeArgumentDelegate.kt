/*
 * Provides a lazy String? read from the host Activity's intent extras under the delegated
 * property's name.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pdam

import android.app.Activity
import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.reflect.KProperty

/**
 * Reads the intent extra named after the delegated property.
 */
class SearchTypeArgumentDelegate : LazyProvider<Any?, String?> {
    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): kotlin.Lazy<String?> {
        return lazy {
            val activity: Activity =
                thisRef as Activity
            val bundle = activity.intent?.extras

            // Null if the intent, extras or key is missing; a non-String value throws.
            bundle?.get(prop.name) as String?
        }
    }
}
