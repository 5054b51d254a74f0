/*
 * Shows notifications as one flat list in which date headers and notification entries share a
 * single ArrayList, and each entry's isHeader flag picks the layout. getItemViewType maps headers
 * to 0 and notifications to 1. getView inflates the matching layout and stores a ViewHolder with
 * only that layout's fields set, then binds text from the entry. Reuse depends on the list widget
 * handing back only views of the same type, since the fields for the other kind stay null in the
 * holder.
 */
package id.co.zaltaria.pdaminfo.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.feature.activity.notification.NotificationActivity

import java.util.ArrayList

class NotificationAdapter constructor(private val context: Context, private val listItemArrayList: ArrayList<NotificationActivity.ListItem>) : BaseAdapter() {

    /**
     * One holder class serves both layouts: a header fills only tanggal, and a notification row
     * fills only judul, keterangan and waktu.
     */
    inner class ViewHolder {
        var tanggal: TextView? = null
        var judul: TextView? = null
        var keterangan: TextView? = null
        var waktu: TextView? = null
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

    /**
     * Headers and notification rows are two view types. A recycled view then comes back only for
     * a row of the same kind, and a header layout is never handed to a notification row.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        return if (listItemArrayList[position].isHeader) 0 else 1
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        // Starts as the recycled view; when it is null, a new view is inflated below and replaces
        // it.
        var mView: View? = convertView
        var mInflater: LayoutInflater
        val holder: ViewHolder
        if (mView == null) {
            holder = ViewHolder()
            mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // Logs under the tag posisi whether each newly inflated row is a header.
            Log.i("posisi", listItemArrayList[position].isHeader.toString())
            if (listItemArrayList[position].isHeader) {
                mView = mInflater.inflate(R.layout.item_notification_header, parent, false)

                holder.tanggal = mView!!.findViewById<View>(R.id.listheader) as TextView

            } else {
                mView = mInflater.inflate(R.layout.item_notification, parent, false)

                holder.judul = mView!!.findViewById<View>(R.id.judul) as TextView
                holder.keterangan = mView.findViewById<View>(R.id.keterangan) as TextView
                holder.waktu = mView.findViewById<View>(R.id.waktu) as TextView
            }

            mView.tag = holder

        } else {
            holder = mView.tag as ViewHolder
        }

        // The check runs again on every bind, so the !! reads below touch only the fields that
        // this holder's layout set.
        if (listItemArrayList[position].isHeader) {
            holder.tanggal!!.text = listItemArrayList[position].tanggal
        } else {
            holder.judul!!.text = listItemArrayList[position].judul
            holder.keterangan!!.text = listItemArrayList[position].keterangan
            holder.waktu!!.text = listItemArrayList[position].waktu
        }

        return mView
    }
}
