/*
 * Provides a form that adds a new medical member or edits an existing one, depending on the "type"
 * extra; only "edit" prefills the form from a bean extra. The presenter opens the sex, height,
 * weight and birth pickers and reports choices back through showHeight, showWeight, setSex and
 * setBirth. Choosing an avatar triggers a chain of calls: onActivityResult previews it and
 * requests an upload policy, getPolicy uploads the first selected file, and upLoadImage stores the
 * resulting avatar. Save sends all fields as strings to addMedicalPerson or editMedicalPerson, and
 * the presenter's reply shows a toast and closes the screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.content.Intent
import android.text.Editable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.donkingliang.imageselector.utils.ImageSelector
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.presenter.AddMedicalMemberInfoPresenter
import com.welsatix.app.ui.popularzationScience.view.AddMedicalMemberInfoView
import com.welsatix.app.util.RetrofitUtil
import kotlinx.android.synthetic.main.activity_edit_medical_member.*

import java.io.File
import java.math.BigDecimal

class EditMedicalMemberActivity : BaseActivity<AddMedicalMemberInfoPresenter>(), AddMedicalMemberInfoView {

    /**
     * The selector receives this list as the preselection, and index 0 is the file that is
     * uploaded.
     */
    var imagesList = ArrayList<String>()//保存选择的图片
    private val REQUEST_CODE = 0x11
    private var bean = MedicalPersonBean()
    private var type = ""
    /**
     * The height and weight defaults seed the pickers in add mode and are sent unchanged if the
     * user never picks.
     */
    private var heightStr = "170"
    private var weightStr = "60"
    /**
     * This holds the value that save sends, so saving before an upload finishes sends the previous
     * avatar, or an empty one when adding.
     */
    private var avatar = ""


    override fun createPresenter() = AddMedicalMemberInfoPresenter(this)

    override fun getLayoutId() = R.layout.activity_edit_medical_member

    override fun initData() {
        setListener()

        search.text = "保存"
        mytitle.text = "个人信息"

        // A missing extra throws here, and any value other than "edit" means add mode.
        type = intent.getStringExtra("type")!!

        if (type == "edit") {
            bean = intent.getSerializableExtra("bean") as MedicalPersonBean
            avatar = bean.avatar

            Glide.with(mContext!!).load(bean.avatar)
                .error(R.mipmap.head_male)
                .apply(RequestOptions.bitmapTransform(CircleCrop())) //圆形图片
                .into(user_head)

            heightStr = bean.height.toString()
            // A weight of 60.50 becomes "60.5", and a null weight becomes "0".
            weightStr = bean.weight?.stripTrailingZeros()?.toPlainString() ?: "0"

            birth.text = Editable.Factory.getInstance().newEditable(bean.birthday)
            userName.text = Editable.Factory.getInstance().newEditable(bean.nickname)
            sex.text = bean.sex
            // Only a non-empty sex is passed on, so the presenter's sex picker keeps its own value
            // otherwise.
            if (!bean.sex.isNullOrEmpty()) mPresenter.sexStr = bean.sex
            height.text = heightStr + "厘米"
            weight.text = weightStr + "公斤"
        }
    }

    fun setListener() {
        back.setOnClickListener {
            onBackPressed()
        }

        user_head.setOnClickListener {
            ImageSelector.builder()
                .useCamera(true)
                .setSingle(true)
                .setViewImage(true)
                .setMaxSelectCount(1)
                .setSelected(imagesList)
                .start(this, REQUEST_CODE)
        }

        sex.setOnClickListener {
            mPresenter.getSexData(this, sex)
        }

        height.setOnClickListener {
            mPresenter.getHeightData(this, height, heightStr)
        }

        weight.setOnClickListener {
            mPresenter.getWeightData(this, weight, weightStr)
        }

        birth.setOnClickListener {
            // The current birth text is passed so the date picker can start from it.
            mPresenter.setBirthDate(this, birth.text.toString())
        }

        search.setOnClickListener {
            if (type == "edit") {
                val map = HashMap<String,String>()
                map["id"] = bean.id
                map["avatar"] = avatar
                map["birthday"] = birth.text.toString()
                map["nickname"] = userName.text.toString()
                map["sex"] = sex.text.toString()
                // heightStr and weightStr hold only the numbers, without the unit text shown in
                // the views.
                map["height"] = heightStr
                map["weight"] = weightStr

                bean.avatar = avatar
                bean.id = bean.id
                // BigDecimal and toInt throw on non-numeric strings, so the pickers must store
                // plain numbers.
                bean.weight = BigDecimal(weightStr)
                bean.height = heightStr.toInt()
                bean.nickname = userName.text.toString()
                bean.birthday = birth.text.toString()
                bean.sex = sex.text.toString()

                // The updated bean is posted before the server replies, so listeners see the
                // change even if the edit request later fails.
                LiveEventBus.get("person",MedicalPersonBean::class.java).post(bean)

                mPresenter.editMedicalPerson(map)
            } else {
                val map = HashMap<String,String>()
                map["avatar"] = avatar
                map["birthday"] = birth.text.toString()
                map["nickname"] = userName.text.toString()
                map["sex"] = sex.text.toString()
                map["height"] = heightStr
                map["weight"] = weightStr
                mPresenter.addMedicalPerson(map)
            }
        }
    }

    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        // This reads imagesList[0], so it relies on getpolicy being requested only after an image
        // was picked.
        mPresenter.upLoadImg(
            ossInfo.data.host,
            RetrofitUtil.toRequestOfFrom(ossInfo, imagesList[0])
        )
    }

    override fun upLoadImage(data: String) {
        // An empty response means success, and the stored avatar comes from
        // RetrofitUtil.user_avatar rather than from the response.
        if (data == "") {
            avatar = RetrofitUtil.user_avatar
        } else
            showToast("上传失败")
    }

    override fun addMedicalPerson(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun editMedicalPerson(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun showHeight(typeBean: TypeBean) {
        height.text = typeBean.value + typeBean.key
        // The view shows the value followed by the key, such as the unit, while only the value is
        // kept for saving.
        heightStr = typeBean.value
    }

    override fun showWeight(typeBean: TypeBean,num:String) {
        weight.text = typeBean.value + typeBean.key
        // The saved weight comes from num, not from typeBean.value.
        weightStr = num
    }

    override fun setBirth(birthStr: String) {
        birth.text = birthStr
    }

    override fun setSex(sexStr: String) {
        sex.text = sexStr
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            // With no result data nothing changes and the current avatar stays.
            if (data == null) {
                return
            }
            var tempList = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)

            // A camera shot and a gallery pick both replace the current list.
            // Index 0 is what gets previewed and uploaded.
            if (data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false)) {
                imagesList.clear()
                imagesList.addAll(tempList!!)
            } else {
                imagesList = tempList!!
            }

            // The local file is previewed at once, before any upload has happened.
            Glide.with(this).load(File(imagesList[0]))
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .into(user_head)

            val map = HashMap<String, String>()
            // The policy response arrives in getPolicy, which starts the actual upload.
            map["type"] = "USER_AVATAR"
            mPresenter.getpolicy(map)
        }
    }
}
