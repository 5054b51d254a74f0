/*
 * Supplies the fragments for a four-tab bill pager. Every tab gets the same URL parameter, PDAM
 * id, customer name, connection number and transaction. Only the first tab also receives the
 * token, the customer parcel and the payment-note map. Titles and the tab count are passed in
 * separately, so they must agree with the four positions getItem handles.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible tab resumed.
 */
package id.co.zaltaria.pdaminfo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import id.co.zaltaria.pdaminfo.feature.fragment.detiltagihan.DetilTagihanFragment
import id.co.zaltaria.pdaminfo.feature.fragment.fotostan.FotoStanFragment
import id.co.zaltaria.pdaminfo.feature.fragment.riwayattag.RiwayatTagihanFragment
import id.co.zaltaria.pdaminfo.feature.fragment.tagihan.TagihanFragment
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi

class TagihanPagerAdapter(
    fm: FragmentManager,
    var mTitles: Array<CharSequence>?,
    mNumbOfTabs: Int,
    var urlParam: String?,
    var noSamb: String?,
    var namaPel: String?,
    var idPDAM: Int?,
    var mToken: String?,
    var data: PTransaksi?,
    var pelanggan: PPelanggan?,
    var pKetBayar: HashMap<Int, PKetBayar>?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * getCount returns this value directly. A count above 4 makes the pager request a position
     * that getItem rejects, and a null count throws.
     */
    var numbOfTabs: Int? = mNumbOfTabs

    override fun getPageTitle(position: Int): CharSequence {
        return mTitles!![position]
    }

    override fun getItem(position: Int): Fragment {
        // Positions 0 to 3 map to TagihanFragment, DetilTagihanFragment, RiwayatTagihanFragment
        // and FotoStanFragment in that order. Each call builds a new fragment, and any other index
        // throws IllegalArgumentException.
        return when (position) {
            0 -> TagihanFragment.newInstance(
                urlParam,
                idPDAM,
                namaPel,
                noSamb,
                mToken,
                data,
                pelanggan,
                pKetBayar
            )
            1 -> DetilTagihanFragment.newInstance(urlParam, idPDAM, namaPel, noSamb, data)
            2 -> RiwayatTagihanFragment.newInstance(urlParam, idPDAM, namaPel, noSamb, data)
            3 -> FotoStanFragment.newInstance(urlParam, idPDAM, namaPel, noSamb, data)
            else -> throw IllegalArgumentException("Unsupported position: $position")
        }
    }

    override fun getCount(): Int {
        return numbOfTabs!!
    }
}
