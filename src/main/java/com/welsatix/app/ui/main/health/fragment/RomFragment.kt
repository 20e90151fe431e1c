/*
 * Shows one muscle-rate reading as a percentage, with a colored verdict and a bar chart. initData
 * takes the person, the result list and the selected index from the fragment arguments and keeps
 * the bean at that index. onFirstLoad reads that bean and the view, so it relies on initData
 * having run and the view existing. AppUtil.getRomNumState turns the value and the person into a
 * state string that picks the color and description, and the person's sex picks the fixed values
 * sent to RomBarView.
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

class RomFragment : BaseFragment<SciencePresenter>(), ScienceView {

    /**
     * Passes this fragment to the presenter as its ScienceView.
     */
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
        return R.layout.fragment_rom
    }

    override fun initData() {
        // The arguments must hold "person", "data" and "position", since a missing entry makes the
        // cast or !! throw, and position must index into data or data[position] throws.
        person = arguments?.getSerializable("person") as MedicalPersonBean
        data = arguments?.getParcelableArrayList<WeightTestResultBean>("data") as ArrayList<WeightTestResultBean>
        position = arguments?.getInt("position")!!
        bean = data[position]
        age = Utils.getAge(Utils.parse(person.birthday))
    }

    override fun onFirstLoad() {
        initListener()

        view!!.findViewById<TextView>(R.id.bfr).text = "${bean.number}%"
        // A state other than "不足", "优良" or "标准" matches no branch and leaves the color and
        // description as the layout sets them.
        when (AppUtil.getRomNumState(bean.number.toDouble(), person)) {
            "不足" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_low))
                view!!.findViewById<TextView>(R.id.desc).text = "您的肌肉率偏低，可调整饮食适当增加蛋白质摄入，或进行抗阻训练。"
            }
            "优良" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_overweight))
                view!!.findViewById<TextView>(R.id.desc).text = "您的肌肉率优良这是你力量的表现哦，继续保持。"
            }
            "标准" -> {
                view!!.findViewById<TextView>(R.id.bfr).setTextColor(resources.getColor(R.color.mm_normal))
                view!!.findViewById<TextView>(R.id.desc).text = "您的肌肉率标准，请继续保持吧。"

            }
        }

        // Only the exact string "女" selects 25 and 30, and every other value, empty included, gets
        // 31 and 39, while 20 and 70 are shared.
        if (person.sex == "女") {
            view!!.findViewById<RomBarView>(R.id.bar).setCurrentWeight(
                bean.number.toFloat(),
                25f,
                30f, 20f, 70f
            )
        } else {
            view!!.findViewById<RomBarView>(R.id.bar).setCurrentWeight(
                bean.number.toFloat(),
                31f,
                39f, 20f, 70f
            )
        }

    }

    private fun initListener() {

    }
}
