/*
 * Collects a relative's phone number, a code and a relation, and hands them to
 * AddRelativesPresenter as string maps. The view callbacks close the loop: getCode starts the
 * countdown helper and shows the message, and addRelative shows the message and leaves the screen.
 * initData must run first, because it creates timeCountUtilNew, which getCode and onDestroy use,
 * and it also wires every listener.
 */
package com.welsatix.app.ui.mine.acty

import android.text.Editable
import android.text.TextWatcher
import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.mine.presenter.AddRelativesPresenter
import com.welsatix.app.ui.mine.view.AddRelativesView
import com.welsatix.app.util.TimeCountUtilNew
import kotlinx.android.synthetic.main.activity_add_relatives.*

class AddRelativesActivity : BaseActivity<AddRelativesPresenter>(), AddRelativesView {

    override fun createPresenter(): AddRelativesPresenter {
        return AddRelativesPresenter(this)
    }

    override fun setRelation(relation: String) {

    }

    lateinit var timeCountUtilNew: TimeCountUtilNew
    override fun getLayoutId(): Int {
        return R.layout.activity_add_relatives
    }

    override fun initData() {
        // Built with 60000, 1000 and the tv_yanzheng view. It is started only in getCode, not when
        // the button is tapped.
        timeCountUtilNew = TimeCountUtilNew(this, 60000, 1000, tv_yanzheng)
        mytitle.text = "添加亲友"

        search.text = "保存"

        setListener()
    }

    // Runs on every keystroke through onTextChanged, so the button colour follows the input. For
    // example, the 10 digits "1380000000" stay gray, and one more digit turns the text the
    // highlight colour.
    private fun setRegisterBg(text: String) {
        val pattern = Regex("^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}$")
        if (pattern.matches(text)) {
            tv_yanzheng.setTextColor(resources.getColor(R.color.train_title))

        } else {
            tv_yanzheng.setTextColor(resources.getColor(R.color.text_gray_class))
        }
    }

    private fun setListener() {
        tv_yanzheng.setOnClickListener {
            // Same pattern as setRegisterBg: 11 digits whose first three must fit one of the
            // listed prefixes. If the number does not match, no request is sent and the error text
            // is shown instead.
            val p = Regex("^((13[0-9])|(14[014-9])|(15[0-35-9])|(16[2567])|(17[0-8])|(18[0-9])|(19[0-35-9]))\\d{8}$")
            if (p.matches(relative_phone.text)) {
                val map: HashMap<String, String> = hashMapOf()
                map["phone"] = relative_phone.text.toString()
                mPresenter!!.sendSms(map)
            } else {
                showError("请输入正确的手机号码")
            }

        }

        // Nothing is checked here. Phone, code and relation are sent exactly as typed, even when
        // empty.
        search.setOnClickListener {
            val map: HashMap<String, String> = hashMapOf()
            map["phone"] = relative_phone.text.toString()
            map["code"] = code.text.toString()
            map["relation"] = relation.text.toString()
            mPresenter!!.addRelative(map)

        }

        back.setOnClickListener { onBackPressed() }
        relation.setOnClickListener {
            val view = relation
            // The relation view itself goes to the presenter along with this activity.
            mPresenter.getRelationData(this, view)
        }

        relative_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRegisterBg(s.toString())
            }

        })
    }

    override fun addRelative(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun getCode(message: String) {
        timeCountUtilNew.start()
        showToast(message)

    }

    override fun onDestroy() {
        super.onDestroy()
        if (timeCountUtilNew != null) {
            timeCountUtilNew.cancel()
        }
    }
}
