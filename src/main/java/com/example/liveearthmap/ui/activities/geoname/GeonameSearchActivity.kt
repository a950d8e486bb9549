/*
 * Shows a place search screen and returns the chosen place's coordinates and name to the calling
 * activity as its result. Each edit goes through the presenter as a remote search. The presenter's
 * answers replace the rows of one adapter, which starts with the recently saved places. Tapping a
 * row saves that place and finishes with its fields as extras, while pressing Done geocodes the
 * typed text with Android's Geocoder on a worker thread. The lateinit presenter is set in onCreate
 * before any listener is attached.
 */
package com.example.liveearthmap.ui.activities.geoname

import android.app.Activity
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.liveearthmap.R
import com.example.liveearthmap.database.AppDatabase
import com.example.liveearthmap.interfaces.GeonameClickInterface
import com.example.liveearthmap.models.ApiResponse
import com.example.liveearthmap.ui.adapter.GeonameAdapter
import com.example.liveearthmap.utils.Constants
import com.mapbox.mapboxsdk.geometry.LatLng
import kotlinx.android.synthetic.main.activity_geoname_search.*
import java.util.ArrayList

class GeonameSearchActivity : AppCompatActivity(), GeonamesContract.GeonameView, GeonameClickInterface {
    private var adapter: GeonameAdapter? = null
    /**
     * geoNames must be the list the adapter shows, because geonameItemClick reads rows by adapter
     * position.
     */
    private var geoNames : List<ApiResponse.Geoname?>?= null
    lateinit var presenter: GeonamePresenter
    private var newPlace: String? = null
    /**
     * The most results each search asks for, sent as a string.
     */
    private var maxResult = "10"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to come before setContentView, or Android throws when the
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_geoname_search)
        val mGeonameDao = AppDatabase.getDatabase(this).geonameDao()
        presenter = GeonamePresenter(this, mGeonameDao)
        geoNames = ArrayList()
        val layoutManager = LinearLayoutManager(this)
        // The adapter starts on the same empty list as geoNames, and later results replace both
        // together.
        this.adapter = GeonameAdapter(this,geoNames!!,this)
        this.rv_places.setLayoutManager(layoutManager)
        this.rv_places.setAdapter(adapter)
        // The recent places fill the list first, and a search result replaces them once typing
        // starts.
        presenter.getRecentGeonameList()

        searchView.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit sends a new request with the trimmed text, even when that text is empty.
            // The request for the latest text decides what the list shows.
            override fun afterTextChanged(s: Editable?) {
                newPlace = searchView.text.toString().trim { it <= ' ' }
                this@GeonameSearchActivity.getPlacsList(
                    newPlace!!,
                    maxResult,
                    this@GeonameSearchActivity.getString(R.string.geoname_username),
                    103
                )
            }

        })

        searchView.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The Done key skips the list and geocodes the raw typed text on its own thread.
                // Coordinates are sent as strings, and no country code extra is added.
                if(actionId == EditorInfo.IME_ACTION_DONE) {
                    val name = searchView.text.toString()
                    // getFromLocationName blocks, so the lookup runs off the main thread and only
                    // the result handling returns to it.
                    Thread {
                        val location = findLocation(name)
                        runOnUiThread {
                            if(location!= null) {
                                val intent = Intent()
                                intent.putExtra(Constants.LATITUDE, location.latitude.toString())
                                intent.putExtra(Constants.LONGITUDE, location.longitude.toString())
                                intent.putExtra(Constants.PLACE_NAME,name)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            } else{
                                // When findLocation caught an exception it has already shown its
                                // own toast, so both messages appear.
                                Toast.makeText(this@GeonameSearchActivity,"Location not found", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }.start()
                    return true
                }
                return false
            }

        })
    }

    /**
     * Finishing without setResult gives the caller RESULT_CANCELED.
     */
    fun exitGeonameActivity(view : View){
        finish()
    }

    fun getPlacsList(word: String, maxLim: String, username: String, reqCode: Int) {
        presenter.getGeoNameData(
            word,
            maxLim,
            username
        )
    }

    override fun getGeonameResponse(apiResponse: ApiResponse) {
        val geonames = apiResponse.geonames
        // When the response has no list, geoNames and the adapter both keep their old rows.
        if(geonames != null) {
            geoNames = geonames
            adapter?.setMyList(geonames)
        }
    }

    override fun getGeonameSuccess(geonameList: List<ApiResponse.Geoname?>) {
        // An empty recent list leaves the rows as they are, which on first load is the empty
        // starting list.
        if(geonameList.size > 0) {
            geoNames = geonameList
            adapter?.setMyList(geonameList)
        }
    }

    override fun geonameItemClick(view: View, position: Int) {
        if(geoNames?.get(position) != null) {
            // The save runs in the background and is not awaited, and the activity finishes right
            // after it starts.
            presenter.saveRecentGeonameInDatabase(geoNames?.get(position))
            val intent = Intent()
            // Unlike the Done path, these extras carry the model's lat and lng as they are, plus
            // the country code.
            intent.putExtra(Constants.LATITUDE, geoNames?.get(position)?.lat)
            intent.putExtra(Constants.LONGITUDE, geoNames?.get(position)?.lng)
            intent.putExtra(Constants.PLACE_NAME,geoNames?.get(position)?.name)
            intent.putExtra(Constants.COUNTRY_CODE,geoNames?.get(position)?.countryCode)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun findLocation(name: String) : LatLng? {

        if (Geocoder.isPresent()) {
            try {
                val geocoder =
                    Geocoder(this)
                val addresses =
                    geocoder.getFromLocationName(name, 1)
                if (addresses != null) {
                    val content = ArrayList<LatLng>(addresses.size)
                    addresses.filter { address ->

                        address.hasLatitude() && address.hasLongitude()
                    }.mapTo(content) { address ->
                        LatLng(
                            address.getLatitude(),
                            address.getLongitude()
                        )
                    }
                    // If no address had both coordinates, content is empty and null is returned.
                    return content.getOrNull(0)
                } else{
                    return null
                }
            } catch (ex: Exception) {
                // This runs on the worker thread, so the toast has to be posted to the UI thread.
                runOnUiThread {
                    Toast.makeText(this,"Could not find location",Toast.LENGTH_SHORT).show()
                }
                return null
            }
        }
        // Without a Geocoder backend on the device no lookup is made, and null is returned.
        return null
    }

    /**
     * These callbacks are left empty, so a save result, a failed search or a failed load changes
     * nothing on screen.
     */
    override fun saveSuccessful() {
    }

    override fun saveFailed() {
    }

    override fun failed(word: String, maxLim: String, username: String) {
    }

    override fun getGeonameFailed() {
    }

}
