/*
 * Wraps a TransactionType; two shared instances cover the attach/detach and show/hide modes and
 * are exposed to Java as static fields through @JvmField.
 */
package com.calvator.medusalib.navigator.transaction

import kotlin.jvm.JvmField

data class NavigatorTransaction(val transactionType: TransactionType) {
    companion object {
        @JvmField
        val ATTACH_DETACH = NavigatorTransaction(transactionType = TransactionType.ATTACH_DETACH)
        @JvmField
        val SHOW_HIDE = NavigatorTransaction(transactionType = TransactionType.SHOW_HIDE)
    }
}
