/*
 * Represents one row of a FastAdapter RecyclerView list, either a header or a branch row. The
 * header shows the head office profile with a logo and a Google map; the branch row shows a name,
 * an address, and call and location buttons. Callers fill the item through chained setters and
 * pick the row kind with setType. The adapter then calls layoutRes and getViewHolder, then
 * bindView and unbindView, and each dispatches on mType. The header holder starts its MapView on
 * every bind and gets the map later in onMapReady, which calls back into the outer item to place
 * the head office marker.
 */
package id.co.zaltaria.pdaminfo.item

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.utils.AppLogger

@Suppress("unused")
class ProfilCabangItem() : AbstractItem<RecyclerView.ViewHolder>() {
    // properties for identifying the item
    @JvmField
    val typeContent = 1
    /**
     * Header rows use 0 and content rows use 1; layoutRes, getViewHolder, bindView and unbindView
     * all compare mType with these two values.
     */
    @JvmField
    var typeHeader = 0

    // properties which are specific to this item
    @JvmField
    val mTag: String = ProfilCabangItem::class.java.simpleName

    /**
     * Prefix of the logo URL, joined to the first resFolder entry and logoPDAM with no separator
     * added.
     */
    @JvmField
    var urlDomain: String? = null
    /**
     * A list split on "|" in typeHeaderbindView; only its first non-trailing entry is used, as the
     * logo folder.
     */
    @JvmField
    var resFolder: String? = null
    /**
     * Decides whether the branch call button is shown.
     */
    @JvmField
    var telepon: StringHolder? = null
    /**
     * Stored as text; with latitude, decides whether the location button is shown.
     */
    @JvmField
    var longitude: StringHolder? = null
    @JvmField
    var latitude: StringHolder? = null
    @JvmField
    var alamatCab: StringHolder? = null
    @JvmField
    var namaCab: StringHolder? = null
    @JvmField
    var emailstr: StringHolder? = null
    @JvmField
    var facebookstr: StringHolder? = null
    @JvmField
    var webstr: StringHolder? = null
    @JvmField
    var teleponstr: StringHolder? = null
    @JvmField
    var namaPDAM: StringHolder? = null
    @JvmField
    var alamatPDAM: StringHolder? = null
    /**
     * Plain file name appended to urlDomain and the resFolder entry; null or empty shows the
     * no_image placeholder.
     */
    @JvmField
    var logoPDAM: String? = null
    @JvmField
    var sloganPDAM: StringHolder? = null
    /**
     * Used as the marker title and as the iwloc value of the fallback maps link.
     */
    @JvmField
    var namaPusat: String? = null
    /**
     * Read once, when mType is initialised during construction.
     */
    @JvmField
    var jumCabang: Int? = 0
    /**
     * Head office coordinates for the header map; with the 0.0 defaults the marker and camera sit
     * at 0,0 until set.
     */
    @JvmField
    var latPusat: Double? = 0.0
    @JvmField
    var longPusat: Double? = 0.0

    /**
     * Throws a NullPointerException if setType(null) was called; otherwise returns mType.
     */
    override val type: Int
        get() = mType!!

    override val layoutRes: Int
        get() {
            val type = type

            // Any type other than 0 or 1 gets layout id 0; such an item still gets a
            // ContentViewHolder from getViewHolder, but bindView binds nothing to it.
            return when (type) {
                typeHeader -> R.layout.view_profil_header
                typeContent -> R.layout.view_profil_cabang
                else -> 0
            }
        }

    //The viewHolder used for this item
    override fun getViewHolder(v: View): RecyclerView.ViewHolder {
        val type = type

        return when (type) {
            // The header holder is an inner class, so its map callback reaches this item's head
            // office fields and tag.
            typeHeader -> HeaderProfilViewHolder(v)
            typeContent ->  ContentViewHolder(v)
            else -> ContentViewHolder(v)
        }
    }

    /*
    Bind the data for this item onto the viewHolder.
    */
    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val type = type
        // Types other than typeHeader and typeContent bind nothing.
        when (type) {
            typeHeader -> typeHeaderbindView(holder)
            typeContent -> typeContentbindView(holder)
        }
    }

    fun typeContentbindView(holder: RecyclerView.ViewHolder) {
        val ctx = holder.itemView.context
        // The cast throws ClassCastException if a non-content holder arrives, so this must only
        // run for typeContent items. applyToOrHide hides the text view when the holder or its text
        // is null.
        StringHolder.applyToOrHide(namaCab, (holder as ContentViewHolder).namacabang)
        StringHolder.applyToOrHide(alamatCab, holder.alamatcabang)
        //bind the basic view parts
        UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(ctx, Color.LTGRAY, true))
        // Show the call button only when a phone number is set
        if (telepon?.text != null && getTelepon() != "-" && getTelepon() != "") {
            // The telepon?.text null check comes first because getTelepon turns missing text into
            // the string "null", which would pass the "-" and "" tests. For example,
            // setTelepon("-") leaves the button INVISIBLE, which keeps its space in the layout.
            holder.btnTelp!!.visibility = View.VISIBLE
        } else {
            holder.btnTelp!!.visibility = View.INVISIBLE
        }
        // Show the location button only when coordinates are set
        if (latitude?.text != null && longitude?.text != null &&
            getLatitude() != "-" && getLatitude() != "" && getLongitude() != "-" && getLongitude() != "") {
            // All four tests must pass; setLatitude("-6.2") with setLongitude("") hides the
            // button.
            holder.btnLokasi!!.visibility = View.VISIBLE
        } else {
            holder.btnLokasi!!.visibility = View.INVISIBLE
        }
    }

    fun typeHeaderbindView(holder: RecyclerView.ViewHolder) {
        val ctx = holder.itemView.context

        if (holder is HeaderProfilViewHolder) {
            // Runs on every header bind, so each bind registers a new getMapAsync callback and
            // onMapReady adds the marker again.
            holder.initializeMapView()

            try {
                //bind the view parts
                StringHolder.applyToOrHide(namaPDAM, holder.namaPdam)
                StringHolder.applyToOrHide(sloganPDAM, holder.sloganPdam)
                StringHolder.applyToOrHide(alamatPDAM, holder.alamatPdam)
                StringHolder.applyToOrHide(webstr, holder.profweb)
                StringHolder.applyToOrHide(emailstr, holder.profEmail)
                StringHolder.applyToOrHide(facebookstr, holder.proffacebook)
                StringHolder.applyToOrHide(teleponstr, holder.profphone)

                // Split the resource folder list on "|"
                val vars = resFolder!!.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                // resFolder!! and the split run before this check. A null resFolder throws into
                // the catch below, and so does a resFolder with no non-empty entry when a logo is
                // set; neither the logo nor the placeholder is then set. Example: resFolder
                // "img/|doc/" and logoPDAM "a.png" give urlDomain + "img/a.png".
                if (!this.logoPDAM.isNullOrEmpty()) {
                    val logoPrfileUrl = urlDomain + vars[0] + this.logoPDAM
                    // Glide shows no_image if the load fails; a null profileImage throws into the
                    // catch.
                    Glide.with(ctx).load(logoPrfileUrl)
                        .optionalFitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.no_image)
                        .into(holder.profileImage!!)
                } else {
                    // Setting the placeholder here stops a recycled holder from keeping an earlier
                    // logo.
                    holder.profileImage?.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.no_image ))
                }

            } catch (e: Exception) {
                // A logged failure leaves the logo unbound for this bind.
                AppLogger.error(mTag, e)
            }
        }
    }

    @Suppress("unused")
    inner class HeaderProfilViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnMapReadyCallback {
        /**
         * Same object as itemView; onMapReady takes its context from here.
         */
        var view: View? = itemView
        val namaPdam: AppCompatTextView? = itemView.findViewById(R.id.txtnamapdam)
        val sloganPdam: AppCompatTextView? = itemView.findViewById(R.id.txtsloganpdam)
        val alamatPdam: AppCompatTextView? = itemView.findViewById(R.id.txtalamatpdam)
        val profileImage: AppCompatImageView? = itemView.findViewById(R.id.profile_image)
        val profweb: AppCompatTextView? = itemView.findViewById(R.id.profweb)
        val profphone: AppCompatTextView? = itemView.findViewById(R.id.profphone)
        val proffacebook: AppCompatTextView? = itemView.findViewById(R.id.proffacebook)
        val profEmail: AppCompatTextView? = itemView.findViewById(R.id.profemail)
        val mapView: MapView? = itemView.findViewById(R.id.map)
        /**
         * Assigned only in onMapReady; reading it earlier throws
         * UninitializedPropertyAccessException, which unbindView catches.
         */
        lateinit var gMap: GoogleMap

        fun initializeMapView() {
            // The MapView gets onCreate before getMapAsync and onResume after it so that it draws.
            // Passing null to onCreate restores no saved state. A layout without R.id.map skips
            // map setup.
            if ((this.itemView.findViewById<MapView>(R.id.map) != null)) {
                // Initialise the MapView
                this.itemView.findViewById<MapView>(R.id.map).onCreate(null)
                this.itemView.findViewById<MapView>(R.id.map).getMapAsync(this)
                this.itemView.findViewById<MapView>(R.id.map).onResume()
            }
        }

        override fun onMapReady(googleMap: GoogleMap?) {
            // A null map throws here. The later setMapLocation call belongs to the outer item, so
            // the marker uses the fields of the item whose getViewHolder created this holder.
            gMap = googleMap!!

            try {
                // An initialisation failure is only logged; configuration continues.
                MapsInitializer.initialize(view?.context)
            } catch (e: Exception) {
                AppLogger.error(mTag, e)
            }
            gMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            // setAllGesturesEnabled(true) already enables tilt, rotate and zoom gestures; the
            // setters below also turn on the toolbar, zoom controls and compass.
            gMap.uiSettings.setAllGesturesEnabled(true)
            gMap.uiSettings.isMapToolbarEnabled = true
            gMap.uiSettings.isTiltGesturesEnabled = true
            gMap.uiSettings.isZoomControlsEnabled = true
            gMap.uiSettings.isCompassEnabled = true
            gMap.uiSettings.isRotateGesturesEnabled = true
            gMap.uiSettings.isZoomGesturesEnabled = true
            // This context is the one later used to start the external map activity on marker
            // click.
            setMapLocation(gMap, view!!.context)
        }

    }
    /*
    Adds a marker for the head office to the map and moves the camera onto it */
    fun setMapLocation(map: GoogleMap, ctx: Context) {

        // Add a marker for this company
        createMarker(map, latPusat, longPusat, namaPusat)
        //Set the initial camera position
        val latlng = LatLng(latPusat!!, longPusat!!)
        // latPusat!! and longPusat!! throw if either was set to null; the camera is placed at zoom
        // 17 without animation.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(latlng).zoom(17f).build()))
        // Returning true consumes the click, so the map's default marker behaviour does not run;
        // that is why showInfoWindow is called here. Example: a marker at -6.2, 106.8 builds
        // geo:0,0?q=-6.2,106.8.
        map.setOnMarkerClickListener { marker ->
            marker.showInfoWindow()
            // Called when the marker is clicked
            val gmmIntentUri = Uri.parse("geo:0,0?q=" +
                    marker.position.latitude +
                    ","
                    + marker.position.longitude)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            try {
                ctx.startActivity(mapIntent)
            } catch (ex: ActivityNotFoundException) {
                // Reached only when no installed activity handles the geo URI; opens an http maps
                // link with the same point and the marker title as iwloc.
                val unrestrictedIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://maps.google.com/maps?q="
                                + marker.position.latitude
                                + ","
                                + marker.position.longitude
                                + "&iwloc="
                                + marker.title))
                ctx.startActivity(unrestrictedIntent)
            }
            // The click event is consumed
            true
        }
    }

    // Creation of the marker for the map
    fun createMarker(googleMap: GoogleMap, latitude: Double?, longitude: Double?, title: String?) {
        // Create a marker
        val markerOptions = MarkerOptions()
        // Both coordinates must be non-null. An anchor of 0.5,0.5 centres the icon on the point
        // instead of the default bottom-centre, and the info window opens at once without a click.
        val latlng = LatLng(latitude!!, longitude!!)
        // Add a marker - show the info window
        googleMap.addMarker(markerOptions.position(latlng)
                .anchor(0.5f, 0.5f)
                .title(title))
                .showInfoWindow()
    }

    /**
     * Looks up its four views once; typeContentbindView dereferences btnTelp and btnLokasi with
     * !!, so the content layout must contain both ids.
     */
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val btnLokasi: AppCompatImageView? = itemView.findViewById(R.id.btnLokasi)
        val btnTelp: AppCompatImageView? = itemView.findViewById(R.id.btnTelpCab)
        val namacabang: AppCompatTextView? = itemView.findViewById(R.id.namacabang)
        val alamatcabang: AppCompatTextView? = itemView.findViewById(R.id.alamatcabang)
    }

    override fun unbindView(holder: RecyclerView.ViewHolder) {
        super.unbindView(holder)
        val type = type
        // Mirrors bindView's dispatch on mType; other types unbind nothing beyond the base class.
        when (type) {
            typeHeader -> if (holder is HeaderProfilViewHolder) {
                // gMap is assigned only in onMapReady; if that has not run yet there is nothing to clear.
                // Clearing the map and setting MAP_TYPE_NONE empties the recycled holder. The next
                // bind adds the marker again through onMapReady.
                try {
                    holder.gMap.clear()
                    holder.gMap.mapType = GoogleMap.MAP_TYPE_NONE
                } catch (e: UninitializedPropertyAccessException) {
                    AppLogger.error(mTag, e)
                }
            }
            // Only the texts are cleared; text and button visibility are recomputed on the next
            // bind.
            typeContent -> if (holder is ContentViewHolder) {
                holder.namacabang?.text = null
                holder.alamatcabang?.text = null
            }
        }
    }

    /**
     * Sets the row kind: pass 0 for a header or 1 for a branch. Like every setter here it returns
     * this, so calls can be chained.
     */
    fun setType(type: Int?): ProfilCabangItem {
        mType = type
        return this
    }

    /**
     * Each StringHolder setter wraps the value even when it is null. The holder then exists with
     * null text, which applyToOrHide hides.
     */
    fun setNamaCab(namaCab: String?): ProfilCabangItem {
        this.namaCab = StringHolder(namaCab)
        return this
    }

    fun setAlamatCab(alamatCab: String?): ProfilCabangItem {
        this.alamatCab = StringHolder(alamatCab)
        return this
    }

    fun setLatitude(latitude: String?): ProfilCabangItem {
        this.latitude = StringHolder(latitude)
        return this
    }

    fun setLongitude(longitude: String?): ProfilCabangItem {
        this.longitude = StringHolder(longitude)
        return this
    }

    fun setTelepon(telepon: String?): ProfilCabangItem {
        this.telepon = StringHolder(telepon)
        return this
    }

    fun setNamaPDAM(namaPDAM: String?): ProfilCabangItem {
        this.namaPDAM = StringHolder(namaPDAM)
        return this
    }

    fun setSloganPDAM(sloganPDAM: String?): ProfilCabangItem {
        this.sloganPDAM = StringHolder(sloganPDAM)
        return this
    }

    fun setAlamatPDAM(alamatPDAM: String?): ProfilCabangItem {
        this.alamatPDAM = StringHolder(alamatPDAM)
        return this
    }

    fun setLogoPDAM(logoPDAM: String?): ProfilCabangItem {
        this.logoPDAM = logoPDAM
        return this
    }

    fun setResFolder(resFolder: String?): ProfilCabangItem {
        this.resFolder = resFolder
        return this
    }

    fun setUrlDomain(urlDomain: String?): ProfilCabangItem {
        this.urlDomain = urlDomain
        return this
    }

    fun setFacebook(facebookstr: String?): ProfilCabangItem {
        this.facebookstr = StringHolder(facebookstr)
        return this
    }

    fun setEmail(emailstr: String?): ProfilCabangItem {
        this.emailstr = StringHolder(emailstr)
        return this
    }

    fun setWeb(webstr: String?): ProfilCabangItem {
        this.webstr = StringHolder(webstr)
        return this
    }

    fun setTeleponStr(teleponstr: String?): ProfilCabangItem {
        this.teleponstr = StringHolder(teleponstr)
        return this
    }

    fun setNamaPusat(namaPusat: String?): ProfilCabangItem {
        this.namaPusat = namaPusat
        return this
    }

    /**
     * Does not change mType, which copied jumCabang only once, at construction.
     */
    fun setJumCabang(jumCabang: Int?): ProfilCabangItem {
        this.jumCabang = jumCabang
        return this
    }

    /**
     * Setting null makes setMapLocation throw on the next map callback.
     */
    fun setLatPusat(latPusat: Double?): ProfilCabangItem {
        this.latPusat = latPusat
        return this
    }

    fun setLongPusat(longPusat: Double?): ProfilCabangItem {
        this.longPusat = longPusat
        return this
    }

    /**
     * Initialised after jumCabang in declaration order, so it starts as 0, which is typeHeader;
     * call setType(1) for a branch row.
     */
    @JvmField
    var mType: Int? = jumCabang

    fun getLatPusat(): Double? {
        return latPusat
    }

    fun getLongPusat(): Double? {
        return longPusat
    }

    fun getWebstr(): StringHolder? {
        return webstr
    }

    fun getTeleponstr(): StringHolder? {
        return teleponstr
    }

    fun getEmailstr(): StringHolder? {
        return emailstr
    }

    fun getFacebookstr(): StringHolder? {
        return facebookstr
    }

    fun getResFolder(): String? {
        return resFolder
    }

    fun getUrlDomain(): String? {
        return urlDomain
    }

    fun getLogoPDAM(): String? {
        return logoPDAM
    }

    fun getNamaPusat(): String? {
        return namaPusat
    }

    /**
     * These text getters return the string "null", not null, when the holder or its text is
     * missing, because Kotlin's toString on a null receiver yields "null". For example,
     * getNamaCab() on a fresh item gives "null".
     */
    fun getAlamatPDAM(): String {
        return alamatPDAM?.text.toString()
    }

    fun getSloganPDAM(): String {
        return sloganPDAM?.text.toString()
    }

    fun getNamaPDAM(): String {
        return namaPDAM?.text.toString()
    }

    fun getNamaCab(): String {
        return namaCab?.text.toString()
    }

    fun getAlamatCab(): String {
        return alamatCab?.text.toString()
    }

    fun getLatitude(): String {
        return latitude?.text.toString()
    }

    fun getLongitude(): String {
        return longitude?.text.toString()
    }

    /**
     * Because of that "null" result, typeContentbindView checks telepon?.text before comparing
     * this value with "-" and "".
     */
    fun getTelepon(): String {
        return telepon?.text.toString()
    }
}
