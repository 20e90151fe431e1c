/*
 * Backs a form for adding or editing a person record. It sends requests for an upload policy, an
 * image upload, and the add or edit call, and passes each result or error message to the view. It
 * also builds wheel pickers for sex, height (100–240 cm), weight (25–200 kg) and birth date. The
 * get*Data methods fill a list and then open the matching picker, and the init methods read that
 * list, so they must run in that order. The sex picker stores its choice in sexStr, and picking a
 * height calls setWeightDate, which uses sexStr, so the suggested weight follows whichever sex was
 * chosen before the height.
 */
package com.welsatix.app.ui.popularzationScience.presenter

import android.content.Context
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.welsatix.app.App
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.http.api.ApiRetrofit
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.http.base.mvp.BaseObserver
import com.welsatix.app.http.base.mvp.BaseObserver2
import com.welsatix.app.http.base.mvp.BasePresenter
import com.welsatix.app.ui.popularzationScience.view.AddMedicalMemberInfoView
import com.welsatix.app.util.Utils
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AddMedicalMemberInfoPresenter(baseView: AddMedicalMemberInfoView?) : BasePresenter<AddMedicalMemberInfoView?>(baseView) {
    /**
     * Scratch variable for the height and weight loops; each iteration assigns a new instance, so
     * list entries are distinct objects. As a lateinit, reading it before either loop has run
     * throws.
     */
    lateinit var typeBean: TypeBean
    var sexData: ArrayList<String> = ArrayList()
    var heightList: ArrayList<TypeBean> = ArrayList()
    var height: ArrayList<String> = ArrayList()
    var weightList: ArrayList<TypeBean> = ArrayList()
    var weight: ArrayList<String> = ArrayList()
    private var pvTime: TimePickerView? = null
    var sexOptions: OptionsPickerView<*>? = null
    var heightOptions: OptionsPickerView<*>? = null
    var weightOptions: OptionsPickerView<*>? = null
    /**
     * Defaults to "男", so setWeightDate uses the first formula until the sex picker selects
     * another entry.
     */
    var sexStr: String = "男"

    //oss策略
    fun getpolicy(params: HashMap<String, String>) {
        // The raw response is cast without a runtime check to BaseModel<OssInfo> before the view
        // receives it.
        addDisposable(ApiRetrofit.getInstance().apiService.getpolicy(App.getApp().token, params),
                object : BaseObserver<Any?>(baseView) {
                    override fun onSuccess(ossInfoBaseModel: BaseModel<Any?>?) {
                        (baseView as AddMedicalMemberInfoView).getPolicy(ossInfoBaseModel as BaseModel<OssInfo>)
                    }

                    // As in every request here, errors reach the view only while baseView is
                    // non-null.
                    override fun onError(msg: String) {
                        if (baseView != null) {
                            (baseView as AddMedicalMemberInfoView).showError(msg)
                        }
                    }
                })
    }

    //上传图片
    fun upLoadImg(url: String, parts: List<MultipartBody.Part>) {
        // Sends to the base URL given by the caller, not the default instance, and uses
        // BaseObserver2, which hands back the untyped body.
        addDisposable(ApiRetrofit.getBaseUrlInstance(url).apiService.upLoadImg(parts),
                object : BaseObserver2<Any?>(baseView) {
                    override fun onSuccess(model: Any?) {
                        // Reads the whole response body into a string; a body can be consumed only
                        // once.
                        val string: String = (model as ResponseBody).string()
                        (baseView as AddMedicalMemberInfoView).upLoadImage(string)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            (baseView as AddMedicalMemberInfoView).showError(msg)
                        }
                    }
                })
    }

    //添加就诊人信息
    fun addMedicalPerson(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.addMedicalPerson(App.getApp()!!.token, params),
                object : BaseObserver<Any?>(baseView) {
                    // The !! throws if the model is null; only the server message reaches the
                    // view.
                    override fun onSuccess(result: BaseModel<Any?>?) {
                        (baseView as AddMedicalMemberInfoView).addMedicalPerson(result!!.message)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            (baseView as AddMedicalMemberInfoView).showError(msg)
                        }
                    }
                })
    }

    //编辑就诊人
    fun editMedicalPerson(params: HashMap<String, String>) {
        addDisposable(ApiRetrofit.getInstance().apiService.editMedicalPerson(App.getApp()!!.token, params),
                object : BaseObserver<Any?>(baseView) {
                    override fun onSuccess(result: BaseModel<Any?>?) {
                        (baseView as AddMedicalMemberInfoView).editMedicalPerson(result!!.message)
                    }

                    override fun onError(msg: String) {
                        if (baseView != null) {
                            (baseView as AddMedicalMemberInfoView).showError(msg)
                        }
                    }
                })
    }

    fun initSexOptionsPicker(context: Context, sex: TextView) {
        // options1 indexes sexData; the choice updates the label, the view and sexStr, which later
        // weight suggestions read.
        sexOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    sex.text = sexData[options1]
                    (baseView as AddMedicalMemberInfoView).setSex(sexData[options1])
                    sexStr = sexData[options1]
                }).setOptionsSelectChangeListener { options1, options2, options3 -> //返回的分别是三个级别的选中位置
                }.setItemVisibleCount(2).build<Any>()
        // The star-projected picker accepts only List<Nothing>, so the list is cast; the cast is
        // unchecked.
        sexOptions!!.setPicker(sexData as List<Nothing>)
        // The wheel always opens on index 0 ("男"), whatever sexStr currently holds.
        sexOptions!!.setSelectOptions(0)
        sexOptions!!.show()
    }

    fun getSexData(context: Context, sex: TextView) {
        // Rebuilt on each call, so the list always holds exactly two entries.
        sexData = ArrayList()
        sexData.add("男")
        sexData.add("女")
        initSexOptionsPicker(context, sex)
    }

    fun initHeightOptionsPicker(context: Context, type: TextView, heightStr: String) {
        // Reset on each call so reopening the picker does not append duplicate labels.
        height = ArrayList()
        heightOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    type.text = heightList[options1].value
                    (baseView as AddMedicalMemberInfoView).showHeight(heightList[options1])
                    // Values are the digit strings made in getHeightData, so toInt succeeds; each
                    // height pick recomputes the suggested weight.
                    setWeightDate(heightList[options1].value.toInt())
                }).setOptionsSelectChangeListener { options1, options2, options3 -> //返回的分别是三个级别的选中位置
                }.setItemVisibleCount(5).build<Any>()
        for (i in heightList.indices) {
            // Label is number plus unit, e.g. "170" + "厘米" gives "170厘米".
            height.add(heightList[i].value + heightList[i].key)
        }
        heightOptions!!.setPicker(height as List<Nothing>)
        // "0" means no height yet, so preselect 170
        var selected = -1
        for (i in heightList.indices) {
            // Matches by exact string: "165" stops at index 65; an empty or out-of-range string
            // matches nothing and leaves selected at -1.
            if (heightList[i].value == if (heightStr == "0") "170" else heightStr) {
                selected = i
                break
            }
        }
        heightOptions!!.setSelectOptions(selected)
        heightOptions!!.show()
    }

    /**
     * Suggested weight: (height − 80) × 0.7 for "男", otherwise (height − 70) × 0.6, rounded
     * half-up to whole kilograms. For example, 170 gives 63 on the first branch, and 171 gives 101
     * × 0.6 = 60.6, which rounds to 61, on the second.
     */
    fun setWeightDate(height: Int) {
        val typeBean = TypeBean()
        if (sexStr == "男") {
            val weight = ((height - 80) * 0.7)
            val bigDecimal = BigDecimal(weight).setScale(0, BigDecimal.ROUND_HALF_UP)
            // value carries the full sentence, e.g. "您的最佳体重为63", and key the unit; the view also
            // gets the bare number string.
            typeBean.value = "您的最佳体重为$bigDecimal"
            typeBean.key = "公斤"
            (baseView as AddMedicalMemberInfoView).showWeight(typeBean, bigDecimal.toString())
        } else {
            // Same steps as the first branch, only with the second formula.
            val weight = ((height - 70) * 0.6)
            val bigDecimal = BigDecimal(weight).setScale(0, BigDecimal.ROUND_HALF_UP)
            typeBean.value = "您的最佳体重为$bigDecimal"
            typeBean.key = "公斤"
            (baseView as AddMedicalMemberInfoView).showWeight(typeBean, bigDecimal.toString())
        }
    }

    fun initWeightOptionsPicker(context: Context, type: TextView, weightStr: String) {
        // Reset on each call for the same reason as the height labels.
        weight = ArrayList()
        weightOptions = OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
                    type.text = weightList[options1].value
                    (baseView as AddMedicalMemberInfoView).showWeight(weightList[options1], weightList[options1].value)
                }).setOptionsSelectChangeListener { options1, options2, options3 -> //返回的分别是三个级别的选中位置
                }.setItemVisibleCount(5)
                .isRestoreItem(false).build<Any>()
        for (i in weightList.indices) {
            weight.add(weightList[i].value + weightList[i].key)
        }
        weightOptions!!.setPicker(weight as List<Nothing>)
        var selected = -1
        for (i in weightList.indices) {
            // Exact string match: "60" selects index 35 (60 − 25); no match leaves -1.
            if (weightList[i].value == weightStr) {
                selected = i
                break
            }
        }
        weightOptions!!.setSelectOptions(selected)
        weightOptions!!.show()
    }

    fun getHeightData(context: Context, type: TextView, heightStr: String) {
        heightList = ArrayList()
        // Inclusive range, 141 entries, so an entry's index equals height − 100.
        for (i in 100..240) {
            typeBean = TypeBean()
            typeBean.key = "厘米"
            typeBean.value = i.toString()
            heightList.add(typeBean)
        }
        initHeightOptionsPicker(context, type, heightStr)
    }

    fun getWeightData(context: Context, type: TextView, weightStr: String) {
        weightList = ArrayList()
        // Inclusive range, 176 entries, so an entry's index equals weight − 25.
        for (i in 25..200) {
            typeBean = TypeBean()
            typeBean.key = "公斤"
            typeBean.value = i.toString()
            weightList.add(typeBean)
        }
        initWeightOptionsPicker(context, type, weightStr)
    }

    fun setBirthDate(context: Context, dateStr: String) {
        val selectedDate = Calendar.getInstance()
        // Uses the default locale and time zone; a non-empty dateStr must be in yyyy-MM-dd form.
        val formats = SimpleDateFormat("yyyy-MM-dd")
        if (dateStr != "") {
            // parse throws ParseException for text it cannot read as yyyy-MM-dd.
            selectedDate.time = formats.parse(dateStr)
        } else {
            // An empty string opens the picker on today's date.
            selectedDate.time = Date()
        }
        // The chosen date is formatted by Utils.getDate and passed to the view as the birth value.
        pvTime = TimePickerBuilder(context, OnTimeSelectListener { date, v ->
            val birth = Utils.getDate(date)
            (baseView as AddMedicalMemberInfoView).setBirth(birth)
        })
                .isCenterLabel(true)
                .setDate(selectedDate).setType(booleanArrayOf(true, true, true, false, false, false))
                .build()
        pvTime!!.show()
    }

}
