/*
 * Lets the user pick up to three images into a grid, then sends them for review through a chain of
 * presenter callbacks. Submit asks for an upload policy. getPolicy then starts one upload per
 * picked path against the policy's host. upLoadImage counts the replies down, and after the last
 * one uploadData joins Constants.uploadImgList and the optional remark into a verify request. The
 * verify reply shows its message and closes the screen. Constants.uploadImgList is shared state,
 * so it is emptied at each submit, on every change of selection, after verify and on destroy.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.annotation.SuppressLint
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

class UpperArmPortGoNextActivity : BaseActivity<UpperArmPortUploadImagePresenter>(),
    UpperArmPortUploadImageView {

    /**
     * Rebuilt on every onResume, so it always wraps the current imagesList.
     */
    private lateinit var mAdapter: ImageAdapter
    /**
     * Local paths shown in the grid and uploaded on submit. A gallery result replaces the list
     * object rather than filling it.
     */
    var imagesList = ArrayList<String>()
    /**
     * Links the picker launch in onResume to the check in onActivityResult.
     */
    private val REQUEST_CODE = 17
    /**
     * Upload replies still awaited in the current submit round. It is set in getPolicy and counted
     * down in upLoadImage.
     */
    private var uploadsLeft = 0

    @SuppressLint("SetTextI18n")
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "阶段确认"
        setListener()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<Button>(R.id.submit).setOnClickListener {
            // An empty list never reaches getpolicy from here, so there is always an upload whose
            // reply sends the verify request.
            if (imagesList.size == 0) {
                showToast("请上传置港部位已拆线的相关照片")
                return@setOnClickListener
            }
            // Emptied so the list joined later by uploadData does not carry entries from an
            // earlier submit.
            Constants.uploadImgList.clear()
            val map = HashMap<String, String>()
            map["type"] = "IMPLANTED_UPLOAD"
            mPresenter!!.getpolicy(map)

        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves the shared list empty for whatever screen reads it next.
        Constants.uploadImgList.clear()

    }

    override fun onResume() {
        super.onResume()
        // Returning from the picker runs onActivityResult before onResume. Building the adapter
        // here means a replaced imagesList is the one shown.
        findViewById<RecyclerView>(R.id.rvImage).layoutManager = GridLayoutManager(this, 3)
        mAdapter = ImageAdapter(this, 0)
        findViewById<RecyclerView>(R.id.rvImage).adapter = mAdapter
        mAdapter.refresh(imagesList)
        // Any change of selection drops results already gathered in the shared list.
        mAdapter.setOnItemDeleteClickListener { position ->
            imagesList.removeAt(position)
            Constants.uploadImgList.clear()
            mAdapter.notifyDataSetChanged()
        }

        // Only the slot one past the last image opens the picker. With 2 images, a tap at position
        // 2 opens it, while taps at 0 or 1 do nothing here.
        mAdapter.setOnItemClickListener { position ->
            if (position == imagesList.size) {
                // The current paths are passed in as preselected, so the picker returns the whole
                // selection, capped at 3.
                ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setSingle(false) //设置是否单选
                    .setViewImage(true) //是否点击放大图片查看
                    .setMaxSelectCount(3) // 图片的最大选择数量
                    .setSelected(imagesList) // 把已选的图片传入默认选中。
                    .start(this, REQUEST_CODE) // 打开相册
            }

        }
    }

    override fun createPresenter(): UpperArmPortUploadImagePresenter {
        return UpperArmPortUploadImagePresenter(this)
    }

    @SuppressLint("CheckResult")
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        // Each upload starts at once; upLoadImage calls uploadData when the last reply is in.
        uploadsLeft = imagesList.size
        // With 3 paths, uploadsLeft becomes 3 and three uploads are started against
        // ossInfo.data.host.
        for (item in 0 until imagesList.size) {
            mPresenter.upLoadImg(ossInfo.data.host, RetrofitUtil.toRequestOfFrom(ossInfo, imagesList[item]))
        }
    }

    /**
     * Joins the shared list with commas and no trailing separator. For entries a and b the url is
     * "a,b", and an empty list gives "".
     */
    fun uploadData() {
        val map = HashMap<String, String>()
        var urlStr = StringBuilder()
        for (s in Constants.uploadImgList) {
            if (urlStr.isNotEmpty()) {
                urlStr.append(",")
            }
            urlStr.append(s)
        }
        map["url"] = urlStr.toString()
        // The remark key is sent only when the field holds text.
        if (findViewById<EditText>(R.id.content).text.toString() != "") {
            map["remark"] = findViewById<EditText>(R.id.content).text.toString()
        }

        mPresenter.implantedTrainPlanVerify(map)
    }


    override fun implantedTrainPlanVerify(message: String) {
        Constants.uploadImgList.clear()
        showToast(message)
        finish()
    }

    /**
     * With 3 uploads the counter goes 2, 1, 0, and only the third reply calls uploadData.
     */
    override fun upLoadImage(data: String) {
        // A failed upload goes to showError instead, so the verify request is then not sent.
        if (--uploadsLeft == 0) {
            uploadData()
        }
    }

    override fun implantedManualUpload(message: String) {

    }


    /**
     * Results are used only for this request code and when data is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            val pathList =
                data.getStringArrayListExtra("select_result")
            val isCameraImage =
                data.getBooleanExtra("is_camera_image", false)
            // A camera shot is appended to the existing paths, while a gallery result already
            // contains the preselected paths and replaces the list.
            if (isCameraImage) {
                imagesList.addAll(pathList!!)
            } else {
                imagesList = pathList!!
            }
            // The selection changed, so results from any earlier round are dropped.
            Constants.uploadImgList.clear()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upperarmport_gonext
    }
}
