/*
 * Converts between epoch milliseconds and text, and counts time to and from today's calendar date.
 */
package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

/** Dates in the device's time zone. */
object DateTimeUtils {
    /** Parses text by pattern (SimpleDateFormat) to epoch milliseconds. */
    fun toTimestamp(text: String, pattern: String): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(text)!!.time

    /**
     * Formats with the default locale and time zone, so the same millis can print differently on
     * another device.
     */
    fun toDateTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    /** Whole calendar days from the day of millis to today; the time of day does not count. */
    fun calculateDaysDifference(millis: Long): Int {
        val zone = ZoneId.systemDefault()
        val day = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()
        // A day later than today gives a negative count. 23:59 yesterday against 00:01 today gives
        // 1.
        return ChronoUnit.DAYS.between(day, LocalDate.now(zone)).toInt()
    }

    /** Milliseconds from now to the next midnight. */
    fun getTimeUntilTomorrow(): Long {
        val now = ZonedDateTime.now()
        // atStartOfDay with the zone finds the real first instant of tomorrow, even on a day with
        // a clock change. At 22:30 the result is 5,400,000.
        return Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.zone)).toMillis()
    }
}
