/*
 * Runs the home screen: a side drawer, a three-column paged grid of feature tiles whose seventh
 * position fills the full width and holds a native ad, and an exit sheet on back press.
 * onViewCreated sets things up in order: locale, update check, grid, ad refresh timer, status bar
 * colour, drawer handlers, then the remote config fetch. onDestroyView puts the status bar back.
 * Tile clicks go through navigateToFragment, which may show an interstitial first and navigates
 * only while this fragment is still the current destination. The companion flags showingExit and
 * rateUsCount are shared by every instance in the process and control the exit sheet and the rate
 * prompt.
 */
package com.meltalin.livelocationmaps.free.funbyusama.home

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.recyclerview.widget.GridLayoutManager
import com.meltalin.livelocationmaps.free.R
import com.meltalin.livelocationmaps.free.databinding.FragmentHomeWithOutPagerBinding
import com.meltalin.livelocationmaps.free.funbyusama.ads.InterstitialHelperOnDemandLoad
import com.meltalin.livelocationmaps.free.funbyusama.ads.MainNativeHelper
import com.meltalin.livelocationmaps.free.funbyusama.ads.NativeRecaller
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.AdsConfig
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.RemoteConfig
import com.meltalin.livelocationmaps.free.funbyusama.adsConfig.RemoteConfigCallback
import com.meltalin.livelocationmaps.free.funbyusama.favplace.favdb.FavViewModel
import com.meltalin.livelocationmaps.free.funbyusama.hilt.LanguageUtil
import com.meltalin.livelocationmaps.free.funbyusama.in_app_update.InAppUpdateManager
import com.meltalin.livelocationmaps.free.funbyusama.utils.Constants
import com.meltalin.livelocationmaps.free.funbyusama.utils.PermissionHelper
import com.meltalin.livelocationmaps.free.funbyusama.utils.SharedPref
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@Suppress("DEPRECATION")
class HomeFragmentWithOutPager : Fragment(), RemoteConfigCallback {

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity; here it
     * is used only to ask whether any favourite place exists.
     */
    private val viewModel: FavViewModel by activityViewModels()

    /**
     * Built on first access, which happens in onViewCreated while the fragment is attached, so
     * requireActivity does not throw there.
     */
    private val inAppUpdateManager: InAppUpdateManager by lazy {
        InAppUpdateManager(requireActivity(), UPDATE_REQUEST_CODE)
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?. or let, so
     * calls made after the view is gone do nothing.
     */
    private var binding: FragmentHomeWithOutPagerBinding? = null
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Both values are captured in onViewCreated before the status bar is changed and restored in
     * onDestroyView; if they are still null, restore falls back to transparent and 0.
     */
    private var originalStatusBarColor: Int? = null
    private var originalSystemUiVisibility: Int? = null

    /**
     * Lazy caches the first result. If activity is null on first access, the adapter stays null
     * for this fragment instance and every homeAdapter?. call becomes a no-op.
     */
    private val homeAdapter: HomeAdapter? by lazy {
        activity?.let { HomeAdapter(it, lifecycleScope) }
    }

    private val remoteConfig: RemoteConfig by lazy {
        RemoteConfig()
    }

    /**
     * Each time the countdown finishes, the shared native ad is cleared, position 6 is rebound so
     * the adapter can request a new ad, and the countdown starts again, so the slot refreshes in a
     * loop. The timer is paused in onPause and while an exit sheet is shown, and resumed in
     * onResume or when the user declines to exit.
     */
    val myNativeReloader = object : NativeRecaller(40000L, 1000L) {
        override fun onTimerTick(timeRemaining: Long, currentTime: Long) {
            Log.e("MainNativeHelper22", "Remaining Time: ${timeRemaining / 1000} seconds")
        }

        override fun onTimerFinish() {
            Log.e("MainNativeHelper22", "Native Called from Timer onFinish: requested new ad ")
            MainNativeHelper.mNativeAd = null
            // Position 6 must match the full-width span in setupRV; moving the ad slot means
            // changing both places.
            homeAdapter?.notifyItemChanged(6)
            startCountDownTimer()
        }
    }


    /**
     * Moves to the main thread at once; the fetch runs only if AdsConfig reports no config yet and
     * a context is attached. This fragment is passed as the callback, and its onConfigFetched does
     * nothing.
     */
    private fun checkRemoteConfigState() {
        CoroutineScope(Dispatchers.IO).launch {
            withContext(Dispatchers.Main) {
                if (!AdsConfig.areConfigurationFetched) {
                    context?.let {
                        remoteConfig.remoteConfiguration(it, "HOME_FRAGMENT", this@HomeFragmentWithOutPager)
                    }
                }
            }
        }

    }


    override fun onConfigFetched(splashBanner: String) {

    }

    /**
     * The callback is created enabled and never disabled, so it always consumes back presses.
     * While showingExit is false, for example during navigation to a tile, back does nothing at
     * all. It is registered against viewLifecycleOwner, so each new view gets its own callback,
     * and the callback is removed when that view is destroyed.
     */
    private fun backPress() {
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!showingExit) return

                activity?.let {
                    val isInternetConnected = Constants.isInternetConnected(it)
                    // The sheet with an ad is used only when all three hold: a connection, a
                    // non-blank exit ad unit id, and the enable flag stored in SharedPref.
                    // Otherwise the plain sheet is shown.
                    val hasNativeExitAdId = AdsConfig.valUnitIdNativeExitAd.isNotBlank()
                    val isNativeExitEnabled = SharedPref.getNativeState("admob_native_exit_enable")
                    if (isInternetConnected && hasNativeExitAdId && isNativeExitEnabled
                    ) {
                        PermissionHelper.showExitBottomSheetWithAd(lifecycleScope, it, it.getString(R.string.do_you_really_want_to_exit), it.getString(R.string.exit), { userChoice ->
                                if (userChoice == "Yes") {
                                    HomeAdapter.onBackPressedClickOrNot = true
                                    homeAdapter?.notifyItemChanged(6)
                                } else {
                                    HomeAdapter.onBackPressedClickOrNot = false
                                    homeAdapter?.notifyItemChanged(6)
                                }
                            }) { isExit ->
                            if (isExit) {
                                // finishAffinity closes this task's activities and exitProcess
                                // ends the process, so companion state such as rateUsCount starts
                                // fresh on the next launch.
                                activity?.finishAffinity()
                                exitProcess(1)
                            } else {
                                myNativeReloader.resumeCountDownTimer()
                            }
                        }
                    } else {
                        PermissionHelper.showExitBottomSheet(
                            it,
                            it.getString(R.string.do_you_really_want_to_exit),
                            it.getString(R.string.exit),
                            { isExit ->
                                if (isExit) {
                                    activity?.finishAffinity()
                                    exitProcess(1)
                                } else {
                                    myNativeReloader.resumeCountDownTimer()
                                }
                            }
                        )
                    }

                    // Runs as soon as the show call returns in either branch, not when the sheet
                    // closes, so the ad timer stops while the sheet is open; the decline callbacks
                    // resume it.
                    myNativeReloader.pauseCountDownTimer()

                }
            }
        }

        activity?.onBackPressedDispatcher?.apply {
            viewLifecycleOwner.let { lifecycleOwner ->
                addCallback(lifecycleOwner, onBackPressedCallback)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeWithOutPagerBinding.inflate(inflater, container, false)
        backPress()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // SharedPref must be initialised before any SharedPref getter below, and the locale is
            // applied before the views are populated.
            SharedPref.init(it)
            setLocale(LanguageUtil.getLanguage(it))

        }
        inAppUpdateManager.registerListener()

        // The update check is skipped while Constants.updateCheckLater is true. The listener
        // is registered either way.
        if (!Constants.updateCheckLater) {
            inAppUpdateManager.checkForAppUpdate()
        }
        setupRV()

        // Started on every view creation; onTimerFinish restarts it, so it keeps cycling until
        // paused.
        myNativeReloader.startCountDownTimer()
        activity?.let {
            originalStatusBarColor = it.window.statusBarColor
            originalSystemUiVisibility = it.window.decorView.systemUiVisibility
            // Clearing systemUiVisibility to 0 drops any flags previously set on the decor view,
            // such as a light status bar; the saved values undo this later.
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.txtColorCurrentLocation)
            it.window.decorView.systemUiVisibility = 0
        }
        init()
        showRateUsAfter30()
        drawerFunctionality()
        setupLayout()

        binding?.navigation?.itemIconTintList = null
        checkRemoteConfigState()

    }


    /**
     * Slides the main content along with the drawer by slideOffset times the drawer width. For
     * example, a 300 px drawer at offset 0.5 moves the content 150 px, or -150 px for ur, ar and
     * fa, where the content moves the other way. The drawer is brought to the front so the shifted
     * content does not cover it.
     */
    private fun setupLayout() {
        binding?.let { mBinding ->
            mBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    context?.let {
                        if (LanguageUtil.getLanguage(it) == "ur" || LanguageUtil.getLanguage(it) == "ar" || LanguageUtil.getLanguage(
                                it
                            ) == "fa"
                        ) {
                            mBinding.mainView.translationX = slideOffset * drawerView.width * -1
                        } else {
                            mBinding.mainView.translationX = slideOffset * drawerView.width
                        }
                    }
                    mBinding.drawerLayout.bringChildToFront(drawerView)
                    mBinding.drawerLayout.requestLayout()
                }

                override fun onDrawerClosed(drawerView: View) {

                }

                override fun onDrawerOpened(drawerView: View) {

                }

                override fun onDrawerStateChanged(newState: Int) {

                }
            })
        }

    }

    /**
     * Three columns; the span lookup gives position 6 all three spans. Positions 0–2 and 3–5 fill
     * two rows, 6 takes a row alone, and 7 onward continue three per row.
     */
    private fun setupRV() {
        binding?.let { mBinding ->
            mBinding.famousPlaceRecycleView.apply {
                setHasFixedSize(true)
                layoutManager = GridLayoutManager(context, 3)
                (layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 6) 3 else 1
                    }
                }
                adapter = homeAdapter
            }

            // Pages of 15 without placeholders; the factory builds a fresh HomePagingSource each
            // time paging invalidates, using requireContext, which needs the fragment attached.
            val pager = Pager(config = PagingConfig(15, enablePlaceholders = false),
                pagingSourceFactory = { HomePagingSource(requireContext()) })

            // Collect data and submit it to the adapter
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops any unfinished submit when newer PagingData arrives; the
                // launch is tied to the view lifecycle, so collection stops in onDestroyView.
                pager.flow.collectLatest { pagingData ->
                    homeAdapter?.submitData(
                        pagingData
                    )
                }

            }
            // Clicks are ignored while the blank overlay or the interstitial loading view is
            // visible, which keeps a second navigation from starting while an ad is loading.
            homeAdapter?.setOnClickListener { data ->
                if (mBinding.blanckView.visibility == VISIBLE || mBinding.interstitialAdLoading.root.visibility == VISIBLE) {
                    return@setOnClickListener

                }

                // The counter wraps after 30: values run 0, 1, …, 30, then back to 0 on the next
                // click. It lives in the companion, so it survives view recreation but not a
                // process restart.
                if (rateUsCount >= 30) {
                    rateUsCount = 0
                } else {
                    rateUsCount++
                }
                Log.d("fragmentisokay", "setupViewPager: interstitial->${data.keyAdEnableInterstitial}")
                Log.d("fragmentisokay", "setupViewPager: rateUsCount->$rateUsCount")


                // The favourites check runs in a coroutine on the fragment's lifecycleScope, so it
                // can finish after the click handler returns.
                if (data.fragId == R.id.action_homeFragment_to_favPlacesFragment) {
                    lifecycleScope.launch {
                        val showAd = SharedPref.getInterstitialState(data.keyAdEnableInterstitial)
                        // The interstitial is only offered when a favourite exists; otherwise
                        // navigation goes straight through.
                        viewModel.hasFavPlaces().let {
                            if (it) {


                                navigateToFragment(data.fragId, showAd)
                            } else {
                                navigateToFragment(data.fragId, false)

                            }
                        }


                    }

                } else if (data.fragId == R.id.action_homeFragmentWithOutPager_to_qiblaDirectionFragment || data.fragId == R.id.action_homeFragmentWithOutPager_to_compassFragment) {
                    // The compass and qibla tiles open only when hasGravitySensor returns true;
                    // otherwise the unsupported-device dialog is shown and no navigation happens.
                    if (context?.let { hasGravitySensor(it) } == true) {
                        val showAd = SharedPref.getInterstitialState(data.keyAdEnableInterstitial)
                        navigateToFragment(data.fragId, showAd)
                    } else
                        showSupportedDialog()
                } else {
                    val showAd = SharedPref.getInterstitialState(data.keyAdEnableInterstitial)
                        navigateToFragment(data.fragId,showAd)

                }
            }


        }

    }

    /**
     * showingExit is cleared first, so back presses do nothing until onResume sets it again.
     * Navigation happens only while the current destination is the home fragment. That guards
     * against double clicks and late ad callbacks, because navigating with an action id from
     * another destination throws. Any exception thrown here is caught and printed.
     */
    fun navigateToFragment(fragmentId: Int, isEnable: Boolean) {
        binding?.let { mBinding ->
            showingExit = false
            try {
                if (isEnable) {
                    activity?.let { fragmentActivity ->
                        InterstitialHelperOnDemandLoad.loadAndShowInterstitial(
                            fragmentActivity,
                            mBinding.interstitialAdLoading.root,
                            mBinding.blanckView,
                            mBinding.interstitialAdLoading.progressBar,
                            mBinding.interstitialAdLoading.txtLoading,

                        ) {

                            Log.d("InterstitialHelperOnDemandLoad", "navigateToFragment: from callback  $fragmentId")
                            // The callback may arrive after the ad closes, by which time the user
                            // may already have left; the destination check then skips navigation.
                            findNavController().currentDestination?.let { if (it.id == R.id.homeFragmentWithOutPager) findNavController().navigate(fragmentId) }

                        }
                    }


                } else findNavController().currentDestination?.let { if (it.id == R.id.homeFragmentWithOutPager) findNavController().navigate(fragmentId) }

                // Flips the helper's next-ad flag on every call, including calls where no
                // interstitial was requested.
                InterstitialHelperOnDemandLoad.setNextAdShow(!InterstitialHelperOnDemandLoad.getNextAdShow())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        Log.d("InterstitialHelperOnDemandLoad", "navigateToFragment: click  $fragmentId")

    }

    /**
     * Returns true when the device has a default accelerometer sensor.
     */
    private fun hasGravitySensor(context: Context): Boolean {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        return sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null
    }

    /**
     * Runs once per view creation. Because the click counter wraps after 30, the sheet appears
     * only when the count is exactly 30 at that moment. For example, thirty tile clicks followed
     * by a return to home show it, and the next click resets the count to 0.
     */
    private fun showRateUsAfter30() {
        if (rateUsCount >= 30) {
            context?.let { PermissionHelper.showRateUsBottomSheet(it) }
        }
    }


    private fun init() {
        binding?.let { mBinding ->
            mBinding.imgDrawer.setOnClickListener {
                // Check if the blankView or the ad loading view is visible
                if (mBinding.blanckView.visibility == VISIBLE || mBinding.interstitialAdLoading.root.visibility == VISIBLE) {
                    // If either is visible, return without opening the drawer
                    return@setOnClickListener
                }

                // Otherwise, perform the drawer open/close action
                if (!mBinding.drawerLayout.isOpen) {
                    // If the drawer is closed, open it
                    mBinding.drawerLayout.openDrawer(GravityCompat.START)
                } else {
                    // If the drawer is open, close it
                    mBinding.drawerLayout.closeDrawer(GravityCompat.START)
                }
            }
        }
    }

    /**
     * Forwards every result to the update manager, which was built with UPDATE_REQUEST_CODE and
     * can match on it.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdateManager.handleActivityResult(requestCode, resultCode)
    }

    override fun onDestroy() {
        // Unregisters before super, pairing with registerListener in onViewCreated;
        // inAppUpdateManager is lazy, so this access creates it if it was never used.
        inAppUpdateManager.unregisterListener()
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Restore original status bar color
        activity?.let {
            // Falls back to transparent and 0 when no original values were captured.
            it.window.statusBarColor = originalStatusBarColor ?: Color.TRANSPARENT
            it.window.decorView.systemUiVisibility = originalSystemUiVisibility ?: 0
        }
        // Releasing the binding lets the view hierarchy be collected while the fragment instance
        // lives on the back stack.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()

    }

    companion object {
        /**
         * Companion fields belong to the class, not the instance, so they persist across view
         * recreation and new fragment instances until the process dies.
         */
        var showingExit = true
        var rateUsCount = 0
        const val UPDATE_REQUEST_CODE = 9000
    }

    override fun onPause() {
        // The update manager is paused before super.onPause, and the ad timer after it; onResume
        // resumes only the timer.
        inAppUpdateManager.onPause()
        super.onPause()
        myNativeReloader.pauseCountDownTimer()
    }

    override fun onResume() {
        super.onResume()
        // Returning from a tile screen re-enables the exit sheet that navigateToFragment turned
        // off.
        showingExit = true
        myNativeReloader.resumeCountDownTimer()
    }

    private fun setLocale(language: String) {
        context?.let { context ->
            val locale = Locale(language)
            Log.d("myCodeIS", "setLocale: home -> $language")
            // Sets the process-wide default locale as well as the resources configuration, so
            // later string and format lookups use the chosen language.
            Locale.setDefault(locale)

            val resources = context.resources
            val configuration = resources.configuration
            configuration.setLocale(locale)

            val contextResources = context.resources
            contextResources?.configuration?.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            contextResources?.updateConfiguration(configuration, contextResources.displayMetrics)


            // The decor view direction follows the locale, so right-to-left languages mirror the
            // layout; every other language forces left-to-right.
            if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) activity?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_RTL
            else activity?.window?.decorView?.layoutDirection = View.LAYOUT_DIRECTION_LTR

        }
    }


    /**
     * Returning true marks the tapped item as selected. Only home, rate us and language close the
     * drawer; privacy and share leave it open.
     */
    private fun drawerFunctionality() {
        binding?.let { mbinding ->
            mbinding.navigation?.setNavigationItemSelectedListener { menuItem ->

                when (menuItem.itemId) {
                    R.id.home -> {
                        drawerClose()
                    }

                    R.id.rateUs -> {
                        drawerClose()
                        context?.let { context -> PermissionHelper.showRateUsBottomSheet(context) }
                    }

                    R.id.privacyinfo -> {
                        // With no context or no connection, the toast is shown instead of opening
                        // the policy page.
                        if (context?.let { Constants.isInternetConnected(it) } == true) {
                            requestPrivacyPolicy()
                        } else {
                            Toast.makeText(
                                context,
                                "Please Make Sure Internet Connected...",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    R.id.shareApp -> {
                        shareApp()
                    }


                    R.id.language -> {
                        drawerClose()
                        moveToLangFrag()
                    }

                }
                true
            }
        }

    }

    private fun moreApps() {
        val uri =
            Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)
    }

    private fun drawerClose() {
        binding?.drawerLayout?.closeDrawer(GravityCompat.START)
    }

    private fun moveToLangFrag() {
        // Navigates only from the home destination, because the action id is defined there and
        // would throw elsewhere.
        if (findNavController().currentDestination?.id == R.id.homeFragmentWithOutPager) {
            findNavController().navigate(R.id.action_homeFragmentWithOutPager_to_languagesFragment)
        }
    }

    /**
     * Sends a plain-text share with a subject and a store link built from the package name; a
     * failure to start the chooser is caught and printed.
     */
    private fun shareApp() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        val subject = "Live Navigation Maps & Driving Direction"
        val body = "\nHighly recommend you this application\n\n\n" + "https://play.google.com/store/apps/details?id=${context?.packageName}"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        sendIntent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            val shareIntent = Intent.createChooser(sendIntent, "choose one")
            startActivity(shareIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun requestPrivacyPolicy() {
        // If no activity can handle the view intent, the exception is caught and a short toast is
        // shown instead.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-policy/home"))
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(
                context,
                getString(R.string.privacy_policy_not_loading),
                Toast.LENGTH_SHORT
            ).show()

        }


    }
    /**
     * Shown when the device has no accelerometer; the dialog is full width with a transparent
     * window background, and the button only dismisses it.
     */
    fun showSupportedDialog() {
        val dialog = Dialog(requireContext()).apply {
            setContentView(R.layout.dialog_no_sensor)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.findViewById<Button>(R.id.btnGotIt)?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
