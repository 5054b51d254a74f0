/*
 * Shows one customer's bill as a four-tab pager under a header with the customer's name,
 * connection number and a status fetched from the presenter. newInstance packs the caller's values
 * into the arguments Bundle, and the lazy properties read them back by the same keys on first use.
 * onViewCreated builds the pager from those values, fills the header and asks the presenter to
 * load customer data, whose result arrives in onShowDataPelLoaded. onActivityCreated checks the
 * bills item in the host's bottom navigation and tells the host through IOnFragmentSwitch.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihanhost

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

import com.flyco.roundview.RoundViewDelegate
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindColor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.metrics.AddTrace

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.TagihanPagerAdapter
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.listener.IOnFragmentSwitch
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger

class TagihanHostFragment : MvpFragment<ITagihanHostMvpPresenter>(), ITagihanHostMvpView {

    /**
     * Built once with the fragment; createPresenter returns this same instance, and onDestroyView
     * detaches it.
     */
    private val tagihanHostPresenter = TagihanHostPresenterImpl(this, SchedulerProvider())
    private var onFragmentSwitch: IOnFragmentSwitch? = null
    /**
     * Each lazy property reads its argument once; a missing Bundle or key gives null, and the key
     * must match the one written in newInstance.
     */
    private val parcel: PTransaksi? by lazy { arguments?.get("parcel") as PTransaksi? }
    private val pelanggan: PPelanggan? by lazy { arguments?.get("pelanggan") as PPelanggan? }
    private val pKetBayar: HashMap<Int, PKetBayar>? by lazy { arguments?.get("pKetBayar") as HashMap<Int, PKetBayar>? }
    private val urlParam: String? by lazy { arguments?.get("urlParam") as String? }
    private val namaPel: String? by lazy { arguments?.get("namaPel") as String? }
    private val noSambungan: String? by lazy { arguments?.get("noSambungan") as String? }
    private val statPel: Int? by lazy { arguments?.get("statPel") as Int? }
    private val idPDAM: Int? by lazy { arguments?.get("idPDAM") as Int? }
    private val hpPel: String? by lazy { arguments?.get("hpPel") as String? }
    private val mToken: String? by lazy { arguments?.get("mToken") as String? }
    private var delegate: RoundViewDelegate? = null
    private val verColor3 by bindColor(R.color.md_blue_500)
    /**
     * The number of titles sets the page count passed to the adapter, so adding a title adds a
     * page.
     */
    private val mTitles = arrayOf<CharSequence>("Tagihan", "Detail", "Riwayat", "Foto")
    private var mTag = TagihanHostFragment::class.java.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement IOnFragmentSwitch fails at attach time with a clearer
            // message than a later cast would give.
            onFragmentSwitch = context as IOnFragmentSwitch
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    @AddTrace(name = "TagihanHostTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance survives configuration changes, so the lazy values and the presenter
        // persist while the view is rebuilt.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onDestroyView detaches the presenter, so a recreated view attaches it again.
        tagihanHostPresenter.attachView(this)
        val mPagerAdapter = TagihanPagerAdapter(
            childFragmentManager,
            mTitles,
            mTitles.size,
            urlParam,
            noSambungan,
            namaPel,
            idPDAM,
            mToken,
            parcel,
            pelanggan,
            pKetBayar
        )
        // With four pages, a limit of 4 keeps every page created and attached, so swiping never
        // recreates one.
        requireView().findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 4
        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = mPagerAdapter
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabs)
        // The tabs take their labels from the adapter's page titles and follow the pager's
        // position.
        tabLayout.setupWithViewPager(requireView().findViewById(R.id.viewpager))
        view.findViewById<AppCompatTextView>(R.id.namaAcc)?.text = namaPel
        view.findViewById<AppCompatTextView>(R.id.noSamb)?.text = noSambungan
        // The token here is read from Stash under "token", not the mToken argument handed to the
        // pager.
        presenter?.loadDataPelanggan(urlParam, noSambungan, Stash.getString("token"))
    }

    override fun createPresenter(): ITagihanHostMvpPresenter {
        return tagihanHostPresenter
    }

    override fun onShowDataPelLoaded(response: PelTagihanResponse) {
        delegate?.setStrokeColor(verColor3)
        // A null status anywhere in the chain sets the text to null, which leaves the view empty.
        view?.findViewById<AppCompatTextView>(R.id.statVer)?.text =
            response.data?.status?.toUpperCase()?.format()
    }

    override fun onShowEmpty() {
        AppLogger.info(mTag, "onShowEmpty")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val navigation = requireActivity().findViewById<View>(
            R.id.navigation
        ) as BottomNavigationView
        val menu = navigation.menu
        val menuItem: MenuItem = menu.findItem(R.id.navigation_tagihan)
        // Switching only when the item is unchecked avoids notifying the host again when it
        // already selected this tab.
        if (!menuItem.isChecked) {
            menuItem.isChecked = true
            onFragmentSwitch?.onSwitch(menuItem.itemId)
        }

    }

    override fun onDestroyView() {
        // Detaching before super stops presenter callbacks from reaching a view that is being torn
        // down.
        if (presenter != null) tagihanHostPresenter.dettachView()
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_tagihan_host, container, false)
    }

    companion object {

        fun newInstance(
            pcTagihan: Parcelable?,
            urlTagihan: String?,
            mNamaPel: String?,
            mNoSamb: String?,
            statPel: Int,
            idPDAM: Int,
            hpPel: String?,
            pcPel: Parcelable?,
            pKetBayar: HashMap<Int, PKetBayar>?,
            mToken: String?
        ): TagihanHostFragment {
            // statPel and idPDAM are stored as Int and read back through get() as Int?, so the
            // types must stay in step.
            val fragment = TagihanHostFragment()
            val args = Bundle()
            args.putParcelable("parcel", pcTagihan)
            args.putString("urlParam", urlTagihan)
            args.putString("namaPel", mNamaPel)
            args.putString("noSambungan", mNoSamb)
            args.putInt("statPel", statPel)
            args.putInt("idPDAM", idPDAM)
            args.putString("hpPel", hpPel)
            args.putParcelable("pelanggan", pcPel)
            args.putSerializable("pKetBayar", pKetBayar)
            args.putString("mToken", mToken)
            fragment.arguments = args
            return fragment
        }
    }
}
