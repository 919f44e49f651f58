// Stand-in for AndroidPicker's DateEntity (com.github.gzuliyujiang.wheelpicker, not served): a year, month and day.
package com.github.gzuliyujiang.wheelpicker.entity

import java.util.Calendar
import java.util.Date

/** month is 1 to 12. */
class DateEntity(val year: Int, val month: Int, val day: Int) {
    companion object {
        @JvmStatic
        fun target(year: Int, month: Int, day: Int) = DateEntity(year, month, day)

        @JvmStatic
        fun target(date: Date): DateEntity = Calendar.getInstance().run {
            time = date
            DateEntity(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH))
        }

        @JvmStatic
        fun today() = target(Date())
    }
}
