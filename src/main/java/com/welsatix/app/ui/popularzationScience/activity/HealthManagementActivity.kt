/*
 * Shows a health-management screen with a horizontal strip of family members above a vertical list
 * of four fixed measurement cards: weight, blood pressure, blood sugar and blood lipids. initData
 * sets up both lists and fills the cards locally. onResume asks the presenter for members, and the
 * presenter answers through medicalPersonList. The selected member is kept in person and
 * checkedPosition, changes when the strip is tapped, and is passed on when a card is tapped to
 * open that measurement's screen.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsatix.app.R
import com.welsatix.app.bean.HealthManagerBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.HealthManagementAdapter
import com.welsatix.app.ui.popularzationScience.adapter.MedicalRecordBookPsersonAdapter
import com.welsatix.app.ui.popularzationScience.presenter.HealthManagementPresenter
import com.welsatix.app.ui.popularzationScience.view.HealthManagementView

class HealthManagementActivity : BaseActivity<HealthManagementPresenter>(), HealthManagementView {

    /**
     * Index into personData of the member shown as checked. It is kept in step with person and
     * used to clear the old check on the next tap.
     */
    private var checkedPosition= 0
    private var pageNum = 0
    private val pageSize = 10
    /**
     * Member handed to the measurement screens. It stays a fresh default bean until the first
     * member list arrives.
     */
    private var person:MedicalPersonBean = MedicalPersonBean()
    private var healthManagerBean:HealthManagerBean = HealthManagerBean()


    private lateinit var adapter:MedicalRecordBookPsersonAdapter
    /**
     * The adapters get these lists by reference, so the lists are changed in place and then
     * followed by a notify call rather than replaced.
     */
    private val personData = arrayListOf<MedicalPersonBean>()

    private lateinit var healthManagementAdapter: HealthManagementAdapter
    private val healthManagementData = arrayListOf<HealthManagerBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_health_management
    }

    override fun createPresenter(): HealthManagementPresenter {
        return HealthManagementPresenter(this)

    }

    /**
     * Both RecyclerViews and their lateinit adapters are set up before the cards are filled and
     * before initListener runs, because both of those use the adapters.
     */
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "健康管理"
        val manager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rv_person).layoutManager = manager
        adapter =
            MedicalRecordBookPsersonAdapter(R.layout.item_list_person, personData)
        findViewById<RecyclerView>(R.id.rv_person).adapter = adapter

        val manager2 = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.mRecycler).layoutManager = manager2
        healthManagementAdapter  =
        HealthManagementAdapter(R.layout.item_list_health_management,healthManagementData)
        findViewById<RecyclerView>(R.id.mRecycler).adapter = healthManagementAdapter

        setHealthManagementData()
        initListener()
    }

    // Reloads the members on every return, so one added through 添加成员 shows in the strip.
    override fun onResume() {
        super.onResume()
        mPresenter.medicalPersonList()
    }
    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<LinearLayout>(R.id.addPerson).setOnClickListener {
            startActivity(MedicalMemberActivity::class.java)
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            person = personData[position]
            personData[checkedPosition].check = false
            personData[position].check = true
            checkedPosition = position
            adapter.notifyDataSetChanged()
        }

        // person is read at tap time, so a card opened before any member list arrives carries the
        // default bean.
        healthManagementAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bundle = Bundle()
            // This is the same key HistoryBloodPressureActivity reads its member from.
            bundle.putSerializable("person",person)
            // Positions follow the order in which setHealthManagementData adds the cards. A
            // position past 3 matches no branch and opens nothing.
            when(position){
                0->startActivity(WeightActivity::class.java,bundle)
                1->startActivity(BloodPressureActivity::class.java,bundle)
                2->startActivity(BloodSugarActivity::class.java,bundle)
                3->startActivity(BloodLipidsActivity::class.java,bundle)
            }
        }
    }
    private fun setHealthManagementData() {
        // Each card gets a new bean because the list stores references. Reusing one instance would
        // make all four rows the same object, showing the last values set.
        healthManagerBean = HealthManagerBean()
        healthManagerBean.type = "体重"
        healthManagerBean.text1 = "BMI参考值：18.5～23.9"
        healthManagerBean.text2 = "BMI计算公式：体重/身高²"
        healthManagerBean.imgRes = R.mipmap.weight
        healthManagementData.add(healthManagerBean)

        healthManagerBean = HealthManagerBean()
        healthManagerBean.type = "血压"
        healthManagerBean.text1 = "参考值：60≤舒张压＜90"
        healthManagerBean.text2 = "参考值：90≤收缩压＜140"
        healthManagerBean.imgRes = R.mipmap.xueya
        healthManagementData.add(healthManagerBean)

        healthManagerBean = HealthManagerBean()
        healthManagerBean.type = "血糖"
        healthManagerBean.text1 = "参考值：3.9≤餐前/空腹血糖＜6.1"
        healthManagerBean.text2 = "参考值：3.9≤餐后2小时血糖＜7.8"
        healthManagerBean.imgRes = R.mipmap.xuetang
        healthManagementData.add(healthManagerBean)

        healthManagerBean = HealthManagerBean()
        healthManagerBean.type = "血脂"
        healthManagerBean.text1 = "总胆固醇参考值：2.86～5.98"
        healthManagerBean.text2 = "甘油三酯参考值：0.56～1.70"
        healthManagerBean.text3 = "高密度脂蛋白参考值：0.94～2.0"
        healthManagerBean.text4 = "低密度脂蛋白参考值：2.07～3.12"
        healthManagerBean.imgRes = R.mipmap.xuezhi
        healthManagementData.add(healthManagerBean)

        adapter.notifyDataSetChanged()
    }
    /**
     * An empty reply leaves the current strip and selection as they were.
     */
    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {
        if (medicalPersonBean.data.isNotEmpty()){
            // Replaces the persons held; the member picked before leaving stays picked while listed.
            personData.clear()
            personData.addAll(medicalPersonBean.data)
            // indexOfFirst gives -1 when the earlier member is no longer listed, and coerceAtLeast
            // turns that into 0, so the first member is selected. For example, ids [a, b] with
            // person b selects index 1.
            checkedPosition = personData.indexOfFirst { it.id == person.id }.coerceAtLeast(0)
            personData[checkedPosition].check = true
            adapter.notifyDataSetChanged()
            // person is set to the listed bean so that later card taps carry the freshly loaded
            // data.
            person = personData[checkedPosition]
        }
    }




}
