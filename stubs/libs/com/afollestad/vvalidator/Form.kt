// Stand-in for the vvalidator library (not served): builds a form on an activity.
package com.afollestad.vvalidator

import androidx.fragment.app.FragmentActivity
import com.afollestad.vvalidator.form.Form

fun FragmentActivity.form(builder: Form.() -> Unit): Form = Form(this).apply(builder)

@JvmName("formOf")
fun form(activity: FragmentActivity, builder: Form.() -> Unit): Form = activity.form(builder)
