/*
 * Lets the user create or edit a purchase record of up to five medicines for one person, then
 * sends it through AddOutpatientPresenter. initData picks add or edit mode from the intent and
 * fills the companion list medicalData, which the adapter renders and every handler edits by row
 * index. An image passes through a chain of callbacks: a row tap opens ImageSelector,
 * onActivityResult asks the presenter for an upload policy, getPolicy uploads the first picked
 * image, and upLoadImage writes the returned address from the shared uploadImgList into the row at
 * mPosition. Submit checks the rows, then uploadData sends either a new record or an update that
 * also carries the removed rows.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.donkingliang.imageselector.utils.ImageSelector
import com.welsatix.app.R
import com.welsatix.app.bean.AddCaseRequestBean
import com.welsatix.app.bean.AddCaseRequestBean.MedicineListBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.MedicalRecordBookDataBean.ContentBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.constant.Constants.Companion.uploadImgList
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.AddMedicalAdapter
import com.welsatix.app.ui.popularzationScience.presenter.AddOutpatientPresenter
import com.welsatix.app.ui.popularzationScience.view.AddOutpatientView
import com.welsatix.app.util.RetrofitUtil
import com.welsatix.app.util.Utils

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_add_purchase_detial.*

import org.feezu.liuli.timeselector.TimeSelector

class AddPurchaseDetialActivity : BaseActivity<AddOutpatientPresenter>(),AddOutpatientView {
    override fun createPresenter(): AddOutpatientPresenter = AddOutpatientPresenter(this)
    private lateinit var adapter: AddMedicalAdapter
    private var timeSelector: TimeSelector? = null
    /**
     * Local paths picked for the row at mPosition; only index 0 is uploaded.
     */
    private var imagesList = ArrayList<String>()
    /**
     * Rows removed while editing, already flagged as deleted, kept so an edit submit can send them
     * too.
     */
    private var medicalDataTemp = ArrayList<MedicineListBean>()//用于存储编辑状态下移除的数据(类型，清除)
    private val REQUEST_CODE = 17
    /**
     * Row whose image is being picked and uploaded; set by the img_lay tap before the selector
     * opens, and read again by upLoadImage when the upload returns.
     */
    private var mPosition = -1
    private var person = MedicalPersonBean()//人员信息*
    private var isAdd = true//是新建还是编辑*
    /**
     * Record being edited; its id is sent with an update.
     */
    private var bean= ContentBean()//编辑数据*
    private var unitData = ArrayList<String>()
    private var unitStr: String = ""
    private var medicalBean = MedicineListBean()

    /**
     * Handles only REQUEST_CODE results that carry data. After the picked paths are stored, it
     * starts the upload by asking for a policy of type MEDICAL_HISTORY, which the presenter
     * answers through getPolicy.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            val tempImagesList = data.getStringArrayListExtra(ImageSelector.SELECT_RESULT)
            val isCameraImage = data.getBooleanExtra(ImageSelector.IS_CAMERA_IMAGE, false)
            // A camera shot or a gallery pick replaces the current selection.
            if (isCameraImage) {
                imagesList.clear()
                imagesList.addAll(tempImagesList!!)
            } else {
                imagesList = tempImagesList!!
            }
            var getparams = HashMap<String, String>()
            getparams.put("type", "MEDICAL_HISTORY")
            mPresenter.getpolicy(getparams)

        }
    }

    override fun getLayoutId() = R.layout.activity_add_purchase_detial

    override fun initData() {
        // A missing extra becomes the string "null", so any value other than "add" means edit
        // mode.
        isAdd = intent.getStringExtra("type").toString() == "add"
        // The person extra is required; the cast throws if it is missing.
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        addRecycle.layoutManager = layoutManager

        adapter = AddMedicalAdapter(
            R.layout.item_list_medical,
            medicalData
        )
        addRecycle.adapter = adapter
        // Add mode starts with one blank row. Its url is the first path passed in through the
        // "imagesList" extra, or "" when that list is empty.
        if (isAdd) {
            mytitle.text = "新建购药记录"
            imagesList = intent.getStringArrayListExtra("imagesList")!!
            nickName.text = person.getNickname()
            buyDate.text = Utils.getDate(Date())
            var bean = AddCaseRequestBean.MedicineListBean()
            // 有图片则带上第一张，新增一条药品
            if (imagesList.size > 0) {
                bean.setUrl(imagesList[0])
            }else{
                bean.setUrl("")
            }
            bean.setRemark("")
            bean.setName("")
            bean.setNumber("")
            bean.setUnit("")
            medicalData.add(bean)



            // Position 0 is correct only because the shared list is empty at this point.
            adapter.notifyItemInserted(0)
        } else {
            mytitle.text = "编辑购药记录"
            bean = intent.getSerializableExtra("purchaseBean") as ContentBean
            nickName.text = person.getNickname()
            buyDate.text = bean.medicalTime
            buyDepartment.text = Editable.Factory.getInstance().newEditable(bean.agency)
            // Edit mode shows the record's existing medicines as its rows.
            medicalData.addAll(bean.medicineList)
            adapter.notifyDataSetChanged()

        }
        initListener()
    }

    private fun initListener() {
        //返回
        back.setOnClickListener {
            onBackPressed()
        }
        //购药时间
        buyDate.setOnClickListener {
            setSeeDate()
        }
        //添加药品
        addItem.setOnClickListener {
            // A sixth row is refused; with five rows the tap only shows a toast.
            if (medicalData.size >= 5) {
                showToast("最多可挂载5个药品")
            } else {
                var bean = MedicineListBean()
                bean.setRemark("")
                bean.setUrl("")
                bean.setName("")
                bean.setNumber("")
                bean.setUnit("")
                bean.setDelete(false)
                medicalData.add(bean)

                adapter.notifyItemInserted(medicalData.size - 1)
            }

        }


        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                com.soldario.technology.R.id.delete->{
                    // The row is flagged and kept in medicalDataTemp before it leaves the list, so
                    // an edit submit can still send it with the delete flag.
                    medicalData[position].setDelete(true)
                    //暂存移除的数据，编辑提交时一并上传
                    medicalDataTemp.add(medicalData[position])
                    medicalData.removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
                R.id.img_delete -> {
                    //清除
                    medicalData[position].setUrl("")
                    medicalData[position].setRemark("")
                    //图片选择器将选择的图片进行清空
                    imagesList.clear()
                    adapter.notifyItemChanged(position)

                }
                R.id.img_lay -> {
                    //若选择不是同一张
                    if (mPosition != position) {
                        mPosition = position
                        //图片选择器将选择的图片进行清空
                        imagesList.clear()
                    }
                    ImageSelector.builder()
                        .useCamera(true)
                        .setSingle(false)
                        .setViewImage(true)
                        .setMaxSelectCount(1)
                        .setSelected(imagesList)
                        .start(this, REQUEST_CODE)
                }
                R.id.medicalUnit->{
                    getUnitData(position)
                }
            }

        }


        // A row is refused only when url, name and number are all empty; for example a row with
        // only number "2" passes. The first bad row stops the submit with a toast.
        submit.setOnClickListener {
            var lastPosition = medicalData.size;
            for (position in 0 until lastPosition){
                if (medicalData[position].getUrl() == "" && medicalData[position].getName() == "" && medicalData[position].getNumber() == ""){
                    showToast("药品信息不完整，药品名称和药品图片不能同时为空")
                    return@setOnClickListener
                }

            }
            uploadData()

        }
    }
    /**
     * Builds the request from the shared rows plus the person, date and agency fields, with type
     * "MEDICINE". Add mode posts only the current rows. Edit mode also appends the removed rows
     * and the record id, then sends an update.
     */
    private fun uploadData(){

        var map = AddCaseRequestBean()
        map.setPersonId(person.id)
        map.setMedicalTime(buyDate.text.toString())
        map.setAgency(buyDepartment.text.toString())
        map.setType("MEDICINE")
        if (isAdd){
            map.getMedicineList().addAll(medicalData)
            mPresenter.addMedical(map)
        }else{
            //将暂存需要移除的数据重新添加
            map.getMedicineList().addAll(medicalData)
            map.getMedicineList().addAll(medicalDataTemp)
            map.setId(bean.id)
            mPresenter.setMedical(map)
        }

    }
    /**
     * 计量单位
     */
    private fun initUnitOptionsPicker(position: Int) {   //条件选择器初始化
        // Choosing an option writes the unit string at that index into the row's unit and redraws
        // only that row.
        var pvCustomOptions: OptionsPickerView<String> = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
                unitStr = unitData[options1]
                medicalData[position].setUnit(unitStr)
                adapter.notifyItemChanged(position)

            }
        }) //选中事件回调
            .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
                    //返回的分别是三个级别的选中位置
                }
            })
            .setItemVisibleCount(3) //设置可见行数，分割线间隙则相应缩小
            .build()
        pvCustomOptions.setPicker(unitData)
        // The picker always opens on the first unit, whatever the row already holds.
        pvCustomOptions.setSelectOptions(0)
        pvCustomOptions.show()
    }

    /**
     * The nine unit strings are rebuilt on each tap, then the picker opens for the tapped row.
     */
    private fun getUnitData(position: Int) {
        unitData = ArrayList()
        unitData.add("毫克㎎")
        unitData.add("毫升ml")
        unitData.add("微克μg")
        unitData.add("克g")
        unitData.add("片")
        unitData.add("支")
        unitData.add("粒")
        unitData.add("包")
        unitData.add("瓶")
        this.initUnitOptionsPicker(position);
    }
    /**
     * The picker allows 1970-01-01 00:00 up to the current minute, in year-month-day mode.
     */
    private fun setSeeDate() {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        timeSelector = TimeSelector(
            mContext, object : TimeSelector.ResultHandler {
                @SuppressLint("SetTextI18n")
                override fun handle(time: String) {
                    // Keeps the first ten characters, which are the yyyy-MM-dd part of a
                    // yyyy-MM-dd HH:mm string.
                    val time1 = time.substring(0, 10)
                    buyDate.text = time1
                }
            }, "1970-01-01 00:00",
            sdf.format(Date())
        )
        timeSelector!!.setMode(TimeSelector.MODE.YMD)
        timeSelector!!.show()
    }
    /**
     * Takes the first uploaded address. Clearing the shared list afterwards means the next
     * upload's address lands at index 0.
     */
    override fun upLoadImage() {
        //将上传后的图片地址写入当前条目
        medicalData[mPosition].setUrl(uploadImgList[0])
        medicalData[mPosition].setRemark("")
        adapter.notifyItemChanged(mPosition)
        uploadImgList.clear()

    }

    /**
     * Clears the shared upload list before leaving, so a later screen starts without stale
     * addresses.
     */
    override fun addMedical(message: String) {
        uploadImgList.clear()
        showToast(message)
        onBackPressed()
    }

    override fun deleteImage(message: String) {
    }

    override fun addMedicalImage(message: String) {
    }

    override fun setMedical(message: String) {
        uploadImgList.clear()
        showToast(message)
        onBackPressed()
    }

    override fun setMedicalImage(message: String) {
    }

    /**
     * 获取上传policy返回. The address of an earlier upload that failed is dropped first, so index 0
     * is this upload's.
     */
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        uploadImgList.clear()
        val host = ossInfo.data.host
        // Builds the multipart form from the policy and the first picked path; the upload answer
        // comes back through upLoadImage.
        val partList= RetrofitUtil.toRequestOfFrom(ossInfo,imagesList[0])
        mPresenter.upLoadImg(host,partList)
    }

    /**
     * Clears both shared lists, because they outlive this activity and the next one would
     * otherwise start with these rows.
     */
    override fun onDestroy() {
        super.onDestroy()
        uploadImgList.clear()
        medicalData.clear()
    }
    companion object {
        /**
         * Shared row list handed to the adapter. It lives in the companion object, so it survives
         * the activity and is emptied only in onDestroy.
         */
        var medicalData = ArrayList<MedicineListBean>()
    }
}
