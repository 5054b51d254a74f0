package id.co.zaltaria.pdaminfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.repository.models.KelurahanData

/**
 * Spinner adapter that shows each KelurahanData by kelurahan. The closed spinner and its dropdown use the same row
 * layout; the list given to the constructor is read live, so refilling it and calling
 * notifyDataSetChanged shows the new items.
 */
class KelurahanSpinnerAdapter constructor(context: Context, resource: Int, objects: List<KelurahanData>) : ArrayAdapter<KelurahanData>(context, resource, objects) {

    private var mContext: Context? = context
    private var mValues: List<KelurahanData>? = objects

    override fun getContext(): Context {
        return mContext!!
    }

    override fun getItem(position: Int): KelurahanData? {
        return mValues!![position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    private fun getCustomView(position: Int, parent: ViewGroup): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = inflater.inflate(R.layout.spinner_item, parent, false)
        val mTextView: TextView = mView.findViewById<View>(android.R.id.text1) as AppCompatTextView
        val item = getItem(position)

        mTextView.text = item?.kelurahan

        return mView
    }

}
