/*
 * Shows the user's invoice entries in a vertical list and reloads them from the presenter each
 * time the screen resumes. Add and edit both open EditInvoiceActivity, with "type" set to "add" or
 * "edit"; edit also passes the chosen InvoiceBean. Delete, after a confirm dialog, and
 * set-as-default each call the presenter, and their success callbacks request the full list again.
 * Those reloads end in searchInvoice, which refills the shared data list in place.
 */
package com.welsatix.app.ui.shop.acty

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsatix.app.R
import com.welsatix.app.bean.InvoiceBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.InvoiceManagerAdapter
import com.welsatix.app.ui.shop.presenter.InvoicePresenter
import com.welsatix.app.ui.shop.view.InvoiceView
import com.welsatix.app.widget.RecyclerViewDivider
import com.welsatix.app.widget.RxDialogSureCancel

/**
 * 发票管理
 */
class InvoiceManagerActivity : BaseActivity<InvoicePresenter>(), InvoiceView {

    override fun getLayoutId(): Int {
        return R.layout.activity_invoice_manager
    }

    override fun createPresenter(): InvoicePresenter {
        return InvoicePresenter(this)
    }

    /**
     * The adapter keeps this same list instance, so it is only cleared and refilled, never
     * reassigned.
     */
    private val data: ArrayList<InvoiceBean> = arrayListOf()
    private lateinit var adapter: InvoiceManagerAdapter

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "发票管理"
        findViewById<RecyclerView>(R.id.xListView).addItemDecoration(
            RecyclerViewDivider(
                mContext, LinearLayoutManager.VERTICAL, 20,
                R.color.navigation_bar_color
            )
        )
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.xListView).layoutManager = layoutManager

        adapter = InvoiceManagerAdapter(R.layout.item_list_choose_invoicemanager, data)
        findViewById<RecyclerView>(R.id.xListView).adapter = adapter
        setListener()
    }

    /**
     * Clearing first empties the rows while the request runs. This also reloads the list after
     * returning from EditInvoiceActivity.
     */
    override fun onResume() {
        super.onResume()
        data.clear()
        adapter.notifyDataSetChanged()
        mPresenter!!.searchInvoice()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        // Add sends no bean, only the "add" type.
        findViewById<Button>(R.id.addBtn).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "add")
            startActivity(EditInvoiceActivity::class.java, bundle)
        }

        // Edit and delete ids come from com.soldario.technology.R, the package of the item layout's
        // ids. check_box comes from the app's own R.
        adapter.setOnItemChildClickListener { quickAdapter, view, position ->

            val bean = quickAdapter.getItem(position) as InvoiceBean
            when(view.id) {
                com.soldario.technology.R.id.edit -> {
                    val bundle = Bundle()
                    bundle.putSerializable("invoiceBean", bean)
                    bundle.putString("type", "edit")
                    startActivity(EditInvoiceActivity::class.java, bundle)
                }
                com.soldario.technology.R.id.delete -> {
                    val dialog = RxDialogSureCancel(this)
                    dialog.scroll.visibility = View.VISIBLE
                    dialog.titleView.text = "确认删除？"
                    dialog.contentView.visibility = View.GONE
                    dialog.titleView.visibility = View.VISIBLE
                    dialog.sureView.text = "删除"
                    dialog.cancelView.text = "取消"

                    // The delete request is sent only after confirming. The dialog closes as soon
                    // as the request is sent, before any result comes back.
                    dialog.sureView.setOnClickListener { v: View? ->
                        index = position
                        mPresenter.deleteInvoice(bean.id)
                        dialog.cancel()
                    }

                    dialog.cancelView.setOnClickListener { v: View? ->
                        dialog.cancel()
                    }
                    dialog.show()
                }
                // The check box marks this invoice as the default. defaultInvoice then reloads the
                // list so every row shows the new state.
                R.id.check_box -> {
                    mPresenter.defaultInvoice(bean.id)
                }
            }
        }
    }

    /**
     * The server list replaces the old rows in place, and the adapter is told to redraw.
     */
    override fun searchInvoice(invoiceBean: BaseModel<List<InvoiceBean>>) {
        data.clear()
        data.addAll(invoiceBean.data)
        adapter.notifyDataSetChanged()
    }

    override fun addInvoice(message: String) {

    }

    /**
     * The message is not used. The list is fetched again so the new default shows.
     */
    override fun defaultInvoice(message: String) {


        mPresenter.searchInvoice()
    }

    private var index = 0
    /**
     * Like defaultInvoice, success triggers a full reload instead of removing the single row.
     */
    override fun deleteInvoice(message: String) {
        mPresenter.searchInvoice()
    }

    override fun setInvoiceForOrder(message: String) {

    }

    override fun setInvoice(message: String) {

    }
}
