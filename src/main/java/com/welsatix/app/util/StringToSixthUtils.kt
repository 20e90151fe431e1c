package com.welsatix.app.util

object StringToSixthUtils {

    /** Upper-case hex, two characters a byte; null gives "". */
    fun bytesToHex(bytes: ByteArray?): String {
        val sb = StringBuilder()
        bytes?.forEach { sb.append(String.format("%02X", it.toInt() and 0xFF)) }
        return sb.toString()
    }
}
