/*
 * Lets the user pick a location on a map and return its coordinates to the calling screen.
 * onCreate starts the Places and fused-location clients and asks for the map asynchronously.
 * onMapReady then centres on the coordinates passed in the intent, checks the location permission
 * and installs camera listeners. After the camera stops moving, getLocation runs a Places
 * current-place lookup whose first result is kept in tempLatitude and tempLongitude.
 * pickCurrentPlace returns those values with RESULT_OK, and hasFetch and animateMarker carry state
 * between the camera listeners and the lookup.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import kotlinx.android.synthetic.main.activity_maps.*

class MapsActivity : BaseActivity(), OnMapReadyCallback {

    // Read lazily from the starting intent. onMapReady unwraps both with !!, so the caller must
    // supply "latitude" and "longitude" as Double extras.
    private val latitude: Double? by lazy { intent?.extras?.get("latitude") as Double? }
    private val longitude: Double? by lazy { intent?.extras?.get("longitude") as Double? }

    // Cleared each time the camera starts moving, so the next idle event runs a fresh Places
    // lookup. getLocation returns early while it is true.
    private var hasFetch = false
    private var mDefaultLocation: LatLng? = null
    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null
    private var mMap: GoogleMap? = null
    private var mLastKnownLocation: Location? = null
    private var mLikelyPlaceAddresses: Array<String?>? = null
    private var mLikelyPlaceAttributions: Array<String?>? = null
    private var mLikelyPlaceLatLngs: Array<LatLng?>? = null
    private var mLikelyPlaceNames: Array<String?>? = null
    private var mLocationPermissionGranted = false
    private var mPlacesClient: PlacesClient? = null
    private val mTag = MapsActivity::class.java.simpleName

    // Set true at the start of each lookup and read when a camera move starts, to decide whether
    // to lift the centre marker.
    private var animateMarker = true

    //default zoom
    private val DEFAULT_ZOOM = 15
    private val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1

    //temp
    private var tempLatitude: Double? = 0.0
    // The coordinates returned to the caller. They stay 0.0 until a Places lookup succeeds with at
    // least one place.
    private var tempLongitude: Double? = 0.0

    /** Maximum number of likely places to keep.  */
    private val M_MAX_ENTRIES = 1


    // Wires the map, toolbar, clients and buttons. The map is not usable until onMapReady fires
    // later.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)

        val mapFragment =
            supportFragmentManager.findFragmentById(KotaBatamR.id.map) as SupportMapFragment?

        mDefaultLocation =
            if (latitude != null && longitude != null) LatLng(latitude!!, longitude!!) else null

        mapFragment!!.getMapAsync(this)

        setupToolBar()

        progress_circular.visibility = View.GONE

        val apiKey = getString(R.string.api_key_2)
        // Places must be initialized with the key before createClient on the next step.
        Places.initialize(applicationContext, apiKey)

        mPlacesClient = Places.createClient(this)

        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        btnCurrLoc.onClick {
            defaultLocation()
        }

        btnPickLoc.onClick {
            pickCurrentPlace()
        }

    }

    private fun setupToolBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_back
            )
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    // The toolbar back arrow finishes without calling setResult, so the caller receives the
    // default cancelled result.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }

    // Does nothing until the map is ready. Without permission it only starts the permission flow,
    // so the user must tap again after granting. Coordinates go back as strings under "LATITUDE"
    // and "LONGITUDE", or "0.0" if no lookup has succeeded yet.
    private fun pickCurrentPlace() {
        if (mMap == null) {
            return
        }

        if (mLocationPermissionGranted) {
            val data = Intent()
            data.putExtra("LATITUDE", tempLatitude.toString())
            data.putExtra("LONGITUDE", tempLongitude.toString())
            setResult(Activity.RESULT_OK, data)
            finish()
        } else {
            getLocationPermission()
        }
    }

    // Re-centres on the intent coordinates at zoom 15, then asks for a place lookup, which is
    // skipped if hasFetch is set.
    private fun defaultLocation() {
        mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(mDefaultLocation, DEFAULT_ZOOM.toFloat()))
        getLocation()
    }

    // Resets the flag first so it reflects the current permission state. When permission is
    // already held the device location is fetched at once; otherwise the answer arrives later in
    // onRequestPermissionsResult.
    private fun getLocationPermission() {
        mLocationPermissionGranted = false
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            mLocationPermissionGranted = true
            //get current location
            getDeviceLocation()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1 with a first result of granted continues. A denial leaves
        // mLocationPermissionGranted false, and nothing else happens.
        if (requestCode == PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            mLocationPermissionGranted = true
            getDeviceLocation()
        }
    }

    @SuppressLint("MissingPermission")
    private fun getDeviceLocation() {

        try {
            if (mLocationPermissionGranted) {
                // The listener is bound to this activity and runs later, so the surrounding try
                // only covers registering it, not the camera moves inside it.
                mFusedLocationProviderClient!!.lastLocation.addOnSuccessListener(this) { location ->
                    if (location != null) {
                        mLastKnownLocation = location
                        mMap!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    mLastKnownLocation?.latitude!!,
                                    mLastKnownLocation?.longitude!!
                                ), DEFAULT_ZOOM.toFloat()
                            )
                        )
                    } else {
                        // No cached fix exists, so the camera falls back to the intent
                        // coordinates.
                        Log.d(mTag, "Current location is null. Using defaults.")
                        mMap!!.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                mDefaultLocation,
                                DEFAULT_ZOOM.toFloat()
                            )
                        )
                    }
                    // Runs on both branches, so a place lookup follows every successful location
                    // read.
                    getLocation()
                }

            }
        } catch (e: Exception) {
            Log.e("Exception: %s", e.message!!)
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {

        //if data has been fetched then skip
        if (hasFetch) {
            return
        }

        // The spinner shown here is hidden only inside the result loop or on failure.
        animateMarker = true
        progress_circular.visibility = View.VISIBLE

        val placeFields = listOf(Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

        val request = FindCurrentPlaceRequest.builder(placeFields).build()
        val placeResponse = mPlacesClient?.findCurrentPlace(request)
        placeResponse?.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                val response = task.result
                // Caps how many likely places are kept. With M_MAX_ENTRIES at 1 and five
                // likelihoods, count is 1; with none it is 0 and the loop never runs.
                val count = when {
                    response.placeLikelihoods.size < M_MAX_ENTRIES -> response.placeLikelihoods.size
                    else -> M_MAX_ENTRIES
                }
                var i = 0
                mLikelyPlaceNames = arrayOfNulls(count)
                mLikelyPlaceAddresses = arrayOfNulls(count)
                mLikelyPlaceAttributions = arrayOfNulls<String>(count)
                mLikelyPlaceLatLngs = arrayOfNulls(count)
                // Places are filled in the order the response lists them. With count 1, the first
                // pass sets index 0, i becomes 1, 1 > 0, and the loop breaks.
                for (placeLikelihood in response.placeLikelihoods) {
                    // Build a list of likely places to show the user.
                    val currPlace = placeLikelihood.place
                    mLikelyPlaceNames!![i] = currPlace.name!!
                    mLikelyPlaceAddresses!![i] = currPlace.address
                    mLikelyPlaceAttributions!![i] =
                        if (currPlace.attributions == null) null else TextUtils.join(
                            " ",
                            currPlace.attributions!!
                        )
                    mLikelyPlaceLatLngs!![i] = currPlace.latLng!!

                    //keep the place's coordinates as the picked location
                    progress_circular.visibility = View.GONE
                    // Whichever place is written last becomes the coordinates pickCurrentPlace
                    // returns; with one entry that is the first likelihood.
                    tempLatitude = currPlace.latLng?.latitude
                    tempLongitude = currPlace.latLng?.longitude

                    i++
                    if (i > count - 1) {
                        break
                    }
                }
            } else {
                progress_circular.visibility = View.GONE
                val exception = task.exception
                // ApiException carries a status code worth logging; other failures are logged with
                // their stack trace.
                if (exception is ApiException) {
                    Log.e(mTag, "Place not found: " + exception.statusCode)
                } else {
                    Log.e(mTag, "Place not found", exception)
                }
            }
        }


    }

    // Centres the map on the intent coordinates, then records the resulting camera target for the
    // idle listener to compare against.
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap
        var cameraPosition: LatLng? = LatLng(latitude!!, longitude!!)
        mMap!!.moveCamera(CameraUpdateFactory.newLatLng(cameraPosition))
        cameraPosition = mMap?.cameraPosition?.target
        mMap!!.uiSettings.isZoomControlsEnabled = false

        // Checks permission right after the map is ready, which leads to the device-location fetch
        // and the first lookup.
        getLocationPermission()

        // Lifts the marker 50 pixels and shifts its shadow while the user drags, and clears
        // hasFetch so the next idle event re-queries.
        mMap?.setOnCameraMoveStartedListener {
            if (animateMarker) {
                icon_marker.animate().translationY(-50f).start()
                icon_marker_shadow.animate().withStartAction {
                    icon_marker_shadow.setPadding(10, 0, 0, 0)
                }.start()
            }
            hasFetch = false
        }

        mMap?.setOnCameraIdleListener {
            // The marker drops back only when the camera rests away from the starting target. The
            // lookup runs on every idle event either way.
            if (mMap?.cameraPosition?.target != cameraPosition) {
                icon_marker.animate().translationY(0f).start()
                icon_marker_shadow.animate().withStartAction {
                    icon_marker_shadow.setPadding(0, 0, 0, 0)
                }.start()
            }
            getLocation()
        }


    }


}
