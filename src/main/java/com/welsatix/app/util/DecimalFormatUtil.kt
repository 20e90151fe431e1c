/*
 * Formats a number with a DecimalFormat pattern, building a new formatter on each call.
 */
package com.welsatix.app.util

import java.text.DecimalFormat

object DecimalFormatUtil {

    /** e.g. format("0.##", 19.90) gives "19.9". */
    fun format(pattern: String, value: Number): String = DecimalFormat(pattern).format(value)
}
