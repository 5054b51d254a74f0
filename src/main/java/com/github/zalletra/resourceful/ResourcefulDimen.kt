package com.github.zalletra.resourceful

import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.app.Fragment
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the specified dimen resource to a read-only property for a [View].
 * @param id the id of the dimen resource
 * @return a read-only property that lazily binds the dimen resource
 */
fun View.bindDimen(@DimenRes id: Int): ReadOnlyProperty<View, Float> = requiredDimen(id, dimenFinder)

/**
 * Binds the specified dimen resource to a read-only property for an [Activity].
 * @param id the id of the dimen resource
 * @return a read-only property that lazily binds the dimen resource
 */
fun Activity.bindDimen(@DimenRes id: Int): ReadOnlyProperty<Activity, Float> = requiredDimen(id, dimenFinder)

/**
 * Binds the specified dimen resource to a read-only property for a [Dialog].
 * @param id the id of the dimen resource
 * @return a read-only property that lazily binds the dimen resource
 */
fun Dialog.bindDimen(@DimenRes id: Int): ReadOnlyProperty<Dialog, Float> = requiredDimen(id, dimenFinder)

/**
 * Binds the specified dimen resource to a read-only property for a [DialogFragment].
 * @param id the id of the dimen resource
 * @return a read-only property that lazily binds the dimen resource
 */
fun DialogFragment.bindDimen(@DimenRes id: Int): ReadOnlyProperty<DialogFragment, Float> = requiredDimen(id, dimenFinder)

/**
 * Binds the specified dimen resource to a read-only property for an AndroidX [DialogFragment].
 * @param id the id of the dimen resource
 * @return a read-only property that lazily binds the dimen resource
 */
fun androidx.fragment.app.DialogFragment.bindDimen(@DimenRes id: Int): ReadOnlyProperty<androidx.fragment.app.DialogFragment, Float> = requiredDimen(id, dimenFinder)

/**
 * Binds the specified dimen resource to a read-only property for an [Fragment].
 * @param id the id of the dimen resource
 * @return a read-only property that lazily binds the dimen resource
 */
fun Fragment.bindDimen(@DimenRes id: Int): ReadOnlyProperty<Fragment, Float> = requiredDimen(id, dimenFinder)

/**
 * Binds the specified dimen resource to a read-only property for an AndroidX [Fragment].
 * @param id the id of the dimen resource
 * @return a read-only property that lazily binds the dimen resource
 */
fun androidx.fragment.app.Fragment.bindDimen(@DimenRes id: Int): ReadOnlyProperty<androidx.fragment.app.Fragment, Float> = requiredDimen(id, dimenFinder)

/**
 * Binds the specified dimen resource to a read-only property for an [RecyclerView.ViewHolder].
 * @param id the id of the dimen resource
 * @return a read-only property that lazily binds the dimen resource
 */
fun RecyclerView.ViewHolder.bindDimen(@DimenRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, Float> = requiredDimen(id, dimenFinder)

/**
 * Binds the specified dimen resource to a read-only property for a [Resourceable].
 * @param id the id of the dimen resource
 * @return a read-only property that lazily binds the dimen resource
 */
fun Resourceable.bindDimen(@DimenRes id: Int): ReadOnlyProperty<Resourceable, Float> = requiredDimen(id, dimenFinder)

/**
 * Each getter builds a new lambda that ignores its receiver and reads from the reference passed at
 * lookup time. getDimension returns pixels scaled by display density, unrounded: 16dp at density
 * 2.0 gives 32.0f.
 */
val View.dimenFinder: (View, Int) -> Float
	get() = { viewRef, id -> viewRef.resources.getDimension(id) }
val Activity.dimenFinder: (Activity, Int) -> Float
	get() = { thisRef, id -> thisRef.resources.getDimension(id) }
/**
 * Dialog has no resources of its own, so they come from its context.
 */
val Dialog.dimenFinder: (Dialog, Int) -> Float
	get() = { thisRef, id -> thisRef.context.resources.getDimension(id) }
/**
 * Fragment resources are available only while attached, so reading the property before attach
 * throws IllegalStateException.
 */
val DialogFragment.dimenFinder: (DialogFragment, Int) -> Float
	get() = { thisRef, id -> thisRef.resources.getDimension(id) }
val androidx.fragment.app.DialogFragment.dimenFinder: (androidx.fragment.app.DialogFragment, Int) -> Float
	get() = { thisRef, id -> thisRef.resources.getDimension(id) }
val Fragment.dimenFinder: (Fragment, Int) -> Float
	get() = { thisRef, id -> thisRef.resources.getDimension(id) }
/**
 * AndroidX Fragment resolves resources through requireContext(), so it also throws
 * IllegalStateException when not attached.
 */
val androidx.fragment.app.Fragment.dimenFinder: (androidx.fragment.app.Fragment, Int) -> Float
	get() = { thisRef, id -> thisRef.resources.getDimension(id) }
/**
 * A ViewHolder has no context of its own, so resources come from itemView.
 */
val RecyclerView.ViewHolder.dimenFinder: (RecyclerView.ViewHolder, Int) -> Float
	get() = { thisRef, id -> thisRef.itemView.context.resources.getDimension(id) }
val Resourceable.dimenFinder: (Resourceable, Int) -> Float
	get() = { thisRef, id -> thisRef.context.resources.getDimension(id) }

/**
 * Lookup is deferred to first read and receives the owner at that point. The finders in this file
 * return non-null Float, so the resourceNotFound branch is reached only by a getter that returns
 * null. A missing id instead surfaces as Resources.NotFoundException from getDimension.
 */
fun <T> requiredDimen(@DimenRes id: Int, get: (T, Int) -> Float?): Lazy<T, Float> = Lazy { thisRef: T, _: KProperty<*> ->
	get(thisRef, id) ?: resourceNotFound(id)
}
