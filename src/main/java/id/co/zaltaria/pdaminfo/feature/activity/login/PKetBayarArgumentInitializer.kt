/*
 * Lazy initializer that casts its owner to Activity, so any other owner makes the cast throw. It
 * returns the intent extra named after the property as a PKetBayar, or null when that extra is
 * absent.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import android.app.Activity
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import kotlin.reflect.KProperty

class PKetBayarArgumentInitializer(val thisRef: Any?, val prop: KProperty<*>) : () -> PKetBayar?
{
    override fun invoke(): PKetBayar?
    {
        return (thisRef as Activity).intent?.extras?.get(prop.name) as PKetBayar?
    }
}
