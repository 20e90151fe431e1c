package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.AddPurchaseView

/**
 * 添加采购清单
 */
class AddPurchasePresenter(baseView: AddPurchaseView) :
    BasePresenter<AddPurchaseView>(baseView) {

}
