/*
 * Backs a spinner with a list of SumberAirData, showing each item's airyangdigunakan text in both
 * the closed selection and every dropdown row through one shared builder. The context and list are
 * held in their own fields, and getContext and getItem read those fields instead of the base
 * adapter's copies.
 */
package id.co.zaltaria.pdaminfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.repository.models.SumberAirData

class SumberAirSpinnerAdapter internal constructor(
    context: Context,
    resource: Int,
    objects: List<SumberAirData>
) : ArrayAdapter<SumberAirData>(context, resource, objects) {

    var mContext: Context? = context
    var mValues: List<SumberAirData>? = objects

    override fun getContext(): Context {
        return mContext!!
    }

    override fun getItem(position: Int): SumberAirData? {
        return mValues!![position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    /**
     * Inflates a fresh spinner_item row on every call and ignores any recycled view. The layout's
     * text1 view must be an AppCompatTextView, or the cast throws.
     */
    fun getCustomView(position: Int, parent: ViewGroup): View {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View =
            inflater.inflate(R.layout.spinner_item, parent, false)
        val tv = view.findViewById<View>(android.R.id.text1) as AppCompatTextView
        val name = getItem(position)
        tv.text = name?.airyangdigunakan
        return view
    }
}
