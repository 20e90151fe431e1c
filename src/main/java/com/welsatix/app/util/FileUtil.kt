package com.welsatix.app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import com.welsatix.app.http.base.BaseContent
import java.io.File
import java.io.FileOutputStream

object FileUtil {

    /** Writes bitmap as dir/name (PNG) and returns the file's path. */
    fun saveBitmap(bitmap: Bitmap, dir: String, name: String): String {
        File(dir).mkdirs()
        val file = File(dir, name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    private fun shot(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Puts a picture of view into the gallery; returns its uri, or "" when that fails. */
    fun viewShot(context: Context, view: View, name: String): String {
        return MediaStore.Images.Media.insertImage(context.contentResolver, shot(view), name, null) ?: ""
    }

    /** Saves a picture of view in the app folder and returns the file's path, for sharing. */
    fun viewShot2(context: Context, view: View, name: String): String {
        return saveBitmap(shot(view), BaseContent.baseFileName, name)
    }
}
