/*
 * Holds stateless helpers in a companion object: clipboard copying with a toast, reading and
 * comparing the app version, sizing and loading note-grid cover images, and mapping
 * body-composition readings to fixed text labels. The body-measure helpers take a
 * MedicalPersonBean only to read its sex field, comparing it against a fixed literal, and pick
 * thresholds by sex and sometimes by age. No helper keeps state between calls, so they can be
 * called in any order.
 */
package com.welsatix.app.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welsatix.app.bean.MedicalPersonBean
import java.math.BigDecimal
import kotlin.math.min

class AppUtil {
    companion object {
        /**
         * Shows the toast before writing the clip. The URL serves as both the clip label and its
         * text.
         */
        fun copyToClipboard(context: Context, downloadUrl: String) {
            ToastUnil.show("下载链接已复制到剪贴板，您可以在电脑端进入此地址下载")
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData: ClipData = ClipData.newPlainText(downloadUrl, downloadUrl)
            clipboardManager.setPrimaryClip(clipData)
        }

        fun getLocalVersion(ctx: Context): String {
            // Stays "0" when the package lookup fails or versionName is null.
            var localVersion = "0"
            try {
                val packageInfo = ctx.applicationContext
                    .packageManager
                    .getPackageInfo(ctx.packageName, 0)
                localVersion = packageInfo.versionName ?: localVersion
                Log.d("TAG", "当前版本号：$localVersion")
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return localVersion
        }

        /**
         * Returns 1, 0 or -1 by comparing dot-separated numeric parts from the left; an empty
         * version2 always counts as equal. Example: "1.2.0" vs "1.2" gives 0, since the extra part
         * is zero, while "1.2.1" vs "1.2" gives 1.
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
                    // Stops at the first unequal part, so idx marks where the shorter version ran
                    // out when every shared part matched.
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
                    // Reached only when a shared part differed. It rescans from the start to
                    // return that part's sign, so "1.10" vs "1.9" gives 1 by number, not by text.
                    for (i in 0 until minLength) {
                        if (Integer.parseInt(versionArr1[i]) - Integer.parseInt(versionArr2[i]) != 0) {
                            return if (Integer.parseInt(versionArr1[i]) - Integer.parseInt(versionArr2[i]) > 0) 1 else -1
                        }
                    }
                }
                return 0
            }
        }

        fun copyToClipboard2(context: Context, text: String) {
            ToastUnil.show("课件地址已复制到剪贴板，您可以在电脑端进入此地址下载")
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
        }

        /**
         * Width of a cover in the two-column note grid: half the screen less 15dp per side.
         */
        fun getCoverWidth(context: Context): Int {
            val metrics = context.resources.displayMetrics
            // Example: 1080 px wide at density 3 gives (1080 - 90) / 2 = 495.
            return ((metrics.widthPixels - 30 * metrics.density) / 2).toInt()
        }

        /**
         * Height that keeps a width x height cover in proportion at getCoverWidth.
         */
        fun getCoverHeight(context: Context, width: Int, height: Int): Int {
            // Integer math: at width 495, a 1000 x 1500 cover gives 742500 / 1000 = 742. The width
            // argument must not be zero.
            return getCoverWidth(context) * height / width
        }

        fun loadImageWithCorner(context: Context, url: String, imageView: ImageView) {
            val radius = (8 * context.resources.displayMetrics.density).toInt()
            // CenterCrop runs before RoundedCorners, so the 8dp radius rounds the cropped bitmap's
            // corners.
            Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
        }

        /**
         * Lays the crop frame over the image as shown.
         */
        fun onCapaSet(host: Activity, capa: View, img: ImageView, resource: String) {
            // Skips resizing while the activity is finishing.
            if (host.isFinishing) return
            val params = capa.layoutParams
            // Reads img's laid-out size, which is 0 until img has been measured, so call this
            // after layout.
            params.width = img.width
            params.height = img.height
            capa.layoutParams = params
        }

        /**
         * Standard weight in kg: (height - 80) * 0.7 for men, (height - 70) * 0.6 otherwise, to
         * one decimal.
         */
        fun setWeightDate(height: Int, person: MedicalPersonBean): Double {
            val weight = if (person.sex == "男") (height - 80) * 0.7 else (height - 70) * 0.6
            // Rounds half up to one place. Example: a non-male height of 160 gives 90 * 0.6 =
            // 54.0.
            return BigDecimal(weight).setScale(1, BigDecimal.ROUND_HALF_UP).toDouble()
        }

        /**
         * Bands are half-open: 18.5 falls in the second band and 24 in the third.
         */
        fun getBmiState(bmi: Double): String = when {
            bmi < 18.5 -> "偏瘦"
            bmi < 24 -> "标准"
            bmi < 28 -> "偏胖"
            else -> "肥胖"
        }

        /**
         * Body fat percentage cutoffs (low, high, obese) by sex and age, as the bars draw them.
         */
        private fun bfrLimits(person: MedicalPersonBean, age: Int): IntArray = if (person.sex == "女") {
            // Ages from 0 to 39 share the first row; negative ages fall through to the oldest row.
            when (age) {
                in 0..39 -> intArrayOf(21, 35, 40)
                in 40..59 -> intArrayOf(22, 36, 41)
                else -> intArrayOf(23, 37, 42)
            }
        } else {
            when (age) {
                in 0..39 -> intArrayOf(11, 22, 27)
                in 40..59 -> intArrayOf(12, 23, 28)
                else -> intArrayOf(14, 25, 30)
            }
        }

        fun getBfrState(bfr: Double, person: MedicalPersonBean, age: Int): String {
            val l = bfrLimits(person, age)
            // Example: sex equal to the compared literal, age 45, gives limits 22, 36, 41, so bfr
            // 30.0 falls in the second band.
            return if (bfr < l[0]) "低" else if (bfr < l[1]) "标准" else if (bfr < l[2]) "偏高" else "高"
        }

        fun getBfrNumState(bfr: Double, person: MedicalPersonBean, age: Int): String {
            val l = bfrLimits(person, age)
            // Uses the same cutoffs as getBfrState but returns a different set of labels.
            return if (bfr < l[0]) "偏低" else if (bfr < l[1]) "标准" else if (bfr < l[2]) "偏胖" else "肥胖"
        }

        /**
         * Muscle as a percentage of weight.
         */
        fun getRomNumState(rom: Double, person: MedicalPersonBean): String {
            val l = if (person.sex == "女") doubleArrayOf(25.0, 30.0) else doubleArrayOf(31.0, 39.0)
            // The upper bound is inclusive here, unlike the body fat bands.
            return if (rom < l[0]) "不足" else if (rom <= l[1]) "标准" else "优良"
        }

        fun getUviState(uvi: Int): String = if (uvi <= 9) "标准" else if (uvi <= 14) "警惕" else "危险"

        fun getVwcState(vwc: Double, person: MedicalPersonBean, age: Int): String {
            // Age 0 and negative ages count as not young and use the lower thresholds.
            val young = age in 1..30
            val l = if (person.sex == "女") {
                if (young) doubleArrayOf(49.5, 52.9) else doubleArrayOf(48.1, 51.5)
            } else {
                if (young) doubleArrayOf(53.6, 57.0) else doubleArrayOf(52.3, 56.6)
            }
            return if (vwc < l[0]) "不足" else if (vwc <= l[1]) "标准" else "优良"
        }

        fun getBmState(bm: Double, person: MedicalPersonBean, age: Int): String {
            val low = if (person.sex == "女") {
                // Age 0 is outside every listed range, so it falls to the last, highest threshold.
                when (age) {
                    in 1..39 -> 1.7
                    in 40..60 -> 2.1
                    else -> 2.4
                }
            } else {
                when (age) {
                    in 1..54 -> 2.4
                    in 55..75 -> 2.8
                    else -> 3.1
                }
            }
            // The middle band runs from low to 1.3 times low. Example: sex equal to the compared
            // literal at age 50 gives 2.1 to 2.73.
            return if (bm < low) "不足" else if (bm <= low * 1.3) "标准" else "优良"
        }

        fun getPpState(pp: Double): String = if (pp < 16) "不足" else if (pp <= 20) "标准" else "优良"

        fun getBMRState(bmr: Int, person: MedicalPersonBean, age: Int): String {
            val female = person.sex == "女"
            // Checks run top down, so any age under 30, including 0 or a negative one, uses the
            // first row.
            val standard = when {
                age < 30 -> if (female) 1210 else 1550
                age < 50 -> if (female) 1170 else 1500
                age < 70 -> if (female) 1110 else 1350
                else -> if (female) 1010 else 1220
            }
            // Only two outcomes: below standard, or at or above it.
            return if (bmr < standard) "不足" else "优良"
        }

        fun getPhysicalAgeState(bodyAge: Int, age: Int): String =
            if (bodyAge < age) "年轻" else if (bodyAge == age) "标准" else "偏大"

        fun isApkInDebug(context: Context): Boolean {
            return try {
                val info =
                    context.applicationInfo
                // Infix and binds tighter than !=, so this tests the debuggable bit of flags.
                0 != info.flags and ApplicationInfo.FLAG_DEBUGGABLE
            } catch (e: Exception) {
                false
            }
        }
    }
}
