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
            // Keys are page numbers from 0. With loadSize 20, page 2 covers indices 40 until 60.
            val currentPage = params.key ?: 0

            val start = currentPage * params.loadSize

            val end = start + params.loadSize

            // A start past the end yields an empty page instead of a subList exception.
            val data = if (start < ListObject.generateFamousList(context).size) {
                val endIndex = minOf(end, ListObject.generateFamousList(context).size)
                ListObject.generateFamousList(context).subList(start, endIndex)
            } else {
                emptyList()
            }
            // With size 45 and loadSize 20, page 2 ends at 60, which is not below 45, so nextKey
            // is null and paging stops.
            val prevKey = if (currentPage > 0) currentPage - 1 else null
            // Calculate next key
            val nextKey = if (end < ListObject.generateFamousList(context).size) currentPage + 1 else null
            LoadResult.Page(data, prevKey, nextKey)

        } catch (e: Exception) {
            // Any exception becomes an error result instead of propagating to the pager.
            LoadResult.Error(e)
        }
    }
}
