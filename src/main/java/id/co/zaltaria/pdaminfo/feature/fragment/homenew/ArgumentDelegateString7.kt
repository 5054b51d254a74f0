/*
 * Provides a lazy delegate that reads the fragment argument named after the delegated property and
 * casts it to String, or null.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import androidx.fragment.app.Fragment

import com.idapgroup.argumentdelegate.LazyProvider

import kotlin.reflect.KProperty

class ArgumentDelegateString7 : LazyProvider<Any?, String?> {
    override fun provideDelegate(
        thisRef: Any?,
        prop: KProperty<*>
    ) = lazy {
        (thisRef as Fragment).arguments?.get(prop.name) as String?
    }
}
