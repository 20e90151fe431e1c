/*
 * Drives an add-user screen. Each request method builds a Retrofit call, registers it with
 * addDisposable, and passes the reply or the error message to the AddUserView. Most calls use the
 * shared client and send the app token, while upLoadImg builds a client for the base URL it is
 * given and sends only the multipart parts. The picker methods work in pairs: getSexData and
 * getTypeData first rebuild their list and then call the matching init method. That method shows a
 * picker and reads the chosen index back from the same list. setBirthDate opens a year-month-day
 * selector that runs from a fixed earliest time to the current time.
 */
package com.welsatix.app.ui.user

import android.content.Context
import android.widget.EditText
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.welsatix.app.App
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import java.text.SimpleDateFormat
import java.util.Date
import okhttp3.MultipartBody
import org.feezu.liuli.timeselector.TimeSelector

class AddUserPresenter(baseView: AddUserView) : BasePresenter<AddUserView>(baseView) {

    /**
     * Options for the sex picker; the picker callback indexes it by the selected position, so it
     * must be filled before initSexOptionsPicker runs.
     */
    var sexData: ArrayList<String> = ArrayList()
    var sexOptions: OptionsPickerView<String>? = null
    var timeSelector: TimeSelector? = null
    var typeList: ArrayList<TypeBean> = ArrayList()
    var cityOptions: OptionsPickerView<String>? = null

    var category: ArrayList<String> = ArrayList()
    /**
     * Reassigned once per entry in getTypeData; reading it before getTypeData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var typeBean: TypeBean


    fun getpolicy(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.getpolicy(App.getApp().token, params)
        addDisposable(observable,
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The reply is cast to BaseModel<OssInfo> before it is handed to the view.
                    baseView!!.getPolicy(o as BaseModel<OssInfo>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }

            })
    }

    fun upLoadImg(url: String, parts: List<MultipartBody.Part>) {
        // Uses a client for the given base URL rather than the shared instance, and sends no
        // token.
        val observable = ApiRetrofit.getBaseUrlInstance(url).apiService.upLoadImg(parts)
        addDisposable(observable,
            object : BaseObserver2<Any>(baseView) {

                // BaseObserver2 passes the raw body, but success only notifies the view and passes
                // no payload.
                override fun onSuccess(o: Any?) {
                    baseView!!.upLoadImage()
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }

    fun resetAvatar(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.resetAvatar(App.getApp().token, params)
        addDisposable(
            observable,
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // Only the server message is forwarded; the reply is asserted non-null.
                    baseView!!.resetAvatar(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }

    fun resetInfo(params: HashMap<String, String>) {
        val observable = ApiRetrofit.getInstance().apiService.resetInfo(App.getApp()!!.token, params)
        addDisposable(
            observable,
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    baseView!!.resetInfo(o!!.message)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }

    fun getUserInfo() {
        val observable = ApiRetrofit.getInstance().apiService.getUserInfo(App.getApp().token)
        addDisposable(
            observable,
            object : BaseObserver<Any>(baseView) {
                override fun onSuccess(o: BaseModel<Any>?) {
                    // The reply is cast to BaseModel<UserBean> for the view.
                    baseView!!.getUserInfo(o as BaseModel<UserBean>)
                }

                override fun onError(msg: String) {
                    if (baseView != null) baseView!!.showError(msg)
                }
            })
    }

    fun initSexOptionsPicker(context: Context, sex: EditText) {
        // The selection is written both to the EditText and to the view, so the two stay in step.
        sexOptions = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            sex.setText(sexData[options1])
            baseView!!.setSex(sexData[options1])
        }
            .setOptionsSelectChangeListener { options1, option2, options3 ->
            }
            .setItemVisibleCount(2) //设置可见条目数
            .build<String>()
        sexOptions!!.setPicker(sexData as List<String>?)
        sexOptions!!.setSelectOptions(0) //设置选择项
        sexOptions!!.show()
    }

    //获取性别数据
    fun getSexData(context: Context, sex: EditText) {
        // A fresh list on each call keeps repeated openings from stacking duplicate entries.
        sexData = ArrayList()
        sexData.add("男")
        sexData.add("女")
        initSexOptionsPicker(context, sex)
    }


    /**
     * 选择导管类型
     */
    fun initTypeOptionsPicker(context: Context, type: EditText) {
        // Reset here for the same reason, because the loop below appends to it.
        category = ArrayList()
        cityOptions = OptionsPickerBuilder(context) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            type.setText(typeList[options1].value)
            baseView!!.showType(typeList[options1])
        }
            .setOptionsSelectChangeListener { options1, option2, options3 ->
            }
            .setItemVisibleCount(5) //设置可见条目数
            .build<String>()
        // category mirrors typeList in the same order, so a picker index means the same entry in
        // both; for example, index 1 shows "中长期置管" and passes the bean with key PICC.
        for (i in typeList.indices) {
            category.add(typeList[i].value)
        }
        cityOptions!!.setPicker(category as List<String>?)
        cityOptions!!.setSelectOptions(0) //设置选择项
        cityOptions!!.show()
    }

    //获取导管类型数据
    fun getTypeData(context: Context, type: EditText) {
        typeList = ArrayList()

        // Nine entries in order; key is the code carried by the bean, and value is the label the
        // picker shows.
        typeBean = TypeBean()
        typeBean.key = "empty"
        typeBean.value = "常规"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "PICC"
        typeBean.value = "中长期置管"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "AVF"
        typeBean.value = "动静脉内瘘"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "AVFM"
        typeBean.value = "血透"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "Midline"
        typeBean.value = "中线导管"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "PORT"
        typeBean.value = "上臂港"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "BREAST"
        typeBean.value = "乳腺癌术后"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "AVFB"
        typeBean.value = "动静脉内瘘围手术期"
        typeList.add(typeBean)

        typeBean = TypeBean()
        typeBean.key = "OTHER"
        typeBean.value = "其他"
        typeList.add(typeBean)

        initTypeOptionsPicker(context, type)
    }

    /**
     * 设置成员生日
     */
    fun setBirthDate(context: Context) {
        // The current time, in the selector's "yyyy-MM-dd HH:mm" form, becomes the latest
        // selectable value.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm") //日期格式;
        val date = Date()
        val nowDate: String = sdf.format(date)
        timeSelector = TimeSelector(context, { time ->
            val ti = time.substring(0, 10)
            baseView!!.setBirth(ti)
        }, "1921-01-01 00:00", nowDate)
        timeSelector!!.setMode(TimeSelector.MODE.YMD) //只显示 年月日
        timeSelector!!.show()
    }
}
