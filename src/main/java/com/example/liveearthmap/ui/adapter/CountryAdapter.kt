/*
 * Shows places as expandable rows. Each row shows a place name, and tapping its box reveals or
 * hides two buttons that forward that place to the click interface. One button passes the name and
 * coordinates, and the other passes only the name. Rows are inflated from places_list, and each
 * bind looks up every child view by id on the row instead of keeping it in the holder.
 */
package com.example.liveearthmap.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmap.R
import com.example.liveearthmap.interfaces.CountryClickInterace
import com.example.liveearthmap.models.CountryModel

class CountryAdapter(context: Context, activity: Activity, countryList: List<CountryModel>, countryClickInterace: CountryClickInterace) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    var mCountryList = countryList
    var mCountryClickInterace = countryClickInterace
    var mContext = context
    var mActivity = activity
    /**
     * Whether the tapped row's buttons show, read from that row at each box tap to decide whether
     * to show or hide them.
     */
    var dropLayoutOpen = false

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }



    /**
     * Inflating with the parent but attachToRoot false gives the row its layout params from the
     * RecyclerView while leaving the attaching to the RecyclerView.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CountryViewHolder {
        return CountryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.places_list, parent, false
                )
        )
    }

    override fun getItemCount(): Int {
        return mCountryList.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.placename).text = mCountryList[position].placeName

        // The listener captures the position from this bind, so a tap reads the name, latitude and
        // longitude stored at that index of mCountryList.
        holder.itemView.findViewById<View>(R.id.navigatebtn).setOnClickListener {
            mCountryClickInterace.countryItemClicked(mCountryList[position].placeName, mCountryList[position].lattitude, mCountryList[position].longitude)
        }

        holder.itemView.findViewById<View>(R.id.detailbtn).setOnClickListener {
            mCountryClickInterace.openWikipedia(mCountryList[position].placeName)
        }

        holder.itemView.findViewById<View>(R.id.box).setOnClickListener {
            // The open or closed state is read from this row's own navigate button, so each row
            // toggles on its own even though the field is shared by all rows.
            dropLayoutOpen = holder.itemView.findViewById<Button>(R.id.navigatebtn).visibility == View.VISIBLE
            // For example, if the buttons are GONE, the tap turns the arrow to ic_up and makes
            // both buttons VISIBLE.
            if (!dropLayoutOpen){
                holder.itemView.findViewById<ImageView>(R.id.arrow).setImageResource(R.drawable.ic_up)
                holder.itemView.findViewById<Button>(R.id.navigatebtn).visibility = View.VISIBLE
                holder.itemView.findViewById<Button>(R.id.detailbtn).visibility = View.VISIBLE
                dropLayoutOpen = true
            }else {
                // GONE, unlike INVISIBLE, removes the buttons from the layout, so the row shrinks
                // back to its collapsed height and the arrow shows ic_bottom.
                holder.itemView.findViewById<ImageView>(R.id.arrow).setImageResource(R.drawable.ic_bottom)
                holder.itemView.findViewById<Button>(R.id.navigatebtn).visibility = View.GONE
                holder.itemView.findViewById<Button>(R.id.detailbtn).visibility = View.GONE
                dropLayoutOpen = false
            }
        }
    }
}
