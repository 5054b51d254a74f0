/*
 * Supplies the tabs of a status pager. Position 0 builds a SambSaatIniFragment from the PDAM id,
 * the user id and the payment map, and position 1 builds a SambSelesaiFragment from the user id
 * alone. FragmentStatePagerAdapter creates these fragments on demand, and only the visible one is
 * resumed.
 */
package id.co.zaltaria.pdaminfo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import id.co.zaltaria.pdaminfo.feature.fragment.sambsaatini.SambSaatIniFragment
import id.co.zaltaria.pdaminfo.feature.fragment.sambselesai.SambSelesaiFragment
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar

import java.util.HashMap

class StatusSambPagerAdapter constructor(fm: FragmentManager, private var mTitle: Array<CharSequence>?, private var numbOfTabs: Int?, private var idPDAM: Int?, private var idUser: Int?, private var pKetBayar: HashMap<Int, PKetBayar>?) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    override fun getCount(): Int {
        return numbOfTabs!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Returns null rather than failing when no titles were given; a numbOfTabs above 2 still
        // reaches the throwing branch in getItem.
        return mTitle?.get(position)
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> SambSaatIniFragment.newInstance(idPDAM, idUser, pKetBayar)
            1 -> SambSelesaiFragment.newInstance(idUser)
            else -> throw IllegalArgumentException("Unsupported position: $position")
        }
    }
}
