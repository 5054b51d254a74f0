/*
 * Collects the land and building details of one stepper step and saves them through
 * sambunganQueries.update2 before telling the hosting activity to proceed. onViewCreated sets up
 * two spinners whose lists are owned by the presenter and filled asynchronously. It also prefills
 * the form when stored rows exist and binds the continue button. The skip menu item runs the same
 * compileForm path. Presenter success callbacks redraw each spinner and reselect any remembered
 * value. The @State fields are written to and read from a Bundle by the generated state saver.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.detilpersil

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.evernote.android.state.State
import com.mcxiaoke.koi.ext.onClick
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.JenisBangunanSpinnerAdapter
import id.co.zaltaria.pdaminfo.adapter.KepemilikanSpinnerAdapter
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener
import id.co.zaltaria.pdaminfo.repository.models.BangunanData
import id.co.zaltaria.pdaminfo.repository.models.KepemilikanData
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import kotlinx.android.synthetic.main.fragment_detil_persil.*

class DetilPersilFragment : MvpFragment<IDetilPersilPresenter>(),
    IDetilPersilView, Step {

    @State
    var luastanah: String? = null
    @State
    var luasbangunan:String? = null
    @State
    var jenisbangunan: String? = null
    @State
    var penghuni: String? = null
    @State
    var kepemilikan: String? = null
    @State
    var pemilik: String? = null
    var onProceedListener: IOnProceedListener? = null
    // Reads "idPDAM" from the arguments on first use. When newInstance was given null the key is
    // never put, so this is null and the presenter loads are called with null.
    val idPDAM: Int? by lazy {
        arguments?.get("idPDAM") as Int?
    }
    var jenisBangunanAdapter: JenisBangunanSpinnerAdapter? = null
    var kepemilikanAdapter: KepemilikanSpinnerAdapter? = null
    // The host activity must implement IOnProceedListener, otherwise a ClassCastException with its
    // own message is thrown. compileForm uses the stored listener to advance the stepper.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onProceedListener = context as IOnProceedListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement onSomeEventListener"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Repeats the listener cast with the current context. A host that lacks the interface
        // therefore also fails here, before the view is built.
        context?.let { onAttach(it) }
        setHasOptionsMenu(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)

    }

    // Starts at 0 and is set from selectCount in onViewCreated, where a value above 0 triggers the
    // prefill.
    @State
    var countdata:Int? = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_detil_persil, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        buildSpinnerJenisBangunan()
        buildSpinnerKepemilikan()
        // Each spinner pick overwrites jenisbangunan with the chosen item's jenis, which
        // compileForm later writes out.
        spnjenisbangunan.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                // The cast assumes every adapter item is BangunanData, as supplied by
                // presenter.dataJenisBangunan.
                val data =
                    parent?.getItemAtPosition(position) as BangunanData
                jenisbangunan = data.jenis
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        // Same pattern as the building-type spinner, storing the chosen item's kepemilikan.
        spnkepemilikan.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                val data =
                    parent?.getItemAtPosition(position) as KepemilikanData
                kepemilikan = data.kepemilikan
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        countdata = sambunganQueries?.selectCount()?.executeAsOne()?.toInt()
        // Only when the query reports at least one stored row is the form prefilled from
        // selectAll. The two spinner values go into the fields and are selected once the lists load.
        if (countdata!! >0){
            val data = sambunganQueries?.selectAll()?.executeAsOne()
            edtluastanah.setText(data?.luastanah)
            edtluasbangunan.setText(data?.luasbangunan)
            edtpenghuni.setText(data?.penghuni)
            edtnamapemilik.setText(data?.pemilik)
            jenisbangunan = data?.jenisbangunan
            kepemilikan = data?.kepemilikan
        }
        btnlanjut.onClick {
            compileForm()
        }



    }

    // Returning null makes the stepper accept this step with no check.
    override fun verifyStep(): VerificationError?  = null

    override fun onSelected(){

    }

    override fun onError(error: VerificationError){

    }

    companion object {
        @JvmStatic
        fun newInstance(position: Int, idPDAM: Int?): DetilPersilFragment {

            val fragment = DetilPersilFragment()
            val bundle = Bundle().apply {
                putInt("position", position)
                idPDAM?.let { putInt("idPDAM", idPDAM) }
            }

            fragment.arguments = bundle
            return fragment
        }
    }
    // Every load failure reported by the presenter opens the same generic error dialog.
    override fun getDataFail(message: String?) {
        showDialogError()
    }

    override fun onShowEmpty() {
    }

    override fun onShowSuccessJenisBangunan() {
        jenisBangunanAdapter?.notifyDataSetChanged()
        // Finds the remembered or prefilled jenisbangunan in the loaded list. If it matches the
        // third item, the index is 2 and that item is selected. No match or no presenter gives -1,
        // and the spinner keeps its current item.
        val index = presenter?.dataJenisBangunan?.indexOfFirst { it.jenis == jenisbangunan } ?: -1
        if (index >= 0) spnjenisbangunan.setSelection(index)
    }

    override fun onShowSuccessKepemilikan() {
        kepemilikanAdapter?.notifyDataSetChanged()
        // Same reselection as above for ownership. setSelection also fires onItemSelected, which
        // writes the same value back.
        val index = presenter?.dataKepemilikan?.indexOfFirst { it.kepemilikan == kepemilikan } ?: -1
        if (index >= 0) spnkepemilikan.setSelection(index)
    }

    // Built when the fragment is constructed, with this fragment as its view. createPresenter
    // returns this same instance.
    val mPresenter = DetilPersilPresenterImpl(this, SchedulerProvider())
    override fun createPresenter(): IDetilPersilPresenter = mPresenter

    fun buildSpinnerJenisBangunan(){
        // The adapter is handed the list from dataJenisBangunan before getJenisBangunan is
        // asked to load it. onShowSuccessJenisBangunan then calls notifyDataSetChanged to redraw
        // the spinner.
        jenisBangunanAdapter = JenisBangunanSpinnerAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            presenter?.dataJenisBangunan!!
        )

        spnjenisbangunan.adapter = jenisBangunanAdapter
        // The request runs after the adapter already holds the shared list, so results added to
        // that list appear once onShowSuccessJenisBangunan notifies the adapter.
        presenter?.getJenisBangunan(idPDAM)
        jenisBangunanAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    // Mirrors buildSpinnerJenisBangunan for the ownership list and getKepemilikan.
    fun buildSpinnerKepemilikan(){
        kepemilikanAdapter = KepemilikanSpinnerAdapter(
            requireActivity(),
            android.R.layout.simple_spinner_item,
            presenter?.dataKepemilikan!!
        )

        spnkepemilikan.adapter = kepemilikanAdapter
        presenter?.getKepemilikan(idPDAM)
        kepemilikanAdapter?.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
    // Blank numeric fields become "0", a blank owner name becomes "", and unset spinner values
    // become "". This makes every update2 argument non-null. For example, an empty land-area field
    // with all other fields filled sends "0" as the first argument.
    fun compileForm(){
        luastanah = if (edtluastanah.text?.isEmpty()!!) "0"
        else edtluastanah.text?.toString()

        luasbangunan = if (edtluasbangunan.text?.isEmpty()!!) "0"
        else edtluasbangunan.text?.toString()

        penghuni = if (edtpenghuni.text?.isEmpty()!!) "0"
        else edtpenghuni.text?.toString()

        pemilik = if (edtnamapemilik.text?.isEmpty()!!) ""
        else edtnamapemilik.text?.toString()

        if (jenisbangunan == null) jenisbangunan = ""
        if (kepemilikan == null) kepemilikan = ""
        sambunganQueries?.update2(
            luastanah!!,luasbangunan!!,jenisbangunan!!,
            penghuni!!,kepemilikan!!,pemilik!!)
        // The host is told to proceed only after update2 has been called.
        onProceedListener?.onProceed()
    }

    // Adds the no-connection dialog on top of whatever the base class does.
    override fun showNoConnectivity() {
        super.showNoConnectivity()
        showDialogNoConnection()
    }



    // Both the close icon and the retry button only dismiss the dialog. Because
    // cancelOnTouchOutside is false, a tap outside leaves the dialog open.
    fun showDialogError(){
        val isDialog = MaterialDialog(requireActivity()).customView(R.layout.view_error_layout)
        val inflate = isDialog.getCustomView()
        val btnRetry = inflate.findViewById<View>(R.id.btnreload) as AppCompatButton
        val tblClose = inflate.findViewById<View>(R.id.tblClose) as AppCompatImageView

        tblClose.onClick {
            isDialog.dismiss()
        }

        btnRetry.onClick {
            isDialog.dismiss()
        }

        isDialog.cancelOnTouchOutside(false)
        isDialog.show()
    }

    fun showDialogNoConnection(){
        val isDialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val inflate = isDialog.getCustomView()
        val btnRetry = inflate.findViewById<View>(R.id.btnreload) as AppCompatButton
        val btnEnableConn = inflate.findViewById<View>(R.id.btnsetting) as AppCompatButton

        // Opens the system wireless settings without dismissing, so the dialog is still shown on
        // return.
        btnEnableConn.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }

        btnRetry.onClick {
            // Retry closes the dialog only when NetworkUtils reports a connection; otherwise the
            // dialog stays open.
            if (NetworkUtils.isConnected()){
                isDialog.dismiss()
            }
        }

        isDialog.cancelOnTouchOutside(false)
        isDialog.show()
    }

    // The menu appears only because setHasOptionsMenu(true) was called earlier.
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_persil, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            // Skipping saves whatever has been entered, with blanks defaulted by compileForm, then
            // proceeds. Returning true marks the item as handled.
            R.id.menu_lewati -> {
                compileForm()
                true
            }
            else -> false
        }
    }

}
