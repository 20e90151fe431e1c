/*
 * Lets the user create or edit a physical-examination record for one person, whose report is a set
 * of images, a web link or a PDF. The intent extra "type" selects add or edit mode, and edit mode
 * prefills the form from a passed record. Submit checks that exactly one report type is filled in.
 * A link-only report is sent at once. Otherwise the presenter is asked for an upload policy,
 * getPolicy starts one upload per local file, and the reply counters uploadCount, index and
 * setImageCount decide when uploadData sends the record. imagesList and caseImageBeanList are
 * parallel lists, and the shared Constants.uploadImgList and RetrofitUtil.user_avatar are cleared
 * on success or destroy.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.LinearLayoutManager

import com.donkingliang.imageselector.utils.ImageSelector
import com.welsatix.app.R
import com.welsatix.app.bean.AddCaseRequestBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.MedicalRecordBookDataBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.ViewPagerActivity
import com.welsatix.app.ui.popularzationScience.adapter.CaseImageAdapter
import com.welsatix.app.ui.popularzationScience.presenter.AddOutpatientPresenter
import com.welsatix.app.ui.popularzationScience.view.AddOutpatientView
import com.welsatix.app.util.GetFilePathFromUri
import com.welsatix.app.util.RetrofitUtil
import com.welsatix.app.util.Utils

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_add_examination.*

import org.feezu.liuli.timeselector.TimeSelector

/**
 * Acts as the presenter's view: the presenter replies through the callbacks from addMedical down
 * to upLoadImage.
 */
class AddExaminationActivity : BaseActivity<AddOutpatientPresenter>() , AddOutpatientView{
    /**
     * Holds one path or URL per image, at the same index as caseImageBeanList; an entry containing
     * "http" counts as already stored, and any other entry counts as a local file still to upload.
     */
    internal var imagesList = arrayListOf<String>()
    private var reportType = 0 //0.图片类型；1.链接；2.pdf
    private lateinit var timeSelector: TimeSelector
    private lateinit var mAdapter: CaseImageAdapter
    private lateinit var view:View
    /**
     * This same list instance is handed to CaseImageAdapter, so every change here must be followed
     * by a notify call on the adapter.
     */
    internal val caseImageBeanList = ArrayList<AddCaseRequestBean.PhotoListBean>()
    private val REQUEST_CODE = 17
    private val REQUEST_PDF_CODE = 18
    private var person = MedicalPersonBean()
    internal var isAdd = true
    /**
     * Caps how many images can be chosen; in add mode the footer tile is hidden once the list
     * reaches this size.
     */
    private var maxNum = 9
    /**
     * Stays empty until the document picker returns a file, and submit treats empty as "no PDF
     * chosen".
     */
    private var pdfpath=""
    override fun getLayoutId(): Int {
        return R.layout.activity_add_examination
    }

    override fun createPresenter(): AddOutpatientPresenter {
        return AddOutpatientPresenter(this)
    }

    /**
     * Counts addMedicalImage requests issued in edit mode and not yet answered, so
     * addMedicalImage can tell when the last one has returned.
     */
    internal var index = 0

    /**
     * Counts setMedicalImage requests sent by getPolicy that have not yet replied.
     */
    private var setImageCount = 0

    /** Uploads started by getPolicy whose reply has not arrived yet. */
    private var uploadCount = 0

    /**
     * The record being edited; in add mode it keeps its defaults, so uploadData's fallback reads
     * the default pdf.
     */
    internal var bean =MedicalRecordBookDataBean.ContentBean()

    override fun initData() {
        // A missing extra becomes the string "null", so any value other than "add" opens edit
        // mode.
        isAdd = intent.getStringExtra("type").toString()=="add"
        // The caller must pass "person"; the cast fails if it is absent.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvImage.layoutManager = linearLayoutManager
        mAdapter = CaseImageAdapter(R.layout.item_list_add_medical_img,caseImageBeanList,maxNum)
        // The footer is inflated with no parent and serves as the add-image tile; initFoot looks
        // up its children, so it must be created first.
        view = layoutInflater.inflate(R.layout.item_list_add_medical_img_default,null)
        mAdapter.addFooterView(view)
        initFoot()
        rvImage.adapter = mAdapter
        if (isAdd){
            mytitle.text = "新建体检记录"
            // Add mode requires the caller to pass "imagesList"; the !! throws otherwise.
            imagesList = intent.getStringArrayListExtra("imagesList")!!
            nickName.text = person.nickname
            seeDate.text = Utils.getDate(Date())
            setLocalImageData()
        }else{
            mytitle.text = "编辑体检记录"
            bean = intent.getSerializableExtra("examinationBean") as MedicalRecordBookDataBean.ContentBean
            nickName.text = person.nickname
            seeDate.text = bean.medicalTime
            examinationInstitution.text = Editable.Factory.getInstance().newEditable(bean.agency)
            // Stored photos fill both lists in the same order, so a position in the adapter also
            // indexes imagesList.
            if (bean.photoList.size>0){
                setTvBg(textview1)
                setLayVisibility(imgLay)
                caseImageBeanList.addAll(bean.photoList)
                for (i in 0.until(caseImageBeanList.size)){
                    imagesList.add(caseImageBeanList[i].url)
                }
                mAdapter.notifyDataSetChanged()
            }
            // When a record has more than one report kind filled in, the last matching branch wins
            // the visible layout; for example, images plus pdf shows the PDF pane.
            if (bean.url!=""){
                setTvBg(textview2)
                setLayVisibility(linkLay)
                reportLink.text = Editable.Factory.getInstance().newEditable(bean.url)
            }
            if (bean.pdf!=""){
                setTvBg(textview3)
                setLayVisibility(pdfLay)
                pdfFile.text = Editable.Factory.getInstance().newEditable(bean.pdf)
            }
            reportName.text = Editable.Factory.getInstance().newEditable(bean.name)
        }
        // Registers listeners on mAdapter, so it runs only after the adapter is created.
        initListener()
    }

    /**
     * Rebuilds the adapter list from imagesList with empty id and remark; for example, 9 images
     * hide the footer and 8 show it again.
     */
    private fun setLocalImageData() {
        caseImageBeanList.clear()
        for (i in 0.until(imagesList.size)) {
            val bean = AddCaseRequestBean.PhotoListBean()
            bean.remark = ""
            bean.url = imagesList[i]
            bean.id = ""
            caseImageBeanList.add(bean)
        }

        if (caseImageBeanList.size>=maxNum){
            mAdapter.footerLayout.visibility = View.GONE
        }else{
            mAdapter.footerLayout.visibility = View.VISIBLE
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Edit mode only appends the new picks after the stored photos and does not touch footer
     * visibility.
     */
    private fun setEditLocalImageData(images:ArrayList<String>) {
        for (i in 0.until(images.size)) {
            val bean = AddCaseRequestBean.PhotoListBean()
            bean.remark = ""
            bean.url = images[i]
            bean.id = ""
            caseImageBeanList.add(caseImageBeanList.size,bean)
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun initListener() {
        back.setOnClickListener { onBackPressed() }
        pdfFile.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            // 过滤.pdf files
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "application/pdf"
            try {
                startActivityForResult(intent, REQUEST_PDF_CODE)
            } catch (ex: ActivityNotFoundException) {
                showError("未找到pdf文件")
            }
        }
        // Switching tabs only changes which pane shows and what reportType holds, and values typed
        // into hidden panes still count in the submit checks.
        radio1.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.textview1 -> {
                    setTvBg(textview1)
                    reportType = 0
                    setLayVisibility(imgLay)

                }
                R.id.textview2 -> {
                    setTvBg(textview2)
                    reportType = 1
                    setLayVisibility(linkLay)

                }
                R.id.textview3 -> {
                    setTvBg(textview3)
                    reportType = 2
                    setLayVisibility(pdfLay)

                }
            }
        }

        // Removes the tapped image from both lists to keep them aligned; in edit mode it also asks
        // the server to delete it by id, which is empty for images picked in this session.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!isAdd){
                val bean = adapter.getItem(position) as AddCaseRequestBean.PhotoListBean
                val id = bean.id
                mPresenter.deleteImage(id)
            }
            imagesList.removeAt(position)
            caseImageBeanList.removeAt(position)
            mAdapter.footerLayout.visibility = View.VISIBLE
            adapter.notifyDataSetChanged()
        }
        // In add mode a tap reopens the selector with the current picks preselected; in edit mode
        // it opens the full-screen viewer at that position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isAdd){
                ImageSelector.builder()
                    .useCamera(true) // 设置是否使用拍照
                    .setSingle(false)  //设置是否单选
                    .setViewImage(true) //是否点击放大图片查看
                    .setMaxSelectCount(maxNum) // 图片的最大选择数量
                    .setSelected(imagesList) // 把已选的图片传入默认选中。
                    .start(this as Activity, REQUEST_CODE) // 打开相册
            }else{
                val bean = adapter.getItem(position) as AddCaseRequestBean.PhotoListBean
                val intent = Intent()
                intent.putStringArrayListExtra("img", imagesList)
                intent.putExtra("imgPosition",position);
                intent.setClass(mContext!!, ViewPagerActivity::class.java)
                mContext!!.startActivity(intent)
            }
        }
        seeDate.setOnClickListener {
            setSeeDate()
        }

        // For example, two images plus a link is rejected in both modes. A link alone is
        // format-checked here only in add mode. Any image or PDF goes through the upload policy
        // first.
        submit.setOnClickListener {
            if (isAdd){
                if (imagesList.size==0&&reportLink.text.toString()==""&&pdfpath==""){
                    showToast("请上传其中一个报告类型")
                    return@setOnClickListener
                }
                if (imagesList.size>0&&reportLink.text.toString()!=""||imagesList.size>0&&pdfpath!=""
                    ||reportLink.text.toString()!=""&&pdfpath!=""
                ){
                    showToast("报告类型只能选择一个")
                    return@setOnClickListener
                }
                if (imagesList.size<=0&&pdfpath==""){
                    if (Utils.isNetworkOnline(reportLink.text.toString())){
                        uploadData()
                    }else{
                        showToast("您填写的链接地址有误")
                    }

                }else{
                    val map = HashMap<String,String>()
                    map["type"] ="MEDICAL_HISTORY"
                    mPresenter!!.getpolicy(map)
                }
            }else{
                if (imagesList.size>0&&reportLink.text.toString()!=""||imagesList.size>0&&pdfpath!=""
                    ||reportLink.text.toString()!=""&&pdfpath!=""
                ){
                    showToast("报告类型只能选择一个")
                    return@setOnClickListener
                }
                // In edit mode this branch also runs with nothing filled in at all, because edit
                // mode has no "at least one type" check.
                if (imagesList.size<=0&&pdfpath==""){
                    uploadData()
                }else{
                    val map = HashMap<String,String>()
                    map["type"] ="MEDICAL_HISTORY"
                    mPresenter!!.getpolicy(map)
                }
            }

        }
    }

    /**
     * Builds the request from the form and sends it as a new record (add) or an update keyed by
     * the record's id (edit).
     */
    internal fun uploadData() {
        val bean = AddCaseRequestBean()
        bean.personId = person.id
        bean.medicalTime = seeDate.text.toString()
        bean.agency = examinationInstitution.text.toString()
        bean.name = reportName.text.toString()
        bean.type = "PHYSICAL_EXAMINATION"
        // With a new PDF picked, this takes RetrofitUtil.user_avatar, which onDestroy resets to
        // empty; otherwise it keeps the record's existing pdf.
        if (pdfpath!=""){
            bean.pdf = RetrofitUtil.user_avatar
        }else{
            bean.pdf = this.bean.pdf
        }
        bean.url = reportLink.text.toString()

        // The link is validated only when the link tab is checked, so a stale link in a hidden
        // pane is sent unchecked.
        if (textview2.isChecked&&!Utils.isNetworkOnline(reportLink.text.toString())){
            showToast("您填写的链接地址有误")
            return
        }

        // Entry i of the uploaded URLs takes the remark of caseImageBeanList[i], so the uploaded
        // list must not be longer than the local list. Edit mode sends no photos here; they go
        // through addMedicalImage and setMedicalImage.
        if (isAdd){
            if (Constants.uploadImgList.size>0){
                for (i in 0.until(Constants.uploadImgList.size)){
                    val photoListBean = AddCaseRequestBean.PhotoListBean()
                    photoListBean.url = Constants.uploadImgList[i]
                    photoListBean.remark = caseImageBeanList[i].remark
                    bean.photoList.add(photoListBean)
                }
            }
            mPresenter.addMedical(bean)
        }else{
            bean.id = this.bean.id
            mPresenter.setMedical(bean)
        }
    }

    /**
     * The picker runs from 1970 to now in "yyyy-MM-dd HH:mm" format, and substring(0,10) keeps
     * only the "yyyy-MM-dd" part.
     */
    private fun setSeeDate() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        timeSelector = TimeSelector(mContext, TimeSelector.ResultHandler{
            val dateclick = it.substring(0,10)
            seeDate.text = dateclick
        },"1970-01-01 00:00",format.format(Date()))
        timeSelector.setMode(TimeSelector.MODE.YMD)
        timeSelector.show()
    }

    /**
     * Resets all three tabs to the plain style before highlighting the given one, so exactly one
     * looks selected.
     */
    private fun setTvBg(tv: RadioButton) {
        textview1.background = null
        textview1.setTextColor(resources.getColor(R.color.main_text))
        textview2.background = null
        textview2.setTextColor(resources.getColor(R.color.main_text))
        textview3.background = null
        textview3.setTextColor(resources.getColor(R.color.main_text))
        tv.setTextColor(resources.getColor(R.color.white))
        tv.setBackgroundResource(R.drawable.switch_button_case_typeselector)
    }

    /**
     * Hides all three panes, then shows the given one, so only one pane is ever visible.
     */
    private fun setLayVisibility(lay: LinearLayout) {
        imgLay.visibility = View.GONE
        linkLay.visibility = View.GONE
        pdfLay.visibility = View.GONE
        lay.visibility = View.VISIBLE
    }

    private fun initFoot() {
        val addImg = view.findViewById<LinearLayout>(R.id.add_img)
        val defaultLay = view.findViewById<LinearLayout>(R.id.defaultLay)
        addImg.setOnClickListener {
            ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false)  //设置是否单选
                .setViewImage(true) //是否点击放大图片查看
                .setMaxSelectCount(setImageNum()) // 图片的最大选择数量
                .setSelected(imagesList) // 把已选的图片传入默认选中。
                .start(this as Activity, REQUEST_CODE) // 打开相册
        }
    }

    /**
     * Edit mode appends picks to the existing images, so only the free slots are offered (for
     * example, 9 − 4 = 5). Add mode replaces the selection, so it offers all 9.
     */
    private fun setImageNum():Int{
        return if (!isAdd){
            maxNum - imagesList.size
        }else{
            maxNum
        }
    }

    /**
     * For the image selector, a camera shot or any edit-mode pick is appended to the list. A
     * gallery pick in add mode replaces imagesList, since the selector was preloaded with it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                // 获取选择器返回的数据
                val select_result = data.getStringArrayListExtra("select_result")
                val isCamera = data.getBooleanExtra("is_camera_image", false)
                if (isCamera||!isAdd){
                    imagesList.addAll(select_result!!)
                }else{
                    imagesList = select_result!!
                }
                if (isAdd){
                    setLocalImageData()
                }else{
                    setEditLocalImageData(select_result)
                }

            }
        }else if (requestCode == REQUEST_PDF_CODE) {
            // 取消选择时没有返回数据
            val uri = data?.data ?: return
            val path = GetFilePathFromUri.getFileAbsolutePath(mContext,uri);
            pdfpath  = path
            pdfFile.text = pdfpath
        }
    }

    /**
     * After success the shared upload list is cleared so the next record does not reuse its URLs,
     * then the screen closes.
     */
    override fun addMedical(message: String) {
        Constants.uploadImgList.clear()
        showToast(message)
        onBackPressed()
    }

    override fun setMedical(message: String) {
        Constants.uploadImgList.clear()
        showToast(message)
        onBackPressed()
    }

    /**
     * Sends the record only when the last outstanding image-attach reply arrives.
     */
    override fun addMedicalImage(message: String) {
        index -= 1
        if (index == 0){
            uploadData()
        }
    }

    /**
     * Fires only when no image is local. With a mix of local and stored images, the local paths
     * stay in imagesList, so this check keeps setMedicalImage from sending; the upload chain via
     * addMedicalImage sends instead.
     */
    override fun setMedicalImage(message: String) {
        setImageCount -= 1
        if (setImageCount == 0 && imagesList.all { it.contains("http") }){
            uploadData()
        }
    }

    override fun deleteImage(message: String) {

    }

    /**
     * Paths without "http" are local files and are uploaded; the rest are already stored and only
     * get their url and remark updated by id. URLs and the count left from an earlier attempt
     * whose upload failed are dropped first.
     */
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        Constants.uploadImgList.clear()
        uploadCount = 0
        // For example, imagesList ["http…a", "/sdcard/b"] starts one setMedicalImage
        // (setImageCount 1) and one upload (uploadCount 1).
        for (i in 0.until(imagesList.size)){
            if (!imagesList[i].contains("http")){
                uploadCount += 1
                mPresenter.upLoadImg(ossInfo.data.host, RetrofitUtil.toRequestOfFrom(ossInfo,imagesList[i]))
            }else{
                val map = HashMap<String,String>()
                map["id"]= caseImageBeanList[i].id
                map["remark"]= caseImageBeanList[i].remark
                map["url"]= imagesList[i]
                setImageCount += 1
                mPresenter.setMedicalImage(map)
            }
        }
        // The PDF counts as one more pending upload, so upLoadImage waits for it too.
        if (pdfpath!=""){
            uploadCount += 1
            mPresenter.upLoadImg(ossInfo.data.host, RetrofitUtil.toRequestOfFrom(ossInfo,pdfpath))
            Constants.uploadImgList.clear()
        }

    }

    /**
     * The follow-up step runs once the last upload started by getPolicy has replied; a failed
     * upload shows its error and sends nothing.
     */
    override fun upLoadImage() {
        uploadCount -= 1
        if (uploadCount == 0){
            // Add mode, or any PDF upload, sends the record directly; edit mode with new images
            // first attaches each uploaded URL to the record.
            if (isAdd||pdfpath!=""){
                uploadData()
            }else{
                // The new images sit at the end of caseImageBeanList, so their remarks are read
                // from the tail. For example, with 6 items and 2 uploaded, the remarks come from
                // indices 4 and 5.
                for (j in 0.until(Constants.uploadImgList.size)){
                    index+=1
                    val map = HashMap<String,String>()
                    map["id"]= bean.id
                    map["remark"]= caseImageBeanList[caseImageBeanList.size - Constants.uploadImgList.size + j].remark
                    map["url"]= Constants.uploadImgList[j]
                    mPresenter.addMedicalImage(map)
                }
            }
        }
    }

    /**
     * Clears the shared upload list and the uploaded-file value so a later screen does not pick up
     * this screen's results.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.uploadImgList.clear()
        RetrofitUtil.user_avatar=""
    }
}
