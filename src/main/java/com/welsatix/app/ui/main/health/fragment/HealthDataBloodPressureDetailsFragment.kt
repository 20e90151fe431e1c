/*
 * Shows one person's blood pressure record as a line chart of systolic, diastolic and heart-rate
 * readings, a placeholder when there are none, and an advice text with a matching image picked
 * from the record's systolic and diastolic values. initData reads the person and record from the
 * arguments and draws them. An "asyncBloodPressure" bus event carrying true makes the presenter
 * fetch the record again, and the result comes back through healthRecord, which resets the header
 * and redraws in the same order. person and bean are shared by these steps and are reassigned only
 * in initData and healthRecord.
 */
package com.welsatix.app.ui.main.health.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.HealthRecordBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.health.presenter.HealthDataPresenter
import com.welsatix.app.ui.main.health.view.HealthDataView
import com.welsatix.app.ui.popularzationScience.activity.BloodPressureActivity
import com.welsatix.app.util.ChartHelper
import com.welsatix.app.widget.ExpandTabTextView
import java.util.ArrayList

class HealthDataBloodPressureDetailsFragment : BaseFragment<HealthDataPresenter>(), HealthDataView {

    private var person = MedicalPersonBean()
    private var bean = HealthRecordBean()
    private var defaultImage: Drawable? = null

    override fun createPresenter(): HealthDataPresenter {
        return HealthDataPresenter(this)
    }

    override fun initData() {
        // Both "person" and "bean" must be in the arguments: if the bundle or a key is missing,
        // casting null with a non-null `as` throws.
        person = arguments?.getSerializable("person") as MedicalPersonBean
        bean = arguments?.getSerializable("bean") as HealthRecordBean

        requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text = "控制血压，防范心脑血管意外\n测量记录血压，保障心脑血管健康"
        // The layout's own image is captured here, before setViewData may replace it, so that
        // healthRecord can restore it before applying a new band.
        defaultImage = requireView().findViewById<ImageView>(R.id.img1).drawable

        setLocalData()
        showEmptyView()
        setViewData()

        // The observer is tied to this fragment's lifecycle. A false value is ignored, and a true
        // one triggers a fetch whose result arrives in healthRecord.
        LiveEventBus.get("asyncBloodPressure", Boolean::class.java).observe(this) {
             if (it)mPresenter.healthRecord(person.id)
        }
    }

    /**
     * The band checks are separate ifs, not an else-if chain, so when several match, the last one
     * wins. If a reading matches none, the title and image set beforehand stay. Readings of zero
     * or below leave the default header.
     */
    private fun setViewData() {
        // 空的，不做处理
        if (bean.systolic <= 0 || bean.diastolic <= 0) return

        // 低压
        // 收缩压低于 90 或舒张压低于 60
        if (bean.systolic < 90 || bean.diastolic < 60) {
            requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text = "血压低于正常水平，既可能为生理性低血压也可能为病理性低血压，严重的病理性或继发性低血压可危及生命，建议就诊筛查并进行规范治疗。"
            requireView().findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.blood_pressure_low)
        }

        // 正常
        // 收缩压 90 ~ 130，舒张压 60 ~ 85
        if (bean.systolic >= 90 && bean.systolic < 131 && bean.diastolic >= 60 && bean.diastolic < 86) {
            requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text = "血压在正常范围内，请维持正常的生活方式和饮食习惯，定期测量血压，保障心脑血管健康。建议保持适度的体重、均衡的饮食、适量的运动，并避免过度的压力和焦虑。"
            requireView().findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.blood_pressure_normal)
        }

        // 偏高
        // 收缩压 131 ~ 139 或舒张压 86 ~ 89
        if (bean.systolic in 131..139 || bean.diastolic in 86..89) {
            requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text = "血压稍高于正常范围，但尚未达到高血压的程度。建议采取预防措施，如控制饮食、减少钠摄入、增加身体活动，以降低血压。建议限制高盐食物的摄入、增加水果和蔬菜的摄入，并积极进行有氧运动，如快走、游泳或骑自行车。"
            requireView().findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.blood_pressure_critical)
        }

        // 轻度高血压
        // 收缩压 140 ~ 159 或舒张压 90 ~ 99
        if ((bean.systolic >= 140 && bean.systolic < 160) || (bean.diastolic >= 90 && bean.diastolic < 100)) {
            // For example, 150/55 first gets the low text because the diastolic value is under 60,
            // and then this block replaces it with the mild text because the systolic value is in
            // 140..159.
            requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text = "您的血压值已处于轻度高血压，建议积极采取措施加以控制，如调整饮食习惯、增加身体活动、控制体重，并遵循医生的建议进行监测和治疗。建议减少饱和脂肪和胆固醇的摄入，增加纤维素的摄入，限制饮酒和咖啡因的摄入，并定期测量血压。"
            requireView().findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.blood_pressure_mild)
        }

        // 中度高血压
        // 收缩压 160 ~ 179 或舒张压 100 ~ 109
        if ((bean.systolic >= 160 && bean.systolic < 180) || (bean.diastolic in 100..109)) {
            requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text = "您的血压值已经处于中度高血压，建议立即就诊，进行进一步评估和治疗，遵循医生的建议控制血压，并调整生活方式以降低心脑血管风险。建议遵循低盐饮食，减少饱和脂肪和胆固醇的摄入，增加水果、蔬菜和全谷物的摄入，并加强有氧运动，如慢跑、游泳或骑自行车等。"
            requireView().findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.blood_pressure_moderate)
        }

        // 重度高血压
        if (bean.systolic >= 180 || bean.diastolic >= 110) {
            requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text = "您的血压值已经处于重度高血压，处于超高危人群，应时刻关注自己血压变化，建议您立即就诊，接受专业医生的监测和治疗，采取措施降低血压并防止并发症的发生。在积极配合医生治疗的同时，时刻关注您自身靶器官功能的变化，按时体检监测心脑血管，请勿匆忙变化体位，时刻预防心脑血管疾病的发生几率。调整膳食结构：低脂、低盐、低糖饮食；戒烟限酒；控制体重腰围；每周监测血压波动，不适合及时咨询医生，保持情绪平稳，避免剧烈活动，注意动作缓慢。"
            requireView().findViewById<ImageView>(R.id.img1).setImageResource(R.mipmap.blood_pressure_severe)
        }
    }

    private fun setLocalData() {

        val helper = ChartHelper.getsInstance()
        helper.init(requireView().findViewById<LineChart>(R.id.chart), "单位：mmHg", true)

        val left = ArrayList<Entry>()
        val right = ArrayList<Entry>()
        val bottom = ArrayList<Entry>()

        // This reverses the record's list in place, so the chart x positions below follow the
        // reversed order, and the bean itself is changed.
        bean.bloodPressureChart.reverse()

        // Each index becomes the x value of three series, giving systolic, diastolic and heart
        // rate points that share the same x positions.
        for (index in 0 until bean.bloodPressureChart.size) {
            left.add(Entry(index.toFloat(), bean.bloodPressureChart[index].systolic.toFloat()))
            right.add(Entry(index.toFloat(), bean.bloodPressureChart[index].diastolic.toFloat()))
            bottom.add(Entry(index.toFloat(), bean.bloodPressureChart[index].heartRate.toFloat()))
        }

        // The three lists, their labels and the bean are passed to the helper, together with the
        // numbers 1f and 300f.
        helper.setBloodPressureData(activity, left, right, bottom,"收缩压",
                "舒张压", "心率", bean, 1f, 300f)
    }

    private fun showEmptyView() {
        // An empty list hides the data layout and shows the no-data view with its text. Otherwise
        // the data layout is shown.
        if (bean.bloodPressureChart.size == 0) {
            requireView().findViewById<LinearLayout>(R.id.dataLay).visibility = View.GONE
            requireView().findViewById<View>(R.id.noData).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.emptyTv).text = "暂无血压数据"
        } else {
            requireView().findViewById<LinearLayout>(R.id.dataLay).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.noData).visibility = View.GONE
        }

    }

    override fun getLayoutId(): Int = R.layout.fragment_health_bloodpressuer_data_details

    override fun initToolbar(savedInstanceState: Bundle?) {}

    /**
     * The "view all" click handler is attached here rather than in initData.
     */
    override fun onFirstLoad() {
        initListener()
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_all).setOnClickListener {
            val bundle = Bundle()
            // The person is passed on so that the next screen opens for the same individual.
            bundle.putSerializable("person", person)
            startActivity(BloodPressureActivity::class.java, bundle)
        }
    }

    override fun healthRecord(healthRecordBean: BaseModel<HealthRecordBean>) {
        // The header is reset before redrawing, because setViewData may change nothing and would
        // otherwise leave the previous record's band text and image.
        bean = healthRecordBean.data
        requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text = "控制血压，防范心脑血管意外\n测量记录血压，保障心脑血管健康"
        requireView().findViewById<ImageView>(R.id.img1).setImageDrawable(defaultImage)
        setLocalData()
        showEmptyView()
        setViewData()
    }

    /**
     * Nothing happens here; this screen does not use person lists.
     */
    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {

    }

    /**
     * Nothing happens here; refreshes arrive through the bus event and healthRecord instead.
     */
    override fun asyncBloodPressure(message: String) {

    }

    /**
     * Nothing happens here; blood sugar is not shown on this screen.
     */
    override fun asyncBloodSugar(message: String) {

    }

}
