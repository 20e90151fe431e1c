package com.welsatix.app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import kotlin.math.min

class AppUtil {
    companion object {
        fun copyToClipboard(context: Context, downloadUrl: String) {
            ToastUnil.show("下载链接已复制到剪贴板，您可以在电脑端进入此地址下载")
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText(downloadUrl, downloadUrl)
            clipboardManager.setPrimaryClip(clipData)
        }

        fun getLocalVersion(ctx: Context): String {
            // Stays "0" when the package lookup fails.
            var localVersion = "0"
            try {
                val packageInfo = ctx.applicationContext
                    .packageManager
                    .getPackageInfo(ctx.packageName, 0)
                localVersion = packageInfo.versionName
                Log.d("TAG", "当前版本号：$localVersion")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return localVersion
        }

        /**
         * Returns only -1, 0 or 1. Segments split on dots are compared as integers, so "1.10"
         * beats "1.9" because 10 - 9 > 0 gives 1. An empty version2 counts as equal, and a
         * non-numeric segment throws NumberFormatException.
         */
        fun compareVersion(version1: String, version2: String): Int {
            if (version2 == "") {
                return 0
            } else {
                if (version1 == version2) {
                    return 0
                }
                val versionArr1 = version1.split("\\.".toRegex()).toTypedArray()
                val versionArr2 = version2.split("\\.".toRegex()).toTypedArray()
                var idx = 0
                val minLength = min(versionArr1.size, versionArr2.size)
                var diff = 0
                while (idx < minLength) {
                    diff = Integer.parseInt(versionArr1[idx]) - Integer.parseInt(versionArr2[idx])
                    if (diff != 0) {
                        break
                    }
                    idx++
                }
                // 如果已经分出大小,则直接返回,如果未分出大小则再比较位数,有子版本的为大
                if (diff == 0) {
                    var p = idx
                    while (p < versionArr1.size) {
                        if (Integer.parseInt(versionArr1[p]) > 0) {
                            return 1
                        }
                        p++
                    }
                    p = idx
                    while (p < versionArr2.size) {
                        if (Integer.parseInt(versionArr2[p]) > 0) {
                            return -1
                        }
                        p++
                    }
                } else {
                    // Rescans from the first segment, but the first nonzero difference is at idx,
                    // so only its sign is returned.
                    for (i in 0 until minLength) {
                        if (Integer.parseInt(versionArr1[i]) - Integer.parseInt(versionArr2[i]) != 0) {
                            return if (Integer.parseInt(versionArr1[i]) - Integer.parseInt(versionArr2[i]) > 0) 1 else -1
                        }
                    }
                }
                return 0
            }
        }

        fun isApkInDebug(context: Context): Boolean {
            return try {
                val info =
                    context.applicationInfo
                // Infix and binds tighter than !=, so the flag is masked before the test.
                0 != info.flags and ApplicationInfo.FLAG_DEBUGGABLE
            } catch (e: Exception) {
                false
            }
        }
    }
}
