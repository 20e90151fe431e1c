/*
 * Screen for starting a new case record. The user picks one of three case types, optionally picks
 * images, and is then sent on to the matching detail screen. The radio group sets caseType and the
 * image limit, and the photo button checks permissions before opening the image selector. Both the
 * write-by-hand button and the selector's result build the same bundle and finish this screen.
 * imagesList is shared by these steps and is emptied after each hand-off.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RadioButton

import com.donkingliang.imageselector.utils.ImageSelector
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.IntroductionDialog
import com.welsatix.app.widget.dialog.PermissionDialog
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions

import kotlinx.android.synthetic.main.activity_add_case.*

class AddCaseActivity : BaseActivity<SciencePresenter>(), ScienceView {
    // Paths of chosen images. They are passed to the selector as its preselection and forwarded to
    // the detail screen.
    private var imagesList: ArrayList<String> = arrayListOf()
    // Ties the selector launched in choosePhoto to the result handled in onActivityResult.
    private val REQUEST_CODE = 0x11
    private var person: MedicalPersonBean = MedicalPersonBean()

    override fun getLayoutId(): Int {
        return R.layout.activity_add_case
    }

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        mytitle.text = "新建病例"
        // The person extra must be present and must be a MedicalPersonBean, or this cast throws.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        initListener()
    }

    private fun initListener() {
        back.setOnClickListener { onBackPressed() }

        // Case type 1 allows a single image, while types 0 and 2 allow nine. The initial values of
        // caseType and maxNum match type 0.
        radio1.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.textview1 -> {
                    setTvBg(textview1)
                    caseType = 0
                    maxNum = 9
                }
                R.id.textview2 -> {
                    setTvBg(textview2)
                    caseType = 1
                    maxNum = 1
                }
                R.id.textview3 -> {
                    setTvBg(textview3)
                    caseType = 2
                    maxNum = 9
                }
            }
        }
        takephoto.setOnClickListener {
            val context: Context = this
            // When Utils.checkPermission reports the permissions missing, a PermissionDialog
            // explains the need. On API 23 and later, a runtime request for storage and camera
            // follows; once it is granted, the selector opens and the dialog is dismissed.
            if (!Utils.checkPermission(context, Utils.permissionsREAD)) {
                dialog = PermissionDialog(
                    mContext,
                    "存储，相机",
                    "用于读取或者拍摄设置病历本，体检报告等存储文件，您还可以通过“设置-隐私设置”查看更多的权限说明和进行相应设置不授权该权限将不能添加文件图片相关内容，不影响您使用App"
                )
                dialog!!.show()
                if (Build.VERSION.SDK_INT >= 23) {
                    Acp.getInstance(context)
                        .request(
                            AcpOptions.Builder()
                                .setPermissions(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                                )
                                .build(), object : AcpListener {
                                override fun onGranted() {
                                    choosePhoto()
                                    dialog!!.dismiss()
                                }

                                // Denial does nothing here, so the dialog stays shown and no
                                // selector opens.
                                override fun onDenied(permissions: MutableList<String>) {

                                }
                            })
                }
            } else {
                choosePhoto()
            }
        }
        write_hand.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("caseType", caseType)
            bundle.putSerializable("person", person)
            bundle.putString("type", "add")
            bundle.putStringArrayList("imagesList", imagesList)
            // caseType picks the detail screen: 0 outpatient, 1 purchase, 2 examination. Each
            // choice also finishes this activity.
            when (caseType) {
                0 -> {
                    startActivity(AddOutpatientDetialActivity::class.java, bundle)
                    finish()
                }
                1 -> {
                    startActivity(AddPurchaseDetialActivity::class.java, bundle)
                    finish()
                }
                2 -> {
                    startActivity(AddExaminationActivity::class.java, bundle)
                    finish()
                }
            }
            // Emptied after the hand-off so a later selection starts from nothing.
            imagesList.clear()
        }
        indoucation.setOnClickListener {
            IntroductionDialog(mContext!!).show()
        }
    }

    private var caseType = 0
    var dialog: PermissionDialog? = null

    private var maxNum = 9

    // maxNum is read when the selector opens, so the limit follows the case type chosen before the
    // tap. imagesList is preselected so earlier picks appear checked.
    fun choosePhoto() {
        ImageSelector.builder()
            .useCamera(true) // 设置是否使用拍照
            .setSingle(false) //设置是否单选
            .setViewImage(true) //是否点击放大图片查看
            .setMaxSelectCount(maxNum) // 图片的最大选择数量
            .setSelected(imagesList) // 把已选的图片传入默认选中。
            .start(this, REQUEST_CODE) // 打开相册
    }

    // Resets all three buttons to the plain text colour with no background, then highlights only
    // the chosen one.
    private fun setTvBg(tv: RadioButton) {
        textview1.background = null
        textview1.setTextColor(resources.getColor(R.color.main_text));
        textview2.background = null
        textview2.setTextColor(resources.getColor(R.color.main_text));
        textview3.background = null
        textview3.setTextColor(resources.getColor(R.color.main_text));
        tv.setTextColor(resources.getColor(R.color.white));
        tv.setBackgroundResource(R.drawable.switch_button_case_typeselector);

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            val images = data.getStringArrayListExtra("select_result")
            val isCameraImage = data.getBooleanExtra("is_camera_image", false)
            // A camera result holds only the new shot, so it is appended. A gallery result is
            // taken as the whole selection, since the selector was seeded with imagesList, and
            // replaces it. For example, two picked images plus one photo give three paths.
            if (isCameraImage) {
                // select_result is asserted present, so a result without it throws here or in the
                // else branch.
                imagesList.addAll(images!!)
            } else {
                imagesList = images!!
            }
            // Builds the same bundle as the write-by-hand button, so picking images goes straight
            // on to the detail screen for the current caseType.
            val bundle = Bundle()
            bundle.putInt("caseType", caseType)
            bundle.putSerializable("person", person)
            bundle.putString("type", "add")
            bundle.putStringArrayList("imagesList", imagesList)
            when (caseType) {
                0 -> {
                    startActivity(AddOutpatientDetialActivity::class.java, bundle)
                    finish()
                }
                1 -> {
                    startActivity(AddPurchaseDetialActivity::class.java, bundle)
                    finish()
                }
                2 -> {
                    startActivity(AddExaminationActivity::class.java, bundle)
                    finish()
                }
            }
            imagesList.clear()

        }
    }
}
