// Stand-in for the ArgumentDelegate library (not served): properties read lazily from an activity's intent extras or a fragment's arguments.
package com.idapgroup.argumentdelegate

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

interface LazyProvider<in A, out T> {
    operator fun provideDelegate(thisRef: A, prop: KProperty<*>): Lazy<T>
}

/** The value under key (the property's name when null), or null when missing. */
@PublishedApi
internal fun <T> argumentProvider(key: String?, bundle: (Any?) -> Bundle?): LazyProvider<Any?, T> =
    object : LazyProvider<Any?, T> {
        override fun provideDelegate(thisRef: Any?, prop: KProperty<*>): Lazy<T> = lazy {
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            bundle(thisRef)?.get(key ?: prop.name) as T
        }
    }

fun <T> Activity.argumentDelegate(key: String? = null): LazyProvider<Any?, T> =
    argumentProvider(key) { (it as Activity).intent?.extras }

fun <T> Fragment.argumentDelegate(key: String? = null): LazyProvider<Any?, T> =
    argumentProvider(key) { (it as Fragment).arguments }

fun <T> Activity.argument(key: String? = null): LazyProvider<Any?, T> = argumentDelegate(key)

fun <T> Fragment.argument(key: String? = null): LazyProvider<Any?, T> = argumentDelegate(key)
