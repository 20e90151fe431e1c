/*
 * Shows the Mine tab and keeps its two unread markers current. Each onResume reapplies the status
 * bar style, reloads the avatar and nickname from the app's cached user, and asks the presenter
 * for the user's doctor. The doctorDetail callback records whether chat is allowed and the doctor
 * id, then requests the first page of health education articles and checks the local conversation
 * with that doctor for unread messages. The article reply sets the health education dot. Click
 * handlers are attached once, on first load.
 */
package com.welsatix.app.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.model.Conversation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DoctorBean
import com.welsatix.app.bean.HealthEducationBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.bindEquipment.BindEquipmentActivity
import com.welsatix.app.ui.main.presenter.MinePresenter
import com.welsatix.app.ui.main.view.MineView
import com.welsatix.app.ui.mine.acty.DoctorPatientChatActivity
import com.welsatix.app.ui.mine.acty.HealthEducationActivity
import com.welsatix.app.ui.mine.acty.HelpAndExitActivity
import com.welsatix.app.ui.mine.acty.MaintainRelativesActivity
import com.welsatix.app.ui.mine.acty.MedicationReminderActivity
import com.welsatix.app.ui.mine.acty.MyFriendsActivity
import com.welsatix.app.ui.mine.acty.TrainingDataAnalysisActivity
import com.welsatix.app.ui.mine.acty.UpdateUserInfoActivity
import com.welsatix.app.ui.webview.WebviewActivity

import kotlinx.android.synthetic.main.fragment_mine.*

/**
 * The "Mine" tab: the cached user's avatar and name, and one row per personal screen. The doctor
 * chat and health education rows show a dot for unread messages / an unread first article.
 */
class MineFragment : BaseFragment<MinePresenter>(), MineView {
    // Id of the linked doctor, used as the JMessage username of the single conversation; it stays
    // empty until a reply carries a non-empty id.
    private var doctorId = ""
    // Set from every doctor reply; the chat row opens the chat only when it is true and otherwise
    // shows a toast.
    private var isChat = false

    override fun createPresenter(): MinePresenter = MinePresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    // Listeners are set here rather than in onResume, which runs again on every return to the tab.
    override fun onFirstLoad() {
        setListener()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.mine_bar)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(true)
            .init()
        val user = App.getApp().userInfor
        // A null or empty avatar skips loading and leaves the view's current image; a failed load
        // falls back to the male default head.
        if (user.avatar != null && user.avatar != "") {
            Glide.with(this).load(user.avatar)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.mipmap.head_male).into(user_head)
        }
        user_name.text = user.nickname
        // The doctor request is repeated on every resume, so both unread dots are refreshed each
        // time the tab is shown again.
        mPresenter.doctorDetail()
        App.getApp().setValue(TAG)
    }

    private fun setListener() {
        user_head.setOnClickListener { startActivity(UpdateUserInfoActivity::class.java) }
        personal_info.setOnClickListener { startActivity(UpdateUserInfoActivity::class.java) }
        my_equipment.setOnClickListener { startActivity(BindEquipmentActivity::class.java) }
        my_friends.setOnClickListener { startActivity(MyFriendsActivity::class.java) }
        maintain_friends.setOnClickListener { startActivity(MaintainRelativesActivity::class.java) }
        train_data.setOnClickListener { startActivity(TrainingDataAnalysisActivity::class.java) }
        medication_reminder.setOnClickListener { startActivity(MedicationReminderActivity::class.java) }
        health_education.setOnClickListener { startActivity(HealthEducationActivity::class.java) }
        help_exit.setOnClickListener { startActivity(HelpAndExitActivity::class.java) }
        doctor_patient_interaction.setOnClickListener {
            if (isChat) {
                // Ensures a local single conversation with the doctor exists before the chat
                // screen starts.
                if (JMessageClient.getSingleConversation(doctorId, Constants.appKey) == null) {
                    Conversation.createSingleConversation(doctorId, Constants.appKey)
                }
                startActivity(DoctorPatientChatActivity::class.java)
            } else {
                showToast("您尚未关联医生～")
            }
        }
        buy_equipment.setOnClickListener {
            // The buy page gets the login token appended to its URL and uses the row's own label
            // as the page title.
            openWeb(Constants.BUYLINK + App.getApp().token, buy_equipment.text.toString())
        }
        customer_service.setOnClickListener { openWeb(Constants.CUSTOMER, "客服") }
    }

    private fun openWeb(url: String, title: String) {
        val intent = Intent(mContext, WebviewActivity::class.java)
        intent.putExtra(Constants.URL, url)
        intent.putExtra(Constants.TITLE_NAME, title)
        startActivity(intent)
    }

    override fun doctorDetail(doctorBean: BaseModel<DoctorBean>) {
        // isChat is updated even when the reply has no doctor id, but in that case doctorId and
        // both dots keep their previous state.
        isChat = doctorBean.data.isChat
        if (doctorBean.data.id.isNotEmpty()) {
            doctorId = doctorBean.data.id
            val params = HashMap<String, Int>()
            // Requests page 0 with 10 items, although only the first article's read state affects
            // the dot.
            params["pageNum"] = 0
            params["pageSize"] = 10
            mPresenter.getHealthEducation(params)
            // The unread count comes from the locally stored conversation; with no conversation,
            // or with zero unread messages, the dot is hidden.
            val conversation = JMessageClient.getSingleConversation(doctorId, Constants.appKey)
            doctor_patient_interaction_tv.visibility =
                if (conversation != null && conversation.unReadMsgCnt > 0) View.VISIBLE else View.GONE
        }
    }

    override fun getHealthEducationBean(healthEducationBean: BaseModel<HealthEducationBean>) {
        val content = healthEducationBean.data.content
        // The dot shows only when the list is non-empty and its first article is unread; unread
        // articles further down do not show it.
        health_education_tv.visibility =
            if (content.size > 0 && !content[0].isRead) View.VISIBLE else View.GONE
    }
}
