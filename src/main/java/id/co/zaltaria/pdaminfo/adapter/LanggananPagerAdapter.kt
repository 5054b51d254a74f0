package id.co.zaltaria.pdaminfo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import id.co.zaltaria.pdaminfo.feature.fragment.profilpdam.ProfilPDAMFragment
import id.co.zaltaria.pdaminfo.feature.fragment.simulasitagihan.SimulasiTagihanFragment
import id.co.zaltaria.pdaminfo.feature.fragment.tarifgolongan.TarifGolonganFragment

/**
 * Tab 0 is the PDAM profile (read from the info base urlParam, images from urlDomain/resFolder),
 * tab 1 the tariffs per customer class and tab 2 the bill simulation (both read from the billing
 * base urlService).
 */
class LanggananPagerAdapter constructor(fm: FragmentManager, private var mTitle: Array<CharSequence>?, private var numbOfTabs: Int?, private var urlParam: String?, private var urlService: String?, private var urlDomain: String?, private var resFolder: String?) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitle!![position]
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> ProfilPDAMFragment.newInstance(urlParam, urlDomain, resFolder)
            1 -> TarifGolonganFragment.newInstance(urlService)
            2 -> SimulasiTagihanFragment.newInstance(urlService)
            else -> throw IllegalArgumentException("Unsupported position: $position")
        }
    }

    override fun getCount(): Int {
        return numbOfTabs!!
    }
}
