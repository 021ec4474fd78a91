/*
 * Shows nearby places as a paged four-column grid and opens a detail screen when a place is
 * tapped. Once the view exists, setData sets up the toolbar, the grid and the adapter. It then
 * collects a Pager flow in the view's lifecycle scope and feeds each PagingData into the adapter.
 * Item clicks check connectivity first: when online they navigate with the place in a bundle, and
 * when offline they show a dialog that can open settings.
 */
package com.meltalin.livelocationmaps.free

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
import com.meltalin.livelocationmaps.free.databinding.FragmentNearByPlaceBinding
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlaceAdapter
import com.meltalin.livelocationmaps.free.funbyusama.nearbyplace.NearByPlacePagingSource
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class NearByPlaceFragment : Hilt_NearByPlaceFragment() {

    private val TAG = "NearByPlaceFragmentTAG"

    /**
     * Inflated lazily, once per fragment instance, so every onCreateView call returns this same
     * root view.
     */
    private val binding: FragmentNearByPlaceBinding by lazy {
        FragmentNearByPlaceBinding.inflate(layoutInflater)
    }

    /**
     * Stays null if the fragment has no activity when first read; the null-safe calls below then
     * skip data submission and click handling.
     */
    private val nearByPlaceAdapter: NearByPlaceAdapter? by lazy {
        activity?.let {
            NearByPlaceAdapter(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    private fun setData() {
        val recyclerView = binding.nearByPlaceRV

        binding.toolbar.txtTitle.text = recyclerView.context?.getString(R.string.nearby_places)

        binding.toolbar.imgArrowBack.setOnClickListener {
            findNavController().navigateUp()
        }

        recyclerView.setHasFixedSize(true)
        recyclerView.setLayoutManager(GridLayoutManager(recyclerView.context, 4))
        // The item at position 8 takes the whole row
        (recyclerView.layoutManager as GridLayoutManager).setSpanSizeLookup(object :
            GridLayoutManager.SpanSizeLookup() {
            // With four spans per row, positions 0 to 7 fill two rows of four, position 8 returns
            // 4 and sits alone, and later items go back to four per row.
            override fun getSpanSize(position: Int): Int {
                return when (position) {
                    8 -> 4
                    else -> 1
                }
            }
        })
        recyclerView.setAdapter(nearByPlaceAdapter)

        // Pages of 30 with no placeholders; the factory builds a fresh paging source each time the
        // pager needs one, such as after invalidation.
        val pagingFlow = Pager(
            config = PagingConfig(pageSize = 30, enablePlaceholders = false),
            pagingSourceFactory = {
                NearByPlacePagingSource(requireContext())
            }).flow
        // collectLatest drops an unfinished submission when newer PagingData arrives, and the
        // scope stops collecting when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingFlow.collectLatest {
                nearByPlaceAdapter?.submitData(it)
            }
        }
        nearByPlaceAdapter?.setOnItemClickListener { place ->
            context?.let {
                if (Constants.isInternetConnected(it)) {
                    val bundle = Bundle()
                    bundle.putParcelable("NEARBY_PLACE_ITEM", place)
                    // Skips navigation unless this fragment is still current, so a second tap
                    // after leaving does not call an action the new destination lacks, which would
                    // throw.
                    if (findNavController().currentDestination == null || findNavController().currentDestination?.id != R.id.nearByPlaceFragment) return@let
                    findNavController().navigate(
                        R.id.action_nearByPlaceFragment_to_nearByPlaceItemFragment,
                        bundle
                    )
                } else {
                    // Settings open only when the dialog reports true; otherwise nothing further
                    // happens.
                    PermissionHelper.showInternetRequiredDialog(it) { isSettingOpen ->
                        if (isSettingOpen) {
                            PermissionHelper.openInternetSettings(it)
                        }
                    }
                }
            }
        }
    }
}
