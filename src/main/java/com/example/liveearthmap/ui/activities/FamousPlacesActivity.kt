/*
 * Shows six fixed lists of landmarks grouped by country, each in its own vertical RecyclerView. It
 * implements CountryClickInterace, whose two handlers open a satellite view at a place's
 * coordinates or offer to open the place's Wikipedia article. onCreate must fill the lists before
 * it builds the adapters, because every adapter is constructed from a lateinit list. Leaving the
 * screen goes through an interstitial ad, and the ad's callback is what finishes the activity.
 */
package com.example.liveearthmap.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmap.R
import com.example.liveearthmap.ads.InterstitialAds
import com.example.liveearthmap.ads.RemoteKeys
import com.example.liveearthmap.interfaces.CountryClickInterace
import com.example.liveearthmap.models.CountryModel
import com.example.liveearthmap.ui.adapter.CountryAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

class FamousPlacesActivity : AppCompatActivity(), CountryClickInterace {
    /**
     * Each list holds CountryModel entries built from three strings: a place name, then latitude,
     * then longitude in decimal degrees. The lists are lateinit and are filled only by the
     * matching get...Data method, so reading one before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var americaList: ArrayList<CountryModel>
    lateinit var ukList: ArrayList<CountryModel>
    lateinit var canadaList : ArrayList<CountryModel>
    lateinit var thailandList: ArrayList<CountryModel>
    lateinit var chinaList: ArrayList<CountryModel>
    lateinit var pakistanList: ArrayList<CountryModel>
    /**
     * There is one adapter per list, and each is created in onCreate only after its list exists.
     */
    lateinit var americaAdapter: CountryAdapter
    lateinit var ukAdapter: CountryAdapter
    lateinit var canadaAdapter: CountryAdapter
    lateinit var thailandAdapter: CountryAdapter
    lateinit var chinaAdapter: CountryAdapter
    lateinit var pakistanAdapter: CountryAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_famous_places)
        // The back arrow calls onBackPressed, so it takes the same ad-then-finish path as the
        // system back gesture.
        findViewById<ImageView>(R.id.backImg).setOnClickListener {
           onBackPressed()
        }
        // These loaders must run before the adapter constructors below, which read the lateinit
        // lists.
        getAmericaData()
        getUkData()
        getCanadaData()
        getthailandData()
        getChinaData()
        getPakistanData()


        // Each adapter gets its own list, with this activity passed in the other three argument
        // positions.
        americaAdapter = CountryAdapter(this,this,americaList,this)
        ukAdapter = CountryAdapter(this,this,ukList,this)
        canadaAdapter = CountryAdapter(this,this,canadaList,this)
        thailandAdapter = CountryAdapter(this,this,thailandList,this)
        chinaAdapter = CountryAdapter(this,this,chinaList,this)
        pakistanAdapter = CountryAdapter(this,this,pakistanList,this)
        // Each RecyclerView needs its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time and reusing one would throw. With default
        // settings each list scrolls vertically.
        val mainlayoutManager = LinearLayoutManager(this)
        val mainlayoutManager1 = LinearLayoutManager(this)
        val mainlayoutManager2 = LinearLayoutManager(this)
        val mainlayoutManager3 = LinearLayoutManager(this)
        val mainlayoutManager4 = LinearLayoutManager(this)
        val mainlayoutManager5 = LinearLayoutManager(this)
        // The layout manager is assigned before the adapter for each of the six views.
        findViewById<RecyclerView>(R.id.americaplaces).layoutManager = mainlayoutManager
        findViewById<RecyclerView>(R.id.americaplaces).adapter = americaAdapter
        findViewById<RecyclerView>(R.id.ukplaces).layoutManager = mainlayoutManager1
        findViewById<RecyclerView>(R.id.ukplaces).adapter = ukAdapter
        findViewById<RecyclerView>(R.id.canadaplaces).layoutManager = mainlayoutManager2
        findViewById<RecyclerView>(R.id.canadaplaces).adapter = canadaAdapter
        findViewById<RecyclerView>(R.id.thailandplaces).layoutManager = mainlayoutManager3
        findViewById<RecyclerView>(R.id.thailandplaces).adapter = thailandAdapter
        findViewById<RecyclerView>(R.id.chinaplaces).layoutManager = mainlayoutManager4
        findViewById<RecyclerView>(R.id.chinaplaces).adapter = chinaAdapter
        findViewById<RecyclerView>(R.id.pakistanplaces).layoutManager = mainlayoutManager5
        findViewById<RecyclerView>(R.id.pakistanplaces).adapter = pakistanAdapter


    }

    private fun getAmericaData(){
        americaList = ArrayList()
        americaList.add(CountryModel("Statue of Liberty National Monument","40.6892494","-74.0466891"))
        americaList.add(CountryModel("Mount Rushmore","43.8791025","-103.4612554"))
        americaList.add(CountryModel("Venice Beach in Los Angeles","33.9820193","-118.4713903"))
        americaList.add(CountryModel("Faneuil Hall in Boston","42.3602503","-71.0569312"))
        americaList.add(CountryModel("Kennedy Space Center","28.5729","-80.6490"))
        americaList.add(CountryModel("Times Square","40.7579747","-73.9877313"))
        americaList.add(CountryModel("Central Park","40.7736213","-73.9773491"))
        americaList.add(CountryModel("Magic Kingdom, Walt Disney World","28.417663","-81.5834007"))
        americaList.add(CountryModel("Disneyland Resort","33.811794","-117.9207443"))
        americaList.add(CountryModel("Epcot, Walt Disney World","28.374694","-81.5515927"))

    }
    /**
     * This list has nine entries, and the order they are added in is the order they are shown.
     */
    private fun getUkData(){
        ukList = ArrayList()
        ukList.add(CountryModel("Big Ben","51.5007292","-0.1268141"))
        ukList.add(CountryModel("Coca-Cola London Eye","51.503324","-0.1217317"))
        ukList.add(CountryModel("Tower Bridge","51.5054564","-0.0775452"))
        ukList.add(CountryModel("Tower of London","51.5081124","-0.078138"))
        ukList.add(CountryModel("Stonehenge","51.178852","-1.8264845"))
        ukList.add(CountryModel("British Museum","51.5194133","-0.1291453"))
        ukList.add(CountryModel("National Gallery","51.5088893","-0.1310215"))
        ukList.add(CountryModel("Canterbury Cathedral","51.2797971","1.0806111"))
        ukList.add(CountryModel("Tate Modern","51.5076","-0.0994"))
    }
    /**
     * This list has six entries, added in display order like the other loaders.
     */
    private fun getCanadaData(){
        canadaList = ArrayList()
        canadaList.add(CountryModel("Stanley Park","49.3042584","-123.1464409"))
        canadaList.add(CountryModel("Banff National Park","51.4968464","-115.9280562"))
        canadaList.add(CountryModel("CN Tower","43.6425662","-79.3892455"))
        canadaList.add(CountryModel("Moraine Lake","51.3215508","-116.1936966"))
        canadaList.add(CountryModel("Niagara Falls","43.0995002","-79.043761"))
        canadaList.add(CountryModel("Old Montreal","45.5069662","-73.56172"))

    }
    /**
     * At twelve entries this is the longest of the six lists.
     */
    private fun getthailandData(){
        thailandList = ArrayList()
        thailandList.add(CountryModel("Chiang Rai","19.9108258","99.8388948"))
        thailandList.add(CountryModel("Pai","19.3630955","98.4391535"))
        thailandList.add(CountryModel("Phanom Rung","14.5325066","102.9404276"))
        thailandList.add(CountryModel("Railay","8.0108643","98.8377731"))
        thailandList.add(CountryModel("Khao Sok National Park","8.9149794","98.5279737"))
        thailandList.add(CountryModel("Ayuthaya","14.3536878","100.5512626"))
        thailandList.add(CountryModel("Bangkok","13.7459469","100.5373989"))
        thailandList.add(CountryModel("Erawan Falls","14.36109","99.142868"))
        thailandList.add(CountryModel("Mu Ko Ang Thong","9.658113","99.666458"))
        thailandList.add(CountryModel("Sukhothai Historical Park","17.0177392","99.7015443"))
        thailandList.add(CountryModel("Ko Nang Yuan","10.1219978","99.8128863"))
        thailandList.add(CountryModel("Ko Lipe","6.4871133","99.3027304"))
    }
    /**
     * This list has eight entries, added in display order.
     */
    private fun getChinaData(){
        chinaList = ArrayList()
        chinaList.add(CountryModel("The Great Wall of China","40.4319077","116.5703749"))
        chinaList.add(CountryModel("The Terracotta Army","34.3841426","109.2781875"))
        chinaList.add(CountryModel("The Summer Palace","39.9999823","116.2754606"))
        chinaList.add(CountryModel("The Classical Gardens of Suzhou","31.323638","120.630063"))
        chinaList.add(CountryModel("The Potala Palace, Tibet","29.6554956","91.1185777"))
        chinaList.add(CountryModel("Leshan Giant Buddha","29.5441239","103.7717502"))
        chinaList.add(CountryModel("The Hong Kong Skyline","22.3175703","113.9445784"))
        chinaList.add(CountryModel("Zhangjiajie National Forest Park","29.3143553","110.43285141"))

    }
    /**
     * This list has seven entries, added in display order.
     */
    private fun getPakistanData(){
        pakistanList = ArrayList()
        pakistanList.add(CountryModel("Naltar valley","36.1615762","74.1814379"))
        pakistanList.add(CountryModel("Neelum Valley, Azad Kashmir","34.6517772","73.9516917"))
        pakistanList.add(CountryModel("Shangrila resort, Skardu","35.426857","75.4562454"))
        pakistanList.add(CountryModel("Gojal Valley","36.4011473","74.8739511"))
        pakistanList.add(CountryModel("White Palace Swat","34.6623079","72.3444128"))
        pakistanList.add(CountryModel("Ghanche District, Gilgit–Baltistan","35.1838998","76.3558595"))
        pakistanList.add(CountryModel("Ranikot Fort","25.8972512","67.9021483"))

    }

    /**
     * Converts both coordinate strings to Double before storing them as extras, so "51.5007292" is
     * stored as the double 51.5007292. A string that is not a number throws NumberFormatException
     * here, before SatelliteView is started.
     */
    override fun countryItemClicked(place: String, lattitude: String, longitude: String) {
        val mainIntent = Intent(this, SatelliteView::class.java)
        mainIntent.putExtra("place",place)
        mainIntent.putExtra("place_lat", lattitude.toDouble())
        mainIntent.putExtra("place_lon", longitude.toDouble())
        startActivity(mainIntent)
    }

    /**
     * The place name is appended as-is to the Wikipedia article path. The view intent is prepared
     * up front, but nothing opens until the user presses the navigate button in the bottom sheet.
     */
    override fun openWikipedia(placename: String) {
        val url = "https://en.wikipedia.org/wiki/"+placename
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_popup_wiki, null)
        dialog.setContentView(view)
        dialog.show()
        // The listener is attached after show(), and the sheet stays open while the click is
        // handled.
        view.findViewById<Button>(R.id.navigate).setOnClickListener {
            // dismiss runs only if startActivity returns normally.
            try {
                startActivity(i)
                dialog.dismiss()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "Required application not found",
                    Toast.LENGTH_SHORT
                ).show()
                dialog.dismiss()

                e.printStackTrace()
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }
    /**
     * Replaces the default back handling: super.onBackPressed is never called, so the activity
     * closes only when the callback's onResult runs finish().
     */
    override fun onBackPressed() {
        // Passes this activity in two argument positions, together with the remote setting for the
        // exit ad.
        InterstitialAds.showAd(
            this, this, RemoteKeys.place_exit_inter_bid,
            object : InterstitialAds.InterstitialCallBack {
                override fun onResult() {
                    // The qualified this is needed because inside the anonymous callback object, a
                    // plain this refers to the callback and not the activity.
                    this@FamousPlacesActivity.finish()
                }
            }
        )
    }
}
