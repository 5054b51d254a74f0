/*
 * Supplies the tabs of a complaint pager. Position 0 builds a PengaduanFragment from the parcel
 * data, and position 1 builds a PengaduanHisFragment from the URL parameter and the number. Under
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown fragment is resumed.
 */
package id.co.zaltaria.pdaminfo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import id.co.zaltaria.pdaminfo.feature.fragment.pengaduan.PengaduanFragment
import id.co.zaltaria.pdaminfo.feature.fragment.pengaduanhis.PengaduanHisFragment
import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan

class PengaduanPagerAdapter constructor(fm: FragmentManager, private var mTitle: Array<CharSequence>?, private var numbOfTabs: Int?, private var data: PPengaduan?, private var urlParam: String?, private var noSamb: String?) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitle!![position]
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> PengaduanFragment.newInstance(data)
            1 -> PengaduanHisFragment.newInstance(urlParam, noSamb)
            else -> throw IllegalArgumentException("Unsupported position: $position")
        }
    }

    /**
     * numbOfTabs must not exceed 2 or the length of mTitle; a larger count reaches the throwing
     * else branch or indexes past the titles.
     */
    override fun getCount(): Int {
        return numbOfTabs!!
    }
}
