/*
 * Lists the connection rows that SambSelesaiPresenterImpl fetches and opens a detail screen when a
 * row is tapped. Loading starts in onViewCreated and again on pull-to-refresh. The presenter
 * answers through showLoading, hideLoading, onLoadSuccess, onShowEmpty or onLoadError, and these
 * switch the progress, reload and empty panels. Rows are only ever appended, so each reload clears
 * the adapter first. The presenter is made together with the fragment, attached when the view is
 * created and detached when the view is destroyed.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.sambselesai

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.sambterpasang.SambTerpasangActivity
import id.co.zaltaria.pdaminfo.feature.fragment.sambsaatini.ISambSaatIniMvpView
import id.co.zaltaria.pdaminfo.item.SambunganSelesaiItem
import id.co.zaltaria.pdaminfo.repository.parcel.PSambungan
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

/**
 * Second tab of the connection status: the user's installed connections. A row opens
 * SambTerpasangActivity with its data.
 */
class SambSelesaiFragment : MvpFragment<ISambSelesaiPresenter>(), ISambSaatIniMvpView {

    /**
     * Read lazily from the arguments that newInstance sets. It is null when no id was stored, and
     * that null reaches the presenter unchanged.
     */
    val idUser: Int? by lazy { arguments?.get("idUser") as Int? }
    /**
     * Built with the fragment, and its constructor attaches this fragment as its view at once.
     */
    private val mPresenter = SambSelesaiPresenterImpl(this, SchedulerProvider())
    /**
     * Kept for the fragment's whole lifetime. Rows that onLoadSuccess adds stay until the refresh
     * handler clears them.
     */
    private val fastAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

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
        // Attached again here because onDestroyView detaches it. A recreated view needs the link
        // restored before the first load.
        mPresenter.attachView(this)
        // Only SambunganSelesaiItem rows open the detail screen, and the listener returns true for
        // every item.
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is SambunganSelesaiItem) {
                // Looked up on each tap rather than cached, so the detail screen gets whatever
                // user row is stored at that moment. With no row, null is passed to decrypt.
                val email = StringUtilsImpl().decrypt(getUserQueries()?.selectAll()?.executeAsOneOrNull()?.email)
                // The PSambungan arguments are positional, so their order must follow its
                // constructor: number, names, phone, class, ownership, owner, address, then the
                // four costs.
                startActivity(Intent(requireActivity(), SambTerpasangActivity::class.java)
                    .putExtra("parcel", PSambungan(item.getNoSamb(), item.getNamaPel(), item.getNamaUser(), item.getHPPel(),
                        item.getGolongan(), item.getKepemilikan(), item.getNamaPemilik(), item.getAlamat(),
                        item.getBiayaPendaftaran(), item.getBiayaRab(), item.getBiayaUji(), item.getTotal()))
                    .putExtra("email", email))
            }
            true
        }
        requireView().findViewById<RecyclerView>(R.id.sambselesai_rv).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = fastAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.sambselesai_swype).apply {
            setOnRefreshListener {
                // The swipe spinner is dropped at once. The layprogress panel raised by
                // showLoading shows the progress instead.
                isRefreshing = false
                // Needed because onLoadSuccess appends. Without this, each refresh would list
                // every connection a second time.
                fastAdapter.clear()
                presenter?.onLoadSambunganTerpasang(idUser)
            }
        }
        presenter?.onLoadSambunganTerpasang(idUser)
    }

    override fun createPresenter(): ISambSelesaiPresenter = mPresenter

    override fun onDestroyView() {
        // Detached while the view still exists, because the callbacks below use requireView, which
        // throws once the view is gone.
        mPresenter.dettachView()
        super.onDestroyView()
    }

    override fun showLoading() {
        requireView().findViewById<View>(R.id.sambselesai_layprogress).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<View>(R.id.sambselesai_layprogress).visibility = View.GONE
    }

    /**
     * Any success, even with no rows, hides both the reload and empty panels before appending.
     */
    override fun onLoadSuccess(items: List<IItem<*>>) {
        requireView().findViewById<View>(R.id.sambselesai_layreload).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.empty_state_sambselesai).visibility = View.GONE
        fastAdapter.add(items)
    }

    /**
     * Leaves the list as it is; a refresh has already cleared it.
     */
    override fun onShowEmpty() {
        requireView().findViewById<View>(R.id.sambselesai_layreload).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.empty_state_sambselesai).visibility = View.VISIBLE
    }

    /**
     * Only the reload panel appears. The message is not shown, and the empty panel keeps its
     * state.
     */
    override fun onLoadError(message: String?) {
        requireView().findViewById<View>(R.id.sambselesai_layreload).visibility = View.VISIBLE
    }
}
