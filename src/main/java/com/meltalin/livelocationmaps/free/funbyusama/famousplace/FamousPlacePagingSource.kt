package com.meltalin.livelocationmaps.free.funbyusama.famousplace

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.meltalin.livelocationmaps.free.funbyusama.lists.ListObject

class FamousPlacePagingSource(val context: Context) : PagingSource<Int, FamousPlaceEntity>() {

    /**
     * Returning null makes every refresh restart from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, FamousPlaceEntity>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FamousPlaceEntity> {
        return try {
            // Keys are item offsets from 0, so the next load starts where this one ends, whatever
            // the sizes of the first and later loads.
            val start = params.key ?: 0

            val end = start + params.loadSize

            // A start past the end yields an empty page instead of a subList exception.
            val data = if (start < ListObject.generateFamousList(context).size) {
                val endIndex = minOf(end, ListObject.generateFamousList(context).size)
                ListObject.generateFamousList(context).subList(start, endIndex)
            } else {
                emptyList()
            }
            // With size 45, a load from 40 of 20 ends at 60, which is not below 45, so nextKey
            // is null and paging stops.
            val prevKey = if (start > 0) maxOf(0, start - params.loadSize) else null
            // Calculate next key
            val nextKey = if (end < ListObject.generateFamousList(context).size) end else null
            LoadResult.Page(data, prevKey, nextKey)

        } catch (e: Exception) {
            // Any exception becomes an error result instead of propagating to the pager.
            LoadResult.Error(e)
        }
    }
}
