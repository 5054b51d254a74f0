package id.co.zaltaria.pdaminfo.feature.fragment.sambselesai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseFragment

/**
 * Second tab of the connection status: applications already installed. No call lists them, so
 * the tab shows its empty state.
 */
class SambSelesaiFragment : BaseFragment() {

    val idUser: Int? by lazy { arguments?.get("idUser") as Int? }

    companion object {
        @JvmStatic
        fun newInstance(idUser: Int?): SambSelesaiFragment {
            val fragment = SambSelesaiFragment()
            val bundle = Bundle()
            // A null id is left out of the bundle, so idUser reads back as null rather than 0.
            idUser?.let { bundle.putInt("idUser", it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_samb_selesai, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<SwipeRefreshLayout>(R.id.sambselesai_swype).apply {
            setOnRefreshListener { isRefreshing = false }
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.empty_state_sambselesai).visibility = View.VISIBLE
    }
}
