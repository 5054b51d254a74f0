package com.calvator.medusalib.navigator.transaction

/**
 * How the navigator puts away the fragment it leaves: detached (its view is destroyed) or hidden.
 */
enum class TransactionType {
    ATTACH_DETACH,
    SHOW_HIDE
}
