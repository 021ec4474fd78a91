/*
 * Callback that PlaceAdapter uses after a delete, so the hosting screen reloads.
 */
package app.core.main.shared

/** A screen that shows the saved places and reloads them when told. */
interface PlaceListener {
    fun refreshList()
}
