// Stand-in for the vvalidator library (not served): checks its fields' rules when the submit view is clicked and reports the result.
package com.afollestad.vvalidator.form

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.afollestad.vvalidator.field.input.InputLayoutField

class Form(private val activity: Activity) {
    private val fields = mutableListOf<InputLayoutField>()

    fun inputLayout(@IdRes id: Int, builder: InputLayoutField.() -> Unit): InputLayoutField {
        val field = InputLayoutField(activity.findViewById(id) ?: throw IllegalArgumentException("No view with id $id"))
        fields.add(field.apply(builder))
        return field
    }

    fun submitWith(@IdRes id: Int, onSubmit: (FormResult) -> Unit) {
        activity.findViewById<View>(id).setOnClickListener { onSubmit(validate()) }
    }

    /** Checks every field, showing each field's first failed rule as its error. */
    fun validate(): FormResult = FormResult(fields.mapNotNull { it.validate() })
}

class FieldError(val id: Int, val description: String) {
    override fun toString() = description
}

class FormResult(private val errors: List<FieldError>) {
    fun success(): Boolean = errors.isEmpty()

    fun errors(): List<FieldError> = errors
}
