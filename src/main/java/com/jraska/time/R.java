package com.jraska.time;

public final class R {
    private R() {
    }

    public static final class styleable {
        public static int[] AbstractTimerView = new int[]{2130903159, 2130903486, 2130904159, 2130904533};
        public static int AbstractTimerView_autoStart = 0;
        public static int AbstractTimerView_displayPrecision = 1;
        public static int AbstractTimerView_pauseTickingOnWindowDisappear = 2;
        public static int AbstractTimerView_tickInterval = 3;
        public static int[] CountDownTimerView = new int[]{2130903440, 2130903441, 2130903442, 2130903443};
        public static int CountDownTimerView_countDownHours = 0;
        public static int CountDownTimerView_countDownMillis = 1;
        public static int CountDownTimerView_countDownMinutes = 2;
        public static int CountDownTimerView_countDownSeconds = 3;

        private styleable() {
        }
    }

    public static final class attr {
        public static int autoStart = 2130903159;
        public static int countDownHours = 2130903440;
        public static int countDownMillis = 2130903441;
        public static int countDownMinutes = 2130903442;
        public static int countDownSeconds = 2130903443;
        public static int displayPrecision = 2130903486;
        public static int pauseTickingOnWindowDisappear = 2130904159;
        public static int tickInterval = 2130904533;

        private attr() {
        }
    }

    public static final class id {
        public static int fitTickInterval = 2131296722;
        public static int hundredths = 2131296763;
        public static int millis = 2131296904;
        public static int seconds = 2131297108;
        public static int tenths = 2131297195;

        private id() {
        }
    }
}
