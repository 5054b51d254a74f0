/*
 * Supplies three tabs, each a fragment built with the same mToken, mNoSamb and idPDAM.
 * FragmentStatePagerAdapter saves and drops the state of fragments that leave the paging window.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab reach the RESUMED state.
 * numbOfTabs must be non-null and at most 3, since getItem throws for positions past 2.
 */
package id.co.zaltaria.pdaminfo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import id.co.zaltaria.pdaminfo.feature.fragment.trxbatal.TrxBatalFragment
import id.co.zaltaria.pdaminfo.feature.fragment.trxbayar.TrxPendBayarFragment
import id.co.zaltaria.pdaminfo.feature.fragment.trxselesai.TrxSelesaiFragment

class HistoryTransaksiPagerAdapter(
    fm: FragmentManager,
    var mTitle: Array<CharSequence>?,
    var numbOfTabs: Int?,
    var mToken: String?,
    var mNoSamb: String?,
    var idPDAM: String?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence? {
        return mTitle?.get(position)
    }

    override fun getItem(pos: Int): Fragment {
        return when (pos) {
            0 -> {
                TrxPendBayarFragment.newInstance(mToken, mNoSamb, idPDAM)
            }
            1 -> {
                TrxBatalFragment.newInstance(mToken, mNoSamb, idPDAM)
            }
            2 -> {
                TrxSelesaiFragment.newInstance(mToken, mNoSamb, idPDAM)
            }
            else -> {
                throw IllegalArgumentException("Unsupported position: $pos")
            }
        }
    }

    override fun getCount(): Int {
        return numbOfTabs!!
    }
}
