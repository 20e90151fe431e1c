/*
 * Drives the add-relative screen: it fills a fixed list of relationship labels, shows a picker
 * over them, and sends SMS-code and add-relative requests. getRelationData must run first, because
 * it builds the relationData list that initRelationOptionsPicker binds to the picker. A selection
 * then flows both into the given TextView and back to the view. Network results reach the view as
 * the server message or, on failure, through showError.
 */
package com.welsatix.app.ui.mine.presenter

import android.content.Context
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.AddRelativesView
import java.util.ArrayList
import java.util.HashMap

class AddRelativesPresenter(baseView: AddRelativesView) : BasePresenter<AddRelativesView>(baseView) {

    //选择关系下拉列表
    var relationOptions: OptionsPickerView<Any>? = null

    //选择关系备选数据源
    var relationData: ArrayList<String> = ArrayList()

    /**
     * Builds a new picker on every call, replacing relationOptions, and shows it at once with
     * index 0 preselected.
     */
    fun initRelationOptionsPicker(context: Context, relation: TextView) {
        //选择关系
        relationOptions = OptionsPickerBuilder(context,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    //返回的分别是三个级别的选中位置
                    relation.text = relationData[options1]
                    // For example, picking index 3 sets the TextView to "父亲" and passes the same
                    // string to setRelation.
                    baseView!!.setRelation(relationData[options1])
                })
                .setOptionsSelectChangeListener { options1, option2, options3 -> }
                .setItemVisibleCount(5)//设置默认显示项的个数
                .build()
        relationOptions!!.setPicker(relationData)
        relationOptions!!.setSelectOptions(0)
        relationOptions!!.show()
    }

    fun getRelationData(context: Context, relation: TextView) {
        // The list is replaced on each call, so repeated calls never duplicate the ten entries.
        relationData = ArrayList()
        relationData.run {
            add("其他")
            add("爷爷")
            add("奶奶")
            add("父亲")
            add("母亲")
            add("哥哥")
            add("姐姐")
            add("妹妹")
            add("儿子")
            add("女儿")
        }
        initRelationOptionsPicker(context, relation)
    }

    fun sendSms(params: HashMap<String, String>) {
        // Unlike addRelative, this request carries no token, only the params map.
        addDisposable(ApiRetrofit.getInstance().apiService.sendSms(params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.getCode(o!!.message)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })
    }

    /**
     * Sends the app's current token with params, and the reply message goes to the view's
     * addRelative.
     */
    fun addRelative(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.addRelative(App.getApp()!!.token, params), object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.addRelative(o!!.message)
            }

            override fun onError(msg: String) {
                if (null != baseView) {
                    baseView!!.showError(msg)
                }
            }
        })

    }
}
