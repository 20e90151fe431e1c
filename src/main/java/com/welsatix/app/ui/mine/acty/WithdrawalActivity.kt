/*
 * Lets the user withdraw prize money from the wallet balance. Each resume asks the presenter for
 * the wallet, and wallet() keeps the returned bean and shows its income as the balance. "Withdraw
 * all" copies that balance string into the input. Submit rejects non-empty amounts below 20 and
 * otherwise sends the typed amount to transaction(), which shows the result and fetches the wallet
 * again.
 */
package com.welsatix.app.ui.mine.acty

import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.welsatix.app.R
import com.welsatix.app.bean.WalletBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.presenter.WithdrawalPresenter
import com.welsatix.app.ui.mine.view.WithdrawalView
import com.welsatix.app.widget.MoneyTextWatcher

class WithdrawalActivity : BaseActivity<WithdrawalPresenter>(), WithdrawalView {

    private var bean: WalletBean = WalletBean()
    private var amount = ""

    override fun createPresenter(): WithdrawalPresenter {
        return WithdrawalPresenter(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_withdrawal

    override fun initData() {

        findViewById<TextView>(R.id.mytitle).text = "奖金提现"
        findViewById<TextView>(R.id.search).text = "信息设置"

        // Throws if the caller did not supply the "amount" extra. The value fills the input when
        // "withdraw all" is tapped, until wallet() brings the current balance.
        amount = intent.getStringExtra("amount")!!

        findViewById<TextView>(R.id.search).setTextColor(resources.getColor(R.color.tv_unselect))
        initListener()
    }

    /**
     * The wallet is fetched on every resume, so returning from SettingInfoActivity reloads the
     * bean and the balance.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.wallet()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        val watcher = MoneyTextWatcher(findViewById<EditText>(R.id.et_input))
        findViewById<EditText>(R.id.et_input).addTextChangedListener(watcher)
        findViewById<TextView>(R.id.search).setOnClickListener {
            val bundle = Bundle()
            // This sends the bean from the latest wallet() response. If no response has arrived
            // yet, it sends the default WalletBean.
            bundle.putSerializable("bean", bean)
            startActivity(SettingInfoActivity::class.java, bundle)
        }

        findViewById<TextView>(R.id.withdrawalAll).setOnClickListener {
            findViewById<EditText>(R.id.et_input).text =
                Editable.Factory.getInstance().newEditable(amount)
        }

        findViewById<TextView>(R.id.submit).setOnClickListener {
            // Only a non-empty input is range-checked. For example, "19.5" is stopped here, "20"
            // passes, and an empty input still goes to the presenter as "".
            if (findViewById<EditText>(R.id.et_input).text.toString() != "" &&
                findViewById<EditText>(R.id.et_input).text.toString().toDouble() < 20
            ) {
                showToast("提现金额不能低于20！")
                return@setOnClickListener
            }

            val param = HashMap<String, String>()
            param["amount"] = findViewById<EditText>(R.id.et_input).text.toString()
            mPresenter.transaction(param)
        }

    }

    override fun wallet(walletBean: BaseModel<WalletBean>) {
        bean = walletBean.data
        // stripTrailingZeros with toPlainString turns income 100.50 into "100.5" and 200.00 into
        // "200". This string replaces the intent extra used by "withdraw all".
        amount = bean.income.stripTrailingZeros().toPlainString()
        findViewById<TextView>(R.id.money).text = "账户余额:¥" + amount
    }

    /**
     * Shows whatever message the transaction result carries and reloads the balance.
     */
    override fun transaction(message: String) {
        showToast(message)
        mPresenter.wallet()
    }
}
