package com.github.zalletra.resourceful

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Anything that can hand out a [Context] to read resources from.
 */
interface Resourceable {
	val context: Context
}

/**
 * Binds the specified string resource to a read-only property for an [Activity].
 */
fun Activity.bindString(@StringRes id: Int): ReadOnlyProperty<Activity, String> = required(id) { thisRef: Activity, resId -> thisRef.getString(resId) }

/**
 * Binds the specified string resource to a read-only property for an AndroidX Fragment, read on
 * first use (the fragment must be attached by then).
 */
fun androidx.fragment.app.Fragment.bindString(@StringRes id: Int): ReadOnlyProperty<androidx.fragment.app.Fragment, String> =
	required(id) { thisRef: androidx.fragment.app.Fragment, resId -> thisRef.getString(resId) }

/**
 * Binds the specified colour resource to a read-only property for an [Activity].
 */
fun Activity.bindColor(@ColorRes id: Int): ReadOnlyProperty<Activity, Int> = required(id) { thisRef: Activity, resId -> ContextCompat.getColor(thisRef, resId) }

/**
 * Binds the specified colour resource to a read-only property for an AndroidX Fragment.
 */
fun androidx.fragment.app.Fragment.bindColor(@ColorRes id: Int): ReadOnlyProperty<androidx.fragment.app.Fragment, Int> =
	required(id) { thisRef: androidx.fragment.app.Fragment, resId -> ContextCompat.getColor(thisRef.requireContext(), resId) }

private fun <T, V : Any> required(id: Int, get: (T, Int) -> V?): Lazy<T, V> = Lazy { thisRef: T, _: KProperty<*> ->
	get(thisRef, id) ?: resourceNotFound(id)
}

fun resourceNotFound(id: Int): Nothing = throw IllegalStateException("Resource ID #0x${Integer.toHexString(id)} not found.")

/**
 * A read-only property whose value is made on the first read, from its owner, and kept.
 */
class Lazy<T, V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
	private object EMPTY

	private var value: Any? = EMPTY

	@Suppress("UNCHECKED_CAST")
	override fun getValue(thisRef: T, property: KProperty<*>): V {
		if (value == EMPTY) value = initializer(thisRef, property)
		return value as V
	}
}
