// Stand-in for the vvalidator library (not served): the rules of one TextInputLayout (not empty, e-mail, length, custom).
package com.afollestad.vvalidator.field.input

import android.util.Patterns
import com.afollestad.vvalidator.assertion.Assertion
import com.afollestad.vvalidator.form.FieldError
import com.google.android.material.textfield.TextInputLayout

private fun TextInputLayout.text(): String = editText?.text?.toString() ?: ""

class InputLayoutField(val view: TextInputLayout) {
    private val assertions = mutableListOf<Assertion<TextInputLayout, *>>()

    fun <A : Assertion<TextInputLayout, A>> assert(assertion: A): A {
        assertions.add(assertion)
        return assertion
    }

    fun isNotEmpty(): NotEmptyAssertion = assert(NotEmptyAssertion())

    fun isEmail(): EmailAssertion = assert(EmailAssertion())

    fun length(): LengthAssertion = assert(LengthAssertion())

    /** Shows the first failed rule's text as the layout's error (or clears it) and returns that failure. */
    fun validate(): FieldError? {
        val failed = assertions.firstOrNull { !it.isValid(view) }
        view.error = failed?.description()
        return failed?.let { FieldError(view.id, it.description()) }
    }

    class NotEmptyAssertion : Assertion<TextInputLayout, NotEmptyAssertion>() {
        override fun isValid(view: TextInputLayout) = view.text().isNotEmpty()
        override fun defaultDescription() = "cannot be empty"
    }

    class EmailAssertion : Assertion<TextInputLayout, EmailAssertion>() {
        override fun isValid(view: TextInputLayout) = Patterns.EMAIL_ADDRESS.matcher(view.text()).matches()
        override fun defaultDescription() = "must be a valid email address"
    }

    class LengthAssertion : Assertion<TextInputLayout, LengthAssertion>() {
        private var min = 0
        private var max = Int.MAX_VALUE

        fun atLeast(length: Int): LengthAssertion = apply { min = length }
        fun atMost(length: Int): LengthAssertion = apply { max = length }
        fun exactly(length: Int): LengthAssertion = apply { min = length; max = length }

        override fun isValid(view: TextInputLayout) = view.text().length in min..max
        override fun defaultDescription() = if (max == Int.MAX_VALUE) "length must be at least $min" else "length must be $min to $max"
    }
}
