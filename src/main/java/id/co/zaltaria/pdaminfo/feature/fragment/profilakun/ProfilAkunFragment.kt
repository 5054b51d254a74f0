/*
 * Shows the signed-in user's account screen: an avatar, the decrypted name, email and phone, a
 * version label, a logout button and a RecyclerView menu of account actions. onCreate creates the
 * adapter. onViewCreated then reads the single stored user row, fills the views, asks the
 * presenter for the current verification status and builds the menu through addMenu. The presenter
 * answers through the IProfilAkunMvpView callbacks, which show progress dialogs, toasts and retry
 * dialogs. On logout success, a callback wipes the local tables, sets a Stash flag and restarts at
 * FrontNewActivity. The user field loaded in onViewCreated is later read by the menu click
 * handlers and prosesVerifikasi.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.profilakun

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.github.stephenvinouze.shapetextdrawable.ShapeForm
import com.github.stephenvinouze.shapetextdrawable.ShapeTextDrawable
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.squareup.picasso.Picasso
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.PusatLayananActivity
import id.co.zaltaria.pdaminfo.feature.activity.frontnew.FrontNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.gantipass.GantiPassActivity
import id.co.zaltaria.pdaminfo.feature.activity.gantipelanggan.GantiPelangganActivity
import id.co.zaltaria.pdaminfo.feature.activity.pelanggan.PelangganProfilActivity
import id.co.zaltaria.pdaminfo.item.MenuProfilItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.StatusUserResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DUser

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class ProfilAkunFragment : MvpFragment<IProfilAkunPresenter>(), IProfilAkunMvpView {
    /**
     * Stays null until onViewCreated reads the user table, and stays null if that read throws, so
     * later handlers then pass null into decrypt.
     */
    private var user: DUser? = null
    /**
     * Kept from onCreate so addMenu can hand it to the adapter through withSavedInstanceState.
     */
    private var mSavedInstanceState: Bundle? = null
    /**
     * Created in onCreate; onSaveInstanceState and addMenu both depend on that having run first.
     */
    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>

    /**
     * These three are read from the fragment arguments and are null when an argument is absent;
     * urlParam and urlInfo are only forwarded to PelangganProfilActivity.
     */
    val urlParam: String? by argumentDelegate()
    val urlInfo: String? by argumentDelegate()
    /**
     * The number inside this parcel decides which menu entries appear and is sent with the logout
     * request.
     */
    val parcel: PPelanggan? by argumentDelegate()

    /**
     * String resources used for the logout confirmation title and question, and for the button
     * label of the post-verification info dialog.
     */
    val mInfo by bindString(R.string.info)
    val apakahKeluar by bindString(R.string.apakah_keluar)
    val keluar by bindString(R.string.keluar)

    /**
     * Built eagerly with this view; createPresenter returns this same instance.
     */
    private val mvpPresenter = ProfilAkunPresenterImpl(this, SchedulerProvider())
    /**
     * Every stored user field (name, email, phone, photo) goes through decrypt before it is shown
     * or sent.
     */
    private val strUtils: IStringUtils = StringUtilsImpl()
    private val mTag = ProfilAkunFragment::class.java.simpleName

    @AddTrace(name = "ProfilAkunTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSavedInstanceState = savedInstanceState
        fastAdapter = FastItemAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_profil_akun, container, false)

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager is set here, while the adapter is attached only later inside the try
        // block.
        requireView().findViewById<RecyclerView>(R.id.menu_profilrv).layoutManager = LinearLayoutManager(requireActivity()
        ).apply {
            isSmoothScrollbarEnabled = true
        }

        requireView().findViewById<AppCompatTextView>(R.id.txtVersi).text = "Versi Aplikasi 1.3.16"

        // The flag is only switched on while it is still off, because RecyclerView.Adapter rejects
        // a change to stable ids while observers are registered.
        if (!fastAdapter.hasStableIds()) {
            fastAdapter.setHasStableIds(true)
        }
        fastAdapter.verboseLoggingEnabled = true

        // The confirmation's positive button logs out and dismisses, the negative one cancels; the
        // analytics entry is written on the click itself, before the user answers.
        requireView().findViewById<View>(R.id.btnlogout).onClick {
            showDialogQ(mInfo, apakahKeluar, ya, mTidak,
                { dialog ->
                    logOut()
                    dialog.dismiss()
                },
                { dialog ->
                    dialog.cancel()
                })
            saveLogAnalytics("Menekan tombol log out akun aplikasi", mTag)
        }
        // Any exception in this block is logged by the outer catch and skips everything after it,
        // including attaching the adapter and building the menu; executeAsOne throws when the user
        // table does not hold exactly one row.
        try {
            user = getUserQueries()?.selectAll()?.executeAsOne()
            val mNama: String? = user?.nama?.let { strUtils.decrypt(it) }
            // Foto dari server dipakai hanya bila ada; selain itu inisial nama
            if (!user?.foto.equals("") && strUtils.decrypt(user?.foto) != null
            ) {
                try {
                    // The initial-letter square serves as Picasso's error image; if the name is
                    // null, the !! throws and the catch shows the default img_profil drawable
                    // instead.
                    ShapeTextDrawable(
                        ShapeForm.SQUARE,
                        textValue = mNama?.let { strUtils.getFirstChar(it) }!!,
                        shadowDepth = 10F
                    ).run {
                        // Corners are rounded with radius 10 and margin 0 on all four corners.
                        Picasso.get().load(strUtils.decrypt(user?.foto))
                            .transform(
                                RoundedCornersTransformation(
                                    10,
                                    0,
                                    RoundedCornersTransformation.CornerType.ALL
                                )
                            )
                            .error(this).into(requireView().findViewById<ImageView>(R.id.profimguser))
                    }
                } catch (e: Exception) {
                    requireView().findViewById<AppCompatImageView>(R.id.profimguser)
                        .apply {
                            this.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.img_profil
                                )
                            )
                        }

                }
            } else {
                // No photo: the first character of the decrypted name is drawn directly, with the
                // same img_profil fallback when that fails.
                try {
                    ShapeTextDrawable(
                        ShapeForm.SQUARE,
                        textValue = mNama?.let { strUtils.getFirstChar(it) }!!,
                        shadowDepth = 10F
                    ).run {
                        requireView().findViewById<AppCompatImageView>(R.id.profimguser)
                            .apply {
                                this.setImageDrawable(
                                    this@run
                                )
                            }
                    }
                } catch (e: Exception) {
                    requireView().findViewById<AppCompatImageView>(R.id.profimguser)
                        .apply {
                            this.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.img_profil
                                )
                            )
                        }

                }
            }
            requireView().findViewById<AppCompatTextView>(R.id.namaUser)?.text =
                user?.nama?.let { strUtils.decrypt(it) }
            requireView().findViewById<AppCompatTextView>(R.id.emailUser)?.text =
                user?.email?.let { strUtils.decrypt(it) }
            requireView().findViewById<AppCompatTextView>(R.id.hpUser)?.text =
                user?.handphone?.let { strUtils.decrypt(it) }
            // A divider is drawn inside each item, including after the last one.
            requireView().findViewById<RecyclerView>(R.id.menu_profilrv).adapter = fastAdapter
            requireView().findViewById<RecyclerView>(R.id.menu_profilrv)
                .addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireActivity())
                        .positionInsideItem(true).showLastDivider().build()
                )
            // finally makes the menu get built even if the status request throws, although the
            // exception still reaches the outer catch. The menu uses the locally stored verifikasi
            // value, not the server answer, and onShowSuccessCekStatus does not rebuild it.
            try {
                // Mengecek status user terbaru langsung saat menu profil dibuka.
                getPresenter()?.onCekStatusUser(
                    Stash.getString("token"),
                    strUtils.decrypt(user?.email)
                )
            } finally {
                addMenu(user?.verifikasi?.toInt())
            }
        } catch (e: Exception) {
            AppLogger.error(mTag, e)
        }
    }

    /**
     * Called from the logout confirmation and from the button of showDialogInfo.
     */
    fun logOut() {
        // Both values come from the launch parcel and are sent as "null" when it is absent.
        getPresenter()?.logOut(hashMapOf<String, String>().apply {
            put("nosamb", parcel?.mNosamb.toString())
            put("deviceid", parcel?.uniqueID.toString())
        })
    }

    /**
     * Called from the "Verifikasi Akun" menu entry and from the reload buttons of both retry
     * dialogs; a null email is sent as the text "null" through toString.
     */
    fun prosesVerifikasi() {
        getPresenter()?.verifikasi(hashMapOf<String, String>().apply {
            put("email", strUtils.decrypt(user?.email).toString())
        })
    }

    override fun onSaveInstanceState(_outState: Bundle) {
        // The adapter writes its own state into the bundle and returns it, and that same bundle
        // goes on to the superclass.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(_outState))
    }

    /**
     * Deletes every local table, marks the logout in Stash, and opens FrontNewActivity with
     * CLEAR_TOP, then finishes the hosting activity so the user cannot return to this screen.
     */
    override fun onLogOutSuccess() {
        getPelangganQueries()?.delete()
        getTransaksiQueries()?.delete()
        getBankMetodeQueries()?.delete()
        bankQueries?.delete()
        getMetodeBayarQueries()?.delete()
        getPerusahaanQueries()?.delete()
        getRegisterQueries()?.delete()
        getUserQueries()?.delete()
        Stash.put("IsUserLogOut", true)
        startActivity(Intent(requireActivity(), FrontNewActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        requireActivity().finish()
    }

    /**
     * Used after a verification email is resent; its only button logs the user out, and touching
     * outside does not close it.
     */
    fun showDialogInfo(message: String?, btn1: String?) {
        val dialog = MaterialDialog(requireActivity()).cancelOnTouchOutside(false)
            .title(R.string.informasi)
            .message(null, message)
        dialog.positiveButton(null, btn1) {
            logOut()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onLoadingLogout() {
        showDialogProg(R.style.DialogMohonTunggu)
    }

    override fun onErrorLogout(error: String) {
        showInfoToast(requireActivity(), error)
    }

    override fun onDismissLoadingLogout() {
        dismissDialogProg()
    }

    /**
     * A null message shows nothing.
     */
    override fun onShowErrorCekStatus(message: String?) {
        message?.let { showErrToast(requireActivity(), it) }
    }

    // Ganti status verifikasi
    @SuppressLint("CheckResult")
    override fun onShowSuccessCekStatus(model: StatusUserResponse?) {
        // Needs a non-null verifikasi in the response and, when it is positive, a non-null local
        // status. Example: server 1 with local 0 updates the local row and stores userstat 9;
        // server 0 stores userstat 8 and leaves the row alone.
        val verifikasi: Int? = model?.data?.verifikasi
        if (verifikasi!! > 0) {
            val statusLokal: Int? = getUserQueries()?.statusUser()?.executeAsOne()?.verifikasi?.toInt()
            if (statusLokal!! == 0) {
                getUserQueries()?.updateStatusVerifikasi()
            }
            Stash.put("userstat", 9)
        } else {
            Stash.put("userstat", 8)
        }
    }

    override fun onShowResendVerificationSuccess(message: String?) {
        showDialogInfo(message, keluar)
    }

    /**
     * The message is ignored; the error dialog offers a retry that calls prosesVerifikasi again.
     */
    override fun onShowResendVerificationError(message: String?) {
        showDialogError()
    }

    override fun onShowLoadingVerification() {
        showDialogProg(R.style.DialogMohonTunggu)
    }

    override fun onDismissloadingVerification() {
        dismissDialogProg()
    }

    override fun showNoConnectivity() {
        // The base class handling runs first, then this fragment's own retry dialog is shown.
        super.showNoConnectivity()
        showDialogNoConnection()
    }

    fun showDialogError() {
        // Close only dismisses; reload dismisses and retries the verification request. Touching
        // outside does not close it.
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_error_layout)
        val mCv = dialog.getCustomView()
        val btnReload = mCv.findViewById<AppCompatButton>(R.id.btnreload)
        val tblClose = mCv.findViewById<AppCompatImageView>(R.id.tblClose)
        tblClose.onClick {
            dialog.dismiss()
        }
        btnReload.onClick {
            dialog.dismiss()
            prosesVerifikasi()
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val mCv = dialog.getCustomView()
        val btnReload = mCv.findViewById<AppCompatButton>(R.id.btnreload)
        val btnSetting = mCv.findViewById<AppCompatButton>(R.id.btnsetting)
        // Opens the wireless settings screen and leaves the dialog open for a later reload.
        btnSetting.onClick {
            startActivity(
                Intent(
                    Settings.ACTION_WIRELESS_SETTINGS
                )
            )
        }
        btnReload.onClick {
            // Reload does nothing while there is no connection, so the dialog stays up until the
            // network returns.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                prosesVerifikasi()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Builds the entry names, registers a click listener that maps each name to an action, then
     * wraps the names in MenuProfilItem rows. Items are appended to the adapter without clearing
     * it first.
     */
    fun addMenu(verifikasi: Int?) {
        val listMenus: MutableList<String> = mutableListOf()
        var index = 0
        // Only an empty number hides "Data Pelanggan" and "Ganti Pelanggan". A null parcel or a null
        // number still shows them. When shown they stay first, and index shifts the other entries.
        if (parcel?.mNosamb != "") {
            listMenus.add(0, "Data Pelanggan")
            listMenus.add(1, "Ganti Pelanggan")
            index = 2
        }
        // With a number and verifikasi 0, the list is Data Pelanggan, Ganti Pelanggan, Ganti Password, Pusat
        // Layanan, Verifikasi Akun. With any other value, including null, "Verifikasi Akun" is
        // left out.
        if (verifikasi != null) {
            if (verifikasi == 0) {
                listMenus.add(index, "Ganti Password")
                listMenus.add(index + 1, "Pusat Layanan")
                listMenus.add(index + 2, "Verifikasi Akun")
            } else {
                listMenus.add(index, "Ganti Password")
                listMenus.add(index + 1, "Pusat Layanan")
            }
        } else {
            listMenus.add(index, "Ganti Password")
            listMenus.add(index + 1, "Pusat Layanan")
        }

        // Entries are matched by their display text, so renaming a string above requires the same
        // change in this when; the listener returns false for every click.
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is MenuProfilItem) {
                when (item.getNamaMenu()) {
                    "Ganti Password" -> {
                        startActivity(
                            Intent(
                                requireActivity(), GantiPassActivity::class.java
                            ).apply {
                                putExtra(
                                    "nomorhandphone",
                                    strUtils.decrypt(user?.handphone)
                                )
                            })
                    }
                    "Data Pelanggan" -> {
                        // The customer profile screen receives the launch parcel and both URL
                        // arguments unchanged.
                        val b = Bundle()
                        b.putParcelable("parcel", parcel)
                        b.putString("urlParam", urlParam)
                        b.putString("urlInfo", urlInfo)
                        startActivity(Intent(requireActivity(), PelangganProfilActivity::class.java)
                                        .apply { putExtras(b) })
                    }
                    "Ganti Pelanggan" -> {
                        // The customer switch screen receives the decrypted phone number and the
                        // launch parcel.
                        startActivity(Intent(requireActivity(), GantiPelangganActivity::class.java)
                                .putExtra("nomorhandphone", strUtils.decrypt(user?.handphone)).putExtra("parcel", parcel))
                    }
                    "Pusat Layanan" -> {
                        startActivity(Intent(requireActivity(), PusatLayananActivity::class.java))
                    }
                    "Verifikasi Akun" -> {
                        prosesVerifikasi()
                    }
                }
            }
            false
        }

        val items = mutableListOf<MenuProfilItem>()

        // If building the items throws, the error is logged and the items built so far are still
        // added in finally; the saved state is applied before the items exist.
        try {
            listMenus.forEach {
                items.add(MenuProfilItem().apply {
                    this.setNamaMenu(it)
                })
            }
            fastAdapter.withSavedInstanceState(mSavedInstanceState)
        } catch (e: Exception) {
            AppLogger.error(mTag, e)
        } finally {
            fastAdapter.add(items)
        }
    }

    override fun createPresenter(): IProfilAkunPresenter = mvpPresenter

}
