/*
 * Builds a fragment tag from its class name and hashCode, joined by the separator -_-.
 */
package com.calvator.medusalib.navigator.tag

import androidx.fragment.app.Fragment

class UniqueTagCreator : TagCreator {
    override fun create(fragment: Fragment): String {
        return "${fragment.javaClass.name}-_-${fragment.hashCode()}"
    }

    companion object
}
