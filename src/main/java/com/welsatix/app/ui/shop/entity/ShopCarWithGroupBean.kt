package com.welsatix.app.ui.shop.entity

import com.welsatix.app.bean.ShoppingCarBean

/**
 * One cart group: the items of one salesman.
 */
class ShopCarWithGroupBean {
    var salesmanId: String = ""
    var salesmanName: String = ""
    var ischeck: Boolean = false
    var items: MutableList<ShoppingCarBean> = ArrayList()
}
