/*
 * Contract for the popular-science screen: its presenter hands back zone menu items, one post's
 * detail, recommended entries and banners through these four callbacks, each wrapped in BaseModel.
 */
package com.welsatix.app.ui.main.view

import com.welsatix.app.bean.AppMenuItemBean
import com.welsatix.app.bean.BannerBean
import com.welsatix.app.bean.PopularizationScienceRecommendBean
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface PopularizationScienceView : BaseView {
    fun zoneSearch(appMenuItemBean: BaseModel<List<AppMenuItemBean>>)
    fun getPostsDetail(firstLevelBean: BaseModel<PostListBean.ContentBean>)
    fun recommendList(popularizationScienceRecommendBean: BaseModel<List<PopularizationScienceRecommendBean>>)
    fun getBannerList(bannerList: BaseModel<List<BannerBean>>)

}
