/*
 * Shows a list of payment methods for one transaction and hands the chosen one to
 * CanopusGatewayHostActivity. onCreate reads the transaction, notes, transfer time and total
 * passed in as arguments, builds the RecyclerView with a FastItemAdapter, and then calls
 * loadMetodeBayar to fill it from the method and bank query results. A click packs the item and
 * the same arguments into a Bundle and starts the gateway screen for a result, and a RESULT_OK
 * reply closes this screen too. The adapter must exist before loadMetodeBayar runs, since the load
 * adds its rows to it.
 */
package id.co.zaltaria.pdaminfo.feature.activity.metodebayar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.metrics.AddTrace
import com.gun0912.tedonactivityresult.model.ActivityResult
import com.idapgroup.argumentdelegate.argumentDelegate
import com.jaeger.library.StatusBarUtil
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.feature.activity.CanopusGatewayHostActivity
import id.co.zaltaria.pdaminfo.item.MetodeBayarItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MetodeBayarActivity : BaseActivity() {

    /**
     * Read lazily from the launching arguments; all four are passed on unchanged to the gateway
     * screen when an item is clicked.
     */
    val data by argumentDelegate<PTransaksi?>() // data transaksi
    val keterangan by argumentDelegate<HashMap<Int, PKetBayar?>>() // data keterangan
    val wktTrf by argumentDelegate<String?>() // waktu transfer
    /**
     * Must be present, because both the click handler and the bank filter in loadMetodeBayar
     * unwrap it with !!, so a missing value throws.
     */
    val totalTagihan by argumentDelegate<Double?>() // total tagihan

    lateinit var strUtils: IStringUtils

    val mTag = MetodeBayarActivity::class.java.simpleName
    /**
     * Created in onCreate before any items are added or state is saved; touching it earlier throws
     * as an uninitialized lateinit.
     */
    lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    var mSavedInstanceState: Bundle? = null

    @AddTrace(name = "MetodeBayarTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_metode_bayar)

        StatusBarUtil.setLightMode(this)

        mSavedInstanceState = savedInstanceState

        setupToolBar()

        strUtils = StringUtilsImpl()

        AppLogger.debug(mTag, data?.noSamb.toString())

        val manager = LinearLayoutManager(this)
        manager.isSmoothScrollbarEnabled = true

        findViewById<RecyclerView>(R.id.metode_rv).layoutManager = manager

        fastAdapter = FastItemAdapter()
        fastAdapter.verboseLoggingEnabled = true
        // Stable ids let RecyclerView match rows across updates by item identifier.
        fastAdapter.setHasStableIds(true)
        fastAdapter.verboseLoggingEnabled = true

        // on item click
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is MetodeBayarItem) {
                // These keys are the names under which the gateway screen receives each value as
                // an extra.
                val bundle = Bundle()
                bundle.putInt("idMetode", item.getIdMetode())
                bundle.putString("metode", item.getKodeMetode())
                bundle.putString("namaMetode", item.getNamaMetode())
                bundle.putString("deskMetode", item.getKetTambahan())
                bundle.putParcelable("parcel", data)
                bundle.putString("wktTrf", wktTrf)
                // The HashMap travels as a Serializable, so its PKetBayar values go along with it.
                bundle.putSerializable("pKetBayar", keterangan)
                bundle.putDouble("totalTagihan", totalTagihan!!)
                // The result arrives through an Rx stream, and observing on the main looper keeps
                // finish on the UI thread.
                TedRxOnActivityResult.with(this)
                    .startActivityForResult(
                        Intent(this, CanopusGatewayHostActivity::class.java).apply {
                            putExtras(bundle)
                        }
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                    .subscribe(object : Consumer<ActivityResult> {
                        override fun accept(t: ActivityResult) {
                            // Any other result code, such as a cancel, leaves this list open so
                            // another method can be chosen.
                            if (t.resultCode == Activity.RESULT_OK) {
                                finish()
                            }
                        }
                    })
            }
            false
        }

        findViewById<RecyclerView>(R.id.metode_rv).addItemDecoration(
            HorizontalDividerItemDecoration
                .Builder(this)
                .positionInsideItem(true)
                .showLastDivider()
                .build()
        )

        findViewById<RecyclerView>(R.id.metode_rv).adapter = fastAdapter

        loadMetodeBayar()
    }

    @SuppressLint("CheckResult")
    fun loadMetodeBayar() {
        val mItems: MutableList<MetodeBayarItem> = ArrayList()
        try {
            metodeBayarQueries?.selectAll()?.executeAsList()
                ?.forEach {
                    val listIcon: MutableList<String> = ArrayList()

                    // logos of the banks whose max tagihan covers the total
                    bankMetodeQueries?.metodeBayarById(it.idMetode)?.executeAsList()
                        ?.forEach { m ->
                            if (totalTagihan!! <= m.maxtagihan!!) {
                                listIcon.add(strUtils.decrypt(m.logo)!!)
                            }
                        }

                    mItems.add(
                        MetodeBayarItem()
                            .setIdMetode(it.idMetode.toInt())
                            .setKodeMetode(strUtils.decrypt(it.kode))
                            .setNamaMetode(strUtils.decrypt(it.nama))
                            .setWaktuTrf(wktTrf)
                            .setLogoDrawable(listIcon)
                            .setKetTambahan(strUtils.decrypt(it.keterangan))
                    )
                }

        } finally {
            // Runs even if a query or decrypt call throws, so rows built before the failure still
            // appear, while the exception still propagates.
            fastAdapter.add(mItems)
        }
    }

    /**
     * Uses the layout toolbar as the action bar, with a back icon and no title; the home button
     * press is handled in onOptionsItemSelected.
     */
    fun setupToolBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_back
            )
        )
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(_outState: Bundle) {
        var outState = _outState
        // Adapter state is written into the bundle before the superclass saves the rest.
        outState = fastAdapter.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
