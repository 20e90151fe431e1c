package com.welsatix.app.util

import java.io.File

object FileUtils {

    fun createOrExistsDir(path: String): Boolean {
        val dir = File(path)
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /** Copies src to dst, making dst's folder; false when src is missing or the copy fails. */
    fun copyFile(src: String, dst: String): Boolean {
        return try {
            File(dst).parentFile?.mkdirs()
            File(src).copyTo(File(dst), true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** Deletes everything inside the folder at path, keeping the folder. */
    fun deleteDirectoryContent(path: String) {
        File(path).listFiles()?.forEach { it.deleteRecursively() }
    }
}
