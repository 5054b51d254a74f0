/*
 * Casts the owner to Activity and returns the intent extra with the property's name as a String,
 * or null when that extra is absent.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import android.app.Activity
import kotlin.reflect.KProperty

class StringArgumentInitializer(val thisRef: Any?, val prop: KProperty<*>) : () -> String?
{
    override fun invoke(): String?
    {
        return (thisRef as Activity).intent?.extras?.get(prop.name) as String?
    }
}
