package com.meltalin.livelocationmaps.free.fragments

import androidx.fragment.app.Fragment
import com.meltalin.livelocationmaps.free.R

/** MainUi's more page. */
class MoreFragment : Fragment(R.layout.fragment_more_page)
