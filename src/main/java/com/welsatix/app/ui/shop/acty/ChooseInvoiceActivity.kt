/*
 * Shows the user's saved invoice titles and lets them pick, add, edit, delete or set a default
 * one. The list is reloaded through InvoicePresenter.searchInvoice on every resume and after the
 * default and delete callbacks, and results come back through the InvoiceView overrides. In normal
 * mode a tapped title is posted on the "invoiceBean" LiveEventBus channel and the screen closes.
 * When the "isModify" extra is true, a tap fills a bottom popup instead, and its confirm button
 * sends the chosen title id with the incoming "id" extra to setInvoiceForOrder.
 */
package com.welsatix.app.ui.shop.acty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jack.bottompopupwindowview.AnimatorListener
import com.jack.bottompopupwindowview.BottomPopupWindowView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.InvoiceBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.InvoiceAdapter
import com.welsatix.app.ui.shop.presenter.InvoicePresenter
import com.welsatix.app.ui.shop.view.InvoiceView
import com.welsatix.app.widget.RecyclerViewDivider
import com.welsatix.app.widget.RxDialogSureCancel
import com.soldario.technology.R as TechR

/**
 * Acts as the presenter's view and as the popup's animator listener, so the popup animation drives
 * the main view's margins.
 */
class ChooseInvoiceActivity : BaseActivity<InvoicePresenter>(), InvoiceView,
    AnimatorListener {

    /**
     * The adapter is built on this exact list, so the list is only changed in place and each
     * change is followed by notifyDataSetChanged.
     */
    private val data: ArrayList<InvoiceBean> = ArrayList()
    private lateinit var adapter: InvoiceAdapter
    /**
     * Read from the "isModify" extra, default false; it decides whether an item tap opens the
     * confirm popup or returns the item at once.
     */
    private var isModify:Boolean = false
    /**
     * Set on each item tap and read by the confirm button, so the confirmed id is that of the last
     * tapped title.
     */
    private var invoiceTitleId = ""
    /**
     * The "id" extra; the non-null assertion in initData throws if the starting intent lacks it.
     */
    private var id_2 = ""
    /**
     * Position of the row whose delete was confirmed, kept until the deleteInvoice callback reads
     * it.
     */
    private var index = 0

    // 初始化Popup样式
    private lateinit var contentsView: View

    // 设置Popup样式
    private lateinit var invoiceName: TextView
    private lateinit var invoiceType: TextView
    private lateinit var invoiceTitleType: TextView
    private lateinit var taxNum: TextView
    private lateinit var cancel: Button
    private lateinit var comfirm: Button
    private lateinit var taxNumLay:LinearLayout
    override fun createPresenter(): InvoicePresenter {
        return InvoicePresenter(this)
    }

    /**
     * The popup calls this and endValue while animating, and the value is applied to all four
     * margins of mainView.
     */
    override fun startValue(value: Int) {
        setMargins(findViewById<ConstraintLayout>(R.id.mainView), value, value, value, value)
    }

    override fun endValue(value: Int) {
        setMargins(findViewById<ConstraintLayout>(R.id.mainView), value, value, value, value)
    }

    // 有下拉出现
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        // Views whose layout params carry no margins are left unchanged.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            // New margins only take effect after a layout pass, so one is requested here.
            v.requestLayout()
        }
    }

    /**
     * Builds the adapter that onResume uses, so it must run before the first resume or the
     * lateinit adapter throws.
     */
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "选择发票"
        isModify = intent.getBooleanExtra("isModify",false)
        id_2 = intent.getStringExtra("id")!!
        // Inflated without a parent because the popup widget hosts it.
        contentsView = LayoutInflater.from(this).inflate(R.layout.confirm_invoice_pop, null)

        invoiceTitleType = contentsView.findViewById(TechR.id.invoiceTitleType)
        invoiceType = contentsView.findViewById(TechR.id.invoiceType)
        invoiceName = contentsView.findViewById(TechR.id.invoiceName)
        taxNum = contentsView.findViewById(TechR.id.taxNum)
        taxNumLay = contentsView.findViewById(TechR.id.taxNumLay)
        cancel = contentsView.findViewById(TechR.id.cancel)
        comfirm = contentsView.findViewById(R.id.comfirm)
        findViewById<BottomPopupWindowView>(R.id.popup).setContextView(contentsView)
        findViewById<BottomPopupWindowView>(R.id.popup).setAnimatorListener(this)

        // Listeners go on the popup buttons, so this has to come after those views are found
        // above.
        setListener()
        initRecyclerView()
    }


    /**
     * The list is emptied before the reload so that entries added or edited in EditInvoiceActivity
     * are not shown twice or stale.
     */
    override fun onResume() {
        super.onResume()
        data.clear()
        adapter.notifyDataSetChanged()
        mPresenter.searchInvoice()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            this.onBackPressed()
        }
        findViewById<Button>(R.id.addBtn).setOnClickListener {
            var bundle = Bundle()
            bundle.putString("type", "add")
            startActivity(EditInvoiceActivity::class.java,bundle)
        }
        cancel.setOnClickListener {
            findViewById<BottomPopupWindowView>(R.id.popup).dismssPopupView()
        }
        comfirm.setOnClickListener {
            // The request pairs the tapped title id with the id received in the intent.
            var  map= HashMap<String,String>()
            map.put("invoiceTitleId",invoiceTitleId)
            map.put("id",id_2)
            mPresenter.setInvoiceForOrder(map)
        }
    }

    private fun initRecyclerView() {
        val xListView = findViewById<RecyclerView>(R.id.xListView)
        xListView.addItemDecoration(
            RecyclerViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 20,
                R.color.navigation_bar_color
            )
        )
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        xListView.layoutManager = layoutManager
        adapter = InvoiceAdapter(R.layout.item_list_choose_invoice,data)
        xListView.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            val invoiceBean:InvoiceBean = baseQuickAdapter.getItem(i) as InvoiceBean
            invoiceTitleId = invoiceBean.id
            if (isModify){
                // Any other title type leaves the previous label and tax-number row as they were;
                // for example "PERSONAL" hides the tax row and "GROUP" shows it.
                when (invoiceBean.invoiceTitleType) {
                    "PERSONAL" -> {
                        invoiceTitleType.text = "个人"
                        taxNumLay.visibility = View.GONE
                    }
                    "GROUP" -> {
                        invoiceTitleType.text = "单位"
                        taxNumLay.visibility = View.VISIBLE
                    }
                }
                when (invoiceBean.invoiceType) {
                    "VAT_NORMAL" -> invoiceType.text = "增值税普通发票"
                    "VAT_SPECIAL" -> invoiceType.text = "增值税专用发票"
                }
                invoiceName.text = invoiceBean.invoiceName
                taxNum.text = invoiceBean.taxNum
                findViewById<BottomPopupWindowView>(R.id.popup).showPopouView()
            }else{
                //传数据到前面
                LiveEventBus.get("invoiceBean", InvoiceBean::class.java)
                    .post(invoiceBean)
                finish()
            }
        }
        // Handles the check box, delete and edit controls inside a row, telling them apart by the
        // clicked view's id.
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            val invoiceBean:InvoiceBean = baseQuickAdapter.getItem(i) as InvoiceBean
            when(view.id){
                R.id.check_box -> {
                    // The list is not changed here; the defaultInvoice callback reloads it so the
                    // check boxes match the server.
                    mPresenter.defaultInvoice(invoiceBean.id)
                }
                TechR.id.delete -> {
                    val rxDialogSureCancel = RxDialogSureCancel(this)
                    rxDialogSureCancel.scroll.visibility = View.VISIBLE
                    rxDialogSureCancel.titleView.text = "确认删除？"
                    rxDialogSureCancel.contentView.visibility = View.GONE
                    rxDialogSureCancel.titleView.visibility = View.VISIBLE
                    rxDialogSureCancel.sureView.text = "删除"
                    rxDialogSureCancel.cancelView.text = "取消"
                    rxDialogSureCancel.sureView.setOnClickListener {
                        // The position is saved only when deletion is confirmed, so cancelling
                        // keeps the earlier index.
                        index = i
                        mPresenter.deleteInvoice(invoiceBean.id)
                        rxDialogSureCancel.cancel()
                    }
                    rxDialogSureCancel.cancelView.setOnClickListener {
                        rxDialogSureCancel.cancel()
                    }
                    rxDialogSureCancel.show()
                }
                TechR.id.edit -> {
                    var bundle = Bundle()
                    bundle.putSerializable("invoiceBean",invoiceBean)
                    bundle.putString("type","edit")
                    // The bean goes through the Bundle with putSerializable, so InvoiceBean has to
                    // be Serializable for this to compile.
                    startActivity(EditInvoiceActivity::class.java,bundle)
                }
            }
        }
    }

    override fun addInvoice(message: String) {
    }

    /**
     * Replaces the whole list with the server result and posts its size; for example three
     * returned titles post 3 on "invoiceCount".
     */
    override fun searchInvoice(invoiceBean: BaseModel<List<InvoiceBean>>) {
        data.clear()
        data.addAll(invoiceBean.data)
        adapter.notifyDataSetChanged()
        LiveEventBus.get("invoiceCount", Int::class.java)
            .post(data.size)
    }

    override fun setInvoice(message: String) {
    }

    /**
     * Reloading is how the new default becomes visible in the list.
     */
    override fun defaultInvoice(message: String) {
        mPresenter.searchInvoice()
    }

    override fun deleteInvoice(message: String) {
        // data is not reloaded yet, so data[index] is the deleted title; a page showing it drops it.
        LiveEventBus.get("invoiceDelete", String::class.java).post(data[index].id)
        // After the reload, the list and the posted count no longer include the deleted title.
        mPresenter.searchInvoice()
    }

    /**
     * On success the popup closes and the screen finishes without posting any result of its own.
     */
    override fun setInvoiceForOrder(message: String) {
        findViewById<BottomPopupWindowView>(R.id.popup).dismssPopupView()

        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_invoice
    }

}
