/*
 * Shows a form for a port maintenance record, checks the required fields and a drawn signature,
 * then submits in three chained steps. Pressing submit requests an upload policy of type
 * IMPLANTED_SIGNATURE. getPolicy saves the signature bitmap to a file and uploads it. When the
 * upload result is empty, upLoadImage gathers the form into a map and calls addManualRecord.
 * addManualRecord shows the returned message, clears the temporary directory and closes the
 * screen. Each step is started only from the one before it, so validation runs only on the submit
 * path.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.graphics.Bitmap
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.welsatix.app.R
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.upperArmPort.presenter.AddPortMaintenanceRecordsPresenter
import com.welsatix.app.ui.upperArmPort.view.AddPortMaintenanceRecordsView
import com.welsatix.app.util.BitmapUtil
import com.welsatix.app.util.FileUtils
import com.welsatix.app.util.RetrofitUtil
import com.welsatix.app.util.Utils
import okhttp3.MultipartBody
import org.feezu.liuli.timeselector.TimeSelector
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

class AddPortMaintenanceRecordsActivity : BaseActivity<AddPortMaintenanceRecordsPresenter>(), AddPortMaintenanceRecordsView {
    /**
     * Rebuilt on every date tap; it is kept as a field only so it can be configured and shown
     * after it is constructed.
     */
    private var timeSelector: TimeSelector? = null


    override fun createPresenter(): AddPortMaintenanceRecordsPresenter {
        return AddPortMaintenanceRecordsPresenter(this)

    }

    override fun initData() {
        (findViewById<View>(R.id.mytitle) as TextView).text = "添加维护记录表"
        (findViewById<View>(R.id.maintenanceDate) as TextView).text = Utils.getDate(Date())
        initListener()
    }

    /**
     * When one box of the drawBackBlood or smoothFlushing yes/no pair is checked, its partner is
     * unchecked. So at most one box in a pair is ticked, but both may be empty, and upLoadImage
     * then sends false.
     */
    private fun initListener() {
        (findViewById<View>(R.id.back) as RelativeLayout).setOnClickListener { onBackPressed() }
        (findViewById<View>(R.id.maintenanceDate) as TextView).setOnClickListener { setDate() }
        (findViewById<View>(R.id.drawBackBlood_yes) as CheckBox).setOnCheckedChangeListener { p0, b ->
            if (b) {
                (findViewById<View>(R.id.drawBackBlood_no) as CheckBox).isChecked = false
            }
        }
        (findViewById<View>(R.id.drawBackBlood_no) as CheckBox).setOnCheckedChangeListener { p0, b ->
            if (b) {
                (findViewById<View>(R.id.drawBackBlood_yes) as CheckBox).isChecked = false
            }
        }
        (findViewById<View>(R.id.smoothFlushing_yes) as CheckBox).setOnCheckedChangeListener { p0, b ->
            if (b) {
                (findViewById<View>(R.id.smoothFlushing_no) as CheckBox).isChecked = false
            }
        }
        (findViewById<View>(R.id.smoothFlushing_no) as CheckBox).setOnCheckedChangeListener { p0, b ->
            if (b) {
                (findViewById<View>(R.id.smoothFlushing_yes) as CheckBox).isChecked = false
            }
        }
        (findViewById<View>(R.id.clear) as TextView).setOnClickListener{
            (findViewById<View>(R.id.signaturePad) as SignaturePad).clear()
        }

        (findViewById<View>(R.id.submit) as TextView).setOnClickListener{
            // The checks run in screen order and stop at the first empty field. Remark is optional
            // and never checked. Text is compared with an empty string, so a field holding only
            // spaces passes.
            if ((findViewById<View>(R.id.film) as EditText).text.toString()==""){
                showToast("请填写贴膜信息")
                return@setOnClickListener
            }
            if ((findViewById<View>(R.id.needleModel) as EditText).text.toString()==""){
                showToast("请填写无芯针型号")
                return@setOnClickListener
            }
            if ((findViewById<View>(R.id.normalSaline) as EditText).text.toString()==""){
                showToast("请填写生理盐水说明")
                return@setOnClickListener
            }
            if ((findViewById<View>(R.id.heparin) as EditText).text.toString()==""){
                showToast("请填写肝素说明")
                return@setOnClickListener
            }
            if ((findViewById<View>(R.id.maintain) as EditText).text.toString()==""){
                showToast("请填写维护说明")
                return@setOnClickListener
            }
            if ((findViewById<View>(R.id.daysWithNeedle) as EditText).text.toString()==""){
                showToast("请填写带针天数")
                return@setOnClickListener
            }
            // A signature is required because getPolicy uploads the pad's bitmap as the record's
            // signature image.
            if ((findViewById<View>(R.id.signaturePad) as SignaturePad).isEmpty){
                showToast("请签名")
                return@setOnClickListener
            }

            // Validation has passed, but nothing is submitted yet: an upload policy is requested
            // first, and the form itself is sent later from upLoadImage.
            val map: HashMap<String, String> = HashMap<String, String>()
            map["type"] = "IMPLANTED_SIGNATURE"
            mPresenter!!.getpolicy(map)
        }
    }

    //时间选择器
    private fun setDate() {
        // sdf only formats the current time, which is passed as the end of the picker range.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // substring(0, 10) keeps the first ten characters, the yyyy-MM-dd part of a yyyy-MM-dd
        // HH:mm value, so only the date is shown and later sent.
        timeSelector = TimeSelector(mContext, TimeSelector.ResultHandler { time ->
            var s = time.substring(0, 10)
            (findViewById<View>(R.id.maintenanceDate) as TextView).text = s
        }, "2020-01-01 00:00", sdf.format(Date()))
        timeSelector!!.setMode(TimeSelector.MODE.YMD)
        timeSelector!!.show()
    }

    override fun getLayoutId(): Int = R.layout.activity_add_port_maintenance_records

    /**
     * Second step, reached after the policy request made on submit. host is where the upload goes,
     * and ossInfo together with the saved file becomes the multipart parts.
     */
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        val host = ossInfo.data.host
        val signatureBitmap: Bitmap =
            (findViewById<View>(R.id.signaturePad) as SignaturePad).getSignatureBitmap()
        // The signature is written to a file first because the multipart parts are built from that
        // file, not from the bitmap.
        val file = BitmapUtil.saveBitmap(signatureBitmap, this)
        val list: List<MultipartBody.Part> =
            RetrofitUtil.toRequestOfFrom(ossInfo, file)
        // This shared list is cleared before each signature upload.
        Constants.uploadImgList.clear()
        mPresenter!!.upLoadImg(host, list)
    }

    /**
     * An empty data string counts as success. Any other value only shows a failure toast and the
     * form is not sent, so the user can press submit again.
     */
    override fun upLoadImage(data: String) {
        if (data == "") {
            val map= HashMap<String, String>()
            map["daysWithNeedle"] = (findViewById<View>(R.id.daysWithNeedle) as EditText).text.toString()
            map["drawBackBlood"] = (findViewById<View>(R.id.drawBackBlood_yes) as CheckBox).isChecked.toString()
            map["film"] = (findViewById<View>(R.id.film) as EditText).text.toString()
            map["heparin"] = (findViewById<View>(R.id.heparin) as EditText).text.toString()
            map["maintain"] = (findViewById<View>(R.id.maintain) as EditText).text.toString()
            map["maintenanceDate"] = (findViewById<View>(R.id.maintenanceDate) as TextView).text.toString()
            map["needleModel"] = (findViewById<View>(R.id.needleModel) as EditText).text.toString()
            map["normalSaline"] = (findViewById<View>(R.id.normalSaline) as EditText).text.toString()
            map["remark"] = (findViewById<View>(R.id.remark) as EditText).text.toString()
            // signature is read from the shared RetrofitUtil.user_avatar field, not from data,
            // which is empty on this path.
            map["signature"] = RetrofitUtil.user_avatar
            map["smoothFlushing"] = (findViewById<View>(R.id.smoothFlushing_yes) as CheckBox).isChecked.toString()
            mPresenter!!.addManualRecord(map)

        } else {
            showToast("上传失败")
        }
    }

    /**
     * Final step after the record is added: it shows the returned message, clears
     * BaseContent.baseCoverTempFileName and finishes, so this record cannot be sent again from
     * this screen.
     */
    override fun addManualRecord(message: String) {
        showToast(message)
        FileUtils.deleteDirectoryContent(BaseContent.baseCoverTempFileName)
        finish()
    }
}
