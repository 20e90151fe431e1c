/*
 * Shrinks a bitmap's JPEG size by re-encoding it at falling quality, then decodes the last
 * encoding back into a new bitmap.
 */
package com.welsatix.app.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

object PhotoUtil {

    /** Re-encodes bitmap as JPEG, lowering the quality until it fits in maxKb kilobytes. */
    fun compressImage(bitmap: Bitmap, maxKb: Long): Bitmap {
        val out = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Quality falls 100, 90, … down to 10 and stops there even if the size is still over
        // maxKb. KB is size/1024 truncated, so 1,500 bytes counts as 1.
        while (out.size() / 1024 > maxKb && quality > 10) {
            out.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        return BitmapFactory.decodeByteArray(out.toByteArray(), 0, out.size())
    }
}
