/*
 * Shows the shopping cart as a checkable list, keeps the item count and price of the checked rows,
 * and sends the checked cart ids to the order screen. initData binds the adapter to the empty data
 * list and asks the presenter for the cart, and getShoppingCarList appends the result into that
 * same list. Each row action (check, delete, plus, minus) edits data in place and then calls
 * AllTheSelected(false). That call syncs the select-all box, refreshes the list and reruns
 * priceContro, so totalCount and totalPrice are rebuilt after every change. The pay button reads
 * totalCount to decide whether anything is selected.
 */
package com.welsatix.app.ui.shop.acty

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import com.welsatix.app.R
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.ShoppingCarBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.ShoppingCarListAdapter
import com.welsatix.app.ui.shop.presenter.ShopCarPresenter
import com.welsatix.app.ui.shop.view.ShopCarView

import java.math.BigDecimal
import java.util.HashMap

class ShoppingCarListActivity : BaseActivity<ShopCarPresenter?>(), ShopCarView,
    ShoppingCarListAdapter.ItemClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_shoppingcar
    }

    override fun createPresenter(): ShopCarPresenter? {
        return ShopCarPresenter(this)
    }

    private lateinit var adapter: ShoppingCarListAdapter
    /**
     * Holds the sum of quantities of the checked rows, not the number of checked rows; priceContro
     * rebuilds it.
     */
    private var totalCount = 0
    private var data: ArrayList<ShoppingCarBean> = ArrayList()
    private var totalPrice: BigDecimal = BigDecimal(0)
    /**
     * Buffer for the checked cart ids, cleared at the start of each pay tap before it is filled.
     */
    private var id: ArrayList<String> = ArrayList()
    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "购物车"
        // The adapter shares the data list itself, so later addAll and removeAt calls show up
        // after notifyDataSetChanged.
        adapter = ShoppingCarListAdapter(this, data, R.layout.item_shoppingcar)
        adapter.setOnItemClickListener(this)
        findViewById<ListView>(R.id.listView).adapter = adapter
        adapter.notifyDataSetChanged()
        setListener()
        mPresenter!!.getShoppingCarList()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { view: View? -> onBackPressed() }
        findViewById<TextView>(R.id.tv_go_to_pay).setOnClickListener { view: View? ->
            id.clear()
            // Because the count is a quantity sum, any checked row with a positive quantity lets
            // payment go ahead.
            if (totalCount <= 0) {
                showToast("请选择要付款的商品")
            } else {
                for (i in data.indices) {
                    if (data[i].isChecked) {
                        id.add(data[i].id)
                    }
                }
                val bundle = Bundle()
                // The ids are sent in list order under "cartIdList".
                bundle.putStringArrayList("cartIdList", id)
                startActivity(ShopOrderDetialActivity::class.java, bundle)
            }
        }
        findViewById<CheckBox>(R.id.all_chekbox).setOnClickListener { view: View? -> AllTheSelected(true) }
    }

    override fun getShoppingCarList(shoppingCarBean: BaseModel<List<ShoppingCarBean>>) {
        // Appends into the existing list instead of replacing it, so the adapter keeps pointing at
        // the same object.
        data.addAll(shoppingCarBean.data!!)
        adapter.notifyDataSetChanged()
    }

    /**
     * Recomputes both totals from scratch. For example, checked rows priced 12.50 × 2 and 3.00 × 1
     * give totalCount 3 and totalPrice 28.00, shown as "¥ 28.00".
     */
    private fun priceContro() {
        totalCount = 0
        totalPrice = BigDecimal(0)
        for (i in data.indices) {
            if (data[i].isChecked) {
                totalCount += data[i].quantity
                totalPrice =
                    totalPrice.add(data[i].price!!.multiply(BigDecimal(data[i].quantity)))
            }
        }
        findViewById<TextView>(R.id.tv_total_price).text = "¥ $totalPrice"
    }

    /**
     * With boo true (a select-all tap) it toggles: if every row is checked, it clears all of them;
     * if none or only some are checked, it checks all. With boo false (after a row change) it only
     * sets the box to checked when every row is checked.
     */
    private fun AllTheSelected(boo: Boolean) {
        var index = 0
        for (i in data.indices) {
            if (data[i].isChecked) {
                index++
            }
        }
        if (boo) {
            if (index == data.size) {
                for (i in data.indices) {
                    data[i].isChecked = false
                }
                findViewById<CheckBox>(R.id.all_chekbox).isChecked = false
            } else if (index == 0) {
                for (i in data.indices) {
                    data[i].isChecked = true
                }
                adapter.notifyDataSetChanged()
                findViewById<CheckBox>(R.id.all_chekbox).isChecked = true
            } else {
                for (i in data.indices) {
                    data[i].isChecked = true
                }
                findViewById<CheckBox>(R.id.all_chekbox).isChecked = true
            }
        } else {
            findViewById<CheckBox>(R.id.all_chekbox).isChecked = index == data.size
        }
        // The refresh and the price recompute run on every path, after the checked flags are
        // final.
        adapter.notifyDataSetChanged()
        priceContro()
    }

    override fun searchAddress(addressBean: BaseModel<List<AddressBean>>) {
        TODO("Not yet implemented")
    }

    override fun orderConfirm(orderConfirmBean: BaseModel<OrderConfirmBean>) {
    }

    override fun deleteShop(message: String) {
    }

    override fun setShoppingCarQuantity(message: String) {}
    override fun ItemClickListener(view: View, position: Int) {
        // The row's CheckBox state becomes the model flag, so the adapter must pass the clicked
        // CheckBox as view.
        data[position].isChecked = (view as CheckBox).isChecked
        AllTheSelected(false)
    }

    override fun ItemDeleteClickListener(view: View, position: Int) {
        // The id is read before removeAt, because removal shifts the rows after position.
        val id = data[position].id

        mPresenter!!.deleteShop(id)
        data.removeAt(position)
        AllTheSelected(false)
    }

    override fun ItemAddClickListener(view: View, position: Int) {
        val num = data[position].quantity + 1
        // The stock check runs before the quantity changes. With quantity 5 and stock 5, num is 6,
        // so the limit toast shows and the row stays at 5.
        if (num > data[position].stock) {
            showToast("亲，已达库存上限~")
        } else {
            data[position].quantity = num
            val map: HashMap<String, String> = HashMap()
            map["id"] = data[position].id!!
            map["quantity"] = num.toString()
            // The local quantity is updated before the server request; the map sends the id and
            // the new quantity as strings.
            mPresenter!!.setShoppingCarQuantity(map)
        }
        AllTheSelected(false)
    }

    override fun ItemReduceClickListener(view: View, position: Int) {
        val num = data[position].quantity - 1
        // Quantity never goes below 1 through this button; a row is removed only through the
        // delete action.
        if (num < 1) {
            showToast("宝贝不能再减少了哦~")
        } else {
            data[position].quantity = num
            val map: HashMap<String, String> = HashMap()
            map["id"] = data[position].id!!
            map["quantity"] = num.toString()
            mPresenter!!.setShoppingCarQuantity(map)
        }
        AllTheSelected(false)
    }
}
