/*
 * Shows the user's earnings for a chosen month along with the wallet balance, and links to
 * settlement history and withdrawal. The selected month is stored only as the tv_date text.
 * initData fills it with today's date and requests that month, and the year-month picker rewrites
 * it and requests again; setParams reads it back each time. getMyProfit fills the counters and
 * builds the coloured bonus lines. wallet is requested on every onResume; it fills the balance and
 * keeps it in amount for the withdrawal screen.
 */
package com.welsatix.app.ui.mine.acty

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.welsatix.app.R
import com.welsatix.app.bean.MyProfitBean
import com.welsatix.app.bean.WalletBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.MyProfitPresenter
import com.welsatix.app.ui.mine.view.MyProfitView
import com.welsatix.app.util.Utils

import java.util.Date

class MyProfitActivity : BaseActivity<MyProfitPresenter>(), MyProfitView {
    /**
     * Balance as a plain decimal string, passed to WithdrawalActivity. It stays at its initial
     * value until the first wallet response arrives.
     */
    private var amount = ""

    override fun createPresenter(): MyProfitPresenter {
        return MyProfitPresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "我的收益"
        findViewById<TextView>(R.id.tv_date).text = Utils.getDateFormat(Date())
        // This request must come after the tv_date assignment, because setParams reads the month
        // from that text.
        mPresenter.getMyProfit(setParams())
        initPv()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the balance and amount are read again after
        // returning from withdrawal or any other screen.
        mPresenter.wallet()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.tv_date).setOnClickListener {
            pvTime.show()
        }
        findViewById<TextView>(R.id.settlementHistroy).setOnClickListener {
            startActivity(SettlementHistoryActivity::class.java)
        }
        findViewById<TextView>(R.id.withdrawal).setOnClickListener {
            val mBundle = Bundle()
            mBundle.putString("amount", amount)
            startActivity(WithdrawalActivity::class.java, mBundle)
        }
    }

    /**
     * Assigned only in initPv. Reading it before then throws UninitializedPropertyAccessException,
     * so initPv must have run before the date label is tapped.
     */
    private lateinit var pvTime: TimePickerView
    private fun initPv() {
        // The picker shows only year and month, the first two of its six type flags. It allows
        // dates from January 1991 up to now and opens on now. A pick writes the formatted date
        // into tv_date first and requests afterwards, because setParams reads that text.
        pvTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, _ ->
                val date3 = Utils.getDate3(date)
                findViewById<TextView>(R.id.tv_date).setText(date3)
                mPresenter.getMyProfit(setParams())
            })
            .isCenterLabel(true)
            .setRangDate(
                Utils.getCalendarForString("1991-01-01 00:00"),
                Utils.getCalendarForString(Utils.getDate2(Date()))
            )
            .setDate(Utils.getCalendarForString(Utils.getDate2(Date())))
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .build()
    }

    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // The month parameter is whatever tv_date shows. At start that is the Utils.getDateFormat
        // output, and after a pick it is the Utils.getDate3 output.
        map["month"] = findViewById<TextView>(R.id.tv_date).text.toString()
        return map
    }

    override fun getMyProfit(info: BaseModel<MyProfitBean>) {
        // Amount rows get a ¥ prefix and order-count rows do not. Values are concatenated as
        // received, with no formatting.
        findViewById<TextView>(R.id.grade).setText(info.data.distributionLevel)
        findViewById<TextView>(R.id.recorded1).setText("已入账 ¥" + info.data.checkedDirectAmount)
        findViewById<TextView>(R.id.notRecorded1).setText("未入账 ¥" + info.data.uncheckedDirectAmount)
        findViewById<TextView>(R.id.recorded2).setText("已入账 " + info.data.checkedDirectOrderCount)
        findViewById<TextView>(R.id.notRecorded2).setText("未入账 " + info.data.uncheckedDirectOrderCount)
        findViewById<TextView>(R.id.recorded3).setText("已入账 ¥" + info.data.checkedInviteAmount)
        findViewById<TextView>(R.id.notRecorded3).setText("未入账 ¥" + info.data.uncheckedInviteAmount)
        findViewById<TextView>(R.id.recorded4).setText("已入账 " + info.data.checkedInviteOrderCount)
        findViewById<TextView>(R.id.notRecorded4).setText("未入账 " + info.data.uncheckedInviteOrderCount)

        val zongjiang = findViewById<TextView>(R.id.zongjiangjin)
        // Each line has three segments: a grey label, the value padded with two spaces on each
        // side, and a grey 元. length records where each segment starts before it is appended, so
        // each span covers exactly the new text. For example, with totalBonus 12.5, 总奖金 spans 0–3,
        // "  12.5  " spans 3–11 and 元 spans 11–12. Each segment gets a new ForegroundColorSpan,
        // because calling setSpan again with an already attached span moves it rather than adding
        // another.
        var str = SpannableStringBuilder()
        var colorSpan: ForegroundColorSpan

        colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_ff999999))
        var length = str.length
        str.append("总奖金")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Only the total shows its value in red. The four bonus lines below colour their value
        // with main_text.
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.red_FFF13B3B))
        length = str.length
        str.append("  " + info.data.totalBonus + "  ")
        str.setSpan(
            colorSpan,
            length,
            str.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_ff999999))
        length = str.length
        str.append("元")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Copied into an immutable SpannedString, so the span flags never act on later edits.
        zongjiang.setText(SpannedString(str))


        val yejijiang = findViewById<TextView>(R.id.yejijiang)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_ff999999))
        str = SpannableStringBuilder()
        length = str.length
        str.append("业绩奖")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.main_text))
        length = str.length
        str.append("  " + info.data.distributeBonus + "  ")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_ff999999))
        length = str.length
        str.append("元")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        yejijiang.setText(SpannedString(str))
        val shouyuedabiaojiang = findViewById<TextView>(R.id.shouyuedabiaojiang)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_ff999999))
        str = SpannableStringBuilder()
        length = str.length
        str.append("首月达标奖")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.main_text))
        length = str.length
        str.append("  " + info.data.extraBonus + "  ")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_ff999999))
        length = str.length
        str.append("元")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        shouyuedabiaojiang.setText(SpannedString(str))


        val peixunjiang = findViewById<TextView>(R.id.peixunjiang)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_ff999999))
        str = SpannableStringBuilder()
        length = str.length
        str.append("培训奖")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.main_text))
        length = str.length
        str.append("  " + info.data.trainingBonus + "  ")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_ff999999))
        length = str.length
        str.append("元")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        peixunjiang.setText(SpannedString(str))


        val guanlijiang = findViewById<TextView>(R.id.guanlijiang)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_ff999999))
        str = SpannableStringBuilder()
        length = str.length
        str.append("管理奖")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.main_text))
        length = str.length
        str.append("  " + info.data.manageBonus + "  ")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        colorSpan = ForegroundColorSpan(resources.getColor(R.color.text_ff999999))
        length = str.length
        str.append("元")
        str.setSpan(colorSpan, length, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        guanlijiang.setText(SpannedString(str))

    }

    override fun wallet(bean: BaseModel<WalletBean>) {
        findViewById<TextView>(R.id.money).text =
            bean.data.totalIncome.stripTrailingZeros().toPlainString()
        findViewById<TextView>(R.id.income).text =
            "账户余额:¥" + bean.data.income.stripTrailingZeros().toPlainString()
        // Holds the same string shown in the balance line, kept for the withdrawal screen.
        amount = bean.data.income.stripTrailingZeros().toPlainString()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_profit
    }

}
