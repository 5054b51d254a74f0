package com.calvator.medusalib.navigator

import com.calvator.medusalib.navigator.transaction.NavigatorTransaction

/**
 * initialTabIndex is the tab shown first. With alwaysExitFromInitial, going back from the root of
 * another tab returns to the initial tab, and only there does back leave the navigator.
 */
data class NavigatorConfiguration(
    val initialTabIndex: Int = 0,
    val alwaysExitFromInitial: Boolean = false,
    val defaultNavigatorTransaction: NavigatorTransaction = NavigatorTransaction.ATTACH_DETACH
)
