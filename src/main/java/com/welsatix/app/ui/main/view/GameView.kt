/*
 * Declares the screen contract through which a presenter hands back a game range result.
 */
package com.welsatix.app.ui.main.view

import com.welsatix.app.bean.GameRangeBean
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseView

interface GameView : BaseView {
    fun getGameRangeBean(gameRangeBean: BaseModel<GameRangeBean>)
}
