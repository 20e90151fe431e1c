package com.welsatix.app.ui.main.health.acty

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightBean
import com.welsatix.app.bean.WeightTestResultBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.health.adapter.WeightTestResultAdapter
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.RecyclerViewDivider

import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Screen listing the body-composition figures of one weighing record, one row per metric; the
 * record and the person come in through the intent and feed setListData.
 */
class WeightMoreRecordActivity : BaseActivity<SciencePresenter>(), ScienceView {
    /**
     * The record being shown, replaced in initData by the "bean" extra before any row is built.
     */
    private var weightBean = WeightBean.ContentBean()
    private var person = MedicalPersonBean()
    /**
     * Scratch holder for the row being built; setListData gives it a new instance for every row.
     */
    private var bean = WeightTestResultBean()
    /**
     * Backing list shared by the adapter and the detail screen; setListData clears and refills it
     * in place, so the adapter keeps the same reference.
     */
    private val data = arrayListOf<WeightTestResultBean>()
    private lateinit var adapter: WeightTestResultAdapter
    /**
     * Age used by the age-dependent state checks; it stays 18 when the person has no birthday.
     */
    private var age = 18
    private lateinit var decimalFormat: DecimalFormat
    override fun getLayoutId(): Int {
        return R.layout.activity_weight_more_record
    }

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    /**
     * The order matters: decimalFormat and adapter must be set before setListData runs, since it
     * formats values and notifies the adapter.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.train_title4)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).fitsSystemWindows(true).init()
        // Keeps at most one fractional digit and drops a trailing zero, so 23.46 becomes "23.5"
        // and 20.0 becomes "20".
        decimalFormat = DecimalFormat("##.#")
        // Both extras are required; if one is missing or of another type, the cast throws and the
        // screen fails to open.
        weightBean = intent.getSerializableExtra("bean") as WeightBean.ContentBean
        person = intent.getSerializableExtra("person") as MedicalPersonBean

        // An empty birthday string falls back to age 18.
        age = if (person.birthday != "") {
            Utils.getAge(Utils.parse(person.birthday))

        } else 18
        // stripTrailingZeros plus toPlainString turns 65.50 into "65.5kg" and 70.00 into "70kg"
        // rather than "7E+1kg".
        findViewById<TextView>(R.id.tv_weight).text = weightBean.weight.stripTrailingZeros().toPlainString() + "kg"
        // Date, time and nickname, then a suffix: a non-empty deviceType marks the record as
        // measured by a device, otherwise as entered by hand.
        findViewById<TextView>(R.id.weightDate).text = weightBean.recordDate + " " +
                weightBean.recordTime + " " +
                person.nickname +
                if (weightBean.deviceType != null && weightBean.deviceType != "") {
                    "测量"
                } else {
                    "手输"
                }
        val mRecycler = findViewById<RecyclerView>(R.id.mRecycler)
        mRecycler.addItemDecoration(RecyclerViewDivider(mContext, 1, 5, R.color.navigation_bar_color));   //添加分割线
        val manager = LinearLayoutManager(this@WeightMoreRecordActivity)

        manager.orientation = LinearLayoutManager.VERTICAL
        mRecycler.layoutManager = manager
        adapter = WeightTestResultAdapter(R.layout.item_list_weight_date, data)
        mRecycler.adapter = adapter
        // The whole list and the tapped index go to the detail screen, so it can show every row
        // and start at the tapped one.
        adapter.setOnItemClickListener { adapter1, view, position ->
            val bean = adapter1.getItem(position) as WeightTestResultBean
            val bundle = Bundle()
            bundle.putSerializable("person", person)
            bundle.putParcelableArrayList("data", data)
            bundle.putInt("position", position)
            startActivity(WeightResultDetialActivity::class.java, bundle)
        }
        setListData()
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

    }

    /**
     * Rebuilds every row from weightBean, person and age, then refreshes the list once; each row
     * also carries the total weight.
     */
    private fun setListData() {
        data.clear()
        // Each row needs its own instance, because data keeps references; reusing one object would
        // make every row show the last values written.
        bean = WeightTestResultBean()
        bean.name = "BMI"
        bean.icon = R.mipmap.bmi
        bean.number = decimalFormat.format(weightBean.bmi).toString()
        bean.state = AppUtil.getBmiState(weightBean.bmi.toDouble())

        bean.weight = weightBean.weight.toDouble()
        data.add(bean)
        // A weighing saved without impedance has weight and BMI only. As on the dashboard, a null
        // fatPercentage means no body-fat data, so only the BMI row is built.
        if (weightBean.fatPercentage == null) {
            adapter.notifyDataSetChanged()
            return
        }

        bean = WeightTestResultBean()
        bean.name = "体脂率"
        bean.icon = R.mipmap.fat
        bean.number = decimalFormat.format(weightBean.fatPercentage).toString()
        bean.state = AppUtil.getBfrState(weightBean.fatPercentage.toDouble(), person, age)

        bean.weight = weightBean.weight.toDouble()
        data.add(bean)

        bean = WeightTestResultBean()
        bean.name = "肌肉量"
        bean.icon = R.mipmap.muscle
        bean.number = decimalFormat.format(weightBean.muscleMass).toString()
        // The state is judged on muscle mass as a share of body weight, for example 28 kg of 70 kg
        // gives 40.
        bean.state = AppUtil.getRomNumState(
            weightBean.muscleMass.toDouble() / weightBean.weight.toDouble() * 100,
            person
        )
        bean.weight = weightBean.weight.toDouble()
        data.add(bean)

        bean = WeightTestResultBean()
        bean.name = "脂肪量"
        bean.icon = R.mipmap.fatmass
        bean.number = decimalFormat.format(weightBean.fatMass).toString()
        // The state is judged from the fat percentage, with the same inputs as the body-fat row,
        // but through a different AppUtil check.
        bean.state = AppUtil.getBfrNumState(weightBean.fatPercentage.toDouble(), person, age)

        bean.weight = weightBean.weight.toDouble()
        data.add(bean)



        bean = WeightTestResultBean()
        bean.name = "肌肉率"
        bean.icon = R.mipmap.muscle
        bean.number = decimalFormat.format(weightBean.musclePercentage).toString()
        // The value shown is musclePercentage, but the state uses the same mass-to-weight ratio as
        // the muscle-mass row, so both rows get the same state.
        bean.state = AppUtil.getRomNumState(
            weightBean.muscleMass.toDouble() / weightBean.weight.toDouble() * 100,
            person
        )
        bean.weight = weightBean.weight.toDouble()
        data.add(bean)

        bean = WeightTestResultBean()
        bean.name = "标准体重"
        bean.icon = R.mipmap.standardweight
        // Printed with toString rather than decimalFormat, so its digits are whatever
        // setWeightDate returns.
        bean.number =
            AppUtil.setWeightDate(person.height, person).toString()
        bean.weight = weightBean.weight.toDouble()
        bean.state = ""
        data.add(bean)

        bean = WeightTestResultBean()
        bean.name = "体重控制"
        bean.icon = R.mipmap.weight_control
        // Distance from the standard weight, for example 72.4 kg against 65 kg gives "7.4".
        bean.number =
            decimalFormat.format(abs((weightBean.weight.toDouble() - AppUtil.setWeightDate(person.height, person)))).toString()
        bean.weight = weightBean.weight.toDouble()
        // Above the standard weight gives the lose-weight label; equal or below gives the
        // gain-weight label.
        bean.state = if (weightBean.weight.toDouble() - AppUtil.setWeightDate(person.height,
                person) > 0
        ) "减重"
        else "增重"
        data.add(bean)

        bean = WeightTestResultBean()
        bean.name = "内脏脂肪数"
        bean.icon = R.mipmap.viscera
        // toInt truncates, so an index of 9.8 shows as 9 and its state is judged on 9.
        bean.number = weightBean.visceralFatIndex.toInt().toString()

        bean.state = AppUtil.getUviState(weightBean.visceralFatIndex.toInt())
        bean.weight = weightBean.weight.toDouble()
        data.add(bean)

        bean = WeightTestResultBean()
        bean.name = "去脂体重"
        bean.icon = R.mipmap.body
        // Lean mass is weight minus the fat share, for example 70 kg at 20% gives 70 − 14 = "56".
        bean.number = decimalFormat.format(weightBean.weight.toDouble() - weightBean.weight.toDouble() * weightBean.fatPercentage.toDouble() / 100).toString()
        bean.weight = weightBean.weight.toDouble()
        // A fat percentage of zero or below marks the row with "--"; otherwise it has no state
        // text.
        bean.state = if (weightBean.fatPercentage.toDouble() > 0) "" else "--"
        data.add(bean)


        bean = WeightTestResultBean()
        bean.name = "水分"
        bean.icon = R.mipmap.water
        bean.number = decimalFormat.format(weightBean.moisture).toString()
        bean.state = AppUtil.getVwcState(weightBean.moisture.toDouble(), person, age)
        bean.weight = weightBean.weight.toDouble()
        data.add(bean)

        bean = WeightTestResultBean()
        bean.name = "骨量"
        bean.icon = R.mipmap.bone
        bean.number = decimalFormat.format(weightBean.boneWeight).toString()
        bean.state = AppUtil.getBmState(weightBean.boneWeight.toDouble(), person, age)

        bean.weight = weightBean.weight.toDouble()
        data.add(bean)

        bean = WeightTestResultBean()
        bean.name = "蛋白率"
        bean.icon = R.mipmap.protein
        bean.number = decimalFormat.format(weightBean.proteinPercentage).toString()
        bean.state = AppUtil.getPpState(weightBean.proteinPercentage.toDouble())

        bean.weight = weightBean.weight.toDouble()
        data.add(bean)

        bean = WeightTestResultBean()
        bean.name = "基础代谢"
        bean.icon = R.mipmap.metabolism
        // The value is truncated to a whole number, and that same number is passed to the state
        // check.
        bean.number = weightBean.basalMetabolism.toInt().toString()
        bean.state = AppUtil.getBMRState(weightBean.basalMetabolism.toInt(), person, age)

        bean.weight = weightBean.weight.toDouble()
        data.add(bean)

        bean = WeightTestResultBean()
        bean.name = "身体年龄"
        bean.icon = R.mipmap.bodyage
        // Shown as is and compared with the person's computed age.
        bean.number = weightBean.physicalAge.toString()
        bean.state = AppUtil.getPhysicalAgeState(weightBean.physicalAge, age)

        bean.weight = weightBean.weight.toDouble()
        data.add(bean)

        adapter.notifyDataSetChanged()
    }
}
