/*
 * Shows a paged news list loaded through a presenter and opens a detail screen for the tapped
 * entry. On create, loadDataApp reads the stored company row and decrypts the URL parameter,
 * domain and resource folder. initRVAdapter then builds the list, and the first page is requested;
 * this order matters because every request is built from those decrypted fields. The presenter
 * answers through the view callbacks, and their firstPage flag chooses between changing the whole
 * list and changing only the footer. The page counter halaman is shared by the scroll listener,
 * which raises it, and resetData, which sets it back to 1.
 */
package id.co.zaltaria.pdaminfo.feature.activity.beritalist

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.beritadetail.BeritaDetailActivity
import id.co.zaltaria.pdaminfo.item.BeritaListItem
import id.co.zaltaria.pdaminfo.item.ReloadProgressItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.URLParamResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import kotlinx.android.synthetic.main.activity_berita_list.*

@Suppress("DEPRECATION")
class BeritaListActivity : MvpActivity<IBeritaListMvpPresenter>(), IBeritaListMvpView {

    // Main adapter holding the news items; footerAdapter is attached to it as a second
    // sub-adapter.
    lateinit var fastAdapter: FastItemAdapter<IItem<*>>
    // Built in initRVAdapter and used again by resetData, so resetData needs initRVAdapter to have
    // run first.
    lateinit var endlessRecyclerOnScrollListener : EndlessRecyclerOnScrollListener
    lateinit var footerAdapter : ItemAdapter<IItem<*>>

    var urlParam: String? = ""
    var urlDomain: String? = ""
    var resFolder : String? = ""
    var resBanner: String? = ""

    // Set on the first successful page and never cleared in this class. After that,
    // pull-to-refresh no longer reloads.
    var isDataLoaded = false
    // Reload item shown in the footer after a later page fails or there is no connection.
    lateinit var rdItem : ReloadProgressItem

    // Kept so the adapter can restore its saved state each time a page arrives.
    var mSavedInstanceState: Bundle? = null
    // Created during construction with this activity as its view and returned by createPresenter.
    val beritaListPresenter = BeritaListPresenterImpl(this, SchedulerProvider())

    // One-based page number sent with every loadData call.
    var halaman: Int = 1

    val strUtils : IStringUtils = StringUtilsImpl()

    val mTag = BeritaListActivity::class.java.simpleName

    @SuppressLint("CheckResult")
    fun loadDataApp(){
        // Settings are read only when at least one company row exists; otherwise the URL fields
        // keep their empty defaults.
        val ifExistPerusahaan = getPerusahaanQueries()?.selectCount()?.executeAsOne()?.toInt()!! > 0
        if (ifExistPerusahaan){
            val dataPerusahaan = getPerusahaanQueries()?.selectAll()?.executeAsOne()

            val objParam = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .fromJson(strUtils.decrypt(dataPerusahaan?.url_parameter), URLParamResponse::class.java)

            urlDomain = strUtils.decrypt(dataPerusahaan?.url_domain)
            // The decrypted folder value holds two parts split by "|": the first is the resource
            // folder and the second is the banner folder.
            val resAt = strUtils.decrypt(dataPerusahaan?.res_folder)?.split("|")
            resFolder = resAt?.get(0)
            resBanner = resAt?.get(1)
            // Only the bsinfo field of the decrypted JSON is used as the request parameter.
            urlParam = objParam.bsinfo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_berita_list)
        setupToolbar()
        mSavedInstanceState = savedInstanceState
        fastAdapter = FastItemAdapter()

        // Must run before the first loadData so the request gets the decrypted domain, folder and
        // parameter.
        loadDataApp()
        initRVAdapter()
        // The base URL is the domain joined with the resource folder, and the token comes from
        // Stash storage.
        presenter?.loadData(urlParam, halaman, "${urlDomain}${resFolder}", Stash.getString("token"))
    }


    fun initRVAdapter(){
        val llm = LinearLayoutManager(this)
        llm.isSmoothScrollbarEnabled = true
        beritaList_rv.setHasFixedSize(true)
        beritaList_rv.layoutManager = llm
        rdItem = ReloadProgressItem().setLoading(false)

        // swipe berita ketika refresh data
        swipehome.setOnRefreshListener {
            // The spinner is hidden right away; list loading is shown through the footer instead.
            swipehome.isRefreshing = false
            if (!isDataLoaded){
                resetData()
            }
        }

        // footer di bawah
        footerAdapter = ItemAdapter.items()
        // Index 1 puts the footer after the main items, so loading and reload rows always appear
        // at the end.
        fastAdapter.addAdapter(1, footerAdapter)

        // item click
        fastAdapter.onClickListener = { v: View?, adapter: IAdapter<IItem<*>>, item: IItem<*>, position: Int ->
            when (item) {
                is BeritaListItem -> {
                    // pindah ke detail activity lalu dapatkan isi detail berita yang dipilih
                    val bundle = Bundle()
                    // The detail screen gets the same domain, folder and parameter, plus the
                    // chosen item's id.
                    bundle.putString("resFolder", resFolder)
                    bundle.putString("idBerita", item.getIdBerita())
                    bundle.putString("urlDomain", urlDomain)
                    bundle.putString("urlParam", urlParam)

                    val intent = Intent(this@BeritaListActivity, BeritaDetailActivity::class.java)
                    // Clears all intent flags, so the detail screen opens as a normal new
                    // activity.
                    intent.flags = 0
                    intent.putExtras(bundle)
                    startActivity(intent)
                    saveLogAnalytics("Memilih data berita", mTag)
                }

            }
            false
        }
        fastAdapter.verboseLoggingEnabled = true

        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(llm, 12, footerAdapter) {
            override fun onLoadMore(currentPage: Int) {
                // The page is counted here rather than taken from currentPage, so resetData can
                // set it back to 1.
                halaman += 1
                presenter?.loadData(urlParam, halaman, "${urlDomain}${resFolder}", Stash.getString("token"))
            }
        }

        beritaList_rv.addOnScrollListener(endlessRecyclerOnScrollListener)
        beritaList_rv.itemAnimator = AlphaCrossFadeAnimator()
        beritaList_rv.adapter = fastAdapter

    }


    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // set navigation toolbar listener
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun createPresenter(): IBeritaListMvpPresenter {
        return beritaListPresenter
    }

    override fun onShowLoading(firstPage: Boolean) {
        if (firstPage){
            // The first page shows no footer spinner, so any leftover footer item is removed.
            footerAdapter.clear()
        }else{
            // Footer changes are posted because this callback may come while the RecyclerView is
            // scrolling or laying out, when adapter changes are not allowed.
            beritaList_rv?.post {
                footerAdapter.clear()
                footerAdapter.add(ReloadProgressItem().setLoading(true))
            }
        }
    }

    override fun getDataFail(firstPage: Boolean, error: String) {
        if (firstPage){
            // If the first page fails, the list is hidden and only the swipe layout stays, so the
            // user can pull to retry.
            beritaList_rv.visibility = View.GONE
            swipehome?.apply {
                visibility = View.VISIBLE
            }
        }else{
            beritaList_rv?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    override fun getDataSuccess(data: List<BeritaListItem>) {
        beritaList_rv.visibility = View.VISIBLE
        isDataLoaded = true
        // New pages are added after the current items; for example, with 10 items shown, page 2 is
        // inserted starting at position 10.
        fastAdapter.add(fastAdapter.adapterItemCount, data)
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    override fun hideLoading(firstPage: Boolean) {
        if (firstPage){
            // Nothing to remove for the first page, because onShowLoading put no footer item.
            Log.i("firstPage", firstPage.toString())
        }else{
            beritaList_rv?.post {
                footerAdapter.clear()
            }
        }
    }

    override fun showNoConnection(firstPage: Boolean) {
        // The dialog is shown for both first-page and later-page failures.
        showDialogNoConnection()

        if (firstPage){
            beritaList_rv.visibility = View.GONE
            swipehome?.apply {
                visibility = View.VISIBLE
            }
        }else{
            beritaList_rv?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    override fun onShowEmpty(firstPage: Boolean) {
        if (firstPage){
            // An empty first page hides the list; an empty later page only removes the footer
            // spinner.
            beritaList_rv.visibility = View.GONE
        }else{
            beritaList_rv?.post {
                footerAdapter.clear()
            }
        }
    }

    fun showDialogNoConnection(){
        val dialog = MaterialDialog(this)
            .customView(R.layout.view_disconnect_layout)

        val customView = dialog.getCustomView()
        val btnreload = customView.findViewById<AppCompatButton>(R.id.btnreload)
        val btnsetting = customView.findViewById<AppCompatButton>(R.id.btnsetting)

        btnsetting.onClick {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }

        btnreload.onClick {
            // Reload closes the dialog and starts over only when a network is reported connected;
            // otherwise the dialog stays open.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }

        // The dialog can be closed only through its buttons, not by tapping outside it.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    fun resetData(){
        fastAdapter.clear()
        // The scroll listener's page count is reset together with halaman so that endless loading
        // starts again from page 1.
        endlessRecyclerOnScrollListener.resetPageCount()
        halaman = 1
        presenter?.loadData(urlParam, halaman, "${urlDomain}${resFolder}", Stash.getString("token"))
    }


}
