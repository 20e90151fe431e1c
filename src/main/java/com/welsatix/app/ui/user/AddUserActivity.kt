/*
 * Collects a new user's avatar, nickname, birth date, sex and type, and sends them through the
 * presenter. Tapping the head image opens the picker. onActivityResult then stores the chosen
 * path, previews it in a circle and asks for an upload policy. getPolicy uploads the first image,
 * and upLoadImage submits the avatar value held in RetrofitUtil. Choosing sex, type or birth date
 * goes through presenter callbacks that re-run setBtnCanClick. Finish submits the fields, and
 * resetInfo then fetches user info, which getUserInfo saves before opening MainActivity.
 */
package com.welsatix.app.ui.user

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.donkingliang.imageselector.utils.ImageSelector
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.bean.UserBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.MainActivity
import com.welsatix.app.util.RetrofitUtil
import java.io.File

class AddUserActivity : BaseActivity<AddUserPresenter>(), AddUserView {

    /**
     * Paths returned by the picker, passed back to it as the preselection; each picker result
     * replaces the whole list.
     */
    var imagesList: ArrayList<String> = ArrayList()
    /**
     * Lets onActivityResult recognise results coming from the image picker.
     */
    private val REQUEST_CODE = 17
    /**
     * Set only by showType and sent as "type" instead of the type field's text; stays empty until
     * a type is chosen.
     */
    var typeKey = ""


    override fun createPresenter(): AddUserPresenter {
        return AddUserPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_user
    }

    override fun initData() {
        setListener()
        // The back control is hidden, so this screen shows no back button of its own.
        findViewById<RelativeLayout>(R.id.back).visibility = View.GONE
    }

    /**
     * 设置各项点击事件
     */
    fun setListener() {

        findViewById<ImageView>(R.id.user_head).setOnClickListener {

            ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setSingle(true) //设置是否单选
                    .setViewImage(true) //是否点击放大图片查看
                    .setMaxSelectCount(1) // 图片的最大选择数量
                    .setSelected(imagesList) // 把已选的图片传入默认选中。
                    .start(this, REQUEST_CODE); // 打开相册

        }


        findViewById<EditText>(R.id.userName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {



            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Re-checks on every edit, so the finish button's look follows the name field
                // while typing.
                setBtnCanClick()
            }
        })

        findViewById<EditText>(R.id.sex).setOnClickListener {
            var text = findViewById<EditText>(R.id.sex)
            // The sex field itself is handed to the presenter together with the activity.
            mPresenter.getSexData(this, text)
        }


        findViewById<EditText>(R.id.type).setOnClickListener {
            var text = findViewById<EditText>(R.id.type)
            mPresenter.getTypeData(this, text)
        }


        findViewById<EditText>(R.id.age).setOnClickListener {
            mPresenter.setBirthDate(this)
        }


        findViewById<Button>(R.id.finish).setOnClickListener {


            var params = HashMap<String, String>()
            // The age value is whatever text setBirth last wrote into the age field.
            params.put("age", findViewById<EditText>(R.id.age).getText().toString())
            params.put("nickname", findViewById<EditText>(R.id.userName).getText().toString())
            params.put("sex", findViewById<EditText>(R.id.sex).getText().toString())
            // Sends the stored key, not the text shown in the type field.
            params.put("type", typeKey)
            mPresenter.resetInfo(params)

        }


    }

    /**
     * 判断可否点击
     */
    fun setBtnCanClick(){
        // Passes true only when all four fields are non-empty. For example, a filled name, age and
        // sex with an empty type gives false.
        App.getApp().setBtnbg(findViewById(R.id.finish),
                if (findViewById<EditText>(R.id.userName).getText().isNotEmpty()
                        && findViewById<EditText>(R.id.age).getText().isNotEmpty()
                        && findViewById<EditText>(R.id.sex).getText().isNotEmpty()
                        && findViewById<EditText>(R.id.type).getText().isNotEmpty())
                    true
                else
                    false)
    }

    /**
     * 获取oss上传图片信息
     */
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        // Uses the policy's host as the upload target. The file comes from the first picked path
        // and throws if imagesList is empty.
        var objectKey = ossInfo.getData().getHost()
        var file = RetrofitUtil.toRequestOfFrom(ossInfo, imagesList.get(0)!!)

        mPresenter.upLoadImg(objectKey, file)

    }

    /**
     * 上传图片结果
     */
    override fun upLoadImage() {
        var params = HashMap<String, String>()
        // The avatar value is read from RetrofitUtil.user_avatar rather than from this callback.
        params.put("avatar", RetrofitUtil.user_avatar)
        mPresenter.resetAvatar(params)
    }

    /**
     * 头像上传完成，后的回显
     */
    override fun resetAvatar(message: String) {
        showToast(message)
    }

    /**
     * 提交用户信息，后的回显
     */
    override fun resetInfo(message: String) {
        showToast(message)
        // Continues the chain: the fetched info arrives in getUserInfo.
        mPresenter.getUserInfo()
    }

    override fun showType(typeBean: TypeBean) {
        // Throws if the chosen type or its key is null.
        typeKey = typeBean!!.key!!
        setBtnCanClick()
    }

    override fun setBirth(birth: String) {
        // Writes the birth string into the age field, which the button check and the finish params
        // both read.
        findViewById<EditText>(R.id.age).setText(Editable.Factory.getInstance().newEditable(birth))
        setBtnCanClick()
    }

    override fun setSex(sex: String) {
        setBtnCanClick()
    }

    override fun getUserInfo(userInfo: BaseModel<UserBean>) {
        // Saves the returned user data before navigating, so MainActivity starts after the save.
        App.getApp().saveUserInfor(userInfo.getData())
        startActivity(MainActivity::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; only missing data skips the upload.
        if (requestCode == REQUEST_CODE && data != null) {
            // 获取选择器返回的数据
            val images = data.getStringArrayListExtra("select_result")
            // The picked or taken picture replaces the list; the preview and the upload both use
            // the first entry. Throws if the picker returned no "select_result" list.
            imagesList = images!!
            Glide.with(this)
                    .load(File(imagesList!![0]))
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(findViewById(R.id.user_head))
            var params = HashMap<String, String>()
            params.put("type", "USER_AVATAR")
            // Requests an avatar upload policy; the flow resumes in getPolicy.
            mPresenter.getpolicy(params)

        }
    }

    override fun hideSoftByEditViewIds(): IntArray {
        // Lists the same four form fields as filterViewByIds, here by id.
        return intArrayOf(findViewById<EditText>(R.id.userName).id,
                            findViewById<EditText>(R.id.age).id,
                            findViewById<EditText>(R.id.sex).id,
                            findViewById<EditText>(R.id.type).id)
    }

    override fun filterViewByIds(): Array<View> {
        return arrayOf(findViewById<EditText>(R.id.userName),
                        findViewById<EditText>(R.id.age),
                        findViewById<EditText>(R.id.sex),
                        findViewById<EditText>(R.id.type))
    }
}
