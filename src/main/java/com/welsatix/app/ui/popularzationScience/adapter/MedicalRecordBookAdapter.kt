/*
 * Shows a mixed list of record cards and picks one of three layouts from each item's type: 1 for
 * outpatient, 2 for purchase and 3 for examination. Each branch of convert fills the card's text
 * views and then builds a nested RecyclerView. Types 1 and 3 show the item's photos in a
 * horizontal strip through ImageWithIntroductionAdapter. Type 2 lists the medicines that are not
 * deleted vertically through PurchaseMedicalAdapter. Each item's type must be one of the three
 * numbers registered in init, because convert switches on those same numbers.
 */
package com.welsatix.app.ui.popularzationScience.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welsatix.app.R
import com.welsatix.app.bean.AddCaseRequestBean
import com.welsatix.app.bean.MedicalRecordBookDataBean

class MedicalRecordBookAdapter(data: ArrayList<MedicalRecordBookDataBean.ContentBean>): BaseMultiItemQuickAdapter<MedicalRecordBookDataBean.ContentBean,BaseViewHolder>(data){
    /**
     * The numbers here must match the values in the when branches of convert. A type with no
     * branch is inflated but left unfilled.
     */
    init {
        /*添加不同的卡片item*/
        addItemType(1,R.layout.item_list_medicalrecordbook_outpatient)
        addItemType(2,R.layout.item_list_medicalrecordbook_purchase)
        addItemType(3,R.layout.item_list_medicalrecordbook_examination)
    }
    /**
     * The item is declared nullable, but every branch asserts it non-null with !!, so a null item
     * throws.
     */
    override fun convert(helper: BaseViewHolder, item: MedicalRecordBookDataBean.ContentBean?) {
        when(helper.itemViewType){
            1->{
                helper.setText(com.soldario.technology.R.id.department,item!!.department)
                        .setText(com.soldario.technology.R.id.diagnosis,"诊断："+item.diagnosis)
                        .setText(com.soldario.technology.R.id.remark,"备注："+item.remark)
                        .setText(R.id.doctor,"${item.doctor}")
                        .setText(com.soldario.technology.R.id.date,"${item.medicalTime}")

                // With an empty department the line shows only the agency. Otherwise agency A and
                // department B give "A | B".
                if (item.department==""){
                    helper.setText(com.soldario.technology.R.id.hospital,"${item.agency}")
                }else {
                    helper.setText(com.soldario.technology.R.id.hospital,"${item.agency}"+" | "+"${item.department}")
                }

                // A new layout manager and a new adapter are attached on every bind, so a recycled
                // card never keeps the previous item's photo strip.
                val mRecyclerView2 = helper.getView<RecyclerView>(R.id.rv_medicalRecord_img)
                val layoutManager = LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false)
                mRecyclerView2.layoutManager = layoutManager
                val list = item.photoList
                val adapter = ImageWithIntroductionAdapter(R.layout.item_list_medical_img,list)
                mRecyclerView2.adapter = adapter
                adapter.notifyDataSetChanged()
            }
            2->{

                // The list is empty when the adapter is created with it and is filled by the loop
                // below. The notifyDataSetChanged call that follows then asks the nested list to
                // redraw with the added medicines.
                val medicalList = ArrayList<AddCaseRequestBean.MedicineListBean>()

                helper.setText(com.soldario.technology.R.id.date,"${item!!.medicalTime}")

                val mRecyclerView2 = helper.getView<RecyclerView>(com.soldario.technology.R.id.mRecycler)
                val layoutManager = LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false)
                mRecyclerView2.layoutManager = layoutManager
                val adapter = PurchaseMedicalAdapter(R.layout.item_list_purchasemedical,medicalList)
                mRecyclerView2.adapter = adapter

                // Only entries whose isDelete equals false are kept; for example, three medicines
                // with one deleted give two rows.
                for (i in 0 until item.medicineList.size){
                    if (item.medicineList[i].isDelete==false){
                        medicalList.add(item.medicineList[i])
                    }
                }
                adapter.notifyDataSetChanged()

            }
            3->{
                helper.setText(R.id.mechanism,"体检机构："+item!!.agency)
                        .setText(com.soldario.technology.R.id.date,"${item.medicalTime}")

                // The label is cleared first so a recycled card cannot keep an old type. The
                // checks then run in order and the last match wins, so PDF beats link and link
                // beats photos. An item with photos and a PDF shows PDF, and an item with none
                // shows an empty label.
                helper.setText(R.id.reportType,"")
                if (item.photoList.size > 0) {
                    helper.setText(R.id.reportType,"报告类型：图片")
                }

                if (item.url != ""){
                    helper.setText(R.id.reportType,"报告类型：链接")
                }

                if (item.pdf != ""){
                    helper.setText(R.id.reportType,"报告类型：PDF")
                }

                helper.setText(com.soldario.technology.R.id.name,item.name)

                // This is the same photo strip as type 1, rebuilt on every bind for the same
                // reason.
                val mRecyclerView2 = helper.getView<RecyclerView>(R.id.rv_medicalRecord_img)
                val layoutManager = LinearLayoutManager(this.mContext, LinearLayoutManager.HORIZONTAL, false)
                mRecyclerView2.layoutManager = layoutManager
                val list = item.photoList
                val adapter = ImageWithIntroductionAdapter(R.layout.item_list_medical_img,list)
                mRecyclerView2.adapter = adapter
                adapter.notifyDataSetChanged()
            }
        }
    }

}
