/*
 * Provides a lazy delegate that reads the fragment argument named after the delegated property and
 * casts it to PPengaduan, or null.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import androidx.fragment.app.Fragment

import com.idapgroup.argumentdelegate.LazyProvider

import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan

import kotlin.reflect.KProperty

class ArgumentDelegatePengaduan8 : LazyProvider<Any?, PPengaduan?> {
    override fun provideDelegate(
        thisRef: Any?,
        prop: KProperty<*>
    ) = lazy {
        (thisRef as Fragment).arguments?.get(prop.name) as PPengaduan?
    }
}
