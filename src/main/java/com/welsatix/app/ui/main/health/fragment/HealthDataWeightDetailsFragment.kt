/*
 * Shows one person's weight record: a weight trend chart, a BMI-based advice text and image, and
 * body-composition figures. The person and record come from the fragment arguments, and the record
 * is then rendered in a fixed order: chart, then empty-state toggle, then text fields. When an
 * "asyncWeight" event arrives, the presenter fetches the record again, and the healthRecord
 * callback repeats the same three rendering steps on the new bean. The default banner set here
 * stays only when the record has no BMI.
 */
package com.welsatix.app.ui.main.health.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.HealthRecordBean
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.health.presenter.HealthDataPresenter
import com.welsatix.app.ui.main.health.view.HealthDataView
import com.welsatix.app.ui.popularzationScience.activity.WeightActivity
import com.welsatix.app.util.ChartHelper
import com.welsatix.app.widget.ExpandTabTextView

class HealthDataWeightDetailsFragment :
    BaseFragment<HealthDataPresenter>(),
    HealthDataView {
    override fun getLayoutId(): Int {
        return R.layout.fragment_health_weight_data_details
    }

    override fun createPresenter(): HealthDataPresenter {
        return HealthDataPresenter(this)
    }

    /**
     * Placeholders until initData replaces both; bean is replaced again on each presenter reload.
     */
    private var person: MedicalPersonBean = MedicalPersonBean()
    private var bean: HealthRecordBean = HealthRecordBean()

    override fun initData() {
        // Casting with a non-null `as` throws if either argument is missing.
        person = arguments?.getSerializable("person") as MedicalPersonBean
        bean = arguments?.getSerializable("bean") as HealthRecordBean
        requireView().findViewById<ExpandTabTextView>(R.id.tv_title)
            .setText("维持健康体重，预防慢性疾病\n监测体重变化，调整饮食和运动习惯，提高生活质量")
        setLocalData()
        showEmptyView()
        setViewData()
        // Bound to this fragment's lifecycle; only a true payload triggers a reload of the current
        // person's record.
        LiveEventBus.get("asyncWeight", Boolean::class.java).observe(this) { it ->
            if (it) {
                mPresenter.healthRecord(
                    person.id
                )
            }
        }
    }

    private fun setViewData() {
        if (bean!!.bmi != null) {
            requireView().findViewById<TextView>(R.id.bmi).setText(
                bean!!.bmi.toString()
            )
            // BMI bands: below 18.5 is low, 18.5 up to 24 is normal, 24 up to 28 is overweight,
            // and 28 or more is obese. Because the bands do not overlap, at most one branch runs.
            // For example, 23.9 is normal and 24.0 is overweight.
            if (bean!!.bmi.toFloat() < 18.5f) {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title)
                    .setText(
                        "体重过低可能带来危害，如营养不足、肌肉损失和骨质疏松。为改善状况，建议增加营养摄入，包括蛋白质、健康脂肪和碳水化合物，选择高能量密度的食物，如坚果和橄榄油。适当增加餐次频率，咨询专业人士以确保满足个体的营养需求。维持适当体重有助于提高免疫力、肌力和骨密度，增强整体健康。"
                    )
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.weight_low)
            }
            if (18.5 <= bean!!.bmi.toFloat() && bean!!.bmi.toFloat() < 24.0) {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title)
                    .setText(
                        "保持健康的体重范围，继续均衡饮食和适度的身体活动。注重营养摄入，包括蛋白质、蔬果和全谷物。养成良好的生活习惯，如规律作息和压力管理。定期体检以确保身体健康。保持健康体重，维持良好的身体状况，享受高质量的生活。"
                    )
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.weight_normal)
            }
            if (24.0 <= bean!!.bmi.toFloat() && bean!!.bmi.toFloat() < 28) {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title)
                    .setText(
                        "健康问题正随着你体重的增加而增加，" +
                            "患糖尿病、心脏病、胆固醇过高和高血压的风险正在逐渐加大。" +
                            "建议改变生活方式以起到控制甚至减轻体重的目的。" +
                            "饮食上要控制食物总摄入量，尤其是控制高热量和高脂肪食物的摄入。"
                    )
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.weight_overweight)
            }
            if (bean!!.bmi.toFloat() >= 28) {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title)
                    .setText(
                        "身体长期肥胖可能面临健康风险，如糖尿病、心脏病和高血压。为此，" +
                            "建议控制体重，改变生活方式。" +
                            "控制食物总摄入量，避免高热量和高脂肪食物。" +
                            "增加身体活动，包括有氧运动和力量训练。" +
                            "咨询专业人士以制定个性化的饮食计划和适当的锻炼方案。" +
                            "通过积极的行动，可以改善健康状况，降低慢性疾病风险，提升整体生活质量。"
                    )
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.weight_obesity)
            }
        }
        // Each figure is written only when present; an absent value leaves the TextView with
        // whatever it showed before. stripTrailingZeros plus toPlainString turns 3.50 into
        // "3.5kg", and 100 into "100kg" rather than exponent form.
        if (bean!!.boneWeight != null)
            requireView().findViewById<TextView>(R.id.gg).setText(
                bean!!.boneWeight.stripTrailingZeros().toPlainString() + "kg"
            )
        // toInt truncates, so 1523.8 is shown as "1523kcal".
        if (bean!!.basalMetabolism != null)
            requireView().findViewById<TextView>(R.id.jcdxl).setText(
                bean!!.basalMetabolism.toInt().toString() + "kcal"
            )
        if (bean!!.fatPercentage != null)
            requireView().findViewById<TextView>(R.id.tzl).setText(
                bean!!.fatPercentage.stripTrailingZeros().toPlainString() + "%"
            )
        if (bean!!.muscleMass != null)
            requireView().findViewById<TextView>(R.id.jrl).setText(
                bean!!.muscleMass.stripTrailingZeros().toPlainString() + "kg"
            )
        if (bean!!.moisture != null)
            requireView().findViewById<TextView>(R.id.sdl).setText(
                bean!!.moisture.stripTrailingZeros().toPlainString() + "%"
            )
    }

    /**
     * Builds chart entries from the record's weight series in the display unit chosen app-wide.
     * App.getApp().weightUnit true means kilograms, and false means jin.
     */
    private fun setLocalData() {
        val mChartHelper = ChartHelper.getsInstance()
        mChartHelper.init(
            requireView().findViewById(R.id.chart),
            if (App.getApp().weightUnit) "单位：公斤" else "单位：斤", true)
        val yVals2 = ArrayList<Entry>()
        // reverse() reorders the bean's own list in place, so running this twice on the same bean
        // restores the original order.
        bean!!.weightChart.reverse()
        for (i in bean!!.weightChart.indices) {

            // Non-positive weights are skipped, but x keeps the list index, so a series [60, 0,
            // 62] plots points at x=0 and x=2 with a gap between them.
            if (bean!!.weightChart[i].value.toFloat() > 0) {
                if (App.getApp().weightUnit) {
                    val entry: Entry =
                        Entry(i.toFloat(), bean!!.weightChart[i].value.toFloat())
                    yVals2.add(entry)
                }else{
                    // Convert kilograms to jin
                    val entry: Entry =
                        Entry(i.toFloat(), bean!!.weightChart[i].value.toFloat()*2)
                    yVals2.add(entry)
                }

            }
        }
        // The two bounds passed double between kilograms and jin, matching the value conversion
        // above.
        mChartHelper.setWeightData(activity, yVals2, bean, if (App.getApp().weightUnit) 30f  else 60f, if (App.getApp().weightUnit) 180f else 360f)
    }

    /**
     * Emptiness is judged only by the chart series, so a record with body-composition values but
     * no weight points still shows the "no data" view.
     */
    private fun showEmptyView() {
        if (bean!!.weightChart.size == 0) {
            requireView().findViewById<LinearLayout>(R.id.dataLay).visibility = View.GONE
            requireView().findViewById<View>(R.id.noData).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.emptyTv).text =
                "暂无体重数据"
        } else {
            requireView().findViewById<LinearLayout>(R.id.dataLay).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.noData).visibility = View.GONE
        }
    }

    /**
     * Wires the click handler on first load rather than in initData, which runs again on each data
     * render.
     */
    override fun onFirstLoad() {
        initListener()
    }

    private fun initListener() {
        // Only the person is passed to the detail screen, not the current record.
        requireView().findViewById<TextView>(R.id.tv_all).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("person", person)
            startActivity(WeightActivity::class.java, bundle)
        }
    }


    /**
     * Presenter callback after a reload; it renders in the same order as initData.
     */
    override fun healthRecord(healthRecordBean: BaseModel<HealthRecordBean>) {
        bean = healthRecordBean.data
        setLocalData()
        showEmptyView()
        setViewData()
    }

    /**
     * The other HealthDataView callbacks do nothing on this weight screen.
     */
    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {
    }

    override fun asyncBloodPressure(message: String) {
    }

    override fun asyncBloodSugar(message: String) {

    }

    override fun initToolbar(savedInstanceState: Bundle?) {}
}
