/*
 * Lets the signed-in user edit their avatar, nickname, age, sex and type, starting from the
 * profile cached in App. Picking an avatar starts a chain: onActivityResult previews the image and
 * asks the presenter for an upload policy, getPolicy uploads the first picked image, upLoadImage
 * sends the new avatar value, and resetAvatar writes it into the cached user. Saving the text
 * fields goes through resetInfo, then getUserInfo, which stores the fresh profile, posts a
 * resetInfo event if the type changed, and closes the screen. typeKey carries the chosen type code
 * between the picker callback and the save click.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Intent
import android.text.Editable
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.donkingliang.imageselector.utils.ImageSelector
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.bean.UserBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.user.AddUserPresenter
import com.welsatix.app.ui.user.AddUserView
import com.welsatix.app.util.RetrofitUtil

import java.io.File

class UpdateUserInfoActivity : BaseActivity<AddUserPresenter>(), AddUserView {
    // 图片地址集合
    var imagesList: ArrayList<String> = ArrayList()
    /**
     * The same code is passed to ImageSelector.start and checked in onActivityResult, so only
     * results from this picker are handled there.
     */
    private val REQUEST_CODE = 0x11
    /**
     * typeKey is the code sent on save and updated by showType, while typeKey2 keeps the code
     * loaded here so getUserInfo can tell whether the type was changed.
     */
    var typeKey = ""
    var typeKey2 = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_update_user_info

    }

    override fun createPresenter(): AddUserPresenter {
        return AddUserPresenter(this)
    }

    override fun initData() {
        setListener()
        findViewById<TextView>(R.id.search).text = "保存"
        findViewById<TextView>(R.id.mytitle).text = "个人信息"
        typeKey = App.getApp().userInfor.type
        typeKey2 = App.getApp().userInfor.type
        // Glide is only asked for a remote avatar when one is set, and head_male is shown if that
        // load fails.
        if (App.getApp().userInfor.avatar != null) {
            Glide.with(this).load(App.getApp().userInfor.avatar)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).error(R.mipmap.head_male).into(findViewById<ImageView>(R.id.user_head))
        }
        findViewById<EditText>(R.id.userName).text = Editable.Factory.getInstance().newEditable(App.getApp().userInfor.nickname)
        findViewById<EditText>(R.id.age).text = Editable.Factory.getInstance().newEditable(App.getApp().userInfor.age)
        findViewById<EditText>(R.id.sex).text = Editable.Factory.getInstance().newEditable(App.getApp().userInfor.sex)
        // The field shows a label while typeKey keeps the code, for example "PORT" shows 上臂港. A
        // code not listed here leaves the field as the layout set it.
        when (App.getApp().userInfor.type) {
            "PICC" -> findViewById<EditText>(R.id.type).text = Editable.Factory.getInstance().newEditable("中长期置管")
            "PORT" -> findViewById<EditText>(R.id.type).text = Editable.Factory.getInstance().newEditable("上臂港")
            "AVFM" -> findViewById<EditText>(R.id.type).text = Editable.Factory.getInstance().newEditable("血透")
            "AVFB" -> findViewById<EditText>(R.id.type).text = Editable.Factory.getInstance().newEditable("动静脉内瘘围手术期")
            "AVF" -> findViewById<EditText>(R.id.type).text = Editable.Factory.getInstance().newEditable("动静脉内瘘")
            "Midline" -> findViewById<EditText>(R.id.type).text = Editable.Factory.getInstance().newEditable("中线导管")
            "OTHER" -> findViewById<EditText>(R.id.type).text = Editable.Factory.getInstance().newEditable("其他")
            "BREAST" -> findViewById<EditText>(R.id.type).text = Editable.Factory.getInstance().newEditable("乳腺癌术后")
            "empty" -> findViewById<EditText>(R.id.type).text = Editable.Factory.getInstance().newEditable("常规")
        }


    }

    fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(R.id.user_head).setOnClickListener {
            ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setSingle(true)  //设置是否单选
                    .setViewImage(true) //是否点击放大图片查看
                    .setMaxSelectCount(1) // 图片的最大选择数量
                    .setSelected(imagesList) // 把已选的图片传入默认选中。
                    .start(this, REQUEST_CODE); // 打开相册
        }
        // The sex and type pickers receive the field itself. A chosen type also comes back through
        // showType, which updates only typeKey.
        findViewById<EditText>(R.id.sex).setOnClickListener {
            mPresenter.getSexData(this, findViewById(R.id.sex))
        }
        findViewById<EditText>(R.id.type).setOnClickListener {
            mPresenter.getTypeData(this, findViewById(R.id.type))
        }
        findViewById<EditText>(R.id.age).setOnClickListener {
            mPresenter.setBirthDate(this)
        }
        // The map holds the displayed text for age, nickname and sex, but the code in typeKey for
        // type. A successful save is reported through resetInfo.
        findViewById<TextView>(R.id.search).setOnClickListener {
            var map = HashMap<String, String>()
            map["age"] = findViewById<EditText>(R.id.age).text.toString()
            map["nickname"] = findViewById<EditText>(R.id.userName).text.toString()
            map["sex"] = findViewById<EditText>(R.id.sex).text.toString()
            map["type"] = typeKey
            mPresenter.resetInfo(map)
        }
    }

    override fun setSex(sex: String) {

    }

    /**
     * This uses imagesList.get(0), so it relies on onActivityResult having stored a non-empty
     * selection before it called getpolicy.
     */
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        val url = ossInfo.data.host
        mPresenter.upLoadImg(url, RetrofitUtil.toRequestOfFrom(ossInfo, imagesList.get(0)))
    }

    /**
     * Called after the upload finishes, it sends whatever RetrofitUtil.user_avatar holds as the
     * new avatar.
     */
    override fun upLoadImage() {
        var map = HashMap<String, String>()
        map["avatar"] = RetrofitUtil.user_avatar
        mPresenter.resetAvatar(map)
    }

    /**
     * The cached user is changed in place and saved again, so the local copy matches the server
     * without reloading it.
     */
    override fun resetAvatar(message: String) {
        showToast(message)
        val user = App.getApp().userInfor
        user.avatar = RetrofitUtil.user_avatar
        App.getApp().saveUserInfor(user)
    }

    /**
     * The whole profile is fetched again instead of patching the cache, and getUserInfo then
     * closes the screen.
     */
    override fun resetInfo(message: String) {
        showToast(message)
        mPresenter.getUserInfo()
    }

    override fun showType(typeBean: TypeBean) {
        typeKey = typeBean.key
    }

    override fun setBirth(birth: String) {
        findViewById<EditText>(R.id.age).text = Editable.Factory.getInstance().newEditable(birth)
    }

    override fun getUserInfo(userInfo: BaseModel<UserBean>) {
        App.getApp().saveUserInfor(userInfo.data)
        // For example, loaded "PICC" and saved "PORT" posts true, while an unchanged code posts
        // nothing. The screen closes in both cases.
        if(typeKey2!=typeKey){
            LiveEventBus.get(Constants.resetInfo, Boolean::class.java).post(true)
        }
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code and a non-null Intent are checked here.
        if (requestCode == REQUEST_CODE && data != null) {
            val images: List<String>? = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
            imagesList = images as java.util.ArrayList<String>
            // The picked file is shown at once as a circle, before any upload has taken place.
            Glide.with(this).load(File(imagesList.get(0))).apply(RequestOptions.bitmapTransform(CircleCrop())).into(findViewById<ImageView>(R.id.user_head))
            var map = HashMap<String, String>()
            // The "USER_AVATAR" type asks for a policy for avatar uploads, and the reply arrives
            // in getPolicy.
            map["type"] = "USER_AVATAR"
            mPresenter.getpolicy(map)

        }
    }
}
