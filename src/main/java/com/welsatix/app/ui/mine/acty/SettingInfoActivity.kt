/*
 * Collects real-name and bank details with front and back ID card photos, then sends them for
 * wallet verification. If the passed WalletBean already has an id number, the fields and stored
 * card images are filled in from it. Each photo goes through a chain of steps: the ID-card camera
 * returns a local path in onActivityResult, which requests an upload policy. getPolicy then
 * uploads that side's file, and upLoadImage records its URL. imageType and the two path fields are
 * the state shared along this chain. Submit checks the phone format, the id number and that both
 * URLs exist before calling walletVerify.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.example.library.BandCardEditText
import com.welsatix.app.R
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.WalletBean
import com.welsatix.app.bean.WalletVerifyBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.SettingInfoPresenter
import com.welsatix.app.ui.mine.view.SettingInfoView
import com.welsatix.app.util.IDCard
import com.welsatix.app.util.RetrofitUtil
import com.wildma.idcardcamera.camera.IDCardCamera

class SettingInfoActivity : BaseActivity < SettingInfoPresenter >(), SettingInfoView {
    override fun createPresenter() = SettingInfoPresenter(this)
    /**
     * Set in onActivityResult and carried through the policy and upload callbacks as their type
     * argument.
     */
    private var imageType = 0 //0正面 1反面
    private lateinit var imagePath: String
    /**
     * Local file paths of the latest capture of each side, read by getPolicy when uploading.
     */
    private var frontImagePath = ""
    private var backImagePath = ""
    /**
     * Remote URLs of each side; both must be non-empty before submit sends anything.
     */
    private lateinit var frontImageUrl: String
    private lateinit var backImageUrl: String
    private lateinit var bean: WalletBean
    override fun getLayoutId(): Int {
        return R.layout.activity_setting_info
    }
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "信息设置"
        // The lateinit fields get empty values first, so later comparisons see strings instead of
        // throwing.
        imagePath = ""
        frontImageUrl = ""
        backImageUrl = ""
        bean = intent.getSerializableExtra("bean")as WalletBean
        // Only an account with a stored id number is prefilled. Its stored image URLs count as
        // uploaded, so submit passes without new photos.
        if (bean.idNo != null && bean.idNo != ""){
            frontImageUrl = bean.idCardFront
            backImageUrl = bean.idCardBack
            findViewById<ImageView>(R.id.img_front).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.local_front_lay).visibility = View.GONE
            Glide.with(this)
                    .load(frontImageUrl)
                    .into(findViewById(R.id.img_front))
            findViewById<ImageView>(R.id.img_back).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.local_back_lay).visibility = View.GONE
            Glide.with(this)
                    .load(backImageUrl)
                    .into(findViewById(R.id.img_back))
            findViewById<EditText>(R.id.bankOfDeposit).setText(Editable.Factory.getInstance().newEditable(bean.bankName))
            findViewById<BandCardEditText>(R.id.bankCardNumber).setText(Editable.Factory.getInstance().newEditable(bean.bankNo))
            findViewById<EditText>(R.id.idCard).setText(Editable.Factory.getInstance().newEditable(bean.idNo))
            findViewById<EditText>(R.id.name).setText(Editable.Factory.getInstance().newEditable(bean.realName))
            findViewById<EditText>(R.id.bankOfDeposit).setText(Editable.Factory.getInstance().newEditable(bean.bankName))
        }

        initListener()
    }

    private fun initListener(){
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<LinearLayout>(R.id.idcard_front).setOnClickListener {
            // The number given to openCamera comes back as requestCode in onActivityResult: 1 for
            // the front and 2 for the back.
            val idCardCamera = IDCardCamera.create(this)
            idCardCamera.openCamera(1)
        }
        findViewById<LinearLayout>(R.id.idcard_back).setOnClickListener {
            val idCardCamera = IDCardCamera.create(this)
            idCardCamera.openCamera(2)
        }
        findViewById<TextView>(R.id.submit).setOnClickListener {
            // Accepts eleven digits with the listed prefixes; for example, 13812345678 matches as
            // 138 followed by eight digits. The regex is rebuilt on each tap.
            val REGEX_MOBILE = "^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}$".toRegex()
            if (REGEX_MOBILE.matches(findViewById<EditText>(R.id.phone).text)) {//手机号验证
                //验证身份证号码
                if (IDCard.IDCardValidate(findViewById<EditText>(R.id.idCard).text.toString()) == "YES") {
                    if (frontImageUrl != "" && backImageUrl != ""){
                        val verifyBean = WalletVerifyBean()
                        verifyBean.bankName = findViewById<EditText>(R.id.bankOfDeposit).text.toString()
                        verifyBean.bankNo = findViewById<BandCardEditText>(R.id.bankCardNumber).text.toString()
                        verifyBean.idCardBack = backImageUrl
                        verifyBean.idCardFront = frontImageUrl
                        verifyBean.idNo = findViewById<EditText>(R.id.idCard).text.toString()
                        verifyBean.realName = findViewById<EditText>(R.id.name).text.toString()
                        mPresenter.walletVerify(verifyBean)
                    }else{
                        showError("您的身份证照片不完整")
                    }

                } else {
                    showError(IDCard.IDCardValidate(findViewById<EditText>(R.id.idCard).text.toString()))
                }
            } else {
                showError("请输入正确的手机号！")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //获取图片路径，显示图片
        if (resultCode == 17) {
            imagePath = IDCardCamera.getImagePath(data)
            if (!TextUtils.isEmpty(this.imagePath)) {
                when (requestCode) {
                    1 -> {
                        findViewById<ImageView>(R.id.img_front).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.local_front_lay).visibility = View.GONE
                        Glide.with(this)
                                .load(this.imagePath)
                                .into(findViewById(R.id.img_front))
                        frontImagePath = this.imagePath
                        imageType = 0
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.img_back).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.local_back_lay).visibility = View.GONE
                        Glide.with(this)
                                .load(this.imagePath)
                                .into(findViewById(R.id.img_back))
                        backImagePath = this.imagePath
                        imageType = 1
                    }
                }
                // A new upload policy of type ID_CARD is requested for each capture, and imageType
                // is passed with it so the callbacks know which side is meant.
                val map1 = HashMap<String, String>()
                map1["type"] = "ID_CARD"
                mPresenter.getpolicy(map1, imageType)
            }
        }
    }

    /**
     * The path of the side given by type is read when this callback runs, so that side's most
     * recent capture is the one uploaded.
     */
    override fun getPolicy(ossInfo: BaseModel<OssInfo>, type: Int) {
        mPresenter.upLoadImg(ossInfo.data.host,
                RetrofitUtil.toRequestOfFrom(ossInfo, if (type == 0) frontImagePath else backImagePath), type)
    }

    /**
     * An empty data string counts as success, and that side's URL is taken from
     * RetrofitUtil.user_avatar; type 0 is the front and anything else the back. A failure keeps
     * the side's previous URL, so a side never uploaded still blocks submit.
     */
    override fun upLoadImage(data: String, type: Int) {
        if (data == "") {
            if (type == 0) {
                this.frontImageUrl = RetrofitUtil.user_avatar
            }else{
                this.backImageUrl = RetrofitUtil.user_avatar
            }
        } else {
            showToast("上传失败")
        }
    }

    /**
     * The server message is shown and the screen closes through onBackPressed.
     */
    override fun walletVerify(message: String) {
        showToast(message)
        onBackPressed()
    }
}
