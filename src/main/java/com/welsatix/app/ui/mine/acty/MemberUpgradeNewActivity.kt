/*
 * Shows a member-upgrade screen with the user's avatar, nickname and level badge, a grid of three
 * fixed member benefits, a progress bar of spending toward the level's target, and a horizontal
 * list of level coupons. initData starts two presenter requests, one for the spending total and
 * one for the coupons. Their results come back through the MemberUpgradeView callbacks
 * consumptionAll and searchLevelCoupon. Tapping a coupon asks the presenter to add it, and
 * addCoupon then shows the returned message and opens CouponActivity. User fields are read from
 * App on every onResume, where the profile, badge and benefit grid are rebuilt.
 */
package com.welsatix.app.ui.mine.acty

import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AboutBean
import com.welsatix.app.bean.AppMenuItemBean
import com.welsatix.app.bean.CouponBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MemberGridAdapter
import com.welsatix.app.ui.mine.adapter.UpgradeCouponAdapter
import com.welsatix.app.ui.mine.presenter.MemberUpgradePresenter
import com.welsatix.app.ui.mine.view.MemberUpgradeView
import com.welsatix.app.util.UIUtils
import com.littlejerk.rvdivider.builder.XLinearBuilder
import kotlinx.android.synthetic.main.activity_member_upgrade_new.*

class MemberUpgradeNewActivity : BaseActivity<MemberUpgradePresenter>(), MemberUpgradeView {

    // Coupons shown in the horizontal list; searchLevelCoupon appends to it, so repeated responses
    // accumulate rather than replace earlier ones.
    var mDatas: MutableList<CouponBean> = ArrayList()

    // Benefit entries for the grid; initGrid clears and refills it on every onResume, so resuming
    // never duplicates entries.
    private val memberData = ArrayList<AppMenuItemBean>()

    // Scratch reference used only while initGrid builds entries; it is reassigned before each add,
    // so the three list entries are separate objects rather than one object added three times.
    private lateinit var appItemBean: AppMenuItemBean

    // Recreated in each onResume before initGrid runs, because initGrid calls notifyDataSetChanged
    // on it.
    private lateinit var memberGridAdapter: MemberGridAdapter

    // Created in initCouponData; initListener reads it, so initCouponData has to run first.
    lateinit var adapter: UpgradeCouponAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_member_upgrade_new
    }

    override fun createPresenter(): MemberUpgradePresenter {
        return MemberUpgradePresenter(this)
    }

    override fun initData() {
        // On API 21 and above, content is laid out under the status bar and the bar is made
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decorView = window.decorView
            val option =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }
        mytitle.text = "会员升级"

        mPresenter.consumptionAll()

        // Order matters: initCouponData creates adapter, which initListener uses, and swapping
        // these calls would throw UninitializedPropertyAccessException.
        initCouponData()
        initListener()

    }

    private fun initGrid() {
        memberData.clear()
        appItemBean = AppMenuItemBean()
        appItemBean.name = "会员折扣"
        appItemBean.iconLocal = R.mipmap.zhekou
        appItemBean.summary = ""
        memberData.add(appItemBean)
        appItemBean = AppMenuItemBean()
        appItemBean.name = "专属价格"
        appItemBean.iconLocal = R.mipmap.zsjg
        appItemBean.summary = ""
        memberData.add(appItemBean)
        appItemBean = AppMenuItemBean()
        appItemBean.name = "专属优惠券"
        appItemBean.iconLocal = R.mipmap.zsyhq
        appItemBean.summary = "VIP1级以上"
        memberData.add(appItemBean)

        Glide.with(this)
            .load(R.mipmap.bg_grade)
            .into(img)
        memberGridAdapter.notifyDataSetChanged()
    }

    private fun initListener() {

        back.setOnClickListener {
            onBackPressed()
        }

        // The clicked coupon's id goes to the presenter, and the outcome comes back in addCoupon.
        adapter.setOnItemClickListener { baseAdapter, view, i ->
            val bean = baseAdapter.getItem(i) as CouponBean
            mPresenter.addCoupon(bean.id)
        }
    }

    // The three named levels share one background and a 20dp left padding and differ only in text.
    // Any other levelName, including null, gets grade_bg_new with a 10dp left padding.
    private fun setReminder(tv: TextView) {
        val levelName = App.getApp().userInfor.levelName
        when (levelName) {
            "一级会员" -> {
                tv.setBackgroundResource(R.mipmap.grade_bg_new1)
                tv.setPadding(
                    UIUtils.dp2Px(
                        20
                    ), 0, UIUtils.dp2Px(
                        10
                    ), 0
                )
                tv.text = "V1会员"
            }
            "二级会员" -> {
                tv.setBackgroundResource(R.mipmap.grade_bg_new1)
                tv.setPadding(
                    UIUtils.dp2Px(
                        20
                    ), 0, UIUtils.dp2Px(
                        10
                    ), 0
                )
                tv.text = "V2会员"
            }
            "三级会员" -> {
                tv.setBackgroundResource(R.mipmap.grade_bg_new1)
                tv.setPadding(
                    UIUtils.dp2Px(
                        20
                    ), 0, UIUtils.dp2Px(
                        10
                    ), 0
                )
                tv.text = "V3会员"
            }
            else -> {
                tv.setBackgroundResource(R.mipmap.grade_bg_new)
                tv.setPadding(
                    UIUtils.dp2Px(
                        10
                    ), 0, UIUtils.dp2Px(
                        10
                    ), 0
                )
                tv.text = "普通会员"
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The avatar is loaded only when it is neither null nor empty, and a failed load shows
        // head_male.
        if (App.getApp().userInfor.avatar != null && App.getApp().userInfor.avatar != "") {
            Glide.with(this)
                .load(App.getApp().userInfor.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.head_male)
                .into(user_head)
        }
        user_name.text = App.getApp().userInfor.nickname
        setReminder(memberType)

        memberGridAdapter = MemberGridAdapter(this, memberData, R.layout.grid_item_member)
        gridview.adapter = memberGridAdapter
        // Runs after the new adapter is assigned, since initGrid ends by notifying that adapter.
        initGrid()
    }

    // Shows total consumption against the target amount for the current member level
    override fun consumptionAll(money: Int) {
        // For example, at level "二级会员" with money 3000, the bar shows 3000 of 5000 and the label
        // reads "消费   ¥3000 / ¥ 5000". Any level other than the three named ones gets a target of
        // 600.
        when (App.getApp().userInfor.levelName) {
            "一级会员" -> toDiamonds_progressBar.max = 1200
            "二级会员" -> toDiamonds_progressBar.max = 5000
            "三级会员" -> toDiamonds_progressBar.max = 5000
            else -> toDiamonds_progressBar.max = 600
        }
        // Progress is set after the target, so it is clamped to the level's target rather than to
        // the default 100; the label shows the real amount even above the target.
        toDiamonds_progressBar.progress = money
        myMoney.text = "消费   " + "¥" + money + " / " + "¥ " + toDiamonds_progressBar.max
    }

    override fun consumption(consumption: Int) {

    }

    override fun inviteNum(inviteNum: Int) {

    }

    override fun platinumFansNum(platinumFansNum: Int) {

    }

    override fun getContent(content: BaseModel<AboutBean>) {
        // The !! throws NullPointerException if the response carries no data.
        val data = content.data!!
        val about = data.content
        addWeb(about)
    }

    private fun addWeb(msg: String?) {

    }

    private fun initCouponData() {
        // Adds 10 spacing between coupon cards before the list is laid out horizontally and the
        // coupons are requested.
        couponRecycler.addItemDecoration(
            XLinearBuilder(this).setSpacing(
                10f
            )!!.build()
        )
        val linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        couponRecycler.layoutManager = linearLayoutManager
        adapter = UpgradeCouponAdapter(R.layout.item_list_coupon_new, mDatas)
        couponRecycler.adapter = adapter

        // The response arrives in searchLevelCoupon.
        mPresenter.searchLevelCoupon()
    }

    override fun searchLevelCoupon(couponBean: BaseModel<List<CouponBean>>) {
        mDatas.addAll(couponBean.data);
        // The tvTitle heading is hidden when the list is still empty after appending, for example
        // when the first response holds zero coupons.
        if (mDatas.size == 0) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.visibility = View.VISIBLE
        }
        adapter.notifyDataSetChanged();
    }

    override fun addCoupon(message: String) {
        showToast(message)
        // CouponActivity opens whatever the message says, because the message is only shown, not
        // checked.
        startActivity(CouponActivity::class.java)
    }

}
