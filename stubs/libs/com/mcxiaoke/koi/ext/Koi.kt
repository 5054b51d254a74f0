// Stand-in for the Koi library (not served): click and check listeners as lambdas, and a no-op TextWatcher to extend.
package com.mcxiaoke.koi.ext

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton

infix fun View.onClick(f: (View) -> Unit) = setOnClickListener(f)

fun CompoundButton.onCheckedChanged(f: (CompoundButton, Boolean) -> Unit) = setOnCheckedChangeListener(f)

open class KoiTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {}
}
