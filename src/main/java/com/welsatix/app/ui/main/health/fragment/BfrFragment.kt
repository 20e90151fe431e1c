/*
 * Shows one body-fat reading chosen from the argument list, in the same way as the
 * basal-metabolism screen. initData unpacks the person, the list and the index and computes the
 * age. onFirstLoad then colours the percentage and sets advice by the state AppUtil returns. It
 * also places the value on a bar whose thresholds depend on sex and one of three age bands.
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
import kotlinx.android.synthetic.main.fragment_bfr.*

class BfrFragment: BaseFragment<SciencePresenter>(), ScienceView {
    private var position: Int = 0
    private var person = MedicalPersonBean()
    private var bean = WeightTestResultBean()
    private var data = arrayListOf<WeightTestResultBean>()
    private var age = 18
    override fun createPresenter(): SciencePresenter = SciencePresenter(this)

    override fun initData() {
        // Same preconditions: person, data and an in-range position must be present, or these
        // lines throw.
        person = arguments?.getSerializable("person") as MedicalPersonBean
        data = arguments?.getParcelableArrayList<WeightTestResultBean>("data")!!
        position = arguments?.getInt("position")!!
        bean = data[position]
        age = Utils.getAge(Utils.parse(person.birthday))
    }

    override fun onFirstLoad() {
        initListener()
        // Unlike the BMR screen, the raw string is shown untruncated, so "23.45" becomes "23.45%".
        bfr.text = bean.number + "%"
        val stated = AppUtil.getBfrState(bean.number.toDouble(), person, age)
        // Four labels are mapped to a colour and a text; an unknown label leaves both as the
        // layout set them.
        when (stated) {
            "低" -> {
                bfr.setTextColor(resources.getColor(R.color.bfp_low))
                desc.text = "您的脂肪率偏低，可增加热量摄入，或减少有氧运动适当增加力量训练。"
            }
            "标准" -> {
                bfr.setTextColor(resources.getColor(R.color.bfp_normal))
                desc.text = "您的脂肪率标准，请继续保持吧。"
            }
            "偏高" -> {
                bfr.setTextColor(resources.getColor(R.color.bfp_overweight))
                desc.text = "您的脂肪率偏高，可多锻炼，适当节食以控制。"
            }
            "高" -> {
                bfr.setTextColor(resources.getColor(R.color.bfp_obesity))
                desc.text = "您的脂肪率过高，请尽快调整饮食，加强锻炼，合理减肥。"
            }
        }
        if (person.sex == "女"){
            when {
                // The first three thresholds rise with the age band while 5f and 45f stay fixed;
                // for example, a 45-year-old woman gets 22f, 36f and 41f.
                age in 0..39 -> {
                    bar.setCurrentWeight(bean.number.toFloat(), 21f,35f,40f,5f,45f)
                }
                age in 40..59 -> {
                    bar.setCurrentWeight(bean.number.toFloat(), 22f,36f,41f,5f,45f)
                }
                else -> {
                    bar.setCurrentWeight(bean.number.toFloat(), 23f,37f,42f,5f,45f)
                }
            }
        }else{
            when {
                age in 0..39 -> {
                    bar.setCurrentWeight(bean.number.toFloat(), 11f,22f,27f,5f,45f)
                }
                age in 40..59 -> {
                    bar.setCurrentWeight(bean.number.toFloat(), 12f,23f,28f,5f,45f)
                }
                else -> {
                    bar.setCurrentWeight(bean.number.toFloat(), 14f,25f,30f,5f,45f)
                }
            }
        }
    }

    // Left empty, so this screen registers no click handlers.
    private fun initListener() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_bfr

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

}
