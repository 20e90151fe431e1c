/*
 * Shows a record's bone mass in kg. initData reads the person, the record list and an index from
 * the arguments and derives the age. onFirstLoad colors the value and sets advice from the label
 * AppUtil.getBmState returns, then gives the bar a threshold pair picked by sex and age. Here the
 * raw mass, not a percentage, goes to the state check, and the bar thresholds are fixed kg
 * constants rather than fractions of body weight. onFirstLoad depends on initData having run
 * first.
 */
package com.welsatix.app.ui.main.health.fragment

import android.os.Bundle
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.bean.WeightTestResultBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.AppUtil
import com.welsatix.app.util.Utils
import kotlinx.android.synthetic.main.fragment_bone_mass.*

class BoneMassFragment : BaseFragment<SciencePresenter>(), ScienceView {
    private var position = 0
    private var person = MedicalPersonBean()
    private var bean = WeightTestResultBean()
    private var data = arrayListOf<WeightTestResultBean>()
    private var age = 18
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        // This follows the same argument contract as the fat view. A missing bundle, person or
        // list throws, and so does a position outside the list.
        person = arguments?.getSerializable("person") as MedicalPersonBean
        data = arguments?.getParcelableArrayList("data")!!
        position = arguments!!.getInt("position")
        bean = data.get(position)
        age = Utils.getAge(Utils.parse(person.birthday))

    }

    override fun onFirstLoad() {
        initListener()
        // The view holding the value is named bfr in this layout too. The number string is parsed,
        // so non-numeric input throws. getBmState has three matched labels, and any other label
        // leaves the color and text untouched.
        bfr.text = bean.number + "kg"
        when (AppUtil.getBmState(
            bean.number.toDouble(),
            person,
            age
        )) {
            "不足" -> {
                bfr.setTextColor(resources.getColor(R.color.mm_low))
                desc.setText("您的骨量不足，可适当补充钙和维生素D。")
            }
            "优良" -> {
                bfr.setTextColor(resources.getColor(R.color.mm_overweight))
                desc.setText("你的骨量优良，可适量加强负重运动。")
            }
            "标准" -> {
                bfr.setTextColor(resources.getColor(R.color.mm_normal))
                desc.setText("您的骨量标准，请继续保持。。")
            }

        }

        // These bands differ from the fat view. The matching sex uses 1..39 and 40..60, and every
        // other sex value uses 1..54 and 55..75. Any age outside a band, 0 included, takes the
        // else row.
        if (person.sex == "女") {
            when (age) {
                in 1..39 -> {
                    // In each row the second value is 1.3 times the first (1.7 × 1.3 = 2.21, 2.4 ×
                    // 1.3 = 3.12, 3.1 × 1.3 = 4.03). The last two values stay 1.0 and 5 in all six
                    // rows.
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        1.7f, 2.21f, 1.0f, 5f
                    )
                }
                in 40..60 -> {
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        2.1f, 2.73f, 1.0f, 5f
                    )
                }
                else -> {
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        2.4f, 3.12f, 1.0f, 5f
                    )
                }
            }
        } else {
            when (age) {
                in 1..54 -> {
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        2.4f, 3.12f, 1.0f, 5f
                    )
                }
                in 55..75 -> {
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        2.8f, 3.64f, 1.0f, 5f
                    )
                }
                else -> {
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        3.1f, 4.03f, 1.0f, 5f
                    )
                }
            }
        }

    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    private fun initListener() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bone_mass
    }

}
