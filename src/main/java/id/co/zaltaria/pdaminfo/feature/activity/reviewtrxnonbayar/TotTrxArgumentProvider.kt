package id.co.zaltaria.pdaminfo.feature.activity.reviewtrxnonbayar

import android.app.Activity
import com.idapgroup.argumentdelegate.LazyProvider
import kotlin.reflect.KProperty

class TotTrxArgumentProvider : LazyProvider<Any?, String> {
    /**
     * The extras key is the property name. A missing or non-String value throws on first read.
     */
    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<String> =
            lazy { (thisRef as Activity).intent?.extras?.get(prop.name) as String }
}
