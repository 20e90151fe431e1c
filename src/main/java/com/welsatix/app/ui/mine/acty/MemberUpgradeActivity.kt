/*
 * Shows the member-upgrade screen: the user's avatar, nickname and level badge, a grid of benefit
 * cards, and the progress panel for the next level. Each onResume rebuilds the grid from
 * App.getApp().userInfor.levelName. For the three level names it knows, it then asks the presenter
 * for one figure: consumption for "普通用户", inviteNum for "黄金会员", platinumFansNum for "铂金会员". The
 * presenter answers through the MemberUpgradeView callbacks. For platinum, platinumFansNum then
 * sends a second consumption request, and consumption sends its value to the gold or diamond panel
 * by matching the same level name.
 */
package com.welsatix.app.ui.mine.acty

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AboutBean
import com.welsatix.app.bean.AppMenuItemBean
import com.welsatix.app.bean.CouponBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MemberGridAdapter
import com.welsatix.app.ui.mine.presenter.MemberUpgradePresenter
import com.welsatix.app.ui.mine.view.MemberUpgradeView
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.NoScrollGridView
import com.welsatix.app.widget.dialog.MemberUpgradeIntroductionDialog
import kotlinx.android.synthetic.main.activity_member_upgrade.*

/**
 * 会员升级MemberUpgradeActivity
 */
class MemberUpgradeActivity : BaseActivity<MemberUpgradePresenter>(), MemberUpgradeView {

    // Created again on every onResume and bound to memberData, so initGrid must run after it
    // exists.
    private lateinit var memberGridAdapter: MemberGridAdapter
    // Shared list that initGrid clears and refills in place and the adapter reads from.
    private val memberData = ArrayList<AppMenuItemBean>()
    // Scratch reference reused for each card as it is built; after initGrid it points at the last
    // card added.
    private lateinit var appItemBean: AppMenuItemBean

    override fun createPresenter(): MemberUpgradePresenter {
        return MemberUpgradePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member_upgrade
    }

    // Runs on every return to the screen, so the avatar, name, badge, grid and the level-specific
    // presenter request are all redone from the current userInfor each time.
    override fun onResume() {
        super.onResume()
        // The avatar is loaded only when it is neither null nor empty; otherwise user_head keeps
        // whatever image it already has. A failed load shows head_male.
        if (App.getApp().userInfor.avatar != null && App.getApp().userInfor.avatar != "")
            Glide.with(this).load(App.getApp().userInfor.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.head_male).into(user_head)
        user_name.text = App.getApp().userInfor.nickname
        // memberType is the layout's text view for the badge; setReminder writes the level name
        // and icon into it.
        setReminder(memberType)
        memberGridAdapter = MemberGridAdapter(this, memberData, R.layout.grid_item_member)
        gridview.setAdapter(memberGridAdapter)
        // Besides filling the grid, initGrid sends a network request, so each resume starts a
        // fresh one.
        initGrid()
    }

    override fun initData() {
        // Only on API 21 and above: content is laid out under a transparent status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }
        mytitle.text = "会员升级"
        // Listeners are attached once here, not per resume.
        initListener()
    }

    // Always builds three base cards. "黄金会员" adds two more and "铂金会员" adds three, giving 3, 5 or 6
    // cards. Any other level keeps 3 cards, and the panels and image are left untouched.
    private fun initGrid() {
        memberData.clear()
        appItemBean = AppMenuItemBean()
        appItemBean.name = "更多折扣"
        appItemBean.iconLocal = R.mipmap.zhekou
        appItemBean.summary = "自购享9折优惠"
        memberData.add(appItemBean)
        appItemBean = AppMenuItemBean()
        appItemBean.name = "更高收益"
        appItemBean.iconLocal = R.mipmap.shouyi
        appItemBean.summary = "享团队消费返利"
        memberData.add(appItemBean)
        appItemBean = AppMenuItemBean()
        appItemBean.name = "邀请好友"
        appItemBean.iconLocal = R.mipmap.haoyou
        appItemBean.summary = "邀为黄金会员"
        memberData.add(appItemBean)
        // If levelName matches none of these strings, no panel visibility changes and no presenter
        // request is made.
        when (App.getApp().userInfor.levelName) {
            "普通用户" -> {
                memberTitle.text = "黄金会员权益"
                Glide.with(this).load(Constants.gold).into(img)
                lay_upgradeToGold.visibility = View.VISIBLE
                lay_upgradeToPlatinum.visibility = View.GONE
                lay_upgradeToDiamonds.visibility = View.GONE
                val map = HashMap<String, String>()
                // The window runs from the date Utils.lastMonthTime derives from today's
                // stampToDate2 string, up to today's string. Current millis are passed as a
                // string.
                map["startDate"] = Utils.lastMonthTime(Utils.stampToDate2(System.currentTimeMillis().toString()))
                map["endDate"] = Utils.stampToDate2(System.currentTimeMillis().toString())
                // The reply reaches consumption(), which for this level fills progress_bar and
                // toGold_finishNum.
                mPresenter!!.consumption(map)
            }
            "黄金会员" -> {
                memberTitle.text = "铂金会员权益"
                Glide.with(this).load(Constants.platinum).into(img)
                lay_upgradeToGold.visibility = View.GONE
                lay_upgradeToPlatinum.visibility = View.VISIBLE
                lay_upgradeToDiamonds.visibility = View.GONE
                appItemBean = AppMenuItemBean()
                appItemBean.name = "培训奖励"
                appItemBean.iconLocal = R.mipmap.peixun
                appItemBean.summary = "每月培训奖励金"
                memberData.add(appItemBean)
                appItemBean = AppMenuItemBean()
                appItemBean.name = "商品特权"
                appItemBean.iconLocal = R.mipmap.tequan
                appItemBean.summary = "每年2款直接赠送"
                memberData.add(appItemBean)
                // The reply reaches inviteNum().
                mPresenter.inviteNum()
            }
            "铂金会员" -> {
                memberTitle.text = "钻石会员权益"
                Glide.with(this).load(Constants.diamond).into(img)
                lay_upgradeToGold.visibility = View.GONE
                lay_upgradeToPlatinum.visibility = View.GONE
                lay_upgradeToDiamonds.visibility = View.VISIBLE
                appItemBean = AppMenuItemBean()
                appItemBean.name = "培训奖励"
                appItemBean.iconLocal = R.mipmap.peixun
                appItemBean.summary = "每月培训奖励金"
                memberData.add(appItemBean)
                appItemBean = AppMenuItemBean()
                appItemBean.name = "管理奖励"
                appItemBean.iconLocal = R.mipmap.guanli
                appItemBean.summary = "每月管理奖励金"
                memberData.add(appItemBean)
                appItemBean = AppMenuItemBean()
                appItemBean.name = "商品特权"
                appItemBean.iconLocal = R.mipmap.tequan
                appItemBean.summary = "每年2款直接赠送"
                memberData.add(appItemBean)
                // The reply reaches platinumFansNum(), which then starts a consumption request of
                // its own.
                mPresenter.platinumFansNum()
            }
        }
        // Needed because memberData was changed in place after the adapter was bound to it.
        memberGridAdapter.notifyDataSetChanged()
    }

    private fun initListener() {
        back.setOnClickListener { onBackPressed() }
        toGold_goPerfect.setOnClickListener { startActivity(SettingInvitationCodeActivity::class.java) }
        // Posts true on the Constants.toBuy LiveEventBus channel and then closes this screen,
        // leaving observers of that key to react.
        toGold_goFinish.setOnClickListener {
            LiveEventBus.get(Constants.toBuy, Boolean::class.java).post(true)
            finish()
        }
        toPlatinum_goPerfect.setOnClickListener { startActivity(SettingWeChatActivity::class.java) }
        toPlatinum_goFinish.setOnClickListener { startActivity(InviteFansActivity::class.java) }
        toDiamonds_goFinish1.setOnClickListener { startActivity(InviteFansActivity::class.java) }
        toDiamonds_goFinish2.setOnClickListener {
            LiveEventBus.get(Constants.toBuy, Boolean::class.java).post(true)
            finish()
        }
        // All three introduction icons open the same dialog type and title, each with its own
        // string resource.
        img_introduce1.setOnClickListener {
            val string = resources.getString(R.string.introduce1)
            MemberUpgradeIntroductionDialog(mContext!!, "升级说明", string, true).show()
        }
        img_introduce2.setOnClickListener {
            val string = resources.getString(R.string.introduce2)
            MemberUpgradeIntroductionDialog(mContext!!, "升级说明", string, true).show()
        }
        img_introduce3.setOnClickListener {
            val string = resources.getString(R.string.introduce3)
            MemberUpgradeIntroductionDialog(mContext!!, "升级说明", string, true).show()
        }
        myfans1.setOnClickListener { startActivity(MyfansActivity::class.java) }
        myfans2.setOnClickListener { startActivity(MyfansActivity::class.java) }
    }

    override fun getContent(content: BaseModel<AboutBean>) {
        // The !! throws if the response carries no data.
        addWeb(content.data!!.content)
    }

    // The count is shown as text and used directly as the progress value, so it is read against
    // the bar's own maximum.
    override fun inviteNum(inviteNum: Int) {
        toPlatinum_finishNum.text = inviteNum.toString()
        toPlatinumProgress.progress = inviteNum
    }

    // Second step of the platinum path: it shows the fan count, then requests consumption from
    // Utils.lastYearTime of today up to today. That is a year-long window, unlike the month used
    // for ordinary users.
    override fun platinumFansNum(platinumFansNum: Int) {
        toDiamonds_finishNum.text = platinumFansNum.toString()
        toDiamondsProgress.progress = platinumFansNum
        val map = HashMap<String, String>()
        map["startDate"] = Utils.lastYearTime(Utils.stampToDate2(System.currentTimeMillis().toString()))
        map["endDate"] = Utils.stampToDate2(System.currentTimeMillis().toString())
        mPresenter!!.consumption(map)
    }

    // Routes by the current level name. A reply while the level is "黄金会员", or any other name,
    // changes no view.
    override fun consumption(consumption: Int) {
        when (App.getApp().userInfor.levelName) {
            "普通用户" -> {
                progress_bar.progress = consumption
                toGold_finishNum.text = consumption.toString()
            }
            "铂金会员" -> {
                toDiamonds_progressBar.progress = consumption
                toDiamonds_finishNum2.text = consumption.toString()
            }
        }

    }

    private fun addWeb(msg: String) {
    }

    override fun consumptionAll(money: Int) {
    }

    // Gold uses grade2 and platinum uses grade, both drawn at 30×30. Any other level loads grade
    // but gives it zero bounds, so no icon is visible. setCompoundDrawables draws with the bounds
    // set here, which is why each branch sets them.
    private fun setReminder(tv: TextView) {
        tv.text = App.getApp().userInfor.levelName
        val drawable: Drawable
        when (App.getApp().userInfor.levelName) {
            "黄金会员" -> {
                drawable = mContext!!.resources.getDrawable(R.mipmap.grade2)!!
                drawable.setBounds(0, 0, 30, 30)
            }
            "铂金会员" -> {
                drawable = mContext!!.resources.getDrawable(R.mipmap.grade)!!
                drawable.setBounds(0, 0, 30, 30)
            }
            else -> {
                drawable = mContext!!.resources.getDrawable(R.mipmap.grade)!!
                drawable.setBounds(0, 0, 0, 0)
            }
        }
        // This padding is applied even when the drawable has zero bounds.
        tv.compoundDrawablePadding = 10
        tv.setCompoundDrawables(drawable, null, null, null)
    }

    override fun searchLevelCoupon(couponBean: BaseModel<List<CouponBean>>) {
    }

    override fun addCoupon(message: String) {
    }
}
