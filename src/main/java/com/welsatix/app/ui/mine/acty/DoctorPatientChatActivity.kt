/*
 * Runs a one-to-one JMessage chat between the signed-in user and a doctor. initData logs in with
 * the user's id, and only on success asks the presenter for the doctor; doctorDetail then stores
 * the doctor, enters that conversation and calls refreshChat. refreshChat loads the stored
 * conversation, or creates one, and shows all its messages in mAdapter. Text sent from the button
 * or the keyboard, and images returned by the picker in onActivityResult, go out through the same
 * conversation, and each confirmed send runs refreshChat again. The conversation is set only by
 * refreshChat, so both send paths return early until it has run.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Intent
import android.text.Editable
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.DownloadCompletionCallback
import cn.jpush.im.android.api.content.ImageContent
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.UserInfo
import cn.jpush.im.android.api.options.MessageSendingOptions
import cn.jpush.im.api.BasicCallback

import com.donkingliang.imageselector.utils.ImageSelector
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DoctorBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.jpush.GlobalEventListener
import com.welsatix.app.jpush.JG_details_Adapter
import com.welsatix.app.ui.mine.presenter.DoctorPatientChatPresenter
import com.welsatix.app.ui.mine.view.DoctorPatientChatView

import kotlinx.android.synthetic.main.activity_doctor_patient_chat.*

import java.io.File

/**
 * 极光聊天
 */
class DoctorPatientChatActivity : BaseActivity<DoctorPatientChatPresenter>(), DoctorPatientChatView {
    /**
     * Set only in refreshChat, from the stored conversation or a newly created one; sendMsg and
     * onActivityResult check isInitialized and do nothing before that.
     */
    lateinit var conversation: Conversation
    lateinit var mAdapter: JG_details_Adapter
    /**
     * When true, refreshChat redraws the whole list; when false, it marks only the last message as
     * inserted.
     */
    var one = true
    /**
     * Stays an empty bean until doctorDetail replaces it; its id is the peer user name for
     * entering, finding and creating the conversation.
     */
    var mDoctorBean = DoctorBean()
    /**
     * Passed back to the picker as the preselected images and refilled from each picker result.
     */
    var imagesList = ArrayList<String>()
    private val REQUEST_CODE = 17
    /**
     * Holds the one downloaded original image path given to ViewPagerActivity; it is cleared on
     * each image tap.
     */
    var imgList = ArrayList<String>()
    override fun createPresenter(): DoctorPatientChatPresenter {
        return DoctorPatientChatPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_doctor_patient_chat
    }

    override fun initData() {
        /**
         * 极光登录
         */
        JMessageClient.login(App.getApp().getUserInfor().getId(), App.getApp().getUserInfor().getId(), object : BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String) {
                if (responseCode == 0) {
                    mPresenter.doctorDetail()
                    GlobalEventListener(this@DoctorPatientChatActivity)
                    GlobalEventListener.setJG(this@DoctorPatientChatActivity)
                    Log.e(TAG, "极光登录成功")

                } else {
                    Log.e(TAG, "极光登录失败")
                }
            }
        })
        mytitle.text = "医患互动"
        back.setOnClickListener { onBackPressed() }
        mRecycler.setLayoutManager(LinearLayoutManager(this))
        mAdapter = JG_details_Adapter(this)
        mRecycler.adapter = mAdapter
        send.setOnClickListener { sendMsg() }
        // The keyboard's send action sends exactly like the button; returning true consumes it,
        // and other actions fall through with false.
        jg_details_edit.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMsg()
                return@OnEditorActionListener true
            }
            false
        })
        // Opens the picker for one image, with the camera allowed; the choice comes back in
        // onActivityResult under REQUEST_CODE.
        jg_details_img.setOnClickListener {
            ImageSelector.builder()
                    .useCamera(true)         // 设置是否使用拍照
                    .setSingle(true)         // 设置是否单选
                    .setViewImage(true)      // 是否点击放大图片查看,，默认为true
                    .setMaxSelectCount(1)    // 图片的最大选择数量，小于等于0时，不限数量。
                    .setSelected(imagesList)   // 把已选的图片传入默认选中。
                    .start(this, REQUEST_CODE); // 打开相册
        }
    }

    /* 极光发消息 */
    private fun sendMsg() {
        // Before refreshChat has set the conversation, the typed text is left in place and nothing
        // is sent.
        if (!::conversation.isInitialized) return
        if (jg_details_edit.text.toString() != "") {
            var message = conversation.createSendMessage(TextContent(jg_details_edit.text.toString()))
            // The input is cleared only when the send succeeds (responseCode 0), so text that
            // failed to send stays in the box; refreshChat then reloads the messages.
            message.setOnSendCompleteCallback(object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseDesc: String) {
                    if (responseCode == 0) {
                        jg_details_edit?.setText(Editable.Factory.getInstance().newEditable(""))
                        refreshChat()
                    }
                }
            })
            var sendingOptions = MessageSendingOptions();
            sendingOptions.retainOffline = false
            JMessageClient.sendMessage(message)
        }

    }

    /* 网络请求 */
    override fun doctorDetail(doctorBean: BaseModel<DoctorBean>) {
        mDoctorBean = doctorBean.data
        // Enters the doctor's conversation before refreshChat looks it up by the same id.
        JMessageClient.enterSingleConversation(mDoctorBean.id)
        refreshChat()
    }

    /* 极光刷新 */
    fun refreshChat() {
        // The lookup uses the doctor id under Constants.appKey; a null result leads to the create
        // branch.
        val found: Conversation? = JMessageClient.getSingleConversation(mDoctorBean.id, Constants.appKey)
        if (found != null) {
            conversation = found
            // A null title is shown as an empty string.
            mytitle.setText(if (conversation.title == null) "" else conversation.title)
            val userInfo = conversation.targetInfo as UserInfo
            conversation.resetUnreadCount()
            // The adapter gets the full message list on each refresh; an empty conversation leaves
            // the list untouched.
            if (conversation.allMessage != null && conversation.allMessage.size > 0) {
                mAdapter.setData(conversation.allMessage)
                (mRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // For example, with 5 messages and one false, only position 4 is notified as
                // inserted; either way the list then scrolls to index 4.
                if (one == true) {
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.notifyItemInserted(conversation.allMessage.size - 1)
                }
                mRecycler.scrollToPosition(conversation.allMessage.size - 1)
            }

            // The listener is installed again on every refresh. position indexes
            // conversation.allMessage, and the content is cast to ImageContent, so this branch
            // expects the tapped row to be an image message.
            mAdapter.setOnItemClickListener { view, position ->
                when (view.id) {
                    R.id.item_jg_details_img -> {
                        imgList.clear()
                        val msgContent = conversation.allMessage[position].content as ImageContent
                        // Fetches the full-size image; on status 0 it opens ViewPagerActivity with
                        // the one-path list and the tapped position as extras.
                        msgContent.downloadOriginImage(conversation.allMessage[position], object : DownloadCompletionCallback() {
                            override fun onComplete(status: Int, desc: String, file: File) {
                                if (status == 0) {
                                    imgList.add(file.path)
                                    val intent = Intent()
                                    intent.putStringArrayListExtra("img",imgList)
                                    intent.putExtra("imgPosition",position)
                                    intent.setClass(this@DoctorPatientChatActivity, ViewPagerActivity::class.java)
                                    startActivity(intent)
                                }
                            }

                        })
                    }
                }
            }
        } else {
            // Creates the conversation when none is stored; its messages are not loaded here, and
            // a null result leaves the conversation unset.
            Conversation.createSingleConversation(mDoctorBean.id, Constants.appKey)?.let { conversation = it }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles any result for the picker's request code that carries data.
        if (requestCode == REQUEST_CODE && data != null) {
            //存储选择的结果。
            val images = data.getStringArrayListExtra("select_result")
            //是否为拍照得到的图片。
            val isSelectOrigin = data.getBooleanExtra("is_camera_image", false)
            // Camera images are added to the emptied list; picked images replace the list object
            // outright.
            imagesList.clear()
            //拍照的图片追加，否则覆盖原数据。
            if (isSelectOrigin) {
                imagesList.addAll(images!!)
            } else {
                imagesList = images!!
            }
            if (!::conversation.isInitialized) return
            // Sends only the first path, which matches the picker's one-image limit.
            val m = conversation.createSendImageMessage(File(imagesList[0]))
            m.setOnSendCompleteCallback(object : BasicCallback() {
                override fun gotResult(responseCode: Int, responseDesc: String) {
                    if (responseCode == 0) {
                        refreshChat()
                    }
                }
            })
            var sendingOptions = MessageSendingOptions();
            sendingOptions.retainOffline = false
            JMessageClient.sendMessage(m)
        }
    }

    override fun onDestroy() {
        // Leaves the conversation and passes null to GlobalEventListener.setJG before the activity
        // is torn down.
        JMessageClient.exitConversation()
        GlobalEventListener.setJG(null)
        super.onDestroy()
    }
}
