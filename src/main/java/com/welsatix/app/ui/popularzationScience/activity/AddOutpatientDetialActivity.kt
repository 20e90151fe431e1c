/*
 * Lets the user create or edit an outpatient visit record for one person: visit date, hospital,
 * department, doctor, diagnosis, remark, an optional follow-up date with a reminder, and up to
 * nine photos. initData reads the mode and data from the launching intent, fills the form and
 * wires the listeners. The submit button either sends the record straight through uploadData or
 * first asks the presenter for an upload policy. getPolicy, upLoadImage, addMedicalImage and
 * setMedicalImage are presenter callbacks that count outstanding requests, and they call
 * uploadData once those counts reach zero. Constants.uploadImgList is read as the list of uploaded
 * image URLs across these callbacks, and it is cleared after a save and on destroy.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.donkingliang.imageselector.utils.ImageSelector
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AddCaseRequestBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.MedicalRecordBookDataBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.ViewPagerActivity
import com.welsatix.app.ui.popularzationScience.adapter.CaseImageAdapter
import com.welsatix.app.ui.popularzationScience.presenter.AddOutpatientPresenter
import com.welsatix.app.ui.popularzationScience.view.AddOutpatientView
import com.welsatix.app.util.RetrofitUtil
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.activity_add_outpatient_detial.*
import okhttp3.MultipartBody
import org.feezu.liuli.timeselector.TimeSelector
import java.text.SimpleDateFormat
import java.util.Date

class AddOutpatientDetialActivity :BaseActivity<AddOutpatientPresenter>(),AddOutpatientView {

    /**
     * Shared by setSeeDate, setFollowDate and setRemindDate. Each call replaces it with a new
     * selector before showing it.
     */
    private var timeSelector: TimeSelector? = null
    /**
     * Last follow-up date produced from followUpSectionStr. It is computed from today in initData
     * and again whenever the follow-up option changes.
     */
    private var followUpTimeStr = ""
    private var remindTimeStr = ""
    /**
     * Incremented once per image request sent in edit mode by upLoadImage.
     */
    var index = 0
    /**
     * Number of setMedicalImage and addMedicalImage requests still waiting for a reply.
     * onImageReply decrements it.
     */
    private var pendingImageReplies = 0
    /**
     * True once no further image requests will be started. Only then may the reply that brings
     * pendingImageReplies to zero call uploadData.
     */
    private var imageRequestsIssued = false
    /** Uploads started by getPolicy whose reply has not arrived yet. */
    private var pendingUploads = 0
    /**
     * Local paths or stored URLs of the photos. It stays index-aligned with caseImageBeanList,
     * because deletes remove the same position from both.
     */
    var imagesList = ArrayList<String>()
    /**
     * The adapter's backing list. It is passed to CaseImageAdapter, so changes here only show
     * after notifyDataSetChanged.
     */
    var caseImageBeanList = ArrayList<AddCaseRequestBean.PhotoListBean>()

    private lateinit var mAdapter: CaseImageAdapter

    /**
     * Matches the image selector's result in onActivityResult.
     */
    private val REQUEST_CODE = 17

    private var person = MedicalPersonBean()

    var bean = MedicalRecordBookDataBean.ContentBean()

    /**
     * True only when the intent's "type" extra equals "add"; otherwise the screen edits an
     * existing record.
     */
    var isAdd = true
    /**
     * Photo cap. The footer add button is hidden when the list reaches this size.
     */
    private var maxNum = 9

    /**
     * Options of the follow-up picker. The picker's selected position indexes this list directly.
     */
    private var followUpSectionList: ArrayList<TypeBean> = ArrayList()
    private var followUpSectionBean = TypeBean()
    private var followUpSectionKeyList: ArrayList<String> = ArrayList()
    private var followUpSectionOptions: OptionsPickerView<String>? = null

    /**
     * Options of the reminder picker, indexed by picker position in the same way as the follow-up
     * list.
     */
    private var remindSectionList: ArrayList<TypeBean> = ArrayList()
    private var remindSectionBean = TypeBean()
    private var remindSectionKeyList: ArrayList<String> = ArrayList()
    private var remindSectionOptions: OptionsPickerView<String>? = null

    /**
     * Code of the chosen follow-up option. "0" is the first entry ("3天后"), and only "5" (custom)
     * lets the user pick the date by hand.
     */
    private var followUpSectionStr = "0"
    /**
     * Code of the chosen reminder option. "6" means no reminder and "10" means custom, which is
     * the only code that allows a hand-picked reminder date.
     */
    private var remindSectionStr = "6"

    override fun createPresenter(): AddOutpatientPresenter {
        return AddOutpatientPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_outpatient_detial
    }

    /**
     * Builds both option lists, then the adapter, before the mode branch, because
     * setLocalImageData uses mAdapter.footerLayout. initListener runs last because it attaches
     * handlers to mAdapter.
     */
    override fun initData() {
        getFollowUpSectionData()
        getRemindSectionData()

        // Default follow-up date, computed from today with code "0", the first follow-up option.
        followUpTimeStr = Utils.setFollowAndRemindTime(Utils.getDate(Date()),followUpSectionStr)
        followUpTime.text = followUpTimeStr

        // A missing "type" extra becomes the string "null" here, so the screen falls into edit
        // mode.
        isAdd = intent.getStringExtra("type").toString()=="add"
        // Requires a "person" extra. The cast fails if it is absent.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvImage.layoutManager = layoutManager
        mAdapter = CaseImageAdapter(R.layout.item_list_add_medical_img, caseImageBeanList, maxNum)
        // The footer is the add-photo button. initFoot wires its click and hides its default
        // layout.
        val notDataView: View = layoutInflater.inflate(com.welsatix.app.R.layout.item_list_add_medical_img_default, null)
        mAdapter.addFooterView(notDataView)

        initFoot(notDataView)
        rvImage.adapter = mAdapter

        if (isAdd){
            mytitle.text = "新建门诊记录"

            // Add mode expects the already chosen photo paths in the "imagesList" extra.
            imagesList = intent.getStringArrayListExtra("imagesList") as ArrayList<String>

            nickName.text = person.nickname
            seeDate.text = Utils.getDate(Date())

            setLocalImageData()
        }else{
            mytitle.text = "编辑门诊记录"

            bean =   intent.getSerializableExtra("outpatientBean") as MedicalRecordBookDataBean.ContentBean
            nickName.text = person.nickname

            seeDate.text = bean.medicalTime

            hospital.text = Editable.Factory.getInstance().newEditable(bean.agency)
            department_et.text = Editable.Factory.getInstance().newEditable(bean.department)
            doctorName.text = Editable.Factory.getInstance().newEditable(bean.doctor)
            diagnosis_et.text = Editable.Factory.getInstance().newEditable(bean.diagnosis)

            // The counter shows the stored remark's length out of the 200-character limit.
            idEditorDetailFontCount.text=bean.remark.length.toString()+"/"+200
            isFollow.isChecked = bean.isFollowUp
            if (bean.isFollowUp){
                isFollowLay.visibility = View.VISIBLE
                followUpTime.text = bean.followUpTime
                // An empty stored reminder leaves the field blank with a hint, so uploadData later
                // sends an empty remindTime.
                if (bean.remindTime == ""){
                    remindTime.hint = "暂未开启提醒"
                }else{
                    remindTime.text = bean.remindTime
                }

            }else{
                isFollowLay.visibility = View.GONE
            }
            remark_et.text = Editable.Factory.getInstance().newEditable(bean.remark)
            // Stored photos fill both lists in the same order, so imagesList[i] is the URL of
            // caseImageBeanList[i].
            caseImageBeanList.addAll(bean.photoList)
            for (i in caseImageBeanList.indices){
                imagesList.add(caseImageBeanList[i].url)
            }
            imageCount.text = "("+imagesList.size+"张)"
            mAdapter.notifyDataSetChanged()
        }
        initListener()
    }


    /**
     * Visit-date picker limited from the 1970 start up to now. The selection arrives as
     * "yyyy-MM-dd HH:mm", and substring(0,10) keeps only the "yyyy-MM-dd" part.
     */
    private fun setSeeDate(){
        // 时间选择器
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        //格式化输入时间类型
        val startDate = dateFormat.format(Date())
        timeSelector = TimeSelector(mContext, { time ->
            val dateTime=time.substring(0,10)
            seeDate.text = dateTime
        }, "1970-01-01 00:00", startDate)
        timeSelector!!.setMode(TimeSelector.MODE.YMD)//只显示 年月日
        timeSelector!!.show()
    }

    /**
     * Hand-picked follow-up date, from now up to the bound returned by Utils.nextThreeYear. When a
     * reminder is on (code not "6"), the reminder is recomputed from the new follow-up date so
     * that it keeps its offset.
     */
    private fun setFollowDate(){
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        //格式化输入时间类型
        val startDate = dateFormat.format(Date())
        timeSelector = TimeSelector(mContext, { time ->
            val dateTime=time.substring(0,10)
            followUpTime.text = dateTime
            if (remindSectionStr != "6"){
                remindTimeStr = Utils.setFollowAndRemindTime(followUpTime.text.toString(),remindSectionStr)
                remindTime.text = remindTimeStr
            }
        }, startDate, Utils.nextThreeYear(Utils.getDate2(Date())))
        timeSelector!!.setMode(TimeSelector.MODE.YMD)//只显示 年月日
        timeSelector!!.show()
    }
    /**
     * Hand-picked reminder date, from now up to 23:59 of the follow-up day, so the reminder cannot
     * fall after the follow-up date.
     */
    private fun setRemindDate(){
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        //格式化输入时间类型
        val startDate = dateFormat.format(Date())
        timeSelector = TimeSelector(mContext, { time ->
            val dateTime=time.substring(0,10)
            remindTime.text = dateTime
        }, startDate, followUpTime.text.toString()+" 23:59")
        timeSelector!!.setMode(TimeSelector.MODE.YMD)//只显示 年月日
        timeSelector!!.show()
    }
    /**
     * Clicking the footer opens the multi-select image picker with the camera enabled. The current
     * imagesList is passed in as preselected, and the selector reports back through
     * onActivityResult with REQUEST_CODE.
     */
    private fun initFoot(notDataView:View) {
        val footerAddImg = notDataView.findViewById<LinearLayout>(com.soldario.technology.R.id.add_img)
        val defaultLay = notDataView.findViewById<LinearLayout>(com.welsatix.app.R.id.defaultLay)

        defaultLay.visibility = View.GONE


        footerAddImg.setOnClickListener {
            ImageSelector.builder()
                .useCamera(true)
                .setSingle(false)  //设置是否单选
                .setViewImage(true) //是否点击放大图片查看
                .setMaxSelectCount(setImageNum())
                .setSelected(imagesList) //把已选的图片传入默认选中。
                .start(this, REQUEST_CODE) // 打开相册
        }
    }


    /**
     * Add mode passes all current photos as preselected, so the full cap applies. Edit mode only
     * allows the room that is left; for example, with 4 photos this returns 5.
     */
    private fun setImageNum():Int{
        return if (isAdd){
            maxNum
        }else{
            maxNum - imagesList.size
        }
    }

    /**
     * Rebuilds caseImageBeanList from imagesList. Each new bean has an empty id and remark. With 9
     * or more entries the footer is hidden; otherwise it is shown.
     */
    private fun setLocalImageData(){
        imageCount.text = "("+imagesList.size+"张)"
        caseImageBeanList.clear()
        for (item in imagesList.indices){
            val caseImageBean = AddCaseRequestBean.PhotoListBean()

            caseImageBean.remark  = ""
            caseImageBean.url = imagesList[item]
            caseImageBean.id = ""
            caseImageBeanList.add(caseImageBean)
        }

        if (caseImageBeanList.size >= maxNum ){
            mAdapter.footerLayout.visibility = View.GONE
        }else{
            mAdapter.footerLayout.visibility = View.VISIBLE
        }

        mAdapter.notifyDataSetChanged()
    }
    /**
     * Appends only the newly returned paths to the end of caseImageBeanList. The count label uses
     * imagesList, which onActivityResult has already extended.
     */
    private fun setEditLocalImageData(images:ArrayList<String>){
        imageCount.text = "("+imagesList.size+"张)"
        for (item in images.indices){
            val caseImageBean = AddCaseRequestBean.PhotoListBean()
            caseImageBean.remark  = ""
            caseImageBean.url = images[item]
            caseImageBean.id = ""
            caseImageBeanList.add(caseImageBeanList.size,caseImageBean)
        }


        mAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the reminder picker on every click. The key list is cleared first so the labels do
     * not pile up. On a pick, code "10" gets the bg_medical_date background and other codes get
     * bg_medical_date_time. The reminder date is then recomputed from the follow-up date text and
     * the chosen code.
     */
    private fun initRemindSectionOptionsPicker() {
        remindSectionKeyList.clear()
        remindSectionOptions = OptionsPickerBuilder(
            this
        ) { option1, option2, option3, v -> //返回的分别是三个级别的选中位置
            remindSection.text = remindSectionList[option1].key
            remindSectionStr = remindSectionList[option1].value
            if (remindSectionStr == "10"){
                remindTime.background = resources.getDrawable(R.drawable.bg_medical_date)
            }else{
                remindTime.background = resources.getDrawable(R.drawable.bg_medical_date_time)
            }
            remindTimeStr = Utils.setFollowAndRemindTime(followUpTime.text.toString(),remindSectionStr)
            remindTime.text = remindTimeStr
        }.setOptionsSelectChangeListener { options1, options2, options3 ->
        }.setItemVisibleCount(3) //设置可见条目数量
            .build<String>()
        // Copies the labels in list order, so picker position option1 maps back to
        // remindSectionList[option1].
        val size = remindSectionList.size
        for (i in 0 until size) {
            remindSectionKeyList.add(remindSectionList[i].key)
        }
        remindSectionOptions!!.run {
            setPicker(remindSectionKeyList)
            setSelectOptions(0)
            setTitleText("请选择提醒时间")
            show()
        }
    }
    /**
     * Same rebuild pattern for follow-up. A pick recomputes the follow-up date from today, not
     * from the previous follow-up date, and then recomputes the reminder from it unless reminders
     * are off ("6").
     */
    private fun initFollowUpSectionOptionsPicker() {
        followUpSectionKeyList.clear()
        followUpSectionOptions = OptionsPickerBuilder(
            this
        ) { option1, option2, option3, v -> //返回的分别是三个级别的选中位置
            followUpSection.text = followUpSectionList[option1].key
            followUpSectionStr = followUpSectionList[option1].value

            // "5" is the custom entry. The background marks the field as one the user can pick by
            // hand.
            if (followUpSectionStr == "5"){
                followUpTime.background = resources.getDrawable(R.drawable.bg_medical_date)
            }else{
                followUpTime.background = resources.getDrawable(R.drawable.bg_medical_date_time)
            }
            followUpTimeStr =
                Utils.setFollowAndRemindTime(Utils.getDate(Date()), followUpSectionStr)
            followUpTime.text = followUpTimeStr

            if (remindSectionStr != "6"){
                remindTimeStr = Utils.setFollowAndRemindTime(followUpTime.text.toString(),remindSectionStr)
                remindTime.text = remindTimeStr
            }
        }.setOptionsSelectChangeListener { options1, options2, options3 ->
        }.setItemVisibleCount(3) //设置可见条目数量
            .build<String>()
        val size = followUpSectionList.size
        for (i in 0 until size) {
            followUpSectionKeyList.add(followUpSectionList[i].key)
        }
        followUpSectionOptions!!.run {
            setPicker(followUpSectionKeyList)
            setSelectOptions(0)
            setTitleText("请选择复诊时间")
            show()
        }
    }
    /**
     * The list order fixes the picker positions: 0 is "6" (none), 1 to 3 are "7" to "9", and 4 is
     * "10" (custom).
     */
    private fun getRemindSectionData() {
        remindSectionList  = ArrayList()
        remindSectionBean = TypeBean()
        remindSectionBean.key= "暂不开启提醒"
        remindSectionBean.value = "6"
        remindSectionList.add(remindSectionBean)
        remindSectionBean = TypeBean()
        remindSectionBean.key= "复诊前1天"
        remindSectionBean.value = "7"
        remindSectionList.add(remindSectionBean)
        remindSectionBean = TypeBean()
        remindSectionBean.key= "复诊前3天"
        remindSectionBean.value = "8"
        remindSectionList.add(remindSectionBean)
        remindSectionBean = TypeBean()
        remindSectionBean.key= "复诊前7天"
        remindSectionBean.value = "9"
        remindSectionList.add(remindSectionBean)
        remindSectionBean = TypeBean()
        remindSectionBean.key= "自定义"
        remindSectionBean.value = "10"
        remindSectionList.add(remindSectionBean)
    }
    /**
     * The list order fixes the picker positions: codes "0" to "4" are preset delays and "5" is
     * custom.
     */
    private fun getFollowUpSectionData() {
        followUpSectionList  = ArrayList()
        followUpSectionBean = TypeBean()
        followUpSectionBean.key= "3天后"
        followUpSectionBean.value = "0"
        followUpSectionList.add(followUpSectionBean)
        followUpSectionBean = TypeBean()
        followUpSectionBean.key= "7天后"
        followUpSectionBean.value = "1"
        followUpSectionList.add(followUpSectionBean)
        followUpSectionBean = TypeBean()
        followUpSectionBean.key= "2周后"
        followUpSectionBean.value = "2"
        followUpSectionList.add(followUpSectionBean)
        followUpSectionBean = TypeBean()
        followUpSectionBean.key= "1个月后"
        followUpSectionBean.value = "3"
        followUpSectionList.add(followUpSectionBean)
        followUpSectionBean = TypeBean()
        followUpSectionBean.key= "3个月后"
        followUpSectionBean.value = "4"
        followUpSectionList.add(followUpSectionBean)
        followUpSectionBean = TypeBean()
        followUpSectionBean.key= "自定义"
        followUpSectionBean.value = "5"
        followUpSectionList.add(followUpSectionBean)
    }
    private fun initListener(){
        back.setOnClickListener {
            onBackPressed()
        }
        followUpSection.setOnClickListener {
            initFollowUpSectionOptionsPicker()
        }
        remindSection.setOnClickListener {
            initRemindSectionOptionsPicker()
        }
        followUpTime.setOnClickListener {
            // Hand picking is refused unless the custom follow-up code "5" is chosen.
            if (followUpSectionStr != "5"){
                showToast("复诊时间为自定义才可以选择")
            }else{
                setFollowDate()
            }
        }
        remindTime.setOnClickListener {
            if (remindSectionStr != "10"){
                showToast("提醒时间为自定义才可以选择")
            }else{
                setRemindDate()
            }
        }
        // Delete button of a photo. In edit mode, the server copy is also deleted by its id. The
        // same position is removed from both lists to keep them aligned, and the footer is shown
        // again because the count is now below the cap.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!isAdd){
                val item = adapter.getItem(position) as AddCaseRequestBean.PhotoListBean
                mPresenter.deleteImage(item.id)
            }

            imagesList.removeAt(position)
            caseImageBeanList.removeAt(position)
            imageCount.text = "("+imagesList.size+"张)"
            mAdapter.footerLayout.visibility = View.VISIBLE
            adapter!!.notifyDataSetChanged()
        }
        // In add mode, a tap reopens the selector with the full cap and the current selection. In
        // edit mode, it opens ViewPagerActivity on all images, starting at the tapped position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isAdd){
                ImageSelector.builder()
                    .useCamera(true)
                    .setSingle(false)  //设置是否单选
                    .setViewImage(true) //是否点击放大图片查看
                    .setMaxSelectCount(maxNum)
                    .setSelected(imagesList) //把已选的图片传入默认选中。
                    .start(this, REQUEST_CODE) // 打开相册
            }else{
                val item = adapter.getItem(position) as AddCaseRequestBean.PhotoListBean

                val intent = Intent()
                intent.putStringArrayListExtra("img", imagesList)
                intent.putExtra("imgPosition", position)
                intent.setClass(mContext!!, ViewPagerActivity::class.java)
                mContext!!.startActivity(intent)
            }

        }

        // The watcher only updates the counter and warns past 200 characters. It does not cut the
        // text.
        remark_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                //  统计输入字数，超过200字时提示
                idEditorDetailFontCount.text = s.length.toString() + "/" + 200
                if (s.length > 200) {
                    showToast("本次输入字数已达上限！")
                }
            }
        })

        seeDate.setOnClickListener {
            setSeeDate()
        }

        // Unchecking only hides the follow-up section. uploadData still sends isFollowUp as false
        // together with the date texts.
        isFollow.setOnCheckedChangeListener { view, isChecked ->
           if (isChecked){
               isFollowLay.visibility = View.VISIBLE
           }else{
               isFollowLay.visibility = View.GONE
           }
        }

        submit.setOnClickListener {
            // With images, the upload policy is fetched first, and the record is submitted later,
            // once the uploads getPolicy starts have replied. Without images, at least one of the
            // four text fields must be filled.
            if (imagesList.size>0){
                // Asks the presenter for an upload policy of type "MEDICAL_HISTORY". The reply
                // arrives in getPolicy, which starts the uploads.
                val map = HashMap<String,String>()
                map["type"] = "MEDICAL_HISTORY"
                mPresenter!!.getpolicy(map)
            }else{
                // Without photos, the record is refused only when hospital, department, doctor and
                // diagnosis are all empty.
                if (hospital.text .toString()==""&&department_et.text.toString()==""&&
                    doctorName.text.toString()==""&&diagnosis_et.text.toString()==""){
                    showToast("请至少填写一项非必填项或选择一张图片")
                }else{
                    uploadData()
                }
            }
        }
    }

    /**
     * Handles only REQUEST_CODE with non-null data; resultCode is not checked. A gallery pick in
     * add mode returns the whole selection, because the old one was preselected, so it replaces
     * imagesList. Camera shots, and every result in edit mode, are appended instead. Add mode then
     * rebuilds the adapter list from imagesList, while edit mode appends only the returned paths.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            //获取选择器返回的数据
            val images = data.getStringArrayListExtra("select_result")
            val isCamera = data.getBooleanExtra("is_camera_image", false)
            if (isCamera || !isAdd) {   //是否是拍照的照片
                //如果是拍照的照片，则在原有已选中图片的基础上追加新拍中的照片
                imagesList.addAll(images!!)
            } else {
                //如果不是拍照，则是取已选的图片，所以替换掉原有已选的图片
                imagesList = images!!
            }

            if (isAdd){
                setLocalImageData()
            }else{
                setEditLocalImageData(images)
            }
        }
    }




    /**
     * 请求数据后调用
     */
    override fun addMedical(message: String) {
       // Empties the shared URL list so a later submit starts clean. A reminder notification is
       // scheduled only when follow-up is checked and a reminder date is set, at the timestamp
       // that Utils.dateToStamp gives for that date.
       Constants.uploadImgList.clear()
        if (isFollow.isChecked && remindTime.text.toString()!=""){
            App.getApp().setRemindNotification(this,Utils.dateToStamp(remindTime.text.toString()).toLong(),6,0,"示例健康复诊提醒","您有"+remindTime.text+"日的复诊提醒请及时前往",1)
        }
        showToast(message)
        onBackPressed()
    }
    /**
     * Edit-mode counterpart of addMedical. It clears the shared list, schedules the same reminder
     * notification under the same conditions, and leaves the screen.
     */
    override fun setMedical(message: String) {
        Constants.uploadImgList.clear()
        if (isFollow.isChecked && remindTime.text.toString()!=""){
            App.getApp().setRemindNotification(this,Utils.dateToStamp(remindTime.text.toString()).toLong(),6,0,"示例健康复诊提醒","您有"+remindTime.text+"日的复诊提醒请及时前往",1)
        }

        showToast(message)
        onBackPressed()
    }

    /**
     * Submits once the last upload started by getPolicy has replied; a failed upload shows its
     * error and sends nothing. In add mode, uploadData builds the photo list from
     * Constants.uploadImgList. In edit mode, each entry of that list is posted as a new image on
     * bean.id, and index counts the requests sent.
     */
    override fun upLoadImage() {
        pendingUploads--
        if (pendingUploads == 0) {
            if (isAdd){
                uploadData()
            }else{
                // The newly uploaded photos are taken to be the last entries of caseImageBeanList.
                // With 5 beans and 2 uploads, j=0 reads the remark at index 3 and j=1 reads it at
                // index 4.
                for (j in Constants.uploadImgList.indices) {
                    // 执行的网络请求
                    index++
                    pendingImageReplies++
                    val map = HashMap<String, String>()
                    map["id"] = bean.id
                    map["remark"] = caseImageBeanList[caseImageBeanList.size - Constants.uploadImgList.size + j].remark
                    map["url"] = Constants.uploadImgList[j]
                    mPresenter.addMedicalImage(map)
                }
                // Marks every request as sent. If none are pending, for example when no URLs came
                // back and no setMedicalImage call is open, the record is submitted here.
                // Otherwise the last reply to onImageReply submits it.
                imageRequestsIssued = true
                if (pendingImageReplies == 0) uploadData()
            }
        }
    }

    override fun addMedicalImage(message: String) {
        // uploadData runs once, after getPolicy has issued every image request and all replies
        // have arrived.
        onImageReply()
    }

    /**
     * Shared by both image-reply callbacks. Before imageRequestsIssued is set, reaching zero does
     * not submit, because more image requests may still be sent.
     */
    private fun onImageReply() {
        pendingImageReplies--
        if (pendingImageReplies == 0 && imageRequestsIssued) {
            uploadData()
        }
    }

    override fun setMedicalImage(message: String) {
        // Each setMedicalImage reply is counted; the last outstanding reply calls uploadData.
        onImageReply()
    }

    /**
     * Paths without "http" are local files: each is uploaded to ossInfo.data.host. Entries with
     * "http" are already stored, so only their remark and url are resent through setMedicalImage.
     * URLs and the count left from an earlier attempt whose upload failed are dropped first.
     */
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        // Resets both counters and the shared URL list, so a retry after a failed attempt does not
        // reuse stale counts or URLs.
        pendingImageReplies = 0
        // With no local paths, no upload can start any later request, so the setMedicalImage
        // replies alone decide when to submit. For example, three stored URLs lead to three
        // requests, and the third reply calls uploadData.
        imageRequestsIssued = imagesList.none { !it.contains("http") }
        Constants.uploadImgList.clear()
        pendingUploads = 0
        for (i in imagesList.indices){
            if (!imagesList[i].contains("http")){
                val url = ossInfo.data.host
                // Builds the multipart form for one local file from the policy, and it is posted
                // to the policy's host.
                val fileBody: List<MultipartBody.Part> = RetrofitUtil.toRequestOfFrom(ossInfo, imagesList[i])

                pendingUploads++
                mPresenter.upLoadImg(url, fileBody)
            }else{
                val map = HashMap<String, String>()
                // Uses the bean at the same index, relying on imagesList and caseImageBeanList
                // staying aligned.
                map["id"] = caseImageBeanList[i].id
                map["remark"] = caseImageBeanList[i].remark
                map["url"] = imagesList[i]
                pendingImageReplies++
                mPresenter.setMedicalImage(map)
            }


        }
    }

    /**
     * Builds the request from the current form texts; an empty reminder field is sent as an empty
     * remindTime. In add mode, the photo list pairs each uploaded URL with the remark of the bean
     * at the same position, and the record goes to addMedical. In edit mode, the record carries
     * bean.id and no photo list, because the photos were already sent through the image requests.
     * It goes to setMedical.
     */
    fun uploadData() {
        val addCaseRequestBean = AddCaseRequestBean()
        addCaseRequestBean.agency = hospital.text.toString()
        addCaseRequestBean.department = department_et.text.toString()
        addCaseRequestBean.medicalTime = seeDate.text.toString()
        addCaseRequestBean.diagnosis = diagnosis_et.text.toString()
        addCaseRequestBean.doctor = doctorName.text.toString()
        addCaseRequestBean.personId = person.id
        addCaseRequestBean.isFollowUp = isFollow.isChecked
        addCaseRequestBean.remark = remark_et.text.toString()
        addCaseRequestBean.type = "OUTPATIENT_CLINIC"
        addCaseRequestBean.followUpTime=followUpTime.text.toString()
        addCaseRequestBean.remindTime=remindTime.text.toString()
        if (isAdd){
            if (Constants.uploadImgList.size>0){
                for (j in Constants.uploadImgList.indices){
                    val photoListBean = AddCaseRequestBean.PhotoListBean()
                    photoListBean.url = Constants.uploadImgList.get(j)
                    photoListBean.remark = caseImageBeanList[j].remark
                    addCaseRequestBean.photoList.add(photoListBean)
                }
            }
            mPresenter.addMedical(addCaseRequestBean)
        }else{
            addCaseRequestBean.id = bean.id
            mPresenter.setMedical(addCaseRequestBean)
        }
    }

    /**
     * Clears the shared URL list, so another screen that reads it does not find this screen's
     * uploads.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.uploadImgList.clear()
    }

    /**
     * The reply needs no work here: the photo was already removed from both lists when its delete
     * button was clicked.
     */
    override fun deleteImage(message: String) {

    }
}
