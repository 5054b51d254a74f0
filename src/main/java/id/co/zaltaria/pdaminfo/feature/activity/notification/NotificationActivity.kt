/*
 * Shows the user's notifications as a list grouped under date headers, and opens a matching screen
 * when a row is tapped. On creation it reads the stored user and company rows, then asks the
 * presenter to fetch notifications with the stored token. The presenter later calls ProcessData
 * with the response. ProcessData turns each entry into a row, inserting a section row whenever the
 * date changes, binds the rows to the ListView through NotificationAdapter, and routes taps by
 * each row's tipe.
 */
package id.co.zaltaria.pdaminfo.feature.activity.notification

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.fxn.stash.Stash
import com.google.gson.Gson
import com.calvator.medusalib.navigator.Navigator
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.NotificationAdapter
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.StatusSambHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.beritadetail.BeritaDetailActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.item.NotificationItem
import id.co.zaltaria.pdaminfo.item.SectionNotificationItem
import id.co.zaltaria.pdaminfo.listener.IViewPagerSwipeListener
import id.co.zaltaria.pdaminfo.repository.models.NotificationListResponse
import id.co.zaltaria.pdaminfo.repository.models.URLParamResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser
import java.text.SimpleDateFormat
import java.util.Calendar

class NotificationActivity : MvpActivity<INotificationPresenter>(), INotificationMvpView,
    Navigator.NavigatorListener, IViewPagerSwipeListener {
    private val mTag = NotificationActivity::class.java.simpleName
    /**
     * Created with this activity as its view and returned by createPresenter, so the object that
     * fetches data is the same one that later calls ProcessData.
     */
    val notificationPresenter = NotificationMvpPresenterImpl(this, SchedulerProvider())
    var idPdam: String? = null
    var idUser: String? = null
    /**
     * Holds header rows and notification rows in display order; it is rebuilt on each ProcessData
     * call, and the click listener indexes it by list position, so it must match what the adapter
     * shows.
     */
    var listItemArrayList: ArrayList<ListItem>? = null
    var notificationAdapter: NotificationAdapter? = null
    var lv: ListView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        setupToolbar()
        // loadData must run first because it sets idPdam and idUser, which menampilkanNotif then
        // logs.
        loadData()
        menampilkanNotif()

    }

    override fun createPresenter(): INotificationPresenter {
        return notificationPresenter
    }

    override fun onTabChanged(tabIndex: Int) {
        Log.i("mantap", "tets")
    }


    override fun onSwypeEnabled() {
        TODO("Not yet implemented")
    }

    override fun onSwypeDisabled() {
        TODO("Not yet implemented")
    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun ProcessData(model: NotificationListResponse) {
        listItemArrayList = ArrayList()

        var calendar = Calendar.getInstance()
        // One Calendar and one formatter are reused for every entry; tanggal must be in yyyy-MM-dd
        // form to parse.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        // Remembers the raw tanggal of the previous entry, so each date gets a single header only
        // if the server sends entries grouped by date; tanggal values A, A, B give header, item,
        // item, header, item.
        var lastHeader:String?=null

        val list = model.data!!
        for (item: NotificationListResponse.Data in list) {
            try {
                val date = dateFormat.parse(item.tanggal)
                calendar.time = date

                var year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH counts from 0, so 1 is added before GetBulan; a MONTH of 0
                // becomes 1 and gives Januari.
                val monthName = GetBulan(calendar.get(Calendar.MONTH) + 1)
                var day = calendar.get(Calendar.DAY_OF_MONTH)

                // Header text is the weekday name, a comma, then day number, month name and year.
                var header = GetHari(calendar.get(Calendar.DAY_OF_WEEK)) + ", " + day + " " +
                        "" + monthName + " " + year

                // A section header is added whenever the date changes
                if (lastHeader == null) {
                    Log.i("header",item.tanggal!!)
                    lastHeader = item.tanggal
                    val sectionItem = SectionNotificationItem()
                    sectionItem.setheader(header)
                    listItemArrayList?.add(sectionItem)
                } else if (lastHeader != item.tanggal) {
                    Log.i("header",item.tanggal!!)
                    lastHeader = item.tanggal
                    val sectionItem = SectionNotificationItem()
                    sectionItem.setheader(header)
                    listItemArrayList?.add(sectionItem)
                }

                Log.i("item",item.judul!!)
                val listItems = NotificationItem()
                // Fields that arrive null are not copied and keep NotificationItem's own values;
                // id is converted with toInt.
                item.id?.let {
                    listItems.id = it.toInt()
                }
                item.tipe?.let {
                    listItems.tipe = it
                }
                item.judul?.let {
                    listItems.judul = it
                }
                item.keterangan?.let {
                    listItems.keterangan = it
                }
                item.tanggal?.let {
                    listItems.tanggal = it
                }
                item.waktu?.let {
                    listItems.waktu = it
                }

                listItemArrayList?.add(listItems)
            } catch (e: Exception) {
                // Any exception while building an entry, such as a tanggal that does not parse, is
                // logged and only that entry is skipped; a header already added for it stays in
                // the list.
                AppLogger.error(mTag, e)
            }

        }

        // The ListView and adapter are set up only once data arrives, so the screen shows no list
        // before ProcessData runs.
        lv = findViewById<View>(R.id.listview) as ListView

        notificationAdapter = NotificationAdapter(this, listItemArrayList!!)
        lv?.adapter = notificationAdapter

        lv?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->

            if (!listItemArrayList!![position].isHeader) {

                // Header rows ignore taps; for other rows tipe picks the target screen, and
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of that screen in the task
                // forward and closes the screens above it.
                when(listItemArrayList!![position].tipe){
                "berita"->{
                    // For news, the company row's stored fields are decrypted: res_folder keeps
                    // only the part before the first |, url_parameter is parsed as JSON into
                    // URLParamResponse for its bsinfo, and the row id is sent as a string.
                    val perusahaan = getPerusahaanQueries()?.selectAll()?.executeAsOne()
                    val strUtils = StringUtilsImpl()
                    val intent = Intent(this, BeritaDetailActivity::class.java)
                        .putExtra("resFolder", strUtils.decrypt(perusahaan?.res_folder)?.split("|")?.get(0)).putExtra("urlDomain", strUtils.decrypt(perusahaan?.url_domain))
                        .putExtra("urlParam", Gson().fromJson(strUtils.decrypt(perusahaan?.url_parameter), URLParamResponse::class.java).bsinfo)
                        .putExtra("idBerita", listItemArrayList!![position].id.toString())
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                "sambbaru"->{
                    // The stored ids are sent as Int extras, which become null when not numeric,
                    // for example the text null that loadData writes when a row is missing; tab 0
                    // is preselected.
                    val intent = Intent(this, StatusSambHostActivity::class.java)
                        .putExtra("idPDAM", idPdam?.toIntOrNull()).putExtra("idUser", idUser?.toIntOrNull()).putExtra("tabSelect", 0)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                else->{
                    // Any other tipe, including an empty one, returns to MainNewActivity.
                    val intent = Intent(this, MainNewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                }
            }
        }

    }

    fun menampilkanNotif() {
        Log.i("idpdam", idPdam!!)
        Log.i("iduser", idUser!!)
    }

    @SuppressLint("CheckResult")
    fun loadData() {
        // Reads the single stored user row and company row; if a queries object is null, that row
        // stays null.
        val userQueries = getUserQueries()
        var user: DUser? = null
        userQueries?.selectAll()?.apply {
            user = executeAsOne()
        }

        val perusahaanQueries = getPerusahaanQueries()
        var perusahaan: DPerusahaan? = null
        perusahaanQueries?.selectAll()?.apply {
            perusahaan = executeAsOne()
        }

        // toString on a null value yields the text null, so both ids are non-null strings after
        // this and the request carries that text.
        idPdam = perusahaan?.idpdam.toString()
        idUser = user?.iduserserver.toString()
        // The auth token comes from Stash under the key token; the result arrives later through
        // ProcessData.
        presenter?.loadData(idPdam, idUser, Stash.getString("token"))
    }

    /**
     * Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the names follow that
     * order; any other value gives an empty string.
     */
    fun GetHari(day: Int): String {


        return when(day){
            1-> "Minggu"
            2 -> "Senin"
            3 -> "Selasa"
            4 -> "Rabu"
            5 -> "Kamis"
            6 -> "Jumat"
            7 -> "Sabtu"
            else -> ""

        }



    }

    /**
     * Expects a month from 1 to 12, one more than Calendar.MONTH; out-of-range values give an
     * empty string.
     */
    fun GetBulan(month: Int): String {


        return when (month) {
            1 -> "Januari"
            2 -> "Februari"
            3 -> "Maret"
            4 -> "April"
            5 -> "Mei"
            6 -> "Juni"
            7 -> "Juli"
            8 -> "Agustus"
            9 -> "September"
            10 -> "Oktober"
            11 -> "November"
            12 -> "Desember"
            else -> ""

        }


    }

    /**
     * Uses the layout's toolbar as the action bar with a custom back icon and no title; tapping
     * the icon behaves like the back button.
     */
    fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_notification))

        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_back
            )

        )
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        supportActionBar?.setDisplayShowTitleEnabled(false)
        findViewById<Toolbar>(R.id.toolbar_notification).setNavigationOnClickListener { onBackPressed() }

    }

    /**
     * Common shape for the adapter's rows: header rows report isHeader as true, and the click
     * listener uses that to skip them, while notification rows carry the fields copied in
     * ProcessData.
     */
    interface ListItem {

        val isHeader: Boolean
        val id: Int
        val tipe: String
        val judul: String
        val keterangan: String
        val tanggal: String
        val waktu: String

    }
}
