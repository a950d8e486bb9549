/*
 * Shows saved addresses, each row with its name, detail, coordinates and save date. The delete,
 * navigate, copy, share-address and share-pin controls each pass the row's AddressModel to the
 * matching SaveAddressInterface method. The adapter never edits the list itself, so after a delete
 * the caller must hand over the new list through updateList.
 */
package com.example.liveearthmap.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.liveearthmap.R
import com.example.liveearthmap.interfaces.SaveAddressInterface
import com.example.liveearthmap.models.AddressModel

class SavedAddressListAdapter(context: Context, addressModelList: List<AddressModel>,
                              saveAddressInterface: SaveAddressInterface) : RecyclerView.Adapter<SavedAddressListAdapter.SaveAddressViewHolder>() {

    var mContext = context
    var mAddressModelList = addressModelList
    var mSaveAddressInterface = saveAddressInterface

    class SaveAddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SaveAddressViewHolder {
        return SaveAddressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.save_address_list, parent, false))
    }

    override fun getItemCount(): Int {
        return mAddressModelList.size
    }

    override fun onBindViewHolder(holder: SaveAddressViewHolder, position: Int) {
        // The model is captured once per bind, so every click handler passes this object rather
        // than an index that could shift later.
        val address = mAddressModelList[position]
        holder.itemView.findViewById<TextView>(R.id.loc_name).text = address.addressName
        holder.itemView.findViewById<TextView>(R.id.loc_detail).text = address.addressDetail
        // The coordinates and date are shown through string templates with fixed "Latitude: ",
        // "Longitude: " and "Date: " labels. They appear in whatever form their own toString
        // gives.
        holder.itemView.findViewById<TextView>(R.id.latitude).text = "Latitude: ${address.lattitude}"
        holder.itemView.findViewById<TextView>(R.id.longitude).text = "Longitude: ${address.longitude}"
        holder.itemView.findViewById<TextView>(R.id.dateTv).text = "Date: ${address.saveDate}"
        // Only forwards the request. The row stays on screen until updateList is called with a
        // list that no longer holds this address.
        holder.itemView.findViewById<ImageView>(R.id.deleteicon).setOnClickListener {
            mSaveAddressInterface.delete(address)
        }

        holder.itemView.findViewById<View>(R.id.navigateView).setOnClickListener {
            mSaveAddressInterface.navigate(address)
        }

        holder.itemView.findViewById<View>(R.id.copyView).setOnClickListener {
            mSaveAddressInterface.copyAddress(address)
        }

        holder.itemView.findViewById<View>(R.id.shareAddressView).setOnClickListener {
            mSaveAddressInterface.shareAddress(address)
        }

        holder.itemView.findViewById<View>(R.id.sharePinView).setOnClickListener {
            mSaveAddressInterface.sharePin(address)
        }


    }

    //update list
    fun updateList(addressModelList: List<AddressModel>){
        // Stores the given list reference and rebinds every row with notifyDataSetChanged, so the
        // change shows without per-item animations.
        this.mAddressModelList = addressModelList
        notifyDataSetChanged()
    }
}
