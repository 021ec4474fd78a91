/*
 * places is read-only here: onBindViewHolder and getItemCount read it, and a delete does not
 * remove anything from it, so rows change on screen only through the screen's refreshList. The
 * delete path links a list position to a database row through the cursor of getAllPlaces.
 */
package app.core.main.shared.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.main.shared.PlaceListener
import app.core.main.shared.database.PlaceDatabase
import app.core.main.shared.model.Place
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.activities.SatelliteMap

/**
 * Rows of saved places: the name and the coordinates. A tap opens the place on SatelliteMap; the
 * delete button removes it from PlaceDatabase and tells the screen, which is also the PlaceListener,
 * to reload the list.
 */
class PlaceAdapter(private val context: Context, private val places: List<Place>) :
    RecyclerView.Adapter<PlaceAdapter.PlaceHolder>() {

    /**
     * Holds the three views, looked up once when the row is inflated, so binding does no id
     * searches.
     */
    class PlaceHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.placeName)
        val coordinates: TextView = view.findViewById(R.id.placeCoordinates)
        val delete: Button = view.findViewById(R.id.deletePlace)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceHolder =
        PlaceHolder(LayoutInflater.from(context).inflate(R.layout.place_item, parent, false))

    override fun onBindViewHolder(holder: PlaceHolder, position: Int) {
        val place = places[position]
        holder.name.text = place.name
        // The two doubles fill the format arguments of place_coordinates, latitude first.
        holder.coordinates.text = context.getString(R.string.place_coordinates, place.latitude, place.longitude)
        holder.itemView.setOnClickListener {
            context.startActivity(
                Intent(context, SatelliteMap::class.java)
                    .putExtra("sName", place.name)
                    .putExtra("sLatitude", place.latitude)
                    .putExtra("sLongitude", place.longitude)
            )
        }
        // The position is read at click time. For a row that is no longer bound it is NO_POSITION,
        // so moveToPosition fails and nothing is deleted.
        holder.delete.setOnClickListener {
            // The list holds the rows in the order of getAllPlaces, so the row's position finds its id.
            val database = PlaceDatabase(context)
            // use closes the cursor after the delete. The context must implement PlaceListener, or
            // the reload cast below throws ClassCastException.
            database.getAllPlaces().use { cursor ->
                if (cursor.moveToPosition(holder.bindingAdapterPosition)) database.deletePlace(cursor.getLong(0))
            }
            (context as PlaceListener).refreshList()
        }
    }

    override fun getItemCount(): Int = places.size
}
