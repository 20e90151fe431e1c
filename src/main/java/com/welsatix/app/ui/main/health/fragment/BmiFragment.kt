/*
 * Shows a record's BMI. initData picks the record at the given position from the argument list.
 * onFirstLoad prints its number unchanged, colors it and sets advice text from the label
 * AppUtil.getBmiState returns, then places the value on the weight bar. Unlike the fat and bone
 * views, it needs no age or sex.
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
import kotlinx.android.synthetic.main.fragment_bmi.*

class BmiFragment : BaseFragment<SciencePresenter>(), ScienceView {
    private var position = 0
    private var person = MedicalPersonBean()
    private var bean = WeightTestResultBean()
    private var data = arrayListOf<WeightTestResultBean>()

    override fun initData() {
        // Throws if the arguments lack "person" or "data", or if position is outside the list.
        person = arguments?.getSerializable("person") as MedicalPersonBean
        position = arguments!!.getInt("position")
        data = arguments!!.getParcelableArrayList("data")!!
        bean = data.get(position)
    }

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun onFirstLoad() {
        initListener()
        // The number is shown raw and parsed to a Double for the state check, so a non-numeric
        // value throws. A label matching none of the four branches leaves the color and text
        // unchanged.
        bim.text = bean.number
        when (AppUtil.getBmiState(bean.number.toDouble())) {
            "偏瘦" -> {
                bim.setTextColor(resources.getColor(R.color.bmi_low))
                desc.setText("您的身体偏瘦，可增加热量摄入，合理增肥。")

            }
            "偏胖" -> {
                bim.setTextColor(resources.getColor(R.color.bmi_overweight))
                desc.setText("您的身体偏胖，可多锻炼，适当节食，多食用瓜果蔬菜。")

            }
            "标准" -> {
                bim.setTextColor(resources.getColor(R.color.bmi_normal))
                desc.setText("您的身体标准，请继续保持吧。")

            }
            "肥胖" -> {
                bim.setTextColor(resources.getColor(R.color.bmi_obesity))
                desc.setText("您的身体肥胖了，请加强锻炼，合理减肥。")
            }
        }
        // The bar gets fixed constants, not weight-scaled ones. A number of "22.5" is placed as
        // 22.5 against the same 18.5, 24, 28, 14 and 40 for every person.
        weightBar.setCurrentWeight(bean.number.toFloat(), 18.5f, 24f, 28f, 14f, 40f)
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    private fun initListener() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bmi
    }
}
