/*
 * Shows DiameterResponse.Data items in a spinner, labelling each row with its ukuran in both the
 * closed view and the drop-down list. Item lookup and context come from this class's own mValues
 * and mContext fields. The item count is left to ArrayAdapter, which works from the same list
 * passed to the constructor.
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
import id.co.zaltaria.pdaminfo.repository.models.DiameterResponse

class DiameterSpinnerAdapter(context: Context, resource: Int, objects: List<DiameterResponse.Data>) :
    ArrayAdapter<DiameterResponse.Data>(context, resource, objects) {
    var mContext: Context? = context
    var mValues: List<DiameterResponse.Data>? = objects

    override fun getContext(): Context {
        return mContext!!
    }

    override fun getItem(position: Int): DiameterResponse.Data? {
        return mValues!![position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    /**
     * A new spinner_item row is inflated on every call. The text1 view is cast to
     * AppCompatTextView, so the layout must supply that view type, and a null ukuran leaves the
     * label empty.
     */
    fun getCustomView(position: Int, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val row = inflater.inflate(R.layout.spinner_item, parent, false)
        val label: TextView = row.findViewById<View>(android.R.id.text1) as AppCompatTextView
        val item = getItem(position)
        label.text = item?.ukuran
        return row
    }
}
