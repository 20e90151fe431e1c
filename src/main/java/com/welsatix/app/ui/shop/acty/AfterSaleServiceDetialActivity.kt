/*
 * Shows one after-sale return request passed in through the intent. While the request waits to be
 * shipped back, the user can enter the courier company and tracking number. initData reads the
 * bean, fills the header fields, and picks the status label and extra views from status. It then
 * builds the proof-image grid from the comma-separated proofPics string. Submitting hands the
 * delivery fields to ReturnGoodsDetialPresenter, and its setDelivery callback closes the screen.
 */
package com.welsatix.app.ui.shop.acty

import android.text.Editable
import android.view.View

import com.bumptech.glide.Glide
import com.welsatix.app.R
import com.welsatix.app.bean.ReturnGoodsListBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.shop.adapter.CommentImageAdapter
import com.welsatix.app.ui.shop.presenter.ReturnGoodsDetialPresenter
import com.welsatix.app.ui.shop.view.ReturnGoodsDetialView

import kotlinx.android.synthetic.main.activity_after_sale_service_detial.*

import java.util.ArrayList
import java.util.HashMap

class AfterSaleServiceDetialActivity : BaseActivity<ReturnGoodsDetialPresenter>(), ReturnGoodsDetialView {

    override fun setDelivery(message: String) {
        onBackPressed()
    }
    private var returnGoodsListBean = ReturnGoodsListBean.ContentBean()

    override fun initData() {
        mytitle.text="详情"
        back.setOnClickListener {
            onBackPressed()
        }
        // The "returnGoodsListBean" extra must be present, because casting a missing extra to the
        // non-null ContentBean type throws.
        returnGoodsListBean = intent.getSerializableExtra("returnGoodsListBean") as ReturnGoodsListBean.ContentBean
        Glide.with(this).load(returnGoodsListBean.productPic).into(pic)
        refundSn.text="服务单号："+returnGoodsListBean.refundSn
        createTime.text = "申请时间：" + returnGoodsListBean.createTime
        // A status other than these five sets no label and reveals no extra views.
        when (returnGoodsListBean.status) {
            "WAITING" ->{
                state.text="待审核"
            }
            "WAITING_FOR_RETURNING" ->{
                state.text="待寄出"
                lay.visibility= View.VISIBLE
                // The address parts are joined with no separator, so province, city, region and
                // street run together as one string.
                address.text="·寄回地址："+returnGoodsListBean.companyAddress.province+returnGoodsListBean.companyAddress.city+returnGoodsListBean.companyAddress.region+returnGoodsListBean.companyAddress.detailAddress
                name.text="·联系姓名："+returnGoodsListBean.companyAddress.name
                phone.text="·联系号码："+returnGoodsListBean.companyAddress.phone
            }
            "FINISHED" ->{
                state.text="已完成"
            }
            "RETURNING" ->{
                state.text="退货中"
                lay.visibility= View.VISIBLE
                address.text="·寄回地址："+returnGoodsListBean.companyAddress.province+returnGoodsListBean.companyAddress.city+returnGoodsListBean.companyAddress.region+returnGoodsListBean.companyAddress.detailAddress
                name.text="·联系姓名："+returnGoodsListBean.companyAddress.name
                phone.text="·联系号码："+returnGoodsListBean.companyAddress.phone
                // In RETURNING the shipment is already recorded, so the fields are filled from the
                // bean and locked, and submit is hidden.
                deliveryCompany.isEnabled=false
                deliverySn.isEnabled=false
                deliveryCompany.text= Editable.Factory.getInstance().newEditable(returnGoodsListBean.deliveryCompany)
                deliverySn.text= Editable.Factory.getInstance().newEditable(returnGoodsListBean.deliverySn)
                submit.visibility=View.GONE
            }
            "REJECT" ->{
                state.text="已拒绝"
            }
        }
        reason.text = "退货原因：" + returnGoodsListBean.reason
        // An empty description shows a placeholder instead of a blank line.
        if(returnGoodsListBean.description==""){
            description.text = "无"
        }else {
            description.text = returnGoodsListBean.description.toString()
        }
        submit.setOnClickListener {
            // Field text is sent exactly as entered, keyed by deliveryCompany and deliverySn,
            // together with the request id.
            var params= HashMap<String,String>()
            params["deliveryCompany"]=deliveryCompany.text.toString()
            params["deliverySn"]=deliverySn.text.toString()
            params["id"]=returnGoodsListBean.id
            mPresenter.setDelivery(params)
        }
        var pickList = ArrayList<String>()
        // A null or empty proofPics means there are no proof images: noPic is shown and pickList
        // stays empty.
        if(returnGoodsListBean.proofPics!=null&&returnGoodsListBean.proofPics!=""){
            noPic.visibility=View.GONE
            // Splitting "a.jpg,b.jpg" on commas gives two entries, which are added one by one. A
            // value with no comma gives one entry, which the else branch adds whole, so both paths
            // produce the same list.
            if(returnGoodsListBean.proofPics!!.split(",").toTypedArray().size>1)
            {
                pickList = ArrayList()
                for (i in returnGoodsListBean.proofPics!!.split(",").toTypedArray().indices) pickList.add(returnGoodsListBean.proofPics!!.split(",").toTypedArray()[i])
            }else{
                pickList=  ArrayList<String>()
                pickList.add(returnGoodsListBean.proofPics!!)
            }

        }else{
            noPic.visibility=View.VISIBLE
        }
        // When there are no proof images the grid gets an empty list, so it draws nothing
        // alongside noPic.
        val adapter=CommentImageAdapter(mContext,pickList, R.layout.grid_item_imgs)
        gridview.adapter=adapter
        adapter.notifyDataSetChanged()
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_after_sale_service_detial
    }

    override fun createPresenter(): ReturnGoodsDetialPresenter {
        return ReturnGoodsDetialPresenter(this)
    }
}
