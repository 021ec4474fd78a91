package app.core.main.shared.model

/** A named position the user can save. */
data class Place(val name: String, val latitude: Double, val longitude: Double)
