/*
 * Shows one weight-test record's fat mass. initData reads the person, the record list and an index
 * from the fragment arguments and works out the person's age. onFirstLoad then prints the mass in
 * kg, colors it and sets advice text from the label AppUtil.getBfrNumState returns, and gives the
 * bar a threshold set chosen by sex and age. Those thresholds are whole percentages of the
 * record's total weight, so they scale with each record. onFirstLoad reads only the fields
 * initData fills, so unless initData ran first it sees the default beans and age 18.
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
import kotlinx.android.synthetic.main.fragment_bfrkg.*

class BfrKgFragment : BaseFragment<SciencePresenter>(), ScienceView {
    private var position = 0
    private var person = MedicalPersonBean()
    private var bean = WeightTestResultBean()
    private var data = arrayListOf<WeightTestResultBean>()
    // Fallback age; initData replaces it with the age derived from the birthday.
    private var age = 18
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun initData() {
        // The arguments must hold "person", "data" and "position". A missing bundle or person
        // fails the cast, a missing list fails the !! check, and a position outside the list makes
        // get throw.
        person = arguments?.getSerializable("person") as MedicalPersonBean
        data = arguments?.getParcelableArrayList("data")!!
        position = arguments!!.getInt("position")
        bean = data.get(position)
        age = Utils.getAge(Utils.parse(person.birthday))
    }

    override fun onFirstLoad() {
        initListener()
        // number is a string holding the fat mass. The percentage below parses it, so a
        // non-numeric value throws NumberFormatException, and a zero weight gives Infinity or NaN
        // instead of an error. For example, number "12" with weight 60 gives 12.0 / 60 * 100 =
        // 20.0.
        bfr.text = bean.number + "kg"
        // body fat percentage derived from fat mass and total weight
        when (AppUtil.getBfrNumState(
            (bean.number.toDouble() / bean.weight * 100),
            person,
            age
        )) {
            "偏低" -> {
                // Each branch sets a color and a message. The when has no else, so a label
                // matching none of the four cases leaves both as the layout set them.
                bfr.setTextColor(resources.getColor(R.color.bfp_low))
                desc.setText("您的脂肪含量偏低，可增加热量摄入，合理增肥。")
            }
            "偏胖" -> {
                bfr.setTextColor(resources.getColor(R.color.bfp_overweight))
                desc.setText("您的脂肪含量偏高，可合理调整饮食、适当运动以控制。")
            }
            "标准" -> {
                bfr.setTextColor(resources.getColor(R.color.bfp_normal))
                desc.setText("您的脂肪含量标准，请继续保持吧。")
            }
            "肥胖" -> {
                bfr.setTextColor(resources.getColor(R.color.bfp_obesity))
                desc.setText("您的脂肪含量已达肥胖，请尽快调整饮食，加强锻炼，合理减肥。")
            }
        }

        // Any sex value other than the literal compared here, null included, takes the else rows.
        // Age bands are 0..39 and 40..59, and any other age (60 and up, or negative) uses the
        // third row.
        if (person.sex == "女") {
            when (age) {
                in 0..39 -> {
                    // Every argument after the first is a whole percentage of weight. For weight
                    // 60 this row gives 12.6, 21.0, 24.0, 3.0 and 27.0, all in the same unit as
                    // weight.
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        21 * bean.weight.toFloat() / 100,
                        35 * bean.weight.toFloat() / 100,
                        40 * bean.weight.toFloat() / 100,
                        5 * bean.weight.toFloat() / 100,
                        45 * bean.weight.toFloat() / 100
                    )
                }
                in 40..59 -> {
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        22 * bean.weight.toFloat() / 100,
                        36 * bean.weight.toFloat() / 100,
                        41 * bean.weight.toFloat() / 100,
                        5 * bean.weight.toFloat() / 100,
                        45 * bean.weight.toFloat() / 100
                    )
                }
                else -> {
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        23 * bean.weight.toFloat() / 100,
                        37 * bean.weight.toFloat() / 100,
                        42 * bean.weight.toFloat() / 100,
                        5 * bean.weight.toFloat() / 100,
                        45 * bean.weight.toFloat() / 100
                    )
                }
            }
        } else {
            // The bands are the same as above. Rows differ only in their first three percentages,
            // and the last two stay 5 and 45 in all six rows.
            when (age) {
                in 0..39 -> {
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        11 * bean.weight.toFloat() / 100,
                        22 * bean.weight.toFloat() / 100,
                        27 * bean.weight.toFloat() / 100,
                        5 * bean.weight.toFloat() / 100,
                        45 * bean.weight.toFloat() / 100
                    )
                }
                in 40..59 -> {
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        12 * bean.weight.toFloat() / 100,
                        23 * bean.weight.toFloat() / 100,
                        28 * bean.weight.toFloat() / 100,
                        5 * bean.weight.toFloat() / 100,
                        45 * bean.weight.toFloat() / 100
                    )
                }
                else -> {
                    bar.setCurrentWeight(
                        bean.number.toFloat(),
                        14 * bean.weight.toFloat() / 100,
                        25 * bean.weight.toFloat() / 100,
                        30 * bean.weight.toFloat() / 100,
                        5 * bean.weight.toFloat() / 100,
                        45 * bean.weight.toFloat() / 100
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
        return R.layout.fragment_bfrkg
    }

}
