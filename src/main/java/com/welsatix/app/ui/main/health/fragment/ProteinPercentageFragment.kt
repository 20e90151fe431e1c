/*
 * Shows one protein percentage from the argument list. initData picks the result by position.
 * onFirstLoad writes it with a percent sign and sets the color and description from the state that
 * AppUtil.getPpState returns for the value alone. It then places the value on the RomBarView.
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

class ProteinPercentageFragment : BaseFragment<SciencePresenter>(), ScienceView {

    private var person: MedicalPersonBean = MedicalPersonBean()
    private var bean: WeightTestResultBean = WeightTestResultBean()

    override fun createPresenter(): SciencePresenter? = SciencePresenter(this)
    override fun getLayoutId(): Int = R.layout.fragment_protein_percentage

    override fun initToolbar(savedInstanceState: Bundle?) {

    }


    private var position: Int = 0
    private var data: ArrayList<WeightTestResultBean> = ArrayList()

    private var age: Int = 18

    override fun initData() {
        person = arguments?.getSerializable("person") as MedicalPersonBean
        data = arguments?.getParcelableArrayList<WeightTestResultBean>("data") as ArrayList<WeightTestResultBean>
        position = arguments?.getInt("position")!!
        bean = data[position]
        // Age is computed here, but the protein state and the bar bounds below do not use it.
        age = Utils.getAge(Utils.parse(person.birthday))
    }

    override fun onFirstLoad() {
        initListener()
        view!!.findViewById<TextView>(R.id.bfr).text = "${bean.number}%"
        // Unlike the water state, this call gets only the value, so sex and age do not change the
        // result.
        var state = AppUtil.getPpState(bean.number.toDouble())
        // A string other than the three cases leaves the text color and description as they were.
        when (state) {
            "标准" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_normal))
                view!!.findViewById<TextView>(R.id.desc).text = "您的蛋白质含量标准，继续保持。"
            }
            "优良" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_overweight))
                view!!.findViewById<TextView>(R.id.desc).text = "您的蛋白质含量优良，有助于维护肌肉健康、组织修复、免疫功能。"
            }
            "不足" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_low))
                view!!.findViewById<TextView>(R.id.desc).text = "您的蛋白质含量不足，可适当增加蛋白质摄入。"
            }
        }

        // The bounds are the same for everyone: 16 to 20 as the middle pair and 0 to 35 as the
        // outer pair. A reading of 18, for example, falls between the middle pair.
        view!!.findViewById<RomBarView>(R.id.bar).setCurrentWeight(
            bean.number.toFloat(),
            16f, 20f,
            0f, 35f
        )

    }

    private fun initListener() {
    }
}
