/*
 * Search results, the entry detail and its comments each arrive as BaseModel beans. Adding a
 * comment reports back with no data. The favourite state comes as a String, as it does in the
 * course and post detail views.
 */
package com.welsatix.app.ui.popularzationScience.view

import com.welsatix.app.bean.HealthEncyclopediaCommentBean
import com.welsatix.app.bean.HealthEncyclopediaDetialBean
import com.welsatix.app.bean.ZoneSearchInfoBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface HealthEncyclopediaView : BaseView {
    fun zoneInfoSearch(zoneSearchInfoBean: BaseModel<ZoneSearchInfoBean>)
    fun zoneInfoDetial(zoneSearchInfoBean: BaseModel<HealthEncyclopediaDetialBean>)
    fun commentSearch(healthEncyclopediaCommentBean: BaseModel<HealthEncyclopediaCommentBean>)
    fun addHealthEncyclopediaComment()
    fun isFavorites(isFavorites:String)
}
