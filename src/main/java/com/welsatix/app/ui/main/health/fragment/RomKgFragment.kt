/*
 * Shows muscle mass in kilograms but judges and charts it as a share of body weight, so it can use
 * the same percentage rules as RomFragment. initData selects the bean from the arguments, and
 * onFirstLoad reads it afterwards. The mass and the bean's weight give a percentage for
 * AppUtil.getRomNumState. Each fixed percentage passed to RomKgBarView is scaled by that weight
 * into kilograms.
 */
package com.welsatix.app.ui.main.health.fragment

import android.os.Bundle
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightTestResultBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.health.widget.RomKgBarView
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.Utils

class RomKgFragment : BaseFragment<SciencePresenter>(), ScienceView {

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    private var person = MedicalPersonBean()
    private var bean = WeightTestResultBean()
    private var data = ArrayList<WeightTestResultBean>()
    private var position = 0
    private var age = 18

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_romkg
    }

    override fun initData() {
        person = arguments?.getSerializable("person") as MedicalPersonBean
        data = arguments?.getParcelableArrayList<WeightTestResultBean>("data") as ArrayList<WeightTestResultBean>
        // A missing "person", "data" or "position" argument throws at the cast or !!, and an
        // out-of-range position throws at data[position].
        position = arguments?.getInt("position")!!
        bean = data[position]
        age = Utils.getAge(Utils.parse(person.birthday))
    }

    override fun onFirstLoad() {
        initListener()

        // The label shows the raw mass, and only the state and the bar use values derived from the
        // weight.
        view!!.findViewById<TextView>(R.id.bfr).text = "${bean.number}kg"
        // Mass over weight times 100, so 24 kg out of 60 kg gives 40, on the same scale
        // RomFragment passes. The division is floating-point, so a zero weight yields infinity or
        // NaN instead of throwing.
        when (AppUtil.getRomNumState(bean.number.toDouble() / bean.weight * 100f, person)) {
            "不足" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_low))
                view!!.findViewById<TextView>(R.id.desc).text = "您的肌肉含量不足，可调整饮食适当增加蛋白质摄入或进行抗阻训练。"
            }
            "优良" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_overweight))
                view!!.findViewById<TextView>(R.id.desc).text = "您的肌肉含量优良，这是你力量的表现哦，继续保持。"
            }
            "标准" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_normal))
                view!!.findViewById<TextView>(R.id.desc).text = "您的肌肉含量标准，请继续保持吧。"

            }
        }

        // Each value is percent × weight / 100. For a 60 kg weight the "女" set becomes 15, 18, 12
        // and 42, and the other set becomes 18.6, 23.4, 12 and 42.
        if (person.sex == "女") {
            view!!.findViewById<RomKgBarView>(R.id.bar).setCurrentWeight(
                bean.number.toFloat(),
                25f * bean.weight.toFloat() / 100f,
                30f * bean.weight.toFloat() / 100f,
                20f * bean.weight.toFloat() / 100f,
                70f * bean.weight.toFloat() / 100f
            )
        } else {
            view!!.findViewById<RomKgBarView>(R.id.bar).setCurrentWeight(
                bean.number.toFloat(),
                31f * bean.weight.toFloat() / 100f,
                39f * bean.weight.toFloat() / 100f,
                20f * bean.weight.toFloat() / 100f,
                70f * bean.weight.toFloat() / 100f
            )
        }

    }

    private fun initListener() {

    }
}
