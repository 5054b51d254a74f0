/*
 * Drives the main screen: loadDataApp and then prosesInitUser read the stored company, user and
 * pelanggan rows into saved-state fields, and five root fragments built on demand by a
 * MultipleStackNavigator receive those values. The bottom navigation bar switches between those
 * stacks and toggles two toolbars and the pelanggan card above them. Presenter calls fetch the
 * bank master list and the nosamb list, and their results come back through the view callbacks,
 * which write bank rows inside transactions or fill a bottom-sheet list. Editing or deleting a
 * nosamb rewrites the single stored pelanggan row, and resetNosambMain then reloads the list and
 * refreshes the card. A login bus event reruns the same load order, and at a stack root a second
 * back press within two seconds leaves the screen.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.cantrowitz.rxbroadcast.RxBroadcast
import com.evernote.android.state.State
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick
import com.mikhaellopez.ratebottomsheet.RateBottomSheet
import com.calvator.medusalib.navigator.MultipleStackNavigator
import com.calvator.medusalib.navigator.Navigator
import com.calvator.medusalib.navigator.NavigatorConfiguration
import com.calvator.medusalib.navigator.transaction.NavigatorTransaction
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.NosambListAdapter
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.login.LoginActivity
import id.co.zaltaria.pdaminfo.feature.activity.notification.NotificationActivity
import id.co.zaltaria.pdaminfo.feature.activity.tambahnosamb.TambahNosambActivity
import id.co.zaltaria.pdaminfo.feature.fragment.LanggananHostFragment
import id.co.zaltaria.pdaminfo.feature.fragment.bacameter.BacameterFragment
import id.co.zaltaria.pdaminfo.feature.fragment.homenew.HomeNewFragment
import id.co.zaltaria.pdaminfo.feature.fragment.profilakun.ProfilAkunFragment
import id.co.zaltaria.pdaminfo.item.NosambListItem
import id.co.zaltaria.pdaminfo.listener.IOnFragmentSwitch
import id.co.zaltaria.pdaminfo.listener.Notifikasi
import id.co.zaltaria.pdaminfo.listener.StatusLogin
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.EditNosambResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMasterBankResponse
import id.co.zaltaria.pdaminfo.repository.models.NosambListResponse
import id.co.zaltaria.pdaminfo.repository.models.URLParamResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.service.RxBusUpdateLogin
import id.co.zaltaria.pdaminfo.service.RxBusUpdateNotifikasi
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.NotificationUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.EmptyStackException
import kotlinx.android.synthetic.main.activity_main_new.*
import kotlinx.android.synthetic.main.fragment_home_new.*

class MainNewActivity : MvpActivity<IMainNewPresenter?>(),
    IMainNewMvpView,
    IOnFragmentSwitch,
    Navigator.NavigatorListener {

    // Message shown in the info toast when the first back press at a stack root does not yet exit.
    val tekanKeluar by bindString(R.string.tekan_keluar)
    // Text put into the blue toolbar's title whenever the meter reading tab is selected.
    val titleBacaMandiri by bindString(R.string.baca_meter_pelangan)

    // Fields marked @State are saved and restored by the state library across recreation. The
    // plain private fields below are not, and are rebuilt by the load methods.
    @State
    var mNoSamb: String? = null

    @State
    var mNoSambEnc: String? = null

    @State
    var mNamaPel: String? = null

    @State
    var mResFolder: String? = null

    @State
    var mResBanner: String? = null

    @State
    var namaPDAM: String? = null

    // Number of rows in the user table, null until prosesInitUser runs. Every `cUser!!` check in
    // this class therefore needs prosesInitUser to have run first. A value above 0 means signed
    // in.
    private var cUser: Long? = null

    // Holds the login bus subscription so that onDestroy can clear it.
    private var disposables: CompositeDisposable? = CompositeDisposable()

    @State
    var urlDomain: String? = null

    private val mTag: String? = MainNewActivity::class.java.simpleName

    // Time in milliseconds of the last back press that reached a stack root. It starts at 0, so
    // the first such press can never pass the two-second test.
    private var backPressed = 0L

    val strUtils = StringUtilsImpl()

    // Created with the activity and handed back by createPresenter. `presenter` calls in this
    // class are expected to reach it.
    private val mainPresenter = MainNewMvpPresenterImpl(this, SchedulerProvider())

    @State
    var namaKabup: String? = null

    @State
    var urlInfo: String? = null

    @State
    var urlTagihan: String? = null

    @State
    var urlHublang: String? = null

    @State
    var urlPPOB: String? = null

    @State
    var pcPel: PPelanggan? = null

    @State
    var pcPengaduan: PPengaduan? = null

    @State
    var pKetBayar: PKetBayar? = null

    // Id of the PDAM company row, taken from loadDataApp and passed to the fragments and to both
    // presenter list requests.
    @State
    var idPDAM: Int? = 0

    @State
    var namaUser: String? = null

    @State
    var email: String? = null

    @State
    var hpUser: String? = null

    @State
    var idEKabup: String? = null

    @State
    var kabupPel: String? = null

    @State
    var provPel: String? = null

    @State
    var hpPel: String? = null

    @State
    var statPel: Int? = 0

    @State
    var idUser: Int? = 0

    @State
    var statusBacaMandiri: Int? = 0

    @State
    var statusPengaduan: Int? = 0

    @State
    var pengaduanWA: String? = null

    // Copied from the company row and passed into each PPelanggan. It is not annotated, so it is
    // not saved with the @State fields.
    private var dataEdit: Int? = 0

    @State
    var alamatPel: String? = null

    // Menu item id of the tab shown now. The navigation listener compares against it to ignore a
    // reselect, and onSwitch can overwrite it.
    @State
    var id: Int = 0

    // Rebuilt on every nosamb list load. Its positions match the rows of the bottom-sheet
    // ListView, so click handlers index into it.
    private var nosamblistItemArrayList: ArrayList<NosambListItem>? = null
    private var nosambListListview: ListView? = null
    private var nosambListAdapter: NosambListAdapter? = null
    var dialogListNosamb: MaterialDialog? = null
    // Local-broadcast subscription that onResume replaces each time.
    private var disposable: Disposable? = null

    // Needs a stored company row to do anything. With a count of 0, every field below keeps its
    // previous value.
    @SuppressLint("CheckResult")
    fun loadDataApp() {
        var perusahaan: DPerusahaan?
        val cPerusahaan = getPerusahaanQueries()?.selectCount()?.executeAsOne()?.toInt()
        if (cPerusahaan!! > 0) {
            perusahaan = getPerusahaanQueries()?.selectAll()?.executeAsOne()

            // Only fields marked @Expose in URLParamResponse are read from the JSON. Any other key
            // in the stored parameter blob is ignored.
            val gsonBuilder: Gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()

            // url_parameter is stored encrypted. It is decrypted first and then parsed as JSON
            // into the URL and status fields assigned below.
            val response: URLParamResponse = gsonBuilder.fromJson(strUtils.decrypt(perusahaan?.url_parameter), URLParamResponse::class.java)
            idPDAM = perusahaan?.idpdam?.toInt()
            namaPDAM = strUtils.decrypt(perusahaan?.nama)
            namaKabup = strUtils.decrypt(perusahaan?.namakabu)
            dataEdit = perusahaan?.dataedit?.toInt()
            urlDomain = strUtils.decrypt(perusahaan?.url_domain)

            // res_folder holds two values joined by "|". For "a|b", mResFolder becomes "a" and
            // mResBanner becomes "b".
            val res = strUtils.decrypt(perusahaan?.res_folder)?.split("|")
            mResFolder = res?.get(0)
            mResBanner = res?.get(1)

            urlHublang = response.hublang
            urlInfo = response.bsinfo
            urlTagihan = response.infotag
            urlPPOB = response.sibs
            statusBacaMandiri = response.statusbacamandiri
            statusPengaduan = response.statuspengaduan
            pengaduanWA = response.pengaduanwa
        }
    }

    // Each lambda reads the fields when the navigator calls it, not when this list is built at
    // construction. A root therefore sees the values loaded in onCreate. The index of each entry
    // is the tab number used by switchTab and onTabChanged, and the last entry is tab 4.
    private val rootsFragmentProvider: List<() -> Fragment> = listOf(
        { HomeNewFragment.newInstance(idPDAM, idUser, urlInfo, urlDomain, mResFolder, mResBanner, urlHublang, pcPengaduan, statusPengaduan, pengaduanWA) },
        { BacameterFragment.newInstance(idPDAM, namaPDAM, mNoSamb, mNamaPel, statusBacaMandiri) },
        { LanggananHostFragment.newInstance(urlInfo, urlTagihan, urlDomain, mResFolder) },
        { ProfilAkunFragment().apply {
                // The profile root receives its values as arguments. The customer parcel goes
                // under "parcel", urlHublang under "urlParam", and urlTagihan under the key
                // "urlInfo".
                val bundle = Bundle().apply {
                    putParcelable("parcel", pcPel)
                    putString("urlParam",urlHublang)
                    putString("urlInfo",urlTagihan)
                }
                arguments = bundle
            }
        },
        MainNewActivityRootsFragmentProvider5
    )

    private var multipleStackNavigator: MultipleStackNavigator? = null

    @SuppressLint("CheckResult")
    @RequiresApi(24)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_new)

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Lets the rating library decide by its own conditions whether to show its bottom sheet on
        // this launch.
        RateBottomSheet.showRateBottomSheetIfMeetsConditions(this)

        // On each login event with userLogin true, reloads the company and user data in the same
        // order as onCreate, then refreshes the card and both toolbar texts. doOnSubscribe puts
        // the subscription into disposables before any event arrives.
        RxBusUpdateLogin.instance
            .onUpdateLogin()
            .doOnSubscribe { t: Disposable -> disposables?.add(t) }
            .subscribe { loginState: StatusLogin ->
                if (loginState.userLogin!!) {
                    loadDataApp()
                    prosesInitUser()
                    setCardViewPelanggan()

                    title = namaPDAM.toString()
                    toolbar_subtitle.text = namaKabup?.capitalizeWords().toString()
                }
            }

        // Order matters here. prosesInitUser builds the parcels from idPDAM, namaPDAM, dataEdit
        // and urlHublang, which loadDataApp sets, and setCardViewPelanggan needs cUser from
        // prosesInitUser.
        loadDataApp()
        prosesInitUser()
        setCardViewPelanggan()


        val config = NavigatorConfiguration(0, true, NavigatorTransaction.SHOW_HIDE)


        // The navigator gets the root providers and this activity as its listener. Tab changes it
        // makes come back through onTabChanged.
        multipleStackNavigator = MultipleStackNavigator(
            supportFragmentManager,
            R.id.content,
            rootsFragmentProvider,
            this,
            config,
            null
        )

        // A failure while restoring the stacks is only logged, and the rest of onCreate still
        // runs.
        try {
            multipleStackNavigator?.initialize(savedInstanceState)
        } catch (ei: Exception) {
            AppLogger.error(mTag!!, ei)
        }

        navigation.enableAnimation(false)
        navigation.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        navigation.setTextSize(8f)
        navigation.setIconMarginTop(6, 3)
        navigation.setItemHorizontalTranslationEnabled(false)

        // Signed-in users see the profile tab and others see the login tab, so only one of the two
        // can be tapped.
        if (cUser!! > 0) {
            navigation.menu.findItem(R.id.navigation_profil).isVisible = true
            navigation.menu.findItem(R.id.navigation_login).isVisible = false
        } else {
            navigation.menu.findItem(R.id.navigation_profil).isVisible = false
            navigation.menu.findItem(R.id.navigation_login).isVisible = true
        }

        // Fixed variant ids: the meter reading tab is hidden only when they match
        if ("clientalpha" == "clientbeta") {
            navigation.menu.findItem(R.id.navigation_bacameter).isVisible = false
        }

        // Returning true marks the tapped item as selected, and returning false leaves the
        // previous item marked. Tapping the current item does nothing because of the id check.
        navigation.setOnNavigationItemSelectedListener { menuItem ->
            if (menuItem.itemId == id) {
                return@setOnNavigationItemSelectedListener false
            }
            when(menuItem.itemId) {
                // The home tab shows the white toolbar and the pelanggan card and restores the
                // PDAM name and capitalised kabupaten as title and subtitle.
                R.id.navigation_home -> {
                    if (multipleStackNavigator != null) {
                        id = menuItem.itemId
                        multipleStackNavigator?.switchTab(0)
                        toolbar?.isVisible = true
                        toolbarblue?.isVisible = false
                        cardViewPelanggan?.isVisible = true

                        title = namaPDAM.toString()
                        toolbar_subtitle.text = namaKabup?.capitalizeWords().toString()
                    } else {
                        AppLogger.error(mTag!!, "multipleStackNavigator is null. Navigation might not be set up correctly.")
                    }
                }
                // The meter tab swaps in the blue toolbar and hides the card.
                R.id.navigation_bacameter -> {
                    if (multipleStackNavigator != null) {
                        id = menuItem.itemId
                        toolbar?.isVisible = false
                        toolbarblue?.isVisible = true
                        cardViewPelanggan?.isVisible = false
                        multipleStackNavigator?.switchTab(1)

                        toolbar_title_blue.text = titleBacaMandiri

                    } else {
                        AppLogger.error(mTag!!, "multipleStackNavigator is null. Navigation might not be set up correctly.")
                    }
                }
                // The langganan tab and the profile tab below hide both toolbars and the card,
                // leaving the fragment full height. These branches do not check the navigator for
                // null first.
                R.id.navigation_langganan -> {
                    id = menuItem.itemId
                    toolbar?.isVisible = false
                    toolbarblue?.isVisible = false
                    cardViewPelanggan?.isVisible = false
                    multipleStackNavigator?.switchTab(2)
                }
                R.id.navigation_profil -> {
                    id = menuItem.itemId
                    toolbar?.isVisible = false
                    toolbarblue?.isVisible = false
                    cardViewPelanggan?.isVisible = false
                    multipleStackNavigator?.switchTab(3)
                }
                R.id.navigation_login -> {
                    // Variants other than the fixed one open the login screen instead of the login tab
                    if ("clientalpha" != "pdaminfo") {
                        startActivity(Intent(this, LoginActivity::class.java))
                        return@setOnNavigationItemSelectedListener false
                    }
                    id = menuItem.itemId
                    toolbar?.isVisible = false
                    toolbarblue?.isVisible = false
                    cardViewPelanggan?.isVisible = false
                    multipleStackNavigator?.switchTab(4)
                }
                else -> {
                    // Item ids outside the five tabs are marked checked and the listener returns
                    // true.
                    menuItem.setChecked(true)
                    menuItem.isChecked = true
                }
            }
            true
        }
        // Setting the selected id runs the listener's home branch whenever id does not already
        // hold the home item's id, so the home stack is shown first.
        navigation.selectedItemId = R.id.navigation_home
        navigation.menu.performIdentifierAction(R.id.navigation_home, 0)

        // The add link only shows for a signed-in user without a nosamb, and it opens the add
        // screen directly.
        txttambahnosamb.onClick {
            startActivity(Intent(this, TambahNosambActivity::class.java))
        }

        // The arrow button has three outcomes. A signed-in user with a nosamb gets the list sheet,
        // one without a nosamb gets the add screen, and a signed-out user gets the login screen.
        btnDown.onClick {
            if (cUser!! > 0) {
                if (mNoSamb != "") {
                    showNosambList()
                } else {
                    startActivity(Intent(this, TambahNosambActivity::class.java))
                }
            } else {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }
    }

    // Splits on single spaces, lowercases each piece, then uppercases its first character. For
    // example, "SOUTH region" becomes "South Region". Repeated spaces keep their empty pieces, so
    // the spacing is unchanged.
    @SuppressLint("DefaultLocale")
    fun String.capitalizeWords(): String = split(" ").joinToString(" ") { str ->
        str.lowercase().replaceFirstChar { char ->
            char.uppercase()
        }
    }

    // Every title assignment in this class also lands in the custom toolbar_title view.
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        toolbar_title.text = title
    }

    // The inbox reads the signed-in user's row, so its toolbar item shows only after a login.
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        menu.findItem(R.id.menu_notification).isVisible = cUser!! > 0
        return true
    }

    // Only the notification item is handled here. Every other item goes to the default handling.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.menu_notification) return super.onOptionsItemSelected(item)
        startActivity(Intent(this, NotificationActivity::class.java))
        return true
    }

    // All four card texts are hidden first, and then only the ones for the current case are shown.
    // A signed-in user gets the name and either "nosamb - nama" with a down arrow or the add link
    // with a plus icon. A signed-out user gets the invitation text with a next arrow.
    @SuppressLint("SetTextI18n")
    fun setCardViewPelanggan() {
        txtnikmatifitur.visibility = View.GONE
        txtnamapelanggan.visibility = View.GONE
        txttambahnosamb.visibility = View.GONE
        txtnosamb.visibility = View.GONE
        if (cUser!! > 0) {
            txtnamapelanggan.visibility = View.VISIBLE
            txtnamapelanggan.text = namaUser
            if (mNoSamb != "") {
                txtnosamb.visibility = View.VISIBLE
                txtnosamb.text = "$mNoSamb${" - "}$mNamaPel"
                btnDown.setImageResource(R.drawable.ic_16_ic_arrow_down_blue)
            } else {
                txttambahnosamb.visibility = View.VISIBLE
                btnDown.setImageResource(R.drawable.ic_plus_circle)
            }
        } else {
            txtnikmatifitur.visibility = View.VISIBLE
            btnDown.setImageResource(R.drawable.ic_arrow_next_blue)
        }
    }

    // Shows the home progress layout and hides the reload layout.
    override fun onShowLoading() {
        home_layprogress.visibility = View.VISIBLE
        home_layreload.visibility = View.GONE
    }

    // Leaves the reload layout on screen behind a dialog that cannot be dismissed by tapping
    // outside. Reload restarts this activity with its own intent, but only once the network is
    // connected.
    override fun showNoConnection() {
        home_layreload?.visibility = View.VISIBLE
        home_layprogress?.visibility = View.GONE
        MaterialDialog(this)
            .customView(R.layout.view_disconnect_layout).also { dialog ->
                val v = dialog.getCustomView()
                val reload = v.findViewById<AppCompatButton>(R.id.btnreload)
                val setting = v.findViewById<AppCompatButton>(R.id.btnsetting)
                // Opens the system wireless settings screen.
                setting.onClick {
                    val intent = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
                    startActivity(intent)
                }
                reload.onClick {
                    if (isNetworkConnected()) {
                        dialog.dismiss()
                        finish()
                        startActivity(intent)
                    }
                }
                dialog.cancelOnTouchOutside(false)
            }.show()
    }

    // A back press first pops the current navigator stack. At a stack root, or if the stack throws
    // EmptyStackException, or if there is no navigator, two presses are needed. A press at 10000
    // ms shows the toast and records 10000. A press at 11500 ms exits because 10000 + 2000 >
    // 11500, while a press at 12500 ms shows the toast again.
    override fun onBackPressed() {
        multipleStackNavigator?.let {
            try {
                if (it.canGoBack()) {
                    it.goBack()
                } else {
                    if (this.backPressed + 2000 > System.currentTimeMillis()) {
                        super.onBackPressed()
                    } else {
                        showInfoToast(applicationContext, tekanKeluar)
                    }
                    backPressed = System.currentTimeMillis()
                }
            } catch (e: EmptyStackException) {
                if (this.backPressed + 2000 > System.currentTimeMillis()) {
                    super.onBackPressed()
                } else {
                    showInfoToast(applicationContext, tekanKeluar)
                }
                backPressed = System.currentTimeMillis()
            }
        } ?: kotlin.run {
            if (this.backPressed + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
            } else {
                showInfoToast(applicationContext, tekanKeluar)
            }
            backPressed = System.currentTimeMillis()
        }
    }

    // Nothing is read or built when there is no user row. Otherwise, the user table and pelanggan
    // table are each expected to hold exactly one row, since executeAsOne reads a single row.
    fun prosesInitUser() {
        cUser = getUserQueries()?.selectCount()?.executeAsOne()
        if (cUser!!.toInt() > 0) {
            val pel = getPelangganQueries()?.selectAll()?.executeAsOne()
            val aUser = getUserQueries()?.selectAll()?.executeAsOne()

            idUser = aUser?.iduserserver?.toInt()
            namaUser = strUtils.decrypt(aUser?.nama)
            email = strUtils.decrypt(aUser?.email)
            hpUser = strUtils.decrypt(aUser?.handphone)

            statPel = pel?.status?.toInt()
            mNoSamb = strUtils.decrypt(pel?.nosamb)
            // The encoded nosamb is the decrypted value in base64 URL form, as sent to the
            // fragments in the parcels.
            mNoSambEnc = strUtils.base64UrlEncode(strUtils.decrypt(pel?.nosamb))
            mNamaPel = strUtils.decrypt(pel?.nama)
            alamatPel = strUtils.decrypt(pel?.alamatpel)
            idEKabup = strUtils.base64UrlEncode(pel?.id_kabupaten.toString())
            kabupPel = strUtils.decrypt(pel?.nama_kabupaten)
            provPel = strUtils.decrypt(pel?.nama_provinsi)
            hpPel = strUtils.decrypt(pel?.hppel)


            // The result arrives in onLoadDataBankSuccess or onLoadDataBankError.
            presenter?.onLoadDataBank(
                "https://mobile.example/v2/api/master-bank/",
                Stash.getString("token")
            )

            // Bundled into the profile root's arguments and rebuilt in resetNosambMain after a
            // nosamb change.
            pcPel = PPelanggan(
                mNoSambEnc,
                mNoSamb,
                mNamaPel,
                Stash.getString("uID"),
                Stash.getString("regId"),
                idEKabup,
                idPDAM,
                kabupPel,
                namaPDAM,
                dataEdit
            )

            // Passed to the home root. Its status and its address, phone and kabupaten values are
            // read straight from the stored row.
            pcPengaduan = PPengaduan(
                pel?.status?.toInt(),
                urlHublang,
                mNoSamb,
                mNoSambEnc,
                mNamaPel,
                strUtils.decrypt(pel?.alamatpel),
                hpPel,
                strUtils.decrypt(pel?.telppel),
                pel?.id_kecamatan?.toInt(),
                "-",
                pel?.id_kelurahan?.toInt(),
                "-",
                idEKabup,
                strUtils.decrypt(pel?.nama_kabupaten)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Maps pushed notification types to bus events: "LUNAS" sends Notifikasi(false, true) and
        // "TRANS" sends Notifikasi(true, false). Other types are ignored. The receiver of the
        // previous resume is dropped first, so each push is forwarded once.
        disposable?.dispose()
        disposable = RxBroadcast.fromLocalBroadcast(this, IntentFilter("pushNotification"))
            .subscribe { intent ->
                when(intent.getStringExtra("type")) {
                    "LUNAS" -> RxBusUpdateNotifikasi.instance.onExecuteCallbackNotifikasi(Notifikasi(false, true))
                    "TRANS" -> RxBusUpdateNotifikasi.instance.onExecuteCallbackNotifikasi(Notifikasi(true, false))
                }
            }
        NotificationUtils.clearNotifications(applicationContext)
    }

    // The bus and broadcast subscriptions end with the activity, so they leave no receiver
    // holding it.
    override fun onDestroy() {
        disposables?.clear()
        disposable?.dispose()
        super.onDestroy()
    }

    // Overwrites the current id that the navigation listener compares against, using the page
    // value the caller supplies.
    override fun onSwitch(page: Int) {
        id = page
    }

    // Maps the navigator's tab index back to the bottom-bar item so that the highlighted item
    // follows stack changes. The indices follow the order of rootsFragmentProvider. Any other
    // index changes nothing.
    override fun onTabChanged(tabIndex: Int) {
        when (tabIndex) {
            0 -> navigation.selectedItemId = R.id.navigation_home
            1 -> navigation.selectedItemId = R.id.navigation_bacameter
            2 -> navigation.selectedItemId = R.id.navigation_langganan
            3 -> navigation.selectedItemId = R.id.navigation_profil
            4 -> navigation.selectedItemId = R.id.navigation_login
        }
    }

    override fun createPresenter(): IMainNewPresenter {
        return mainPresenter
    }

    // An empty bank table gets every received row inserted. A filled table gets a per-row update
    // that is given the stored decrypted update times and the item's time in milliseconds. Any
    // exception in the update path, including a null list, is only logged.
    override fun onLoadDataBankSuccess(data: List<LimaPayMasterBankResponse.Data>?) {
        val cBank = getBankQueries()?.selectCount()?.executeAsOne()?.toInt()

        if (cBank!! > 0) {
            try {
                // The stored update times of the bank rows, decrypted
                val waktuUpd = ArrayList<String>()
                getBankQueries()?.selectUpdate()?.executeAsList()?.forEach { strUtils.decrypt(it.status)?.let { t -> waktuUpd.add(t) } }

                // Each item's waktuUpd must be non-null, or the `!!` ends the loop for all
                // remaining items.
                data!!.forEach {
                    val mDate = it.waktuUpd!!.time
                    getBankQueriesUpdate(waktuUpd, it, mDate)
                }
            } catch (e: Exception) {
                AppLogger.error(mTag!!, e)
            }
        } else {
            // A null data list throws inside the transaction.
            getBankQueriesInsert(data)
        }
    }

    // Runs the whole insert inside one bank-table transaction, so the rows are committed together.
    fun getBankQueriesInsert(data: List<LimaPayMasterBankResponse.Data>?) {
        getBankQueries()?.transaction(body = MainNewActivityGetBankQueriesInsert1(data, this))
    }

    // Each call opens its own transaction, so onLoadDataBankSuccess commits one update per
    // received item.
    fun getBankQueriesUpdate(waktuUpd: ArrayList<String>?, item: LimaPayMasterBankResponse.Data, tMilis: Long) {
        getBankQueries()?.transaction(body = MainNewActivityGetBankQueriesUpdate1(waktuUpd, tMilis, this, item))
    }

    override fun onLoadDataBankError(error: String?) {
        error?.let { showErrToast(this, error) }
    }

    // The list comes back through getDataSuccessNosambList, or through getDataNullNosambList when
    // there are no entries.
    fun showNosambList() {
        presenter?.loadDataNosambList(idPDAM, idUser, Stash.getString("token"))
    }

    // Creates and shows the bottom sheet and stores its ListView in nosambListListview. Callers
    // must therefore call this before attaching an adapter. The add link shows for counts 0 to 4
    // and is hidden from 5, so 5 entries hide it and 4 keep it.
    fun showDialogNosambList(countNosamb: Int?) {
        dialogListNosamb = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(R.layout.view_nosamb_list)
        nosambListListview = dialogListNosamb!!.findViewById(R.id.nosamblist_lv)
        dialogListNosamb!!.getCustomView().findViewById<TextView>(R.id.txtaddnosamb).apply {
            if (countNosamb!! > 4) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            // Closes the sheet before opening the add screen, so returning does not land on a
            // stale list.
            onClick {
                dialogListNosamb!!.dismiss()
                startActivity(Intent(this@MainNewActivity, TambahNosambActivity::class.java))
            }
        }


        dialogListNosamb!!.cancelOnTouchOutside(true)
        dialogListNosamb!!.show()
    }

    // Builds one list item per received entry, leaving any item field at its default when the
    // entry's value is null. The sheet is then opened with the entry count and the adapter is
    // attached to the new ListView.
    override fun getDataSuccessNosambList(data: NosambListResponse) {
        nosamblistItemArrayList = arrayListOf()
        data.data?.map {
            val nosamblistItem = NosambListItem().apply {
                it.id?.let { value -> id = value.toInt() }
                it.nosamb?.let { value -> nosamb = value }
                it.nama?.let { value -> nama = value }
                it.status_nosamb?.let { value -> statusNosamb = value.toInt() }
            }
            nosamblistItemArrayList!!.add(nosamblistItem)
        }
        showDialogNosambList(data.data?.size)
        nosambListAdapter = NosambListAdapter(this, this, nosamblistItemArrayList!!)
        nosambListListview!!.adapter = nosambListAdapter
        // Only an entry whose statusNosamb is 0 opens the edit confirmation. Taps on every other
        // entry do nothing.
        nosambListListview!!.setOnItemClickListener() { adapterView: AdapterView<*>?, view: View?, i: Int, l: Long ->
            val nosambItem = nosamblistItemArrayList!![i].nosamb
            val idNosambItem = nosamblistItemArrayList!![i].id
            if (nosamblistItemArrayList!![i].statusNosamb == 0) {
                dialogEditNosamb(idNosambItem, nosambItem)
            }
        }
        home_layprogress?.visibility = View.GONE
    }

    // With no entries, the sheet opens with count 0, so the add link is visible over an empty
    // list.
    override fun getDataNullNosambList() {
        showDialogNosambList(0)
        nosamblistItemArrayList = arrayListOf()
        nosambListAdapter = NosambListAdapter(this, this, nosamblistItemArrayList!!)
        nosambListListview!!.adapter = nosambListAdapter
        home_layprogress?.visibility = View.GONE
    }

    // Hides the home RecyclerView, shows the reload layout and opens an error dialog. Close only
    // dismisses the dialog. Reload restarts the activity, but only when the network is connected.
    override fun getDataFail(error: String) {
        rv_home.visibility = View.GONE
        home_layreload?.visibility = View.VISIBLE
        MaterialDialog(this)
            .customView(R.layout.view_error_layout).also { dialog ->
                val v = dialog.getCustomView()
                val reload = v.findViewById<AppCompatButton>(R.id.btnreload)
                val close = v.findViewById<AppCompatImageView>(R.id.tblClose)
                close.onClick {
                    dialog.dismiss()
                }
                reload.onClick {
                    if (isNetworkConnected()) {
                        dialog.dismiss()
                        finish()
                        startActivity(intent)
                    }
                }
                dialog.cancelOnTouchOutside(false)
            }.show()
    }

    @SuppressLint("SetTextI18n")
    fun dialogHapusNosamb(i: Int, nosamb: String, statusNosamb: Int?) {
        MaterialDialog(this)
            .customView(R.layout.view_hapus_nosamb_layout).also { dialog ->
                val v = dialog.getCustomView()
                val btnhapusnosamb = v.findViewById<AppCompatButton>(R.id.btnhapusnosamb)
                val btnbatalnosamb = v.findViewById<AppCompatButton>(R.id.btnbatalnosamb)
                val txthapusnosamb = v.findViewById<AppCompatTextView>(R.id.txthapusnosamb)

                val mtxt = "Nomor sambungan <b>$nosamb</b> yang akan dihapus tidak dapat dibatalkan atau ditampilkan kembali."
                txthapusnosamb.text = HtmlCompat.fromHtml(mtxt, HtmlCompat.FROM_HTML_MODE_COMPACT)
                btnbatalnosamb.onClick {
                    dialog.dismiss()
                }
                btnhapusnosamb.onClick(MainNewActivityDialogHapusNosamb2(dialog, this, i, statusNosamb))

                dialog.cancelOnTouchOutside(false)
            }.show()
    }

    @SuppressLint("SetTextI18n")
    fun dialogEditNosamb(i: Int, nosamb: String) {
        MaterialDialog(this)
            .customView(R.layout.view_edit_nosamb_layout).also { dialog ->
                val v = dialog.getCustomView()
                val btnubahnosamb = v.findViewById<AppCompatButton>(R.id.btnubahnosamb)
                val btnbatalnosamb = v.findViewById<AppCompatButton>(R.id.btnbatalnosamb)
                val txteditnosamb = v.findViewById<AppCompatTextView>(R.id.txteditnosamb)

                val mtxt = "Apakah Anda yakin akan mengubah <b>$nosamb</b> sebagai nomor sambungan utama? Anda hanya dapat memilih satu nomor sambungan utama."
                txteditnosamb.text = HtmlCompat.fromHtml(mtxt, HtmlCompat.FROM_HTML_MODE_COMPACT)
                btnbatalnosamb.onClick {
                    dialog.dismiss()
                }
                btnubahnosamb.onClick(MainNewActivityDialogEditNosamb2(dialog, this, i))

                dialog.cancelOnTouchOutside(false)
            }.show()
    }

    // Writes the returned data into the stored pelanggan row before resetNosambMain rereads it, so
    // the card shows the new main nosamb.
    override fun onShowEditNosambSuccess(data: EditNosambResponse.DataEditNosamb) {
        updateDataPelanggan(data)
        resetNosambMain()
    }

    // Only a deleted entry with status 1 also clears the stored pelanggan fields. Other deletions
    // just refresh the list and the card.
    override fun onShowDeleteNosambSuccess(statusNosamb: Int?) {
        if (statusNosamb == 1) {
            updateDataPelanggan(null)
        }
        resetNosambMain()
    }

    // Asks for the list again, which reopens the sheet through the list callbacks. It then rereads
    // the single pelanggan row into the fields, rebuilds pcPel and refreshes the card.
    fun resetNosambMain() {
        presenter?.loadDataNosambList(idPDAM, idUser, Stash.getString("token"))
        val pel = getPelangganQueries()?.selectAll()?.executeAsOne()
        statPel = pel?.status?.toInt()
        mNoSamb = strUtils.decrypt(pel?.nosamb)
        mNoSambEnc = strUtils.base64UrlEncode(strUtils.decrypt(pel?.nosamb))
        mNamaPel = strUtils.decrypt(pel?.nama)
        alamatPel = strUtils.decrypt(pel?.alamatpel)
        idEKabup = strUtils.base64UrlEncode(pel?.id_kabupaten.toString())
        kabupPel = strUtils.decrypt(pel?.nama_kabupaten)
        provPel = strUtils.decrypt(pel?.nama_provinsi)
        hpPel = strUtils.decrypt(pel?.hppel)

        pcPel = PPelanggan(mNoSambEnc, mNoSamb, mNamaPel, Stash.getString("uID"), Stash.getString("regId"), idEKabup, idPDAM, kabupPel, namaPDAM, dataEdit)
        setCardViewPelanggan()
    }

    // The old row is read before the delete because the province, kabupaten and status are copied
    // from it into the new row. Reading after the delete would leave nothing to copy. The call
    // needs a stored row, or `pel?.id_provinsi!!` throws after the delete has run. With null data,
    // each text field is stored as the encryption of an empty string.
    fun updateDataPelanggan(data: EditNosambResponse.DataEditNosamb?) {
        val pel = getPelangganQueries()?.selectAll()?.executeAsOne()
        getPelangganQueries()?.delete()

        var mNama = ""
        var mNoSamb = ""
        var mNoRek = ""
        var mAlamat = ""
        var mTelp = ""
        var mHpPel = ""
        var mTglDaftar = ""

        if (data != null) {
            mNama = data.nama.toString()
            mNoSamb = data.nosamb.toString()
            mNoRek = data.norekening.toString()
            mAlamat = data.alamat.toString()
            mTelp = data.telp.toString()
            mHpPel = data.hp.toString()
            mTglDaftar = data.tgldaftar.toString()
        }

        // The replacement row always uses id 1. The trailing constants and blank fields are fixed
        // values, not taken from the response.
        getPelangganQueries()?.insert(
            DPelanggan(
                1L,
                strUtils.encrypt(mNama)!!,
                strUtils.encrypt(mNoSamb)!!,
                strUtils.encrypt(mNoRek)!!,
                strUtils.encrypt(mAlamat),
                "",
                "",
                strUtils.encrypt(mTelp),
                strUtils.encrypt(mHpPel),
                pel?.id_provinsi!!,
                pel.nama_provinsi,
                pel.id_kabupaten,
                pel.nama_kabupaten,
                0L,
                "",
                0L,
                "",
                pel.status,
                2L,
                strUtils.encrypt(mTglDaftar)
            )
        )
    }
}
