/*
 * Recent and future live lists both arrive as a BaseModel of QueryLiveListResBean; only the
 * callback name tells them apart.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.QueryLiveListResBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface RecentLiveBroadcastDetailMergeView : BaseView {
    fun getRecentLiveList(postsListBean: BaseModel<QueryLiveListResBean>)
    fun getFuturesLiveList(postsListBean: BaseModel<QueryLiveListResBean>)
}
