/*
 * Shows the bill summary for one connection (noSambungan) and runs the payment flow from it. The
 * presenter answers through the ITagihanMvpView callbacks. onShowDataLoaded fills in the totals,
 * the user-status helpers write userstat and trxstat into Stash, and cekStatusTrx then redraws the
 * badge, the action button and the countdown from those Stash keys. The pay button and the swipe
 * refresh both ask for the last transaction. Its callbacks either store that transaction locally
 * and move into the confirm or process state, or they clear local rows and start a new payment.
 * Two bus subscriptions made in onCreate reload the data when transaction or notification events
 * arrive, and the retry dialogs replay a failed request by an integer kind code.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.dhims.timerview.TimerTextView
import com.evernote.android.state.State
import com.flyco.roundview.RoundTextView
import com.flyco.roundview.RoundViewDelegate
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindColor
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult
import com.wang.avi.AVLoadingIndicatorView

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.CanopusGatewayHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.HistoryTransaksiHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.frontnew.FrontNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.konfirmasi.KonfirmasiActivity
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.co.zaltaria.pdaminfo.repository.models.RekapTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.StatusUserResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.service.RxBusUpdateNotifikasi
import id.co.zaltaria.pdaminfo.service.RxBusUpdateTransaksi
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap
import java.util.Locale

/**
 * Most members share state through the Stash keys userstat, trxstat, trxaktif and trxsession.
 * Changing those keys does not change the screen until cekStatusTrx runs, and that happens from
 * onShowDataLoaded and onShowSuccessCekTrxKonf.
 */
class TagihanFragment
	: MvpFragment<ITagihanMvpPresenter>(),
		ITagihanMvpView {

	// Holds the two bus subscriptions, which are added in doOnSubscribe. It is created in onCreate
	// before they subscribe and cleared in onDestroy, so the bus callbacks can fire while the view
	// is gone.
	var disposables: CompositeDisposable? = null

	// Each delegate reads the bundle key of the same name that newInstance writes. The requests
	// take their id from data?.idPDAM, and data and parcel may be null.
	val namaPel by argumentDelegate<String>("namaPel")
	val mToken by argumentDelegate<String>("mToken")
	val urlParam by argumentDelegate<String>("urlParam")
	val data by argumentDelegate<PTransaksi?>("data")
	val parcel by argumentDelegate<PPelanggan?>("parcel")
	// Not read here except to be forwarded unchanged to the gateway activity by prosesBayar.
	val pKetBayar by argumentDelegate<HashMap<Int, PKetBayar>>("pKetBayar")
	val noSambungan by argumentDelegate<String>("noSambungan")

	// Assigned in onCreate. It is used for encrypt, decrypt, time zone and rupiah formatting, so
	// any use before onCreate throws UninitializedPropertyAccessException.
	lateinit var strUtils: IStringUtils

	// At most one countdown is kept. cekStatusTrx cancels the previous one before building
	// another, and onDestroy cancels it.
	private var cdt: CountDownTimer? = null

	// Background delegate of the status RoundTextView, taken in onViewCreated and handed to
	// cekStatusTrx so it can recolor the badge.
	private var delegate: RoundViewDelegate? = null
	private var menu: Menu? = null
	// Sum of the three bill counts from the last load, kept by @State. When it is zero, both
	// status helpers treat the bill as paid and set trxstat 1.
	@State var jumTagihan: Int = 0

	// Server status text, upper-cased in onShowDataLoaded. It becomes the badge text only when
	// trxstat is 5.
	private var mssgStatus: String? = null

	// Grand total from the last load. prosesBayar unwraps it with !!, so a payment can only start
	// after a summary has loaded.
	private var totTagihan: Double? = null

	// Separate instance, used only by setStatusUserLogin to decrypt the stored connection number.
	private val striUtils: IStringUtils = StringUtilsImpl()

	// Badge colors: verColor is used for paid, verColor2 for unpaid and trxstat 5, and verColor3
	// for confirm, process and unverified.
	private val verColor: Int = Color.parseColor("#72cb67")
	private val verColor2: Int = Color.parseColor("#d32e30")
	private val txtColor: Int by bindColor(R.color.md_white_1000)
	private val txtColor2: Int by bindColor(R.color.md_black_1000)
	private val verColor3: Int = Color.parseColor("#ff8900")
	// Server status from the last load. setStatusUserLogin checks whether it is above zero.
	private var mStat: Int? = 0

	private val bayar: String by bindString(R.string.bayar)
	private val belumLunas: String by bindString(R.string.belum_lunas)
	private val tagihanLebih: String by bindString(R.string.tagihanLebih)
	private val tagihanLunas: String by bindString(R.string.tagihan_lunas)
	private val tagihanProses: String by bindString(R.string.tagihan_proses)
	private val tagihanKonfirm: String by bindString(R.string.tagihan_konfirmasi)
	private val rupiahNol: String by bindString(R.string.rp0)
	private val nol: String by bindString(R.string._0)
	private val keluar: String by bindString(R.string.keluar)

	// Row count of the local transaction table, cached by updateBadgeMenu and kept by @State.
	// Several methods delete rows only when this is above zero, so it has to be recounted after
	// any insert or delete.
	@State
	var countTrx: Int? = 0

	private val mTag: String = TagihanFragment::class.java.simpleName

	// Subscribing to the buses here rather than in onViewCreated ties their lifetime to the
	// fragment, not to its view. strUtils is assigned first so that everything after it can use
	// it.
	@AddTrace(name = "TagihanTrace", enabled = true)
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
		// fragment.
		setHasOptionsMenu(true)
		strUtils = StringUtilsImpl()

		disposables = CompositeDisposable()
		val rxBusTrx = RxBusUpdateTransaksi.instance
		val rxBusNotif = RxBusUpdateNotifikasi.instance

		updateStatusTrx(rxBusTrx)
		updateNotifikasi(rxBusNotif)

	}

	// Returns the field built at construction time, so the same presenter instance is the one
	// detached in onDestroyView.
	override fun createPresenter(): ITagihanMvpPresenter {
		return tagihanPresenter
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_tagihan, container, false)
	}

	private val tagihanPresenter = TagihanPresenterImpl(this, SchedulerProvider())

	// Loads the summary straight away and wires up swipe refresh and the action button. The
	// button's role depends on the text cekStatusTrx last gave it.
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// post defers the scroll until after layout, so fullScroll sees the real content height
		// and lands at the bottom.
		this.view?.findViewById<NestedScrollView>(R.id.mScroll)!!
			.post(Runnable {
				this.view?.findViewById<NestedScrollView>(R.id.mScroll)!!
					.fullScroll(View.FOCUS_DOWN) })

		delegate = this.view?.findViewById<RoundTextView>(R.id.status)!!.delegate


		// The spinner is stopped at once. refresh=true sends the results to the Refresh callbacks
		// (kind 6 dialogs, onShowEmptyTrxTerakhirRefresh) and skips the status dialog in
		// onShowSuccessCek.
		this.view?.findViewById<SwipeRefreshLayout>(R.id.swypetagihan)!!.setOnRefreshListener {
			this.view?.findViewById<SwipeRefreshLayout>(R.id.swypetagihan)!!.isRefreshing = false
			if (NetworkUtils.isConnected()){
				presenter?.onLoadTrxAkhir(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"), true)
			}else{
				showDialogNoConnection(6)
			}
			val mTag = this.mTag
			saveLogAnalytics("Memuat ulang data tagihan", mTag)
		}

		// The first load also uses refresh=true, so opening the screen never pops the payment
		// status dialog.
		if (NetworkUtils.isConnected()){
			presenter?.onLoadTrxAkhir(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"), true)
		}else{
			showDialogNoConnection(6)
		}

		this.view?.findViewById<View>(R.id.btnBayar)!!.onClick {

			// userstat is written by the status helpers during the last data load. Every value
			// other than 9 sends a verification request.
			val userstat = Stash.getInt("userstat")

			// 9: registered and verified user
			if (userstat == 9){
				prosesBayarUserRegistered()
			}else{
				prosesVerifikasi()
			}

		}

	}

	// When a transaction is active in state 2 or 3, only its confirmation status is checked
	// (onShowSuccessCekTrxKonf). Otherwise the last transaction is loaded with refresh=false. An
	// empty result then leads to prosesBayar, and a found one shows the status dialog.
	private fun prosesBayarUserRegistered(){
		if (Stash.getInt("trxaktif") > 0){
			if (Stash.getInt("trxstat") == 2 || Stash.getInt("trxstat") == 3){
				presenter?.onCekTransKonfirmasi(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"))
			}else{
				presenter?.onLoadTrxAkhir(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"),false)
			}
		}else{
			presenter?.onLoadTrxAkhir(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"),false)
		}
	}

	fun prosesVerifikasi(){
		// data?.email.toString() yields the text "null" when data or its email is null.
		val param: HashMap<String, String> = hashMapOf()
		param["email"] = data?.email.toString()

		presenter?.verifikasi(param)
	}

	// adaTrx is checked before trxLunas, so an event with both set is handled once, by the first
	// branch. Each branch resets its flag on the event object after acting and then reloads the
	// summary.
	@SuppressLint("CheckResult")
	private fun updateStatusTrx(rxBusTrx: RxBusUpdateTransaksi) {

		rxBusTrx.onUpdateTrx()
			.doOnSubscribe { disposable -> disposables?.add(disposable) }
			.subscribe { trx ->
				if(trx.adaTrx){
					Stash.put("trxsession", false)
					trx.adaTrx = false
					updateBadgeMenu()
					presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
				}else if (trx.trxLunas){
					trx.trxLunas = false
					updateBadgeMenu()
					presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
				}
			}
	}

	@SuppressLint("CheckResult")
	private fun updateNotifikasi(rxBusNotif: RxBusUpdateNotifikasi) {

		rxBusNotif.onUpdateNotifikasi()
			.doOnSubscribe { disposable -> disposables?.add(disposable) }
			.subscribe { notifikasi ->

				view?.findViewById<SwipeRefreshLayout>(R.id.swypetagihan)?.isRefreshing = false

				if(notifikasi.adaNotifLunas){
					setTagihanLunas()
				}

			}
	}


	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.tagihan_menu, menu)

		this.menu = menu
		// Recounts local transactions once the menu exists. The menu items themselves are not
		// changed.
		updateBadgeMenu()

	}


	// Only recounts local transaction rows into countTrx. If any query step yields null, countTrx
	// becomes null, and the countTrx!! checks elsewhere rely on it being set.
	private fun updateBadgeMenu(){
		countTrx = transaksiQueries?.selectCount()?.executeAsOne()?.toInt()
	}

	// Draws the badge, the action button and the countdown purely from the Stash keys, with mssg
	// used only for trxstat 5. Example: userstat 9 with trxstat 2 shows the confirm button and the
	// countdown. userstat 10 with trxstat 2 hides both and leaves the badge text unchanged. A
	// userstat that is neither 9 nor 10, such as 8, shows the verify button.
	private fun cekStatusTrx(delegate: RoundViewDelegate?, mssg: String?) {

		// userstat 10: not logged in, 9: verified, other: not verified yet
		if (Stash.getInt("userstat") == 10 ){
			view?.findViewById<RelativeLayout>(R.id.tagihanNav)?.visibility = View.VISIBLE
			setViewBtnBayar(false, "")
			setViewTimeLapse(false)
			when(Stash.getInt("trxstat")){
				0 -> {
					delegate?.backgroundColor = verColor2
					view?.findViewById<RoundTextView>(R.id.status)?.text = belumLunas
				}
				1 -> {
					delegate?.backgroundColor = verColor
					view?.findViewById<RoundTextView>(R.id.status)?.text = tagihanLunas
				}
			}
		}else{
			if (Stash.getInt("userstat") == 9){
				when(Stash.getInt("trxstat")){
					0 -> {
						view?.findViewById<RelativeLayout>(R.id.tagihanNav)?.visibility = View.VISIBLE
						delegate?.backgroundColor = verColor2
						setViewTimeLapse(false)
						setViewBtnBayar(true, "Bayar Tagihan")
						view?.findViewById<AppCompatButton>(R.id.btnBayar)!!.setBackgroundColor(Color.parseColor("#1d9bf0"))
						view?.findViewById<AppCompatButton>(R.id.btnBayar)!!.setTextColor(Color.parseColor("#ffffff"))
						view?.findViewById<RoundTextView>(R.id.status)?.text = belumLunas
					}
					1 -> {
						view?.findViewById<RelativeLayout>(R.id.tagihanNav)?.visibility = View.VISIBLE
						setViewBtnBayar(false, "")
						setViewTimeLapse(false)
						delegate?.backgroundColor = verColor
						view?.findViewById<RoundTextView>(R.id.status)?.text = tagihanLunas
					}
					2 -> {
						view?.findViewById<RelativeLayout>(R.id.tagihanNav)?.visibility = View.VISIBLE
						setViewBtnBayar(true, "Konfirmasi Pembayaran")
						view?.findViewById<AppCompatButton>(R.id.btnBayar)!!.setBackgroundColor(Color.parseColor("#ffffff"))
						view?.findViewById<AppCompatButton>(R.id.btnBayar)!!.setTextColor(Color.parseColor("#2b99f0"))
						delegate?.backgroundColor = verColor3
						view?.findViewById<RoundTextView>(R.id.status)?.text = tagihanKonfirm
						setViewTimeLapse(true)

						// The deadline comes from the locally stored transaction row.
						// TimerTextView displays the time left until it, while the CountDownTimer
						// below exists only to act when it passes.
						val expired = strUtils.decrypt(transaksiQueries?.expired()?.executeAsOne()?.expired)

						try {
							if (expired != null){
								val zoneMillis = CommonUtils.getMillisDateTime(expired)
								view?.findViewById<TimerTextView>(R.id.timeLeft)!!.setEndTime(zoneMillis)
							}

							// Remaining milliseconds, for example an expiry 10 minutes ahead gives
							// 600000. A past expiry gives a value of zero or less, and Android's
							// CountDownTimer then calls onFinish as soon as start runs.
							val dLong: Long? = if (expired!=null) {
								CommonUtils.getMillisDateTime(expired) - System.currentTimeMillis()
							} else  {
								null
							}

							// The old timer is cancelled first so two timers cannot both reset and
							// reload when they finish.
							cdt?.cancel()
							cdt = object : CountDownTimer(dLong!!, 1000) {

								override fun onTick(millisUntilFinished: Long) {
									AppLogger.info(mTag, "onTick")
								}

								// When the deadline passes, the pending transaction is dropped
								// locally and reloadTagihan returns the screen to unpaid with
								// trxstat 0.
								override fun onFinish() {
									Stash.put("trxaktif", 0)
									reloadTagihan()

									setViewTimeLapse(false)
									updateBadgeMenu()
								}
							}

						} catch (e: Exception) {
							// Any failure here, including a missing expiry, is only logged and the
							// badge stays in the confirm state.
							AppLogger.error(mTag, e)
						}

						cdt?.start()
					}
					3 -> {
						view?.findViewById<RelativeLayout>(R.id.tagihanNav)?.visibility = View.VISIBLE
						setViewTimeLapse(false)
						delegate?.backgroundColor = verColor3
						view?.findViewById<RoundTextView>(R.id.status)?.text = tagihanProses
						setViewBtnBayar(false, "")
					}
					// Set by setStatusUserLogin when the server status is not above zero for a
					// verified user. The badge then shows the server's own message.
					5 -> {
						view?.findViewById<RelativeLayout>(R.id.tagihanNav)?.visibility = View.VISIBLE
						setViewBtnBayar(false, "")
						setViewTimeLapse(false)
						view?.findViewById<RoundTextView>(R.id.status)?.text = mssg
						delegate?.backgroundColor = verColor2
					}
				}

			}else{
				view?.findViewById<RelativeLayout>(R.id.tagihanNav)?.visibility = View.VISIBLE
				setViewBtnBayar(true, "Verifikasi Akun")
				setViewTimeLapse(false)
				view?.findViewById<RoundTextView>(R.id.status)?.text = "Belum Terverifikasi"
				delegate?.backgroundColor = verColor3
			}
		}
	}

	// The only button logs out. onShowResendVerificationSuccess uses this dialog, so the user
	// leaves the session after a verification mail is sent.
	fun showDialogInfo(message: String?, btn1: String?) {

		val dialog = MaterialDialog(requireActivity())
			.cancelOnTouchOutside(false)
			.title(R.string.informasi)
			.message(text = message)
			.positiveButton(text = btn1) {
				logOut()
				it.dismiss()
			}

		dialog.show()

	}

	// A hidden button becomes GONE and its title is ignored. onError and the no-data callbacks use
	// INVISIBLE instead.
	private fun setViewBtnBayar(visible: Boolean, title: String?) {
		if (visible) {
			view?.findViewById<AppCompatButton>(R.id.btnBayar)?.visibility = View.VISIBLE
			view?.findViewById<AppCompatButton>(R.id.btnBayar)!!.text = title
		} else {
			view?.findViewById<AppCompatButton>(R.id.btnBayar)?.visibility = View.GONE
		}
	}

	// When hidden, timeLeft stays INVISIBLE and keeps its layout space, while the label and the
	// container are GONE.
	private fun setViewTimeLapse(visible: Boolean) {
		if (visible) {
			view?.findViewById<TimerTextView>(R.id.timeLeft)?.visibility = View.VISIBLE
			view?.findViewById<AppCompatTextView>(R.id.txtTimeLeft)?.visibility = View.VISIBLE
			view?.findViewById<RelativeLayout>(R.id.layoutBatasWaktu)?.visibility = View.VISIBLE
		} else {
			view?.findViewById<AppCompatTextView>(R.id.txtTimeLeft)?.visibility = View.GONE
			view?.findViewById<TimerTextView>(R.id.timeLeft)?.visibility = View.INVISIBLE
			view?.findViewById<RelativeLayout>(R.id.layoutBatasWaktu)?.visibility = View.GONE
		}
	}

	// Returns to the no-transaction state with trxstat 0 and reloads. A later onShowDataLoaded
	// recomputes trxstat from the fresh counts.
	private fun reloadTagihan(){
		if (countTrx!! > 0){
			transaksiQueries?.delete()
		}

		Stash.put("trxstat", 0)
		Stash.put("trxsession", false)
		Stash.put("trxaktif", 0)
		setViewBtnBayar(false, "")
		setViewTimeLapse(false)
		presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
	}

	// Same reset as reloadTagihan but marks the bill paid (trxstat 1) until the reload recomputes
	// it.
	private fun setTagihanLunas(){
		if (countTrx!! > 0){
			transaksiQueries?.delete()
		}

		Stash.put("trxstat", 1)
		Stash.put("trxsession", false)
		Stash.put("trxaktif", 0)
		setViewBtnBayar(false, "")
		setViewTimeLapse(false)
		presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when(item.itemId){
			R.id.menu_tagbayar -> {
				launchRiwayatTransaksi()
				val mTag = this.mTag
				saveLogAnalytics("Menekan tombol opsi menu daftar transaksi", mTag)
				true
			}
			else -> {false}
		}

	}

	// Zeroes every total and count while a load runs. onShowDataLoaded writes a category total
	// only when its count is nonzero, so a zero category keeps this value.
	override fun showLoading() {
		view?.findViewById<AVLoadingIndicatorView>(R.id.tagihan_progress)!!.show()
		view?.findViewById<AppCompatTextView>(R.id.totTagihanAir)?.text = rupiahNol
		view?.findViewById<AppCompatTextView>(R.id.totTagihanNonAir)?.text = rupiahNol
		view?.findViewById<AppCompatTextView>(R.id.totTagihanAngsuran)?.text = rupiahNol
		view?.findViewById<AppCompatTextView>(R.id.grandTotal)?.text = rupiahNol
		view?.findViewById<AppCompatTextView>(R.id.jumRekAir)?.text = nol
		view?.findViewById<AppCompatTextView>(R.id.jumRekNonAir)?.text = nol
		view?.findViewById<AppCompatTextView>(R.id.jumRekAngsuran)?.text = nol
		view?.findViewById<AppCompatTextView>(R.id.jumTag)?.text = nol
		view?.findViewById<RelativeLayout>(R.id.tagihanNav)?.visibility = View.INVISIBLE
	}

	override fun hideLoading() {
		view?.findViewById<AVLoadingIndicatorView>(R.id.tagihan_progress)!!.hide()
		view?.findViewById<AVLoadingIndicatorView>(R.id.tagihan_progress)!!.visibility = View.GONE
		view?.findViewById<RelativeLayout>(R.id.tagihanNav)?.visibility = View.VISIBLE
	}

	// Kind codes for showDialogError and showDialogNoConnection: 1 verification, 2 user status, 3
	// bill load, 4 logout, 5 last transaction, 6 last transaction refresh, 7 confirmation check.
	override fun onShowErrorCekStatus(message: String?) {
		showDialogError(2)
	}

	override fun onShowErrorLoadTagihan(message: String?) {
		showDialogError(3)
	}

	override fun onShowResendVerificationSuccess(message: String?) {
		showDialogInfo(message, keluar)
	}

	override fun onShowResendVerificationError(message: String?) {
		showDialogError(1)
	}

	override fun onShowLoadingVerification() {
		showDialogProg(R.style.DialogMohonTunggu)
	}

	override fun onDismissloadingVerification() {
		dismissDialogProg()
	}

	override fun onShowNoConnectionCekStatus() {
		showDialogNoConnection(2)
	}

	override fun onShowNoConnectionLoadTagihan() {
		showDialogNoConnection(3)
	}

	override fun onShowNoConnectionVerifikasi() {
		showDialogNoConnection(1)
	}

	override fun onShowNoConnectionLogout() {
		showDialogNoConnection(4)
	}

	// errConnData is provided by the base class.
	override fun onError(message: String?) {
		view?.findViewById<RelativeLayout>(R.id.tagihanNav)?.visibility = View.INVISIBLE
		view?.findViewById<AppCompatButton>(R.id.btnBayar)?.visibility = View.INVISIBLE

		showErrorBottomDialog(errConnData)
	}

	override fun showNoConnectivity() {
		view?.findViewById<AppCompatButton>(R.id.btnBayar)?.visibility = View.INVISIBLE

		view?.findViewById<RoundTextView>(R.id.status)!!.setTextColor(txtColor2)

		showInfoToast(requireActivity(), noConnection)
	}

	override fun onShowEmpty() {
		view?.findViewById<AppCompatButton>(R.id.btnBayar)?.visibility = View.INVISIBLE
		view?.findViewById<RoundTextView>(R.id.status)!!.setTextColor(txtColor2)

	}

	// clear rather than dispose leaves the composite usable, although the fragment is being
	// destroyed at this point.
	override fun onDestroy() {
		if (cdt != null) {
			cdt?.cancel()
		}

		if (disposables != null) {
			disposables?.clear()
		}
		super.onDestroy()
	}

	override fun onDestroyView() {
		// The let only tests that presenter is non-null. The detach is always called on the
		// tagihanPresenter field.
		presenter?.let { tagihanPresenter.dettachView() }
		super.onDestroyView()
	}

	companion object {
		/**
		 * Keys must match the argumentDelegate names above. idPDAM is stored only when it is
		 * non-null, and pKetBayar travels as a Serializable HashMap.
		 */
		fun newInstance(urlParam: String?, idPDAM: Int?, namaPel: String?, noSamb: String?, mToken: String?, data: PTransaksi?, pelanggan: PPelanggan?, pKetBayar: HashMap<Int, PKetBayar>?): TagihanFragment {
			val bundle = Bundle()
			bundle.putString("urlParam", urlParam)
			if (idPDAM != null) {
				bundle.putInt("idPDAM", idPDAM)
			}
			bundle.putString("namaPel", namaPel)
			bundle.putString("noSambungan", noSamb)
			bundle.putString("mToken", mToken)
			bundle.putString("mToken", mToken)
			bundle.putParcelable("data", data)
			bundle.putParcelable("parcel", pelanggan)
			bundle.putSerializable("pKetBayar", pKetBayar)

			val fragment = TagihanFragment()
			fragment.arguments = bundle

			return fragment
		}
	}

	@SuppressLint("CheckResult")
	override fun onShowDataLoaded(rekapTagihanResponse: RekapTagihanResponse) {
		try {

			val rekAir = rekapTagihanResponse.data?.totalrekair?.toDouble()
			val rekNonAir = rekapTagihanResponse.data?.totalnonair?.toDouble()
			val rekAngsuran = rekapTagihanResponse.data?.totalangsuran?.toDouble()

			jumTagihan = rekapTagihanResponse.data?.jumrekair?.plus(rekapTagihanResponse.data.jumnonair)
				?.plus(rekapTagihanResponse.data.jumangsuran)!!


			totTagihan = rekapTagihanResponse.data.total?.toDouble()

			// The formatted amount gets ",-" appended. The same pattern is used for each category
			// below.
			val currency = strUtils.rupiahFormat().format(totTagihan)

			val temp = "$currency,-"

			val grTagihan = String.format(temp)

			view?.findViewById<AppCompatTextView>(R.id.grandTotal)!!.setTypeface(Typeface.DEFAULT_BOLD)
			view?.findViewById<AppCompatTextView>(R.id.grandTotal)?.text = grTagihan

			if (rekapTagihanResponse.data.jumrekair != 0){
				val currencyAir = strUtils.rupiahFormat().format(rekAir)

				val tempAir = "$currencyAir,-"

				val rekTagihanAir = String.format(tempAir)

				view?.findViewById<AppCompatTextView>(R.id.totTagihanAir)?.text = rekTagihanAir
			}


			if (rekapTagihanResponse.data.jumnonair != 0){
				val currencyNonAir = strUtils.rupiahFormat().format(rekNonAir)

				val tempNonAir = "$currencyNonAir,-"

				val rekTagihanNonAir = String.format(tempNonAir)

				view?.findViewById<AppCompatTextView>(R.id.totTagihanNonAir)?.text = rekTagihanNonAir
			}


			if (rekapTagihanResponse.data.jumangsuran != 0 ){
				val currencyAngsuran = strUtils.rupiahFormat().format(rekAngsuran)

				val tempAngsuran = "$currencyAngsuran,-"

				val rekTagihanAngsuran = String.format(tempAngsuran)

				view?.findViewById<AppCompatTextView>(R.id.totTagihanAngsuran)?.text = rekTagihanAngsuran
			}

			view?.findViewById<AppCompatTextView>(R.id.jumRekAir)?.text = rekapTagihanResponse.data.jumrekair.toString()
			view?.findViewById<AppCompatTextView>(R.id.jumRekNonAir)?.text = rekapTagihanResponse.data.jumnonair.toString()
			view?.findViewById<AppCompatTextView>(R.id.jumRekAngsuran)?.text = rekapTagihanResponse.data.jumangsuran.toString()

			view?.findViewById<RoundTextView>(R.id.status)!!.setTextColor(txtColor)

			mStat = rekapTagihanResponse.data.status
			mssgStatus =  rekapTagihanResponse.data.ketStatus?.toUpperCase(Locale.getDefault())

			view?.findViewById<AppCompatTextView>(R.id.jumTag)!!.setTypeface(Typeface.DEFAULT_BOLD)

			view?.findViewById<AppCompatTextView>(R.id.jumTag)?.text = jumTagihan.toString()

			// finally makes sure the badge is redrawn even when a status helper throws. That
			// exception then reaches the outer catch and is only logged.
			try {
				if (data?.email != null) {
					setStatusUserLogin()
				} else {
					setStatusUserNotLogin()
				}
			} finally {
				cekStatusTrx(delegate, mssgStatus)
			}

		} catch (e: Exception) {
			AppLogger.error(mTag, e)
		}

	}

	// Stored connection matches and server status is above zero: a verified user becomes
	// registered, an unverified one gets userstat 8. Status not above zero: verified gives trxstat
	// 5 and keeps the old userstat, unverified gives 8. A different stored connection is treated
	// as not logged in.
	@Throws(Exception::class)
	private fun setStatusUserLogin() {

		val pPelanggan: DPelanggan? = pelangganQueries?.selectAll()?.executeAsOne()
		val verifikasi = userQueries?.statusUser()?.executeAsOne()?.verifikasi?.toInt()
		val dataNosamb = striUtils.decrypt(pPelanggan?.nosamb)
		if(dataNosamb == noSambungan){
			if (mStat!! > 0) {
				if (verifikasi!! > 0) {
					setStatusUserRegistered()
				} else {
					Stash.put("userstat", 8)
				}
			}else{
				if (verifikasi!! > 0) {
					Stash.put("trxstat", 5)
				} else {
					Stash.put("userstat", 8)
				}
			}
		} else {

			setStatusUserNotLogin()

		}

	}

	// userstat 10. With open bills it sets unpaid and inactive. With none, it drops local
	// transactions and marks the bill paid.
	private fun setStatusUserNotLogin(){
		Stash.put("userstat", 10)
		if (jumTagihan > 0){
			Stash.put("trxstat", 0)
			Stash.put("trxaktif", 0)
		}else{
			if (countTrx!! > 0){
				transaksiQueries?.delete()
			}
			Stash.put("trxstat", 1)
			Stash.put("trxaktif", 0)
		}
	}

	// With bills and a local transaction, the stored status 2 or 3 is copied into trxstat, and any
	// other stored status leaves trxstat as it was. With bills and no transaction the state is
	// unpaid. With no bills, local rows are deleted and the bill is marked paid.
	private fun setStatusUserRegistered(){
		Stash.put("userstat", 9)
		if (jumTagihan > 0){
			if (countTrx!! > 0){
				Stash.put("trxaktif", 1)
				val sTrx = transaksiQueries?.statusTransaksi()?.executeAsOne()?.status?.toInt()
				if (sTrx == 2){
					Stash.put("trxstat", 2)
				}else if (sTrx == 3){
					Stash.put("trxstat", 3)
				}
			}else{
				Stash.put("trxstat", 0)
				Stash.put("trxaktif", 0)
			}
		}else{
			if (countTrx!! > 0){
				transaksiQueries?.delete()
			}

			Stash.put("trxstat", 1)
			Stash.put("trxaktif", 0)
		}
	}

	private fun launchRiwayatTransaksi(){
		val transaksi = Bundle()
		transaksi.putString("mToken", mToken)
		transaksi.putString("mNosamb", noSambungan)
		// data?.idPDAM.toString() gives "null" when there is no data.
		transaksi.putString("idPDAM", data?.idPDAM.toString())

		startActivity(Intent(requireActivity(), HistoryTransaksiHostActivity::class.java)
			.putExtras(transaksi))
	}

	// Only with a connection does it insert a local placeholder transaction (status 0, idmetode 1,
	// idbank 1) and open the gateway with the total and pKetBayar. The analytics entry is written
	// either way.
	@SuppressLint("CheckResult")
	private fun prosesBayar() {
		if (NetworkUtils.isConnected()){
			transaksiQueries?.insert(
				tgltrx = strUtils.encrypt(""),
				idmetode = 1L,
				metode = strUtils.encrypt(""),
				nosamb = strUtils.encrypt(noSambungan),
				namapel = strUtils?.encrypt(data?.namaPel),
				alamat = strUtils?.encrypt(data?.alamat),
				provinsi = strUtils?.encrypt(data?.provinsi),
				kabupaten = strUtils?.encrypt(data?.kabupaten),
				idpdam = data?.idPDAM?.toLong(),
				namapdam = strUtils?.encrypt(data?.namaPDAM),
				idbank = 1L,
				namabank = strUtils.encrypt("BRI"),
				logobank = strUtils.encrypt(""),
				status = 0L
			)

			val bundle = Bundle()
			bundle.putInt("idMetode",1)
			bundle.putString("metode","")
			bundle.putString("namaMetode","")
			bundle.putString("deskMetode","")
			bundle.putParcelable("parcel",data)
			bundle.putString("wktTrf","")
			bundle.putSerializable("pKetBayar",pKetBayar)
			bundle.putDouble("totalTagihan",totTagihan!!)
			startActivity(Intent(requireActivity(),CanopusGatewayHostActivity::class.java).putExtras(bundle) )

		}
		val mTag = this.mTag
		saveLogAnalytics("Menekan tombol bayar tagihan", mTag)
	}

	private fun showDialogStatusBayar() {

		val dialog = MaterialDialog(requireActivity())
			.customView(R.layout.view_statustag_layout)
		val customView = dialog.getCustomView()
		val ok = customView.findViewById<View>(R.id.btnoke) as AppCompatButton

		ok.onClick { dialog.dismiss() }

		dialog.cancelOnTouchOutside(false)
		dialog.show()
	}

	// Close only dismisses. Retry dismisses and reruns the request chosen by jenis, and an unknown
	// code does nothing.
	private fun showDialogError(jenis: Int?) {

		val dialog = MaterialDialog(requireActivity())
			.customView(R.layout.view_error_layout)
		val customView = dialog.getCustomView()

		val btnRetry = customView.findViewById<View>(R.id.btnreload) as AppCompatButton
		val btnClose = customView.findViewById<View>(KotaBatamR.id.tblClose) as AppCompatImageView

		btnClose.onClick { dialog.dismiss() }
		// retry the request that failed, chosen by its kind
		btnRetry.onClick {
			dialog.dismiss()
			when (jenis) {
				1 -> prosesVerifikasi()
				2 -> presenter?.onCekStatusUser(Stash.getString("token"), data?.email)
				3 -> presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
				4 -> logOut()
				5 -> presenter?.onLoadTrxAkhir(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"), false)
				6 -> presenter?.onLoadTrxAkhir(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"), true)
				7 -> presenter?.onCekTransKonfirmasi(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"))
			}
		}
		dialog.cancelOnTouchOutside(false)

		dialog.show()

	}

	// The settings button leaves the dialog open, so the user can come back and press retry.
	private fun showDialogNoConnection(jenis: Int?) {

		val dialog = MaterialDialog(requireActivity())
			.customView(R.layout.view_disconnect_layout)
		val customView = dialog.getCustomView()

		val btnRetry = customView.findViewById<View>(R.id.btnreload) as AppCompatButton
		val btnSetting = customView.findViewById<View>(R.id.btnsetting) as AppCompatButton

		btnSetting.onClick {
			val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
			startActivity(intent)
		}

		// retry the request that failed, chosen by its kind
		btnRetry.onClick {
			dialog.dismiss()
			when (jenis) {
				1 -> prosesVerifikasi()
				2 -> presenter?.onCekStatusUser(Stash.getString("token"), data?.email)
				3 -> presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
				4 -> logOut()
				5 -> presenter?.onLoadTrxAkhir(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"), false)
				6 -> presenter?.onLoadTrxAkhir(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"), true)
				7 -> presenter?.onCekTransKonfirmasi(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"))
			}
		}
		dialog.cancelOnTouchOutside(false)

		dialog.show()

	}

	// Every local table is wiped before the front screen opens. CLEAR_TOP together with finish
	// removes this activity from the back stack.
	override fun onLogOutSuccess() {
		transaksiQueries?.delete()
		metodeBayarQueries?.delete()
		userQueries?.delete()
		bankMetodeQueries?.delete()
		perusahaanQueries?.delete()
		registerQueries?.delete()
		bankQueries?.delete()
		pelangganQueries?.delete()

		Stash.put("IsUserLogOut", true)
		startActivity(Intent(requireActivity(), FrontNewActivity::class.java)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))

		requireActivity().finish()
	}

	override fun onLoadingLogout() {
		showDialogProg(R.style.DialogMohonTunggu)
	}

	override fun onErrorLogout(error: String) {
		showDialogError(4)
	}


	override fun onDismissLoadingLogout() {
		dismissDialogProg()
	}

	// A missing parcel sends empty strings for nosamb and deviceid.
	fun logOut(){

		val param: HashMap<String, String> = hashMapOf()

		param["nosamb"] = parcel?.mNosamb ?: ""
		param["deviceid"] = parcel?.uniqueID ?: ""

		presenter?.logOut(param)
	}

	override fun onShowLoadTrxTerakhir() {
		showDialogProg(R.style.DialogMohonTunggu)
	}

	override fun onHideLoadTrxTerakhir() {
		dismissDialogProg()
	}

	@SuppressLint("CheckResult")
	override fun onShowSuccessCek(data: LimaPayTrxTerakhirResponse.Data?, adaTrx: Boolean, idMetode: Int, status: Int, refresh: Boolean) {

		val cPelanggan: DPelanggan? = pelangganQueries?.selectAll()?.executeAsOne()
		val ePerusahaan: DPerusahaan? = perusahaanQueries?.selectAll()?.executeAsOne()
		val uUser: DUser? = userQueries?.selectAll()?.executeAsOne()

		Stash.put("checkouturl", strUtils.encrypt(data?.checkoutUrl))

		// Response fields are encrypted before storage, while alamat, provinsi, kabupaten, email
		// and telepon are copied from local rows as stored, without encrypt. Amounts are stored as
		// plain strings with trailing zeros stripped.
		transaksiQueries?.insertAll(
			notrans = strUtils.encrypt(data?.notrans),
			invoice = strUtils.encrypt(data?.notrans),
			norek = strUtils.encrypt(data?.norek),
			namarek = strUtils.encrypt(data?.namarek),
			tgltrx = strUtils.encrypt(data?.tgltransaksi),
			tglinvoice = strUtils.encrypt(data?.tglinvoice),
			idmetode = data?.idmetode?.toLong(),
			metode = strUtils.encrypt(data?.metode),
			nosamb = strUtils.encrypt(data?.nosamb),
			namapel = strUtils.encrypt(data?.namapel),
			alamat = cPelanggan?.alamatpel,
			provinsi = cPelanggan?.nama_provinsi,
			kabupaten = cPelanggan?.nama_kabupaten,
			idpdam = ePerusahaan?.idpdam,
			namapdam = strUtils.encrypt(data?.namapdam),
			idbank = data?.idbank?.toLong(),
			namabank = strUtils.encrypt(data?.namabank),
			logobank = strUtils.encrypt(data?.logobank),
			jumlah = data?.jumlah?.toLong(),
			tagihan = strUtils.stripTrailingZero(data?.tagihan?.toPlainString()),
			biayaadmin = strUtils.stripTrailingZero(data?.biayaadmin?.toPlainString()),
			adminbank = strUtils.stripTrailingZero(data?.adminBank?.toPlainString()),
			kodeunik = strUtils.stripTrailingZero(data?.kodeunik?.toPlainString()),
			total = strUtils.stripTrailingZero(data?.total?.toPlainString()),
			user = strUtils.encrypt(data?.user),
			email = uUser?.email,
			telepon = uUser?.handphone,
			kodepos = "",
			expired = strUtils.encrypt(data?.expired),
			status = data?.status?.toLong()
		)

		// Only with adaTrx are the Stash keys set, for status 2 or 3. The user status check and
		// the bill reload then run, and the finally keeps the reload going even if the check
		// throws. A throwable caught while writing Stash is rethrown after the badge recount and
		// the dialog.
		if (adaTrx){
			var exc: Throwable? = null
			if ((status == 2) || status == 3){
				try {
					if (status == 2) {
						Stash.put("trxaktif", 1)
						Stash.put("trxstat", 2)
					} else {
						Stash.put("trxaktif", 1)
						Stash.put("trxstat", 3)
					}
				}catch (t: Throwable) {
					// kept and rethrown after the follow-up calls below
					exc = t

				}
			}
			try {

				presenter?.onCekStatusUser(Stash.getString("token"),
					strUtils.decrypt(uUser?.email))

			} finally {

				presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
			}

			updateBadgeMenu()

			if (!refresh) {
				showDialogStatusBayar()
			}

			if (exc != null) {
				throw exc
			}
		}

	}

	override fun onShowNoConnectionTrxTerakhir() {
		showDialogNoConnection(5)
	}

	override fun onShowNoConnectionTrxTerakhirRefresh() {
		showDialogNoConnection(6)
	}

	override fun onShowErrorTrxTerakhir() {
		showDialogError(5)
	}

	override fun onShowErrorTrxTerakhirRefresh() {
		showDialogError(6)
	}

	// No server transaction on pay: stale local rows are cleared, countTrx is recounted so later
	// checks see zero, and a new payment starts.
	override fun onShowEmptyTrxTerakhir() {
		if (countTrx!! > 0) {
			transaksiQueries?.delete()
		}

		updateBadgeMenu()
		Stash.put("trxstat", 0)
		Stash.put("trxsession", false)
		Stash.put("trxaktif", 0)
		prosesBayar()
	}

	// Refresh variant: clears the same state, but reloads instead of paying. The status check runs
	// only when an email is known.
	override fun onShowEmptyTrxTerakhirRefresh() {
		if (countTrx!! > 0) {
			transaksiQueries?.delete()
		}

		updateBadgeMenu()
		Stash.put("trxstat", 0)
		Stash.put("trxsession", false)
		Stash.put("trxaktif", 0)

		try {
			if (data?.email != null) {
				presenter?.onCekStatusUser(Stash.getString("token"), data?.email)
			}
		} finally {
			presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
		}
	}

	// Status 2 redraws and opens the confirmation screen, and 3 only redraws. Any other status
	// clears local state like an empty result and reloads through a finally.
	override fun onShowSuccessCekTrxKonf(status: Int) {
		when(status){
			2 -> {
				Stash.put("trxaktif", 1)
				Stash.put("trxstat", 2)
				cekStatusTrx(delegate, mssgStatus)
				launchKonfirmasiPembayaran()
			}
			3 -> {
				Stash.put("trxaktif", 1)
				Stash.put("trxstat", 3)
				cekStatusTrx(delegate, mssgStatus)
			}
			else -> {
				if (countTrx!! > 0){
					transaksiQueries?.delete()
				}

				updateBadgeMenu()

				Stash.put("trxstat", 0)
				Stash.put("trxsession", false)
				Stash.put("trxaktif", 0)

				try {
					presenter?.onCekStatusUser(Stash.getString("token"), data?.email)
				} finally {
					presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
				}
			}
		}

	}

	override fun onShowErrorCekTrxKonf() {
		showDialogError(7)
	}

	// An empty confirmation result is handled as an error, with retry kind 7.
	override fun onShowEmptyCekTrxKonf() {
		showDialogError(7)
	}

	override fun onShowNoConnectionTrxKonf() {
		showDialogNoConnection(7)
	}

	@SuppressLint("CheckResult")
	private fun launchKonfirmasiPembayaran() {

		val transaksi = Bundle()
		transaksi.putString("mToken", mToken)
		transaksi.putString("mNosamb", noSambungan)
		transaksi.putString("idPDAM", data?.idPDAM.toString())

		// A RESULT_OK return checks the confirmation status again, which leads back into
		// onShowSuccessCekTrxKonf. Any other result does nothing.
		TedRxOnActivityResult.with(requireActivity())
				.startActivityForResult(Intent(requireActivity(), KonfirmasiActivity::class.java)
						.putExtras(transaksi))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
				.subscribe({ result ->
					result?.takeIf {
						it.resultCode == Activity.RESULT_OK }?.let {
							presenter?.onCekTransKonfirmasi(data?.idPDAM, noSambungan, strUtils.getTimeZone(), Stash.getString("token"))
					}
				})

	}

	// Expects model.data.verifikasi to be non-null. A positive value marks the local user verified
	// when it is still 0 and sets userstat 9, otherwise userstat 8.
	override fun onCekStatusUserSukses(model: StatusUserResponse?) {
		val verPel = model?.data?.verifikasi
		if (verPel!! > 0) {
			val verUser = userQueries?.statusUser()?.executeAsOne()?.verifikasi?.toInt()
			if (verUser!! == 0) {
				userQueries?.updateStatusVerifikasi()
			}
			Stash.put("userstat", 9)
		}else{
			Stash.put("userstat", 8)
		}
	}

}
