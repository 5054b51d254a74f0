/*
 * Extension adding an isPhoneNumber step to input-layout fields, which attaches a new
 * PhoneAssertion.
 */
@file:JvmName("PhoneAssertionKt")

package id.co.zaltaria.pdaminfo.inheritance

import com.afollestad.vvalidator.field.input.InputLayoutField

inline fun InputLayoutField.isPhoneNumber(): PhoneAssertion = assert(PhoneAssertion())
