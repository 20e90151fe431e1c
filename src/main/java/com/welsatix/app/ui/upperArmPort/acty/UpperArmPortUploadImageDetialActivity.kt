/*
 * Edits one upload record passed in the intent as "bean". Its comma-separated image addresses and
 * remark appear in a horizontal image list and a text field, and new photos can be picked from the
 * gallery unless the status is REJECT or ACCEPT. Submitting runs in stages through the presenter:
 * a policy request, then one upload per local photo, then the save call. imagesList holds
 * everything shown, local paths and addresses alike, while uploadList holds only the addresses
 * that go into the saved url field. uploadsLeft counts outstanding uploads so that the save runs
 * once, after the last upload answers.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.content.Intent
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.donkingliang.imageselector.utils.ImageSelector
import com.welsatix.app.R
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.UpperPortReportRecordBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.ViewPagerActivity
import com.welsatix.app.ui.popularzationScience.adapter.ReleaseImageAdapter
import com.welsatix.app.ui.upperArmPort.presenter.UpperArmPortUploadImageDetialPresenter
import com.welsatix.app.ui.upperArmPort.view.UpperArmPortUploadImageDetialView
import com.welsatix.app.util.RetrofitUtil
import kotlinx.android.synthetic.main.activity_upper_arm_port_upload_image_detial.*
import okhttp3.MultipartBody

class UpperArmPortUploadImageDetialActivity : BaseActivity<UpperArmPortUploadImageDetialPresenter>(),
    UpperArmPortUploadImageDetialView {


    override fun createPresenter(): UpperArmPortUploadImageDetialPresenter {
        return UpperArmPortUploadImageDetialPresenter(this)
    }

    /**
     * This is the same list object the adapter is built with, so each change here followed by
     * notifyDataSetChanged is what redraws the images.
     */
    private var imagesList = arrayListOf<String>()
    /**
     * Addresses already stored on the server, in the same order as the leading entries of
     * imagesList.
     */
    private var uploadList = arrayListOf<String>()//上传接口的图片list
    private lateinit var mAdapter: ReleaseImageAdapter
    private var imagesTempList = arrayListOf<String>()
    private var maxNum = 3
    private val REQUEST_CODE = 17
    private var bean = UpperPortReportRecordBean()
    private var localImages = arrayListOf<String>()
    /**
     * Set from the number of local paths when the policy arrives, and decremented by each
     * successful upload reply.
     */
    private var uploadsLeft = 0

    override fun initData() {
        bean = intent.getSerializableExtra("bean") as UpperPortReportRecordBean
        mytitle.text = "详情编辑"
        // Splitting an empty url would yield one empty entry, so the lists are only filled when
        // there is text; for example "a,b" gives two images and the title count 2.
        if (bean.url != "") {
            imagesList.addAll(bean.url.split(","))
            uploadList.addAll(bean.url.split(","))
            imagesTempList.addAll(imagesList)
        }
        typeTitle.text = "上传的图片(" + imagesList.size + "张)"
        content.text =
            Editable.Factory.getInstance().newEditable(bean.remark)
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvImage.layoutManager = manager
        mAdapter = ReleaseImageAdapter(R.layout.item_list_add_release_img, imagesList, maxNum)
        val inflater: LayoutInflater = layoutInflater
        val inflate: View = inflater.inflate(R.layout.item_list_add_medical_img_default, null)
        // A reviewed record is read-only: the remark is locked, submit is hidden and no add-photo
        // footer is attached.
        if (bean.status == "REJECT" || bean.status == "ACCEPT") {
            content.isEnabled = false
            submit.visibility = View.GONE
        } else {
            mAdapter.addFooterView(inflate)
            initFoot(inflate)
        }
        rvImage.adapter = mAdapter
        mAdapter.notifyDataSetChanged()
        setListener()

    }

    //初始化增加图片布局
    private fun initFoot(inflate: View) {
        val add_img: LinearLayout = inflate.findViewById(com.soldario.technology.R.id.add_img) as LinearLayout
        val defaultLay: LinearLayout = inflate.findViewById(R.id.defaultLay) as LinearLayout
        defaultLay.visibility = View.GONE
        add_img.setOnClickListener {
            ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)
                .setViewImage(true)
                .setMaxSelectCount(maxNum)
                .setSelected(imagesList)
                .start(this, REQUEST_CODE)
        }
    }

    //更改是否有增加图片的布局
    private fun setImage() {
        // The add-photo footer disappears once maxNum (3) images are shown and returns after a
        // deletion drops the count below that.
        if (imagesList.size >= maxNum) {
            mAdapter.footerLayout?.visibility = View.GONE
        } else {
            mAdapter.footerLayout?.visibility = View.VISIBLE
        }
        typeTitle.text = "上传的图片(" + imagesList.size + "张)"
        mAdapter.notifyDataSetChanged()
    }

    private fun setListener() {
        back.setOnClickListener { onBackPressed() }
        //照片删除监听
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val s = adapter.getItem(position) as String
            // The same position is used for both lists, which holds because picked paths are only
            // ever appended after the stored addresses. For example, with [http1, http2, /local],
            // deleting position 1 removes http2 from both lists.
            if (s.contains("http")) {
                uploadList.removeAt(position)
            }
            imagesList.removeAt(position)
            setImage()
        }
        //照片点击查看大图监听
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val intent = Intent()
            intent.putStringArrayListExtra("img", imagesList)
            intent.putExtra("imgPosition", position)
            intent.setClass(mContext!!, ViewPagerActivity::class.java)
            mContext!!.startActivity(intent)
        }
        //提交校验按钮监听
        submit.setOnClickListener {
            val params = hashMapOf<String, String>()
            params["type"] = "IMPLANTED_UPLOAD"
            // Submitting first asks for an upload policy. The actual save runs later, from the
            // getPolicy callback or, with new photos, once their uploads have answered.
            Constants.uploadImgList.clear()
            // Clearing before the policy request keeps addresses from an earlier submit out of
            // this one.
            mPresenter!!.getpolicy(params)
        }
    }

    private fun uploadData() {
        val params = hashMapOf<String, String>()
        val imgRevert = StringBuilder()
        // Joins the addresses with commas and no trailing separator, so [u1, u2] becomes "u1,u2".
        if (uploadList.size > 0) {
            for (s in uploadList) {
                if (imgRevert.isNotEmpty()) {
                    imgRevert.append(",")
                }
                imgRevert.append(s)
            }
        }
        // 上传置港部位时没有图片 直接返回
        if (bean.uploadType == "IMPLANTED_PART" && uploadList.size == 0) {
            showToast("请上传您的置港部位照片")
            return
        } else {
            // The remark is only sent when the field holds text, and url may be an empty string
            // for other upload types.
            params["id"] = bean.id.toString()
            params["url"] = imgRevert.toString()
            if (content.text.toString() != "") {
                params["remark"] = content.text.toString()
            }
            // VERIFY records are saved through their own endpoint without uploadType, and every
            // other type passes its uploadType to the manual endpoint.
            if (bean.uploadType == "VERIFY") {
                mPresenter.setImplantedVerifyUpload(params)
            } else {
                params["uploadType"] = bean.uploadType
                mPresenter.setImplantedManualUpload(params)
            }
        }
    }

    /**
     * Save succeeded: the shared address list is emptied and the screen closes.
     */
    override fun setImplantedManualUpload(message: String) {
        Constants.uploadImgList.clear()
        showToast(message)
        finish()
    }

    /**
     * Each local path, one without "http", goes to the policy's host. With none, the form is
     * submitted at the last index; otherwise upLoadImage submits it once every upload has answered.
     */
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        if (imagesList.size > 0) {
            // For example, two stored addresses and one picked photo give 1, so one upload is
            // sent. The index check below then fails, and the save waits for upLoadImage.
            uploadsLeft = imagesList.count { !it.contains("http") }
            for (index in imagesList.indices) {
                val s = imagesList[index]
                if (!s.contains("http")) {
                    val accessHost = ossInfo.data.host
                    val parts: List<MultipartBody.Part> =
                        RetrofitUtil.toRequestOfFrom(ossInfo, imagesList[index])
                    mPresenter.upLoadImg(accessHost, parts)
                }
                // Only reached when there are no local paths, so the save happens here at the last
                // index instead of in upLoadImage.
                if (index == imagesList.size - 1 && uploadsLeft == 0) {
                    if (Constants.uploadImgList.size > 0) {
                        uploadList.addAll(Constants.uploadImgList)
                    }
                    uploadData()
                }
            }
        } else {
            uploadData()
        }
    }

    override fun upLoadImage(data: String) {
        // A non-empty string here means the upload failed, and the form is not submitted. After
        // the last successful reply, the uploaded addresses join uploadList and the form is sent.
        if (data != "") {
            // uploadsLeft is not decremented on failure, so no save follows. A new submit resets
            // the count and uploads every local path again.
            showToast("上传失败")
        } else if (--uploadsLeft == 0) {
            uploadList.addAll(Constants.uploadImgList)
            uploadData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so any reply that carries data is treated as a
        // selection.
        if (requestCode == REQUEST_CODE && data != null) {
            val stringArrayListExtra: ArrayList<String>? =
                data.getStringArrayListExtra("select_result")
            // The gallery answers with the whole selection, so only paths not yet shown are added.
            imagesTempList = stringArrayListExtra!!
            // For example, shown [http1, /a] and selection [/a, /c] adds only /c. Paths dropped
            // from the selection stay shown until deleted from the list.
            imagesList.addAll(imagesTempList.filter { it !in imagesList })
            setImage()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_upper_arm_port_upload_image_detial
    }

}
