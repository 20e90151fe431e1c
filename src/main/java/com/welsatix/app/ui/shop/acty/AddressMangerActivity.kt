/*
 * Shows the saved shipping addresses in a vertical list and lets the user add, edit, delete or
 * mark one as default. Every load goes through ChooseAddressPresenter.searchAddress, whose
 * searchAddress callback replaces the contents of data and refreshes the adapter. The
 * deleteAddress and defaultAddress callbacks just request that load again. onResume also triggers
 * it, so the list is rebuilt each time the screen returns to the foreground, including after
 * coming back from AddAddressActivity.
 */
package com.welsatix.app.ui.shop.acty

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.welsatix.app.R
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.AddressMangerAdapter
import com.welsatix.app.ui.shop.presenter.ChooseAddressPresenter
import com.welsatix.app.ui.shop.view.ChooseAddressView
import com.welsatix.app.widget.RecyclerViewDivider
import com.welsatix.app.widget.RxDialogSureCancel

import kotlinx.android.synthetic.main.activity_address_manger.*

class AddressMangerActivity : BaseActivity<ChooseAddressPresenter>(), ChooseAddressView {

    override fun setAddress(message: String) {

    }
    private var index=0
    // Backing list for the adapter. It is only cleared and refilled in place, never reassigned, so
    // the list given to the adapter in initData stays the one being updated.
    private var data=ArrayList<AddressBean>()
    override fun deleteAddress(message: String) {
        // The deleted row is not removed from data here; the whole list is reloaded instead.
        mPresenter.searchAddress()
    }

    override fun defaultAddress(message: String) {
        mPresenter.searchAddress()
    }
    private lateinit var adapter:AddressMangerAdapter
    override fun initData() {
        mytitle.text="地址管理"
        xListView.addItemDecoration(RecyclerViewDivider(mContext, 1, 20,
                R.color.navigation_bar_color))
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        xListView.layoutManager = layoutManager
        adapter= AddressMangerAdapter(R.layout.item_list_addressmanger,data)
        xListView.adapter=adapter
        setListener()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_manger
    }

    override fun createPresenter(): ChooseAddressPresenter {
        return ChooseAddressPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // Emptying the list first keeps stale rows off screen while the new query runs;
        // searchAddress fills it again.
        data.clear()
        adapter.notifyDataSetChanged()
        mPresenter.searchAddress()
    }
    private fun setListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        addBtn.setOnClickListener {
            val bundle=Bundle()
            bundle.putString("type","add")
            startActivity(AddAddressActivity::class.java,bundle)
        }
        // Child clicks are dispatched by view id, and the tapped row's AddressBean is read by
        // position before a branch is chosen.
        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            var bundle:Bundle=Bundle()
            val addressBean=adapter.getItem(position) as AddressBean
            when (view.id) {
                R.id.edit -> {
                    // Edit passes the whole bean plus type "edit"; the add button sends only type
                    // "add", which is how AddAddressActivity tells the two apart.
                    bundle.putSerializable("addressBean",addressBean)
                    bundle.putString("type","edit")
                    startActivity(AddAddressActivity::class.java,bundle)
                }
                R.id.delete -> {
                    // Deletion needs confirmation: only the sure button calls the presenter, and
                    // both buttons close the dialog.
                    var dialog = RxDialogSureCancel(this@AddressMangerActivity)
                    dialog.scroll.visibility = View.VISIBLE
                    dialog.titleView.text = "确认删除？"
                    dialog. contentView .visibility = View.GONE
                    dialog.titleView.visibility= View.VISIBLE
                    dialog.sureView.text = "删除"
                    dialog.cancelView.text = "取消"
                    dialog.sureView.setOnClickListener {
                        index=position
                        mPresenter.deleteAddress(addressBean.id)
                        dialog.cancel()
                    }
                    dialog.cancelView.setOnClickListener {
                        dialog.cancel()
                    }
                    dialog.show()

                }
                R.id.check_box -> {
                    // Setting the default happens at once, with no dialog; the list refreshes
                    // through the defaultAddress callback.
                    mPresenter.defaultAddress(addressBean.id)
                }
                else ->{

                }
            }
        }
    }

    override fun addAddress(message: String) {

    }

    override fun searchAddress(addressBean: BaseModel<List<AddressBean>>) {
        // Replaces rather than appends, so overlapping loads never duplicate rows.
        data.clear()
        data.addAll(addressBean.data)
        adapter.notifyDataSetChanged()
    }
}
