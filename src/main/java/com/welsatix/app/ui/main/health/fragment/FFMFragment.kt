/*
 * Shows one weight test result: initData takes a person, a result list and an index from the
 * fragment arguments, and onFirstLoad shows that result's number with a "kg" suffix.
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
import java.util.ArrayList

class FFMFragment : BaseFragment<SciencePresenter>(), ScienceView {
    private var person:MedicalPersonBean = MedicalPersonBean()
    private var bean:WeightTestResultBean = WeightTestResultBean()
    private var position = 0
    private var data= ArrayList<WeightTestResultBean>()

    override fun initData() {
        // The cast and the !! calls allow no null, so a missing argument throws here.
        person = arguments?.getSerializable("person") as MedicalPersonBean
        position = arguments?.getInt("position")!!
        data = arguments?.getParcelableArrayList("data")!!
        // position must be a valid index into data, e.g. 2 needs at least three results.
        bean = data[position]
    }

    override fun onFirstLoad() {
        initListener()
        // Uses the bean picked in initData; before that it is the empty default.
        view!!.findViewById<TextView>(R.id.bim).text = bean.number+"kg"
    }

    private fun initListener() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ffm
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

}
