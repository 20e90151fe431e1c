/*
 * Builds and submits a return request for one order item that arrives through the intent. initData
 * reads the item, wires the listeners and asks the presenter for the return reasons, which fill
 * reasonList for the picker. Choosing images leads to onActivityResult, which requests an upload
 * policy, and getPolicy then uploads every chosen path. On submit the form is checked and
 * Constants.uploadImgList is joined into proofPics. That global list is shared with the upload
 * flow and is cleared on a new selection, on success and in onDestroy.
 */
package com.welsatix.app.ui.shop.acty

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.donkingliang.imageselector.utils.ImageSelector
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.CreateOrderBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.ReturnGoodsReasonBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.ImageAdapter
import com.welsatix.app.ui.shop.presenter.ReturnGoodsPresenter
import com.welsatix.app.ui.shop.view.ReturnGoodsView
import com.welsatix.app.util.RetrofitUtil

import okhttp3.MultipartBody

//申请退货页面
class ReturnGoodsActivity : BaseActivity<ReturnGoodsPresenter>(), ReturnGoodsView {

    private lateinit var mAdapter: ImageAdapter
    private var reasonOptions: OptionsPickerView<Any>? = null
    /**
     * Filled by the reasonList callback and read each time the picker opens.
     */
    private var reasonList: ArrayList<ReturnGoodsReasonBean> = arrayListOf()
    private var reasonName: ArrayList<String> = arrayListOf()
    /**
     * An empty string means no reason has been picked yet, and submit is blocked while it stays
     * empty.
     */
    private var reasonNameStr: String = ""
    private var reasonId: String = ""
    private var orderBean: CreateOrderBean.OrderItemListBean = CreateOrderBean.OrderItemListBean()
    /**
     * Local paths of the chosen images. The adapter shows them, and they are passed back to the
     * selector as already selected.
     */
    private var imagesList = arrayListOf<String>()
    /**
     * Lets onActivityResult tell the image selector's result apart from other results.
     */
    private val REQUEST_CODE = 17

    override fun createPresenter(): ReturnGoodsPresenter {
        return ReturnGoodsPresenter(this)
    }

    override fun upLoadImage(data: String) {

    }

    override fun onResume() {
        super.onResume()
        findViewById<RecyclerView>(R.id.rvImage).layoutManager = GridLayoutManager(this, 3)
        // The adapter is rebuilt on every resume, so returning from the image selector shows the
        // updated imagesList.
        mAdapter = ImageAdapter(this, 0)
        findViewById<RecyclerView>(R.id.rvImage).adapter = mAdapter
        //刷新列表
        mAdapter.refresh(imagesList)
        //监听删除事件
        mAdapter.setOnItemDeleteClickListener {
            // uploadImgList is empty until the upload policy answers, so the same index is
            // removed there only when it exists.
            imagesList.removeAt(it)
            if (it < Constants.uploadImgList.size) {
                Constants.uploadImgList.removeAt(it)
            }
            mAdapter.notifyDataSetChanged()
        }
        //条目点击事件，点击末尾的添加项时选择图片
        mAdapter.setOnItemClickListener {
            // The add slot sits after the last image. With two images, for example, position 2
            // opens the selector and positions 0 and 1 are images.
            if (it == imagesList.size) {
                ImageSelector.builder()
                    .useCamera(true)
                    .setSingle(false)
                    .setViewImage(true)
                    .setMaxSelectCount(3)
                    .setSelected(imagesList)
                    .start(this, REQUEST_CODE)
            }
        }


    }


    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "申请退货"
        // If the extra is missing or has another type, this cast throws.
        orderBean = intent.getSerializableExtra("orderBean") as CreateOrderBean.OrderItemListBean
        setListener()

        //获取退货原因列表
        mPresenter.reasonList()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }

        //弹出退货编辑框选择退货原因
        findViewById<TextView>(R.id.reason).setOnClickListener { initReasonOptionsPicker() }
        //输入文字数限制
        findViewById<EditText>(R.id.description).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Shows the count, for example "37/100". Going past 100 only raises a toast, and
                // the text is not cut here.
                findViewById<TextView>(R.id.idEditorDetailFontCount).text = "" + s.length + "/100"
                if (s.length > 100) showToast("本次输入字数已达上限！")
            }
        })
        //提交退货申请
        findViewById<Button>(R.id.submit).setOnClickListener {
            // The checks run in this order: reason, description, contact name, empty phone, then
            // phone format. The first one that fails shows a toast and stops the submit.
            if (reasonNameStr == "") {
                showToast("请选择退货原因")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.description).text.toString() == "") {
                showToast("请填写问题描述")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.returnName).text.toString() == "") {
                showToast("请填写联系人")
                return@setOnClickListener
            }
            if (findViewById<EditText>(R.id.returnPhone).text.toString() == "") {
                showToast("请填写联系电话")
                return@setOnClickListener
            }
            // Accepts exactly 11 digits: a listed two-digit prefix from 13 to 19 followed by eight
            // digits. For example, 13812345678 matches, but 12812345678 and 1381234567 do not.
            val regex = Regex("^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])" +
                    "|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}\$")
            val phoneNumber = findViewById<EditText>(R.id.returnPhone).text.toString()
            if (regex.matches(phoneNumber)) {
                val requestData = HashMap<String, String>()
                // proofPics is sent only once upload URLs are present. The URLs are joined with
                // commas, so [a, b] becomes "a,b".
                if (Constants.uploadImgList.size>0){
                    val urlBuilder = StringBuilder()
                    for (urlTemp in Constants.uploadImgList) {
                        if (urlBuilder.isNotEmpty())  urlBuilder.append(",")
                        urlBuilder.append(urlTemp)
                    }
                    requestData["proofPics"] = urlBuilder.toString()  //凭证图片（多张逗号分隔）
                }
                //退货详情描述
                requestData["description"] = findViewById<EditText>(R.id.description).text.toString()
                requestData["orderItemId"] = orderBean.id
                //产品数量
                requestData["quantity"] = orderBean.quantity.toString()
                //退货原因
                requestData["reason"] = findViewById<TextView>(R.id.reason).text.toString()
                //联系人姓名
                requestData["returnName"] = findViewById<EditText>(R.id.returnName).text.toString()
                //联系人电话
                requestData["returnPhone"] = findViewById<EditText>(R.id.returnPhone).text.toString()

                mPresenter.returnCreate(requestData)
            } else {
                showToast("请输入正确的手机号码")
                return@setOnClickListener
            }
        }
    }

    //弹出退货编辑框选择退货原因
    private fun initReasonOptionsPicker() {
        // The names are rebuilt from reasonList each time the picker opens. If the reason reply
        // has not arrived yet, the picker opens empty.
        reasonName = arrayListOf()
        //条件选择器
        reasonOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            if (options1 in reasonList.indices) {
                findViewById<TextView>(R.id.reason).text = reasonList[options1].name
                reasonNameStr = reasonList[options1].name
                reasonId = reasonList[options1].id
            }
        }
            .setOptionsSelectChangeListener { _, _, _ -> }
            .setItemVisibleCount(3)   //Item显示个数
            .build<Any>()
        for (i in reasonList.indices) {
            reasonName.add(reasonList[i].name)
        }
        reasonOptions?.setPicker(reasonName)
        reasonOptions?.setSelectOptions(0) //默认选中第一项
        reasonOptions?.show()
    }

    //在回调中处理返回的图片地址集合
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            val images = data.getStringArrayListExtra("select_result")

            //拍照返回时追加，否则替换为选择结果
            if (data.getBooleanExtra("is_camera_image", false)) {
                // Throws if the result has no "select_result" list. A camera result is added to
                // the current images, and any other result replaces the whole list.
                imagesList.addAll(images!!)
            } else {
                imagesList = images!!
            }
            //删除数据
            Constants.uploadImgList.clear()
            //获取图片policy
            val requestData = HashMap<String, String>()
            requestData["type"] = "RETURN_DETAIL"   //存储路径类型
            mPresenter.getpolicy(requestData)
        }
    }

    //获取退货申请原因
    override fun reasonList(returnGoodsReasonBean: BaseModel<List<ReturnGoodsReasonBean>>) {
        // Adds to the list without clearing it, and initData requests the reasons only once.
        reasonList.addAll(returnGoodsReasonBean.data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The list lives in Constants and outlives this screen, so it is emptied to keep these
        // URLs out of the next request.
        Constants.uploadImgList.clear()
    }

    //提交退货单成功
    override fun returnCreate(message: String) {
        //删除数据
        Constants.uploadImgList.clear()
        // Posts true under Constants.returnSuccess so that observers on other screens can react to
        // the new return request.
        LiveEventBus.get(Constants.returnSuccess, Boolean::class.java).post(true)
        showToast(message)
        finish()

    }

    //获取图片policy
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        var requestBody: List<MultipartBody.Part>
        // Sends one upload request per image with the same policy, so three images mean three
        // upLoadImg calls to ossInfo.data.host.
        for (i in imagesList.indices) {
            requestBody = RetrofitUtil.toRequestOfFrom(ossInfo, imagesList[i])
            mPresenter.upLoadImg(ossInfo.data.host, requestBody)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_return_goods
    }



}
