/*
 * Search screen with a keyword history stored in LitePal as SearchBean rows, plus three result
 * tabs held in a ViewPager. A search can start from the keyboard action or from a tap on a history
 * row. Either way the screen switches from the hint layout to the data layout, stores the keyword
 * in the companion keywords, and posts it on the LiveEventBus channel "search_keywords" for any
 * subscribers. Only a new, non-empty typed keyword is saved to history, and getLocalData then
 * reloads the list from the database. The presenter result callbacks in this class have empty
 * bodies.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDataBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.SearchBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.MyCollectionViewPageAdapter
import com.welsatix.app.ui.popularzationScience.adapter.SearchAdapter
import com.welsatix.app.ui.popularzationScience.fragment.SearchCourseFragment
import com.welsatix.app.ui.popularzationScience.fragment.SearchNoteFragment
import com.welsatix.app.ui.popularzationScience.fragment.SearchZoneFragment
import com.welsatix.app.ui.popularzationScience.presenter.SearchPresenter
import com.welsatix.app.ui.popularzationScience.view.SearchView
import com.welsatix.app.widget.RxDialogSureCancel
import kotlinx.android.synthetic.main.activity_search.*
import org.litepal.LitePal

class SearchActivity : BaseActivity<SearchPresenter>(), SearchView {


    //适配器
    private lateinit var adapter: SearchAdapter
    /**
     * Holds the three pages that addPages registers.
     */
    private lateinit var mPagerAdapter: MyCollectionViewPageAdapter

    /**
     * Each title's index gives both its tab position and the fragment class chosen in addPages.
     */
    private val mTitles = arrayOf("笔记", "专区健康百科", "专区健康讲堂")
    override fun createPresenter(): SearchPresenter {
        return SearchPresenter(this)
    }

    /**
     * In-memory copy of the history rows backing adapter. getLocalData refills it from the
     * database.
     */
    private val data: ArrayList<SearchBean> = arrayListOf()
    override fun initData() {
        initView()
        initListener()
    }

    private fun initView() {
        //1.设置列表的线性布局  类型纵向
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        //2.设置RecyclerView属性  列表布局
        anl_history.layoutManager = layoutManager
        //3.实例化适配器  填充数据源
        adapter = SearchAdapter(R.layout.item_search_history, data)
        anl_history.adapter = adapter
        // This must come after adapter is assigned, because getLocalData calls
        // notifyDataSetChanged on it.
        getLocalData()

        mPagerAdapter = MyCollectionViewPageAdapter(this.supportFragmentManager, this)
        view_pager_train.adapter = mPagerAdapter
        // With three pages, a limit of 3 keeps every page alive while the user switches tabs.
        view_pager_train.offscreenPageLimit = 3
        //关联ViewPager
        tabs.setupWithViewPager(view_pager_train)

        view_pager_train.setCurrentItem(0)
        addTabs()
    }

    private fun addPages(title: String, position: Int) {
        // Position 0 gives notes, 1 gives zone and 2 gives course; any other position adds no
        // page.
        when (position) {
            0 -> {
                mPagerAdapter.addPage(SearchNoteFragment::class.java, title)
            }
            1 -> {
                mPagerAdapter.addPage(SearchZoneFragment::class.java, title)
            }
            2 -> {
                mPagerAdapter.addPage(SearchCourseFragment::class.java, title)
            }
        }
    }


    private fun addTabs() {
        // Adds a tab and a page at the same index for each title, so tab i and page i share
        // mTitles[i].
        for (index in 0 until mTitles.size) {
            addTab(mTitles[index], index)
            addPages(mTitles[index], index)
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = tabs.newTab()
        tab.text = title
        tabs.addTab(tab, position)
    }

    /**
     * Results are not handled here; the body is empty.
     */
    override fun searchPostList(myNoteBean: BaseModel<PostListBean>) {

    }

    private fun initListener() {
        search_edit.addTextChangedListener(object : TextWatcher {
            // iv_delete is shown only while the field holds text. The check runs both before and
            // after each change, and afterTextChanged reflects the new text.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (search_edit.text.toString() == "") {
                    iv_delete.visibility = View.INVISIBLE
                } else {
                    iv_delete.visibility = View.VISIBLE
                }
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (search_edit.text.toString() == "") {
                    iv_delete.visibility = View.INVISIBLE
                } else {
                    iv_delete.visibility = View.VISIBLE
                }
            }
        })
        // The None, Go and Search editor actions hide the keyboard and run the search. Returning
        // false leaves the event unconsumed.
        search_edit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEARCH
            ) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
                )
                sendSecrchKeywords()
            }
            false
        }
        iv_recyclebin.setOnClickListener {
            val cancelOrSureDialog = RxDialogSureCancel(this)
            cancelOrSureDialog.scroll.visibility=View.VISIBLE
            cancelOrSureDialog.titleView.text = "确认清空历史？"
            cancelOrSureDialog.contentView.visibility = View.GONE
            cancelOrSureDialog.titleView.visibility = View.VISIBLE
            cancelOrSureDialog.sureView.text = "确认"
            cancelOrSureDialog.cancelView.text = "取消"
            cancelOrSureDialog.sureView.setOnClickListener {
                // Deletes every SearchBean row, so the reload that follows empties the history
                // list.
                LitePal.deleteAll(SearchBean::class.java)
                getLocalData()
                adapter.notifyDataSetChanged()
                cancelOrSureDialog.cancel()
            }
            cancelOrSureDialog.cancelView.setOnClickListener {
                cancelOrSureDialog.cancel()
            }
            cancelOrSureDialog.show()

        }
        tv_cancel.setOnClickListener {
            onBackPressed()
        }
        iv_delete.setOnClickListener {
            // Setting empty text fires the watcher, which hides iv_delete again.
            search_edit.text = Editable.Factory.getInstance().newEditable("")
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as SearchBean
            // A history tap reuses a stored keyword, so unlike sendSecrchKeywords it does not
            // touch the database.
            search_edit.text = Editable.Factory.getInstance().newEditable(bean.keywords)
            ll_hint.visibility = View.GONE
            dataLay.visibility = View.VISIBLE
            keywords = search_edit.text.toString()
            LiveEventBus.get("search_keywords", String::class.java).post(bean.keywords)
        }
    }

    private fun sendSecrchKeywords() {
        ll_hint.visibility = View.GONE
        dataLay.visibility = View.VISIBLE
        // Exact-match lookup: a keyword is saved only when no row already holds the same text,
        // which keeps history free of duplicates.
        val keyworksBeans =
            LitePal.where("keywords=?", search_edit.text.toString()).find(SearchBean::class.java)
        if (keyworksBeans.size == 0) {
            val searchBean = SearchBean()
            searchBean.keywords = search_edit.text.toString()
            // Empty text is never saved, but it is still stored in keywords and posted on the bus
            // below.
            if (search_edit.text.toString() != "") {
                searchBean.save()
            }
            // The list is reloaded only when a save was attempted; an existing keyword leaves
            // history unchanged.
            getLocalData()
        }
        keywords = search_edit.text.toString()
        LiveEventBus.get("search_keywords", String::class.java).post(search_edit.text.toString())
    }

    private fun getLocalData() {
        data.clear()
        data.addAll(LitePal.findAll(SearchBean::class.java))
        adapter.notifyDataSetChanged()
    }

    companion object {

        /**
         * Shared by all instances and kept after the activity closes, until onDestroy clears it.
         */
        var keywords = ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared keyword, so a later reader does not get the search from a closed
        // screen.
        keywords = ""
        search_edit.text = Editable.Factory.getInstance().newEditable("")
    }


    /**
     * Zone results are not handled here; the body is empty.
     */
    override fun searchZoneList(myNoteBean: BaseModel<ZoneSearchInfoBean>) {
    }

    /**
     * Course results are not handled here; the body is empty.
     */
    override fun searchCourseList(myNoteBean: BaseModel<CourseDataBean>) {
    }

}
