/*
 * Lists search results of type ApiResponse.Geoname. Each row shows two comma-joined text lines, a
 * country flag loaded with Glide, and a fade-in on every bind. The list can be swapped later
 * through setMyList, which redraws every row. A tap on a row's placeClick layout sends the tapped
 * view and the row index to the GeonameClickInterface.
 */
package com.example.liveearthmap.ui.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.liveearthmap.R
import com.example.liveearthmap.interfaces.GeonameClickInterface
import com.example.liveearthmap.models.ApiResponse

class GeonameAdapter : RecyclerView.Adapter<GeonameAdapter.GeonameViewHolder> {

    /**
     * Elements are stored as Any and cast back to ApiResponse.Geoname in onBindViewHolder.
     */
    internal var geoNames: ArrayList<Any>
    internal var context: Context
    private val listener: GeonameClickInterface


    constructor(context: Context, getoNames: List<ApiResponse.Geoname?>, listener: GeonameClickInterface) {
        this.context = context
        this.geoNames = getoNames as ArrayList<Any>
        this.listener = listener
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * without item animations.
     */
    fun setMyList(getoNames: List<ApiResponse.Geoname?>) {
        this.geoNames = getoNames as ArrayList<Any>
        Log.d("response", " setMyList  " + geoNames.size)
        notifyDataSetChanged()
    }


    class GeonameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GeonameViewHolder {
        return GeonameViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.geoname_list_item,
                    parent,
                    false
                )

        )
    }

    override fun getItemCount(): Int {
        return geoNames.size
    }

    override fun onBindViewHolder(
        viewHolder: GeonameViewHolder,
        position: Int
    ) {
        val geoname = geoNames[position] as ApiResponse.Geoname

        // Null fields are turned into empty strings because Kotlin string concatenation would
        // otherwise print the text "null".
        val toponymName = if (geoname.toponymName != null) geoname.toponymName else ""
        var countryCode : String = ""
        // The flag is requested only when a country code exists; otherwise a recycled row's flag is
        // cleared. The code is lowercased to build the image path.
        if (geoname.countryCode != null){
            countryCode = geoname.countryCode!!
            Glide.with(this.context).load(
                "https://www.countryflags.io/${countryCode.toLowerCase()}/shiny/64.png"
            ).listener(object : RequestListener<Drawable> {
                // Returning false lets Glide carry on with its own failure handling. The progress
                // bar is not touched here, so it stays visible when the load fails.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }

                // Returning false lets Glide still set the drawable into iv_flage after the
                // progress bar is hidden.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    if (viewHolder.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility == View.VISIBLE){
                        viewHolder.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
                    }
                    return false
                }

            }).into(viewHolder.itemView.findViewById<ImageView>(R.id.iv_flage))
        } else {
            // Clearing cancels any load still pending for this reused view and empties it, so an
            // earlier row's flag cannot appear here.
            Glide.with(this.context).clear(viewHolder.itemView.findViewById<ImageView>(R.id.iv_flage))
        }
        val name = if (geoname.name != null) geoname.name else ""
        val fclName = if (geoname.fclName != null) geoname.fclName else ""
        val countryName = if (geoname.countryName != null) geoname.countryName else ""
        val AdminName1 = if (geoname.adminName1 != null) geoname.adminName1 else ""

        // For example, name "Paris", adminName1 "Ile-de-France" and countryCode "FR" give "Paris
        // ,Ile-de-France ,FR". With no country code, the text ends in " ,".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_place).text = name + " ," + AdminName1 + " ," + countryCode

        // The fixed " , ," leaves an empty slot between fclName and countryName, so "Paris",
        // "city" and "France" give "Paris ,city , ,France".
        viewHolder.itemView.findViewById<TextView>(R.id.tv_discription).text = (toponymName + " ," + fclName + " , ," + countryName)

        // The listener receives the clicked view and the position captured at this bind.
        viewHolder.itemView.findViewById<ConstraintLayout>(R.id.placeClick).setOnClickListener {
            listener.geonameItemClick(it, position)
        }

        val placeLayout = viewHolder.itemView.findViewById<ConstraintLayout>(R.id.placeClick)
        setFadeAnimation(placeLayout)
    }

    /**
     * The animation runs from transparent over 800 ms. It starts on each bind, so rows also fade
     * in when they scroll back into view. Without fillAfter, the view returns to its own alpha
     * when the animation ends.
     */
    fun setFadeAnimation(view: View) {
        val anim = AlphaAnimation(0.0f, 1.5f)
        anim.duration = 800
        view.startAnimation(anim)
    }
}
