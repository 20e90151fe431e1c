/*
 * Lists a product's attribute values in listview. initData reads the ShopDetialBean passed under
 * "shopDetialBean" and binds its attributeValueList through AttributeValueListAdapter, using
 * list_item_attribute rows.
 */
package com.welsatix.app.ui.shop.fragment

import android.os.Bundle

import com.welsatix.app.R
import com.welsatix.app.bean.ShopDetialBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.shop.adapter.AttributeValueListAdapter

import kotlinx.android.synthetic.main.item_noraml.*

class GoodsSpecificationsFragment : BaseFragment<SciencePresenter>(), ScienceView {
    override fun createPresenter() = SciencePresenter(this)
    override fun getLayoutId(): Int {
        return R.layout.item_noraml
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    // Replaced in initData by the bean taken from the arguments.
    private var bean: ShopDetialBean= ShopDetialBean()


    override fun initData() {
        // The cast is to a non-null type, so a missing "shopDetialBean" argument throws here.
        bean= arguments?.getSerializable("shopDetialBean") as ShopDetialBean
        // A new adapter is created on each initData call, and its rows come from
        // bean.attributeValueList.
        var adapter= AttributeValueListAdapter(mContext,bean.attributeValueList,R.layout.list_item_attribute)
        listview.adapter=adapter
    }

    override fun onFirstLoad() {
    }
    override fun onDestroy() {
        super.onDestroy()

    }

}
