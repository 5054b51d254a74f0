/*
 * Feeds a spinner with PDAMNewData entries and shows each entry's namapdam both in the closed
 * spinner and in its drop-down list. Both view methods go through getCustomView, which inflates a
 * new spinner_item on every call and never reuses convertView. getItem reads the same list that
 * was handed to ArrayAdapter, so the count from the base class matches it.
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
import id.co.zaltaria.pdaminfo.repository.models.PDAMNewData

class PDAMSpinnerAdapter constructor(context: Context, resource: Int, objects: List<PDAMNewData>) : ArrayAdapter<PDAMNewData>(context, resource, objects) {

    private var mContext: Context? = context
    private var mValues: List<PDAMNewData>? = objects

    override fun getContext(): Context {
        return mContext!!
    }

    override fun getItem(position: Int): PDAMNewData? {
        return mValues!![position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    /**
     * Expects spinner_item to contain an AppCompatTextView with id android.R.id.text1; any other
     * view type there makes the cast throw.
     */
    private fun getCustomView(position: Int, parent: ViewGroup): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = inflater.inflate(R.layout.spinner_item, parent, false)
        val mTextView: TextView = mView.findViewById<View>(android.R.id.text1) as AppCompatTextView
        val item = getItem(position)

        mTextView.text = item?.namapdam

        return mView
    }

}
