/*
 * Presenter that loads post categories for a topic-picking view by calling the getPostsList
 * endpoint with the user token and a parameter map built by the caller. Both methods send the
 * identical request, and only the view callback that receives the list differs. The view therefore
 * tells which level a result belongs to by the callback that delivered it, not by the data.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import com.welsatix.app.App
import com.welsatix.app.bean.PostTypeBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.ChooseTopicView

class ChooseTopicPresenter (baseView: ChooseTopicView):BasePresenter<ChooseTopicView> (baseView){

    fun getPostsList(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.getPostsList(App.getApp()!!.token,params), object:
            BaseObserver<List<PostTypeBean>>(baseView){
            override fun onSuccess(t: BaseModel<List<PostTypeBean>>?) {
                baseView!!.getPostsList(t!!)
            }

            override fun onError(msg: String) {
                if(baseView!=null){
                    baseView!!.showError(msg)
                }
            }

        })
    }
    /**
     * 获取二级分类的里面的分类
     */
    fun getPostsSecondList(params: HashMap<String, String>) {
        // This uses the same endpoint and parameter type as getPostsList, so which inner
        // categories come back depends entirely on the params the caller puts in the map.
        addDisposable(ApiRetrofit.getInstance().apiService.getPostsList(App.getApp()!!.token,params), object:
            BaseObserver<List<PostTypeBean>>(baseView){
            override fun onSuccess(t: BaseModel<List<PostTypeBean>>?) {
                baseView!!.getPostsSecondList(t!!)
            }

            override fun onError(msg: String) {
                if(baseView!=null){
                    baseView!!.showError(msg)
                }
            }

        })
    }


}
