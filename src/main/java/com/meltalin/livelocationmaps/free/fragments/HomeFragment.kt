package com.meltalin.livelocationmaps.free.fragments

import androidx.fragment.app.Fragment
import com.meltalin.livelocationmaps.free.R

/** MainUi's home page. */
class HomeFragment : Fragment(R.layout.fragment_home_page)
