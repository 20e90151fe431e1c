/*
 * Shows one medicine-purchase record, with its owner, date, place and medicines. The record and
 * person are read from Serializable intent extras. The medicines go into medicalData, which backs
 * a vertical PurchaseMedicalAdapter. The delete and edit buttons work as on the outpatient screen:
 * deletion confirms in a dialog, then calls the presenter and closes on the deleteCase callback.
 * Editing forwards the record to AddPurchaseDetialActivity and finishes.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.os.Bundle
import android.view.View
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
import com.welsatix.app.ui.popularzationScience.adapter.PurchaseMedicalAdapter
import com.welsatix.app.ui.popularzationScience.presenter.MedicalRecordBookPresenter
import com.welsatix.app.ui.popularzationScience.view.MedicalRecordBookView
import com.welsatix.app.widget.RxDialogSureCancel

/**
 *desc : 购药详情
 */
class PurchaseRecordActivity:BaseActivity<MedicalRecordBookPresenter>(),MedicalRecordBookView{
    override fun getLayoutId(): Int {
        return R.layout.activity_purchase_record
    }

    override fun createPresenter(): MedicalRecordBookPresenter {
        return MedicalRecordBookPresenter(this)
    }

    /**
     * Placeholders until initData reads the "bean" and "person" extras. A missing extra makes the
     * non-null cast throw.
     */
    private var bean : MedicalRecordBookDataBean.ContentBean = MedicalRecordBookDataBean.ContentBean()
    private var person : MedicalPersonBean = MedicalPersonBean()
    private lateinit var adapter: PurchaseMedicalAdapter
    /**
     * The list behind the adapter. It starts empty and is filled after the adapter is attached, so
     * its rows are a filtered subset of bean.medicineList.
     */
    private val medicalData : MutableList<AddCaseRequestBean.MedicineListBean> = ArrayList()
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "购药记录"
        bean = intent.getSerializableExtra("bean") as MedicalRecordBookDataBean.ContentBean
        person = intent.getSerializableExtra("person") as MedicalPersonBean
        findViewById<TextView>(R.id.nickName).text = person.nickname
        findViewById<TextView>(R.id.buyDate).text = bean.medicalTime
        findViewById<TextView>(R.id.buyDepartment).text = bean.agency
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.mRecycler).layoutManager = layoutManager
        adapter = PurchaseMedicalAdapter(R.layout.item_list_purchasemedical,medicalData)
        findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter

        // only medicines not marked as deleted are listed
        for (i in 0 until bean.medicineList.size){
            // Each entry is cast to MedicineListBean before its flag is read. Five medicines with
            // two flagged, for example, show three rows.
            if (!(bean.medicineList[i] as AddCaseRequestBean.MedicineListBean).isDelete){
                medicalData.add(bean.medicineList[i])
            }

        }
        // The rows are added after the adapter has been set, so this call is what prompts the list
        // to show them.
        adapter.notifyDataSetChanged()
        initListener()

    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        // Nothing is deleted until the user confirms. The confirm button sends bean.id to the
        // presenter, and both buttons close the dialog.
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

        // The record goes under "purchaseBean" rather than "outpatientBean", with type "edit".
        // This screen finishes so that it is not left behind showing old data.
        findViewById<TextView>(R.id.edit).setOnClickListener {
            val bundleOf = Bundle()
            bundleOf.putSerializable("purchaseBean",bean)
            bundleOf.putSerializable("person",person)
            bundleOf.putString("type","edit")
            startActivity(AddPurchaseDetialActivity::class.java,bundleOf)
            finish()
        }

    }

    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {

    }

    override fun serarchMedicalList(medicalRecordBookDataBean: BaseModel<MedicalRecordBookDataBean>) {

    }

    /**
     * Called with the delete result. It shows the message, then leaves the screen.
     */
    override fun deleteCase(message: String) {
        showToast(message)
        onBackPressed()
    }
}
