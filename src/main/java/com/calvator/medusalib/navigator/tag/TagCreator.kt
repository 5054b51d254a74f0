package com.calvator.medusalib.navigator.tag

import androidx.fragment.app.Fragment

/**
 * Names the fragments the navigator adds, so it can find them again in the FragmentManager.
 */
interface TagCreator {
    fun create(fragment: Fragment): String
}
