/*
 * Shows the signed-in user's shop account screen: a header with the avatar and nickname read from
 * the app-wide user info, and rows that each open another screen when tapped. initData wires the
 * listeners first and then fills the header. Every click handler only builds an Intent or a Bundle
 * and starts an activity, so the screen keeps no state of its own. The order-status rows all open
 * OrderManagerActivity and differ only in the "index" int they put in the bundle.
 */
package com.welsatix.app.ui.shop.acty

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.webview.WebviewActivity

/**
 *用户中心
 */
class ShopUserInfoActivity : BaseActivity<SciencePresenter?>(), ScienceView {
    override fun createPresenter(): SciencePresenter? {
        return SciencePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_user_info
    }

    override fun initData() {
        setListener()
        findViewById<TextView>(R.id.mytitle).text = "商城订单"
        // The avatar request is skipped when the URL is null or empty, which leaves whatever image
        // the layout gives user_head. A URL that fails to load shows head_male instead, cropped to
        // a circle like a loaded image.
        if (App.getApp().getUserInfor().getAvatar() != null && App.getApp().getUserInfor()
                .getAvatar() != ""
        ) {
            Glide.with(this).load(App.getApp().getUserInfor().getAvatar()).apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                )
            )
                .error(R.mipmap.head_male)
                .into(findViewById<ImageView>(R.id.user_head))
        }
        // The nickname is written as-is; a null value leaves the TextView empty.
        findViewById<TextView>(R.id.user_name).text = App.getApp().getUserInfor().getNickname()
    }

    private fun setListener() {
        // The layout's back control behaves like the system back key.
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { view: View? -> onBackPressed() }
        findViewById<LinearLayout>(R.id.servicecentre).setOnClickListener { view: View? ->
            val `in` = Intent()
            `in`.putExtra(Constants.URL, Constants.CUSTOMER)
            `in`.putExtra(Constants.TITLE_NAME, "客服")
            `in`.setClass(this, WebviewActivity::class.java)
            startActivity(`in`)
        }
        findViewById<LinearLayout>(R.id.address).setOnClickListener { view: View? ->
            startActivity(AddressMangerActivity::class.java)
        }
        findViewById<LinearLayout>(R.id.invoice).setOnClickListener { view: View? ->
            startActivity(InvoiceManagerActivity::class.java)
        }
        // The all-orders row and the my-order text both pass index 0, so they open
        // OrderManagerActivity with the same bundle.
        findViewById<LinearLayout>(R.id.myorder_all).setOnClickListener { view: View? ->
            val bundle = Bundle()
            bundle.putInt("index", 0)
            startActivity(OrderManagerActivity::class.java, bundle)
        }
        findViewById<TextView>(R.id.myorder).setOnClickListener { view: View? ->
            val bundle = Bundle()
            bundle.putInt("index", 0)
            startActivity(OrderManagerActivity::class.java, bundle)
        }
        // The status shortcuts pass index 1, 3 and 4; no control on this screen passes 2.
        findViewById<TextView>(R.id.wait_pay).setOnClickListener { view: View? ->
            val bundle = Bundle()
            bundle.putInt("index", 1)
            startActivity(OrderManagerActivity::class.java, bundle)
        }
        findViewById<TextView>(R.id.wait_receiving).setOnClickListener { view: View? ->
            val bundle = Bundle()
            bundle.putInt("index", 3)
            startActivity(OrderManagerActivity::class.java, bundle)
        }
        findViewById<TextView>(R.id.wait_evaluate).setOnClickListener { view: View? ->
            val bundle = Bundle()
            bundle.putInt("index", 4)
            startActivity(OrderManagerActivity::class.java, bundle)
        }
        findViewById<LinearLayout>(R.id.myevaluate).setOnClickListener { view: View? ->
            val bundle = Bundle()
            // The review screen receives its title, 我的评价 (my reviews), as a string extra under
            // "title".
            bundle.putString("title", "我的评价")
            startActivity(MyCommentActivity::class.java, bundle)
        }
        findViewById<LinearLayout>(R.id.aftersale).setOnClickListener { view: View? ->
            startActivity(AfterSaleServiceActivity::class.java)
        }
        findViewById<LinearLayout>(R.id.otherOrder).setOnClickListener { view: View? ->
            startActivity(OtherOrderActivity::class.java)
        }
    }
}
