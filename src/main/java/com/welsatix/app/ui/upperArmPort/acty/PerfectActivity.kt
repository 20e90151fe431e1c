/*
 * Collects a sex choice and a birth date, then passes both to WeightActivity. Tapping an option
 * image moves the selection marker and sets the sex field. Tapping the birth field opens a picker
 * that writes the chosen date back into it. The next button checks that field and sends both
 * values in a Bundle under the keys sex and birth.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.upperArmPort.presenter.PerfectPresenter
import com.welsatix.app.ui.upperArmPort.view.PerfectView
import java.text.SimpleDateFormat
import java.util.Date
import org.feezu.liuli.timeselector.TimeSelector

class PerfectActivity : BaseActivity<PerfectPresenter>(), PerfectView {
    override fun createPresenter(): PerfectPresenter {
        return PerfectPresenter(this)
    }

    private lateinit var timeSelector: TimeSelector

    /**
     * Starts at the man option's value, so next sends that value if neither image is ever tapped.
     */
    private var sex = "男"
    override fun initData() {
        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.man).setOnClickListener {
            setTvBg(findViewById(R.id.man))
            sex = "男"
        }
        findViewById<ImageView>(R.id.women).setOnClickListener {
            setTvBg(findViewById(R.id.women))
            sex = "女"
        }

        findViewById<TextView>(R.id.next).setOnClickListener {
            // An empty birth field blocks navigation and shows a prompt; no other check is made on
            // the text.
            if (findViewById<TextView>(R.id.birth).text.toString() == "") {
                showToast("请填写您的出生日期")
            } else {
                val bundle = Bundle()
                bundle.putString("sex", sex)
                bundle.putString("birth", findViewById<TextView>(R.id.birth).text.toString())
                startActivity(WeightActivity::class.java, bundle)
            }
        }

        findViewById<TextView>(R.id.birth).setOnClickListener {
            setDate()
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setDate() {
        // Formats the current time as the picker's upper bound, so the choice runs from the fixed
        // start value up to now. The callback receives a yyyy-MM-dd HH:mm string and keeps only
        // its first 10 characters, the yyyy-MM-dd part.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        //初始化对象
        timeSelector =
            TimeSelector(mContext, { time: String ->
                val showTime = time.substring(0, 10)
                findViewById<TextView>(R.id.birth).text = showTime
            }, "1970-01-01 00:00", sdf.format(Date()))
        timeSelector.setMode(TimeSelector.MODE.YMD)
        timeSelector.show()
    }

    /**
     * Hides both selection markers, then shows the one for the tapped image; any image other than
     * man turns on the women marker.
     */
    private fun setTvBg(img: ImageView) {
        findViewById<ImageView>(R.id.man1).visibility = View.GONE
        findViewById<ImageView>(R.id.women1).visibility = View.GONE
        if (img.id == R.id.man) {
            findViewById<ImageView>(R.id.man1).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.women1).visibility = View.VISIBLE

        }


    }






    override fun getLayoutId(): Int {
        return R.layout.activity_perfect
    }

    override fun setImplantedInfo(message: String) {}
}
