package com.meltalin.livelocationmaps.free.funbyusama.nearbyplace

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.meltalin.livelocationmaps.free.funbyusama.lists.ListObject

class NearByPlacePagingSource (
    val context: Context
) : PagingSource<Int, NearByPlaceEntity>() {

    /**
     * With no refresh key, a refresh does not resume near the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, NearByPlaceEntity>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NearByPlaceEntity> {

        val startIndex = params.key ?: 0
        val loadSize = params.loadSize

        try {
            // Keys are item offsets into one list, so the next load starts where this one ends,
            // whatever the sizes of the first and later loads. The last slice is clamped to the
            // list size.
            val endIndex = startIndex + loadSize
            val placesData =
                if (startIndex < ListObject.generateNearPlaceList(context).size) {
                    ListObject.generateNearPlaceList(context).subList(
                        startIndex,
                        endIndex.coerceAtMost(ListObject.generateNearPlaceList(context).size)
                    )
                } else {
                    // A start index past the end gives an empty page instead of a subList
                    // exception.
                    emptyList()
                }

            return LoadResult.Page(
                data = placesData,
                prevKey = if (startIndex > 0) maxOf(0, startIndex - loadSize) else null,
                nextKey = if (endIndex < ListObject.generateNearPlaceList(context).size) endIndex else null
            )

        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
