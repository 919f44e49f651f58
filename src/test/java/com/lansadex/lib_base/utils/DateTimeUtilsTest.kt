/*
 * Checks DateTimeUtils against java.time in the system zone: day counts back to today, time left
 * until the next midnight, and parsing then formatting unpadded date text.
 */
package com.lansadex.lib_base.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class DateTimeUtilsTest {
    /**
     * The epoch milliseconds of the local midnight that starts the given day; every assertion
     * compares against it.
     */
    private fun startOf(day: LocalDate) = day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    @Test
    fun daysCountWholeCalendarDaysToToday() {
        val today = LocalDate.now()
        assertEquals(0, DateTimeUtils.calculateDaysDifference(startOf(today)))
        // One millisecond before today's midnight already counts as 1, so days are counted by
        // calendar day, not by elapsed 24 hours; an hour before the midnight nine days back gives
        // 10.
        assertEquals(1, DateTimeUtils.calculateDaysDifference(startOf(today) - 1))
        assertEquals(10, DateTimeUtils.calculateDaysDifference(startOf(today.minusDays(9)) - 3_600_000))
    }

    @Test
    fun timeUntilTomorrowEndsAtMidnight() {
        val left = DateTimeUtils.getTimeUntilTomorrow()
        val expected = startOf(LocalDate.now().plusDays(1)) - System.currentTimeMillis()
        // The range keeps the result positive and at most one day, and the second check allows one
        // second of drift between the two clock reads.
        assertTrue(left in 1..86_400_000L && abs(left - expected) < 1000)
    }

    @Test
    fun unpaddedDateTextRoundTrips() {
        val millis = DateTimeUtils.toTimestamp("2024 3 5", "yyyy M d")
        assertEquals(startOf(LocalDate.of(2024, 3, 5)), millis)
        assertEquals("2024.3.5", DateTimeUtils.toDateTime(millis, "yyyy.M.d"))
    }
}
