/*
 * Lets the user pick a post topic in two levels: a top-level list requested with an empty
 * parentId, and a sub-list requested for whichever top-level entry is selected. The presenter's
 * replies arrive in getPostsList and getPostsSecondList, which fill the backing lists that the two
 * adapters display in place. On load the first top-level entry is checked and its children are
 * requested. Tapping another entry moves the check, empties the sub-list and requests that entry's
 * children. Tapping a child posts it on the "postTypeBean" event channel and closes the screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.PostTypeBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.TopicSubTitleAdapter
import com.welsatix.app.ui.popularzationScience.adapter.TopicTitleAdapter
import com.welsatix.app.ui.popularzationScience.presenter.ChooseTopicPresenter
import com.welsatix.app.ui.popularzationScience.view.ChooseTopicView

class ChooseTopicActivity : BaseActivity<ChooseTopicPresenter>(), ChooseTopicView {

    private lateinit var adapter: TopicTitleAdapter

    private lateinit var subAdapter: TopicSubTitleAdapter

    /**
     * Backing list of the top-level adapter; it is only ever changed in place, so the adapter sees
     * each change once notified.
     */
    private var data = ArrayList<PostTypeBean>()
    private var titleBean = PostTypeBean()

    private var subData = ArrayList<PostTypeBean>()

    /**
     * Index of the top-level entry whose isCheck is true; it starts at 0 to match the entry
     * checked first in getPostsList.
     */
    private var p = 0

    override fun createPresenter(): ChooseTopicPresenter {
        return ChooseTopicPresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "话题列表"

        val layoutManager1 = LinearLayoutManager(this)
        layoutManager1.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_title).layoutManager = layoutManager1
        adapter = TopicTitleAdapter(R.layout.item_list_topic, data)
        findViewById<RecyclerView>(R.id.rcy_title).adapter = adapter

        val layoutManager2 = LinearLayoutManager(this)
        layoutManager2.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rcy_sub).layoutManager = layoutManager2
        subAdapter = TopicSubTitleAdapter(R.layout.item_list_subtopic, subData)
        findViewById<RecyclerView>(R.id.rcy_sub).adapter = subAdapter

        // An empty parentId asks for the top-level topics; their children are fetched later with a
        // real id.
        mPresenter.getPostsList(setParams(""))

        initListener()
    }

    /**
     * Builds the one-key request map shared by both presenter calls.
     */
    private fun setParams(parentId: String): HashMap<String, String> {
        val hashMap = HashMap<String, String>()
        hashMap["parentId"] = parentId

        return hashMap
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            titleBean = data[position]

            // The old check is cleared before the new one is set, so tapping the entry already
            // checked leaves it checked.
            data[p].isCheck = false
            data[position].isCheck = true

            p = position
            adapter.notifyDataSetChanged()

            // getPostsSecondList appends, so the old children must be removed here or they would
            // mix with the new ones.
            subData.clear()
            subAdapter.notifyDataSetChanged()
            mPresenter.getPostsSecondList(setParams(titleBean.id))
        }

        subAdapter.setOnItemClickListener { adapter, view, position ->
            val postsList = adapter.getItem(position) as PostTypeBean
            // Posted before finish so an observer of this channel gets the chosen child.
            LiveEventBus.get("postTypeBean", PostTypeBean::class.java).post(postsList)
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_topic
    }

    override fun getPostsList(postsListBean: BaseModel<List<PostTypeBean>>) {
        // data[0] would throw on an empty reply, so an empty reply only refreshes the list.
        if (postsListBean.data.isNotEmpty()) {
            data.addAll(postsListBean.data)
            data[0].isCheck = true
            adapter.notifyDataSetChanged()

            titleBean = data[0]
            mPresenter.getPostsSecondList(setParams(titleBean.id))
        }
        adapter.notifyDataSetChanged()
    }

    override fun getPostsSecondList(postsListBean: BaseModel<List<PostTypeBean>>) {
        // Appends to whatever is left, which relies on the click listener having cleared subData
        // first.
        subData.addAll(postsListBean.data)
        subAdapter.notifyDataSetChanged()
    }
}
