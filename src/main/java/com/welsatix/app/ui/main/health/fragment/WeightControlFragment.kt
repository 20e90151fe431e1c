/*
 * Shows, for one weight test result picked from a passed list, how far its weight is from the
 * value AppUtil.setWeightDate gives for the person, and whether to lose or gain. initData must run
 * first: it fills person, position, data and bean from the arguments and creates the lateinit
 * decimalFormat, which onFirstLoad reads.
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
import com.welsatix.app.util.AppUtil

import java.text.DecimalFormat
import java.util.ArrayList
import kotlin.math.abs

class WeightControlFragment : BaseFragment<SciencePresenter>(), ScienceView {
    private var person: MedicalPersonBean = MedicalPersonBean()
    private var bean: WeightTestResultBean = WeightTestResultBean()
    private var data: ArrayList<WeightTestResultBean> = arrayListOf()
    private var position = 0
    private lateinit var decimalFormat: DecimalFormat
    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weight_control;
    }

    override fun initData() {
        decimalFormat = DecimalFormat("##.##")
        person = arguments?.getSerializable("person") as MedicalPersonBean
        position = this.arguments!!.getInt("position")
        data = arguments?.getParcelableArrayList<WeightTestResultBean>("data") as ArrayList<WeightTestResultBean>
        // position must index data; an out-of-range value throws here.
        bean = data[position]

    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun onFirstLoad() {

        initListener()
        // The text is the absolute gap with at most two decimals plus a label, e.g. weight 72.456
        // against 70 gives "2.46kg,减重"; a zero or negative gap picks 增重.
        requireView().findViewById<TextView>(R.id.bim).setText("${decimalFormat.format(abs(bean.weight - AppUtil.setWeightDate(person.height, person)))}kg,${if (bean.weight - AppUtil.setWeightDate(person.height, person) > 0.0) "减重" else "增重"}")
        requireView().findViewById<TextView>(R.id.desc).setText(if (bean.weight - AppUtil.setWeightDate(person.height, person) > 0.0) "减重，可以让您拥有更完美的身材。" else "增重，可以让您拥有更完美的身体。")
    }

    private fun initListener() {

    }


}
