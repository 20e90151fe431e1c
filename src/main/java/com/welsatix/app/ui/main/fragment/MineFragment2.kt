/*
 * Renders the signed-in user's profile page and routes taps from it to other screens. onFirstLoad
 * builds two grid adapters over the fragment's own menu lists, asks MinePresenter for this and
 * last month's profit, and attaches the click listeners. onResume refills the header from the user
 * cached in App and rebuilds both menu lists with initGrid, which needs the adapters that
 * onFirstLoad creates. onResume also fires the presenter requests whose results come back through
 * the MineView overrides below. The results set the profit labels, the red dots on two menu
 * entries, the member progress and a colored sign-in summary. Menu taps are matched by the item's
 * name string, so each label in initGrid must equal a branch in setListener.
 */
package com.welsatix.app.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.model.Conversation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AppMenuItemBean
import com.welsatix.app.bean.DoctorBean
import com.welsatix.app.bean.HealthEducationBean
import com.welsatix.app.bean.LevelInfoBean
import com.welsatix.app.bean.MyProfitBean
import com.welsatix.app.bean.SignInListBean
import com.welsatix.app.bean.UserBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.bindEquipment.BindEquipmentActivity
import com.welsatix.app.ui.main.fragment.adapter.MyInfoGridAdapter
import com.welsatix.app.ui.main.presenter.MinePresenter
import com.welsatix.app.ui.main.view.MineView
import com.welsatix.app.ui.mine.acty.CouponActivity
import com.welsatix.app.ui.mine.acty.DoctorPatientChatActivity
import com.welsatix.app.ui.mine.acty.HealthEducationActivity
import com.welsatix.app.ui.mine.acty.HelpAndExitActivity
import com.welsatix.app.ui.mine.acty.InviteFansActivity
import com.welsatix.app.ui.mine.acty.MaintainRelativesActivity
import com.welsatix.app.ui.mine.acty.MedicationReminderActivity
import com.welsatix.app.ui.mine.acty.MemberUpgradeActivity
import com.welsatix.app.ui.mine.acty.MyCollectionActivity
import com.welsatix.app.ui.mine.acty.MyFriendsActivity
import com.welsatix.app.ui.mine.acty.MyIntegralActivity
import com.welsatix.app.ui.mine.acty.MyNoteActivity
import com.welsatix.app.ui.mine.acty.MyProfitActivity
import com.welsatix.app.ui.mine.acty.MyZanActivity
import com.welsatix.app.ui.mine.acty.MyfansActivity
import com.welsatix.app.ui.mine.acty.SignCenterActivity
import com.welsatix.app.ui.mine.acty.TrainingDataAnalysisActivity
import com.welsatix.app.ui.mine.acty.UpdateUserInfoActivity
import com.welsatix.app.ui.mine.acty.VirtualOrderActivity
import com.welsatix.app.ui.shop.acty.AddressMangerActivity
import com.welsatix.app.ui.shop.acty.InvoiceManagerActivity
import com.welsatix.app.ui.shop.acty.ShopUserInfoActivity
import com.welsatix.app.ui.webview.WebviewActivity
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.NoScrollGridView

import kotlinx.android.synthetic.main.fragment_mine2.*

import java.util.Date

class MineFragment2 : BaseFragment<MinePresenter>(), MineView {
    /**
     * Passed to App.setValue on every resume.
     */
    private var TAG = "MineFragment"

    /**
     * Backs the first grid. initGrid clears and refills this list in place, then calls
     * notifyDataSetChanged on the adapter built from it.
     */
    private var commonFunctionsData = ArrayList<AppMenuItemBean>()
    private lateinit var commonFunctionsGridAdapter: MyInfoGridAdapter

    /**
     * Backs the second grid. Index 9 is the entry whose tap opens HealthEducationActivity, and
     * index 10 is the one that opens DoctorPatientChatActivity. getHealthEducationBean and the
     * chat branch set red dots on these entries by index, so reordering initGrid moves the dots to
     * other items.
     */
    private var moreServicesData = ArrayList<AppMenuItemBean>()
    private lateinit var moreServicesGridAdapter: MyInfoGridAdapter

    /**
     * Scratch holder that initGrid reassigns for each new menu item.
     */
    private lateinit var appItemBean: AppMenuItemBean

    /**
     * Empty until doctorDetail receives a non-empty id. It is then used as the user name when
     * looking up or creating the chat conversation.
     */
    private var doctorId = ""
    /**
     * Taken from the latest doctorDetail result. When false, the chat entry only shows a toast.
     */
    private var isChat = false
    /**
     * True while the invite code is shown in clear text; the eye icon flips it.
     */
    private var isShowText = true
    /**
     * Set by levelInfo and appended to the progress text in consumption. It stays empty until
     * levelInfo has returned.
     */
    private var expireDate = ""
    /**
     * Passes this fragment as the view, so every presenter result lands in the overrides below.
     */
    override fun createPresenter(): MinePresenter = MinePresenter(this)

    override fun onErrorCode(model: BaseModel<*>?) {
        super.onErrorCode(model)
    }

    /**
     * Runs on every return to the page. The header shows the App cache as it stands now, while
     * getUserInfo only saves the fresh user, so that data shows up here on a later resume.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getUserInfo()
        mPresenter.getSignInList()
        ImmersionBar.with(this)
            .statusBarColor(R.color.mine_bar)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(true)
            .init()
        // The avatar is loaded only when the cached URL is non-null and non-empty; otherwise the
        // view keeps its current image. head_male is shown when loading fails.
        if (App.getApp().userInfor.avatar != null && App.getApp().userInfor.avatar != "") {
            Glide.with(this).load(App.getApp().userInfor.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.head_male).into(user_head)

        }
        user_name.text = App.getApp().userInfor.nickname
        // memberType is the TextView from the layout that receives the level name and its icon.
        setReminder(memberType)
        tv_invitationCode.text = App.getApp().userInfor.inviteCode

        mPresenter.doctorDetail()
        mPresenter.userIntegral()

        // Builds new beans on every resume. Any red dot set on the old items is therefore lost
        // until the health education result or a later chat tap sets it again.
        initGrid()

        App.getApp().setValue(TAG)
    }

    /**
     * Both adapters start over lists that are still empty; initGrid fills them later. The two
     * profit requests and setListener are issued from here rather than from onResume.
     */
    override fun onFirstLoad() {
        commonFunctionsGridAdapter = MyInfoGridAdapter(
            requireActivity(), commonFunctionsData,
            R.layout.gridview_myinfoapp_item
        )
        gridview.adapter = commonFunctionsGridAdapter

        moreServicesGridAdapter = MyInfoGridAdapter(
            requireActivity(), moreServicesData,
            R.layout.gridview_myinfoapp_item
        )
        moreServicesGridview.adapter = moreServicesGridAdapter

        // This month's key comes from Utils.getDateFormat applied to the current date.
        val mouth = Utils.getDateFormat(Date())

        mPresenter.getMouthProfit(setParams(mouth))

        // The current time in milliseconds goes through stampToDate2 and then lastMonthTime to get
        // the previous month's key for the second request.
        var lastMouth = Utils.lastMonthTime(Utils.stampToDate2((System.currentTimeMillis()).toString()))

        mPresenter.getLastMouthProfit(setParams(lastMouth))

        setListener()


    }

    /**
     * Wraps a month value in a one-entry map under the key month, the form both profit requests
     * take.
     */
    private fun setParams(mouth: String): HashMap<String, String> {
        var map = HashMap<String, String>()
        map["month"] = mouth
        return map
    }

    /**
     * The integral result is ignored here.
     */
    override fun userIntegral(userIntegral: Int) {

    }

    /**
     * Puts 8 items into the first list and 12 into the second, each with a label and a local icon.
     * If a label changes without the matching when branch in setListener, that item's tap does
     * nothing.
     */
    private fun initGrid() {
        commonFunctionsData.clear()
        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u8c37\u5e01\u79ef\u5206"
        appItemBean.iconLocal = R.mipmap.integral_icon
        commonFunctionsData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u5546\u57ce\u8ba2\u5355"
        appItemBean.iconLocal = R.mipmap.scdd
        commonFunctionsData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u6211\u7684\u7c89\u4e1d"
        appItemBean.iconLocal = R.mipmap.myfans
        commonFunctionsData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u9080\u8bf7\u7c89\u4e1d"
        appItemBean.iconLocal = R.mipmap.invitefans
        commonFunctionsData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u4f18\u60e0\u5361\u5238"
        appItemBean.iconLocal = R.mipmap.coupon
        commonFunctionsData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u5730\u5740\u7ba1\u7406"
        appItemBean.iconLocal = R.mipmap.address_icon2
        commonFunctionsData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u53d1\u7968\u4fe1\u606f"
        appItemBean.iconLocal = R.mipmap.invoice2
        commonFunctionsData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u552e\u540e\u670d\u52a1"
        appItemBean.iconLocal = R.mipmap.aftersale2
        commonFunctionsData.add(appItemBean)

        // The adapter is told to redraw only after all 8 items are in.
        commonFunctionsGridAdapter.notifyDataSetChanged()

        // The order below fixes the indexes used for red dots: the tenth add is index 9, the
        // eleventh is index 10.
        moreServicesData.clear()
        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u6211\u7684\u7b14\u8bb0"
        appItemBean.iconLocal = R.mipmap.mynote_icon
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u6211\u7684\u6536\u85cf"
        appItemBean.iconLocal = R.mipmap.myfav_icon
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u6211\u7684\u70b9\u8d5e"
        appItemBean.iconLocal = R.mipmap.myzan_icon
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u865a\u62df\u8ba2\u5355"
        appItemBean.iconLocal = R.mipmap.virtualorder_icon
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u6211\u7684\u597d\u53cb"
        appItemBean.iconLocal = R.mipmap.myfriend
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u7ef4\u62a4\u4eb2\u53cb"
        appItemBean.iconLocal = R.mipmap.weihuqinyou
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u6211\u7684\u8bbe\u5907"
        appItemBean.iconLocal = R.mipmap.wodeshebei
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u8bad\u7ec3\u7edf\u8ba1"
        appItemBean.iconLocal = R.mipmap.traindata_icon
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u7528\u836f\u63d0\u9192"
        appItemBean.iconLocal = R.mipmap.yytx
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u5065\u5eb7\u5ba3\u6559"
        appItemBean.iconLocal = R.mipmap.jkxj
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u533b\u60a3\u4e92\u52a8"
        appItemBean.iconLocal = R.mipmap.yhhd
        moreServicesData.add(appItemBean)

        appItemBean = AppMenuItemBean()
        appItemBean.name = "\u5ba2\u6237\u670d\u52a1"
        appItemBean.iconLocal = R.mipmap.kffw
        moreServicesData.add(appItemBean)


        // Redraws the second grid once all 12 items are added.
        moreServicesGridAdapter.notifyDataSetChanged()
    }

    /**
     * Writes the cached level name into tv and switches which layouts show, depending on that
     * name. Only the first branch calls levelInfo, so only that level goes on to the consumption
     * request. A null or unknown name falls to else, which hides the profit and invitation code
     * layouts.
     */
    private fun setReminder(tv: TextView) {
        tv.text = App.getApp().userInfor.levelName
        when (App.getApp().userInfor.levelName) {
            "\u94bb\u77f3\u4f1a\u5458" -> {
                var drawable = mContext!!.resources.getDrawable(R.mipmap.zuanshi)
                // setCompoundDrawables draws the icon at exactly these bounds, so the icon is 30
                // by 30 pixels.
                drawable.setBounds(0, 0, 30, 30)
                image_member.setImageResource(R.mipmap.zuanshi_icon)
                other_lay.visibility = View.GONE
                zuanshi_lay.visibility = View.VISIBLE
                myProfit.visibility = View.VISIBLE
                lay_invitationCode.visibility = View.VISIBLE
                // Starts the chain levelInfo, then consumption, that fills the zuanshi_lay
                // progress.
                mPresenter.levelInfo()
                tv.compoundDrawablePadding = 2
                tv.setCompoundDrawables(drawable, null, null, null)

            }
            "\u94c2\u91d1\u4f1a\u5458" -> {
                var drawable = mContext!!.resources.getDrawable(R.mipmap.bojin)
                drawable.setBounds(0, 0, 30, 30)
                image_member.setImageResource(R.mipmap.zuanshi_icon)
                other_lay.visibility = View.VISIBLE
                zuanshi_lay.visibility = View.GONE
                myProfit.visibility = View.VISIBLE
                lay_invitationCode.visibility = View.VISIBLE
                tv.compoundDrawablePadding = 2
                tv.setCompoundDrawables(drawable, null, null, null)

            }
            "\u9ec4\u91d1\u4f1a\u5458" -> {
                var drawable = mContext!!.resources.getDrawable(R.mipmap.huangjin)
                drawable.setBounds(0, 0, 30, 30)
                image_member.setImageResource(R.mipmap.bojin_icon)
                other_lay.visibility = View.VISIBLE
                zuanshi_lay.visibility = View.GONE
                myProfit.visibility = View.VISIBLE
                lay_invitationCode.visibility = View.VISIBLE
                tv.compoundDrawablePadding = 2
                tv.setCompoundDrawables(drawable, null, null, null)
            }
            else -> {
                var drawable = mContext!!.resources.getDrawable(R.mipmap.zuanshi)
                // Zero bounds give the drawable no size, so no level icon appears next to the
                // text; the padding of 2 is still applied.
                drawable.setBounds(0, 0, 0, 0)
                image_member.setImageResource(R.mipmap.huangjin_icon)
                other_lay.visibility = View.VISIBLE
                zuanshi_lay.visibility = View.GONE
                myProfit.visibility = View.GONE
                lay_invitationCode.visibility = View.GONE
                tv.compoundDrawablePadding = 2
                tv.setCompoundDrawables(drawable, null, null, null)
            }
        }

    }

    /**
     * Attaches all click handlers once. The handlers read App's cached user at tap time, not at
     * the moment they were attached.
     */
    private fun setListener() {
        // Hiding replaces the code with asterisks only when a code exists. Showing always rewrites
        // the text from the cache, so a code refreshed since the last resume appears after the
        // second tap.
        image_eye.setOnClickListener {
            if (isShowText) {
                isShowText = false

                image_eye.setImageResource(R.mipmap.eyeclose)
                if (App.getApp().userInfor.inviteCode != null && App.getApp().userInfor.inviteCode != "") {
                    tv_invitationCode.text = "*****"
                }

            } else {
                isShowText = true

                image_eye.setImageResource(R.mipmap.eyeopen)
                tv_invitationCode.text = App.getApp().userInfor.inviteCode
            }
        }

        image_copy.setOnClickListener {
            // Copies the cached invite code, not the text on screen, so it works even while the
            // code is masked.
            AppUtil.copyToClipboard(mContext, App.getApp().userInfor.inviteCode)
        }

        goUpgrade.setOnClickListener {
            startActivity(MemberUpgradeActivity::class.java)
        }
        goFinish.setOnClickListener {
            // Does not navigate. It only posts true on the Constants.toBuy LiveEventBus channel
            // for whatever observes it.
            LiveEventBus.get(Constants.toBuy, Boolean::class.java).post(true)
        }

        user_head.setOnClickListener {
            startActivity(UpdateUserInfoActivity::class.java)
        }
        //帮助与退出
        help_exit.setOnClickListener {
            startActivity(HelpAndExitActivity::class.java)
        }
        //预估收益详情
        tv_more.setOnClickListener {
            startActivity(MyProfitActivity::class.java)
        }
        goSign.setOnClickListener {
            startActivity(SignCenterActivity::class.java)
        }


        //全部服务点击事件
        gridview.setOnItemClickListener { parent, v, position, id ->
            var item = (parent.adapter.getItem(position) as (AppMenuItemBean))
            when (item.name) {
                "\u8c37\u5e01\u79ef\u5206" -> {
                    startActivity(MyIntegralActivity::class.java)
                }
                "\u5546\u57ce\u8ba2\u5355" -> {
                    startActivity(ShopUserInfoActivity::class.java)
                }
                "\u6211\u7684\u7c89\u4e1d" -> {
                    startActivity(MyfansActivity::class.java)
                }
                "\u9080\u8bf7\u7c89\u4e1d" -> {
                    startActivity(InviteFansActivity::class.java)
                }
                "\u4f18\u60e0\u5361\u5238" -> {
                    startActivity(CouponActivity::class.java)
                }
                "\u5730\u5740\u7ba1\u7406" -> {
                    startActivity(AddressMangerActivity::class.java)
                }
                "\u53d1\u7968\u4fe1\u606f" -> {
                    startActivity(InvoiceManagerActivity::class.java)
                }
                "\u552e\u540e\u670d\u52a1" -> {
                    // Opens WebviewActivity with the Constants.CUSTOMER URL and a fixed title, the
                    // same as the last entry of the second grid.
                    val intent = Intent()
                    intent.putExtra(Constants.URL, Constants.CUSTOMER)
                    intent.putExtra(Constants.TITLE_NAME, "\u5ba2\u670d")
                    intent.setClass(mContext!!, WebviewActivity::class.java)
                    startActivity(intent)
                }
            }
        }

        //更多服务点击事件
        moreServicesGridview.setOnItemClickListener { parent, v, position, id ->
            var item = (parent.adapter.getItem(position) as (AppMenuItemBean))

            // Same name-based dispatch as the first grid, for the 12 items in moreServicesData.
            when (item.name) {
                "\u6211\u7684\u7b14\u8bb0" -> {//我的笔记
                    startActivity(MyNoteActivity::class.java)
                }
                "\u6211\u7684\u6536\u85cf" -> {//我的收藏
                    startActivity(MyCollectionActivity::class.java)
                }
                "\u6211\u7684\u70b9\u8d5e" -> {//我的点赞
                    startActivity(MyZanActivity::class.java)
                }
                "\u865a\u62df\u8ba2\u5355" -> {//虚拟订单
                    startActivity(VirtualOrderActivity::class.java)
                }
                "\u6211\u7684\u597d\u53cb" -> {//我的好友
                    startActivity(MyFriendsActivity::class.java)
                }
                "\u7ef4\u62a4\u4eb2\u53cb" -> {//维护亲友
                    startActivity(MaintainRelativesActivity::class.java)
                }
                "\u6211\u7684\u8bbe\u5907" -> { //我的设备
                    startActivity(BindEquipmentActivity::class.java)
                }
                "\u8bad\u7ec3\u7edf\u8ba1" -> { //训练统计
                    startActivity(TrainingDataAnalysisActivity::class.java)
                }
                "\u7528\u836f\u63d0\u9192" -> { //用药提醒
                    startActivity(MedicationReminderActivity::class.java)
                }
                "\u5065\u5eb7\u5ba3\u6559" -> {
                    startActivity(HealthEducationActivity::class.java)
                }
                "\u533b\u60a3\u4e92\u52a8" -> {
                    // isChat comes from the last doctorDetail result, so a tap before that result
                    // arrives takes the toast branch.
                    if (isChat) {
                        // Looks up the one-to-one conversation with doctorId under
                        // Constants.appKey.
                        val conversation =
                            JMessageClient.getSingleConversation(doctorId, Constants.appKey)
                        if (conversation != null) {
                            // The red dot is refreshed only on this tap. For example, 3 unread
                            // messages set showRed to true and 0 clear it.
                            val unReadMsgCnt = conversation.unReadMsgCnt
                            // 医患互动入口的红点
                            moreServicesData[10].showRed = unReadMsgCnt > 0
                            moreServicesGridAdapter.notifyDataSetChanged()
                        } else {
                            // With no conversation yet, one is created for doctorId before the
                            // chat screen opens.
                            Conversation.createSingleConversation(doctorId, Constants.appKey)
                        }
                        // Opens the chat screen whether the conversation was found or newly
                        // created.
                        startActivity(DoctorPatientChatActivity::class.java)

                    } else {
                        showToast("您尚未关联医生～")
                    }
                }
                "\u5ba2\u6237\u670d\u52a1" -> {
                    val intent = Intent()

                    intent.putExtra(Constants.URL, Constants.CUSTOMER)
                    intent.putExtra(Constants.TITLE_NAME, "\u5ba2\u670d")

                    intent.setClass(mContext!!, WebviewActivity::class.java)
                    startActivity(intent)
                }

            }
        }
    }

    override fun initData() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_mine2

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    /**
     * Only a non-empty doctor id replaces doctorId and triggers the health education request for
     * page 0 with 10 items. With an empty id, doctorId keeps its earlier value, while isChat is
     * still overwritten.
     */
    override fun doctorDetail(doctorBean: BaseModel<DoctorBean>) {
        if (doctorBean.data.id.length > 0) {
            doctorId = doctorBean.data.id
            var params: java.util.HashMap<String, Any> = java.util.HashMap()
            params["pageNum"] = 0
            params["pageSize"] = 10
            mPresenter.getHealthEducation(params)
        }
        isChat = doctorBean.data.isChat
    }

    override fun getHealthEducationBean(healthEducationBean: BaseModel<HealthEducationBean>) {
        // The dot shows when the first page has at least one item and its first item is unread.
        // The size check comes first, so an empty page gives false without reading content[0].
        moreServicesData[9].showRed = healthEducationBean.data.content.size > 0 && !healthEducationBean.data.content[0].isRead
        moreServicesGridAdapter.notifyDataSetChanged()
    }

    override fun getUserInfo(userInfo: BaseModel<UserBean>) {
        // Stores the fresh user in App; onResume reads it from there.
        App.getApp().saveUserInfor(userInfo.data, true)
    }

    override fun getMouthProfit(info: BaseModel<MyProfitBean>) {
        if (info.data.directAmount != null) {
            // directAmount is stripped of trailing zeros and printed without exponent. For
            // example, 12.50 becomes ¥12.5, and 100.00 becomes ¥100 rather than 1E+2. Null shows
            // ¥0.
            monthEstimate.text = "¥" + info.data.directAmount.stripTrailingZeros().toPlainString()
        } else {
            monthEstimate.text = "¥0"
        }

    }

    /**
     * The result of the last-month request fills todayEarnings from totalBonus, using the same
     * formatting and null rule as getMouthProfit.
     */
    override fun getLastMouthProfit(info: BaseModel<MyProfitBean>) {

        if (info.data.totalBonus != null) {
            todayEarnings.text = "¥" + info.data.totalBonus.stripTrailingZeros().toPlainString()
        } else {
            todayEarnings.text = "¥0"

        }
    }

    /**
     * When the cached level name equals this literal, shows the amount against a fixed 10000 with
     * the expiry date appended, and sets the progress bar to the raw amount. For example, 2500
     * gives 2500 / 10000 and progress 2500. Otherwise only the number is written to the other
     * layout.
     */
    override fun consumption(consumption: Int) {
        if (App.getApp().userInfor.levelName == "钻石会员") {
            toDiamonds_count2.text = "${consumption} / 10000, 截止${expireDate}"
            toDiamonds_progressBar.progress = consumption
        } else {
            toDiamonds_finishNum2.text = "${consumption}"

        }
    }

    /**
     * Total number of sign-ins from the latest result, shown in the summary text.
     */
    private var totalSignInCount = 0
    /**
     * Turns the week's sign-in dates into a count of consecutive days ending today, then shows the
     * total and that count. The list is taken as oldest first. A gap in days, as returned by
     * Utils.countDay, larger than allowed marks the earlier entries invalid. The entries left are
     * then walked pair by pair.
     */
    override fun getSignInList(signInInfo: BaseModel<SignInListBean>) {
        totalSignInCount = signInInfo.data.totalSignInCount

        // 筛选有效连续签到天数

        var validSignInList = ArrayList<SignInListBean.WeeklyMemberSignInListBean>()
        // addAll copies references, so setting isValid below also changes the beans inside the
        // response.
        validSignInList.addAll(signInInfo.data.weeklyMemberSignInList)
        var count = 0
        if (signInInfo.data.weeklyMemberSignInList.isNotEmpty()) {
            //筛选，连续签到天数最后一天距离现在超过两天的， 本周内的清空
            if (Utils.countDay(signInInfo.data.weeklyMemberSignInList[signInInfo.data.weeklyMemberSignInList.size - 1].signInDate, Utils.getDate(Date())) > 2) {
                validSignInList.clear()
            } else {
                if (signInInfo.data.weeklyMemberSignInList.size > 1) {
                    // Checks each neighbouring pair. A gap over 2 drops entries 0 to i. A gap of
                    // exactly 2 drops entries 0 to i+1 when entry i+1 is at least a day before
                    // today.
                    for (i in 0 until signInInfo.data.weeklyMemberSignInList.size - 1) {
                        // 如果后面的签到日期比前面晚两天以上，就把i及之前的都设为无效
                        if (Utils.countDay(signInInfo.data.weeklyMemberSignInList[i].signInDate, signInInfo.data.weeklyMemberSignInList[i + 1].signInDate) > 2) {
                            for (j in 0..i) {
                                validSignInList[j].isValid = false
                            }
                        } else if (Utils.countDay(signInInfo.data.weeklyMemberSignInList[i].signInDate, signInInfo.data.weeklyMemberSignInList[i + 1].signInDate) == 2L) {
                            // 如果后面的签到日期和前面恰好隔两天，且后面的日期不是今天，就把i+1及之前的都设为无效
                            if (Utils.countDay(signInInfo.data.weeklyMemberSignInList[i + 1].signInDate, Utils.getDate(Date())) >= 1) {
                                for (j in 0..i + 1) {
                                    validSignInList[j].isValid = false
                                }
                            }
                        }
                    }
                } else {
                    // A single entry counts only if it is no more than 1 day before today.
                    if (Utils.countDay(signInInfo.data.weeklyMemberSignInList[0].signInDate, Utils.getDate(Date())) > 1) {
                        validSignInList[0].isValid = false
                    }
                }

                // Drops the entries marked invalid so that only the trailing run remains.
                validSignInList.removeIf {
                    !it.isValid
                }

                // 统计到今天为止的连续签到天数
                if (validSignInList.size > 1) {
                    for (i in 0 until validSignInList.size - 1) {
                        count = if (Utils.isContinuation(Utils.formatDay.parse(validSignInList[i].signInDate), Utils.formatDay.parse(validSignInList[i + 1].signInDate))) count + 1 else 0
                        if (i + 2 == validSignInList.size) {
                            count = if (Utils.isContinuation(Utils.formatDay.parse(validSignInList[i + 1].signInDate), Utils.formatDay.parse(Utils.getDate(Date())))) count + 1 else 0
                        }
                    }
                } else if (validSignInList.size == 1) {
                    // One valid entry gives 1 if it continues into today, otherwise 0.
                    count = if (Utils.isContinuation(Utils.formatDay.parse(validSignInList[0].signInDate), Utils.formatDay.parse(Utils.getDate(Date())))) count + 1 else 0
                }
            }
        } else {
            validSignInList.clear()
        }




        // Builds the summary as five appended pieces, each colored by a span that covers only the
        // text just appended. Grey labels alternate with the red total and the red streak count.
        val spannableStringBuilder = SpannableStringBuilder()
        val colorText1 = ForegroundColorSpan(resources.getColor(R.color.color_ACACAC))
        val start1 = spannableStringBuilder.length
        spannableStringBuilder.append("累计签到")
        spannableStringBuilder.setSpan(colorText1, start1, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val colorText2 = ForegroundColorSpan(resources.getColor(R.color.red_FFF13B3B))
        val start2 = spannableStringBuilder.length
        spannableStringBuilder.append(" " + totalSignInCount + " ")
        spannableStringBuilder.setSpan(colorText2, start2, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val colorText3 = ForegroundColorSpan(resources.getColor(R.color.color_ACACAC))
        val start3 = spannableStringBuilder.length
        spannableStringBuilder.append("天,连续签到")
        spannableStringBuilder.setSpan(colorText3, start3, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val colorText4 = ForegroundColorSpan(resources.getColor(R.color.red_FFF13B3B))
        val start4 = spannableStringBuilder.length
        spannableStringBuilder.append(" " + count + " ")
        spannableStringBuilder.setSpan(colorText4, start4, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val colorText5 = ForegroundColorSpan(resources.getColor(R.color.color_ACACAC))
        val start5 = spannableStringBuilder.length
        spannableStringBuilder.append("天")
        spannableStringBuilder.setSpan(colorText5, start5, spannableStringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


        // The built text is copied into an immutable SpannedString before it is set on signInfo.
        signInfo.text = SpannedString(spannableStringBuilder)

    }

    /**
     * Reached only through the levelInfo request in setReminder's first branch. Stores the expiry
     * date first, so the consumption text can include it. Then asks for consumption from one year
     * before now up to that expiry date.
     */
    override fun levelInfo(levelInfo: BaseModel<LevelInfoBean>) {
        expireDate = levelInfo.data.expireDate

        var map = HashMap<String, String>()
        // The current time in milliseconds goes through stampToDate2 and then lastYearTime to get
        // the start date.
        var lastYear = Utils.lastYearTime(Utils.stampToDate2((System.currentTimeMillis()).toString()))

        map["startDate"] = lastYear
        map["endDate"] = levelInfo.data.expireDate
        mPresenter.consumption(map)
    }

}
