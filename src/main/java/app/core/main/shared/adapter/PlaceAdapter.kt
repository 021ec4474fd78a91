package app.core.main.shared.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.main.shared.model.Place
import com.meltalin.livelocationmaps.free.R

/** Rows of saved places: the name and the coordinates. */
class PlaceAdapter(private val context: Context, private val places: List<Place>) :
    RecyclerView.Adapter<PlaceAdapter.PlaceHolder>() {

    class PlaceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.placeName)
        val coordinates: TextView = view.findViewById(R.id.placeCoordinates)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolder =
        PlaceHolder(LayoutInflater.from(context).inflate(R.layout.place_item, parent, false))

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        val place = places[position]
        holder.name.text = place.name
        holder.coordinates.text = context.getString(R.string.place_coordinates, place.latitude, place.longitude)
    }

    override fun getItemCount(): Int = places.size
}
