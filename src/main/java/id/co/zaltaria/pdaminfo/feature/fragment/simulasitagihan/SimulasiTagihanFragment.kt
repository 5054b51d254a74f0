/*
 * Collects usage, customer class and meter size, then opens the result screen with them. When the
 * view is created, it asks the presenter to load both pick lists. Each list arrives on its own
 * through onShowGolongan or onShowDiameter and becomes the adapter of its spinner. Until a list
 * arrives, its spinner has no selected item, so the calculate button shows a warning instead of
 * continuing. The binding lives from onCreateView on, and every use checks it for null.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.simulasitagihan

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fxn.stash.Stash
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.adapter.DiameterSpinnerAdapter
import id.co.zaltaria.pdaminfo.adapter.GolonganSpinnerAdapter
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.databinding.FragmentSimTagihanBinding
import id.co.zaltaria.pdaminfo.feature.activity.hasilsimulasi.HasilSimulasiActivity
import id.co.zaltaria.pdaminfo.repository.models.DiameterResponse
import id.co.zaltaria.pdaminfo.repository.models.GolonganResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider

/**
 * The "Sim. Tagihan" page: pick a customer class and a meter size, enter the usage, and open
 * HasilSimulasiActivity with them.
 */
class SimulasiTagihanFragment : MvpFragment<ISimulasiTagihanMvpPresenter>(), ISimulasiTagihanMvpView {

    /**
     * Base URL from newInstance. It feeds the pick-list requests and is also forwarded to the
     * result screen.
     */
    val urlParam: String? by lazy { arguments?.get("urlParam") as String? }
    /**
     * Created with the fragment; its constructor attaches the fragment as its view.
     */
    val simulasiPresenter = SimulasiTagihanPresenterImpl(this, SchedulerProvider())
    private var binding: FragmentSimTagihanBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(urlParam: String?): SimulasiTagihanFragment {
            return SimulasiTagihanFragment().apply {
                // A null urlParam is stored as a null string, so it reads back as null.
                arguments = Bundle().apply { putString("urlParam", urlParam) }
            }
        }
    }

    override fun createPresenter(): ISimulasiTagihanMvpPresenter = simulasiPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSimTagihanBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the binding check, with the value Stash holds under "token" as
        // auth.
        presenter?.loadData(urlParam, Stash.getString("token"))
        // Without a binding, no click handler is set.
        val b = binding ?: return
        b.btnKalkulasi.onClick {
            val pakai = b.edtpakai.text?.toString()
            // selectedItem is null while a spinner has no adapter or an empty list, which leads to
            // the warning branch.
            val golongan = b.spngolongan.selectedItem as GolonganResponse.Data?
            val diameter = b.spnukuran.selectedItem as DiameterResponse.Data?
            if (pakai.isNullOrEmpty() || golongan == null || diameter == null) {
                showSnackBar(b.rootlayout, "Lengkapi pemakaian, golongan dan ukuran meter.")
            } else {
                // Only the class and meter codes are sent, not the chosen objects, along with the
                // usage text and the base URL.
                startActivity(Intent(requireActivity(), HasilSimulasiActivity::class.java)
                    .putExtra("mPakai", pakai).putExtra("urlParam", urlParam)
                    .putExtra("mKodeGolongan", golongan.kodegol).putExtra("mKodeDiameter", diameter.kodediameter))
            }
        }
    }

    /**
     * Each call installs a new adapter over the whole list. The two lists may arrive in either
     * order.
     */
    override fun onShowGolongan(data: List<GolonganResponse.Data>) {
        binding?.spngolongan?.adapter =
            GolonganSpinnerAdapter(requireActivity(), android.R.layout.simple_spinner_item, data)
    }

    override fun onShowDiameter(data: List<DiameterResponse.Data>) {
        binding?.spnukuran?.adapter =
            DiameterSpinnerAdapter(requireActivity(), android.R.layout.simple_spinner_item, data)
    }
}
