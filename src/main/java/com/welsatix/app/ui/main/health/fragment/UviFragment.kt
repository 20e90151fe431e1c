/*
 * Shows one index reading as a whole number, with a colored verdict and a bar. initData selects
 * the bean from the arguments, and onFirstLoad reads it afterwards. The truncated value goes to
 * AppUtil.getUviState, whose "危险", "标准" or "警惕" result picks the color and description, and any
 * other result changes neither. Unlike the muscle fragments, the values sent to UviBarView are
 * fixed and don't depend on the person.
 */
package com.welsatix.app.ui.main.health.fragment

import android.os.Bundle
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightTestResultBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.health.widget.UviBarView
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.Utils

class UviFragment : BaseFragment<SciencePresenter>(), ScienceView {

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
        return R.layout.fragment_uvi
    }

    override fun initData() {
        person = arguments?.getSerializable("person") as MedicalPersonBean
        data = arguments?.getParcelableArrayList<WeightTestResultBean>("data") as ArrayList<WeightTestResultBean>
        // A missing "person", "data" or "position" argument throws at the cast or !!, and position
        // must be a valid index into data.
        position = arguments?.getInt("position")!!
        bean = data[position]
        age = Utils.getAge(Utils.parse(person.birthday))
    }

    override fun onFirstLoad() {
        initListener()

        view!!.findViewById<TextView>(R.id.bfr).text = "${bean.number.toDouble().toInt()}"
        when (AppUtil.getUviState(bean.number.toDouble().toInt())) {
            "危险" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.bfp_obesity))
                view!!.findViewById<TextView>(R.id.desc).text = "您的内脏脂肪指数已处危险等级，请尽快控制饮食和运动调整，关注自身健康。"
            }
            "标准" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.bfp_normal))
                view!!.findViewById<TextView>(R.id.desc).text = "您的内脏脂肪指数标准，请保持营养均衡继续保持。"
            }
            "警惕" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.bfp_overweight))
                view!!.findViewById<TextView>(R.id.desc).text = "您的内脏脂肪指数需要警惕了，内脏脂肪偏高易导致其它疾病。"
            }
        }

        // The bar receives the untruncated value, so for 9.8 the label and state use 9 while the
        // bar gets 9.8. The values 9, 14, 1 and 59 are the same for every person.
        view!!.findViewById<UviBarView>(R.id.bar).setCurrentWeight(
            bean.number.toFloat(),
            9f,
            14f,
            1f,
            59f
        )

    }

    private fun initListener() {

    }
}
