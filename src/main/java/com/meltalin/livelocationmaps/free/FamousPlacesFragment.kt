/*
 * Shows a two-column grid of places loaded page by page and, on a tap, opens another activity for
 * the chosen place. The binding is built lazily and its root is returned from onCreateView, and
 * onViewCreated then calls init. init sets up the toolbar and the grid, streams Pager output into
 * the adapter, and registers the tap handler. A tap first checks connectivity: when online,
 * navigateToLocation wraps the place's name and coordinates in an entity and starts
 * MainActivityTesting; when offline, a dialog can send the user to the settings screen.
 */
package com.meltalin.livelocationmaps.free

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.GridLayoutManager
import com.meltalin.livelocationmaps.free.databinding.FragmentFamousPlacesBinding
import com.meltalin.livelocationmaps.free.funbyusama.MainActivityTesting
import com.meltalin.livelocationmaps.free.funbyusama.famousplace.FamousPlaceAdapter
import com.meltalin.livelocationmaps.free.funbyusama.famousplace.FamousPlacePagingSource
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceItemEntity
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FamousPlacesFragment: Fragment() {

    /**
     * One binding exists per fragment instance, so every call to onCreateView returns the same
     * root view.
     */
    private val binding by lazy { FragmentFamousPlacesBinding.inflate(layoutInflater) }
    /**
     * This is null if no activity is attached when it is first read, and every use below goes
     * through ?., so a null adapter gets no data and no click handler.
     */
    private val famousAdapter by lazy { activity?.let { FamousPlaceAdapter(it) } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return binding.root
    }



    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private  fun  init(){
        val rvParent = binding.famousPlaceRecycleView
        binding.toolbar.txtTitle.text = rvParent.context?.getString(R.string.famous_places)
        binding.toolbar.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }
        // Initialize RecyclerView
        rvParent.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2)
            (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The item at position 4 spans both columns
                    return if (position == 4) {
                        2
                    } else {
                        1  // Regular items span 1 column
                    }
                }
            }

            adapter = famousAdapter
        }
        // Setup PagingSource and Data Loading
        val pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = false)
        val pager = Pager(pagingConfig) { FamousPlacePagingSource(requireContext()) }.flow

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed, and
        // collectLatest abandons a pending submitData as soon as a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            pager.collectLatest { pagingData ->
                famousAdapter?.submitData(pagingData)
            }
        }
        // Set item click listener
        famousAdapter?.setOnClickListener { item ->
            // Check if context exists
            context?.let { ctx ->
                // Check if the internet is connected
                if (Constants.isInternetConnected(ctx)) {
                    // If the internet is connected, navigate to the location
                    navigateToLocation(item.placeName, item.lat, item.log)
                } else {
                    // If the internet is not connected, show the dialog
                    PermissionHelper.showInternetRequiredDialog(ctx) { goToInternetSettings ->
                        if (goToInternetSettings) {
                            // Navigate to the internet settings if user chooses to go there
                            PermissionHelper.openInternetSettings(ctx)
                        }
                    }
                }
            }
        }

    }
    /**
     * Only the name and coordinates come from the tapped item, and the other entity fields are set
     * to 0.
     */
    private fun navigateToLocation(placeName: String, latitude: Double, longitude: Double) {
        val nearbyPlaceItemToNavigate = NearByPlaceItemEntity(
            imgSource = 0,
            distance = 0,
            placeName = placeName,
            lat = latitude,
            log = longitude,
            catName = 0
        )

        val intent = Intent(activity, MainActivityTesting::class.java).apply {
            // For putExtra to compile, the entity must be Parcelable or Serializable, and it is
            // sent under the key NEARBY_PLACE_ITEM.
            putExtra("NEARBY_PLACE_ITEM", nearbyPlaceItemToNavigate)
        }
        startActivity(intent)
    }
}
