/*
 * Validator assertion that passes when a layout's text matches Android's phone-number pattern. A
 * layout with no edit text is checked as an empty string.
 */
package id.co.zaltaria.pdaminfo.inheritance

import android.util.Patterns

import com.afollestad.vvalidator.assertion.Assertion
import com.google.android.material.textfield.TextInputLayout

class PhoneAssertion : Assertion<TextInputLayout, PhoneAssertion>() {

    private val regex = Patterns.PHONE

    /**
     * matches() requires the whole text to fit the pattern, not just a part of it.
     */
    override fun isValid(view: TextInputLayout): Boolean = regex.matcher(view.text()).matches()

    internal fun TextInputLayout.text(): String = editText?.text?.toString() ?: ""

    override fun defaultDescription() = "must be a valid phone number"
}
