/*
 * Callers hand over a list with setRecords and then call refresh. Each row is a TextView built in
 * code, with no layout file, and shows the lap number and total time through the lap_record
 * string.
 */
package core.app.common.shared.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltalin.livelocationmaps.free.R
import core.app.common.shared.models.LapRecord

/** The stopwatch's laps, one line each. */
class LapAdapter : RecyclerView.Adapter<LapAdapter.LapHolder>() {

    private var records: List<LapRecord> = emptyList()

    class LapHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setRecords(records: List<LapRecord>) {
        // Only swaps the list; no row is redrawn until refresh, which redraws them all.
        this.records = records
    }

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LapHolder {
        val text = TextView(parent.context)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        text.textSize = 18f
        // 12 dp in pixels: at density 2.0 the padding is 24 px on every side.
        val padding = (12 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return LapHolder(text)
    }

    override fun onBindViewHolder(holder: LapHolder, position: Int) {
        val record = records[position]
        holder.text.text = holder.text.context.getString(R.string.lap_record, record.lapNumber, record.totalTimeText)
    }

    override fun getItemCount(): Int = records.size
}
