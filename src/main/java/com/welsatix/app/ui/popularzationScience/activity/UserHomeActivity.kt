/*
 * Shows one member's profile header, follow button and two-column grid of their posts, reading the
 * member from the "bean" extra on every resume. Loading is a chain through the presenter:
 * checkSubscribe sets the button and asks for member info, whose callback fills the header and
 * requests the first page, whose callback appends posts. Posts with a non-empty videoId are also
 * kept in videoList so a tapped video can be located among videos only.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.SubscribedUserInfoResponse
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.UserHomeAdapter
import com.welsatix.app.ui.popularzationScience.presenter.UserHomePresenter
import com.welsatix.app.ui.popularzationScience.view.UserHomeView
import com.welsatix.app.util.NormalPopDialog

class UserHomeActivity : BaseActivity<UserHomePresenter>(), UserHomeView {
    private lateinit var squareAdapter: UserHomeAdapter
    /**
     * Backing list handed to UserHomeAdapter itself, so adding to or clearing it changes what the
     * grid shows once notifyDataSetChanged runs.
     */
    private var mDatas = ArrayList<PostListBean.ContentBean>()
    private var pageSize = 10
    /**
     * Page sent to the server; the first request after a reset sends 0 and each load-more adds
     * one.
     */
    private var pageNum = 0
    var bean = PostListBean.ContentBean()
    private var defaultPosition = 0
    /**
     * Only the loaded posts whose videoId is non-empty, in load order; the video detail screen
     * gets an index into this list rather than into mDatas.
     */
    var videoList = ArrayList<PostListBean.ContentBean>()


    override fun createPresenter(): UserHomePresenter {
        return UserHomePresenter(this)
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_user_home
    }

    override fun onResume() {
        super.onResume()

        // Paging is reset before the extra is re-read, so returning to the screen reloads from
        // page 0 instead of appending to the old posts.
        pageNum = 0
        mDatas.clear()
        videoList.clear()
        bean = intent.getSerializableExtra("bean") as PostListBean.ContentBean
        // Starts the load chain; the posts request is sent later from getSubscribedUserInfo, not
        // here.
        mPresenter.checkSubscribe(bean.memberId)
        initView()
        // Must run before initListener, which registers a click listener on the lateinit
        // squareAdapter created here.
        initDynamicRes()
        initListener()
    }


    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        squareAdapter.setOnItemClickListener { adapter, view, position ->

            val bean = adapter.getItem(position) as PostListBean.ContentBean
            val bundle = Bundle()
            bundle.putString("topicId", "")
            bundle.putString("type", "user")
            bundle.putString("memberId", bean.memberId)
            bundle.putString("keywords", "")

            // position of the tapped post within the video-only list
            for (volide in videoList.indices) {
                // If no video matches, defaultPosition keeps its earlier value, which starts at 0.
                if (bean.videoId == videoList[volide].videoId) {
                    defaultPosition = volide
                }
            }

            // An empty videoId marks an image post; for example a tapped video equal to
            // videoList[2] opens the video screen at 2, while an image post opens its screen at
            // its grid position.
            if (bean.videoId != "") {
                bundle.putInt("position", defaultPosition)
                bundle.putBoolean("isMyNote", bean.memberId == App.getApp().userInfor.id)
                startActivity(SquareVideoDetialActivity::class.java, bundle)
            } else {
                bundle.putInt("position", position)
                bundle.putString("id", bean.id)
                bundle.putBoolean("isMyNote", bean.memberId == App.getApp().userInfor.id)
                startActivity(SquareImageDetialActivity::class.java, bundle)
            }
            videoList.clear()
        }

        findViewById<Button>(R.id.btn_fouse).setOnClickListener {
            // Relies on the exact label set by refreshSubscribeButtonState: the subscribed label
            // asks for confirmation before unsubscribing, any other label subscribes at once.
            if (findViewById<Button>(R.id.btn_fouse).text == "已关注") {
                val dialog = NormalPopDialog(this)
                dialog.setTitle("确认不再关注?")
                dialog.setCallback(object : NormalPopDialog.Callback {
                    override fun onConfirm() {
                        mPresenter.unSubscribe(bean.memberId)
                    }
                })
                dialog.show()
            } else {
                mPresenter.subscribe(bean.memberId)
            }
        }
    }

    /**
     * Sets label, text color and background for the two follow states; the subscribe, unsubscribe,
     * checkSubscribe and user-info callbacks all call it so the button shows the latest server
     * answer.
     */
    fun refreshSubscribeButtonState(isSubscribe: Boolean) {
        val button = findViewById<Button>(R.id.btn_fouse)
        if (isSubscribe) {
            button.text = "已关注"
            button.setTextColor(button.resources.getColor(R.color.color_636363))
            button.background = button.resources.getDrawable(R.drawable.button_style31, null)
        } else {
            button.text = "立即关注"
            button.setTextColor(button.resources.getColor(R.color.white))
            button.background = button.resources.getDrawable(R.drawable.button_style30, null)
        }
    }


    private fun initView() {
        val refresh = findViewById<TwinklingRefreshLayout>(R.id.refresh)
        refresh.setHeaderView(ProgressLayout(refresh.context))
        refresh.setEnableLoadmore(true)
        refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                // The page is advanced before the params are built, and the spinner is closed
                // straight away rather than when results arrive.
                pageNum++
                findViewById<TwinklingRefreshLayout>(R.id.refresh).finishLoadmore()
                mPresenter.searchPostList(setParams())
            }

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                pageNum = 0
                mDatas.clear()
                videoList.clear()
                // Notifying after clearing empties the grid before the first page returns.
                squareAdapter.notifyDataSetChanged()
                findViewById<TwinklingRefreshLayout>(R.id.refresh).finishRefreshing()
                mPresenter.searchPostList(setParams())
            }
        })

    }

    private fun setParams(): HashMap<String, String> {
        // Drops leftover posts when page 0 is requested while items remain. Example: pageNum 2 and
        // pageSize 10 give the map pageNum "2", pageSize "10" plus memberId.
        if (pageNum == 0 && mDatas.size != 0) {
            mDatas.clear()
        }
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        map["memberId"] = bean.memberId.toString()
        return map
    }

    override fun initData() {
    }

    private fun initDynamicRes() {
        val manager = GridLayoutManager(mContext, 2)
        findViewById<RecyclerView>(R.id.square_recycler).layoutManager = manager
        squareAdapter = UserHomeAdapter(R.layout.item_list_userhome, mDatas)
        findViewById<RecyclerView>(R.id.square_recycler).adapter = squareAdapter
    }

    override fun searchPostList(myNoteBean: BaseModel<PostListBean>) {
        mDatas.addAll(myNoteBean.data.content)
        for (videos in myNoteBean.data.content.indices) {
            if (myNoteBean.data.content[videos].videoId != "") {
                videoList.add(myNoteBean.data.content[videos])
            }
        }
        squareAdapter.notifyDataSetChanged()
    }

    override fun subscribe() {
        refreshSubscribeButtonState(true)
    }



    override fun unSubscribe() {
        refreshSubscribeButtonState(false)
    }


    override fun checkSubscribe(isSubscribe: Boolean) {
        refreshSubscribeButtonState(isSubscribe)
        mPresenter.getSubscribedUserInfo(bean.memberId)
    }

    override fun getSubscribedUserInfo(userInfo: BaseModel<SubscribedUserInfoResponse>) {
        Glide.with(mContext).load(userInfo.data.avatar).centerCrop().transform(CircleCrop())
            .into(findViewById<ImageView>(R.id.user_head))
        findViewById<TextView>(R.id.user_name).text = userInfo.data.nickname
        // Null parts become empty: province "A", city null and sex "B" give "A B".
        findViewById<TextView>(R.id.user_area).text = (userInfo.data.province ?: "") + (userInfo.data.city ?: "") + " " + (userInfo.data.sex ?: "")
        refreshSubscribeButtonState(userInfo.data.isSubscribe)
        // Last link of the chain: the first page of posts is requested only once the header is
        // filled.
        mPresenter.searchPostList(setParams())
    }
}
