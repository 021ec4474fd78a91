package core.app.common.shared.models

/** One lap of the stopwatch: its number and the total time shown when it was taken. */
data class LapRecord(val lapNumber: Int, val totalTimeText: String)
