/*
 * Collects a report made of up to a few selected images, an optional remark and one of two upload
 * types, and submits it through the presenter. Images chosen in the selector come back in
 * onActivityResult into imagesList, which the grid adapter shows and edits. Submitting with images
 * first asks for a policy; getPolicy then uploads every image, and upLoadImage counts the answers
 * down to a single uploadData call. uploadData sends whatever the shared Constants.uploadImgList
 * holds as the url field, and implantedManualUpload closes the screen on success. That global list
 * is cleared before each submit, after each selection, on success and on destroy.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Button
import android.widget.RelativeLayout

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

class UpperArmPortUploadImage2Activity : BaseActivity<UpperArmPortUploadImagePresenter>(), UpperArmPortUploadImageView {

    private lateinit var mAdapter: ImageAdapter

    /**
     * Grid positions index into this list; a click at the position equal to its size is the slot
     * that opens the selector.
     */
    var imagesList = ArrayList<String>()
    private val REQUEST_CODE = 0X11
    /**
     * Set in getPolicy to the image count and decremented once per upload answer.
     */
    private var uploadsLeft = 0

    /**
     * The layout manager and adapter are rebuilt on every resume, so the grid shows a list that
     * onActivityResult has just replaced.
     */
    override fun onResume() {
        super.onResume()
        findViewById<RecyclerView>(R.id.rvImage).layoutManager = GridLayoutManager(this, 3)
        mAdapter = ImageAdapter(this, 0)
        findViewById<RecyclerView>(R.id.rvImage).adapter = mAdapter
        mAdapter.refresh(imagesList);
        mAdapter.setOnItemDeleteClickListener { data ->
            imagesList.removeAt(data)
            // The shared list can be shorter than imagesList, so the same index is removed from it
            // only when it exists there.
            if (data < Constants.uploadImgList.size) {
                Constants.uploadImgList.removeAt(data)
            }
            mAdapter.notifyDataSetChanged()
        }
        mAdapter.setOnItemClickListener { data ->
            if (data == imagesList.size) {
                ImageSelector.builder()
                    .useCamera(true).setSingle(false)
                    .setViewImage(true)
                    .setMaxSelectCount(3)
                    .setSelected(imagesList)
                    .start(this, REQUEST_CODE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Constants.uploadImgList.clear()
    }

    override fun createPresenter(): UpperArmPortUploadImagePresenter {
        return UpperArmPortUploadImagePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upperarmport_uploadimg2
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "特殊阶段上报"
        if (intent.getStringExtra("id") == "2") {
            findViewById<CheckBox>(R.id.check1).isChecked = true
        } else {
            findViewById<CheckBox>(R.id.check2).isChecked = true
        }
        setListener()

    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        // Checking one box unchecks the other, but unchecking never checks the other, so both can
        // end up off; uploadData then sends COMPLICATION.
        findViewById<CheckBox>(R.id.check2).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.check1).isChecked = false
            }
        }
        findViewById<CheckBox>(R.id.check1).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<CheckBox>(R.id.check2).isChecked = false
            }
        }
        findViewById<Button>(R.id.submit).setOnClickListener {
            // Cleared first so entries from an earlier attempt are not joined into this report.
            Constants.uploadImgList.clear()
            if (imagesList.size > 0) {
                val map = HashMap<String, String>()
                map["type"] = "IMPLANTED_UPLOAD"
                mPresenter!!.getpolicy(map)
            } else {
                uploadData()
            }
        }
    }

    override fun upLoadImage(data: String) {
        // The report goes when the last upload has answered; a failed upload goes to showError
        // instead, so the report is then not sent.
        if (--uploadsLeft == 0) {
            uploadData()
        }
    }

    override fun implantedManualUpload(message: String) {
        Constants.uploadImgList.clear()
        showToast(message)
        finish()
    }

    override fun implantedTrainPlanVerify(message: String) {
    }

    /**
     * Entries are joined with commas, e.g. "a" and "b" give "a,b"; url and remark are left out of
     * the map when empty.
     */
    fun uploadData() {
        val map = HashMap<String, String>()
        if (Constants.uploadImgList.size > 0) {
            val sb = StringBuilder()
            for (i in Constants.uploadImgList) {
                if (sb.isNotEmpty()) {
                    sb.append(",")
                }
                sb.append(i)
            }
            map["url"] = sb.toString()
        }
        if (findViewById<EditText>(R.id.content).text.toString() != "") {
            map["remark"] = findViewById<EditText>(R.id.content).text.toString()
        }
        if (findViewById<CheckBox>(R.id.check1).isChecked) {
            map["uploadType"] = "MAINTENANCE"
        } else {
            map["uploadType"] = "COMPLICATION"
        }
        mPresenter.implantedManualUpload(map)
    }

    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        // Every image is uploaded at once; upLoadImage sends the single report when all have
        // answered.
        uploadsLeft = imagesList.size
        for (i in 0 until imagesList.size) {
            mPresenter.upLoadImg(ossInfo.data.host, RetrofitUtil.toRequestOfFrom(ossInfo, imagesList[i]))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            val selectImages =
                data.getStringArrayListExtra("select_result")
            // A camera shot is appended to the current images, while a gallery result replaces the
            // list, because the selector was started with the current images preselected.
            if (data.getBooleanExtra("is_camera_image", false)) {
                imagesList.addAll(selectImages!!)
            } else {
                imagesList = selectImages!!
            }
            // Cleared because the selected images have changed, so the shared list's entries would
            // no longer match them by index.
            Constants.uploadImgList.clear()
        }
    }


}
