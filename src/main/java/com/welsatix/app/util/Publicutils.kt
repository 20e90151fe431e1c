package com.welsatix.app.util

import android.content.Context
import android.net.Uri
import java.io.File

object Publicutils {

    /** The file at path, with its folder made. */
    fun createFile(path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        return file
    }

    /** The folder at path, made if missing. */
    fun createNewFile(path: String): File {
        val dir = File(path)
        dir.mkdirs()
        return dir
    }

    fun getFilePathByUri(uri: Uri, context: Context): String = GetFilePathFromUri.getFileAbsolutePath(context, uri)
}
