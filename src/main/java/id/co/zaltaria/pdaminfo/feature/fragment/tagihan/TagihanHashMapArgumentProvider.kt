package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import androidx.fragment.app.Fragment

import com.idapgroup.argumentdelegate.LazyProvider

import kotlin.reflect.KProperty

// Lazily reads the fragment argument stored under the delegated property's name.
class TagihanHashMapArgumentProvider : LazyProvider<Any?, java.util.HashMap<*, *>?> {
    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<java.util.HashMap<*, *>?> {
        return lazy {
            val fragment = thisRef as Fragment
            // Yields null when the arguments or the key are missing; any non-HashMap value throws
            // ClassCastException.
            fragment.arguments?.get(prop.name) as HashMap<*, *>?
        }
    }
}
