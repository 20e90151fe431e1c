/*
 * Shows one outpatient record and lets the user view its photos, delete it or edit it. The record
 * and its owner arrive as Serializable intent extras and fill fixed text views. The photo URLs are
 * copied into imgList for the full-screen pager. Deleting goes through
 * MedicalRecordBookPresenter.deleteCase, and the deleteCase view callback then shows a toast and
 * leaves. Editing hands the same objects to AddOutpatientDetialActivity and finishes this screen.
 * initListener must run after the adapter is created, because it registers a click on that
 * adapter.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

/**
 * desc : 门诊记录
 */
class OutpatientRecordActivity:BaseActivity<MedicalRecordBookPresenter>(),MedicalRecordBookView{
    override fun getLayoutId(): Int {
        return R.layout.activity_outpatient_record
    }

    override fun createPresenter(): MedicalRecordBookPresenter {
        return MedicalRecordBookPresenter(this)
    }

    /**
     * The default instances are placeholders only; initData overwrites both from the intent before
     * anything reads them.
     */
    private var bean : MedicalRecordBookDataBean.ContentBean = MedicalRecordBookDataBean.ContentBean()
    private var person : MedicalPersonBean = MedicalPersonBean()

    /**
     * Holds the photo URLs in the same order as bean.photoList. Because of that shared order, an
     * adapter position can be passed straight to ViewPagerActivity as "imgPosition".
     */
    private val imgList = ArrayList<String>()
    private lateinit var imageWithIntroductionAdapter: ImageWithIntroductionAdapter
    /**
     * The caller must put both "bean" and "person" extras. A missing extra makes
     * getSerializableExtra return null, and the cast to a non-null type then throws.
     */
    override fun initData() {
        bean = intent.getSerializableExtra("bean") as MedicalRecordBookDataBean.ContentBean
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        findViewById<TextView>(R.id.mytitle).text = "门诊记录"
        // The count comes from the list size, so a record with three photos shows "(3张)".
        findViewById<TextView>(R.id.imageCount).text = "(${bean.photoList.size}张)"
        findViewById<TextView>(R.id.nickName).text = person.nickname
        findViewById<TextView>(R.id.seeDate).text = bean.medicalTime
        findViewById<TextView>(R.id.hospital).text = bean.agency
        findViewById<TextView>(R.id.department).text = bean.department
        findViewById<TextView>(R.id.doctorName).text = bean.doctor
        findViewById<TextView>(R.id.diagnosis).text = bean.diagnosis
        // The follow-up section is shown only for follow-up visits. Within it, a record without a
        // remind time gets a fixed text instead of an empty field. For other visits the whole
        // section is hidden.
        if (bean.isFollowUp){
            findViewById<TextView>(R.id.isFollow).text = "是"
            findViewById<LinearLayout>(R.id.isFollowLay).visibility = View.VISIBLE
            findViewById<TextView>(R.id.followUpTime).text = bean.followUpTime
            if (bean.remindTime == ""){
                findViewById<TextView>(R.id.remindTime).text = "暂未开启提醒"
            }else{
                findViewById<TextView>(R.id.remindTime).text = bean.remindTime
            }
        }else{
            findViewById<TextView>(R.id.isFollow).text = "否"
            findViewById<LinearLayout>(R.id.isFollowLay).visibility = View.GONE
        }


        findViewById<TextView>(R.id.remark).text = bean.remark

        for (i in 0 until bean.photoList.size){
            imgList.add(bean.photoList[i].url)
        }

        // The photo strip scrolls sideways. Passing false for reverseLayout keeps the first photo
        // at the start.
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rvImage).layoutManager = layoutManager

        imageWithIntroductionAdapter = ImageWithIntroductionAdapter(R.layout.item_list_medical_img,bean.photoList)
        findViewById<RecyclerView>(R.id.rvImage).adapter = imageWithIntroductionAdapter
        imageWithIntroductionAdapter.notifyDataSetChanged()
        initListener()
    }

    private fun initListener() {
       findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        // Opens the full-screen pager with every URL and the tapped index. For example, tapping
        // the second photo sends imgPosition 1 together with all URLs, so the user can swipe
        // through the others.
        imageWithIntroductionAdapter.setOnItemClickListener { adapter, view, position ->
            val medicalBean = adapter.getItem(position) as AddCaseRequestBean.PhotoListBean
            val intent = Intent()
            intent.putStringArrayListExtra("img",imgList)
            intent.putExtra("imgPosition",position)
            intent.setClass(mContext,ViewPagerActivity::class.java)
            mContext.startActivity(intent) }

        // The delete button only opens a confirmation dialog. Only the confirm button sends the
        // record id to the presenter, and both buttons dismiss the dialog.
        findViewById<TextView>(R.id.delete).setOnClickListener {
            val rxDialogSureCancel = RxDialogSureCancel(this)
            rxDialogSureCancel.scroll.visibility = View.VISIBLE
            rxDialogSureCancel.titleView.text = "确认删除？"
            rxDialogSureCancel.contentView.visibility = View.GONE
            rxDialogSureCancel.titleView.visibility = View.VISIBLE
            rxDialogSureCancel.sureView.text = "删除"
            rxDialogSureCancel.cancelView.text = "取消"
            rxDialogSureCancel.sureView.setOnClickListener {
               val caseId = bean.id
                mPresenter.deleteCase(caseId)
                rxDialogSureCancel.cancel()
            }
            rxDialogSureCancel.cancelView.setOnClickListener {
                rxDialogSureCancel.cancel()
            }
            rxDialogSureCancel.show()
        }

        // Passes the record under "outpatientBean" with type "edit". finish() removes this screen
        // from the back stack, so leaving the editor does not return to the old, unedited view.
        findViewById<TextView>(R.id.edit).setOnClickListener {
            val bundleOf = Bundle()
            bundleOf.putSerializable("outpatientBean",bean)
            bundleOf.putSerializable("person",person)
            bundleOf.putString("type","edit")
            startActivity(AddOutpatientDetialActivity::class.java,bundleOf)
            finish()
        }

    }

    /**
     * These list callbacks belong to the shared view interface and do nothing on this screen.
     */
    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {

    }

    override fun serarchMedicalList(medicalRecordBookDataBean: BaseModel<MedicalRecordBookDataBean>) {

    }

    /**
     * Runs with the presenter's delete result. The message is shown, and the screen then closes
     * through the back action.
     */
    override fun deleteCase(message: String) {
        showToast(message)
        onBackPressed()

    }
}
