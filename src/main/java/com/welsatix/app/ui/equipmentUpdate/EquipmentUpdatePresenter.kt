/*
 * Presenter that makes the update screen's network calls and passes their results to
 * EquipmentUpdateView. Each request is subscribed through a BasePresenter helper, and errors go to
 * showError. A successful refreshGrip calls view.refreshGrip, which in the activity leads to
 * getUserInfo, so the two requests run in that order.
 */
package com.welsatix.app.ui.equipmentUpdate

import com.welsatix.app.App
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.file.FileObserver
import com.welsatix.app.http.base.file.FileUtil
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.io.File
import okhttp3.ResponseBody

class EquipmentUpdatePresenter(baseView: EquipmentUpdateView) :
    BasePresenter<EquipmentUpdateView>(baseView) {

    /**
     * Downloads a file and saves it. The response body is written to disk inside the stream, and
     * the saved file's path is what the observer receives.
     */
    fun downFile(url: String, destFileDir: String, destFileName: String) {
        val apiFileService = ApiRetrofit.getFileInstance(baseView).getApiService()
        val task: Observable<String> = apiFileService.downloadFile(url)!!
            .map(
                object : Function<ResponseBody, String> {
                    override fun apply(t: ResponseBody): String {
                        // The directory and name are joined directly, so destFileDir must end with
                        // a path separator.
                        return FileUtil.saveFile(destFileDir + destFileName, t).path
                    }

                }
            )
        addFileDisposable(task, object : FileObserver<Any?>(baseView) {

            override fun onSuccess(t: Any?) {
                // t is the path string produced by the map step, turned back into a File.
                baseView!!.onFileSuccess(File(t.toString()))
            }

            override fun onError(e: String?) {
                if (baseView != null)
                {
                    (baseView as EquipmentUpdateView).showError(e)
                }
            }

        })
    }


    fun refreshGrip(params: HashMap<String, String>){
        val apiService = ApiRetrofit.getInstance().getApiService()
        // The token and the params map (gripMac, gripPoint and gripVersion in the activity) are
        // sent together. On success, the response data is ignored.
        addDisposable(apiService.refreshGrip(App.getApp()!!.getToken(), params), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(data: BaseModel<Any?>?) {
                baseView!!.refreshGrip()
            }

            override fun onError(e: String) {
                if (baseView != null)
                {
                    (baseView as EquipmentUpdateView).showError(e)
                }
            }

        })
    }

    fun getUserInfo(){
        val apiService = ApiRetrofit.getInstance().getApiService()
        addDisposable(apiService.getUserInfo(App.getApp().getToken()), object : BaseObserver<Any?>(baseView) {
            override fun onSuccess(data: BaseModel<Any?>?) {
                // The generic response is cast to BaseModel<UserBean> so the view can store its
                // data.
                baseView!!.getUserInfo(data as BaseModel<UserBean>)
            }

            override fun onError(e: String) {
                if (baseView != null)
                {
                    (baseView as EquipmentUpdateView).showError(e)
                }
            }

        })
    }
}
