/*
 * Account-deregistration screen: tapping the apply button hands the request to the presenter, and
 * when the presenter calls back through destroy the screen opens the success page and closes
 * itself.
 */
package com.welsatix.app.ui.mine.acty

import com.welsatix.app.R
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.mine.presenter.AccountLogoutPresenter
import com.welsatix.app.ui.mine.view.AccountLogoutView
import kotlinx.android.synthetic.main.activity_account_log_out.*

class AccountLogOutActivity : BaseActivity<AccountLogoutPresenter>(), AccountLogoutView{
    override fun getLayoutId(): Int {
     return R.layout.activity_account_log_out
    }
    override fun createPresenter(): AccountLogoutPresenter {
        return AccountLogoutPresenter(this)
    }

    override fun initData() {
        mytitle.text = "注销申请"
        back.setOnClickListener {
            onBackPressed()
        }
        button_apply.setOnClickListener(
            {
                mPresenter.destroy()
            }
        )
    }

    // Called by the presenter as the view callback, not by the Android lifecycle; finish removes
    // this screen so pressing back on the success page does not return here.
    override fun destroy() {
        startActivity(LogOutSuccessActivity::class.java)
        finish()
    }
}
