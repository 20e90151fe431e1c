/*
 * Lets the user pick, make default, edit or delete a saved address, and tells other screens about
 * it through LiveEventBus. onResume empties the list and asks the presenter to search. The
 * searchAddress callback refills the same data list the adapter shows and posts its size as
 * "addressCount". Tapping a row posts that AddressBean on "addressBean" and closes the screen.
 * Delete and default taps go through the presenter, and edit opens AddAddressActivity. index
 * carries the row position from the delete dialog to the deleteAddress callback, so that callback
 * has to run before the list is reloaded.
 */
package com.welsatix.app.ui.shop.acty

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.AddressAdapter
import com.welsatix.app.ui.shop.presenter.ChooseAddressPresenter
import com.welsatix.app.ui.shop.view.ChooseAddressView
import com.welsatix.app.widget.RecyclerViewDivider
import com.welsatix.app.widget.RxDialogSureCancel

class ChooseAddressActivity : BaseActivity<ChooseAddressPresenter>(), ChooseAddressView {

    /**
     * The adapter shows this list directly, and every reload clears and refills this same
     * instance, so the adapter has to be notified after each change.
     */
    private var data: ArrayList<AddressBean> = ArrayList()
    private lateinit var adapter: AddressAdapter

    override fun createPresenter(): ChooseAddressPresenter? {
        return ChooseAddressPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_address
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "选择地址"
        setListener()
        // Puts a 20-unit gap in navigation_bar_color between address rows.
        val divider = RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 20, R.color.navigation_bar_color)
        findViewById<RecyclerView>(R.id.xListView)!!.addItemDecoration(divider)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.xListView)!!.layoutManager = linearLayoutManager
        adapter = AddressAdapter(R.layout.item_list_address, data)
        findViewById<RecyclerView>(R.id.xListView)!!.adapter = adapter
        // Picking a row ends this screen. The chosen address goes only to listeners of
        // "addressBean".
        adapter.setOnItemClickListener { adapter, _, position ->
            val addressBean = adapter.getItem(position) as AddressBean
            LiveEventBus.get("addressBean", AddressBean::class.java).post(addressBean)
            finish()
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val addressBean = adapter.getItem(position) as AddressBean
            when(view.id){
                // The delete and edit ids come from com.soldario.technology.R, while check_box
                // comes from this app's R. A tap matches a branch only if the adapter's child
                // views carry those exact ids.
                com.soldario.technology.R.id.delete ->{
                    val rxDialogSureCancel = RxDialogSureCancel(this@ChooseAddressActivity)
                    rxDialogSureCancel.scroll.visibility = View.VISIBLE
                    rxDialogSureCancel.titleView.text = "确认删除？"
                    rxDialogSureCancel.contentView.visibility = View.GONE
                    rxDialogSureCancel.titleView.visibility = View.VISIBLE
                    rxDialogSureCancel.sureView.text = "删除"
                    rxDialogSureCancel.cancelView.text = "取消"
                    rxDialogSureCancel.sureView.setOnClickListener {
                        // Saves the tapped position for deleteAddress, which reads data[index] to
                        // get the removed id. If several deletes are confirmed before their
                        // replies arrive, only the last position is kept.
                        index = position
                        val id = addressBean.id
                        mPresenter.deleteAddress(id)
                        rxDialogSureCancel.cancel()
                    }
                    rxDialogSureCancel.cancelView.setOnClickListener { rxDialogSureCancel.cancel() }
                    rxDialogSureCancel.show()
                }
                R.id.check_box ->{
                    // The reply comes back in defaultAddress, which reloads the list so the new
                    // default shows.
                    mPresenter.defaultAddress(addressBean.id)
                }
                com.soldario.technology.R.id.edit ->{
                    val bundle = Bundle()
                    // AddAddressActivity gets the full address plus type "edit". The add button
                    // sends only type "add", with no address.
                    bundle.putSerializable("addressBean", addressBean)
                    bundle.putString("type", "edit")
                    startActivity(AddAddressActivity::class.java, bundle)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing first makes the list empty until the search reply comes back. Because this runs
        // on every resume, changes made in AddAddressActivity show up when the user returns.
        data.clear()
        adapter.notifyDataSetChanged()
        (mPresenter as ChooseAddressPresenter).searchAddress()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener{
            onBackPressed()
        }

        findViewById<Button>(R.id.addBtn).setOnClickListener{
            val bundle = Bundle()
            bundle.putString("type", "add")
            startActivity(AddAddressActivity::class.java, bundle)
        }
    }

    private var index = 0
    override fun searchAddress(addressBean: BaseModel<List<AddressBean>>) {
        data.clear()
        data.addAll(addressBean.data)
        adapter.notifyDataSetChanged()
        // Posts the count after each reload, including 0 when the reply holds no addresses.
        LiveEventBus.get("addressCount", Int::class.java).post(data.size)
    }

    override fun setAddress(message: String) {
    }

    override fun defaultAddress(message: String) {
        // Reloads so the changed default is shown.
        mPresenter.searchAddress()
    }

    override fun deleteAddress(message: String) {
        // data is not reloaded yet, so data[index] is the deleted address; a page showing it drops it.
        LiveEventBus.get("addressDelete", String::class.java).post(data[index].id)
        // Reloads after the removed id has been posted. Reloading first would make data[index]
        // point at a different address or go out of range.
        mPresenter.searchAddress()
    }

    override fun addAddress(message: String) {
    }
}
