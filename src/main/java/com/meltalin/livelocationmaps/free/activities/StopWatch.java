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

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Screen with two counters: total elapsed time and time since the last lap. The button labels are
 * the only state, so the text of the start/stop and lap/reset buttons decides what each click
 * does.
 */
public final class StopWatch extends AppCompatActivity {
    private Button lapResetButton;
    private RecyclerView recordsList;
    private Button startStopButton;
    private TextView timerText;
    private TextView diffTimerText;
    private TextView noTimeView;
    /**
     * These counters change only in timer ticks and click handlers. CountDownTimer calls back on
     * the thread that created it, here the main thread, so no tick runs in the middle of a click
     * handler.
     */
    private int seconds;
    private int minutes;
    private int hours;
    private int diffSeconds;
    private int diffMinutes;
    private int diffHours;
    private int lapCount;
    private CountDownTimer timer;
    private CountDownTimer diffTimer;

    /**
     * Every formatTime call overwrites these fields, and both timers share them, so they only hold
     * the last value formatted.
     */
    private String secondsText = "";
    private String minutesText = "";
    private String hoursText = "";

    // Formats the values as "HH:MM:SS", padding single digits with a leading zero.
    public final String formatTime(int hours, int minutes, int seconds) {
        // Example: formatTime(1, 5, 30) gives "01:05:30". Values of 10 or more keep all their
        // digits, so 123 hours gives "123".
        hoursText = hours == 0 ? "00" : String.valueOf(hours / 10 == 0 ? "0" + hours : String.valueOf(hours));
        minutesText = minutes == 0 ? "00" : String.valueOf(minutes / 10 == 0 ? "0" + minutes : String.valueOf(minutes));
        secondsText = seconds == 0 ? "00" : String.valueOf(seconds / 10 == 0 ? "0" + seconds : String.valueOf(seconds));
        return hoursText + ":" + minutesText + ":" + secondsText;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_stop_watch);
        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);
        actionBar.hide();

        this.timerText = (TextView) findViewById(R.id.tv_timer);
        this.diffTimerText = (TextView) findViewById(R.id.tv_diff_timer);
        this.recordsList = (RecyclerView) findViewById(R.id.rv_time_records);
        this.startStopButton = (Button) findViewById(R.id.btn_start_stop);
        this.lapResetButton = (Button) findViewById(R.id.btn_lap_reset);
        this.noTimeView = (TextView) findViewById(R.id.noTime);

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
                TextView timerText = StopWatch.getTimerText(StopWatch.this);
                Intrinsics.checkNotNull(timerText);
                timerText.setText(StopWatch.this.formatTime(StopWatch.getHours(StopWatch.this), StopWatch.getMinutes(StopWatch.this), StopWatch.getSeconds(StopWatch.this)));
                StopWatch stopWatch = StopWatch.this;
                StopWatch.setSeconds(stopWatch, StopWatch.getSeconds(stopWatch) + 1);
                // Seconds are checked before minutes, so a carry into minutes on this tick can
                // carry on into hours on the same tick.
                if (StopWatch.getSeconds(StopWatch.this) == 60) {
                    StopWatch stopWatch2 = StopWatch.this;
                    StopWatch.setMinutes(stopWatch2, StopWatch.getMinutes(stopWatch2) + 1);
                    StopWatch.setSeconds(StopWatch.this, 0);
                }
                if (StopWatch.getMinutes(StopWatch.this) == 60) {
                    StopWatch.setMinutes(StopWatch.this, 0);
                    StopWatch stopWatch3 = StopWatch.this;
                    StopWatch.setHours(stopWatch3, StopWatch.getHours(stopWatch3) + 1);
                }
            }
        };

        // Same counting as the main timer, but it drives the diff fields. It is cancelled and
        // restarted on each lap, so it shows the time since the last lap.
        this.diffTimer = new CountDownTimer(86400000, 1000L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
            }

            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                TextView diffTimerText = StopWatch.getDiffTimerText(StopWatch.this);
                Intrinsics.checkNotNull(diffTimerText);
                diffTimerText.setText(StopWatch.this.formatTime(StopWatch.getDiffHours(StopWatch.this), StopWatch.getDiffMinutes(StopWatch.this), StopWatch.getDiffSeconds(StopWatch.this)));
                StopWatch stopWatch = StopWatch.this;
                StopWatch.setDiffSeconds(stopWatch, StopWatch.getDiffSeconds(stopWatch) + 1);
                if (StopWatch.getDiffSeconds(StopWatch.this) == 60) {
                    StopWatch stopWatch2 = StopWatch.this;
                    StopWatch.setDiffMinutes(stopWatch2, StopWatch.getDiffMinutes(stopWatch2) + 1);
                    StopWatch.setDiffSeconds(StopWatch.this, 0);
                }
                if (StopWatch.getDiffMinutes(StopWatch.this) == 60) {
                    StopWatch.setDiffMinutes(StopWatch.this, 0);
                    StopWatch stopWatch3 = StopWatch.this;
                    StopWatch.setDiffHours(stopWatch3, StopWatch.getDiffHours(stopWatch3) + 1);
                }
            }
        };

        // Both click handlers share this list, and it is handed to the adapter after every
        // lap/reset click.
        final ArrayList records = new ArrayList();
        RecyclerView recordsList = this.recordsList;
        Intrinsics.checkNotNull(recordsList);
        // 1 means a vertical list. false means the list is not reversed.
        recordsList.setLayoutManager(new LinearLayoutManager(this, 1, false));
        final LapAdapter adapter = new LapAdapter();
        RecyclerView recordsList2 = this.recordsList;
        Intrinsics.checkNotNull(recordsList2);
        recordsList2.setAdapter(adapter);
        Button startStopButton = this.startStopButton;
        Intrinsics.checkNotNull(startStopButton);
        startStopButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Button startStopButton2 = StopWatch.getStartStopButton(StopWatch.this);
                Intrinsics.checkNotNull(startStopButton2);
                // The label is matched against the string resource, so the start, stop, lap and
                // reset strings must all differ.
                if (Intrinsics.areEqual(startStopButton2.getText().toString(), StopWatch.this.getString(R.string.start))) {
                    Button startStopButton3 = StopWatch.getStartStopButton(StopWatch.this);
                    Intrinsics.checkNotNull(startStopButton3);
                    startStopButton3.setText(StopWatch.this.getString(R.string.stop));
                    Button lapResetButton = StopWatch.getLapResetButton(StopWatch.this);
                    Intrinsics.checkNotNull(lapResetButton);
                    lapResetButton.setText(StopWatch.this.getString(R.string.lap));
                    timer.start();
                    diffTimer.start();
                    return;
                }
                Button startStopButton4 = StopWatch.getStartStopButton(StopWatch.this);
                Intrinsics.checkNotNull(startStopButton4);
                if (Intrinsics.areEqual(startStopButton4.getText().toString(), StopWatch.this.getString(R.string.stop))) {
                    Button startStopButton5 = StopWatch.getStartStopButton(StopWatch.this);
                    Intrinsics.checkNotNull(startStopButton5);
                    startStopButton5.setText(StopWatch.this.getString(R.string.start));
                    Button lapResetButton2 = StopWatch.getLapResetButton(StopWatch.this);
                    Intrinsics.checkNotNull(lapResetButton2);
                    lapResetButton2.setText(StopWatch.this.getString(R.string.reset));
                    // Stopping zeroes every counter but leaves the text showing the stopped time
                    // until reset, so the next start counts from zero.
                    StopWatch.setHours(StopWatch.this, 0);
                    StopWatch.setMinutes(StopWatch.this, 0);
                    StopWatch.setSeconds(StopWatch.this, 0);
                    StopWatch.setDiffHours(StopWatch.this, 0);
                    StopWatch.setDiffMinutes(StopWatch.this, 0);
                    StopWatch.setDiffSeconds(StopWatch.this, 0);

                    // The counters are zeroed before the timers are cancelled. Any tick still
                    // queued would run after this handler, on the same thread.
                    timer.cancel();
                    diffTimer.cancel();
                }
            }
        });


        Button lapResetButton2 = this.lapResetButton;
        Intrinsics.checkNotNull(lapResetButton2);
        lapResetButton2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                Button lapResetButton3 = StopWatch.getLapResetButton(StopWatch.this);
                CharSequence charSequence;
                CharSequence text = lapResetButton3 != null ? lapResetButton3.getText() : null;
                // String.valueOf(null) gives "null", so a missing button fails the comparison
                // instead of throwing.
                boolean isLap = Intrinsics.areEqual(String.valueOf(text), StopWatch.this.getString(R.string.lap));
                // the reset check only runs when no lap was recorded
                boolean lapRecorded = false;
                if (isLap) {
                    Button startStopButton2 = StopWatch.getStartStopButton(StopWatch.this);
                    Intrinsics.checkNotNull(startStopButton2);
                    // A lap is recorded only while the stopwatch runs, when the other button reads
                    // stop. A lap click while stopped falls through to the reset check.
                    if (Intrinsics.areEqual(startStopButton2.getText().toString(), StopWatch.this.getString(R.string.stop))) {
                        ArrayList arrayList = records;
                        StopWatch stopWatch = StopWatch.this;
                        // The count is incremented before it is stored, so lap numbers start at 1.
                        StopWatch.setLapCount(stopWatch, StopWatch.getLapCount(stopWatch) + 1);
                        int lapCount = StopWatch.getLapCount(stopWatch);
                        TextView timerText2 = StopWatch.getTimerText(StopWatch.this);
                        if (timerText2 != null) {
                            charSequence = timerText2.getText();
                        } else {
                            charSequence = null;
                        }
                        // The record stores the total elapsed text as shown, not the split from
                        // the diff timer.
                        arrayList.add(new LapRecord(lapCount, String.valueOf(charSequence)));

                        diffTimer.cancel(); // cancel the diff timer to reset it
                        StopWatch.setDiffSeconds(StopWatch.this, 0); // reset the diff seconds to 0
                        StopWatch.setDiffMinutes(StopWatch.this, 0); // reset the diff minutes to 0
                        StopWatch.setDiffHours(StopWatch.this, 0); // reset the diff hours to 0
                        diffTimer.start(); // start the diff timer again
                        lapRecorded = true;
                    }
                }
                if (!lapRecorded) {
                    Button lapResetButton4 = StopWatch.getLapResetButton(StopWatch.this);
                    CharSequence text2 = lapResetButton4 != null ? lapResetButton4.getText() : null;
                    boolean isReset = Intrinsics.areEqual(String.valueOf(text2), StopWatch.this.getString(R.string.reset));
                    // Reset works only while stopped. It clears the laps, both displays and the
                    // lap count, and sets the button back to lap. The counters were already zeroed
                    // when the stopwatch stopped.
                    if (isReset) {
                        Button startStopButton3 = StopWatch.getStartStopButton(StopWatch.this);
                        Intrinsics.checkNotNull(startStopButton3);
                        if (Intrinsics.areEqual(startStopButton3.getText().toString(), StopWatch.this.getString(R.string.start))) {
                            records.clear();
                            TextView timerText3 = StopWatch.getTimerText(StopWatch.this);
                            Intrinsics.checkNotNull(timerText3);
                            timerText3.setText(StopWatch.this.getString(R.string._00_00_00));
                            TextView diffTimerText2 = StopWatch.getDiffTimerText(StopWatch.this);
                            Intrinsics.checkNotNull(diffTimerText2);
                            diffTimerText2.setText(StopWatch.this.getString(R.string._00_00_00));
                            Button lapResetButton5 = StopWatch.getLapResetButton(StopWatch.this);
                            Intrinsics.checkNotNull(lapResetButton5);
                            lapResetButton5.setText(StopWatch.this.getString(R.string.lap));
                            StopWatch.setLapCount(StopWatch.this, 0);
                        }
                    }
                }
                // This runs on every lap/reset click, even when nothing changed. The same list
                // instance is passed each time.
                adapter.setRecords(records);
                adapter.refresh();
                // The placeholder shows only while there are no laps.
                if (records.size() > 0) {
                    TextView noTimeView = StopWatch.getNoTimeView(StopWatch.this);
                    Intrinsics.checkNotNull(noTimeView);
                    noTimeView.setVisibility(View.INVISIBLE);
                } else {
                    TextView noTimeView = StopWatch.getNoTimeView(StopWatch.this);
                    Intrinsics.checkNotNull(noTimeView);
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

    /**
     * These static accessors take the activity explicitly. The anonymous listeners and timers use
     * them to reach the private fields.
     */
    public static final Button getLapResetButton(StopWatch stopWatch) {
        return stopWatch.lapResetButton;
    }

    public static final Button getStartStopButton(StopWatch stopWatch) {
        return stopWatch.startStopButton;
    }

    public static final int getLapCount(StopWatch stopWatch) {
        return stopWatch.lapCount;
    }


    public static final int getSeconds(StopWatch stopWatch) {
        return stopWatch.seconds;
    }

    public static final int getDiffSeconds(StopWatch stopWatch) {
        return stopWatch.diffSeconds;
    }

    public static final int getHours(StopWatch stopWatch) {
        return stopWatch.hours;
    }

    public static final int getDiffHours(StopWatch stopWatch) {
        return stopWatch.diffHours;
    }


    public static final TextView getNoTimeView(StopWatch stopWatch) {
        return stopWatch.noTimeView;
    }

    public static final int getMinutes(StopWatch stopWatch) {
        return stopWatch.minutes;
    }

    public static final int getDiffMinutes(StopWatch stopWatch) {
        return stopWatch.diffMinutes;
    }

    public static final TextView getDiffTimerText(StopWatch stopWatch) {
        return stopWatch.diffTimerText;
    }

    public static final TextView getTimerText(StopWatch stopWatch) {
        return stopWatch.timerText;
    }



    public static final void setLapCount(StopWatch stopWatch, int value) {
        stopWatch.lapCount = value;
    }

    public static final void setSeconds(StopWatch stopWatch, int value) {
        stopWatch.seconds = value;
    }

    public static final void setDiffSeconds(StopWatch stopWatch, int value) {
        stopWatch.diffSeconds = value;
    }

    public static final void setHours(StopWatch stopWatch, int value) {
        stopWatch.hours = value;
    }

    public static final void setDiffHours(StopWatch stopWatch, int value) {
        stopWatch.diffHours = value;
    }

    public static final void setMinutes(StopWatch stopWatch, int value) {
        stopWatch.minutes = value;
    }

    public static final void setDiffMinutes(StopWatch stopWatch, int value) {
        stopWatch.diffMinutes = value;
    }

}
