/*
 * Shows the addresses saved in the local database in a list, and lets the user delete, copy, share
 * or drive to each one. The activity is the view half of a presenter pair: it builds a
 * SaveAddressPresenter over the address DAO and asks it for the list on every resume. The
 * presenter calls back with the rows or with a failure. Row actions come in through the
 * SaveAddressInterface methods, since this activity is passed to the adapter as their receiver.
 * Navigation fetches a driving route from Mapbox and hands the first route to NavigationScreen,
 * while a native ad and an exit interstitial surround the screen.
 */
package com.example.liveearthmap.ui.activities.saveAddress

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.ClipboardManager
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.liveearthmap.R
import com.example.liveearthmap.ads.InterstitialAds
import com.example.liveearthmap.ads.NativeAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.database.AppDatabase
import com.example.liveearthmap.interfaces.LocationInterface
import com.example.liveearthmap.interfaces.SaveAddressInterface
import com.example.liveearthmap.models.AddressModel
import com.example.liveearthmap.ui.activities.NavigationScreen
import com.example.liveearthmap.ui.activities.shareAddress.ShareAddressActivity
import com.example.liveearthmap.ui.adapter.SavedAddressListAdapter
import com.example.liveearthmap.utils.AppUtils
import com.example.liveearthmap.utils.LocationClass
import com.example.liveearthmap.utils.SharePref
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.services.android.navigation.v5.navigation.NavigationRoute

import kotlinx.android.synthetic.main.activity_save_address.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveAddressActivity : AppCompatActivity(), SaveAddressContract.SaveAddressVieww,
    SaveAddressInterface {
    /**
     * Created in onCreate over the same empty list as addressModelLIst; later rows reach it only
     * through updateList.
     */
    var adapter: SavedAddressListAdapter? = null
    lateinit var saveAddressPresenter: SaveAddressPresenter
    /**
     * Stays the empty list handed to the adapter; showSavedAddressList takes its rows as a
     * parameter of the same name and never writes here.
     */
    var addressModelLIst: List<AddressModel>? = null
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Shared between navigate, which shows it, and the route callbacks in findRoute, which dismiss
     * it if it is still showing.
     */
    var dialog: ProgressDialog? = null
    var flag = false
    /**
     * Set only on the path where navigate has no cached position and must wait for a fresh one.
     */
    private var locationClass: LocationClass? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_save_address)
        val database = AppDatabase.getDatabase(this)
        val dao = database.addressDao()
        // The presenter reports back to this activity through SaveAddressVieww, so it must exist
        // before onResume asks it for data.
        saveAddressPresenter = SaveAddressPresenter(this, dao)
        addressModelLIst = ArrayList()
        linearLayoutManager = LinearLayoutManager(this)
        // The cast holds because the field was set to an ArrayList two lines above.
        adapter = SavedAddressListAdapter(this, addressModelLIst as ArrayList<AddressModel>, this)
        addressRv.layoutManager = linearLayoutManager
        addressRv.adapter = adapter
        backImg.setOnClickListener {
            onBackPressed()

        }
        // text2 belongs to the empty-state prompt that showSavedAddressList toggles, and opens
        // ShareAddressActivity.
        text2.setOnClickListener {
            startActivity(Intent(this, ShareAddressActivity::class.java))
            }
        loadNativeAd()
    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in onCreate re-reads the list each time the activity returns to
        // the foreground.
        saveAddressPresenter.getSaveAddressListFromDatabase()
    }

    /**
     * Replaces the adapter's rows, then shows text1 and text2 only when there are none: zero rows
     * makes both visible, and three rows hides both.
     */
    override fun showSavedAddressList(addressModelLIst: List<AddressModel>) {
        adapter?.updateList(addressModelLIst)
        if (addressModelLIst.isEmpty()) {
            text1.visibility = View.VISIBLE
            text2.visibility = View.VISIBLE
        } else {
            text1.visibility = View.GONE
            text2.visibility = View.GONE
        }
    }

    override fun failedToGetData() {
        Toast.makeText(this, "No Address Found", Toast.LENGTH_SHORT).show()
    }

    override fun deleteSuccessfull() {
        Toast.makeText(this, "Address Deleted", Toast.LENGTH_SHORT).show()
        // Reloading after a delete is what removes the row from the screen; the adapter's list is
        // not edited directly.
        saveAddressPresenter.getSaveAddressListFromDatabase()
    }

    override fun deleteFailed() {
        Toast.makeText(this, "Could not delete", Toast.LENGTH_SHORT).show()
    }

    override fun delete(addressModel: AddressModel) {
        if (!flag) {
            flag = true
        } else {
            flag = false
        }
        saveAddressPresenter.deleteSavedAddress(addressModel)
    }

    override fun navigate(addressModel: AddressModel) {
        // The dialog is dismissed by findRoute's callbacks, or by the user when no fix comes.
        dialog = ProgressDialog.show(this, "", "Starting Navigation...", true, true)
        // A cached position with either coordinate at exactly 0.0 counts as missing, so a stored
        // latitude of 0.0 also takes the fresh-location path.
        if (LocationClass.latitude != 0.0 && LocationClass.longitude != 0.0) {
            val origin = Point.fromLngLat(LocationClass.longitude,LocationClass.latitude)
            val destination = Point.fromLngLat(addressModel.longitude!!.toDouble(),addressModel.lattitude!!.toDouble())
            findRoute(origin, destination, DirectionsCriteria.PROFILE_DRIVING)
        } else {
            // No cached position yet: ask for a fresh location and route from there
            locationClass = LocationClass(this,
                object : LocationInterface {
                    override fun getNewLatLng(latLng: LatLng) {
                        val origin = Point.fromLngLat(latLng.longitude, latLng.latitude)
                        val destination = Point.fromLngLat(addressModel.longitude!!.toDouble(),addressModel.lattitude!!.toDouble())
                        findRoute(origin, destination, DirectionsCriteria.PROFILE_DRIVING)
                    }
                })
            // LocationClass is built with the callback first and initPermission is called
            // afterwards; routing happens only when getNewLatLng is invoked.
            locationClass!!.initPermission()
        }
    }

    /**
     * Requests routes between two points for the given profile, then either opens NavigationScreen
     * or shows a toast; every branch dismisses the progress dialog if it is still showing.
     */
    fun findRoute(origin: Point, destination: Point, profile: String) {
        // No approach bearing is given for the destination.
        NavigationRoute.builder(this)
            .accessToken(resources.getString(R.string.mapbox_token))
            .origin(origin)
            .destination(destination, null, null)
            .alternatives(true)
            .profile(profile)
            .build().getRoute(object : Callback<DirectionsResponse?> {
                override fun onResponse(
                    call: Call<DirectionsResponse?>,
                    response: Response<DirectionsResponse?>
                ) {
                    // Retrofit gives a null body for a response without a success status, so this
                    // check separates a server answer from an error status.
                    if (response.body() != null) {
                        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
                        // Alternatives are requested, but only the first route is ever used.
                        if (response.body()!!.routes().size > 0) {
                            // The route is handed over through the shared AppUtils.directionsRoute
                            // field, set before NavigationScreen starts, not through the intent.
                            AppUtils.directionsRoute = response.body()!!.routes().get(0)
                            startActivity(
                                Intent(
                                    this@SaveAddressActivity,
                                    NavigationScreen::class.java
                                )
                            )
                        } else {
                            Toast.makeText(
                                this@SaveAddressActivity,
                                "Oops! Failed to get route for current destination",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        // Any null body gets this distance message, whatever the actual error
                        // status was.
                        if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
                        Toast.makeText(
                            this@SaveAddressActivity,
                            "Distance should be less then 10,000 Km",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Network or parsing failures land here; the toast appears before the dialog is
                // closed.
                override fun onFailure(call: Call<DirectionsResponse?>, t: Throwable) {
                    Toast.makeText(
                        this@SaveAddressActivity,
                        "Failed to acquire route",
                        Toast.LENGTH_SHORT
                    ).show()
                    if (dialog != null && dialog!!.isShowing) dialog!!.dismiss()
                }
            })
    }

    /**
     * When the address text is null, nothing is copied and no toast is shown.
     */
    override fun copyAddress(addressModel: AddressModel) {
        if (addressModel.addressDetail != null) {
            setClipboard(this, addressModel.addressDetail!!)
        }
    }

    override fun shareAddress(addressModel: AddressModel) {
        shareLoc(addressModel)
    }

    /**
     * Sharing is skipped when either coordinate is null; otherwise the overload below builds the
     * message.
     */
    override fun sharePin(addressModel: AddressModel) {
        if (addressModel.lattitude != null && addressModel.longitude != null) {
            sharePin(addressModel.lattitude!!, addressModel.longitude!!)
        }
    }

    /**
     * Sends the address text, followed by a store link for this package, through a chooser to any
     * app that accepts plain text.
     */
    fun shareLoc(addressModel: AddressModel) {
        val shareBody = "Address: \n" + addressModel.addressDetail
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "$shareBody\nDownload this great app at: https://play.google.com/store/apps/details?id=$packageName"
        )
        startActivity(Intent.createChooser(sharingIntent, "Share Via"))
    }

    /**
     * Puts the raw coordinate strings into a map link and shares it the same way shareLoc does.
     */
    fun sharePin(lattitude: String, longitude: String) {
        val shareBody =
            "Link: \nhttps://www.google.com/maps/@$lattitude,$longitude,14z"
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "$shareBody\nDownload this great app at: https://play.google.com/store/apps/details?id=$packageName"
        )
        startActivity(Intent.createChooser(sharingIntent, "Share Via"))
    }

    private fun setClipboard(context: Context, text: String) {
        // Before Honeycomb only the older text clipboard exists, which takes a plain string; later
        // versions use ClipData labelled "Copied Text".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            val clipboard = context
                .getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = text
        } else {
            val clipboard = context
                .getSystemService(CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = android.content.ClipData
                .newPlainText("Copied Text", text)
            clipboard.setPrimaryClip(clip)
        }
        // The toast is shown after either branch.
        Toast.makeText(this, "Text copied to clipboard!", Toast.LENGTH_LONG).show()
    }

    /**
     * Back does not call super: the activity finishes only when the interstitial helper calls
     * onResult, so if that callback never fires the user stays on this screen.
     */
    override fun onBackPressed() {
        InterstitialAds.showAd(this, this, RemoteKeys.saveaddress_exit_inter_bid, object : InterstitialAds.InterstitialCallBack {
            override fun onResult() {
                finish()
            }
        })
    }

    private fun loadNativeAd() {
        // The native ad is requested only when the remote key equals "am"; any other value hides
        // both the placeholder and the ad frame.
        if (RemoteKeys.saveaddress_native_bid == "am") {
            // The shimmer placeholder covers the wait; on load it gives way to the ad frame, and
            // on failure both are hidden.
            shimmer_layout_splash.visibility = View.VISIBLE
            NativeAds.loadAd(this, admob_ad_frame_splash, SharePref.getInstance().admobNative.toString().trim(), R.layout.admob_native_layout, object : NativeAds.NativeCallBack {
                override fun onNativeLoaded() {
                    shimmer_layout_splash.visibility = View.GONE
                    admob_ad_frame_splash.visibility = View.VISIBLE
                }

                override fun onNativeFailed() {
                    shimmer_layout_splash.visibility = View.GONE
                    admob_ad_frame_splash.visibility = View.GONE
                }
            })
        } else {
            shimmer_layout_splash.visibility = View.GONE
            admob_ad_frame_splash.visibility = View.GONE
        }
    }

}
