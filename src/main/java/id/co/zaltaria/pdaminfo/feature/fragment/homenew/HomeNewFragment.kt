/*
 * Builds the home screen: a list of up to four sections from the presenter, and taps on those
 * sections open other activities. onCreate reads the local user count and the single customer,
 * company and user rows, and subscribes to login updates that re-read those rows and reload the
 * list. It also requests the payment methods. onViewCreated sets up the RecyclerView and calls
 * resetData, and the presenter answers through getDataSuccess, getDataFail, onShowEmpty and the
 * loading callbacks. The payment-method callback refreshes the local tables when the server's
 * update time is newer, and fills pKetBayar, which most click handlers pass on to the screens they
 * open.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.fxn.stash.Stash
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.PengaduanHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.StatusSambHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.beritadetail.BeritaDetailActivity
import id.co.zaltaria.pdaminfo.feature.activity.caritagihan.CariTagihanActivity
import id.co.zaltaria.pdaminfo.feature.activity.konfirmasi.KonfirmasiActivity
import id.co.zaltaria.pdaminfo.feature.activity.login.LoginActivity
import id.co.zaltaria.pdaminfo.feature.activity.pilihpengaduan.PilihPengaduanActivity
import id.co.zaltaria.pdaminfo.feature.activity.sambbarumenu.SambBaruMenuActivity
import id.co.zaltaria.pdaminfo.feature.activity.tagihan.TagihanActivity
import id.co.zaltaria.pdaminfo.item.SectionBeritaItem
import id.co.zaltaria.pdaminfo.item.SectionInformasiItem
import id.co.zaltaria.pdaminfo.item.SectionLayananItem
import id.co.zaltaria.pdaminfo.item.SectionPDAMItem
import id.co.zaltaria.pdaminfo.listener.IItemClickListener
import id.co.zaltaria.pdaminfo.listener.IOnFragmentSwitch
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PBerita
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PLayLain
import id.co.zaltaria.pdaminfo.repository.parcel.PLayPDAM
import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.service.RxBusUpdateLogin
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * Home screen built from up to four sections (berita, informasi, PDAM, layanan). It also keeps
 * pKetBayar, which maps idmetodebayar to the payment instructions from the payment-method
 * response. Every screen opened from here receives that map.
 */
class HomeNewFragment : MvpFragment<IHomeNewMvpPresenter>(), IHomeNewMvpView, IItemClickListener {

    /**
     * Created once in onCreate; because retainInstance is set, the same adapter and its items
     * survive a configuration change while the view is rebuilt. Being lateinit, any use before
     * onCreate throws.
     */
    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var imgUtils: IImageUtils
    /**
     * Kept from onCreate and given to the adapter after each successful load, so saved adapter
     * state is applied only once items exist.
     */
    private var mSavedInstanceState: Bundle? = null
    private var onFragmentSwitch: IOnFragmentSwitch? = null
    /**
     * Entries are only added or overwritten, never removed here, so a later payment-method
     * response adds to or replaces what an earlier one stored.
     */
    private val pKetBayar = HashMap<Int, PKetBayar>()
    val strUtils: IStringUtils = StringUtilsImpl()
    val mTag: String = HomeNewFragment::class.java.simpleName
    /**
     * Holds the login-update subscription so onDestroy can dispose it.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()

    private var btnreload: AppCompatButton? = null
    private var nodatatext: AppCompatTextView? = null
    /**
     * Row count of the user table, null until onCreate reads it. A value above zero is treated as
     * logged in: it gates reading dataPel, dataPDAM and dataUser and picks between login and
     * service screens.
     */
    private var cUser: Long? = null

    /**
     * These delegates read the fragment arguments; newInstance stores each one under a key equal
     * to the property name, so a key renamed on one side leaves the property null.
     */
    val idPDAM: Int? by argumentDelegate()
    val idUser: Int? by argumentDelegate()
    val urlDomain: String? by argumentDelegate()
    val urlParam: String? by argumentDelegate()
    val urlHublang: String? by argumentDelegate()
    val statusPengaduan: Int? by argumentDelegate()
    val pengaduanWA: String? by argumentDelegate()
    val pcPengaduan: PPengaduan? by argumentDelegate()
    val resFolder: String? by argumentDelegate()
    private val resBanner: String? by argumentDelegate()
    private var dataUser: DUser? = null
    private var dataPel: DPelanggan? = null
    private var dataPDAM: DPerusahaan? = null
    private val striUtils: IStringUtils = StringUtilsImpl()
    private val mvpPresenter = HomeNewPresenterImpl(this, SchedulerProvider())

    companion object {
        // Int arguments are written only when non-null, so a missing value leaves its key absent
        // and the delegate yields null; strings and the parcel are written even when null. urlInfo
        // is stored under "urlParam", mResFolder under "resFolder" and mResBanner under
        // "resBanner".
        fun newInstance(
            idPDAM: Int?,
            idUser: Int?,
            urlInfo: String?,
            urlDomain: String?,
            mResFolder: String?,
            mResBanner: String?,
            urlHublang: String?,
            pcPengaduan: PPengaduan?,
            statusPengaduan: Int?,
            pengaduanWA: String?
        ): HomeNewFragment {
            val fragment = HomeNewFragment()

            val bundle = Bundle()
            if (idPDAM != null) bundle.putInt("idPDAM", idPDAM)
            if (idUser != null) bundle.putInt("idUser", idUser)
            bundle.putString("urlParam", urlInfo)
            bundle.putString("urlDomain", urlDomain)
            bundle.putString("resFolder", mResFolder)
            bundle.putString("resBanner", mResBanner)
            bundle.putString("urlHublang", urlHublang)
            bundle.putParcelable("pcPengaduan", pcPengaduan)
            if (statusPengaduan != null) bundle.putInt("statusPengaduan", statusPengaduan)
            bundle.putString("pengaduanWA", pengaduanWA)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only logs the tap; no screen is opened for this item type.
     */
    override fun onItemLayananLain(position: Int, v: View?, data: PLayLain) {
        AppLogger.info(mTag,"onItemLayananLain")
    }

    /**
     * Forwards the folder, domain and info URL so the detail screen can build its own requests;
     * idberita is sent as a string.
     */
    override fun onItemBerita(position: Int, v: View?, data: PBerita) {
        val bundle = Bundle()

        bundle.putString("resFolder", resFolder)
        bundle.putString("idBerita", data.idberita.toString())
        bundle.putString("urlDomain", urlDomain)
        bundle.putString("urlParam", urlParam)

        val intent = Intent(requireActivity(), BeritaDetailActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * A null or empty link, or any value other than the four handled below, does nothing. The
     * company id is written as "idPdam" for TagihanActivity and as "idPDAM" for
     * StatusSambHostActivity, so each key must match what its target reads. With no cached rows,
     * the id extras are omitted and decrypt receives null.
     */
    override fun onItemInformasi(link: String?) {
        if (!link.isNullOrEmpty()) {
            when (link) {
                "tagihan" -> {
                    val bundle = Bundle()

                    dataPDAM?.let {
                        bundle.putInt(
                            "idPdam",
                            it.idpdam.toInt()
                        )
                    }
                    dataUser?.let { user ->
                        user.iduserserver?.let {
                            bundle.putInt(
                                "idUser",
                                it.toInt()
                            )
                        }
                    }
                    // dataPel is null when no user row existed at the last read, so decrypt is
                    // then given null.
                    bundle.putString("namaPel", striUtils.decrypt(dataPel?.nama))
                    bundle.putString("noSambungan", striUtils.decrypt(dataPel?.nosamb))
                    bundle.putSerializable("pKetBayar", pKetBayar)

                    val intent = Intent(requireActivity(), TagihanActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                "sambbarulist" -> {
                    val bundle = Bundle()

                    dataPDAM?.let {
                        bundle.putInt(
                            "idPDAM",
                            it.idpdam.toInt()
                        )
                    }
                    dataUser?.let { user ->
                        user.iduserserver?.let {
                            bundle.putInt(
                                "idUser",
                                it.toInt()
                            )
                        }
                    }
                    bundle.putSerializable("pKetBayar", pKetBayar)
                    // Both status links open the same host activity; tabSelect 1 here and 0 below
                    // picks the tab.
                    bundle.putInt("tabSelect", 1)

                    val intent = Intent(requireActivity(), StatusSambHostActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                "sambbarustatus" -> {
                    val bundle = Bundle()

                    dataPDAM?.let {
                        bundle.putInt(
                            "idPDAM",
                            it.idpdam.toInt()
                        )
                    }
                    dataUser?.let { user ->
                        user.iduserserver?.let {
                            bundle.putInt(
                                "idUser",
                                it.toInt()
                            )
                        }
                    }
                    bundle.putSerializable("pKetBayar", pKetBayar)
                    bundle.putInt("tabSelect", 0)

                    val intent = Intent(requireActivity(), StatusSambHostActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
                "konfirmasi" -> {
                    val bundle = Bundle()

                    // The token is taken from Stash rather than from the cached rows. For idPDAM,
                    // a null dataPDAM makes toString produce the text "null" instead of leaving
                    // the key out.
                    bundle.putString("mToken", Stash.getString("token"))
                    bundle.putString("mNosamb", striUtils.decrypt(dataPel?.nosamb))
                    bundle.putString("idPDAM", dataPDAM?.idpdam.toString())

                    val intent = Intent(requireActivity(), KonfirmasiActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Re-reads the count and the single rows on every tap, so a login completed elsewhere is seen
     * without a restart. executeAsOne expects exactly one row in each table.
     */
    override fun onItemLayananPDAM(position: Int, v: View?, data: PLayPDAM) {
        cUser =
            getUserQueries()?.selectCount()?.executeAsOne()
        if (cUser!! > 0) {
            dataPel =
                getPelangganQueries()?.selectAll()?.executeAsOne()
            dataPDAM =
                getPerusahaanQueries()?.selectAll()?.executeAsOne()
            dataUser =
                getUserQueries()?.selectAll()?.executeAsOne()
        }

        // Service 1 acts only when statuslogin is 0. Service 2 acts only when it is 1. Service 3
        // is steered first by statusPengaduan. Any other idLayanan does nothing.
        when (data.idLayanan) {
            1 -> {
                if (data.statuslogin == 0) {
                    // Example: with no user row, cUser is 0, noSamb is "" and CariTagihanActivity
                    // opens. With a customer row, the decrypted number opens TagihanActivity. A
                    // null result from decrypt becomes the text "null", which also counts as
                    // non-empty.
                    val noSamb = if (cUser!! > 0) {
                        striUtils.decrypt(dataPel?.nosamb).toString()
                    } else
                        ""

                    if (noSamb != "") {
                        val bundle = Bundle()
                        dataPDAM?.let {
                            bundle.putInt(
                                "idPdam",
                                it.idpdam.toInt()
                            )
                        }
                        dataUser?.let { user ->
                            user.iduserserver?.let {
                                bundle.putInt(
                                    "idUser",
                                    it.toInt()
                                )
                            }
                        }
                        bundle.putString("namaPel", striUtils.decrypt(dataPel?.nama))
                        bundle.putString(
                            "noSambungan",
                            striUtils.decrypt(dataPel?.nosamb)
                        )
                        bundle.putSerializable("pKetBayar", pKetBayar)

                        // requireActivity throws when the fragment is not attached, so this branch
                        // checks isAdded first and logs instead of starting the activity.
                        if (isAdded) {
                            val intent =
                                Intent(requireActivity(), TagihanActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        } else {
                            AppLogger.error(mTag, "Fragment belum siap atau tidak memiliki Activity")
                        }
                    } else {
                        startActivity(Intent(requireActivity(), CariTagihanActivity::class.java))
                    }
                }
            }
            // A logged-in user opens the new-connection menu with name, phone and email taken from
            // the user row, not the customer row. Otherwise LoginActivity opens with pageTo
            // "sambbaru".
            2 -> {
                if (data.statuslogin == 1) {
                    if (cUser!! > 0) {
                        val bundle = Bundle()
                        dataPDAM?.let {
                            bundle.putInt(
                                "idPdam",
                                it.idpdam.toInt()
                            )
                        }
                        dataUser?.let { user ->
                            user.iduserserver?.let {
                                bundle.putInt(
                                    "idUser",
                                    it.toInt()
                                )
                            }
                        }
                        bundle.putString("namaPel", striUtils.decrypt(dataUser?.nama))
                        bundle.putString("nomorHp", striUtils.decrypt(dataUser?.handphone))
                        bundle.putString("email", striUtils.decrypt(dataUser?.email))
                        bundle.putSerializable("pKetBayar", pKetBayar)

                        val intent =
                            Intent(requireActivity(), SambBaruMenuActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("pageTo", "sambbaru")
                        bundle.putSerializable("pKetBayar", pKetBayar)

                        val intent = Intent(requireActivity(), LoginActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
            // When statusPengaduan is 1, the choice screen opens whatever the login state and
            // receives statusLogin and cUser to decide itself. Otherwise only statuslogin 1 is
            // handled, either by the complaint host (logged in) or by LoginActivity with pageTo
            // "pengaduan".
            3 -> {
                if (statusPengaduan == 1) {
                    val noSamb = if (cUser!! > 0) {
                        striUtils.decrypt(dataPel?.nosamb).toString()
                    } else ""

                    val bundle = Bundle()
                    bundle.putParcelable("parcel", pcPengaduan)
                    bundle.putString("urlParam", urlHublang)
                    bundle.putString("noSamb", noSamb)
                    bundle.putString("pengaduanWA", pengaduanWA)
                    // statuslogin must be non-null here, or the non-null assertion throws.
                    bundle.putInt("statusLogin", data.statuslogin!!)
                    bundle.putLong("cUser", cUser!!)
                    bundle.putSerializable("pKetBayar", pKetBayar)

                    val intent =
                        Intent(requireActivity(), PilihPengaduanActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                } else {
                    if (data.statuslogin == 1) {
                        if (cUser!! > 0) {
                            val bundle = Bundle()
                            bundle.putParcelable("parcel", pcPengaduan)
                            bundle.putString("urlParam", urlHublang)
                            bundle.putString(
                                "noSamb",
                                striUtils.decrypt(dataPel?.nosamb)
                            )

                            val intent = Intent(requireActivity(), PengaduanHostActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("pageTo", "pengaduan")
                            bundle.putSerializable("pKetBayar", pKetBayar)

                            val intent = Intent(requireActivity(), LoginActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes one of three paths. If rows exist and the stored time is older than the server's, both
     * tables are emptied and refilled. If rows exist and are current, only pKetBayar is rebuilt
     * from the response. If there are no rows, both tables are filled for the first time. Example:
     * stored 1000 and server 2000 makes 1000 < 2000, so the tables are replaced; stored 2000 and
     * server 2000 keeps them. pKetBayar is filled on every path that reaches its loops.
     */
    override fun onLoadDataMetodeBayarSuccess(model: LimaPayMetodeBayarResponse?) {
        // The count is read before the try block, so a failure here reaches the caller instead of
        // being logged.
        val count = getMetodeBayarQueries()?.selectCount()?.executeAsOne()?.toInt()!!
        if (count > 0) {
            try {
                // The local update time is kept encrypted in the status column of the update-time
                // row. It is decrypted, parsed with toLong and compared with waktuupdate.time. A
                // parse failure or a null model lands in the catch below.
                val dateLocal = strUtils.decrypt(getMetodeBayarQueries()?.selectWaktuUpd()?.executeAsOne()?.status)
                val dateServer = model?.waktuupdate!!.time
                if (dateLocal != null && dateLocal.toLong() < dateServer) {
                    // Deleting before inserting stops stale methods from staying beside the new
                    // ones.
                    getMetodeBayarQueries()?.delete()
                    model.data?.let { data ->
                        //- Insert DMetodeBayar
                        getMetodeBayarQueries()?.transaction(body = MetodeBayarInsertTransaction(data, this, model))
                    }
                    //- Insert DBankMetodeBayar
                    getBankMetodeQueries()?.delete()
                    // mainIndex numbers the banks of all methods 1, 2, 3, ... as their row ids. For
                    // example, methods A (2 banks), B (null banks) and C (1 bank) give ids 1 to 3.
                    val mainIndex = Ref.IntRef()

                    // Each method's banks are inserted in their own transaction, sharing one
                    // mainIndex, then copied into pKetBayar. A method whose bank list is null is
                    // skipped.
                    model.data!!.forEach { item ->
                        item.bank?.let { data ->
                            getBankMetodeQueries()?.transaction(body = BankMetodeInsertAllTransaction(data, mainIndex, this))
                            // pKetBayar keeps each bank's instructions (keterangan), which the table
                            // does not hold. A later bank with the same idmetodebayar overwrites the
                            // earlier entry.
                            data.forEach { item ->
                                val id_bank = item.idmetodebayar
                                val petunjuk = item.keterangan
                                pKetBayar[id_bank] = PKetBayar(petunjuk)
                            }
                        }
                    }
                } else {
                    // The tables are current, so nothing is written and the map is only rebuilt
                    // from the response; onEach iterates here just as forEach does.
                    model.data!!.forEach { item ->
                        item.bank?.let { data ->
                            data.onEach { item ->
                                val id_bank = item.idmetodebayar
                                val petunjuk = item.keterangan
                                pKetBayar[id_bank] = PKetBayar(petunjuk)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure is only logged, so pKetBayar may stay partly filled from the methods
                // handled before the error.
                AppLogger.error(mTag, e)
            }
        } else {
            try {
                // With no rows stored, the method rows are inserted from a possibly null list. The
                // non-null assertion on model?.data below then throws into the catch when the list
                // is null.
                getMetodeBayarQueries()?.transaction(body = MetodeBayarNullableInsertTransaction(model?.data, this, model))
                //- Insert DBankMetodeBayar
                val mainIndex = Ref.IntRef()

                model?.data!!.forEach { item ->
                    item.bank?.let { data ->
                        getBankMetodeQueries()?.transaction(body = BankMetodeInsertTransaction(data, mainIndex, this))
                        data.forEach { item ->
                            val id_bank = item.idmetodebayar
                            val petunjuk = item.keterangan
                            pKetBayar[id_bank] = PKetBayar(petunjuk)
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.error(mTag, e)
            }
        }
    }

    /**
     * Only logs; pKetBayar stays as it was, empty if no earlier response succeeded, and screens
     * receive that map.
     */
    override fun onLoadDataMetodeBayarError(error: String?) {
        AppLogger.info(mTag,"onLoadDataMetodeBayarError")
    }

    /**
     * The host activity must implement IOnFragmentSwitch; otherwise the cast failure is rethrown
     * with the context in its message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onFragmentSwitch = context as IOnFragmentSwitch
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        retainInstance = true
        mSavedInstanceState = savedInstanceState
        requireActivity().invalidateOptionsMenu()
        fastAdapter = FastItemAdapter()
        RxBusUpdateLogin.instance.onUpdateLogin()
            .doOnSubscribe {
                // Registering the disposable at subscribe time lets onDestroy end the
                // subscription.
                disposables?.add(it)
            }
            .subscribe {
                // Only events with userLogin true trigger a re-read and reload; a null userLogin
                // throws through the non-null assertion.
                if (it.userLogin!!) {
                    cUser =
                        getUserQueries()?.selectCount()?.executeAsOne()
                    if (cUser!! > 0) {
                        dataPel =
                            getPelangganQueries()?.selectAll()?.executeAsOne()
                        dataPDAM =
                            getPerusahaanQueries()?.selectAll()?.executeAsOne()
                        dataUser =
                            getUserQueries()?.selectAll()?.executeAsOne()
                    }
                    resetData()
                }
            }
        imgUtils = ImageUtilsImpl(requireActivity())
        // Same read as in onItemLayananPDAM: the single rows are loaded only when the user table
        // is not empty.
        cUser = getUserQueries()?.selectCount()?.executeAsOne()
        if (cUser!! > 0) {
            dataPel = getPelangganQueries()?.selectAll()?.executeAsOne()
            dataPDAM = getPerusahaanQueries()?.selectAll()?.executeAsOne()
            dataUser = getUserQueries()?.selectAll()?.executeAsOne()
        }
        // The request uses the token stored in Stash; the result arrives in
        // onLoadDataMetodeBayarSuccess or onLoadDataMetodeBayarError.
        getPresenter()?.onLoadDataMetodeBayar("https://mobile-api.example/v2/api/master-metodebayarv2/", Stash.getString("token"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reload button and the message text sit inside the home_layreload layout, so they are
        // looked up through it.
        btnreload = view?.findViewById<View>(R.id.home_layreload)!!
            .findViewById(R.id.btnreload)
        nodatatext = view?.findViewById<View>(R.id.home_layreload)!!
            .findViewById(R.id.nodata)
        initRVAdapter()
        AppLogger.debug(mTag, urlDomain.toString())
        // A manual reload re-requests the sections and records an analytics event.
        btnreload?.onClick {
            resetData()
            saveLogAnalytics("Memuat ulang data beranda", mTag)
        }
        resetData()
    }

    /**
     * Clearing first stops a reload from appending a second copy of the sections. The image base
     * is plain concatenation: urlDomain "a/" with resFolder "b/" gives "a/b/", and a null on
     * either side becomes the text "null".
     */
    fun resetData() {
        fastAdapter.clear()
        getPresenter()?.loadData(
            urlParam,
            urlDomain + resFolder,
            idPDAM,
            idUser
        )
    }

    /**
     * Runs on each onViewCreated, so every rebuilt RecyclerView gets its own divider, layout
     * manager and animator, while the retained adapter is reused.
     */
    fun initRVAdapter() {
        val mLayoutManager = LinearLayoutManager(requireActivity())
        mLayoutManager.isSmoothScrollbarEnabled = true

        view!!.findViewById<RecyclerView>(R.id.rv_home).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.rv_home)
            .addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireActivity())
                    .color(ColorUtils.string2Int("#ededed")).positionInsideItem(false)
                    .showLastDivider().build()
            )
        view!!.findViewById<RecyclerView>(R.id.rv_home).layoutManager = mLayoutManager
        view!!.findViewById<RecyclerView>(R.id.rv_home).itemAnimator =
            AlphaCrossFadeAnimator()
        // RecyclerView throws if stable ids change while the adapter has observers, so the
        // retained adapter is switched only once.
        if (!fastAdapter.hasStableIds()) fastAdapter.setHasStableIds(true)
        fastAdapter.verboseLoggingEnabled = true
        view!!.findViewById<RecyclerView>(R.id.rv_home).adapter = fastAdapter
    }

    /**
     * Returns the presenter built at field initialisation, so it lives as long as the retained
     * fragment.
     */
    override fun createPresenter(): IHomeNewMvpPresenter {
        return mvpPresenter
    }

    /**
     * The error text is not shown; the message view keeps whatever text it last had, and the
     * reload layout is shown over the hidden list.
     */
    override fun getDataFail(error: String) {
        view!!.findViewById<RecyclerView>(R.id.rv_home).visibility = View.GONE
        view?.findViewById<View>(R.id.home_layreload)?.visibility = View.VISIBLE
    }

    /**
     * Sections are added in the fixed order berita, informasi, PDAM, layanan; null sections are
     * skipped, and each non-null one reports taps to this fragment. resetData cleared the adapter
     * beforehand, so the list holds only this result.
     */
    override fun getDataSuccess(
        itemBerita: SectionBeritaItem?,
        itemInformasi: SectionInformasiItem?,
        itemPDAM: SectionPDAMItem?,
        itemLay: SectionLayananItem?
    ) {
        val itemList = ArrayList<IItem<out RecyclerView.ViewHolder>>()
        itemList.clear()
        itemBerita?.setOnButtonClick(this)
        itemBerita?.let {
            itemList.add(it)
        }
        itemInformasi?.let {
            itemList.add(it)
        }
        itemInformasi?.setOnButtonClick(this)
        itemPDAM?.let {
            itemList.add(it)
        }
        itemPDAM?.setOnButtonClick(this)
        itemLay?.let {
            itemList.add(it)
        }
        itemLay?.setOnButtonClick(this)
        fastAdapter.add(itemList)
        view?.findViewById<RecyclerView>(R.id.rv_home)?.visibility = View.VISIBLE
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    /**
     * The view is detached from the presenter when the view goes, while the presenter itself lives
     * on with the retained fragment.
     */
    override fun onDestroyView() {
        if (presenter != null){
            mvpPresenter.dettachView()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables?.dispose()
        super.onDestroy()
    }

    /**
     * The adapter writes its own state into the bundle before it is passed to super.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    override fun hideLoading() {
        super.hideLoading()
        view?.findViewById<View>(R.id.home_layprogress)?.visibility = View.GONE
    }

    /**
     * The empty state reuses the reload layout with the noData text, but hides the button, so no
     * manual reload is possible from here.
     */
    override fun onShowEmpty() {
        view!!.findViewById<RecyclerView>(R.id.rv_home).visibility = View.GONE
        nodatatext?.text = noData
        view!!.findViewById<View>(R.id.home_layreload).visibility = View.VISIBLE
        btnreload?.visibility = View.GONE
    }

    /**
     * The reload layout is hidden while loading, so a visible error or empty state does not stay
     * on screen during the request.
     */
    override fun onShowLoading() {
        view!!.findViewById<View>(R.id.home_layprogress).visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.home_layreload).visibility = View.GONE
    }

    /**
     * The button's visibility is left unchanged, and the list is not hidden here, unlike in
     * getDataFail.
     */
    override fun showNoConnection() {
        nodatatext?.text = noConnection
        view?.findViewById<View>(R.id.home_layreload)?.visibility =
            View.VISIBLE
        view?.findViewById<View>(R.id.home_layprogress)?.visibility = View.GONE
    }
}
