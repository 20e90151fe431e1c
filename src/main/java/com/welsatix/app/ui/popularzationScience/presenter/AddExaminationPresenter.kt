package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.AddExaminationView

/**
 * 添加检查清单
 */
class AddExaminationPresenter(baseView: AddExaminationView) :
    BasePresenter<AddExaminationView>(baseView) {

}
