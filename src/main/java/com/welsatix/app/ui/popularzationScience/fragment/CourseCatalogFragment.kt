/*
 * Shows a course's chapter list in a vertical RecyclerView. On first load it reads the
 * CourseDetialBean passed as the "bean" argument, adds a divider, and gives the bean and its
 * chapterList to CourseCatalogAdapter. When the adapter reports that an item opened, the list
 * scrolls smoothly to that position.
 */
package com.welsatix.app.ui.popularzationScience.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsatix.app.R
import com.welsatix.app.bean.CourseDetialBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.popularzationScience.adapter.CourseCatalogAdapter
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.fragment_course_catalog.*

class CourseCatalogFragment : BaseFragment<SciencePresenter>(), ScienceView {
    private lateinit var adapter: CourseCatalogAdapter

    // Empty default; onFirstLoad replaces it with the "bean" argument before the adapter is built.
    private var courseDetialBean = CourseDetialBean()

    override fun getLayoutId(): Int {
        return R.layout.fragment_course_catalog
    }

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun onFirstLoad() {
        courseDetialBean = arguments?.getSerializable("bean") as CourseDetialBean
        mRecycler!!.addItemDecoration(RecyclerViewDivider(mContext,1,1,R.color.navigation_bar_color))
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mRecycler!!.layoutManager = linearLayoutManager
        adapter = CourseCatalogAdapter(R.layout.item_catalog, courseDetialBean,
            courseDetialBean.chapterList
        )
        mRecycler!!.adapter = adapter
        adapter.notifyDataSetChanged()

        adapter.setOnItemOpenListener(object : CourseCatalogAdapter.OnItemOpenListener {
            // p is the position the adapter reports; scrolling to it brings the opened item into
            // view.
            override fun onOpen(p: Int) {
                mRecycler.smoothScrollToPosition(p)
            }
        })
    }
}
