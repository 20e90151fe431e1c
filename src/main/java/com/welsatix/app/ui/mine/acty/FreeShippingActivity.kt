/*
 * Shows a paged product list with a horizontal category strip, a header image and a banner. Pages
 * arrive through the presenter's getShopData callback and are appended to goodsData. The goods
 * adapter shares that list by reference, so every change must be followed by a notify call.
 * Tapping a product starts a two-step purchase: addShoppingCar sends a direct cart request, its
 * callback stores the returned cart id and asks for an order confirmation, and orderConfirm opens
 * the order detail screen with the default address. Two event-bus keys close the screen.
 */
package com.welsatix.app.ui.mine.acty

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout
import com.welsatix.app.R
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.BannerBean
import com.welsatix.app.bean.ConfirmRequestBean
import com.welsatix.app.bean.FreeShippingTypeBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.ShopBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.adapter.FreeShippingAdapter
import com.welsatix.app.ui.mine.adapter.FreeShippingTypeAdapter
import com.welsatix.app.ui.mine.adapter.GalleryGoodsAdapter
import com.welsatix.app.ui.mine.presenter.FreeShippingPresenter
import com.welsatix.app.ui.mine.view.FreeShippingView
import com.welsatix.app.ui.popularzationScience.activity.HealthEncyclopediaDetialActivity
import com.welsatix.app.ui.shop.acty.ShopOrderDetialActivity
import com.welsatix.app.ui.webview.WebviewActivity
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView

class FreeShippingActivity : BaseActivity<FreeShippingPresenter>(),FreeShippingView {
     /**
      * Backed by goodsData, which is only cleared and appended and never replaced, so the adapter
      * always sees the current items.
      */
     private lateinit var goodsAdapter: FreeShippingAdapter
    /**
     * Index of the checked category. It starts at 0, so the first tap unchecks item 0 before
     * checking the tapped item.
     */
    private var selectedPosition=0
    /**
     * Zero-based page index sent as pageNum. A value of 0 also tells setParams to drop items that
     * were already loaded.
     */
    private var pageNum = 0
    private lateinit var typeAdapter: FreeShippingTypeAdapter
    private val pageSize = 20
    /**
     * Category from the latest tap on the strip. It is stored but is not added to the request
     * parameters.
     */
    private var typeBean =FreeShippingTypeBean()

    private var typeData =java.util.ArrayList<FreeShippingTypeBean>()
    private var goodsBean =ShopBean.ContentBean()
    private var goodsData =java.util.ArrayList<ShopBean.ContentBean>()
    /**
     * Filled in place from the default address in orderConfirm. A later confirmation with no
     * default address keeps the earlier values.
     */
    private var addressInfo=AddressBean()
    private var linkType = ""
    /**
     * Holds the single cart id for the current purchase. The same list goes into the confirm
     * request and into the bundle for the next screen.
     */
    private var id_2 = java.util.ArrayList<String>()

    override fun createPresenter(): FreeShippingPresenter {
        return FreeShippingPresenter(this)
    }


    override fun initData() {
        // A true event on the close key finishes this screen. Observing with this as owner ties
        // the subscription to the activity's lifecycle.
        LiveEventBus.get<Boolean>(Constants.closeActivity, Boolean::class.java).observe(this, { o ->
           if (o) finish()
        })
        // initView must run before initListener, because the listeners are set on the adapters
        // that initView creates.
        initView()
        initListener()
    }

    private fun initView() {
       findViewById<TextView>(R.id.mytitle).text="9.9包邮"
        findViewById<TextView>(R.id.search).text="我的优惠券"
        findViewById<TextView>(R.id.search).setTextColor(resources.getColor(R.color.color_929292))
        //商品分类
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.mTypeRecycler).layoutManager = linearLayoutManager
        typeAdapter = FreeShippingTypeAdapter(R.layout.item_list_free_shipping_type, typeData)
        findViewById<RecyclerView>(R.id.mTypeRecycler).adapter = typeAdapter

        val layoutManager = LinearLayoutManager(this)
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.mGoodsRecycler).layoutManager = layoutManager
        goodsAdapter = FreeShippingAdapter(R.layout.item_list_free_shipping, goodsData)
        findViewById<RecyclerView>(R.id.mGoodsRecycler).adapter = goodsAdapter
        // Disk and memory caching are both turned off, so the image is fetched again on every load
        // instead of coming from a cache.
        Glide.with(this).load(Constants.freeShop).diskCacheStrategy(
            DiskCacheStrategy.NONE).skipMemoryCache(true).into(findViewById<ImageView>(R.id.img))
        // A successful payment also closes this screen.
        LiveEventBus.get<Boolean>(Constants.paySuccess, Boolean::class.java).observe(this, { t->
            if (t) {
                finish()
            }
        })
        // First page request, with pageNum still 0.
        mPresenter.getShopData(setParams())
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }

        findViewById<TextView>(R.id.search).setOnClickListener {
            startActivity(CouponActivity::class.java)
        }

        findViewById<TwinklingRefreshLayout>(R.id.dataRefresh).apply {
            setHeaderView(ProgressLayout(context))
            setEnableLoadmore(true) //是否启用上拉加载功能
            setOnRefreshListener(object : RefreshListenerAdapter() {
                override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                    // The page is advanced before the parameters are built. For example, after the
                    // first load pageNum goes from 0 to 1, and the request carries pageNum 1 with
                    // pageSize 20.
                    pageNum++
                    findViewById<TwinklingRefreshLayout>(R.id.dataRefresh).finishLoadmore()
                    mPresenter.getShopData(setParams())
                }

                override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                    Glide.with(mContext).load(Constants.freeShop).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(this@FreeShippingActivity.findViewById<ImageView>(R.id.img))
                    // Resets to the first page and empties the list, so the reloaded data replaces
                    // the old items instead of extending them.
                    pageNum = 0
                    goodsData.clear()
                    goodsAdapter.notifyDataSetChanged()
                    findViewById<TwinklingRefreshLayout>(R.id.dataRefresh).finishRefreshing()
                    mPresenter.getShopData(setParams())

                }
            })
        }

        // Moves the check mark: only the previous entry and the tapped entry change, then the
        // whole strip is redrawn.
        typeAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            typeBean = typeData[position]
            typeData[(selectedPosition!!).toInt()].isCheck =false
            typeData[position].isCheck =true
            selectedPosition = position
            adapter.notifyDataSetChanged()
        }

        // A child-view tap on a product starts a direct purchase of one unit. The loading dialog
        // stays up until orderConfirm dismisses it.
        goodsAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            showLoadingDialog("正在提交订单")
            val goodsBean = adapter.getItem(position) as ShopBean.ContentBean
            val maps = HashMap<String, String>()
            maps["direct"] = "true"
            maps["productId"] = goodsBean.id
            maps["quantity"] = "1"
            // The presenter answers through addShoppingCar with a cart id.
            mPresenter.addShoppingCar(maps)
        }
    }

    /**
     * Builds the query for one page. As a side effect it clears the loaded items when asking for
     * page 0, so a first load starts from an empty list.
     */
    private fun setParams(): HashMap<String, String> {
        if (pageNum == 0 && goodsData!!.size!=0) {
            goodsData!!.clear()
        }
        val map = HashMap<String, String>()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        // newComer is always sent as true.
        map["newComer"] ="true"
        return map
    }

    /**
     * Collects the image URLs in order, so a click position indexes straight back into model.data.
     */
    override fun getBannerList(model: BaseModel<List<BannerBean>>) {
        val listImg = ArrayList<String>()
        for (i in model.data.indices) {
            listImg.add(model.data[i].img)
        }

        val indicatorView: IndicatorView = IndicatorView(this)
            .setIndicatorColor(Color.LTGRAY)
            .setIndicatorSelectorColor(Color.WHITE)
            .setIndicatorRatio(1.5f)
        val adapter1 = GalleryGoodsAdapter(mContext as Activity)
        adapter1.items = listImg
        adapter1.setOnItemClickListener { view, position ->
            linkType=model.data[position].type
            val bundle = Bundle()
            // Only OUT, which opens url in the web view with its title, and SCIENCE_INFO, which
            // passes url as the id, navigate. Any other type only records linkType.
            when (model.data[position].type) {
                "OUT" -> {
                    bundle.putString(Constants.URL, model.data[position].url)
                    bundle.putString(Constants.TITLE_NAME, model.data[position].title)
                    startActivity(WebviewActivity::class.java, bundle)
                }
                "SCIENCE_INFO" -> {
                    bundle.putString("id", model.data[position].url)
                    startActivity(HealthEncyclopediaDetialActivity::class.java, bundle)
                }
            }
        }
        findViewById<Banner>(R.id.banner).setIndicator(indicatorView).setAdapter(adapter1)
        findViewById<Banner>(R.id.banner).setPagerScrollDuration(3000)
        findViewById<Banner>(R.id.banner).setPageMargin(30, 10)

    }

    /**
     * Appends and never replaces. Clearing for page 0 happens earlier, in setParams or onRefresh.
     */
    override fun getShopData(shopBean: BaseModel<ShopBean>) {
        goodsData.addAll(shopBean.data.content)
        goodsAdapter?.notifyDataSetChanged()

    }
    private var orderConfirmBean = OrderConfirmBean()

    /**
     * Second step of the purchase: dismisses the loading dialog, copies out the default address
     * and opens the order detail screen.
     */
    override fun orderConfirm(orderConfirmBeans: BaseModel<OrderConfirmBean>) {

        ///确认订单数据
        dissMissDialog()
        orderConfirmBean = orderConfirmBeans.data

        // Scans every address. If several are marked default the last one wins, and if none is,
        // addressInfo keeps what it held before.
        for (i in orderConfirmBean.memberAddressList.indices) {
            var addressBean = orderConfirmBean.memberAddressList[i] as OrderConfirmBean.MemberAddressListBean
            if (addressBean.isDefaultAddress) {
                addressInfo.defaultAddress=addressBean.isDefaultAddress
                addressInfo.id=addressBean.id
                addressInfo.receiverCity=addressBean.receiverCity
                addressInfo.receiverDetailAddress=addressBean.receiverDetailAddress
                addressInfo.receiverName=addressBean.receiverName
                addressInfo.receiverPhone=addressBean.receiverPhone
                addressInfo.receiverPostCode=addressBean.receiverPostCode
                addressInfo.receiverProvince=addressBean.receiverProvince
                addressInfo.receiverRegion=addressBean.receiverRegion

            }
        }

        val bundle = Bundle()
        // The order detail screen receives the confirmation, the cart id list and the address
        // under these keys.
        bundle.putSerializable("orderConfirmBean",orderConfirmBean)
        bundle.putStringArrayList("cartIdList", id_2)
        bundle.putSerializable("addressBean", addressInfo)
        startActivity(ShopOrderDetialActivity::class.java, bundle)

    }

    /**
     * First purchase callback, where data is a single cart id. The list is reset so that only this
     * item is confirmed.
     */
    override fun addShoppingCar(data: String) {
        id_2!!.clear()
        id_2 .add(data)
        val confirmRequestBean = ConfirmRequestBean()
        // The same list object is put into the bundle later, so it must not change between here
        // and orderConfirm.
        confirmRequestBean.cartIdList = id_2
        mPresenter.orderConfirm(confirmRequestBean)


    }

    override fun getLayoutId(): Int {
    return R.layout.activity_free_shipping
    }
}
