/*
 * Data cycles that each pair a type string with a negative month count; for example, THREE_MONTH
 * holds -3.
 */
package com.drasalin.jyddz.home

enum class DataCenterCycle(var type: String, var monthCount: Int) {
    ONE_MONTH("day", -1),
    THREE_MONTH("day", -3),
    HALF_YEAR("day", -6),
    ONE_YEAR("day", -12),
    WEEK_AVG("week", -6),
    MONTH_AVG("month", -6),
}
