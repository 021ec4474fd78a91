package com.meltalin.livelocationmaps.free.fragments

import androidx.fragment.app.Fragment
import com.meltalin.livelocationmaps.free.R

/** MainUi's extra page. */
class ExtraFragment : Fragment(R.layout.fragment_extra_page)
