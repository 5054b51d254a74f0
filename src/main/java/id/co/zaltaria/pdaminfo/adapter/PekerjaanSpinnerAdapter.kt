/*
 * Feeds a spinner with PekerjaanData entries and shows each entry's pekerjaan text both in the
 * closed spinner and in its drop-down list. getView and getDropDownView both delegate to
 * getCustomView, which inflates a new spinner_item on every call and ignores convertView. getItem
 * indexes the same list passed to ArrayAdapter, so the count from the base class lines up with it.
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
import id.co.zaltaria.pdaminfo.repository.models.PekerjaanData

class PekerjaanSpinnerAdapter constructor(context: Context, resource: Int, objects: List<PekerjaanData>) : ArrayAdapter<PekerjaanData>(context, resource, objects) {

    private var mContext: Context? = context
    private var mValues: List<PekerjaanData>? = objects

    override fun getContext(): Context {
        return mContext!!
    }

    override fun getItem(position: Int): PekerjaanData? {
        return mValues!![position]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    /**
     * The inflated spinner_item must hold an AppCompatTextView with id android.R.id.text1, or the
     * cast throws.
     */
    private fun getCustomView(position: Int, parent: ViewGroup): View {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = inflater.inflate(R.layout.spinner_item, parent, false)
        val mTextView: TextView = mView.findViewById<View>(android.R.id.text1) as AppCompatTextView
        val item = getItem(position)

        mTextView.text = item?.pekerjaan

        return mView
    }

}
