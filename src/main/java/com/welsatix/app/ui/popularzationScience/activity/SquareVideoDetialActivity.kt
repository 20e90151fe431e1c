/*
 * Shows video posts one per page in a ViewPager2, fetching them through the presenter by the
 * "type" extra and appending each result page to the list the adapter reads. initData reads the
 * extras, binds the adapter to that list and starts the first load, and onPageSelected asks for
 * the next page near the end. searchPostList filters incoming posts and appends them, and on the
 * first load it positions the pager at the opened item. In recommend mode getPostsDetail also
 * inserts one fetched post at the front.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.welsatix.app.R
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.VideoDetailAdapter
import com.welsatix.app.ui.popularzationScience.presenter.SquareVideoDetialPresenter
import com.welsatix.app.ui.popularzationScience.view.SquareVideoDetialView

class SquareVideoDetialActivity : BaseActivity<SquareVideoDetialPresenter>(),SquareVideoDetialView {
    lateinit var mAdapter: VideoDetailAdapter
    /**
     * The adapter holds this same list object, so items added here appear after
     * notifyDataSetChanged.
     */
    var list : MutableList<PostListBean.ContentBean>  = ArrayList()
    var pageNum: Int = 0//页码
    /**
     * Index of the item opened from the previous screen; it also sets the page size in setParams.
     */
    var defaultPosition = 0
    private var isMyNote = false
    /**
     * Cleared after the first positioning in searchPostList, so later pages never move the pager.
     */
    var isFirstLoadVideo = true

    var topicId: String = ""//专题id
    private var type = ""
    private var memberId = ""
    private var id = ""
    private var keywords = ""
    private var isRecommend = false
    override fun getLayoutId(): Int {
        return R.layout.activity_square_video_detial
    }

    override fun createPresenter(): SquareVideoDetialPresenter {
        return SquareVideoDetialPresenter(this)
    }

    override fun initData() {
        isRecommend = intent.getBooleanExtra("isRecommend",false)
        defaultPosition = intent.getIntExtra("position",0)
        topicId = intent.getStringExtra("topicId") ?: ""
        // The type and keywords extras must be present; !! throws if either is missing.
        type = intent.getStringExtra("type")!!
        keywords = intent.getStringExtra("keywords")!!
        isMyNote = intent.getBooleanExtra("isMyNote",false)
        if (isRecommend){
            // Outside recommend mode id stays empty, so the id filter in searchPostList drops only
            // posts whose id is empty.
            id = intent.getStringExtra("id")!!
            mPresenter.getPostsDetail(id)
        }
        mAdapter = VideoDetailAdapter(this,isMyNote,type)
        // Both share one reference, so the adapter sees every later add without reassignment.
        mAdapter.dataList = list
        var mViewPage2 = findViewById<ViewPager2>(R.id.page2)
        mViewPage2.adapter = mAdapter
        mViewPage2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //判断滑动到倒数第二条自动加载更多
                if (list.size-position == 2){
                    // With 10 items loaded, selecting index 8 gives 10 - 8 = 2, so pageNum goes
                    // from 0 to 1 and the next page is requested.
                    pageNum++
                    loadPosts()
                }
            }
        })
        loadPosts()
        initListener()
    }

    private fun loadPosts() {
        // A type matching no branch sends no request, so the pager stays empty.
        when(type){
            "user"->{
                mPresenter.searchUserPostList(setParams())
            }
            "square"->{
                mPresenter.searchPostList(setParams())
            }
            "myNote"->{
                mPresenter.getMyNote(setParams())
            }
            "collection"->{
                mPresenter.getMyCollectionNoteList(setParams())
            }
            "myZan"->{
                mPresenter.getMyZan(setParams())
            }
        }
    }


    private fun setParams():HashMap<String, String> {
        val map=HashMap<String, String>()
        // Page size is the multiple of 10 above the opened position; e.g. position 23 gives
        // pageSize 30.
        map["pageSize"] = ((defaultPosition/10+1)*10).toString()
        map["pageNum"] = pageNum.toString()
        // topicId and keywords are sent only for square requests.
        if (type == "square"){
            map["topicId"] = this.topicId
            map["keywords"] = this.keywords
        }
        if (type == "user"){
            // A user request needs the memberId extra; !! throws without it.
            map["memberId"] = intent.getStringExtra("memberId")!!
        }
        return map
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
    }

    override fun searchPostList(postListBean: BaseModel<PostListBean>) {
        // An empty page changes nothing and leaves isFirstLoadVideo set, so positioning waits for
        // a later page.
        if (postListBean.data.content.size>0){
            for (i in 0 until postListBean.data.content.size){
                // Posts with an empty videoId are dropped, so only video posts are paged; the picked
                // post is dropped too, as getPostsDetail puts it at index 0.
                if (postListBean.data.content[i].videoId != "" && postListBean.data.content[i].id != id){
                    list.add(postListBean.data.content[i])
                }
            }
            mAdapter.notifyDataSetChanged()
            // Only the first load moves the pager; later pages leave the current item alone.
            if (isFirstLoadVideo){
                // Picture notes take places in a page, so a full one short of the video loads the next.
                if (list.size <= defaultPosition && postListBean.data.content.size == (defaultPosition/10+1)*10){
                    // With defaultPosition 15 the page size is 20; if page 0 returns 20 posts but
                    // only 12 are videos, then 12 <= 15, so page 1 is fetched before positioning.
                    pageNum++
                    loadPosts()
                    return
                }
                if (isRecommend){
                    // In recommend mode the fetched video is at index 0, so page 0 opens it.
                    findViewById<ViewPager2>(R.id.page2).setCurrentItem(0,false)
                }else{
                    // defaultPosition indexes the filtered list, which holds only video posts.
                    findViewById<ViewPager2>(R.id.page2).setCurrentItem(defaultPosition,false)
                }
                isFirstLoadVideo = false
            }
        }
    }

    override fun getPostsDetail(firstLevelBean: BaseModel<PostListBean.ContentBean>) {
        // Put first whether it answers before or after the page results.
        list.add(0, firstLevelBean.data)
        mAdapter.notifyDataSetChanged()
        // This jumps to index 0 even after the first load has already positioned the pager.
        findViewById<ViewPager2>(R.id.page2).setCurrentItem(0,false)
    }


}
