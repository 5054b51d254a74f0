/*
 * Drives a four-step stepper form, mapping each step position to the fragment that collects that
 * part of the data. The stepper asks getCount for the number of steps, then calls getViewModel and
 * createStep for each position. Only positions 0 to 3 are handled, and any other position throws
 * IllegalArgumentException. For that reason numbOfTabs must be non-null and at most 4.
 */
package id.co.zaltaria.pdaminfo.adapter

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.stepstone.stepper.viewmodel.StepViewModel

import id.co.zaltaria.pdaminfo.feature.activity.CalonPelHostActivity
import id.co.zaltaria.pdaminfo.feature.fragment.alamatpasang.AlamatPasangFragment
import id.co.zaltaria.pdaminfo.feature.fragment.datapemohon.DataPemohonFragment
import id.co.zaltaria.pdaminfo.feature.fragment.detilpersil.DetilPersilFragment
import id.co.zaltaria.pdaminfo.feature.fragment.nomormetertdkt.NmrMeterTerdekatFragment

class CalonPelangganStepperAdapter(
    fm: FragmentManager,
    context: Context,
    var mTitles: Array<CharSequence>?,
    var numbOfTabs: Int?,
    var cls: CalonPelHostActivity?,
    var idpdam: Int?,
    var iduser: Int?,
    var nama: String?,
    var nomorhp: String?,
    var email: String?
) : AbstractFragmentStepAdapter(fm, context) {
    override fun getCount(): Int {
        return numbOfTabs!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles?.get(position)
    }

    /**
     * Besides building the step title from mTitles, each call also sets the host activity's
     * toolbar title as a side effect. All four steps set the same toolbar text, and a null mTitles
     * gives a null step title.
     */
    override fun getViewModel(position: Int): StepViewModel {
        val builder = StepViewModel.Builder(context)
        when (position) {
            0 -> {
                cls?.setToolbarTitle("Data Calon Pelanggan")
                builder.setTitle(mTitles?.get(position))
            }
            1 -> {
                cls?.setToolbarTitle("Data Calon Pelanggan")
                builder.setTitle(mTitles?.get(position))
            }
            2 -> {
                cls?.setToolbarTitle("Data Calon Pelanggan")
                builder.setTitle(mTitles?.get(position))
            }
            3 -> {
                cls?.setToolbarTitle("Data Calon Pelanggan")
                builder.setTitle(mTitles?.get(position))
            }
            else -> {
                throw IllegalArgumentException("Unsupported position: $position")
            }
        }
        return builder.create()
    }

    /**
     * Only step 0 receives idpdam, iduser, nama, nomorhp and email. Steps 1 and 2 get only idpdam,
     * step 3 gets just its position, and every step receives its own position as the first
     * argument.
     */
    override fun createStep(position: Int): Step {
        return when (position) {
            0 -> DataPemohonFragment.newInstance(
                position,
                idpdam,
                iduser,
                nama,
                nomorhp,
                email
            )
            1 -> AlamatPasangFragment.newInstance(position, idpdam)
            2 -> DetilPersilFragment.newInstance(position, idpdam)
            3 -> NmrMeterTerdekatFragment.newInstance(position)
            else -> {
                throw IllegalArgumentException("Unsupported position: $position")
            }
        }
    }
}
