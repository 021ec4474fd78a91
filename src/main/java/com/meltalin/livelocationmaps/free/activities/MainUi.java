/*
 * Runs the main screen, with three swipeable pages behind three text tabs, a banner ad, a ticking
 * clock, today's date and the current latitude and longitude. Tab highlighting is done by
 * repainting: resetTabColors paints all tabs light green with black text, then the chosen tab is
 * painted dark green with white text, whether it was tapped or swiped to. A main-thread Handler
 * runs the clock and the swipe repaint, and onDestroy clears it. Fine location permission is
 * requested on creation when missing, and a grant rebuilds the tracker and refreshes the
 * coordinates. Back opens a dialog that cannot be cancelled, and its action button finishes the
 * activity.
 */
package com.meltalin.livelocationmaps.free.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.meltalin.livelocationmaps.free.R;

import com.meltalin.livelocationmaps.free.adapters.TabPagerAdapter;
import com.meltalin.livelocationmaps.free.fragments.ExtraFragment;
import com.meltalin.livelocationmaps.free.fragments.HomeFragment;
import com.meltalin.livelocationmaps.free.fragments.MoreFragment;
import app.core.main.shared.util.AdBanner;
import app.core.main.shared.util.LocationTracker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class MainUi extends AppCompatActivity
{
    /**
     * Main-looper handler shared by the self-reposting clock runnable and the page-change repaint,
     * so all its work runs on the UI thread.
     */
    private Handler handler;
    private TextView timeText;
    private TextView moreTab;
    private TextView extraTab;
    private ViewPager pager;
    private TextView dateText;
    private TextView homeTab;
    private AdBanner bannerAdLoader;
    private TextView latitudeText;
    /**
     * Replaced by a new instance on every resume and on a permission grant; onPause and onStop
     * stop whichever instance is current.
     */
    private LocationTracker locationTracker;
    private TabPagerAdapter pagerAdapter;
    private TextView longitudeText;
    private FrameLayout bannerLayout;
    /**
     * These four dialog views stay null until showExitDialog runs, and each back press rebinds
     * them to a newly built dialog.
     */
    private TextView dialogTitle;
    private TextView dialogMessage;
    private Button dialogCancelButton;
    private Button dialogActionButton;

    /**
     * Holds the most recent exit dialog so that its cancel button can dismiss it.
     */
    private Dialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ui);
 pager = findViewById(R.id.mapViewPager);
 bannerAdLoader = new AdBanner(this);
        handler = new Handler(Looper.getMainLooper());
        latitudeText = findViewById(R.id.mainLatitude);
        dateText = findViewById(R.id.mainDate);
        timeText = findViewById(R.id.mainTime);
        longitudeText = findViewById(R.id.mainLongitude);
        bannerLayout = findViewById(R.id.mainBanner);
        bannerAdLoader.loadBanner(bannerLayout);
        homeTab = findViewById(R.id.homeTabText);
        moreTab = findViewById(R.id.moreTabText);
        extraTab = findViewById(R.id.extraTabText);
        locationTracker = new LocationTracker(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Live HD Earth Map Voice Navigation");
        // The request is asynchronous, so the coordinates shown below come from the tracker as it
        // is now; onRequestPermissionsResult fills them again once access is granted.
        if (!hasLocationPermission())
        {
            requestLocationPermission();
        }
        // Start in the state for page 0: all tabs reset, the home tab highlighted and the pager
        // given a white background with rounded top corners.
        resetTabColors();
        homeTab.setBackground(makeTabBackground(ContextCompat.getColor(this, R.color.colorDarkGreen)));
        pager.setBackground(makePagerBackground(ContextCompat.getColor(this, R.color.white)));
        homeTab.setTextColor(ContextCompat.getColor(this, R.color.white));
        // A tap resets and highlights the tab itself, but sets no pager background; for a page
        // other than the current one, setCurrentItem also fires onPageSelected, which repaints
        // again and sets that background.
        homeTab.setOnClickListener(v -> {
            resetTabColors();
            pager.setCurrentItem(0);
            homeTab.setBackground(makeTabBackground(ContextCompat.getColor(this, R.color.colorDarkGreen)));
            homeTab.setTextColor(ContextCompat.getColor(this, R.color.white));
        });
        moreTab.setOnClickListener(v -> {
            resetTabColors();
            pager.setCurrentItem(1);
            moreTab.setBackground(makeTabBackground(ContextCompat.getColor(this, R.color.colorDarkGreen)));
            moreTab.setTextColor(ContextCompat.getColor(this, R.color.white));
        });
        extraTab.setOnClickListener(v -> {
            resetTabColors();
            pager.setCurrentItem(2);
            extraTab.setBackground(makeTabBackground(ContextCompat.getColor(this, R.color.colorDarkGreen)));
            extraTab.setTextColor(ContextCompat.getColor(this, R.color.white));
        });
        try
        {
            // Refreshes the clock text every second
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    timeText.setText(new SimpleDateFormat("hh : mm : ss a", Locale.getDefault()).format(new Date()));
                    handler.postDelayed(this, 1000);
                }
            }, 10);

            // The coordinates are read only once here, so they stay as shown until a permission
            // grant refreshes them.
            latitudeText.setText(String.valueOf(locationTracker.getLatitude()));

            longitudeText.setText(String.valueOf(locationTracker.getLongitude()));

            // "dd MMM yyyy" shows a two-digit day, the short month name and a four-digit year, set
            // once at creation.
            dateText.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        pagerAdapter = new TabPagerAdapter(fragmentManager);

        // Adapter positions follow insertion order, 0 home, 1 more and 2 extra, and match the
        // indices used by the tab taps and the switch below.
        pagerAdapter.addFragment(new HomeFragment());
        pagerAdapter.addFragment(new MoreFragment());
        pagerAdapter.addFragment(new ExtraFragment());

        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(int position)
            {
                // The repaint is posted to run after the current callback returns, not inside the
                // listener call.
                handler.post(() -> {
                    resetTabColors();
                    switch (position)
                    {
                        case 0:
                            homeTab.setBackground(makeTabBackground(ContextCompat.getColor(MainUi.this, R.color.colorDarkGreen)));
                            // Page 0 gets a white pager background, while pages 1 and 2 get light
                            // green.
                            pager.setBackground(makePagerBackground(ContextCompat.getColor(MainUi.this, R.color.white)));
                            homeTab.setTextColor(ContextCompat.getColor(MainUi.this, R.color.white));
                            break;

                        case 1:
                            moreTab.setBackground(makeTabBackground(ContextCompat.getColor(MainUi.this, R.color.colorDarkGreen)));
                            pager.setBackground(makePagerBackground(ContextCompat.getColor(MainUi.this, R.color.colorLightGreen)));
                            moreTab.setTextColor(ContextCompat.getColor(MainUi.this, R.color.white));
                            break;

                        case 2:
                            extraTab.setBackground(makeTabBackground(ContextCompat.getColor(MainUi.this, R.color.colorDarkGreen)));
                            pager.setBackground(makePagerBackground(ContextCompat.getColor(MainUi.this, R.color.colorLightGreen)));
                            extraTab.setTextColor(ContextCompat.getColor(MainUi.this, R.color.white));
                            break;

                        // Any other position leaves every tab in its reset, unhighlighted state.
                        default:
                            break;
                    }
                });

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        });
    }

    private boolean hasLocationPermission()
    {
        // Only fine location is checked; coarse location alone counts as not granted.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestLocationPermission()
    {
        // The request code here must equal the one tested in onRequestPermissionsResult, or the
        // result is ignored.
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                9197);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 9197)
        {
            // Each requested permission's status is checked again instead of reading grantResults:
            // if a rationale should be shown, it asks again at once; if granted, it builds a new
            // tracker and refreshes both texts; otherwise nothing happens.
            for (String permission : permissions)
            {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                {
                    requestLocationPermission();
                }
                else if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)
                {
                    locationTracker = new LocationTracker(this);
                    latitudeText.setText(String.valueOf(locationTracker.getLatitude()));
                    longitudeText.setText(String.valueOf(locationTracker.getLongitude()));
                }
            }
        }
    }

    /**
     * The eight radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
     * corners; 50 px on all of them gives a pill shape. Each call returns a new drawable, so no
     * two views share one.
     */
    public final GradientDrawable makeTabBackground(int colorValue)
    {
        GradientDrawable tabBackground = new GradientDrawable();
        tabBackground.setCornerRadii(new float[]
                {
                        50, 50,
                        50, 50,
                        50, 50,
                        50, 50
                });
        tabBackground.setColor(colorValue);
        return tabBackground;
    }

    /**
     * Only the two top corners are rounded with 50 px, and the bottom stays square so the pager
     * sits flush beneath.
     */
    public final GradientDrawable makePagerBackground(int colorValue)
    {
        GradientDrawable pagerBackground = new GradientDrawable();
        pagerBackground.setCornerRadii(new float[]
                {
                        50, 50,
                        50, 50,
                        0, 0,
                        0, 0
                });
        pagerBackground.setColor(colorValue);
        return pagerBackground;
    }

    /**
     * Overwrites all three tabs, so it must run before the selected tab is highlighted, never
     * after.
     */
    public final void resetTabColors()
    {
        homeTab.setBackground(makeTabBackground(ContextCompat.getColor(this, R.color.colorLightGreen)));
        moreTab.setBackground(makeTabBackground(ContextCompat.getColor(this, R.color.colorLightGreen)));
        extraTab.setBackground(makeTabBackground(ContextCompat.getColor(this, R.color.colorLightGreen)));


        moreTab.setTextColor(ContextCompat.getColor(this, R.color.textBlack));
        homeTab.setTextColor(ContextCompat.getColor(this, R.color.textBlack));
        extraTab.setTextColor(ContextCompat.getColor(this, R.color.textBlack));
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // onPause and onStop both stop updates, so leaving the screen stops them even if only one
        // of the two is reached.
        locationTracker.stopUpdates();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        locationTracker.stopUpdates();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Builds a new tracker on every resume, including the first one right after onCreate,
        // instead of restarting the stopped one.
        locationTracker = new LocationTracker(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The clock runnable posts itself again every second, so it ends with the screen.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed()
    {
        // showExitDialog must run first because it assigns dialogActionButton; the listener set
        // here is what makes Exit finish the activity.
        showExitDialog();
        dialogActionButton.setOnClickListener(v -> finish());
    }

    private void showExitDialog()
    {
        // Each call inflates a new dialog with the Theme_Dialog style and rebinds the dialog
        // fields.
        Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.extra_dialog);

        dialogTitle = dialog.findViewById(R.id.dialog_title);
        dialogMessage = dialog.findViewById(R.id.dialog_message);
        dialogCancelButton = dialog.findViewById(R.id.dialog_cancel);
        dialogActionButton = dialog.findViewById(R.id.dialog_action);

        Window window = dialog.getWindow();
        if (window != null)
        {
            // A transparent window background, so only the dialog layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The null checks let the dialog show with the layout's own texts where a view id is
        // absent.
        if (dialogTitle != null)
        {
            dialogTitle.setText("Quit Application");
        }

        if (dialogMessage != null)
        {
            dialogMessage.setText("Do you want to quit application?");
        }

        if (dialogActionButton != null)
        {
            dialogActionButton.setText("Exit");
        }

        // With both turned off, outside taps and the back key leave the dialog open, so only its
        // buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        // Stored before the cancel listener is set, so that listener dismisses this dialog.
        exitDialog = dialog;


        dialogCancelButton.setOnClickListener(v -> {
            if (exitDialog != null)
            {
                exitDialog.dismiss();
            }
        });
    }
}
