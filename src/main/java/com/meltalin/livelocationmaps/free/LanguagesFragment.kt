/*
 * Shows a list of languages, stores the one the user taps, and on Done applies it as the app
 * locale before moving to the next screen. onViewCreated initialises SharedPref, fills the
 * RecyclerView and, if the stored flag allows, requests a native ad. The Done button appears only
 * after a fixed delay. It reads the stored code back through LanguageUtil and calls setLocale,
 * which updates resources and layout direction and then calls moveToNext. The binding exists only
 * between onCreateView and onDestroyView, so every use of it goes through a safe call.
 */
package com.meltalin.livelocationmaps.free

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.meltalin.livelocationmaps.free.databinding.FragmentLanguagesBinding
import com.meltalin.livelocationmaps.free.funbyusama.ads.MainNativeHelper
import com.meltalin.livelocationmaps.free.funbyusama.hilt.LanguageUtil
import com.meltalin.livelocationmaps.free.funbyusama.languagaes.LanguageAdapter
import com.meltalin.livelocationmaps.free.funbyusama.lists.ListObject
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class LanguagesFragment : Fragment() {
    private val TAG = "LanguagesFragmentPR"

    private var binding: FragmentLanguagesBinding? = null
    /**
     * Built on first access. If context is null at that moment, lazy caches the null and the
     * adapter stays null for this fragment's lifetime.
     */
    internal val adapterLang : LanguageAdapter? by lazy { context?.let { LanguageAdapter(it) } }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLanguagesBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding means later binding?. calls skip their work instead of touching a
        // destroyed view.
        binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SharedPref must be initialised before getNativeState reads from it just below.
        context?.let { SharedPref.init(it) }
        init()

        if (SharedPref.getNativeState("native_language")) {
            showNativeAd()
        }
    }

    private fun init(){
        setRV()
        binding?.btnDone?.setOnClickListener {
            context?.let {context ->
                LanguageUtil.getLanguage(context)
                    .let {
                        // If no language has been stored yet, tapping Done does nothing.
                        if(it != null){
                            setLocale(it)
                        }
                    }
            }
        }
    }

    private fun moveToNext(){
        // Navigation runs only while this fragment is the current destination, so a repeated Done
        // tap after leaving does not fire a second navigate action.
        if (findNavController().currentDestination?.id == R.id.languagesFragment) {
            // A null context makes the check fail, so the user is sent to the permission screen.
            if(context?.let {PermissionHelper.checkPermissionAllowed(it)} == true){
                findNavController().navigate(R.id.action_languagesFragment_to_homeFragmentWithOutPager)
            }else{
                findNavController().navigate(R.id.action_languagesFragment_to_permissionFragment)
            }
        }
    }

    private fun setLocale(languageCode: String) {
        Log.d("myCodeIS", "setLocale: home -> $languageCode" )
        context?.let { ctx ->
            val locale = Locale(languageCode)
            // Replaces the process-wide default locale, not just this context's.
            Locale.setDefault(locale)

            val resources = ctx.resources
            val config = resources.configuration
            config.setLocale(locale)

            val otherResources: Resources? = ctx.resources
            otherResources?.configuration?.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
            if (otherResources != null) {
                @Suppress("DEPRECATION")
                otherResources.updateConfiguration(config, otherResources.displayMetrics)
            }
            // Mirror the layout for right-to-left languages
            if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
                activity?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                activity?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }
            // Navigation runs only after the new configuration and layout direction have been
            // applied.
            moveToNext()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setRV() {
        binding?.apply {
            langRV.adapter = adapterLang
            langRV.layoutManager = LinearLayoutManager(langRV.context)
            langRV.setHasFixedSize(true)
            // The list is fetched off the main thread and handed to the adapter on Main. Launching
            // in the view lifecycle scope cancels the work if the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val data =
                    lifecycleScope.async { ListObject.langList }
                withContext(Dispatchers.Main) {
                    adapterLang?.setList(data.await())
                }
            }
            // A tap saves the row's locale code, then redraws every row.
            adapterLang?.setOnItemClickListener {
                LanguageUtil.setLanguage(requireContext(),it.localeCode)
                adapterLang?.notifyDataSetChanged()
                Log.d(TAG, "setRV: ${it.localeCode}")
            }
            // After 3000 ms the adapter leaves its loading state, the Done button becomes visible
            // and the list re-binds. Before then the user cannot confirm a choice.
            Handler(Looper.getMainLooper()).postDelayed({
                adapterLang?.isLoading = false
                btnDone.visibility = View.VISIBLE
                langRV.adapter?.notifyDataSetChanged()
            }, 3000)
        }
    }
    private fun showNativeAd(){
        // The ad is requested only when both the activity and the binding exist, into the
        // placeholder frame, tied to the fragment's lifecycleScope.
        activity?.let { activity ->
            binding?.let { binding ->
                MainNativeHelper.requestNativeAd(activity,binding.flAdPlaceholder,"LanguageFrag",lifecycleScope)
            }
        }
    }
}
