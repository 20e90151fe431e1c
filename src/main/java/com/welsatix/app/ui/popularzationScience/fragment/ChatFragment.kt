/*
 * Runs one JMessage chat room for a live. onFirstLoad reads the room id, sets up the list and the
 * send button, registers for JMessage events and enters the room. The Conversation returned by a
 * successful entry is what send uses later. Confirmed sends and incoming room messages both go
 * through show, which adds only text messages. The member count is fetched after entering and
 * after each incoming batch. onDestroy unregisters the fragment and leaves the room.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.im.android.api.ChatRoomManager
import cn.jpush.im.android.api.JMessageClient
import cn.jpush.im.android.api.callback.RequestCallback
import cn.jpush.im.android.api.content.TextContent
import cn.jpush.im.android.api.event.ChatRoomMessageEvent
import cn.jpush.im.android.api.model.ChatRoomInfo
import cn.jpush.im.android.api.model.Conversation
import cn.jpush.im.android.api.model.Message
import cn.jpush.im.api.BasicCallback

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.BroadCastDetailBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView

import kotlinx.android.synthetic.main.fragment_chat_room.*

/**
 * Chat tab of the live room: joins the live's chat room, lists its text messages and sends the
 * user's. The room's member count is posted on Constants.liveCount for the room screen.
 */
class ChatFragment : BaseFragment<SciencePresenter>(), ScienceView {
    // One display line per text message, in the order shown. The list is held only in memory.
    private val messages = ArrayList<String>()
    // Set only when entering the room succeeds; null until then.
    private var conversation: Conversation? = null
    // Stays 0 when the bean has no chatRoomId or one that is not a number. The room calls then use
    // 0.
    private var roomId = 0L

    // Plain TextView rows read straight from messages, so every change to messages needs a notify
    // call.
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            // The padding is in raw pixels, not dp.
            text.setPadding(24, 12, 24, 12)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = messages[position]
        }

        override fun getItemCount() = messages.size
    }

    override fun createPresenter(): SciencePresenter = SciencePresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_chat_room

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    override fun onFirstLoad() {
        // Needs a BroadCastDetailBean under "bean". Without it the cast throws.
        val bean = arguments?.getSerializable("bean") as BroadCastDetailBean
        // "12345" gives 12345, while null or "abc" gives 0.
        roomId = bean.chatRoomId?.toLongOrNull() ?: 0L
        chat_recyclerview.layoutManager = LinearLayoutManager(mContext)
        chat_recyclerview.adapter = adapter
        ek_bar.btnSend.setOnClickListener { send() }
        // Registering lets JMessage deliver room events to onEventMainThread until onDestroy
        // unregisters the fragment.
        JMessageClient.registerEventReceiver(this)
        ChatRoomManager.enterChatRoom(roomId, object : RequestCallback<Conversation>() {
            override fun gotResult(responseCode: Int, responseMessage: String, result: Conversation?) {
                // Code 0 means success. Any other code shows the message and leaves conversation
                // null, so send does nothing.
                if (responseCode == 0) {
                    conversation = result
                    postMemberCount()
                } else {
                    showToast(responseMessage)
                }
            }
        })
    }

    private fun send() {
        val text = ek_bar.etChat.text.toString().trim()
        val room = conversation
        // Nothing is sent for blank text or before the room has been entered.
        if (text.isEmpty() || room == null) {
            return
        }
        val message = room.createSendMessage(TextContent(text))
        // The callback is set before sendMessage. On success it clears the input and shows the
        // message in the list.
        message.setOnSendCompleteCallback(object : BasicCallback() {
            override fun gotResult(responseCode: Int, responseMessage: String) {
                if (responseCode == 0) {
                    ek_bar.etChat.setText("")
                    show(message)
                } else {
                    showToast(responseMessage)
                }
            }
        })
        JMessageClient.sendMessage(message)
    }

    private fun show(message: Message) {
        // Content that is not text is skipped.
        val content = message.content
        if (content is TextContent) {
            // Nickname N and text "hi" give "N：hi", with a full-width colon.
            messages.add(message.fromUser.nickname + "：" + content.text)
            // The line is added at the end and the list scrolls to it, so the newest line stays in
            // view.
            adapter.notifyItemInserted(messages.size - 1)
            chat_recyclerview.scrollToPosition(messages.size - 1)
        }
    }

    private fun postMemberCount() {
        // Asks only about this room. The first result's totalMemberCount is posted as an Int on
        // Constants.liveCount.
        ChatRoomManager.getChatRoomInfos(setOf(roomId), object : RequestCallback<List<ChatRoomInfo>>() {
            override fun gotResult(responseCode: Int, responseMessage: String, result: List<ChatRoomInfo>?) {
                // A failure or an empty result posts nothing, so listeners keep the last count.
                if (responseCode == 0 && !result.isNullOrEmpty()) {
                    LiveEventBus.get(Constants.liveCount, Int::class.java).post(result[0].totalMemberCount)
                }
            }
        })
    }

    /** Called by JMessage for messages arriving in the room. */
    fun onEventMainThread(event: ChatRoomMessageEvent) {
        // Shows each message of the batch in order, then refreshes the member count.
        for (message in event.messages) {
            show(message)
        }
        postMemberCount()
    }

    override fun onDestroy() {
        // Unregistering stops room events from reaching this fragment. Leaving passes no callback,
        // so its result is not checked.
        JMessageClient.unRegisterEventReceiver(this)
        ChatRoomManager.leaveChatRoom(roomId, null)
        super.onDestroy()
    }
}
