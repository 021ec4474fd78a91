/*
 * Runs a stopwatch that uses two CountDownTimers as one-second tickers: one counts total elapsed
 * time and the other counts time since the last lap. Each ticker advances its own hour, minute and
 * second fields and shows them through formatTime. No separate running flag exists; the label on
 * each button decides what its next tap does. Start/stop starts both tickers, or cancels them and
 * zeroes their counters. Lap/reset either saves the total display as a numbered LapRecord and
 * restarts the lap ticker, or, once stopped, clears the records and both displays, and every tap
 * of it updates the list and the empty-list view.
 */
package com.meltalin.livelocationmaps.free.activities;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltalin.livelocationmaps.free.R;

import core.app.common.shared.adapters.LapAdapter;
import core.app.common.shared.models.LapRecord;

import java.util.ArrayList;

public final class StopWatch extends AppCompatActivity {
    private Button lapResetButton;
    private RecyclerView recordsList;
    private Button startStopButton;
    private TextView timerText;
    private TextView diffTimerText;
    private TextView noTimeView;
    /**
     * Total elapsed counters, advanced only by timer's onTick; seconds and minutes roll over at
     * 60, so they stay within 0..59.
     */
    private int seconds;
    private int minutes;
    private int hours;
    /**
     * Counters for the current lap, advanced by diffTimer's onTick and zeroed on every lap and on
     * stop.
     */
    private int diffSeconds;
    private int diffMinutes;
    private int diffHours;
    /**
     * Numbers the laps from 1 upward and goes back to 0 on reset.
     */
    private int lapCount;
    private CountDownTimer timer;
    private CountDownTimer diffTimer;

    /**
     * Scratch fields that formatTime overwrites on every call.
     */
    private String secondsText = "";
    private String minutesText = "";
    private String hoursText = "";

    // Formats the values as "HH:MM:SS", padding single digits with a leading zero.
    public final String formatTime(int hours, int minutes, int seconds) {
        // For example, 7 gives 7/10 == 0, so "07"; 12 gives "12"; 0 gives "00". Values of 100 or
        // more keep all their digits.
        hoursText = hours == 0 ? "00" : hours / 10 == 0 ? "0" + hours : String.valueOf(hours);
        minutesText = minutes == 0 ? "00" : minutes / 10 == 0 ? "0" + minutes : String.valueOf(minutes);
        secondsText = seconds == 0 ? "00" : seconds / 10 == 0 ? "0" + seconds : String.valueOf(seconds);
        return hoursText + ":" + minutesText + ":" + secondsText;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stop_watch);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        // The listeners below read these views, so the lookups must come after setContentView.
        this.timerText = findViewById(R.id.tv_timer);
        this.diffTimerText = findViewById(R.id.tv_diff_timer);
        this.recordsList = findViewById(R.id.rv_time_records);
        this.startStopButton = findViewById(R.id.btn_start_stop);
        this.lapResetButton = findViewById(R.id.btn_lap_reset);
        this.noTimeView = findViewById(R.id.noTime);

        // The total duration is 86400000 ms, which is 24 hours, and ticks come every second.
        // onFinish is empty, so the display stops changing once the duration runs out.
        this.timer = new CountDownTimer(86400000, 1000L) {

            @Override // android.os.CountDownTimer
            public void onFinish() {
            }

            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                // The first tick comes as the timer starts, so each tick shows the seconds counted
                // so far and then counts the one to come.
                timerText.setText(formatTime(hours, minutes, seconds));
                seconds++;
                if (seconds == 60) {
                    minutes++;
                    seconds = 0;
                }
                if (minutes == 60) {
                    minutes = 0;
                    hours++;
                }
            }
        };

        // Same 24-hour span and one-second rate as timer, but with its own counters, so it can be
        // restarted alone at each lap.
        this.diffTimer = new CountDownTimer(86400000, 1000L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
            }

            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                // Example: at diffSeconds 59 this shows 00:00:59, then the count reaches 60 and
                // becomes 1 minute and 0 seconds for the next tick.
                diffTimerText.setText(formatTime(diffHours, diffMinutes, diffSeconds));
                diffSeconds++;
                if (diffSeconds == 60) {
                    diffMinutes++;
                    diffSeconds = 0;
                }
                if (diffMinutes == 60) {
                    diffMinutes = 0;
                    diffHours++;
                }
            }
        };

        // This one list is captured by the lap listener and handed to the adapter on every
        // lap/reset tap.
        final ArrayList<LapRecord> records = new ArrayList<>();
        // false means the list is not reversed.
        recordsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        final LapAdapter adapter = new LapAdapter();
        recordsList.setAdapter(adapter);
        startStopButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Labels are compared with string resources, so a tap when the label matches
                // neither start nor stop does nothing.
                if (startStopButton.getText().toString().equals(getString(R.string.start))) {
                    startStopButton.setText(getString(R.string.stop));
                    lapResetButton.setText(getString(R.string.lap));
                    // Starting both together keeps the lap time equal to the total until the first
                    // lap.
                    timer.start();
                    diffTimer.start();
                    return;
                }
                if (startStopButton.getText().toString().equals(getString(R.string.stop))) {
                    startStopButton.setText(getString(R.string.start));
                    lapResetButton.setText(getString(R.string.reset));
                    // Stopping zeroes the counters but leaves the last shown times on screen, and
                    // the other button now reads reset until that tap clears them.
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                    diffHours = 0;
                    diffMinutes = 0;
                    diffSeconds = 0;

                    timer.cancel();
                    diffTimer.cancel();
                }
            }
        });


        lapResetButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CharSequence text = lapResetButton != null ? lapResetButton.getText() : null;
                boolean isLap = String.valueOf(text).equals(getString(R.string.lap));
                // the reset check only runs when no lap was recorded
                boolean lapRecorded = false;
                if (isLap) {
                    // A lap is only taken while running, which is when this button reads stop.
                    if (startStopButton.getText().toString().equals(getString(R.string.stop))) {
                        lapCount++;
                        CharSequence totalText = timerText != null ? timerText.getText() : null;
                        // Saves the total display text, which shows the count as of the last tick.
                        records.add(new LapRecord(lapCount, String.valueOf(totalText)));

                        diffTimer.cancel(); // cancel the diff timer to reset it
                        diffSeconds = 0; // reset the diff seconds to 0
                        diffMinutes = 0; // reset the diff minutes to 0
                        diffHours = 0; // reset the diff hours to 0
                        diffTimer.start(); // start the diff timer again
                        lapRecorded = true;
                    }
                }
                // After a successful lap the button still reads lap, so the reset branch could not
                // match anyway.
                if (!lapRecorded) {
                    CharSequence resetText = lapResetButton != null ? lapResetButton.getText() : null;
                    boolean isReset = String.valueOf(resetText).equals(getString(R.string.reset));
                    if (isReset) {
                        // Reset only takes effect while stopped; its last step sets the label back
                        // to lap, so the next tap of start leads to laps again.
                        if (startStopButton.getText().toString().equals(getString(R.string.start))) {
                            records.clear();
                            // The displays are cleared here because stopping only zeroed the
                            // counters.
                            timerText.setText(getString(R.string._00_00_00));
                            diffTimerText.setText(getString(R.string._00_00_00));
                            lapResetButton.setText(getString(R.string.lap));
                            lapCount = 0;
                        }
                    }
                }
                // Runs on every tap, even when the list did not change.
                adapter.setRecords(records);
                adapter.refresh();
                // The empty-list view is shown before the first lap and again after a reset.
                if (records.size() > 0) {
                    noTimeView.setVisibility(View.INVISIBLE);
                } else {
                    noTimeView.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    // Both timers would tick on after the screen is gone, so they end with it.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.timer.cancel();
        this.diffTimer.cancel();
    }
}
