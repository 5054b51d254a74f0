/*
 * Bundles a fragment with the tag it is registered under and an optional transition animation,
 * null by default.
 */
package com.calvator.medusalib.navigator.data

import androidx.fragment.app.Fragment
import com.calvator.medusalib.navigator.transitionanimation.TransitionAnimationType

data class FragmentData(
    val fragment: Fragment,
    val fragmentTag: String,
    val transitionAnimation: TransitionAnimationType? = null
)
