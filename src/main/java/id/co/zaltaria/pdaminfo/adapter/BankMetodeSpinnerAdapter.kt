/*
 * Feeds a list of Bank records into a spinner, showing each bank's nama in a row inflated from
 * spinner_item for both the closed spinner and its drop-down list. The context and list are kept
 * in this class's own fields, and getContext, getCount and getItem read those fields rather than
 * ArrayAdapter's. The list passed in must not be null, because the constructor asserts it non-null
 * when handing it to ArrayAdapter.
 */
package id.co.zaltaria.pdaminfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.local.Bank
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class BankMetodeSpinnerAdapter(context: Context, resource: Int, objects: List<Bank>?) :
    ArrayAdapter<Bank>(context, resource, objects!!) {
    var mContext: Context? = context
    var mValues: List<Bank>? = objects
    var strUtils: IStringUtils = StringUtilsImpl()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getContext(): Context {
        return mContext!!
    }

    override fun getCount(): Int {
        return mValues!!.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, parent)
    }

    override fun getItem(position: Int): Bank? {
        return mValues?.get(position)
    }

    /**
     * Inflates a new row on every call and fills android.R.id.text1. If getItem throws, for
     * example for a position past the list end, the trace is printed and the label is left empty.
     */
    fun getCustomView(position: Int, parent: ViewGroup): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val row = inflater.inflate(R.layout.spinner_item, parent, false)
        val label = row.findViewById(android.R.id.text1) as TextView
        label.text = try {
            getItem(position)?.nama
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return row
    }

}
