/*
 * Shows a sign-in center screen with three lists: a three-column gift exchange grid, a horizontal
 * weekly sign-in strip and a horizontal lottery prize strip. Each list is filled by a presenter
 * request started in initData and answered through the SignCenterView overrides. getSignInList
 * rebuilds the weekly strip from server entries. It filters make-up and stale entries into
 * temList, walks consecutive dates to count the streak and insert "补签" slots after gaps, then pads
 * the strip to seven "未签" slots. Signing in or confirming a make-up re-requests the list, so the
 * strip and streak text are rebuilt each time, while temList persists and decides which dialog
 * signIn shows.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AboutBean
import com.welsatix.app.bean.GiveAwayBean
import com.welsatix.app.bean.LotteryBean
import com.welsatix.app.bean.SignInListBean
import com.welsatix.app.bean.SignInListBean.WeeklyMemberSignInListBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.LuckdrawAdapter
import com.welsatix.app.ui.mine.adapter.ShopExchangeAdapter
import com.welsatix.app.ui.mine.adapter.SignAdapter
import com.welsatix.app.ui.mine.presenter.SignCenterPresenter
import com.welsatix.app.ui.mine.view.SignCenterView
import com.welsatix.app.ui.webview.WebviewActivity
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.ActivityRuleDialog
import com.welsatix.app.widget.dialog.CountersignDialog
import com.welsatix.app.widget.dialog.SignInFinishDialog
import com.welsatix.app.widget.dialog.SignInSuccessDialog
import com.littlejerk.rvdivider.builder.XGridBuilder

import java.util.Date

/**
 * The activity is its own SignCenterView: the presenter built in createPresenter reports server
 * results back through the override methods below.
 */
class SignCenterActivity : BaseActivity<SignCenterPresenter>(), SignCenterView {
    private lateinit var shopExchangeAdapter: ShopExchangeAdapter
    private var shopExchangeBean: GiveAwayBean.ContentBean? = null
    private lateinit var signAdapter: SignAdapter
    private lateinit var signBean: WeeklyMemberSignInListBean
    private lateinit var luckdrawAdapter: LuckdrawAdapter
    private var luckdrawBean: LotteryBean? = null
    /**
     * Cumulative count taken as-is from the latest sign-in response; it is only displayed, never
     * derived locally.
     */
    private var totalSignInCount = 0

    /**
     * These backing lists are handed to the adapters by reference, so the callbacks mutate them
     * and then call notifyDataSetChanged.
     */
    private val shopExchangeData = ArrayList<GiveAwayBean.ContentBean>()
    private val signData = ArrayList<WeeklyMemberSignInListBean>()
    private val luckdrawData = ArrayList<LotteryBean>()

    /**
     * Holds the response entries left after filtering out make-up and invalid ones; signIn reads
     * its size to pick a dialog, so it must reflect the last getSignInList call.
     */
    var temList = ArrayList<WeeklyMemberSignInListBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_sign_center
    }

    override fun createPresenter(): SignCenterPresenter {
        return SignCenterPresenter(this)
    }

    override fun initData() {
        ImmersionBar.with(this).statusBarColor(R.color.red_title)
            .statusBarDarkFont(true)
            // 隐藏底部导航栏
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(true)
            .init()

        // The three init methods create the adapters that initListener registers clicks on, so
        // initListener has to run last; otherwise the lateinit adapters would throw
        // UninitializedPropertyAccessException.
        initShopExchangeData()
        initSignInData()
        initLuckDrawData()
        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()

        }

        findViewById<TextView>(R.id.signIn).setOnClickListener {
            // The server's reply arrives in signIn(message), which re-fetches the list unless the
            // day was already signed.
            mPresenter.signIn()
        }

        findViewById<TextView>(R.id.search).setOnClickListener {
            var map = HashMap<String, String>()
            // The rules text is requested by this type key; the reply arrives in getContent, which
            // shows it in ActivityRuleDialog.
            map["type"] = "SIGN_IN_ROLE"
            mPresenter!!.about(map)
        }
        findViewById<TextView>(R.id.luckDraw).setOnClickListener {
            val intent = Intent()
            // The user's token is appended directly to the turntable URL for the web page to read.
            intent.putExtra(Constants.URL, Constants.turntable + App.getApp().token)
            intent.putExtra(Constants.TITLE_NAME, "大转盘")
            intent.setClass(mContext, WebviewActivity::class.java)
            startActivity(intent)
        }
        signAdapter.setOnItemClickListener { adapter, view, position ->
            val item: WeeklyMemberSignInListBean =
                adapter.getItem(position) as WeeklyMemberSignInListBean

            // Only make-up slots react to taps; "已签" slots and "未签" padding slots are ignored.
            if (item.state == "补签") {

                var dialog = CountersignDialog(mContext!!)
                dialog.setCallback(object : CountersignDialog.Callback {
                    override fun onConfirm() {
                        //弹窗确认回调方法
                        val map = HashMap<String, String>()
                        // The date sent is the one addSignInfo stored for this make-up slot, the
                        // day after a signed date that precedes a gap; the reply arrives in patch,
                        // which re-fetches the list.
                        map["signInDate"] = item.signInDate
                        mPresenter.patch(map)

                    }


                })
                dialog.show()
            }
        }
        shopExchangeAdapter.setOnItemClickListener { adapter, view, position ->

            val mBean: GiveAwayBean.ContentBean =
                adapter.getItem(position) as GiveAwayBean.ContentBean
            val bundle = Bundle()
            // The whole bean is passed serialized under the key "bean" for RedeemNowActivity to
            // read.
            bundle.putSerializable("bean", mBean)
            startActivity(RedeemNowActivity::class.java, bundle)
        }
        findViewById<TextView>(R.id.tv_all_ps).setOnClickListener {
            startActivity(ShopExchangeActivity::class.java)

        }

    }


    private fun setParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        // Asks for the first page with three items, which with the three-column grid fills a
        // single row.
        map["pageNum"] = "0"
        map["pageSize"] = "3"
        return map
    }

    private fun initShopExchangeData() {
        findViewById<RecyclerView>(R.id.rv_show_content_ps).addItemDecoration(
            XGridBuilder(this).setSpacing(10F).build()
        )
        val mGridLayoutManager = GridLayoutManager(mContext, 3)
        findViewById<RecyclerView>(R.id.rv_show_content_ps).layoutManager =
            mGridLayoutManager
        shopExchangeAdapter = ShopExchangeAdapter(
            R.layout.item_list_exchange2,
            shopExchangeData,
            false
        )
        findViewById<RecyclerView>(R.id.rv_show_content_ps).adapter = shopExchangeAdapter
        mPresenter.getGiveawayList(setParams())
    }

    fun bindXGrid(): XGridBuilder {
        return XGridBuilder(this)
            .setSpacing(2F)
            .setVLineSpacing(4F)
            .setHLineSpacing(8F)
            .setColor(Color.BLUE)
            .setHLineColor(Color.BLACK)
            .setVLineColor(Color.RED)
            .setIncludeEdge(true)
            .setVerticalIncludeEdge(true)
    }

    private fun initSignInData() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.signInRecycler).layoutManager = linearLayoutManager

        // The adapter starts on the empty signData; getSignInList fills it and pads it to seven
        // slots.
        signAdapter = SignAdapter(R.layout.item_list_sign, signData)
        findViewById<RecyclerView>(R.id.signInRecycler).adapter = signAdapter
        mPresenter.getSignInList()
    }

    private fun initLuckDrawData() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.luckDrawRecycler).layoutManager = linearLayoutManager
        luckdrawAdapter = LuckdrawAdapter(R.layout.item_list_luckdraw, luckdrawData)
        findViewById<RecyclerView>(R.id.luckDrawRecycler).adapter = luckdrawAdapter
        // The reply arrives in lotteryList.
        mPresenter.lotteryList()
    }

    override fun getSignInList(signInInfo: BaseModel<SignInListBean>) {
        // The strip is rebuilt from scratch on every response, so earlier slots, including
        // inserted "补签" ones, are dropped first.
        signData.clear()
        totalSignInCount = signInInfo.data.totalSignInCount

        temList.clear()
        // temList holds the same bean objects as the response list, so isValid flags set on
        // response entries below are seen by removeIf on temList.
        temList.addAll(signInInfo.data.weeklyMemberSignInList)
        //判断当天有没有签到
        for (x in 0..signInInfo.data.weeklyMemberSignInList.size - 1) {
            // The button switches to the signed look when any entry's date equals today's string
            // from Utils.getDate; nothing in this method switches it back.
            if (signInInfo.data.weeklyMemberSignInList[x].signInDate == Utils.getDate(
                    Date()
                )
            ) {
                findViewById<TextView>(R.id.signIn).setText("今日已签到")
                findViewById<TextView>(R.id.signIn).setBackgroundResource(R.drawable.bg_signin)

            }
        }

        //连续签到天数计算
        var signCount = 1
        // signCount starts at 1 so a single valid entry continuous with today keeps a streak of 1;
        // every other path resets it to 0 or recounts it.
        if (signInInfo.data.weeklyMemberSignInList.isNotEmpty()) {
            // Make-up entries are dropped before counting. When the last entry is today and is
            // itself a make-up, only that last entry is removed; in every other case all make-up
            // entries are removed.
            if (Utils.getDate(Date()) == temList.get(temList.size - 1).signInDate) {
                if (temList.get(temList.size - 1).isReset == true) {
                    temList.removeAt(temList.size - 1)
                } else {
                    temList.removeIf { it.isReset } //判断是否补签
                }

            } else {

                temList.removeIf { it.isReset }
            }

            /**
             * 列表最后一天距今超过两天时清空列表
             */
            if (Utils.countDay(
                    signInInfo.data.weeklyMemberSignInList[signInInfo.data.weeklyMemberSignInList.size - 1].signInDate,
                    Utils.getDate(Date())
                ) > 2
            ) {
                // The last server date is more than two days before today, so nothing is kept, the
                // streak is 0 and padding later turns the strip into seven "未签" slots.
                temList.clear()
                signCount = 0
            } else {
                //判断是否在两天之内,如果在两天之内，需要将两天之间的前面那个List标注为失败
                if (signInInfo.data.weeklyMemberSignInList.size > 1) {
                    // For each adjacent pair, a countDay gap above 2 marks every entry up to the
                    // earlier one invalid. A gap of exactly 2 marks up to the later one when that
                    // later date is at least a day before today. Example: if countDay(first,
                    // second) is 2 and countDay(second, today) is 2, both are invalidated.
                    for (x in 0..signInInfo.data.weeklyMemberSignInList.size - 2) {
                        if (Utils.countDay(
                                signInInfo.data.weeklyMemberSignInList[x].signInDate,
                                signInInfo.data.weeklyMemberSignInList[x + 1].signInDate
                            ) > 2
                        ) {
                            for (i in 0..x) {
                                signInInfo.data.weeklyMemberSignInList[i].isValid = false
                            }

                        } else if (
                            Utils.countDay(
                                signInInfo.data.weeklyMemberSignInList[x].signInDate,
                                signInInfo.data.weeklyMemberSignInList[x + 1].signInDate
                            ) == 2.toLong()
                        ) {
                            if (Utils.countDay(
                                    signInInfo.data.weeklyMemberSignInList[x + 1].signInDate,
                                    Utils.getDate(Date())
                                ) >= 1.toLong()
                            ) {
                                for (i in 0..x + 1) {
                                    signInInfo.data.weeklyMemberSignInList[i].isValid = false
                                }
                            }

                        }
                    }
                } else {//只有一条数据
                    // A lone entry is invalidated when countDay to today exceeds 1.
                    if (Utils.countDay(
                            signInInfo.data.weeklyMemberSignInList[0].signInDate,
                            Utils.getDate(Date())
                        ) > 1
                    ) {
                        signInInfo.data.weeklyMemberSignInList[0].isValid = false
                    }

                }
                // Removes the flagged entries, which temList shares with the response list.
                temList.removeIf { it.isValid == false }


                //越过无效日，根据temList，判断剩余期间的日期是否连续
                if (temList.size > 1) {
                    // The streak restarts at 0 and is recounted pair by pair, and any break resets
                    // it, so only the run ending at the last entry counts.
                    signCount = 0
                    for (x in 0..temList.size - 2) {
                        // The earlier entry of each pair becomes a "已签" slot. When the pair is not
                        // continuous, a "补签" slot for the day after that earlier date follows it.
                        // Example: with a break between the first and second of three entries, the
                        // strip gets 已签, 补签, 已签, and the count restarts at 0.
                        if (Utils.isContinuation(
                                Utils.formatDay.parse(temList.get(x).signInDate),
                                Utils.formatDay.parse(temList.get(x + 1).signInDate)
                            )
                        ) {
                            signCount += 1
                            addSignInfo("已签", temList.get(x).signInDate, temList.get(x).isReset)

                        } else {
                            addSignInfo("已签", temList.get(x).signInDate, temList.get(x).isReset)
                            val tomorrow = Utils.getSpecifiedDayAfter(
                                temList.get(x).signInDate
                            )
                            addSignInfo("补签", tomorrow, false)
                            signCount = 0

                        }
                        // x + 2 == temList.size marks the final pair. The last entry is never the
                        // earlier member of a pair, so it is added here and checked against today.
                        // Example: three continuous dates with the last continuous with today give
                        // counts 1, 2, then 3 here.
                        if (x + 2 == temList.size) {
                            //如果是最后一条， 判断最后一天是否与今天相差一天
                            if (Utils.isContinuation(
                                    Utils.formatDay.parse(temList.get(x + 1).signInDate),
                                    Utils.formatDay.parse(
                                        Utils.getDate(
                                            Date()
                                        )
                                    )
                                )
                            ) {
                                signCount += 1
                                addSignInfo(
                                    "已签",
                                    temList.get(x + 1).signInDate,
                                    temList.get(x + 1).isReset
                                )

                            } else {
                                addSignInfo(
                                    "已签",
                                    temList.get(x + 1).signInDate,
                                    temList.get(x + 1).isReset
                                )
                                val tomorrow = Utils.getSpecifiedDayAfter(
                                    temList.get(x + 1).signInDate
                                )
                                addSignInfo("补签", tomorrow, false)
                                signCount = 0
                            }
                        }
                    }
                } else if (temList.size == 1) {//当有效天数剩下一条时
                    //与今天相差一天
                    if (Utils.isContinuation(
                            Utils.formatDay.parse(temList.get(0).signInDate),
                            Utils.formatDay.parse(
                                Utils.getDate(
                                    Date()
                                )
                            )
                        )
                    ) {
                        // The single remaining entry is continuous with today, so signCount keeps
                        // its initial 1.
                        addSignInfo(
                            "已签",
                            temList.get(0).signInDate,
                            temList.get(0).isReset
                        )
                    } else {//与今天相差两天
                        // With one entry not continuous with today, a "补签" slot is offered only
                        // when countDay to today is exactly 2; in either case the streak is 0.
                        if (Utils.countDay(
                                temList.get(0).signInDate,
                                Utils.getDate(Date())
                            ) == 2.toLong()
                        ) {
                            addSignInfo(
                                "已签",
                                temList.get(0).signInDate,
                                temList.get(0).isReset
                            )
                            val tomorrow = Utils.getSpecifiedDayAfter(
                                temList.get(0).signInDate
                            )
                            addSignInfo("补签", tomorrow, false)
                        }
                        signCount = 0
                    }
                } else {
                    // Every entry was filtered out, so there is no streak.
                    signCount = 0
                }


            }

        } else {
            signCount = 0
        }

        val signCountText = findViewById<TextView>(R.id.signCount)
        // Each setSpan reads style.length before the append in its end argument runs, because
        // Kotlin evaluates arguments left to right, so every span covers exactly the text just
        // appended. Example: "已连续签到" is grey over 0..5, then " 3 " is red over 5..8.
        val style: SpannableStringBuilder = SpannableStringBuilder()
        //设置字体颜色
        style.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_ACACAC)),
            style.length,
            style.append("已连续签到").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.red_FFF13B3B)),
            style.length,
            style.append(" " + signCount.toString() + " ").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_ACACAC)),
            style.length,
            style.append("天  累计签到").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.red_FFF13B3B)),
            style.length,
            style.append(" " + totalSignInCount.toString() + " ").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        style.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_ACACAC)),
            style.length,
            style.append("天").length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        signCountText.text = SpannedString(style)

        // Pads the strip up to seven slots: with size 3 the loop runs for i in 0..3, adding four
        // "未签" beans for a total of 7. A strip already at seven or longer, possible when make-up
        // slots were inserted, is left as is.
        if (signData.size < 7) {
            for (i in 0..6 - signData.size) {
                signBean = WeeklyMemberSignInListBean()
                signBean.state = "未签"
                signBean.isReset = false
                signData.add(signBean)
            }
        }
        // Called once after all slots are added, so the strip redraws in its final state.
        signAdapter.notifyDataSetChanged()
    }

    private fun addSignInfo(state: String, signInDate: String, isReset: Boolean) {
        // The signBean field is only a holder overwritten on each call; each new bean lives on in
        // signData.
        signBean = WeeklyMemberSignInListBean()
        signBean.state = state
        signBean.isReset = isReset
        signBean.signInDate = signInDate
        signData.add(signBean)
    }

    override fun lotteryList(lotteryBean: BaseModel<List<LotteryBean>>) {
        // Prizes named "谢谢参与" are left out of the strip, and results are appended to luckdrawData
        // without clearing it first.
        for (x in 0..lotteryBean.data.size - 1) {
            if (lotteryBean.data[x].name != "谢谢参与") {
                luckdrawData.add(lotteryBean.data[x])
            }

        }

        luckdrawAdapter.notifyDataSetChanged()
    }

    override fun signIn(message: String) {
        // The already-signed case is detected by comparing the server message text exactly.
        if (message == "您已签过到啦～") {
            showToast("您已签过到啦～")
        } else {
            // temList still reflects the previous fetch, before this sign-in: fewer than six kept
            // entries shows the success dialog, six or more the finish dialog. Re-fetching then
            // rebuilds the strip and streak.
            if (temList.size < 6) {
                val dialog = SignInSuccessDialog(mContext!!)
                dialog.show()
            } else {
                val dialog = SignInFinishDialog(mContext!!)
                dialog.show()
            }

            mPresenter.getSignInList()
        }
    }

    override fun patch(message: String) {
        // The message is not used; re-fetching makes the strip and streak reflect the server's
        // state after the make-up.
        mPresenter.getSignInList()
    }

    override fun getGiveawayList(signInInfo: BaseModel<GiveAwayBean>) {
        // Appends without clearing; in the code here it is requested only once, from
        // initShopExchangeData.
        shopExchangeData.addAll(signInInfo.data.content)
        shopExchangeAdapter.notifyDataSetChanged()

    }

    override fun getContent(content: BaseModel<AboutBean>) {
        // content.data!! throws if the response carries no data; otherwise its content text
        // becomes the dialog body.
        val dialog = ActivityRuleDialog(this, content.data!!.content)
        dialog.show()
    }


}
