/*
 * Hosts three subscription pages in a tabbed, swipeable pager and shows the stored company name
 * and region in header text views. newInstance stores four strings in the arguments, which the
 * lazy properties read back and hand to LanggananPagerAdapter. onAttach keeps the host activity as
 * IOnFragmentSwitch, and onActivityCreated uses it to sync the bottom navigation selection. The
 * swipe listener callbacks turn pager swiping on or off only while the first page is showing.
 */
package id.co.zaltaria.pdaminfo.feature.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.metrics.AddTrace

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.LanggananPagerAdapter
import id.co.zaltaria.pdaminfo.base.BaseFragment
import id.co.zaltaria.pdaminfo.inheritance.FCViewPager
import id.co.zaltaria.pdaminfo.listener.IOnFragmentSwitch
import id.co.zaltaria.pdaminfo.listener.IViewPagerSwipeListener
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class LanggananHostFragment : BaseFragment(), IViewPagerSwipeListener {
    private var onFragmentSwitch: IOnFragmentSwitch? = null

    /**
     * Each argument is read on first access only, and a missing key yields null. The keys must
     * match those written in newInstance.
     */
    val urlParam by lazy { arguments?.get("urlParam") as String? }
    val urlService by lazy { arguments?.get("urlService") as String? }
    val urlDomain by lazy { arguments?.get("urlDomain") as String? }
    val resFolder by lazy { arguments?.get("resFolder") as String? }

    private val strUtils: IStringUtils = StringUtilsImpl()

    /**
     * The number of titles also sets the page count and the offscreen page limit.
     */
    private val mTitle = arrayOf<CharSequence>(
            "Profil",
            "Gol. & Tarif",
            "Sim. Tagihan")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().findViewById<BottomNavigationView>(R.id.navigation).apply {
            this.menu.findItem(R.id.navigation_langganan).apply {
                // Only an unchecked item is checked and reported, so recreating the fragment while
                // this tab is already selected does not notify the activity again.
                if (!this.isChecked) {
                    isChecked = true
                    onFragmentSwitch?.onSwitch(itemId)
                }
            }
        }
    }

    @AddTrace(name = "LanggananHostTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this instance across configuration changes instead of recreating it.
        this.retainInstance = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The host activity must implement IOnFragmentSwitch, or attaching fails with a
            // ClassCastException.
            onFragmentSwitch = context as IOnFragmentSwitch
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = LanggananPagerAdapter(childFragmentManager, mTitle, mTitle.size, urlParam, urlService, urlDomain, resFolder)

        requireView().findViewById<FCViewPager>(R.id.viewpager).apply {
            // With three titles the limit is 3, so every page stays created while another page is
            // shown.
            offscreenPageLimit = mTitle.size
            setAdapter(adapter)
        }

        (requireView().findViewById<TabLayout>(R.id.tabs)).setupWithViewPager(
                requireView().findViewById(R.id.viewpager))

        // executeAsOne expects exactly one company row. Its name fields go through decrypt before
        // they are displayed.
        val perusahaan = getPerusahaanQueries()?.selectAll()?.executeAsOne()
        requireView().findViewById<AppCompatTextView>(R.id.namaPDAMlayanan)
            .text = strUtils.decrypt(perusahaan?.nama)
        requireView().findViewById<AppCompatTextView>(R.id.namakabkota)
            .text = strUtils.decrypt(perusahaan?.namakabu)?.capitalizeWords()
    }

    /**
     * Splits on single spaces and title-cases each word, so "KAB. CONTOH" becomes "Kab. Contoh".
     * Repeated spaces leave empty tokens, and those keep the original spacing.
     */
    @SuppressLint("DefaultLocale")
    fun String.capitalizeWords(): String =
            split(" ").joinToString(" ") { it.toLowerCase().capitalize() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_langganan_host, container, false)
    }

    override fun onSwypeEnabled() {
        val viewPager = requireView().findViewById<FCViewPager>(R.id.viewpager)

        (childFragmentManager.findFragmentByTag("android:switcher:${viewPager.id}:${viewPager.currentItem}"))?.let {
            // The tag follows FragmentPagerAdapter's page naming, so this runs only once the
            // current page's fragment exists. Swiping changes only when the first page is showing.
            if (viewPager.currentItem == 0) {
                viewPager.setEnableSwipe(true)
            }
        }

    }

    override fun onSwypeDisabled() {
        val viewPager = requireView().findViewById<FCViewPager>(R.id.viewpager)

        (childFragmentManager.findFragmentByTag("android:switcher:${viewPager.id}:${viewPager.currentItem}"))?.let {
            // This is the same check as in onSwypeEnabled, but it disables swiping.
            if (viewPager.currentItem == 0) {
                viewPager.setEnableSwipe(false)
            }
        }
    }

    companion object {
        /**
         * Null values are stored as null and read back as null by the lazy properties.
         */
        fun newInstance(urlInfo: String?, urlTagihan: String?, urlDomain: String?, mResFolder: String?) =
                LanggananHostFragment().apply {
                    arguments = Bundle().apply {
                        putString("urlParam", urlInfo)
                        putString("urlService", urlTagihan)
                        putString("urlDomain", urlDomain)
                        putString("resFolder", mResFolder)
                    }
                }
    }
}
