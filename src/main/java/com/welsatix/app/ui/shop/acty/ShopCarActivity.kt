/*
 * Shows the shopping cart as an expandable list grouped by seller, lets the user tick goods from
 * one seller at a time, change quantities or delete lines, and sends the ticked cart ids on to
 * order confirmation. Each resume starts a chain: the presenter loads addresses, searchAddress
 * picks one and asks for the cart, and getShoppingCarList rebuilds the seller groups and calls
 * showExpandData. showExpandData builds a fresh adapter and wires its callbacks; each callback
 * edits shopCarWithGroupBeanList in place and then calls showCommodityCalculation, which derives
 * price and num from the ticked lines. A pay click gathers the ticked ids and requests
 * confirmation, and orderConfirm hands the result, those ids, the chosen address and the pickup
 * flag to the order detail screen.
 */
package com.welsatix.app.ui.shop.acty

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.ConfirmRequestBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.ShoppingCarBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.CartExpandAdapter
import com.welsatix.app.ui.shop.entity.ShopCarWithGroupBean
import com.welsatix.app.ui.shop.presenter.ShopCarPresenter
import com.welsatix.app.ui.shop.view.ShopCarView
import java.math.BigDecimal
import java.util.HashMap

/**
 * Implements ShopCarView so the presenter can call back with addresses, cart contents,
 * confirmation and the results of delete and quantity requests.
 */
class ShopCarActivity : BaseActivity<ShopCarPresenter>(), ShopCarView {

    /**
     * Created anew by showExpandData on each cart load; the callbacks use it with !! and are
     * registered on it right after that assignment.
     */
    var cartExpandAdapter: CartExpandAdapter? = null
    /**
     * Number of ticked cart lines, not units: one line with quantity 3 adds 1.
     */
    var num = 0

    /**
     * Sum of quantity × price over ticked lines; the pay button goes on only while it is above
     * zero.
     */
    var price = BigDecimal(0)
    private var orderConfirmBean = OrderConfirmBean()

    private var addressInfo = AddressBean()


    /**
     * Filled at the pay click and read again in orderConfirm, so the ids sent for confirmation and
     * those passed on are the same list.
     */
    private val id_2 = ArrayList<String>()


    /**
     * One group per distinct seller id, in order of first appearance; every callback reaches items
     * by groupPosition and childPosition into this list.
     */
    private var shopCarWithGroupBeanList = ArrayList<ShopCarWithGroupBean>()
    /**
     * Scratch object for grouping; each group added to the list is a new instance.
     */
    private var shopCarWithGroupBean: ShopCarWithGroupBean = ShopCarWithGroupBean()
    private var salesmanList = ArrayList<String>()


    /**
     * Turned false at the pay click if any ticked line disallows pickup, then passed to the order
     * detail screen.
     */
    private var isAllowedPickUp = true

    // 已选商品所属商家ID，只允许选择同一商家的商品
    private var salesmanId = ""

    override fun createPresenter(): ShopCarPresenter {
        return ShopCarPresenter(this)
    }

    /**
     * Besides setting up clicks, title and the hidden group arrow, it finishes this screen
     * whenever true is posted on Constants.closeDetial, observed with this activity as lifecycle
     * owner.
     */
    override fun initData() {
        setListener()
        findViewById<ExpandableListView>(R.id.cartExpandablelistview).setGroupIndicator(null)
        findViewById<TextView>(R.id.mytitle).text = "购物车"

        LiveEventBus.get(Constants.closeDetial, Boolean::class.java).observe(this)
        {
            if (it)
            {
                finish()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // It is reset to true on each resume as well as on each pay click.
        isAllowedPickUp = true
        // The cart list is requested from searchAddress, so the cart is fetched again on every
        // return to this screen.
        mPresenter.searchAddress()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }

        findViewById<TextView>(R.id.tv_go_to_pay).setOnClickListener {
            // Cleared first so ids from an earlier attempt are not sent again.
            id_2.clear()
            isAllowedPickUp = true
            // price counts ticked lines alone, so zero means nothing ticked or ticked lines
            // summing to zero, and a toast is shown instead.
            if (price > BigDecimal(0)) {
                for (i in shopCarWithGroupBeanList.indices) {
                    for (j in shopCarWithGroupBeanList[i].items.indices) {
                        // Walks every group; a single ticked line that disallows pickup turns
                        // pickup off for the whole order.
                        if (shopCarWithGroupBeanList[i].items[j].isChecked) {
                            id_2.add(shopCarWithGroupBeanList[i].items[j].id)//获取选中的ID集合
                            if (!shopCarWithGroupBeanList[i].items[j].isAllowedPickUp) {
                                isAllowedPickUp = false
                            }
                        }
                    }
                }
                // The seller id sent is the one fixed by the first selection, alongside the ticked
                // cart ids.
                var confirmRequestBean = ConfirmRequestBean()
                confirmRequestBean.cartIdList = id_2
                confirmRequestBean.salesmanId = salesmanId
                mPresenter.orderConfirm(confirmRequestBean);
            } else {
                showToast("请选择要付款的商品")
            }


        }
    }

    /**
     * Puts the confirmation result together with id_2, addressInfo and isAllowedPickUp into the
     * bundle under the keys shown.
     */
    override fun orderConfirm(orderConfirmBeans: BaseModel<OrderConfirmBean>) {
        orderConfirmBean = orderConfirmBeans.data
        var bundle = Bundle()
        bundle.putSerializable("orderConfirmBean", orderConfirmBean)
        bundle.putStringArrayList("cartIdList", id_2)
        bundle.putSerializable("addressBean", addressInfo)
        bundle.putBoolean("isAllowedPickUp", isAllowedPickUp)
        startActivity(ShopOrderDetialActivity::class.java, bundle)
    }

    override fun getShoppingCarList(shoppingCarBean: BaseModel<List<ShoppingCarBean>>) {


        // Fresh collections, so a reload replaces all local groups and their ticks with what the
        // server returned.
        shopCarWithGroupBeanList = ArrayList()
        shopCarWithGroupBean = ShopCarWithGroupBean()
        salesmanList = ArrayList()


        //先 先根据 shoppingCarBean.getData()中的值 获取需要有几个分类
        for (i in shoppingCarBean.data.indices) {
            // Group order follows the order in which each seller id first appears.
            if (!salesmanList.contains(shoppingCarBean.data[i].salesmanId)) {
                salesmanList.add(shoppingCarBean.data[i].salesmanId)//记录所有的商家ID
            }
        }

        //然后进行分类
        for (i in salesmanList.indices) {
            shopCarWithGroupBean = ShopCarWithGroupBean()
            shopCarWithGroupBean.items = ArrayList()
            // Each seller rescans all items; e.g. items with sellers A, B, A give group A with
            // items 1 and 3, then group B with item 2.
            for (j in shoppingCarBean.data.indices) {
                if (salesmanList[i] == shoppingCarBean.data[j].salesmanId) {
                    shopCarWithGroupBean.salesmanId = shoppingCarBean.data[j].salesmanId//商家ID
                    // An empty seller id gets a fixed name in place of salesmanName.
                    if (shoppingCarBean.data[j].salesmanId == "") {
                        shopCarWithGroupBean.salesmanName = "自营"//商家名称
                    } else {
                        shopCarWithGroupBean.salesmanName = shoppingCarBean.data[j].salesmanName//商家名称
                    }

                    shopCarWithGroupBean.items.add(shoppingCarBean.data[j])
                }
            }
            shopCarWithGroupBeanList.add(shopCarWithGroupBean)
        }
        // Rebinds the list and recomputes totals from the new data.
        showExpandData()

    }

    override fun searchAddress(
        addressBean: BaseModel<List<AddressBean>>
    ) {
        // Chosen afresh on each load, so an address deleted meanwhile is not kept.
        addressInfo = AddressBean()
        for (i in addressBean.data.indices) {
            if (addressBean.data[i].isDefaultAddress) {
                addressInfo = addressBean.data[i]
            }
            // This runs inside the loop. If no default address has been seen yet, the first
            // address is used. A default found later replaces it. An empty list leaves no address.
            if (addressInfo.id == null || addressInfo.id == "") {
                addressInfo = addressBean.data[0]
            }

        }
        // The cart is requested here, after addressInfo has been chosen.
        mPresenter.getShoppingCarList()

    }


    /**
     * Builds a new adapter over shopCarWithGroupBeanList and registers four callbacks on it, then
     * sets the totals.
     */
    private fun showExpandData() {
        //更新购物车 选择或者全部全选时
        cartExpandAdapter = CartExpandAdapter(
            this,
            findViewById(R.id.cartExpandablelistview),
            shopCarWithGroupBeanList
        )
        //绑定适配器
        findViewById<ExpandableListView>(R.id.cartExpandablelistview).setAdapter(cartExpandAdapter)
        //展开ListView所有item
        for (i in 0 until findViewById<ExpandableListView>(R.id.cartExpandablelistview).count) {
            findViewById<ExpandableListView>(R.id.cartExpandablelistview).expandGroup(i) //根据groupPosition去展开指定的组
        }
        cartExpandAdapter!!.setOnItemClickListener(
            CartExpandAdapter.OnItemClickListener { isChecked, v, groupPosition ->
                // salesmanId is set only here and at 206, and only while it is empty. The first
                // selection fixes the shop until nothing is ticked again.
                if (salesmanId == "") {
                    salesmanId = shopCarWithGroupBeanList[groupPosition].salesmanId
                }
                // A group's seller is judged by its first item, which matches the rest because
                // groups are built by seller id.
                val itemSize = shopCarWithGroupBeanList[groupPosition].items.size
                if (shopCarWithGroupBeanList[groupPosition].items.size > 0) {
                    if (salesmanId == shopCarWithGroupBeanList[groupPosition].items.get(0).salesmanId)
                    {
                        shopCarWithGroupBeanList[groupPosition].ischeck = isChecked
                        for (i in 0 until itemSize) {
                            shopCarWithGroupBeanList[groupPosition].items.get(i).isChecked = isChecked
                        }
                    } else
                    {
                        showToast("请选择同一商铺的商品")
                    }
                }
                // Redraws even when refused, so the checkbox shows the unchanged model state.
                cartExpandAdapter!!.notifyDataSetChanged()
                showCommodityCalculation()
            })


        cartExpandAdapter!!.setOnClickListenterModel(
            CartExpandAdapter.OnClickListenter { isChecked, v, groupPosition, childPosition ->

                if (salesmanId == "") {
                    salesmanId = shopCarWithGroupBeanList[groupPosition].items.get(childPosition).salesmanId
                }

                // An item from another shop is refused; its check state is left untouched and its box
                // is redrawn from it.
                if (salesmanId == shopCarWithGroupBeanList[groupPosition].items.get(childPosition).salesmanId) {

                    // The group flag is then reconciled: the scan stops at the first unticked
                    // item, an untick clears the flag, and a tick sets it only if every item is
                    // ticked. E.g. with the second of three unticked, ticking the third leaves the
                    // flag as it was.
                    shopCarWithGroupBeanList[groupPosition].items.get(childPosition).isChecked = isChecked
                    val itemsize = shopCarWithGroupBeanList[groupPosition].items.size
                    for (i in 0 until itemsize) {
                        if (!shopCarWithGroupBeanList[groupPosition].items.get(i).isChecked) {
                            if (!isChecked) {
                                shopCarWithGroupBeanList[groupPosition].ischeck = isChecked
                            }
                            cartExpandAdapter!!.notifyDataSetChanged()
                            break
                        } else {
                            if (i == itemsize - 1) {
                                shopCarWithGroupBeanList[groupPosition].ischeck = isChecked
                                cartExpandAdapter!!.notifyDataSetChanged()
                            }
                        }
                    }
                    showCommodityCalculation()
                } else {
                    showToast("请选择同一商铺的商品")
                    cartExpandAdapter!!.notifyDataSetChanged()
                }


            })


        cartExpandAdapter!!.setOnClickDeleteListenter(
            CartExpandAdapter.OnClickDeleteListenter { v, groupPosition, childPosition ->
                val cartId = shopCarWithGroupBeanList[groupPosition].items.get(childPosition).id
                mPresenter.deleteShop(cartId)
                shopCarWithGroupBeanList[groupPosition].items.removeAt(childPosition)
                // A group left with no items is removed so no seller header stays empty.
                if (shopCarWithGroupBeanList[groupPosition].items.isEmpty()) shopCarWithGroupBeanList.removeAt(groupPosition)
                cartExpandAdapter!!.notifyDataSetChanged()
                showCommodityCalculation()
            })

        cartExpandAdapter!!.setOnClickAddCloseListenter(
            CartExpandAdapter.OnClickAddCloseListenter { clickType, v, groupPosition, childPosition, number ->
                //加减号点击
                if (clickType == 1) {
                    if (number>1) {
                        // Minus needs both the passed number and the stored quantity above 1.
                        val itemCount = shopCarWithGroupBeanList[groupPosition].items.get(childPosition).quantity - 1
                        if (itemCount < 1) {
                            showToast("宝贝不能再减少了哦~")
                        } else {
                            // For stored quantity 3, the row is redrawn and quantity ends at 2,
                            // and {"id", "quantity"="2"} is sent.
                            shopCarWithGroupBeanList[groupPosition].items.get(childPosition).quantity = number - 1
                            cartExpandAdapter!!.notifyDataSetChanged()
                            shopCarWithGroupBeanList[groupPosition].items.get(childPosition).quantity = itemCount
                            val map= HashMap<String,String>()
                            val currId = shopCarWithGroupBeanList[groupPosition].items.get(childPosition).id
                            map.put("id", currId)
                            map.put("quantity", itemCount.toString())
                            mPresenter.setShoppingCarQuantity(map)
                        }
                    } else {
                        showToast("宝贝不能再减少了哦~")
                    }
                } else {
                    val itemCountLast = shopCarWithGroupBeanList[groupPosition].items.get(childPosition).quantity + 1
                    // Plus is refused past stock; e.g. quantity 5 with stock 5 gives 6 > 5 and a
                    // toast.
                    if (itemCountLast > shopCarWithGroupBeanList[groupPosition].items.get(childPosition).stock) {
                        showToast("亲，已达库存上限~")
                    } else {
                        shopCarWithGroupBeanList[groupPosition].items.get(childPosition).quantity = number + 1
                        cartExpandAdapter!!.notifyDataSetChanged()
                        shopCarWithGroupBeanList[groupPosition].items.get(childPosition).quantity = itemCountLast
                        val map= HashMap<String,String>()
                        val currId = shopCarWithGroupBeanList[groupPosition].items.get(childPosition).id
                        map.put("id", currId)
                        map.put("quantity", itemCountLast.toString())
                        mPresenter.setShoppingCarQuantity(map)
                    }
                }
                // Totals follow the local quantity; the server update is not awaited.
                showCommodityCalculation()
            })
        // Initial totals for the loaded data; this also clears salesmanId when nothing arrives
        // ticked.
        showCommodityCalculation()
    }

    private fun showCommodityCalculation() {
        // Both totals are rebuilt from the list on every call, never adjusted step by step.
        price = BigDecimal(0)
        num = 0
        //每次进行计算时，都需要对商品的集合进行循环判断
        for (i in shopCarWithGroupBeanList.indices) {
            for (j in shopCarWithGroupBeanList[i].items.indices) {
                if (shopCarWithGroupBeanList[i].items.get(j).isChecked) {
                    // E.g. quantity 2 at 15.50 adds 31.00.
                    price =
                        price.add(BigDecimal(shopCarWithGroupBeanList[i].items.get(j).quantity).multiply(
                            shopCarWithGroupBeanList[i].items.get(j).price))
                    num++
                }
            }
        }
        // With nothing ticked, any shop's goods may be picked again.
        if (num == 0) salesmanId = ""


        // BigDecimal == compares scale too, so a ticked total of 0.00 does not match here and is
        // shown through the else branch as "¥ 0.00".
        if (price == BigDecimal(0)) {
            findViewById<TextView>(R.id.cartNum).text = "共0件商品"
            findViewById<TextView>(R.id.cartMoney).text = "¥ " + "0.0"
        } else {
            try {
                // A whole total such as 308 gets one decimal so the cut below finds its point.
                var priceStr = if (price.scale() > 0) price.toString() else price.setScale(1).toString()
                findViewById<TextView>(R.id.cartNum).text = "共" + num + "件商品"

                // Keeps at most two decimals by cutting, not rounding: 12.345 shows "¥ 12.34",
                // 12.5 shows "¥ 12.5" and 308 shows "¥ 308.0".
                if (priceStr.substring(priceStr.indexOf("."), priceStr.length).length > 2) {

                    findViewById<TextView>(R.id.cartMoney).text =
                        "¥ " + priceStr.substring(
                            0, priceStr.indexOf(".") + 3
                        )
                } else {
                    findViewById<TextView>(R.id.cartMoney).text =
                        "¥ " + priceStr.substring(
                            0, priceStr.indexOf(".") + 2
                        )
                }


            } catch (e: Exception) {
                // On failure the labels keep whatever text they had.
                e.printStackTrace()
            }
        }


    }


    /**
     * The reply is ignored; the line was already removed locally.
     */
    override fun deleteShop(message: String) {

    }

    override fun getLayoutId(): Int {
        return R.layout.cart_fragmentn_layout;
    }


    /**
     * The reply is ignored; the local quantity was already set.
     */
    override fun setShoppingCarQuantity(message: String) {

    }


}
