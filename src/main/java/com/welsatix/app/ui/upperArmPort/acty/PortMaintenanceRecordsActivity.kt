/*
 * Shows one port maintenance record at a time and lets the user page through the list. initData
 * reads the record id and start index from the Intent and asks the presenter for the records. The
 * implantedManualRecord callback stores them and shows the entry at index. The last and next
 * buttons move index within the list, setViewData fills every field from one record, and tapping
 * the signature opens it in ViewPagerActivity.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.welsatix.app.R
import com.welsatix.app.bean.ImplantedManualRecordBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.ViewPagerActivity
import com.welsatix.app.ui.upperArmPort.presenter.PortMaintenanceRecordsPresenter
import com.welsatix.app.ui.upperArmPort.view.PortMaintenanceRecordsView

class PortMaintenanceRecordsActivity : BaseActivity<PortMaintenanceRecordsPresenter>(), PortMaintenanceRecordsView {
    override fun createPresenter(): PortMaintenanceRecordsPresenter {
        return PortMaintenanceRecordsPresenter(this)
    }

    private var id_2 = ""
    private var index = 0
    /**
     * Stays empty until the callback arrives, so button taps before then fail the range check and
     * only show a toast.
     */
    private var data: java.util.ArrayList<ImplantedManualRecordBean> = arrayListOf()
    /**
     * Holds the signature URL of the record on screen, so the image tap opens the signature
     * currently shown.
     */
    private var signatureImg = ""
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "维护记录详情"

        // The id extra is required; if it is missing, the !! assertion throws here.
        id_2 = intent.getStringExtra("id")!!
        index = intent.getIntExtra("index", 0)
        mPresenter.implantedManualRecord(id_2)
        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.last).setOnClickListener {
            // The step is taken first and undone if it leaves the list, so a failed tap leaves
            // index unchanged.
            index -= 1
            if (isInSection(index)) {
                setViewData(data[index])
            } else {
                index += 1
                showToast("没有更早的记录了")
            }
        }
        findViewById<TextView>(R.id.next).setOnClickListener {
            index += 1
            if (isInSection(index)) {
                setViewData(data[index])
            } else {
                index -= 1

                showToast("没有更多的记录了")
            }
        }
        findViewById<ImageView>(R.id.autograph).setOnClickListener {
            val imgUrls: java.util.ArrayList<String> = ArrayList()
            imgUrls.add(signatureImg)
            val intent = Intent()
            intent.putStringArrayListExtra("img", imgUrls)
            intent.putExtra("imgPosition", 0)
            intent.setClass(mContext!!, ViewPagerActivity::class.java)
            mContext!!.startActivity(intent)
        }

    }

    override fun implantedManualRecord(bean: BaseModel<List<ImplantedManualRecordBean>>) {
        data.addAll(bean.data)
        // index comes from the Intent with a default of 0 and must lie within the returned list,
        // or this lookup throws.
        setViewData(data[index])
    }

    private fun isInSection(number: Int): Boolean {
        // For an empty list the range is 0..-1, which contains nothing, so every index fails.
        return number in 0..data.size - 1
    }

    private fun setViewData(bean: ImplantedManualRecordBean) {

        // Keeps the text before the first space, the date part of a date-time value.
        findViewById<TextView>(R.id.date).text = bean.maintenanceDate.split(" ")[0]
        findViewById<TextView>(R.id.maintenanceDate).text = bean.maintenanceDate.split(" ")[0]
        findViewById<TextView>(R.id.film).text = "${bean.film}"
        findViewById<TextView>(R.id.model).text = "${bean.needleModel}"

        // Booleans are shown as yes or no labels.
        if (bean.isDrawBackBlood) {
            findViewById<TextView>(R.id.isHematemesis).text = "是"
        } else {
            findViewById<TextView>(R.id.isHematemesis).text = "否"
        }

        if (bean.isSmoothFlushing) {
            findViewById<TextView>(R.id.isFluent).text = "是"
        } else {
            findViewById<TextView>(R.id.isFluent).text = "否"

        }

        findViewById<TextView>(R.id.saline).text = "${bean.normalSaline}"
        findViewById<TextView>(R.id.heparin).text = "${bean.heparin}"
        findViewById<TextView>(R.id.maintain).text = "${bean.maintain}"
        // The day count has a day unit appended.
        findViewById<TextView>(R.id.days).text = "${bean.daysWithNeedle}天"
        findViewById<TextView>(R.id.remark).text = "${bean.remark}"
        signatureImg = bean.signature
        Glide.with(mContext!!).load(bean.signature).into(findViewById(R.id.autograph))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_port_maintenance_records
    }

}
