// Stand-in for the vvalidator library (not served): a rule a view must pass, with the text shown when it fails.
package com.afollestad.vvalidator.assertion

abstract class Assertion<T, A : Assertion<T, A>> {
    private var description: String? = null

    abstract fun isValid(view: T): Boolean

    abstract fun defaultDescription(): String

    @Suppress("UNCHECKED_CAST")
    fun description(value: String?): A {
        description = value
        return this as A
    }

    fun description(): String = description ?: defaultDescription()
}
