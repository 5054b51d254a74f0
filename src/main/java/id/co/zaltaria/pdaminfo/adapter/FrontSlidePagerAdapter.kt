/*
 * Pages through a fixed set of layout resources, with one page per entry in layouts.
 * instantiateItem inflates the layout, adds it to the container and returns the view itself as the
 * page key. That is why isViewFromObject compares the view with the key by equality, and why
 * destroyItem casts the key back to a View to remove it.
 */
package id.co.zaltaria.pdaminfo.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

class FrontSlidePagerAdapter(context: Context, layouts: IntArray) :
    PagerAdapter() {
    var ctx: Context? = context
    var layouts: IntArray? = layouts

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = ctx?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(layouts!![position], container, false)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return layouts!!.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val v = `object` as View
        container.removeView(v)
    }
}
