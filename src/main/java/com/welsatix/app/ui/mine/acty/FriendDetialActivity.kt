/*
 * Shows one friend's profile and offers a single action chosen by the "type" extra: delete an
 * existing friend, accept or reject a request, or send a friend request. initData reads the passed
 * bean, makes the matching control visible and asks the presenter for details by id. The presenter
 * then calls searchMyFriendDetial to fill the profile and the game icons. Each action goes through
 * the presenter, and its success callback shows the returned message and closes the screen.
 */
package com.welsatix.app.ui.mine.acty

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welsatix.app.R
import com.welsatix.app.bean.FriendDetialBean
import com.welsatix.app.bean.GameUtils
import com.welsatix.app.bean.MyFriendsBean
import com.welsatix.app.bean.MyFriendsByNameBean
import com.welsatix.app.bean.Picture
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyFriendGameAdapter
import com.welsatix.app.ui.mine.presenter.FriendDetialPresenter
import com.welsatix.app.ui.mine.view.FriendDetialView
import com.welsatix.app.widget.RxDialogSureCancel

class FriendDetialActivity : BaseActivity<FriendDetialPresenter>(), FriendDetialView {
    /**
     * Holds the bean passed for types 0 and 1 and stays a blank default for type 2; its memberId
     * loads the details, while its id is what delete, accept and reject send.
     */
    private var contentBean: MyFriendsBean.ContentBean = MyFriendsBean.ContentBean()
    /**
     * Filled only for type 2, where its id both loads the details and is sent as memberId when
     * adding a friend.
     */
    private var contentByNameBean: MyFriendsByNameBean.ContentBean = MyFriendsByNameBean.ContentBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_friend_detial
    }

    override fun createPresenter(): FriendDetialPresenter {
        return FriendDetialPresenter(this)
    }

    override fun initData() {
        // A missing extra gives 0. Any value other than 0, 1 or 2 shows no action and sends no
        // request, but setListener still runs.
        val intExtra = intent.getIntExtra("type", 0)
        when (intExtra) {
            0 -> {
                findViewById<TextView>(R.id.delete_friend).visibility = View.VISIBLE
                // The cast throws if the "contentBean" extra is not this bean class, so the caller
                // must match the bean class to the type.
                contentBean = intent.getSerializableExtra("contentBean") as MyFriendsBean.ContentBean
                mPresenter.friendDetial(contentBean.memberId)
            }
            1 -> {
                findViewById<LinearLayout>(R.id.commit_lay).visibility = View.VISIBLE
                contentBean = intent.getSerializableExtra("contentBean") as MyFriendsBean.ContentBean
                mPresenter.friendDetial(contentBean.memberId)
            }
            2 -> {
                findViewById<TextView>(R.id.add_friend).visibility = View.VISIBLE
                contentByNameBean =
                    intent.getSerializableExtra("contentBean") as MyFriendsByNameBean.ContentBean
                mPresenter.friendDetial(contentByNameBean.id)
            }
        }


        setListener()
    }

    /**
     * All action listeners are attached whatever the type, each reading the bean that initData
     * filled.
     */
    private fun setListener() {
        //返回
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { v -> onBackPressed() }

        findViewById<TextView>(R.id.delete_friend).setOnClickListener { v ->
            val dialog = RxDialogSureCancel(this)
            dialog.scroll.visibility = View.VISIBLE
            dialog.titleView.text = "确认删除"
            dialog.contentView.visibility = View.GONE
            dialog.titleView.visibility = View.VISIBLE
            dialog.sureView.text = "确认"
            dialog.cancelView.text = "取消"
            dialog.sureView.setOnClickListener {
                dialog.cancel()
                // Sends the entry's id, not the memberId used to load the profile.
                mPresenter.deleteFriend(contentBean.id)
            }
            dialog.cancelView.setOnClickListener { v -> dialog.cancel() }
            dialog.show()
        }
        // Accept is sent at once, while reject below first asks for confirmation in the same kind
        // of dialog as delete.
        findViewById<TextView>(R.id.accept).setOnClickListener { v ->
            mPresenter.commitFriends(setParams("ACCEPT"))
        }
        findViewById<TextView>(R.id.reject).setOnClickListener { v ->
            val dialog = RxDialogSureCancel(this)
            dialog.scroll.visibility = View.VISIBLE
            dialog.titleView.text = "确认拒绝"
            dialog.contentView.visibility = View.GONE
            dialog.titleView.visibility = View.VISIBLE
            dialog.sureView.text = "确认"
            dialog.cancelView.text = "取消"
            dialog.sureView.setOnClickListener {
                dialog.cancel()
                mPresenter.commitFriends(setParams("REJECT"))
            }
            dialog.cancelView.setOnClickListener { v -> dialog.cancel() }
            dialog.show()
        }

        findViewById<TextView>(R.id.add_friend).setOnClickListener { v ->
            val params: HashMap<String, String> = HashMap()
            params["memberId"] = contentByNameBean.id.toString() + ""
            mPresenter.applyAddFriends(params)
        }
    }

    /**
     * For example, id 42 with "REJECT" gives {"id": "42", "status": "REJECT"}.
     */
    private fun setParams(status: String): HashMap<String, String> {
        val params: MutableMap<String, String> = HashMap()
        params["id"] = contentBean.id.toString() + ""
        params["status"] = status
        return params as HashMap<String, String>
    }


    override fun searchMyFriendDetial(relativeBean: BaseModel<FriendDetialBean>) {
        //圆形头像
        Glide.with(mContext).load(relativeBean.data.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(findViewById<ImageView>(R.id.user_head))

        findViewById<TextView>(R.id.user_name).text = relativeBean.data.nickname
        // Keeps the first three characters and everything from index 7, so an 11-character number
        // shows its first 3 and last 4 around "****". A phone shorter than 7 characters makes
        // substring throw.
        val mobile = relativeBean.data.phone.substring(0, 3) + "****" + relativeBean.data.phone.substring(7, relativeBean.data.phone.length)
        findViewById<TextView>(R.id.phone).text = mobile
        findViewById<TextView>(R.id.grip_count).text = relativeBean.data.totalGripCount.toString() + ""
        findViewById<TextView>(R.id.grip_max).text = relativeBean.data.maxGrip.toString() + ""

        val layoutManager1 = LinearLayoutManager(this)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        val recyclerView1 = findViewById<RecyclerView>(R.id.game_recyclerView)
        recyclerView1.layoutManager = layoutManager1
        // The adapter is created only here, so the lateinit field stays unset until the first
        // detail response.
        adapter = MyFriendGameAdapter(R.layout.item_myfriendgame_icon, getStarsList(relativeBean.data.gameIds))

        recyclerView1.adapter = adapter
    }
            private lateinit var adapter:MyFriendGameAdapter

    /**
     * Delete, commit and apply callbacks all toast the server message and leave the screen, so the
     * list behind it is shown again.
     */
    override fun deleteFriend(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun commitFriends(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun applyAddFriends(message: String) {
        showToast(message)
        onBackPressed()
    }

    //用来存储集合中的星星的对象
    private fun getStarsList(gameId: List<Int>): List<Picture> {
        // Walks GameUtils.LIBRARIES in its own order and adds one Picture for each matching entry
        // in gameId. Ids not in the library are dropped and repeated ids give repeated icons. For
        // example, library ids [5, 9] with gameId [9, 5, 9] give [5, 9, 9]. An empty list on
        // either side gives an empty result.
        val starsList: MutableList<Picture> = ArrayList<Picture>()
        if (GameUtils.LIBRARIES.size > 0) {
            for (i in 0 until GameUtils.LIBRARIES.size) {
                if (gameId.size > 0) {
                    for (j in gameId.indices) {
                        if (gameId[j] == GameUtils.LIBRARIES[i].gameId) {
                            starsList.add(
                                Picture(
                                    GameUtils.LIBRARIES[i % GameUtils.LIBRARIES.size].gameId,
                                    GameUtils.LIBRARIES[i % GameUtils.LIBRARIES.size].name,
                                    GameUtils.LIBRARIES[i % GameUtils.LIBRARIES.size].icon
                                )
                            )
                        }
                    }
                }
            }
        }
        return starsList
    }
}
