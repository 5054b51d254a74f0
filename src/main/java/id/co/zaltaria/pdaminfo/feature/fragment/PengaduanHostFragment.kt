/*
 * Hosts a two-page complaint pager with a tab strip, passing the fragment's `parcel`, `urlParam`
 * and `noSamb` arguments to `PengaduanPagerAdapter`. The host activity must implement
 * `IOnFragmentSwitch`, which `onAttach` enforces. Once the activity exists, the fragment marks the
 * complaint item on the activity's bottom navigation and reports the switch. Child pages call
 * `onSwypeEnabled` and `onSwypeDisabled` through `IViewPagerSwipeListener` to toggle swiping on
 * the `FCViewPager`.
 */
package id.co.zaltaria.pdaminfo.feature.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argumentDelegate
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.PengaduanPagerAdapter
import id.co.zaltaria.pdaminfo.base.BaseFragment
import id.co.zaltaria.pdaminfo.inheritance.FCViewPager
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.listener.IOnFragmentSwitch
import id.co.zaltaria.pdaminfo.listener.IViewPagerSwipeListener
import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan

class PengaduanHostFragment : BaseFragment(), IViewPagerSwipeListener {

    // Arguments are read from the bundle under the property name
    val parcel by argumentDelegate<PPengaduan?>()

    val urlParam by argumentDelegate<String?>()

    val noSamb by argumentDelegate<String?>()

    companion object {
        fun newInstance(): PengaduanHostFragment {
            return PengaduanHostFragment()
        }
    }

    private var onFragmentSwitch: IOnFragmentSwitch? = null

    /**
     * Tab labels are handed to the adapter together with a page count of 2, so these two entries
     * must match that count.
     */
    private val mTitle = arrayOf<CharSequence>("BUAT PENGADUAN", "RIWAYAT")

    @AddTrace(name = "PengaduanHostTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the delegated arguments and the
        // listener survive a rotation.
        retainInstance = true
        // Makes the activity rebuild its options menu for this screen.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onFragmentSwitch = context as IOnFragmentSwitch
        } catch (e: ClassCastException) {
            // Fails fast, because `onActivityCreated` relies on the cast listener to report the
            // tab change.
            throw ClassCastException("$context must implement onSomeEventListener")
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val navigation = requireActivity().findViewById<View>(KotaBatamR.id.navigation) as BottomNavigationView
        val drawermenu = navigation.menu
        val menuItem = drawermenu.findItem(R.id.navigation_pengaduan)
        // Checking and notifying happen only when the item was not already selected, so an
        // existing selection is not reported again.
        if (!menuItem.isChecked) {
            menuItem.isChecked = true
            if (onFragmentSwitch != null) {
                onFragmentSwitch!!.onSwitch(menuItem.itemId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = PengaduanPagerAdapter(childFragmentManager, mTitle, 2, parcel, urlParam, noSamb)
        // A limit of 2 keeps both pages alive while the user switches tabs.
        view.findViewById<FCViewPager>(R.id.viewpager).offscreenPageLimit = 2
        view.findViewById<FCViewPager>(R.id.viewpager).adapter = adapter
        val tabLayout = view.findViewById<TabLayout>(R.id.tabs)
        // Builds the tabs from the adapter's titles; `requireView()` is the same view passed in.
        tabLayout.setupWithViewPager(requireView().findViewById(R.id.viewpager))
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pengaduan_host, container,
                false)
    }

    override fun onSwypeEnabled() {
        // The tag has the form "android:switcher:<viewpager id>:<position>", which
        // `FragmentPagerAdapter` gives each page it adds. On page 0 the lookup is for ":0", so
        // nothing changes until that page's fragment exists.
        if (childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + (requireView().findViewById<View>(R.id.viewpager) as FCViewPager).currentItem) != null) {
            //FM already created
            if (requireView().findViewById<FCViewPager>(R.id.viewpager).currentItem == 0) {
                requireView().findViewById<FCViewPager>(R.id.viewpager).setEnableSwipe(true)

            }
        }
    }

    override fun onSwypeDisabled() {
        if (childFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + (requireView().findViewById<View>(R.id.viewpager) as FCViewPager).currentItem) != null) {
            //FM already created
            if (requireView().findViewById<FCViewPager>(R.id.viewpager).currentItem == 0) {
                requireView().findViewById<FCViewPager>(R.id.viewpager).setEnableSwipe(false)

            }
        }
    }

}
