package com.meltalin.livelocationmaps.free.funbyusama.home

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.meltalin.livelocationmaps.free.funbyusama.lists.ListObject

class HomePagingSource(val context: Context) : PagingSource<Int, HomeEntity>() {

    /**
     * A null key makes every refresh restart from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, HomeEntity>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeEntity> {
        return try {
            // Keys are item offsets, so the next load starts where this one ends, whatever the
            // sizes of the first and later loads. Each slice is trimmed to the list size.
            val startIndex = params.key ?: 0
            val endIndex = startIndex + params.loadSize
            val data =
                if (startIndex < ListObject.generateHomeList(context).size) {
                    ListObject.generateHomeList(context).subList(
                        startIndex,
                        minOf(endIndex, ListObject.generateHomeList(context).size)
                    )
                } else {
                    listOf()
                }
            // nextKey becomes null once endIndex reaches the list size, which ends paging. An
            // empty page occurs only when startIndex is past the end.
            LoadResult.Page(
                data = data,
                prevKey = if (startIndex > 0) maxOf(0, startIndex - params.loadSize) else null,
                nextKey = if (endIndex < ListObject.generateHomeList(context).size) endIndex else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }
}
