/*
 * Shows a profile screen as a list of header and branch items, with a logo image, and turns taps
 * on list buttons into map, phone, email, browser and Facebook actions. onViewCreated builds the
 * RecyclerView and FastItemAdapter and asks the presenter to load data, using the three fragment
 * arguments and the "token" value from Stash. The presenter answers through the view callbacks
 * (showLoading, hideLoading, onShowDataLoaded, onError, onShowEmpty, showNoConnectivity). Each
 * callback toggles the visibility of the progress view, the reload panel and the
 * SwipeRefreshLayout, so only one of them is meant to show at a time. resetData clears the adapter
 * and repeats the same load; the reload button, swipe refresh and the no-connection dialog all
 * call it. isDataLoaded, set on success, decides whether swipe refresh reloads.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.profilpdam

import android.Manifest.permission.CALL_PHONE
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.materialize.holder.StringHolder
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.item.ProfilCabangItem
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.module.IIntentUtils
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl
import id.co.zaltaria.pdaminfo.utils.IntentUtilsImpl

class ProfilPDAMFragment : MvpFragment<IProfilPDAMMvpPresenter>(), IProfilPDAMMvpView {

    /**
     * Bundle from onCreate, null on first creation; onShowDataLoaded hands it to the adapter only
     * after items are added, so restored adapter state applies to the loaded rows.
     */
    var mSavedInstanceState: Bundle? = null

    /**
     * Text that onShowEmpty puts into the reload panel's message view.
     */
    private val nodataprofil: String by bindString(R.string.no_data_profil)

    /**
     * Tag passed to AppLogger and saveLogAnalytics by every handler here.
     */
    val mTag: String = ProfilPDAMFragment::class.java.simpleName

    /**
     * Assigned in onViewCreated; resetData, onShowDataLoaded and onSaveInstanceState use it, so
     * they rely on the view having been created first.
     */
    lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>

    /**
     * Becomes true in onShowDataLoaded and is not reset here, so after a successful load a swipe
     * only hides the spinner and does not reload.
     */
    var isDataLoaded: Boolean = false

    /**
     * Both helpers are built in onCreate against the host activity and are used by the click
     * handlers and telp.
     */
    lateinit var intntUtils: IIntentUtils
    lateinit var imgUtils: IImageUtils

    /**
     * Each value is read lazily from the bundle that newInstance writes, under the same key; it is
     * null when there are no arguments or the key is absent.
     */
    val urlParam: String? by lazy { arguments?.get("urlParam") as String? }
    val urlDomain : String? by lazy { arguments?.get("urlDomain") as String? }
    val resFolder : String? by lazy { arguments?.get("resFolder") as String? }

    /**
     * Both views are looked up inside the reload panel in onViewCreated; they are nullable so the
     * state callbacks can use ?. on them.
     */
    var btnreload: AppCompatButton? = null
    var nodatatext: AppCompatTextView? = null

    /**
     * Built when the fragment is constructed, with this fragment as its view; createPresenter
     * returns it and onDestroyView detaches it.
     */
    val profilPresenter: ProfilPDAMPresenterImpl = ProfilPDAMPresenterImpl(
        this,
        SchedulerProvider()
    )

    /**
     * Needs a non-empty list whose first item has a non-null resFolder, or item[0] or !! throws;
     * the logo URL is built from that first item only.
     */
    override fun onShowDataLoaded(item: List<ProfilCabangItem>) {
        // Looked up in the activity's view hierarchy, not in this fragment's view.
        val imgprofpdam: AppCompatImageView = requireActivity().findViewById(R.id.profimgpdam)
        // resFolder is a '|'-separated list; the first entry is the logo folder
        val ss = item[0].resFolder!!.split(Regex("\\|")).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Logo path example: urlDomain "D", resFolder "F/|G/" (ss[0] = "F/") and logoPDAM "L.png"
        // give "DF/L.png"; a null or empty logo shows the no_image drawable.
        if (item[0].logoPDAM?.isNotEmpty() == true && item[0].logoPDAM != null) {
            Glide.with(requireActivity())
                .load(item[0].urlDomain + ss[0] + item[0].logoPDAM)
                .optionalFitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(R.drawable.no_image)
                .into(imgprofpdam)
        }else{
            imgprofpdam.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.no_image))
        }
        // Marked loaded before the views switch, so later swipes stop triggering reloads.
        isDataLoaded=true

        // Hides the reload panel and shows the list, the reverse of onError and onShowEmpty.
        view?.findViewById<View>(R.id.profil_layreload)?.visibility=View.GONE
        view?.findViewById<SwipeRefreshLayout>(R.id.swypeprofil)?.visibility=View.VISIBLE
        fastAdapter.add(item)
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    /**
     * retainInstance keeps this instance across configuration changes, so fields such as
     * isDataLoaded survive while the view is rebuilt.
     */
    @SuppressLint("CheckResult")
    @AddTrace(name = "ProfilPDAMTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true
        mSavedInstanceState = savedInstanceState

        // requireActivity works here because onCreate runs after the fragment is attached.
        intntUtils = IntentUtilsImpl(requireActivity())
        imgUtils = ImageUtilsImpl(requireActivity())

        // Asks the host activity to rebuild its options menu for this screen.
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Wires the list, its click hook, swipe refresh and reload button, then starts the first load.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views sit inside the profil_layreload panel, so they are found through it.
        btnreload = requireView().findViewById<View>(R.id.profil_layreload).findViewById(R.id.btnreload)
        nodatatext = requireView().findViewById<View>(R.id.profil_layreload).findViewById(R.id.nodata)

        val mLayoutManager = LinearLayoutManager(requireActivity())
        mLayoutManager.isSmoothScrollbarEnabled = true

        requireView().findViewById<RecyclerView>(R.id.profil_rv).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.profil_rv).setHasFixedSize(true)

        // The spinner is cleared at once; any reload shows its own progress through showLoading.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swypeprofil).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swypeprofil).isRefreshing = false
            if (!isDataLoaded) resetData()
        }

        fastAdapter = FastItemAdapter()
        fastAdapter.verboseLoggingEnabled = true
        // FastAdapter attaches click listeners to the views that onBindMany returns and routes
        // their clicks to onClick with the bound item.
        fastAdapter.addEventHook(object  : ClickEventHook<ProfilCabangItem>(){
            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return onBindManyonViewCreated(viewHolder)
            }

            override fun onClick(
                v: View, pos: Int,
                fastAdapter: FastAdapter<ProfilCabangItem>, item: ProfilCabangItem
            ) {
                onClickonViewCreated(v, item)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.profil_rv).adapter = fastAdapter
        requireView().findViewById<RecyclerView>(R.id.profil_rv).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireActivity())
                .positionInsideItem(true)
                .build()
        )
        btnreload?.onClick {
            resetData()
        }
        // First load; the session token is read from Stash under the key "token".
        presenter?.loadData(urlParam, resFolder, urlDomain, Stash.getString("token"))

    }


    /**
     * Picks the clickable views by holder type: branch rows give location and phone buttons, the
     * header gives web, email, Facebook and phone; null views are skipped and other holders get an
     * empty list.
     */
    fun onBindManyonViewCreated(viewHolder: RecyclerView.ViewHolder): List<View> {
        return if (viewHolder is ProfilCabangItem.ContentViewHolder){
            val holder: ProfilCabangItem.ContentViewHolder = viewHolder
            arrayListOf<View>().apply {
                if (holder.btnLokasi != null) {
                    add(holder.btnLokasi!!)
                }
                if (holder.btnTelp != null) {
                    add(holder.btnTelp!!)
                }
            }
        }else if(viewHolder is ProfilCabangItem.HeaderProfilViewHolder){
            val holder2 = viewHolder
            arrayListOf<View>().apply {
                if (holder2.profweb != null) {
                    add(holder2.profweb!!)
                }
                if (holder2.profEmail != null) {
                    add(holder2.profEmail!!)
                }
                if (holder2.proffacebook != null) {
                    add(holder2.proffacebook!!)
                }
                if (holder2.profphone != null) {
                    add(holder2.profphone!!)
                }
            }
        } else arrayListOf()
    }

    /**
     * Dispatches on the tapped view's id, which comes from the KotaBatamR resource class, not from
     * R.
     */
    @SuppressLint("QueryPermissionsNeeded")
    fun onClickonViewCreated(
        v: View,
        item: ProfilCabangItem
    ) {
        when (v.id) {
            KotaBatamR.id.btnLokasi -> {
                // Example: latitude "1.1" and longitude "104.0" give "geo:0,0?q=1.1,104.0", a map
                // search at that point.
                val s = String.format("geo:0,0?q=%s,%s", item.latitude, item.longitude)
                val unsafeatVal = Uri.parse(s)
                val mapIntent = Intent(Intent.ACTION_VIEW, unsafeatVal)
                // If no installed app handles geo: URIs, startActivity throws
                // ActivityNotFoundException and the web map URL with the branch name is opened
                // instead.
                try {
                    startActivity(mapIntent)
                } catch (e: ActivityNotFoundException) {
                    // No app handles geo: URIs, fall back to the web map
                    val lokasi =
                        Uri.parse("http://maps.google.com/maps?q=" + item.latitude + "," + item.longitude + "&iwloc=" + item.namaCab)
                    val intent = Intent(Intent.ACTION_VIEW, lokasi)
                    startActivity(intent)
                }
                saveLogAnalytics("Menekan tombol lokasi cabang PDAM", mTag)
            }
            // Branch phone: asks for CALL_PHONE through Dexter; a grant dials the branch number, a
            // denial shows a toast and a rationale request opens a dialog.
            KotaBatamR.id.btnTelpCab -> {
                try {
                    Dexter.withActivity(requireActivity())
                        .withPermission(CALL_PHONE)
                        .withListener(object : PermissionListener {
                            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                // The branch number's text is wrapped in a StringHolder because
                                // telp takes one.
                                telp(StringHolder(item.telepon?.text))
                            }

                            override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                                showErrToast(requireActivity(), "Ijin akses perangkat dibatalkan: $response")
                            }

                            override fun onPermissionRationaleShouldBeShown(
                                permission: PermissionRequest?,
                                token: PermissionToken?
                            ) {
                                // With no token the rationale dialog cannot resume or cancel the
                                // request, so nothing is shown.
                                if (token != null) showPermissionRationale(token)
                            }
                        }).withErrorListener {
                            showErrToast(requireActivity(), it.name)
                        }.check()
                    // Logged right after check() starts the request, before the user answers.
                    saveLogAnalytics("Menekan tombol telepon cabang PDAM", mTag)
                } catch (e: Exception) {
                    AppLogger.error(mTag, e)
                    showErrToast(requireActivity(), "ERROR: " + e.localizedMessage)
                }
            }
            // Header phone goes straight to telp with teleponstr and asks for no permission;
            // nothing happens when teleponstr is null.
            KotaBatamR.id.profphone -> try {
                item.teleponstr?.let { telp(it) }
                saveLogAnalytics("Menekan tombol telepon PDAM", mTag)
            } catch (e: Exception) {
                AppLogger.error(mTag, e)
                showErrToast(requireActivity(), "ERROR: " + e.localizedMessage)
            }
            // Opens an email to emailstr with a subject built from namaPusat; a null namaPusat
            // throws at !!, and the catch below shows it as a toast.
            KotaBatamR.id.profemail -> try {
                item.emailstr?.let { intntUtils.emailData(
                    it.toString(),
                    "INFO PELANGGAN ${item.namaPusat!!}",
                    ""
                ) }
                saveLogAnalytics("Menekan tombol email PDAM", mTag)
            } catch (e: Exception) {
                AppLogger.error(
                    mTag,
                    e
                )
                showErrToast(requireActivity(), "ERROR: " + e.localizedMessage)
            }
            // Sends a VIEW intent in the BROWSABLE category for the web address; failures such as
            // a missing browser are caught and shown as a toast.
            KotaBatamR.id.profweb -> try {
                val defaultBrowser = Intent(Intent.ACTION_VIEW)
                defaultBrowser.action = Intent.ACTION_VIEW
                defaultBrowser.addCategory(Intent.CATEGORY_BROWSABLE)
                defaultBrowser.data = Uri.parse(item.webstr.toString())
                startActivity(defaultBrowser)
                saveLogAnalytics("Menekan tombol profil PDAM", mTag)
            } catch (e: Exception) {
                AppLogger.error(mTag, e)
                showErrToast(requireActivity(), "ERROR: " + e.localizedMessage)
            }
            // Facebook links go through intntUtils.browseData instead of a direct intent.
            KotaBatamR.id.proffacebook -> try {
                intntUtils.browseData(Uri.parse(item.facebookstr.toString()))
                saveLogAnalytics("Menekan tombol facebook PDAM", mTag)
            } catch (e: Exception) {
                AppLogger.error(mTag, e)
                showErrToast(requireActivity(), "ERROR: " + e.localizedMessage)
            }
        }
    }

    /**
     * Dexter waits until the token is continued or cancelled, so each button calls one of them;
     * outside taps are disabled so the user must pick a button.
     */
    fun showPermissionRationale(token: PermissionToken) {
        val builderRationale: MaterialDialog =
            MaterialDialog(requireActivity()).title(R.string.permission_rationale_title)
                .message(R.string.permission_rationale_message)
                .apply {
                    cancelOnTouchOutside(false)
                    positiveButton(text = ok) {
                        dismiss()
                        token.continuePermissionRequest()
                    }
                    negativeButton(text = tutup) {
                        dismiss()
                        token.cancelPermissionRequest()
                    }
                }
        builderRationale.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profil_pdam, container, false)
    }

    /**
     * Every dial goes through here; failures from intntUtils.telpData are logged and shown as a
     * toast, never rethrown.
     */
    fun telp(noTelp: StringHolder) {
        try {
            intntUtils.telpData(noTelp.toString())
        } catch (e: Exception) {
            AppLogger.error(mTag, e)
            showErrToast(requireActivity(), "ERROR: " + e.localizedMessage)
        }
    }

    /**
     * The adapter writes its state into outState before the superclass saves it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    override fun createPresenter(): IProfilPDAMMvpPresenter = profilPresenter

    /**
     * The presenter is detached before the view is destroyed so it does not call back into views
     * that are being torn down.
     */
    override fun onDestroyView() {
        if (presenter != null) profilPresenter.dettachView()
        super.onDestroyView()
    }

    /**
     * Clears the rows before reloading so the new result does not append to the old one; called by
     * swipe refresh, the reload button and the no-connection dialog.
     */
    fun resetData(){
        fastAdapter.clear()
        presenter?.loadData(urlParam, resFolder, urlDomain, Stash.getString("token"))
        saveLogAnalytics("Memuat ulang data profil PDAM", mTag)
    }

    /**
     * Shows only the progress view while loading.
     */
    override fun showLoading() {
        view?.findViewById<View>(R.id.profil_progress)?.visibility=View.VISIBLE
        view?.findViewById<View>(R.id.profil_layreload)?.visibility=View.GONE
        view?.findViewById<SwipeRefreshLayout>(R.id.swypeprofil)?.visibility=View.GONE
    }

    override fun hideLoading() {
        view?.findViewById<View>(R.id.profil_progress)?.visibility=View.GONE
    }

    /**
     * The message is ignored; the reload panel keeps whatever text it last had.
     */
    override fun onError(message: String?) {
        view?.findViewById<View>(R.id.profil_layreload)?.visibility=View.VISIBLE
        view?.findViewById<SwipeRefreshLayout>(R.id.swypeprofil)?.visibility=View.GONE
    }

    /**
     * Retry closes the dialog and reloads only when NetworkUtils reports a connection; otherwise
     * the dialog stays open. Settings opens the wireless settings screen.
     */
    fun showDialogNoConnection() {
        val builder: MaterialDialog = MaterialDialog(requireActivity())
            .customView(R.layout.view_disconnect_layout).apply {
                val btnretry: AppCompatButton =
                    getCustomView().findViewById(R.id.btnreload)
                val btnsetting: AppCompatButton =
                    getCustomView().findViewById(R.id.btnsetting)
                btnsetting.onClick {
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
                btnretry.onClick {
                    when {
                        NetworkUtils.isConnected() -> {
                            dismiss()
                            resetData()
                        }
                    }
                }
                cancelOnTouchOutside(false)
            }
        builder.show()
    }

    /**
     * Shows the dialog and also leaves the reload panel visible with the no-connection text, so
     * the user can retry after closing it.
     */
    override fun showNoConnectivity() {
        showDialogNoConnection()
        view?.findViewById<View>(R.id.profil_layreload)?.visibility=View.VISIBLE
        view?.findViewById<SwipeRefreshLayout>(R.id.swypeprofil)?.visibility=View.GONE
        view?.findViewById<View>(R.id.profil_progress)?.visibility=View.GONE
        nodatatext?.text = noConnection
    }

    /**
     * Sets the empty-profile text and shows the reload panel in place of the list.
     */
    override fun onShowEmpty() {
        nodatatext?.text = nodataprofil
        view?.findViewById<View>(R.id.profil_layreload)?.visibility=View.VISIBLE
        view?.findViewById<SwipeRefreshLayout>(R.id.swypeprofil)?.visibility=View.GONE
    }

    /**
     * newInstance writes the same three keys that the lazy argument properties read.
     */
    companion object {
        const val CONTSTRINGERROR = "ERROR: "
        @JvmStatic
        fun newInstance(urlParam: String?, urlDomain: String?, resFolder: String?): ProfilPDAMFragment{
            return ProfilPDAMFragment().apply {
                arguments = Bundle().apply {
                    putString("urlParam", urlParam)
                    putString("urlDomain", urlDomain)
                    putString("resFolder", resFolder)
                }
            }
        }
    }
}
