package com.welsatix.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.welsatix.app.http.base.BaseContent
import java.io.File
import java.io.FileOutputStream

object BitmapUtil {

    /** Decodes path scaled down by a power of two to no less than reqWidth x reqHeight. */
    fun decodeSampledBitmapFromFile(path: String, reqWidth: Int, reqHeight: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    /** Writes bitmap as a PNG to the cover temp folder and returns its path; no bitmap gives "". */
    fun saveBitmap(bitmap: Bitmap?, context: Context): String {
        if (bitmap == null) return ""
        val dir = File(BaseContent.baseCoverTempFileName)
        dir.mkdirs()
        val file = File(dir, "cover_" + System.currentTimeMillis() + ".png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
