/*
 * Shows a satellite map with a pin image fixed over its centre and keeps an address label in step
 * with the map point under the pin's tip. Whenever the camera stops, that point is
 * reverse-geocoded on a single background thread, and the result updates the label and
 * newLatitude/newLongitude on the main thread. The starting position comes from the intent extras,
 * then from the values LocationClass already holds, and otherwise from a LocationClass created
 * with this activity as its LocationInterface, whose getNewLatLng moves the camera. The bottom-bar
 * buttons copy or share the label, share a map link built from newLatitude/newLongitude, or open
 * SaveAddressDialog. That dialog's name comes back through getAddressName, which builds an
 * AddressModel for ShareAddressPresenter; the presenter answers through savedSuccesssfully or
 * saveFailed.
 */
package com.example.liveearthmap.ui.activities.shareAddress

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.liveearthmap.R
import com.example.liveearthmap.ads.InterstitialAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.database.AppDatabase
import com.example.liveearthmap.interfaces.LocationInterface
import com.example.liveearthmap.interfaces.ShareAddressInterface
import com.example.liveearthmap.models.AddressModel
import com.example.liveearthmap.ui.dialog.SaveAddressDialog
import com.example.liveearthmap.utils.Constants
import com.example.liveearthmap.utils.LocationClass
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import kotlinx.android.synthetic.main.activity_share_address.*
import kotlinx.android.synthetic.main.bottom_shareaddress_bar.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.Executors

class ShareAddressActivity : AppCompatActivity(), LocationInterface, ShareAddressContract.ShareAddressView,
    ShareAddressInterface {


    /**
     * Stays null until getMapAsync delivers the map; the camera idle listener that uses it through
     * getLatLngFromMarker is registered only after this field has been set.
     */
    private var mMap: MapboxMap? = null
    private var locationClass: LocationClass? = null
    /**
     * Starting position; both coordinates must be non-zero to count as given.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var textAddress: String? = null
    /**
     * Coordinates of the last geocoded Address that had a subAdminArea, taken from that Address
     * rather than from the pin point; sharePin and getAddressName read them, and both stay 0.0
     * until such a lookup succeeds.
     */
    private var newLatitude = 0.0
    private var newLongitude = 0.0
    private var presenter: ShareAddressPresenter? = null

    var flag = false
    /**
     * A single thread runs geocoding lookups one at a time, in the order they were queued;
     * onDestroy shuts it down.
     */
    private val geocoding = Executors.newSingleThreadExecutor()
    /**
     * Created in createLocationPickerMarker once the map style has loaded.
     */
    var ivLocationPicker : ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Mapbox instance must exist before setContentView inflates the map view.
        Mapbox.getInstance(this, getString(R.string.mapbox_token))
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_share_address)
        // The map view needs every lifecycle call forwarded, starting here; the overrides at the
        // end of the class forward the rest.
        map.onCreate(savedInstanceState)

        if (intent != null) {
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
        }

        map.getMapAsync { mapboxMap ->
            mMap = mapboxMap
            mapboxMap.setStyle("mapbox://styles/mapbox/satellite-streets-v11") {
                // The pin is added before the camera moves, so the idle listener below always has
                // a pin to measure.
                createLocationPickerMarker()
                mapboxMap.getUiSettings().setCompassEnabled(false)
                mapboxMap.getUiSettings().setLogoGravity(Gravity.CENTER_VERTICAL)
                mapboxMap.getUiSettings().setAttributionGravity(Gravity.CENTER_VERTICAL)

                // For example, extras of (12.5, 0.0) fail this check and fall back to getCurrLoc.
                if (latitude != 0.0 && longitude != 0.0)
                    showCurrentPosition(LatLng(latitude, longitude), "")
                else
                    getCurrLoc()

                // This also runs when the opening camera animation ends, so the first position is
                // geocoded without user input.
                mapboxMap.addOnCameraIdleListener {
                    val updatedLatLng = getLatLngFromMarker()
                    reverseGeocode(updatedLatLng)
                }
            }
        }
        // The !! throws here if getDatabase returns null, before any click listener is set.
        val landingActivityRoomDatabse = AppDatabase.getDatabase(this)
        presenter = ShareAddressPresenter(this, landingActivityRoomDatabse!!.addressDao())

        setBottomViewClickListners()

    }

    /**
     * Projects the pin's bottom-centre pixel to map coordinates; e.g. left 500 and width 60 give x
     * = 530, and bottom 900 gives y = 900. The pin is a child of the map view, so these
     * coordinates are in the map view's own frame, as fromScreenLocation expects.
     */
    private fun getLatLngFromMarker(): LatLng {
        val projection = mMap!!.projection
        val locationPicker: ImageView = ivLocationPicker!!
        val x = locationPicker.left + (locationPicker.width/2)
        val y = locationPicker.bottom
        val centerPoint = PointF(x.toFloat(), y.toFloat())
        return projection.fromScreenLocation(centerPoint)
    }

    private fun createLocationPickerMarker() {
        // Pixels per dp; at density 2.0 the 12 dp margin below becomes 24 px.
        val dp = resources.displayMetrics.density
        ivLocationPicker = ImageView(this)
        ivLocationPicker?.setImageResource(R.drawable.ic_pin)

        // With centre gravity in a FrameLayout, a bottom margin shifts the view up by that amount.
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )

        params.bottomMargin = (12 * dp).toInt()
        this.ivLocationPicker?.layoutParams = params
        map.addView(this.ivLocationPicker)
    }

    /**
     * Only an address with a subAdminArea updates the label and coordinates; otherwise both keep
     * their previous values. The label leaves out the parts the address lacks.
     */
    fun reverseGeocode(point: LatLng) {
        // Without a Geocoder backend nothing changes and no message is shown. The lookups run one
        // after another on the geocoding thread; their results are shown on the main thread.
        if (Geocoder.isPresent()) {
            // getFromLocation blocks, so it runs on the geocoding thread; it asks for at most one
            // result.
            geocoding.execute {
                try {
                    val gc = Geocoder(this)
                    val addresses: List<Address>? =
                        gc.getFromLocation(point.latitude, point.longitude, 1)
                    // The label and the coordinate fields are written only on the main thread, so
                    // click handlers read consistent values.
                    runOnUiThread {
                        if (addresses != null) {
                            for (a in addresses) {
                                if (a.subAdminArea != null) {
                                    newLatitude = a.latitude
                                    newLongitude = a.longitude

                                    // For example, thoroughfare "Main St", a null subLocality,
                                    // locality "Springfield" and adminArea "IL" give "Main St,
                                    // Springfield, IL".
                                    locationName.text = listOfNotNull(
                                        a.thoroughfare, a.subLocality, a.locality, a.adminArea
                                    ).joinToString(", ")
                                }
                            }
                        } else {
                            // Only a null list shows this message; an empty list changes nothing
                            // and shows nothing.
                            Toast.makeText(
                                this,
                                "Could not find location",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } catch (e: Exception) {
                    // Errors thrown by the lookup, such as an IOException when the service cannot
                    // be reached, end up here.
                    runOnUiThread {
                        Toast.makeText(
                            this,
                            "Could not find location",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    fun setBottomViewClickListners() {
        copyView.setOnClickListener {
            // Copies the label exactly as it is displayed at the moment of the click.
            setClipboard(this, locationName.text.toString())
        }

        shareAddressView.setOnClickListener {
            shareLoc()
        }

        saveAddressView.setOnClickListener {
            // The activity is passed as both the context and the ShareAddressInterface that
            // receives the entered name. Neither the back key nor an outside touch closes the
            // dialog.
            val saveDialog = SaveAddressDialog(this, this)
            saveDialog.setCanceledOnTouchOutside(false)
            saveDialog.setCancelable(false)
            saveDialog.show()
        }

        sharePinView.setOnClickListener {
            sharePin()
        }

    }

    fun shareLoc() {
        // Shares the label text together with a store listing built from this app's package name.
        val loc = "Address: " + "\n" + locationName.text
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            loc + "\nDownload this great app at: https://play.google.com/store/apps/details?id=" + this.packageName
        )
        startActivity(Intent.createChooser(shareIntent, "Share Via"))
    }

    fun sharePin() {
        // The URL carries newLatitude,newLongitude at zoom 14, so before any successful lookup it
        // points at 0.0,0.0.
        val loc = "Link: \nhttps://www.google.com/maps/@" + newLatitude + "," + newLongitude + ",14z"
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            loc + "\nDownload this great app at: https://play.google.com/store/apps/details?id=" + this.packageName
        )
        startActivity(Intent.createChooser(shareIntent, "Share Via"))
    }

    /**
     * Below HONEYCOMB this uses the legacy text clipboard, otherwise a plain-text ClipData
     * labelled "Copied Text"; both paths show the same toast.
     */
    private fun setClipboard(context: Context, text: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.text.ClipboardManager
            clipboard.text = text
        } else {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", text)
            clipboard.setPrimaryClip(clip)
        }
        Toast.makeText(this, "Text copied to clipboard!", Toast.LENGTH_LONG).show()
    }

    /**
     * Receives a position from LocationClass and stores it as the start position. The camera
     * animation that follows ends in a camera idle event, which refreshes the label.
     */
    override fun getNewLatLng(latLng: LatLng) {
        latitude = latLng.latitude
        longitude = latLng.longitude

        showCurrentPosition(latLng, "Current Location")
    }

    private fun getCurrLoc() {
        // Uses the coordinates LocationClass already holds when both are non-zero, so no new
        // request is made.
        if (LocationClass.latitude != 0.0 && LocationClass.longitude != 0.0) {
            latitude = LocationClass.latitude
            longitude = LocationClass.longitude

            showCurrentPosition(
                LatLng(LocationClass.latitude, LocationClass.longitude),
                "Current Location"
            )
        } else {
            // Each call that finds no stored coordinates replaces the field with a new
            // LocationClass.
            locationClass = LocationClass(
                this, this
            )


            locationClass!!.initPermission()
        }
    }

    private fun showCurrentPosition(latLng: LatLng, location: String) {
        // Zoom 15 with a 20-degree tilt, animated over 3000 ms.
        val position = CameraPosition.Builder()
            .target(LatLng(latLng.latitude, latLng.longitude)) // Sets the new camera position
            .zoom(15.0) // Sets the zoom
            .tilt(20.0) // Set the camera tilt
            .build() // Builds the CameraPosition object from the builder

        // Before the map is ready, the camera does not move.
        if (mMap != null)
            mMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position), 3000)

    }

    fun currLocationClick(view: View) {
        getCurrLoc()
    }

    fun finishScreen(view: View) {
        onBackPressed()
    }

    /**
     * Looks up the location on the calling thread and returns the first address line of the last
     * Address returned. It gives null when no Geocoder is present or when the lookup throws; a
     * null list returns whatever textAddress already held.
     */
    fun findLocation(location: LatLng): String? {

        if (Geocoder.isPresent()) {
            try {
                val gc = Geocoder(this)
                val addresses: List<Address>? = gc.getFromLocation(
                    location.latitude,
                    location.longitude,
                    1
                ) // get the found Address Objects


                if (addresses != null) {
                    val ll: MutableList<LatLng> = java.util.ArrayList(
                        addresses.size
                    ) // A list to save the coordinates if they are available
                    for (a in addresses) {
                        textAddress = a.getAddressLine(0)
                        if (a.hasLatitude() && a.hasLongitude()) {
                            ll.add(LatLng(a.latitude, a.longitude))
                        }
                    }
                }
                return textAddress
            } catch (e: java.lang.Exception) {
                // The toast is posted to the main thread, so this method can be called from any
                // thread.
                runOnUiThread {
                    Toast.makeText(
                        this,
                        "Could not find location",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            // Only a successful result for Constants.REQUEST_CHECK_SETTINGS retries locating;
            // every other result is ignored.
            if (requestCode == Constants.REQUEST_CHECK_SETTINGS) {
                getCurrLoc()
            }
        }
    }

    /**
     * Called with the name entered in SaveAddressDialog. The date uses the pattern day/short month
     * name/four-digit year in the default locale, and the coordinates are stored as
     * Double.toString text, e.g. 0.0 becomes "0.0".
     */
    override fun getAddressName(addressName: String) {
        val c = Calendar.getInstance()
        val date = c.time
        val df = SimpleDateFormat("dd/MMM/yyyy")
        val formattedDate = df.format(date)

        val addressModel = AddressModel()
        addressModel.setAddressName(addressName)
        addressModel.setSaveDate(formattedDate)
        addressModel.setAddressDetail(locationName.text.toString())
        addressModel.setLattitude(newLatitude.toString())
        addressModel.setLongitude(newLongitude.toString())

        // The insert runs asynchronously in the presenter; the outcome arrives later through
        // savedSuccesssfully or saveFailed.
        presenter?.saveAddress(addressModel)
    }

    /**
     * The presenter calls this on the main thread, so the toast can be shown directly.
     */
    override fun savedSuccesssfully() {
        Toast.makeText(this, "Address saved successfully", Toast.LENGTH_SHORT)
            .show()
    }

    override fun saveFailed() {
        Toast.makeText(
            this@ShareAddressActivity,
            "Error saving address",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Calls finish from the ad callback instead of super.onBackPressed, so the screen closes only
     * when InterstitialAds reports a result; finishScreen goes through this path too.
     */
    override fun onBackPressed() {
            InterstitialAds.showAd(
                this,
                this,
                RemoteKeys.shareaddress_exit_inter_bid,
                object : InterstitialAds.InterstitialCallBack {
                    override fun onResult() {
                        finish()
                    }
                })

    }

    /**
     * The lifecycle overrides from here on forward each event to the map view, which needs them to
     * manage its resources.
     */
    override fun onStart() {
        super.onStart()
        map.onStart()
    }

    override fun onResume() {
        super.onResume()
        map.onResume()
    }

    override fun onPause() {
        super.onPause()
        map.onPause()
    }

    override fun onStop() {
        super.onStop()
        map.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        map.onDestroy()
        // After shutdown, lookups already queued still run, but new ones are refused.
        geocoding.shutdown()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        map.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        map.onSaveInstanceState(outState)
    }

}
