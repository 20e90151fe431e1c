/*
 * Supports the relative editing screen. It builds a one-column picker of relationship labels and
 * writes the chosen label both into a TextView and to the view. It also sends delete and save
 * requests with the app token, giving the view the server's message or the error. Going through
 * getRelationData refills the label list before the picker is built.
 */
package com.welsatix.app.ui.mine.presenter

import android.content.Context
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.welsatix.app.App
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.mine.view.EditRelativesView
import java.util.HashMap

class EditRelativesPresenter(baseView: EditRelativesView) : BasePresenter<EditRelativesView>(baseView) {

    /**
     * Holds the most recently built picker, which is replaced on every initRelationOptionsPicker
     * call.
     */
    var relationOptions: OptionsPickerView<*>?=null
    /**
     * These are the picker labels. A position in this list is the same as the picker's
     * first-column index, so options1 indexes it directly.
     */
    var relationData = ArrayList<String>()


    /**
     * Expects relationData to be filled first, as getRelationData does, because the select
     * callback looks the label up by index.
     */
    fun initRelationOptionsPicker(context: Context,relation: TextView) {
        relationOptions = OptionsPickerBuilder(
            context
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            relation.text = relationData[options1]
            // Only options1 is read because the picker has a single level.
            baseView!!.setRelation(relationData[options1])
        }
            .setOptionsSelectChangeListener(
                OnOptionsSelectChangeListener { options1, option2, options3 -> })
            .setItemVisibleCount(5)
            .build<Any>()

        // The list is given as one level, and the picker opens with index 0, the first label,
        // preselected.
        relationOptions!!.setPicker(relationData as List<Nothing>)
        //默认选中项
        relationOptions!!.setSelectOptions(0)
        relationOptions!!.show()
    }

    fun getRelationData(context: Context,relation: TextView){
        // Starts from a fresh list so that repeated calls do not append duplicate labels to the
        // old one.
        relationData = ArrayList()
        // Index 0 is both the first entry and the default selection.
        relationData.add("其他")
        relationData.add("爷爷")
        relationData.add("奶奶")
        relationData.add("父亲")
        relationData.add("母亲")
        relationData.add("哥哥")
        relationData.add("姐姐")
        relationData.add("妹妹")
        relationData.add("儿子")
        relationData.add("女儿")
        initRelationOptionsPicker(context,relation)
    }

    /**
     * Deletes the relative with this id. On success the view receives only the server's message
     * text.
     */
    fun deleteRelative(id: String){
        addDisposable(ApiRetrofit.getInstance().apiService.deleteRelative(App.getApp()!!.token,id),object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.deleteRelative(o!!.message)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }

    /**
     * Forwards the caller's params unchanged, and on success the view receives the server's
     * message.
     */
    fun setRelative(params: HashMap<String, String>){
        addDisposable(ApiRetrofit.getInstance().apiService.setRelative(App.getApp()!!.token,params),object : BaseObserver<Any>(baseView) {
            override fun onSuccess(o: BaseModel<Any>?) {
                baseView!!.setRelative(o!!.message)
            }

            override fun onError(msg: String) {
                baseView?.showError(msg)
            }
        })
    }
}
