/*
 * Displays the selected result's number followed by "kg", with no state or chart. initData reads
 * the person, index and list from the arguments and selects the bean, and onFirstLoad writes it
 * into R.id.bim, so it depends on initData having run first.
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

class StandardWeightFragment : BaseFragment<SciencePresenter>(), ScienceView {

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    private var person = MedicalPersonBean()
    private var bean = WeightTestResultBean()
    private var data = ArrayList<WeightTestResultBean>()
    private var position = 0

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_standard_weight
    }

    override fun initData() {
        person = arguments?.getSerializable("person") as MedicalPersonBean
        // position is read before data, which is harmless because bean is chosen only after both.
        // A missing key or an out-of-range index throws.
        position = arguments?.getInt("position")!!
        data = arguments?.getParcelableArrayList<WeightTestResultBean>("data") as ArrayList<WeightTestResultBean>
        bean = data[position]
    }

    override fun onFirstLoad() {
        initListener()

        view!!.findViewById<TextView>(R.id.bim).text = "${bean.number}kg"

    }

    private fun initListener() {

    }
}
