/*
 * Feedback form: one of five check boxes sets a score, a text field holds the suggestion with a
 * live character count, and submit sends both to the presenter. The presenter answers through
 * reportAdd, which shows its message and leaves the screen.
 */
package com.welsatix.app.ui.mine.acty

import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckBox
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.mine.presenter.DemandRegistrationPresenter
import com.welsatix.app.ui.mine.view.DemandRegistrationView
import kotlinx.android.synthetic.main.activity_demand_registration.*

class DemandRegistrationActivity : BaseActivity<DemandRegistrationPresenter>(), DemandRegistrationView {
    // Sent unchanged if no box is tapped, so the default score is 5; tapping a box sets it to a
    // value from 1 to 5.
    private var score = 5

    override fun getLayoutId(): Int {
     return R.layout.activity_demand_registration
    }
    override fun createPresenter(): DemandRegistrationPresenter {
        return DemandRegistrationPresenter(this)
    }

    override fun initData() {
        mytitle.text = "需求登记"
        initListener()
    }

    private fun initListener() {
        back.setOnClickListener{
            onBackPressed()
        }
        one.setOnClickListener{
            retCheckBox(one,1)
        }
        two.setOnClickListener{
            retCheckBox(two,2)

        }
        three.setOnClickListener{
            retCheckBox(three,3)

        }
        four.setOnClickListener{
            retCheckBox(four,4)

        }
        five.setOnClickListener{
            retCheckBox(five,5)

        }
        remark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable) {
                // Example: 12 characters show 12/500; past 500 only a toast warns, and the text is
                // not cut here.
                idEditorDetailFontCount.text = s.length.toString() + "/500"
                if (s.length > 500) {
                    showToast("本次输入字数已达上限！")
                }
            }
        })
        submit.setOnClickListener{
            // Only an exactly empty remark is refused; text made only of spaces still passes.
            if (remark.text.toString() == ""){
                showToast("请留下您的宝贵意见")
                return@setOnClickListener
            }
            val map = HashMap<String, String>()
            map["score"] = score.toString()
            map["suggest"] = remark.text.toString()
            mPresenter.reportAdd(map)
        }

    }

    // Acts as a single choice: every box is unchecked and greyed, then the tapped one is checked
    // and highlighted, and score takes the passed value.
    private fun retCheckBox(cb:CheckBox,score:Int){
        this.score = score
        one.isChecked = false
        two.isChecked = false
        three.isChecked = false
        four.isChecked = false
        five.isChecked = false

        one.setTextColor(resources.getColor(R.color.comment))
        two.setTextColor(resources.getColor(R.color.comment))
        three.setTextColor(resources.getColor(R.color.comment))
        four.setTextColor(resources.getColor(R.color.comment))
        five.setTextColor(resources.getColor(R.color.comment))
        cb.setTextColor(resources.getColor(R.color.main_text))
        cb.isChecked = true

    }

    // onBackPressed closes the form right after the toast.
    override fun reportAdd(message: String) {
        showToast(message)
        onBackPressed()
    }
}
