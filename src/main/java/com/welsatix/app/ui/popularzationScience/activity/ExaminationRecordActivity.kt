/*
 * Shows one saved physical-examination record passed in from the previous screen and lets the user
 * view its photos, open its PDF, edit it or delete it. initData reads the record and its owner
 * from the intent, fills the text fields, chooses which of the three attachment sections is
 * visible and builds the horizontal photo list, then wires the click handlers. Deletion goes
 * through MedicalRecordBookPresenter, which reports back through deleteCase. Editing hands the
 * record to AddExaminationActivity and closes this screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.welsatix.app.R
import com.welsatix.app.bean.AddCaseRequestBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.MedicalRecordBookDataBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.ViewPagerActivity
import com.welsatix.app.ui.popularzationScience.adapter.ImageWithIntroductionAdapter
import com.welsatix.app.ui.popularzationScience.presenter.MedicalRecordBookPresenter
import com.welsatix.app.ui.popularzationScience.view.MedicalRecordBookView
import com.welsatix.app.widget.RxDialogSureCancel
import kotlinx.android.synthetic.main.activity_examination_record.*

/**
 *  @describe 体检记录
 */
class ExaminationRecordActivity : BaseActivity<MedicalRecordBookPresenter>(), MedicalRecordBookView {
    override fun createPresenter(): MedicalRecordBookPresenter {
        return MedicalRecordBookPresenter(this)
    }

    // Replaced in initData by the record from the intent; the default instance only keeps the
    // property non-null until then.
    private var bean: MedicalRecordBookDataBean.ContentBean = MedicalRecordBookDataBean.ContentBean()
    private var person:MedicalPersonBean = MedicalPersonBean()
    private lateinit var imageWithIntroductionAdapter: ImageWithIntroductionAdapter
    // Photo URLs in the same order as bean.photoList, so one adapter position indexes both lists.
    private var imgList:ArrayList<String> = ArrayList()
    override fun initData() {
        // Both extras must be present with these exact types; a missing extra or a different class
        // makes the cast throw and the screen fails to open.
        bean= intent.getSerializableExtra("bean") as MedicalRecordBookDataBean.ContentBean
        person= intent.getSerializableExtra("person") as MedicalPersonBean
        mytitle.text="体检记录"
        // Each call hides all three sections before showing one, so later checks win: with 2
        // photos, an empty url and a non-empty pdf, only pdfLay ends up visible. When no check
        // passes, the sections keep the visibility the layout gives them.
        if (bean.photoList.size>0){
            setLayVisibility(imgLay)
        }
        if(bean.url!=""){
            setLayVisibility(linkLay)
        }
        if(bean.pdf!=""){
            setLayVisibility(pdfLay)
        }
        nickName.text=person.nickname
        seeDate.text=bean.medicalTime
        examinationInstitution.text=bean.agency
        reportName.text=bean.name
        reportLink.text=bean.url
        /**图片*/
        for(i in 0 until bean.photoList.size){
            // Each photoList element must be an AddCaseRequestBean.PhotoListBean, or this cast
            // throws.
            imgList.add((bean.photoList[i] as AddCaseRequestBean.PhotoListBean).url)
        }
        val imglayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvImage.layoutManager = imglayoutManager
        imageWithIntroductionAdapter =
            ImageWithIntroductionAdapter(R.layout.item_list_medical_img, bean.photoList)
        rvImage.adapter = imageWithIntroductionAdapter
        imageWithIntroductionAdapter.notifyDataSetChanged()
        initListener()
    }
    /**
     * 设置只显示一种样式
     */
    private fun setLayVisibility(lay:LinearLayout){
        imgLay.visibility=View.GONE
        linkLay.visibility=View.GONE
        pdfLay.visibility=View.GONE
        lay.visibility=View.VISIBLE
    }
    private fun initListener() {
        back.setOnClickListener { onBackPressed() }
        // The viewer gets the whole URL list plus the tapped position, so it opens at that photo
        // and can page through the others.
        imageWithIntroductionAdapter.setOnItemClickListener { _, _, position ->
            val photoListBean = imageWithIntroductionAdapter.getItem(position) as AddCaseRequestBean.PhotoListBean
            val intent= Intent()
            intent.putStringArrayListExtra("img", imgList)
            intent.putExtra("imgPosition",position)
            intent.setClass(mContext, ViewPagerActivity::class.java)
            mContext.startActivity(intent)
        }

        pdfFile.setOnClickListener {
            val bundle=Bundle()
            bundle.putString("Url",bean.pdf)
            bundle.putString("title",bean.name)
            startActivity(ShowPDFFileActivity::class.java,bundle )
        }
        delete.setOnClickListener{
            val mRxDialogSureCancel= RxDialogSureCancel(this)
            mRxDialogSureCancel.scroll.visibility= View.VISIBLE
            mRxDialogSureCancel.titleView.text = "确认删除？"
            mRxDialogSureCancel.contentView.visibility = View.GONE
            mRxDialogSureCancel.titleView.visibility = View.VISIBLE
            mRxDialogSureCancel.sureView.setText("删除")
            mRxDialogSureCancel.cancelView.setText("取消")
            // The dialog closes as soon as the request is sent; the screen itself closes only when
            // the presenter answers through deleteCase.
            mRxDialogSureCancel.sureView.setOnClickListener {
                mPresenter.deleteCase(bean.id)
                mRxDialogSureCancel.cancel()
            }
            mRxDialogSureCancel.cancelView.setOnClickListener {
                mRxDialogSureCancel.cancel()
            }
            mRxDialogSureCancel.show()
        }

        // The record goes to the editor with type "edit", and this activity finishes, so the user
        // does not return to the record as it was before editing.
        edit.setOnClickListener {
            val bundle=Bundle()
            bundle.putSerializable("examinationBean",bean)
            bundle.putSerializable("person",person)
            bundle.putString("type","edit")
            startActivity(AddExaminationActivity::class.java,bundle)
            finish()
        }
    }

    // Presenter callback after deletion: shows the returned message and leaves the screen.
    override fun deleteCase(message: String) {
        showToast(message)
        onBackPressed()
    }

    // Part of MedicalRecordBookView; this screen loads no lists, so these callbacks do nothing.
    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {
    }

    override fun serarchMedicalList(medicalRecordBookDataBean: BaseModel<MedicalRecordBookDataBean>) {

    }
    override fun getLayoutId(): Int = R.layout.activity_examination_record
}
