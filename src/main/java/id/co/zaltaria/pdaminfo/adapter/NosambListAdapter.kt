/*
 * Binds NosambListItem entries to list rows, inflating item_nosamb_list only when no recycled row
 * is offered and keeping its child views in a ViewHolder in the row's tag. Each bind fills the
 * number and name, shows or hides a status image, and sends taps on the delete text to the
 * activity's dialogHapusNosamb. The adapter reads the caller's list directly, so the caller edits
 * that list and notifies the adapter itself.
 */
package id.co.zaltaria.pdaminfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.mcxiaoke.koi.ext.onClick

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.item.NosambListItem

import java.util.ArrayList

class NosambListAdapter constructor(private val context: Context, private val mainActivity: MainNewActivity, private val listItemArrayList: ArrayList<NosambListItem>)
    : BaseAdapter() {

    /**
     * Holds the four child views looked up once per inflated row, so later binds skip
     * findViewById; the fields stay null only until the row is first built.
     */
    internal inner class ViewHolder {
        var nosamb: TextView? = null
        var nama: TextView? = null
        var hapus: TextView? = null
        var gambarOk: ImageView? = null
    }

    override fun getCount(): Int {
        return listItemArrayList.size
    }

    override fun getItem(position: Int): Any {
        return listItemArrayList[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val mView: View
        val holder: ViewHolder
        if (convertView == null) {
            holder = ViewHolder()
            val mInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            mView = mInflater.inflate(R.layout.item_nosamb_list, parent, false)

            holder.nosamb = mView.findViewById<View>(R.id.nosamb_tv_nosamb) as TextView
            holder.nama = mView.findViewById<View>(R.id.nosamb_tv_nama) as TextView
            holder.gambarOk = mView.findViewById<View>(R.id.gambarok) as ImageView
            holder.hapus = mView.findViewById<View>(R.id.nosamb_tv_hapus) as TextView

            mView.tag = holder

        } else {

            mView = convertView
            holder = mView.tag as ViewHolder

        }

        holder.nosamb!!.text = listItemArrayList[position].nosamb
        holder.nama!!.text = listItemArrayList[position].nama

        // A status of 0 hides the image and any other value shows it; INVISIBLE keeps the image's
        // space, so the row's layout does not shift between the two cases.
        if (listItemArrayList[position].statusNosamb == 0) {
            holder.gambarOk!!.visibility = View.INVISIBLE
        } else {
            holder.gambarOk!!.visibility = View.VISIBLE
        }

        // The listener is set again on every bind, so a recycled row's lambda captures its current
        // position and passes that entry's id, number and status.
        holder.hapus!!.onClick {
            mainActivity.dialogHapusNosamb(listItemArrayList[position].id, listItemArrayList[position].nosamb, listItemArrayList[position].statusNosamb)
        }
        return mView
    }
}
