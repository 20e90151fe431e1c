/*
 * Shows the body age result picked from the argument list and compares it with the person's age,
 * which is computed from the birthday. The comparison chooses a description and color for a result
 * that is younger than, equal to or older than that age.
 */
package com.welsatix.app.ui.main.health.fragment

import android.os.Bundle
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightTestResultBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.Utils

class PhysicalageFragment : BaseFragment<SciencePresenter>(), ScienceView {

    private var person: MedicalPersonBean = MedicalPersonBean()
    private var position: Int = 0
    private var data: ArrayList<WeightTestResultBean> = ArrayList()
    private var bean: WeightTestResultBean = WeightTestResultBean()

    private var age: Int = 18

    override fun createPresenter(): SciencePresenter? = SciencePresenter(this)
    override fun getLayoutId(): Int = R.layout.fragment_physicalage

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    /**
     * Expects person, data and a position that indexes into data; a missing list or an
     * out-of-range position throws.
     */
    override fun initData() {
        person = arguments?.getSerializable("person") as MedicalPersonBean
        position = arguments?.getInt("position")!!
        data = arguments?.getParcelableArrayList("data")!!
        bean = data[position]
        age = Utils.getAge(Utils.parse(person.birthday))
    }

    override fun onFirstLoad() {
        initListener()
        view!!.findViewById<TextView>(R.id.bim).text = "${bean.number.toDouble().toInt()}岁"
        // The reading is truncated, not rounded, before each comparison. A value of 25.9 becomes
        // 25, so for a person aged 25 it counts as equal and shows the normal color.
        if (bean.number.toDouble().toInt() < age) {
            view!!.findViewById<TextView>(R.id.desc).text = "您的身体年龄很年轻，请继续保持好身材。"
            view!!.findViewById<TextView>(R.id.bim).setTextColor(resources.getColor(R.color.bfp_low))
        } else if (bean.number.toDouble().toInt() == age) {
            view!!.findViewById<TextView>(R.id.desc).text = "您的身体年龄很标准，请继续保持。"
            view!!.findViewById<TextView>(R.id.bim).setTextColor(resources.getColor(R.color.bfp_normal))
        } else {
            // Reached only when the truncated reading is above the computed age.
            view!!.findViewById<TextView>(R.id.desc).text = "您的身体年龄偏大，坚持运动，加强锻炼。"
            view!!.findViewById<TextView>(R.id.bim).setTextColor(resources.getColor(R.color.bfp_overweight))
        }
    }

    private fun initListener() {
    }
}
