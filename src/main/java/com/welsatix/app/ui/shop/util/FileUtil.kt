/*
 * Reads a text file bundled in the app's assets into one string.
 */
package com.welsatix.app.ui.shop.util

import android.content.Context
import java.io.BufferedReader
import java.io.InputStreamReader

object FileUtil {
    /**
     * 读取assets中文件文本
     * @param context 上下文
     * @param fileName 文件名称
     */
    fun getAssetsFileText(context: Context, fileName: String): String {
        val assets = context.assets      //获得assets资源管理器（assets中文件无法直接访问，可以使用AssetManager访问）
        val sb= StringBuilder()
        BufferedReader(InputStreamReader(assets.open(fileName))).use { br ->   //使用IO流逐行读取文件内容
            var str: String?
            do {
                str = br.readLine()
                if (str != null) {
                    // readLine drops line breaks, so the lines are joined with nothing between
                    // them: a file holding "a" and "b" on two lines returns "ab".
                    sb.append(str)
                }
            } while (str != null)
        }
        return sb.toString()
    }
}
