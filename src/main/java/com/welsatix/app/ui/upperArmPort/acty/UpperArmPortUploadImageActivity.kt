/*
 * Lets the user pick up to three photos, uploads each one using a storage policy fetched first,
 * then submits the resulting URLs with an optional remark. The submit button requests the policy,
 * and getPolicy starts one upload per image. Each upLoadImage callback counts down uploadsLeft,
 * and the last one calls uploadData, whose success handler finishes the screen. imagesList holds
 * the local paths, and Constants.uploadImgList is a shared list of uploaded URLs that is cleared
 * at each reset point.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.donkingliang.imageselector.utils.ImageSelector
import com.welsatix.app.R
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.ImageAdapter
import com.welsatix.app.ui.upperArmPort.presenter.UpperArmPortUploadImagePresenter
import com.welsatix.app.ui.upperArmPort.view.UpperArmPortUploadImageView
import com.welsatix.app.util.RetrofitUtil

class UpperArmPortUploadImageActivity : BaseActivity<UpperArmPortUploadImagePresenter>(), UpperArmPortUploadImageView {

    private lateinit var mAdapter: ImageAdapter

    /**
     * Matched in onActivityResult so that only results from the image selector change imagesList.
     */
    private val REQUEST_CODE = 17
    /**
     * Outstanding upload responses: with 3 images it goes 3, 2, 1, 0, and the submission happens
     * on the third response.
     */
    private var uploadsLeft = 0

    /**
     * The adapter is rebuilt on every resume, so a list replaced in onActivityResult is shown when
     * the user returns from the selector.
     */
    override fun onResume() {
        super.onResume()

        findViewById<RecyclerView>(R.id.rvImage).layoutManager = GridLayoutManager(this,3)

        mAdapter = ImageAdapter(this,0)

        findViewById<RecyclerView>(R.id.rvImage).adapter = mAdapter


        mAdapter.refresh(imagesList)

        // uploadImgList is empty until the photos are sent, so the same index is removed there
        // only when it exists.
        mAdapter.setOnItemDeleteClickListener {
            imagesList.removeAt(it)
            if (it < Constants.uploadImgList.size) {
                Constants.uploadImgList.removeAt(it)
            }
            mAdapter.notifyDataSetChanged()
        }

        mAdapter.setOnItemClickListener {
            // Only a click at index imagesList.size, one past the last photo, opens the selector;
            // clicks on existing photos do nothing here.
            if (it == imagesList.size) {
                ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setSingle(false) //设置是否单选
                    .setViewImage(true) //是否点击放大图片查看
                    .setMaxSelectCount(3) // 图片的最大选择数量
                    .setSelected(imagesList) // 把已选的图片传入默认选中。
                    .start(this, REQUEST_CODE); // 打开相册
            }
        }
    }

    /**
     * The shared URL list is emptied when the screen closes, so its URLs do not carry over to the
     * next use.
     */
    override fun onDestroy() {
        super.onDestroy()

        Constants.uploadImgList.clear()
    }

    override fun createPresenter(): UpperArmPortUploadImagePresenter {
        return UpperArmPortUploadImagePresenter(this)
    }

    var imagesList = ArrayList<String>()


    override fun getLayoutId(): Int {
        return R.layout.activity_upperarmport_uploadimg
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "置港部位上传"

        setListener()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.submit).setOnClickListener {
            if (imagesList.size==0){
                showToast("请上传您的置港部位照片")
            }else{
                // The list is emptied before uploading, so uploadData joins only this round's URLs
                // and not those of an earlier attempt.
                Constants.uploadImgList.clear()
                val map = HashMap<String, String>()
                map["type"] = "IMPLANTED_UPLOAD"
                mPresenter!!.getpolicy(map)
            }
        }
    }


    override fun upLoadImage(data: String) {
        // After the last upload has answered, submit the collected URLs. A failed upload goes to
        // showError instead, so nothing is submitted.
        if (--uploadsLeft == 0) {
            uploadData()
        }
    }

    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        //上传图片
        uploadsLeft = imagesList.size
        // Every image is sent to the same host with the same policy, and all requests are started
        // at once without waiting for each other.
        for (i in 0 until imagesList.size) {
            mPresenter.upLoadImg(
                ossInfo.data.host, RetrofitUtil.toRequestOfFrom(ossInfo,
                    imagesList[i]
                )
            )
        }

    }

    override fun implantedTrainPlanVerify(message: String) {
    }

    /**
     * Joins the URLs with commas, so ["a","b"] becomes "a,b". The remark is added only when the
     * text box is not empty.
     */
    fun uploadData() {
        val map = HashMap<String, String>()
        val builder = StringBuilder()
        for (item in Constants.uploadImgList) {
            if (builder.isNotEmpty()) {
                builder.append(",")
            }
            builder.append(item)
        }
        map["url"] = builder.toString()

        if (findViewById<EditText>(R.id.content).text.toString() != ""){
            map["remark"] = findViewById<EditText>(R.id.content).text.toString()
        }

        map["uploadType"] = "IMPLANTED_PART"

        mPresenter.implantedManualUpload(map)
    }

    override fun implantedManualUpload(message: String) {
        Constants.uploadImgList.clear()
        showToast(message)
        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            val selectList = data.getStringArrayListExtra(
                "select_result"
            )
            // A camera shot is appended to the current photos. A gallery pick replaces the list,
            // because the selector was opened with the current photos already selected.
            var isCamera = data.getBooleanExtra("is_camera_image", false)
            if (isCamera) {
                imagesList.addAll(selectList!!)
            } else {
                imagesList = selectList!!
            }
            // The old URLs no longer line up with the new imagesList indices, so they are dropped.
            Constants.uploadImgList.clear()
        }
    }
}
