/*
 * Builds the drawer's menu list from DrawerModel entries, binding each entry's icon, title and
 * description into a drawer_list row. A tap on a whole row hands only its index back to the
 * DrawerInterface, which decides what the entry does.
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
import com.example.liveearthmap.interfaces.DrawerInterface
import com.example.liveearthmap.models.DrawerModel

class DrawerAdapter(context: Context, list: List<DrawerModel>, listner: DrawerInterface) : RecyclerView.Adapter<DrawerAdapter.DrawerViewHolder>() {

    var drawerList = list
    var _context = context
    var clickListner = listner

    class DrawerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DrawerViewHolder {
        return DrawerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.drawer_list, parent, false)

        )
    }

    override fun getItemCount(): Int {
        return drawerList.size
    }

    override fun onBindViewHolder(holder: DrawerViewHolder, position: Int) {
        // The icon field is used as a drawable resource id.
        holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(drawerList[position].icon)
        holder.itemView.findViewById<TextView>(R.id.title).text = drawerList[position].name
        holder.itemView.findViewById<TextView>(R.id.desc).text = drawerList[position].desc
        // The index is the position given at bind time, so the receiver must map it back to the
        // same order as drawerList.
        holder.itemView.setOnClickListener {
           clickListner.drawerItemClick(position)
        }
    }
}
