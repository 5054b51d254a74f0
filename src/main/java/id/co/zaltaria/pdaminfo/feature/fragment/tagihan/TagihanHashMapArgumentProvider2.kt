package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import androidx.fragment.app.Fragment

import com.idapgroup.argumentdelegate.LazyProvider

import kotlin.reflect.KProperty

// Lazily reads the fragment argument stored under the delegated property's name.
class TagihanHashMapArgumentProvider2 : LazyProvider<Any?, java.util.HashMap<*, *>?> {
    override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<java.util.HashMap<*, *>?> {
        return lazy {
            // Runs on first access, so an owner that is not a Fragment fails then with
            // ClassCastException, not at declaration.
            val fragment = thisRef as Fragment
            fragment.arguments?.get(prop.name) as HashMap<*, *>?
        }
    }
}
