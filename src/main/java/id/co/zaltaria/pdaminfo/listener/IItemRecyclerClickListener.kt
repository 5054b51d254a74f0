package id.co.zaltaria.pdaminfo.listener

import android.view.View

/**
 * Single callback giving the clicked position and view.
 */
interface IItemRecyclerClickListener {
    fun onItemClick(position: Int, v: View)
}
