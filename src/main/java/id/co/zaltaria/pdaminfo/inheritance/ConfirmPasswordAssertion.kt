/*
 * Validator assertion that passes when a layout's text equals the text of the layout given to
 * compareTo. compareTo is called before validation and returns this same instance, so it can be
 * chained.
 */
package id.co.zaltaria.pdaminfo.inheritance

import com.afollestad.vvalidator.assertion.Assertion
import com.google.android.material.textfield.TextInputLayout

class ConfirmPasswordAssertion : Assertion<TextInputLayout, ConfirmPasswordAssertion>() {

    private var passwordView: TextInputLayout? = null

    fun compareTo(view: TextInputLayout): ConfirmPasswordAssertion {
        passwordView = view
        return this
    }

    override fun isValid(view: TextInputLayout): Boolean {
        return passwordView?.editText?.text.toString() == view.editText?.text.toString()
    }

    override fun defaultDescription() = "Password does not match."
}
