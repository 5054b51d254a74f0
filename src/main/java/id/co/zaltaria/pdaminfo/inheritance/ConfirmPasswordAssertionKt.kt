/*
 * Extension giving input-layout fields a confirmPasswordWith step, which attaches a new
 * ConfirmPasswordAssertion bound to the given password layout.
 */
@file:JvmName("ConfirmPasswordAssertionKt")

package id.co.zaltaria.pdaminfo.inheritance

import com.afollestad.vvalidator.field.input.InputLayoutField
import com.google.android.material.textfield.TextInputLayout

@Suppress("NOTHING_TO_INLINE")
inline fun InputLayoutField.confirmPasswordWith(view: TextInputLayout) = assert(ConfirmPasswordAssertion().compareTo(view))
