/*
 * Shows a paged list of education items and opens a detail screen when one is tapped. onFirstLoad
 * reads the "title" argument, wires up the list and refresh layout, then asks the presenter for
 * page 0. The presenter answers through implantedEduList, which appends the returned content to
 * the same data list the adapter displays. Pull-to-refresh resets pageNum and clears that list
 * before asking again, while load-more increments pageNum and keeps the items already loaded.
 * Because setParams reads title, pageNum and pageSize each time it runs, every request reflects
 * the current paging state.
 */
package com.welsatix.app.ui.upperArmPort.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.FirstLevelBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.ImplatedEduBean
import com.welsatix.app.bean.ImplatedEduDetailBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortArticleDetialActivity
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortPictureDetialActivity
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortVideoDetialActivity
import com.welsatix.app.ui.upperArmPort.adapter.UpperarmPortDynamicResAdapter
import com.welsatix.app.ui.upperArmPort.presenter.PopularizationPresenter
import com.welsatix.app.ui.upperArmPort.view.PopularizationView
import com.welsatix.app.widget.RecyclerViewDivider

class PopularizationFragment : BaseFragment<PopularizationPresenter>() ,PopularizationView{
    override fun getLayoutId(): Int {
        return R.layout.fragment_popularization
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun createPresenter(): PopularizationPresenter {
        return PopularizationPresenter(this)
    }

    private lateinit var adapter : UpperarmPortDynamicResAdapter
    override fun onFirstLoad() {
        // requireArguments throws if the fragment has no arguments, and the !! throws if "title"
        // is absent. The title must be set before setParams runs because it picks the filter.
        title = requireArguments().getString("title")!!
        // The adapter is lateinit, so initRec has to run before any presenter callback reaches
        // implantedEduList.
        initRec()
        mPresenter.implantedEduList(setParams())
        initListener()
    }

    private var title : String = ""
    /**
     * For example, pageNum 2 with title "术后" sends pageNum=2, pageSize=10 and tag=AFTER_OPERATION.
     * Any title other than the two listed sends recommend=true and no tag.
     */
    private fun setParams(): HashMap<String, String> {
        val params : HashMap<String,String> = HashMap()
        params["pageNum"]= pageNum.toString()
        params["pageSize"]= pageSize.toString()
        when(title){
            "术前"->{
                params["tag"]= "BEFORE_OPERATION"
            }
            "术后"->{
                params["tag"]= "AFTER_OPERATION"
            }
            else->{
                params["recommend"]= "true"
            }
        }
        return params
    }

    private fun initListener() {

    }


    override fun initData() {
    }
    /**
     * Pages count from zero: the first load and every refresh send 0, and each load-more adds 1.
     */
    private var pageNum : Int = 0;
    private var pageSize : Int = 10;
    /**
     * This is the same list instance handed to the adapter, so changing it and calling
     * notifyDataSetChanged is what updates the screen.
     */
    private  var data : ArrayList<ImplatedEduBean.ContentBean> = ArrayList()
    private fun initRec() {
        requireView().findViewById<RecyclerView>(R.id.popular_class_recycler).addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                5,
                R.color.white
            )
        )

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.popular_class_recycler).layoutManager = linearLayoutManager
        adapter =
            UpperarmPortDynamicResAdapter(R.layout.item_list_upperarmport_dynamicres, data)
        requireView().findViewById<RecyclerView>(R.id.popular_class_recycler).adapter = adapter

        val refresh = requireView().findViewById<TwinklingRefreshLayout>(R.id.refresh)
        refresh.setHeaderView(ProgressLayout(refresh.context));
        // 底部设置加载更多类型
        refresh.setEnableLoadmore(true)
        refresh.setOnRefreshListener(
            object : RefreshListenerAdapter() {
                override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                    // Resetting the page and emptying the list first means the page-0 response
                    // replaces the old items rather than being added after them.
                    pageNum  = 0
                    data.clear()
                    adapter.notifyDataSetChanged()
                    // The spinner is closed at once instead of waiting for the response to arrive.
                    refreshLayout.finishRefreshing();
                    mPresenter.implantedEduList(setParams())
                }

                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                    // The list is not cleared here, so the next page is appended below the items
                    // already shown.
                    pageNum += 1
                    refresh.finishLoadmore()
                    mPresenter.implantedEduList(setParams())

                }
            })


        adapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, int ->
            val bean = adapter.getItem(int) as ImplatedEduBean.ContentBean
            val bundle = Bundle()
            bundle.putString("id",bean.id)
            when(bean.type){
                "ARTICLE"->{
                    startActivity(UpperArmPortArticleDetialActivity::class.java,bundle)

                }
                "VIDEO"->{
                    startActivity(UpperArmPortVideoDetialActivity::class.java,bundle)
                }
                "PICTURE"->{
                    startActivity(UpperArmPortPictureDetialActivity::class.java,bundle)
                }
                else->{

                }
            }

        })
    }

    override fun implantedEduList(orderBean: BaseModel<ImplatedEduBean>) {
        // After a refresh the list was cleared beforehand, so this refills it. Otherwise the page
        // is added to the end.
        data.addAll(orderBean.data.content)
        adapter.notifyDataSetChanged()
    }

    /**
     * The view interface requires these callbacks, but this list screen takes no action on them.
     */
    override fun implantedEduDetial(zoneSearchInfoBean: BaseModel<ImplatedEduDetailBean>) {

    }

    override fun isFavorites(isFavorites: String) {

    }

    override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>) {

    }

    override fun getComment(firstLevelBean: BaseModel<FirstLevelBean>) {

    }

    override fun addComment() {

    }

    override fun getCommentReply(index: Int, parentId: String?, model: BaseModel<FirstLevelBean>) {

    }

    override fun addReplyComment() {

    }
}
