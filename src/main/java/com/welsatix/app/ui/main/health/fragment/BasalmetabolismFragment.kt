/*
 * Shows one basal-metabolism reading, picked from a list passed in the fragment arguments,
 * together with the owner's age and sex. initData unpacks the arguments and works out the age.
 * onFirstLoad reads those fields, so it depends on initData having run first. It fills the value
 * label and colours it, sets advice text from the state AppUtil returns, and places the reading on
 * a bar whose scale depends on sex and age band.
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
import kotlinx.android.synthetic.main.fragment_basal_metabolism.*

class BasalmetabolismFragment: BaseFragment<SciencePresenter>(), ScienceView {
    private var position: Int = 0
    private var person = MedicalPersonBean()
    private var bean = WeightTestResultBean()
    private var data = arrayListOf<WeightTestResultBean>()
    private var age = 18
    override fun createPresenter(): SciencePresenter = SciencePresenter(this)

    override fun initData() {
        // The arguments must carry "person", "data" and a "position" inside data's bounds; a
        // missing person or list throws here or on the next lines instead of falling back to the
        // field defaults.
        person = arguments?.getSerializable("person") as MedicalPersonBean
        data = arguments?.getParcelableArrayList<WeightTestResultBean>("data")!!
        position = arguments?.getInt("position")!!
        bean = data[position]
        // age feeds both the state lookup and the choice of bar band below.
        age = Utils.getAge(Utils.parse(person.birthday))
    }

    override fun onFirstLoad() {
        initListener()
        // The reading is a string parsed as a double and then truncated, so "1456.8" is shown as
        // "1456kcal".
        bfr.text = (bean.number.toDouble().toInt()).toString() + "kcal"
        tv_title.init(
            false,
            "基础代谢率(BMR)是指人体在清醒而又极端安静的状态下，不受肌肉活动，环境温度，食物及精神紧张等影响时的能量代谢率。基础代谢率越高，你每天消耗的热量就越多，也就越不容易发胖。",
            null
        )
        // Only two labels are handled here; any other returned label leaves the text colour and
        // desc as the layout set them.
        when (AppUtil.getBMRState(bean.number.toDouble().toInt(), person, age)) {
            "不足" -> {
                bfr.setTextColor(resources.getColor(R.color.mm_low))
                desc.text = "您的基础代谢不足。可以坚持运动，加强锻炼以帮助提升基础代谢。"
            }
            "优良" -> {
                bfr.setTextColor(resources.getColor(R.color.mm_overweight))
                desc.text = "您的基础代谢优良。只要不多吃就可以轻松保持体重，保持基础代谢的最有效方式是每天都进行一些低强度的运动，最低成本的低强度运动就是步行和慢跑。"
            }
        }
        if (person.sex == "女"){
            when {
                // Example: a 35-year-old takes the 30..49 branch with 1170f as the second
                // argument; a negative age matches no branch, so the bar is left unset.
                age in 0..29 -> {
                    bar.setCurrentWeight(bean.number.toFloat(),1210f,200f,2600f)
                }
                age in 30..49 -> {
                    bar.setCurrentWeight(bean.number.toFloat(),1170f,200f,2600f)
                }
                age in 50..69 -> {
                    bar.setCurrentWeight(bean.number.toFloat(),1110f,200f,2600f)
                }
                age > 69 -> {
                    bar.setCurrentWeight(bean.number.toFloat(),1010f,200f,2600f)
                }
            }
        }else{
            // Any sex value other than the one compared above, null included, uses these bands,
            // with 3220f as the last argument instead of 2600f.
            when {
                age in 0..29 -> {
                    bar.setCurrentWeight(bean.number.toFloat(),1550f,200f,3220f)
                }
                age in 30..49 -> {
                    bar.setCurrentWeight(bean.number.toFloat(),1500f,200f,3220f)
                }
                age in 50..69 -> {
                    bar.setCurrentWeight(bean.number.toFloat(),1350f,200f,3220f)
                }
                age > 69 -> {
                    bar.setCurrentWeight(bean.number.toFloat(),1220f,200f,3220f)
                }
            }
        }
    }

    private fun initListener() {
        tv_title.setOnClickListener {
            // Each tap flips the title view between its two states.
            tv_title.toggle()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_basal_metabolism

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

}
