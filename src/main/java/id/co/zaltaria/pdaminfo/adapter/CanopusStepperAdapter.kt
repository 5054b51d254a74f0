/*
 * Drives a three-step stepper whose steps are titled Metode Pembayaran, Proses Pembayaran and
 * Penyelesaian. The step titles shown in the stepper and in the host toolbar are fixed strings per
 * position, while mTitles feeds only getPageTitle. Only positions 0 to 2 are handled, and any
 * other position throws IllegalArgumentException. For that reason numbOfTabs must be non-null and
 * at most 3.
 */
package id.co.zaltaria.pdaminfo.adapter

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.stepstone.stepper.viewmodel.StepViewModel

import id.co.zaltaria.pdaminfo.feature.activity.CanopusGatewayHostActivity
import id.co.zaltaria.pdaminfo.feature.fragment.canopusgatelandpage.CanopusGatewayLandFragment
import id.co.zaltaria.pdaminfo.feature.fragment.progressbayar.ProgressBayarFragment
import id.co.zaltaria.pdaminfo.feature.fragment.rincianbayar.RincianBayarFragment
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi

import java.util.HashMap

class CanopusStepperAdapter(
    fm: FragmentManager,
    context: Context,
    var mTitles: Array<CharSequence>?,
    var numbOfTabs: Int?,
    var idMetode: Int?,
    var idBank: Int?,
    var metode: String?,
    var namaMetode: String?,
    var deskMetode: String?,
    var tglTrx: String?,
    var data: PTransaksi?,
    var keterangan: HashMap<Int?, PKetBayar?>,
    var totalTagihan: Double?,
    var cls: CanopusGatewayHostActivity?
) : AbstractFragmentStepAdapter(fm, context) {
    override fun getCount(): Int {
        return numbOfTabs!!
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mTitles?.get(position)
    }

    /**
     * Each call sets the host activity's toolbar to the same text it gives the step, so the
     * toolbar shows the title of the step whose model was built most recently. A null cls skips
     * the toolbar update but still builds the model.
     */
    override fun getViewModel(position: Int): StepViewModel {
        val builder = StepViewModel.Builder(context)
        when (position) {
            0 -> {
                cls?.setToolbarTitle("Metode Pembayaran")
                builder.setTitle("Metode Pembayaran")
            }
            1 -> {
                cls?.setToolbarTitle("Proses Pembayaran")
                builder.setTitle("Proses Pembayaran")
            }

            2 -> {
                cls?.setToolbarTitle("Penyelesaian")
                builder.setTitle("Penyelesaian")
            }

            else -> {
                throw IllegalArgumentException("Unsupported position: $position")
            }
        }
        return builder.create()
    }

    /**
     * Of the values held by this adapter, only namaMetode, keterangan and totalTagihan (to step 0)
     * and idBank (to step 2) are passed on here. Each step receives its own position as the first
     * argument.
     */
    override fun createStep(position: Int): Step {
        return when (position) {
            0 -> RincianBayarFragment.newInstance(
                position,
                namaMetode,
                keterangan,
                totalTagihan
            )
            1 -> ProgressBayarFragment.newInstance(position)
            2 -> CanopusGatewayLandFragment.newInstance(position, idBank)
            else -> {
                throw IllegalArgumentException("Unsupported position: $position")
            }
        }
    }
}
