/*
 * Shows one row per forecast day in a RecyclerView. setItemList swaps in the list, and
 * getItemCount and onBindViewHolder read from it. Each ViewHolder loads the condition icon and
 * fills in the day name and the Fahrenheit high and low.
 */
package com.meltalin.livelocationmaps.free.funbyusama.api.watherapiconfig

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meltalin.livelocationmaps.free.databinding.WeatherDaysItemBinding
import com.meltalin.livelocationmaps.free.funbyusama.weather.weatherresponse.Forecastday
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WeatherAdapter() : RecyclerView.Adapter<WeatherAdapter.ViewHolder>() {
    /**
     * Starts empty, so the list shows no rows until setItemList is called.
     */
    private var weatherDaysList: List<Forecastday> = listOf()

    inner class ViewHolder(val binding: WeatherDaysItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(foreCastDay: Forecastday) {
            binding.apply {
                // The icon field is prefixed with the https: scheme, which turns a value starting
                // with // into a full URL that Glide can load.
                Glide.with(root.rootView).load("https:${foreCastDay.day.condition.icon}")
                    .into(weatherConditionIcon)
                txtDay.text = getDayName(foreCastDay.date)
                txtMaxTemp.text = "${foreCastDay.day.maxtemp_f}°F"
                txtMinTemp.text = "${foreCastDay.day.mintemp_f}°F"
            }
        }
    }

    /**
     * Turns a yyyy-MM-dd string into the full weekday name in the given locale. A null input
     * returns null, while a string that does not parse makes SimpleDateFormat.parse throw
     * ParseException.
     */
    private fun getDayName(dateString: String?, locale: Locale = Locale.ENGLISH): String? {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        val date: Date? = dateString?.let { inputFormat.parse(it) }
        val outputFormat = SimpleDateFormat("EEEE", locale)
        return date?.let { outputFormat.format(it) }
    }

    override fun getItemCount(): Int {
        return weatherDaysList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(weatherDaysList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WeatherDaysItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    fun setItemList(weatherDaysList: List<Forecastday>){
        this.weatherDaysList = weatherDaysList
    }
}
