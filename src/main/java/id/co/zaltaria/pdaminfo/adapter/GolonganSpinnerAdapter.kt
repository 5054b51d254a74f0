/*
 * Shows GolonganResponse.Data items in a spinner, labelling each row with its golongan in both the
 * closed view and the drop-down list. getCount, getItem and getContext read this class's own
 * mValues and mContext fields instead of ArrayAdapter's. Both fields must be non-null whenever the
 * spinner asks for them.
 */
package id.co.zaltaria.pdaminfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.repository.models.GolonganResponse

class GolonganSpinnerAdapter(context: Context, resource: Int, objects: List<GolonganResponse.Data>) :
    ArrayAdapter<GolonganResponse.Data>(context, resource, objects) {
    var mContext: Context? = context
    var mValues: List<GolonganResponse.Data>? = objects

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getItem(position: Int): GolonganResponse.Data? {
        return mValues!![position]
    }

    override fun getCount(): Int {
        return mValues!!.size
    }

    override fun getContext(): Context {
        return mContext!!
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    /**
     * Inflates a new spinner_item row on each call and casts android.R.id.text1 to
     * AppCompatTextView, so the layout must supply that view type. A null golongan leaves the
     * label empty.
     */
    fun getCustomView(position: Int, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val row = inflater.inflate(R.layout.spinner_item, parent, false)
        val label: TextView = row.findViewById<View>(android.R.id.text1) as AppCompatTextView
        val item = getItem(position)
        label.text = item?.golongan
        return row
    }

}
