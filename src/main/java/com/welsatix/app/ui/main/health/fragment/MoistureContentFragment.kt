/*
 * Shows one body water reading from a list of test results. initData reads the person, the result
 * list and an index from the fragment arguments, picks that result and works out the age from the
 * birthday. onFirstLoad writes the value as a percentage, then sets its color and a description
 * from the state string returned by AppUtil.getVwcState. Finally it places the value on the
 * RomBarView, with bounds chosen by sex and age group.
 */
package com.welsatix.app.ui.main.health.fragment

import android.os.Bundle
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightTestResultBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.health.widget.RomBarView
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.Utils

class MoistureContentFragment : BaseFragment<SciencePresenter>(), ScienceView {

    private var person: MedicalPersonBean = MedicalPersonBean()
    private var bean: WeightTestResultBean = WeightTestResultBean()

    override fun createPresenter(): SciencePresenter? = SciencePresenter(this)
    override fun getLayoutId(): Int = R.layout.fragment_moisture_content

    override fun initToolbar(savedInstanceState: Bundle?) {

    }


    private var position: Int = 0
    private var data: ArrayList<WeightTestResultBean> = ArrayList()

    private var age: Int = 18

    /**
     * Expects arguments holding person, data and position, where position must be a valid index
     * into data. A missing person or an index past the end of data throws here.
     */
    override fun initData() {
        person = arguments?.getSerializable("person") as MedicalPersonBean
        data = arguments?.getParcelableArrayList<WeightTestResultBean>("data") as ArrayList<WeightTestResultBean>
        position = arguments?.getInt("position")!!
        bean = data[position]
        age = Utils.getAge(Utils.parse(person.birthday))
    }

    override fun onFirstLoad() {
        initListener()
        view!!.findViewById<TextView>(R.id.bfr).text = "${bean.number}%"
        var state = AppUtil.getVwcState(bean.number.toDouble(), person, age)
        // Only these three states change the color and text; any other returned string leaves both
        // as the layout set them.
        when (state) {
            "标准" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_normal))
                view!!.findViewById<TextView>(R.id.desc).text = "您的体内水分标准，请继续保持。"
            }
            "优良" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_overweight))
                view!!.findViewById<TextView>(R.id.desc).text = "您的体内水分优良，新陈代谢水平较高。"
            }
            "不足" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_low))
                view!!.findViewById<TextView>(R.id.desc).text = "您的体内水分不足，请适当补水，避免剧烈运动或高温环境。"
            }
        }

        // Reference ranges depend on sex and on the age group (1-30 or older)
        if (person.sex == "女") {
            // Age 30 falls in the first group and 31 in the second. An age of 0 or below also
            // takes the second branch.
            if (1 <= age && age < 31) {
                // Only the middle pair of numbers changes between the four branches, while the
                // last two stay 20 and 85. For example, a person with sex "女" gets 49.5 to 52.9 at
                // age 30 and 48.1 to 51.5 at age 31.
                view!!.findViewById<RomBarView>(R.id.bar).setCurrentWeight(
                    bean.number.toFloat(),
                    49.5f, 52.9f,
                    20f, 85f
                )
            } else {
                view!!.findViewById<RomBarView>(R.id.bar).setCurrentWeight(
                    bean.number.toFloat(),
                    48.1f, 51.5f,
                    20f, 85f
                )
            }
        } else {
            // Any sex value other than the exact string checked above, including an empty one,
            // lands in this pair of branches.
            if (1 <= age && age < 31) {
                view!!.findViewById<RomBarView>(R.id.bar).setCurrentWeight(
                    bean.number.toFloat(),
                    53.6f, 57f,
                    20f, 85f
                )
            } else {
                view!!.findViewById<RomBarView>(R.id.bar).setCurrentWeight(
                    bean.number.toFloat(),
                    52.3f, 56.6f,
                    20f, 85f
                )
            }
        }
    }

    private fun initListener() {
    }
}
