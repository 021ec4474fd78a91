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
            // Keys are page numbers. For example, with loadSize 20, page 2 covers indices 40 until
            // 60, trimmed to the list size.
            val pageIndex = params.key ?: 0
            val startIndex = pageIndex * params.loadSize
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
                prevKey = if (pageIndex > 0) pageIndex - 1 else null,
                nextKey = if (endIndex < ListObject.generateHomeList(context).size) pageIndex + 1 else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }
}
