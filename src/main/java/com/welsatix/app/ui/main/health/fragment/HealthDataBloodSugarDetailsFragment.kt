/*
 * Shows one person's blood sugar record: a line chart of past readings, an empty-state panel when
 * there are none, and an advice text with a matching image chosen from the reading and its meal
 * type. initData reads the person and the record from the arguments, then runs setLocalData,
 * showEmptyView and setViewData in that order. healthRecord runs the same three steps again when a
 * new record arrives. A true value on the asyncBloodSugar event bus asks the presenter for that
 * record, and tv_all opens BloodSugarActivity for the same person.
 */
package com.welsatix.app.ui.main.health.fragment

import android.annotation.SuppressLint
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
import com.welsatix.app.ui.popularzationScience.activity.BloodSugarActivity
import com.welsatix.app.util.ChartHelper
import com.welsatix.app.widget.ExpandTabTextView

class HealthDataBloodSugarDetailsFragment : BaseFragment<HealthDataPresenter>(),
    HealthDataView {
    /**
     * Both fields start as empty beans and are replaced in initData; bean is replaced again on
     * each healthRecord callback, while person keeps the value passed in.
     */
    private var bean = HealthRecordBean()
    private var person = MedicalPersonBean()
    override fun createPresenter(): HealthDataPresenter = HealthDataPresenter(this)

    override fun getLayoutId(): Int = R.layout.fragment_health_bloodsugar_data_details

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Both arguments are required: a missing key gives null, and the cast to a non-null type
        // then throws, so the fragment must be created with person and bean in its arguments.
        person = arguments?.getSerializable("person") as MedicalPersonBean
        bean = arguments?.getSerializable("bean") as HealthRecordBean
        requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text =
            "平稳血糖、避免并发症\n监测血糖变化，远离并发症损伤"
        setLocalData()
        showEmptyView()
        setViewData()
        // observe(this) ties the observer to the fragment's lifecycle; a false value does nothing,
        // and a true one asks the presenter for the record of person.id.
        LiveEventBus.get("asyncBloodSugar", Boolean::class.java).observe(this) {
            if (it) {
                mPresenter.healthRecord(person.id)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setViewData() {
        if (bean.bloodSugar != null) {
            // The first chain marks any reading below 3.9 as low, and grades the rest only when
            // their type is not one of the three post-meal types, using 6.1 and 7. Post-meal
            // readings of 3.9 and above fall to the final else and show the high text until a
            // later check replaces it.
            if (bean.bloodSugar!!.toFloat() < 3.9) {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text =
                    "血糖水平过低，请及时进食解除当前低血糖状态并及时就医。低血糖是一组多种病因引起的综合征，症状通常表现为出汗、饥饿、心慌、颤抖、面色苍白等，严重者还可出现精神不集中、躁动、易怒甚至昏迷等。再次提醒，出现严重低血糖症状请立刻就医。"
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.blood_sugar_low)
            } else if (bean.bloodSugar!!.toFloat() >= 3.9 && bean.bloodSugar!!.toFloat() < 6.1 && bean.sugarType != "晚餐后" && bean.sugarType != "早餐后" && bean.sugarType != "午餐后"
            ) {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text =
                    "末梢血糖处于正常水平。但若无糖尿病史的成人空腹血糖≥5.6（2013年ADA标准），需要警惕空腹血糖受损，平日饮食需要注意控糖，增加日常锻炼；同时可考虑就诊，并根据医生建议进行静脉血糖、糖化血红蛋白、糖耐量等数据检测。"
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.blood_sugar_normal)
            } else if (bean.bloodSugar!!.toFloat() >= 6.1 && bean.bloodSugar!!.toFloat() < 7f && bean.sugarType != "晚餐后" && bean.sugarType != "早餐后" && bean.sugarType != "午餐后"
            ) {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text =
                    "需要警惕是否为糖尿病前期，若无高血糖病史请考虑就诊检查。糖尿病前期是有正常糖代谢向糖尿病转化的过渡阶段，此时患者的血糖值比正常人高，但没有达到糖尿病诊断标准。建议及时就诊，根据医生建议进行相关治疗，同时进行生活管理，包括控糖饮食、日常锻炼等。"
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.blood_sugar_early_stage)
            } else {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text =
                    "血糖指标偏高，若无糖尿病史请立刻就医进一步诊断治疗，若为糖尿病患者请考虑就医调整治疗剂量等。长期不控制处于高血糖状态会诱发导致其它并发症，除了严格按照医生建议进行治疗，日常饮食也需要注意：控制碳水化合物的摄入、增加新鲜蔬菜的摄入、增加食物的丰富程度；不宜喝含糖饮料，限制油、盐、酱油的用量，避免过度加工食品的摄入。日常运动锻炼需要根据医生的建议进行，避免运动过于激烈。"
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.blood_sugar_high)
            }
            // These three checks run after the first chain and override it for fasting and
            // post-meal types; && binds tighter than ||, so each condition is two grouped ranges.
            // Example: post-meal 7.0 first gets the high text from the else branch, then this
            // check sets normal since 3.9 <= 7.0 < 7.8. A type that is neither fasting nor
            // post-meal never matches here, so such a reading of 8.0 keeps the high text.
            if (bean.bloodSugar!!.toFloat() >= 3.9 && bean.bloodSugar!!.toFloat() < 6.1 && bean.sugarType == "空腹" || bean.bloodSugar!!.toFloat() >= 3.9 && bean.bloodSugar!!.toFloat() < 7.8 && (bean.sugarType == "晚餐后" || bean.sugarType == "早餐后" || bean.sugarType == "午餐后")
            ) {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text =
                    "末梢血糖处于正常水平。但若无糖尿病史的成人空腹血糖≥5.6（2013年ADA标准），需要警惕空腹血糖受损，平日饮食需要注意控糖，增加日常锻炼；同时可考虑就诊，并根据医生建议进行静脉血糖、糖化血红蛋白、糖耐量等数据检测。"
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.blood_sugar_normal)
            }
            // Pre-diabetes band: fasting from 6.1 up to 7, or post-meal from 7.8 up to 11; the
            // upper ends are exclusive, so fasting 7.0 and post-meal 11.0 fall to the next check.
            if (bean.bloodSugar!!.toFloat() >= 6.1 && bean.bloodSugar!!.toFloat() < 7f && bean.sugarType == "空腹" || bean.bloodSugar!!.toFloat() >= 7.8 && bean.bloodSugar!!.toFloat() < 11f && (bean.sugarType == "晚餐后" || bean.sugarType == "早餐后" || bean.sugarType == "午餐后")
            ) {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text =
                    "需要警惕是否为糖尿病前期，若无高血糖病史请考虑就诊检查。糖尿病前期是有正常糖代谢向糖尿病转化的过渡阶段，此时患者的血糖值比正常人高，但没有达到糖尿病诊断标准。建议及时就诊，根据医生建议进行相关治疗，同时进行生活管理，包括控糖饮食、日常锻炼等。"
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.blood_sugar_early_stage)
            }
            // High band: fasting at 7 or above, or post-meal at 11 or above; readings below 3.9
            // match none of the three checks, so the low text from the first chain stays.
            if (bean.bloodSugar!!.toFloat() >= 7 && bean.sugarType == "空腹" || bean.bloodSugar!!.toFloat() >= 11f && (bean.sugarType == "晚餐后" || bean.sugarType == "早餐后" || bean.sugarType == "午餐后")
            ) {
                requireView().findViewById<ExpandTabTextView>(R.id.tv_title).text =
                    "血糖指标偏高，若无糖尿病史请立刻就医进一步诊断治疗，若为糖尿病患者请考虑就医调整治疗剂量等。长期不控制处于高血糖状态会诱发导致其它并发症，除了严格按照医生建议进行治疗，日常饮食也需要注意：控制碳水化合物的摄入、增加新鲜蔬菜的摄入、增加食物的丰富程度；不宜喝含糖饮料，限制油、盐、酱油的用量，避免过度加工食品的摄入。日常运动锻炼需要根据医生的建议进行，避免运动过于激烈。"
                requireView().findViewById<ImageView>(R.id.img1)
                    .setImageResource(R.mipmap.blood_sugar_high)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onFirstLoad() {
        initListener()
    }

    /**
     * person is read when the link is clicked, so it sends the person set in initData; onFirstLoad
     * attaches this listener.
     */
    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tv_all).setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("person", person)
            startActivity(BloodSugarActivity::class.java, bundle)
        }
    }

    private fun setLocalData() {
        ChartHelper.getsInstance().init(requireView().findViewById<LineChart>(R.id.chart), "单位：mmol/L", true)
        val tempList = ArrayList<Entry>()
        // 数据倒序
        bean.bloodSugarChart.reverse()
        for (i in bean.bloodSugarChart.indices) {
            // Readings of zero or less are skipped, but x stays the index in the reversed list, so
            // gaps remain: values 5.0, 0, 6.2 give entries at x 0 and 2.
            if (bean.bloodSugarChart[i].value.toFloat() > 0) {
                tempList.add(
                    Entry(
                        i.toFloat(),
                        bean.bloodSugarChart[i].value.toFloat()
                    )
                )
            }
        }
        ChartHelper.getsInstance()
            .setSugarData(activity, tempList, bean, 3.0f, 34f)
    }

    @SuppressLint("SetTextI18n")
    private fun showEmptyView() {
        // Checks the raw list, not the filtered entries, so a record whose readings are all zero
        // or less still shows dataLay.
        if (bean.bloodSugarChart.size == 0) {
            requireView().findViewById<LinearLayout>(R.id.dataLay).visibility = View.GONE
            requireView().findViewById<View>(R.id.noData).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.emptyTv).text = "暂无血糖数据"
        } else {
            requireView().findViewById<LinearLayout>(R.id.dataLay).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.noData).visibility = View.GONE
        }
    }

    /**
     * Left empty here; the sugar, pressure and person-list callbacks of HealthDataView do nothing
     * on this screen.
     */
    override fun asyncBloodSugar(message: String) {
    }

    override fun healthRecord(healthRecordBean: BaseModel<HealthRecordBean>) {
        // data must be non-null or the !! throws; the new bean replaces the old one before the
        // three drawing steps rerun in the same order as in initData.
        bean = healthRecordBean.data!!
        setLocalData()
        showEmptyView()
        setViewData()
    }

    override fun asyncBloodPressure(message: String) {
    }

    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {
    }
}
