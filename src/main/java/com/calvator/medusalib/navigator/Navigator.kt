package com.calvator.medusalib.navigator

import android.os.Bundle

/**
 * Keeps one stack of fragments per tab.
 */
interface Navigator {

    interface NavigatorListener {
        fun onTabChanged(tabIndex: Int)
    }

    fun initialize(savedState: Bundle?)

    fun switchTab(tabIndex: Int)

    fun canGoBack(): Boolean

    fun goBack()
}
