/*
 * Shows one product's detail page and runs the flow from choosing a SKU to buying it or adding it
 * to the cart. Loading is a chain of presenter callbacks: initData asks for addresses,
 * searchAddress picks one and requests member prices, getLevelPrice keeps the price for the user's
 * level and requests the product, and getShopDetail fills the page. Each step relies on state the
 * earlier one left in addressInfo, levelPrice and originalPrice. Spec values become tags in a
 * popup, and the checked set held in mList picks the SKU that sets price, stock and image. The
 * popup's confirm button sends the chosen SKU to addShoppingCar, whose result opens either order
 * confirmation or the cart, while LiveEventBus events and scroll callbacks tie the header, popups
 * and address picker to this screen.
 */
package com.welsatix.app.ui.shop.acty

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.duanc.app.shopcart.AddMinusView
import com.google.android.flexbox.FlexboxLayout
import com.gyf.immersionbar.ImmersionBar
import com.hengyi.baseandroidcore.utils.GlideUtils
import com.jack.bottompopupwindowview.AnimatorListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AddressBean
import com.welsatix.app.bean.CommentBean
import com.welsatix.app.bean.ConfirmRequestBean
import com.welsatix.app.bean.LevelPriceBean
import com.welsatix.app.bean.OrderConfirmBean
import com.welsatix.app.bean.ShopDetialBean
import com.welsatix.app.bean.SpData
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.ViewPagerActivity
import com.welsatix.app.ui.shop.adapter.FeedGalleryAdapter
import com.welsatix.app.ui.shop.adapter.GoodsIntroduceViewPageAdapter
import com.welsatix.app.ui.shop.fragment.GoodsIntroduceFragment
import com.welsatix.app.ui.shop.fragment.GoodsSpecificationsFragment
import com.welsatix.app.ui.shop.presenter.ShopDetialPresenter
import com.welsatix.app.ui.shop.view.ShopDetialView
import com.welsatix.app.ui.shop.widget.ObservableScrollView
import com.welsatix.app.ui.webview.WebviewActivity
import com.welsatix.app.util.CornerTransform
import com.welsatix.app.util.UIUtils
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.zzhoujay.richtext.RichText

import java.math.BigDecimal

import kotlinx.android.synthetic.main.activity_shop_detial.*

import org.json.JSONArray

/**
 * Acts as the presenter's view callbacks, as the popup's animator listener through startValue and
 * endValue, and as the scroll listener that fades the header.
 */
class ShopDetialActivity : BaseActivity<ShopDetialPresenter>(), ShopDetialView, AnimatorListener, ObservableScrollView.ScrollViewListener {
    /**
     * Product being shown, replaced in getShopDetail. It also holds the current SKU's state
     * (price2, pic2, value, buyCount, isDepartmentPrice), which tag clicks and the quantity
     * listener overwrite.
     */
    private var bean = ShopDetialBean()
    /**
     * Last confirmation result from the presenter, forwarded to the order page.
     */
    private var orderConfirmBean = OrderConfirmBean()
    /**
     * Quantity from the popup's plus/minus control. It starts at 1 and is sent as quantity when
     * the popup's button is pressed.
     */
    private var buyCount = 1
    /**
     * One SpData per key/value entry of every SKU, in SKU order, so a value shared by several SKUs
     * appears once per SKU. The isChecked flags here are the current selection, and the tags in
     * the flexbox are redrawn from this list.
     */
    private var mList: ArrayList<SpData> = java.util.ArrayList()
    private lateinit var flexboxLayout: FlexboxLayout
    /**
     * Comments collected by searchCommentList, each tagged with the commentType it was fetched
     * for.
     */
    private var data: ArrayList<CommentBean.ContentBean> = java.util.ArrayList()
    private lateinit var mPagerAdapter: GoodsIntroduceViewPageAdapter
    /**
     * Popup layout inflated in initData. setListener and getShopDetail look up views in it, so it
     * must exist before either runs.
     */
    private lateinit var contentsView: View

    //商品高度
    private var imageHeight = 100
    /**
     * Chosen delivery address; an AddressBean with a null or empty id stands for none.
     * searchAddress and the addressBean and addressDelete events replace it, and orderConfirm
     * passes it on.
     */
    private var addressInfo = AddressBean()

    /**
     * The order of these titles sets tab and page order. addPages matches on the exact strings, so
     * a title changed here must be changed there too.
     */
    private val mTitles: Array<String> = arrayOf("商品详情", "商品规格")
    /**
     * Titles other than the two known ones add no page. Both fragments get the current bean, so
     * this must run after getShopDetail has set it.
     */
    private fun addPages(title: String) {
        if (title == "商品详情") {
            mPagerAdapter.addPage(GoodsIntroduceFragment::class.java, title, bean)
        } else if (title == "商品规格") {
            mPagerAdapter.addPage(GoodsSpecificationsFragment::class.java, title, bean)
        }
    }

    /**
     * Adds a tab and its page at the same index for each title, so tab i and page i describe the
     * same section.
     */
    private fun addTabs() {
        val length = mTitles.size
        for (i in (0 until length)) {
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = tabs.newTab()
        tab.setText(title)
        tabs.addTab(tab, position)
    }

    override fun createPresenter(): ShopDetialPresenter {
        return ShopDetialPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_detial
    }

    private lateinit var pic: ImageView
    private lateinit var price: TextView
    private lateinit var stockTv: TextView
    private lateinit var selectColor: TextView
    /**
     * 0 means buy now (direct order) and 1 means add to cart. It is set when a bottom button opens
     * the popup and read when the popup is confirmed and when addShoppingCar returns.
     */
    private var buyType = 0
    /**
     * Lets the layout run under the status bar, pushes headLayout below it, and sets the font
     * shade and bar colour.
     */
    private fun setToolbar(isDarkFont: Boolean, color: Int) {
        ImmersionBar.with(this).statusBarDarkFont(isDarkFont).fitsSystemWindows(false).titleBarMarginTop(headLayout)
                .statusBarColor(color).init()
    }

    /**
     * True when the user collects the order instead of having it delivered; passed to the order
     * page as isPickUp.
     */
    private var pickUp = false
    /**
     * Starts the loading chain with searchAddress. The popup views are looked up before
     * setListener, which attaches handlers to them.
     */
    override fun initData() {
        setToolbar(false, R.color.translate)
        val viewTreeObserver = banner.viewTreeObserver
        // The banner's height is only known after layout. The listener removes itself so it runs
        // once, and the scroll listener is registered only then, so fading starts from a measured
        // height; the image loads in getShopDetail may replace it later.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                banner.viewTreeObserver.removeGlobalOnLayoutListener(this)
                imageHeight = banner.height
                scrollView.setScrollViewListener(this@ShopDetialActivity)
            }

        })
        // First link of the chain: searchAddress, then getLevelPrice, then getShopDetail.
        mPresenter.searchAddress()
        //事件监听
        LiveEventBus.get(Constants.closeDetial, Boolean::class.java).observe(this) { aBoolean: Boolean ->
            if (aBoolean) {
                // Posting true on closeDetial finishes this screen; false is ignored.
                finish()
            }
        }
        // Inflated without a parent and handed to sku_popup. The same views are reused each time
        // the popup opens.
        contentsView = LayoutInflater.from(this).inflate(R.layout.layout_content_view, null)
        sku_popup.setContextView(contentsView)
        addMinusView = contentsView.findViewById(R.id.add)
        flexboxLayout = contentsView.findViewById(R.id.flexboxLayout)
        pic = contentsView.findViewById(R.id.image_good)
        price = contentsView.findViewById(com.soldario.technology.R.id.price)
        stockTv = contentsView.findViewById(R.id.stock)
        selectColor = contentsView.findViewById(R.id.selectColor)
        sku_popup.setAnimatorListener(this)
        setListener()
    }

    private lateinit var addMinusView: AddMinusView
    /**
     * Stock of the first SKU, used as the initial quantity limit.
     */
    private var stock = 0
    /**
     * Wires the header, bottom bar, delivery choice and popup buttons. It also subscribes to the
     * events that the gallery rows and the address picker post.
     */
    private fun setListener() {
        iv_shopping_cart.setOnClickListener {
            startActivity(ShopCarActivity::class.java)
        }
        back.setOnClickListener {
            onBackPressed()
        }
        //选择配送方式
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Delivery: show the address row and clear pickUp.
                R.id.radioButton1 -> {
                    pickUp = false
                    addressInfoLay.setVisibility(View.VISIBLE)
                }
                // Pick-up: hide the address row, since no address is needed.
                R.id.radioButton2 -> {
                    pickUp = true
                    addressInfoLay.setVisibility(View.GONE)
                }
            }

        }
        //关闭弹窗
        contentsView.findViewById<ImageView>(R.id.ic_cancel).setOnClickListener {
            sku_popup.dismssPopupView()
        }

        // Confirm in the popup closes it and sends the selection to the presenter; the reply
        // arrives in addShoppingCar.
        contentsView.findViewById<Button>(R.id.buy).setOnClickListener {
            sku_popup.dismssPopupView()
            //判断是加入购物车还是直接购买跳转订单确认页
            var map: HashMap<String, String> = HashMap()
            // direct is true for buy now and false for add to cart.
            if (buyType == 0) {
                map["direct"] = true.toString()
            } else {
                map["direct"] = false.toString()
            }
            // If several SKUs match, the last one wins. If none match, productAttr and skuId are
            // left out of the map.
            for (i in bean.skuList.indices) {
                // The SKU holding every checked tag supplies productAttr and skuId.
                if (isCheckedSku(bean.skuList[i].spData)) {
                    map["productAttr"] = bean.skuList[i].spData
                    map["skuId"] = bean.skuList[i].id
                }
            }
            map["productId"] = bean.id
            map["quantity"] = buyCount.toString()
            mPresenter.addShoppingCar(map)

        }
        // Buy now: mark the popup as direct and open it.
        promptly_buy.setOnClickListener {
            buyType = 0
            contentsView.findViewById<Button>(R.id.buy).setText("确定")
            sku_popup.showPopouView()
        }
        kefu.setOnClickListener {
            val intent = Intent()
            intent.putExtra(Constants.URL, Constants.CUSTOMER)
            intent.putExtra(Constants.TITLE_NAME, "客服")
            intent.setClass(this, WebviewActivity::class.java)
            startActivity(intent)
        }
        shoppingcar.setOnClickListener {
            startActivity(ShopCarActivity::class.java)
        }
        // Opens the same customer service web page as the kefu button.
        iv_more.setOnClickListener {
            val intent = Intent()
            intent.putExtra(Constants.URL, Constants.CUSTOMER)
            intent.putExtra(Constants.TITLE_NAME, "客服")
            intent.setClass(this, WebviewActivity::class.java)
            startActivity(intent)
        }
        // Add to cart: opens the same popup with buyType 1.
        add_car.setOnClickListener {
            buyType = 1
            contentsView.findViewById<Button>(R.id.buy).setText("确定")
            sku_popup.showPopouView()
        }

        // Posted by the spec row in the gallery. It opens the popup in buy-now mode with a
        // different button label than promptly_buy uses.
        LiveEventBus.get("showColorDialog", Boolean::class.java).observe(this, Observer {
            if (it) {
                buyType = 0
                contentsView.findViewById<Button>(R.id.buy).setText("立即购买")
                sku_popup.showPopouView()
            }
        })
        // Posted by the attribute row; it only opens attribute_popup.
        LiveEventBus.get("attributeValueDialog", Boolean::class.java).observe(this, Observer {
            if (it) {
                attribute_popup.showPopouView()
            }
        })
        // Address picked elsewhere. It replaces addressInfo and the shown text, which joins
        // province, city, region and detail with no separator.
        LiveEventBus.get("addressBean", AddressBean::class.java).observe(this, Observer {
            addressInfo = it
            galleryLay.findViewById<TextView>(R.id.address).setText(it.getReceiverProvince() + it.getReceiverCity() + it.getReceiverRegion() + it.getReceiverDetailAddress())
        })
        // The shown address deleted in the picker is dropped as when none is set.
        LiveEventBus.get("addressDelete", String::class.java).observe(this, Observer {
            if (it == addressInfo.id) {
                addressInfo = AddressBean()
                galleryLay.findViewById<TextView>(R.id.address).setText("暂无默认地址，请去添加收货地址")
            }
        })
    }

    /**
     * Keeps the last address flagged default. When none is flagged and the list isn't empty, it
     * falls back to the first, while an empty list leaves addressInfo as it was. The loading
     * dialog opened here is closed at the end of getShopDetail.
     */
    override fun searchAddress(addressBean: BaseModel<List<AddressBean>>) {
        showLoadingDialog("")
        for (i in addressBean.data.indices) {
            if (addressBean.data[i].isDefaultAddress) {
                addressInfo = addressBean.data[i]
            }
        }
        if ((addressInfo.id == null || addressInfo.id == "") && addressBean.data.isNotEmpty()) {
            addressInfo = addressBean.data[0]
        }
        // The intent must carry an "id" extra; a missing extra throws at the !!.
        mPresenter.getLevelPrice(intent.getStringExtra("id")!!)
    }

    /**
     * Cart ids sent to order confirmation. addShoppingCar fills it with the single id just
     * returned, and orderConfirm forwards it.
     */
    private var id_2 = java.util.ArrayList<String>()
    /**
     * Passes the confirmed order, the pick-up permission and choice, the cart ids and the address
     * to the order page.
     */
    override fun orderConfirm(orderConfirmBeans: BaseModel<OrderConfirmBean>) {
        orderConfirmBean = orderConfirmBeans.data
        val bundle = Bundle()
        bundle.putSerializable("orderConfirmBean", orderConfirmBean)
        bundle.putBoolean("isAllowedPickUp", bean.isAllowedPickUp)
        bundle.putStringArrayList("cartIdList", id_2)
        bundle.putSerializable("addressBean", addressInfo)
        bundle.putBoolean("isPickUp", pickUp)
        startActivity(ShopOrderDetialActivity::class.java, bundle)
    }

    /**
     * Final step of the loading chain: stores the product and fills the page, the popup tags and
     * the buy button. It reads skuList and the first spData at index 0, so it needs at least one
     * SKU whose spData holds at least one entry.
     */
    override fun getShopDetail(shopDetialBean: BaseModel<ShopDetialBean>) {
        bean = shopDetialBean.data
        // Without pick-up, delivery is the only choice, so the radio group is hidden and the
        // address row shown. With pick-up allowed, pick-up is the default.
        if (!bean.isAllowedPickUp) {
            radioGroup.setVisibility(View.GONE)
            addressInfoLay.setVisibility(View.VISIBLE)
            type.setText("送至")
        } else {
            radioGroup.setVisibility(View.VISIBLE)
            addressInfoLay.setVisibility(View.GONE)
            pickUp = true
            type.setText("方式")
        }
        // The adapter must exist before addTabs adds pages to it.
        mPagerAdapter = GoodsIntroduceViewPageAdapter(
                supportFragmentManager, this)
        view_pager_train.setAdapter(mPagerAdapter)
        tabs.setupWithViewPager(view_pager_train)
        // Keeps both pages alive, so switching does not recreate them.
        view_pager_train.setOffscreenPageLimit(2)
        view_pager_train.setCurrentItem(0)
        addTabs()
        view_pager_train.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Lays the pager out again for the newly selected page.
                view_pager_train.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
        // Copy of the address at load time; the header text below reads from it.
        bean.addressBean = addressInfo

        // Loads the first album picture, or a placeholder when albumPics is empty, only to take
        // its raw pixel height as the fade distance. The load near the end of this method may
        // replace that with a screen-scaled height.
        val requestOptions = Glide.with(this)
                .asBitmap()
        (if (bean.albumPics != "") {
            if (bean.albumPics.split(",").isNotEmpty()) bean.albumPics.split(",")[0] else bean.albumPics
        } else R.mipmap.no_imgs)?.let { requestOptions.load(it).into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                imageHeight = resource.height
            }
        }) }
        // With no promotion, the member price is the first SKU's own price. The later price2 >
        // levelPrice checks then come out false and the normal price is shown.
        if (shopDetialBean.data.promotionType == 0) {
            levelPrice = shopDetialBean.data.skuList[0].price
            originalPrice = shopDetialBean.data.originalPrice
        }
        bean.originalPrice2 = originalPrice
        bean.price2 = bean.skuList[0].price
        // A zero or negative level price is ignored, and bean keeps its own levelPrice.
        if (levelPrice != null && levelPrice.compareTo(BigDecimal(0)) > 0) {
            bean.levelPrice = levelPrice
        }
        bean.pic2 = bean.skuList[0].pic
        stock = bean.skuList[0].stock
        var spData = bean.skuList[0].spData
        var jsonArray = JSONArray(spData)
        // The selection label starts as the value of the first entry of the first SKU.
        bean.value = jsonArray.getJSONObject(0).getString("value")
        bean.isDepartmentPrice = bean.skuList[0].isDepartmentPrice
        // The button shows quantity times the lower of price2 and levelPrice. For example, price2
        // 99, levelPrice 89 and quantity 2 give "¥178 | 立即购买", as stripTrailingZeros turns 178.00
        // into 178.
        if (bean.price2.compareTo(bean.levelPrice) > 0) {
            promptly_buy.setText("¥" + BigDecimal(buyCount).multiply(bean.levelPrice).stripTrailingZeros().toPlainString() + " | 立即购买")
        } else {
            promptly_buy.setText("¥" + BigDecimal(buyCount).multiply(bean.price2).stripTrailingZeros().toPlainString() + " | 立即购买")
        }
        // The quantity limit starts at the first SKU's stock. Each change updates the buy button
        // with the same lower-price rule.
        addMinusView.setInventory(stock).setOnNowNumListener(object : AddMinusView.OnNowNumListener {
            override fun onNowNum(nowNum: Int) {
                buyCount = nowNum
                bean.buyCount = nowNum
                galleryLay.findViewById<TextView>(R.id.color).setText(bean.value + " ×" + bean.buyCount)
                // Unlike the initial text, this also requires a promotion and no department price
                // before it uses levelPrice.
                if (bean.promotionType != 0 && !bean.isDepartmentPrice && bean.price2.compareTo(bean.levelPrice) > 0) {
                    promptly_buy.setText("¥" + BigDecimal(nowNum).multiply(bean.levelPrice).stripTrailingZeros().toPlainString() + " | 立即购买")
                } else {
                    promptly_buy.setText("¥" + BigDecimal(nowNum).multiply(bean.price2).stripTrailingZeros().toPlainString() + " | 立即购买")
                }
            }

        })
        // The tag drawing below reads bean.buyCount for its ×count label.
        bean.buyCount = buyCount
        // Builds one tag per entry of every SKU, and only entries of the first SKU start checked.
        // Each tag is drawn as soon as it is added, so for checked ones isCheckedSku sees only the
        // tags added so far.
        for (i in bean.skuList.indices) {
            val spData = bean.skuList[i].spData
            val jsonArray = JSONArray(spData)
            for (i1 in 0 until jsonArray.length()) {
                var data = SpData()
                data.key = jsonArray.getJSONObject(i1).getString("key")
                data.value = jsonArray.getJSONObject(i1).getString("value")
                data.isChecked = i == 0
                mList.add(data)
                addChildToFlexboxLayout(data)
            }

        }
        galleryLay.findViewById<TextView>(R.id.name).setText(bean.name)
        galleryLay.findViewById<TextView>(R.id.subTitle).setText(bean.subTitle)
        // Shows the SKU price when there is a department price or no promotion; otherwise shows
        // the lower of price2 and levelPrice.
        if (bean.isDepartmentPrice) {
            galleryLay.findViewById<TextView>(R.id.price).setText("¥" + bean.price2.stripTrailingZeros().toPlainString())
        } else {
            if (bean.promotionType == 0) {
                galleryLay.findViewById<TextView>(R.id.price).setText("¥" + bean.price2.stripTrailingZeros().toPlainString())
            } else {
                if (bean.price2.compareTo(bean.levelPrice) > 0) {
                    galleryLay.findViewById<TextView>(R.id.price).setText("¥" + bean.levelPrice.stripTrailingZeros().toPlainString())
                } else {
                    galleryLay.findViewById<TextView>(R.id.price).setText("¥" + bean.price2.stripTrailingZeros().toPlainString())
                }
            }

        }
        galleryLay.findViewById<TextView>(R.id.originalPrice).setText("¥" + bean.originalPrice2.stripTrailingZeros().toPlainString())
        galleryLay.findViewById<TextView>(R.id.originalPrice).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        // The struck-through original price is hidden when its text equals the shown price.
        // Formatted strings are compared, so 10 and 10.00 both print as ¥10 and count as equal.
        if (galleryLay.findViewById<TextView>(R.id.price).getText().toString() == galleryLay.findViewById<TextView>(R.id.originalPrice).getText().toString()) {
            galleryLay.findViewById<TextView>(R.id.originalPrice).setVisibility(View.GONE)
        } else {
            galleryLay.findViewById<TextView>(R.id.originalPrice).setVisibility(View.VISIBLE)
        }
        galleryLay.findViewById<TextView>(R.id.description).setText(bean.description)
        // One drawable sized 35 by 35 pixels is shared by the three service labels. Each label
        // stays hidden unless serviceIds contains its number.
        val drawable1 = mContext.resources.getDrawable(R.mipmap.icon_circle_choosed)
        drawable1.setBounds(0, 0, 35, 35)
        galleryLay.findViewById<TextView>(R.id.serviceDec1).setCompoundDrawables(drawable1, null, null, null)
        galleryLay.findViewById<TextView>(R.id.serviceDec2).setCompoundDrawables(drawable1, null, null, null)
        galleryLay.findViewById<TextView>(R.id.serviceDec3).setCompoundDrawables(drawable1, null, null, null)
        if (bean.serviceIds.contains("1")) {
            galleryLay.findViewById<TextView>(R.id.serviceDec1).setVisibility(View.VISIBLE)
        }
        if (bean.serviceIds.contains("2")) {
            galleryLay.findViewById<TextView>(R.id.serviceDec2).setVisibility(View.VISIBLE)
        }
        if (bean.serviceIds.contains("3")) {
            galleryLay.findViewById<TextView>(R.id.serviceDec3).setVisibility(View.VISIBLE)
        }
        // An address with a null or empty id is treated as none.
        if (bean.addressBean.id != null && bean.addressBean.id != "") {
            galleryLay.findViewById<TextView>(R.id.address).setText(bean.addressBean.receiverProvince + bean.addressBean.receiverCity + bean.addressBean.receiverRegion + bean.addressBean.receiverDetailAddress)
        } else {
            galleryLay.findViewById<TextView>(R.id.address).setText("暂无默认地址，请去添加收货地址")
        }
        galleryLay.findViewById<LinearLayout>(R.id.addressLay).setOnClickListener {
            ActivityUtils.startActivity(ChooseAddressActivity::class.java)
        }
        // This is the product's total stock, not the selected SKU's.
        if (bean.stock > 0) {
            galleryLay.findViewById<TextView>(R.id.isHasGoods).setText("有货")
        } else {
            galleryLay.findViewById<TextView>(R.id.isHasGoods).setText("无货")
        }
        // Gallery images come from the comma-separated albumPics. The first image's aspect ratio
        // sets the banner height: 800 wide by 600 high on a 1080 px screen gives 600/800 × 1080 =
        // 810, which also becomes the header fade distance.
        val picList = bean.albumPics
        val imgUrl2 = Glide.with(mContext)
                .asBitmap()
                .load(picList.split(",")[0])
        imgUrl2.into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                val picHeight = resource.height / resource.width.toFloat()
                val galleryPicHeight = (picHeight * UIUtils.getScreenWidth()).toInt()
                imageHeight = galleryPicHeight
                val galleryLayoutParams = galleryLay.findViewById<Banner>(R.id.banner).layoutParams
                galleryLayoutParams.height = galleryPicHeight
                galleryLay.findViewById<Banner>(R.id.banner).setLayoutParams(galleryLayoutParams)
            }
        })
        val view1: IndicatorView = IndicatorView(mContext)
                .setIndicatorColor(Color.DKGRAY)
                .setIndicatorSelectorColor(Color.WHITE)
        val adapter = FeedGalleryAdapter(mContext as Activity)
        adapter.items = picList.split(",") as MutableList<String>
        // Tapping an image opens the full-screen viewer at that image's index.
        adapter.setOnItemClickListener { view: View, i: Int ->
            val intent = Intent()
            intent.putStringArrayListExtra("img", ArrayList(picList.split(",")))
            intent.putExtra("imgPosition", i)
            intent.setClass(mContext, ViewPagerActivity::class.java)
            mContext.startActivity(intent)
        }
        galleryLay.findViewById<Banner>(R.id.banner).setIndicator(view1).setAdapter(adapter)
        // These rows post events that setListener observes, so the popups open through
        // LiveEventBus rather than by a direct call.
        galleryLay.findViewById<LinearLayout>(R.id.skuList).setOnClickListener {
            LiveEventBus.get("showColorDialog", Boolean::class.java).post(true)
        }
        galleryLay.findViewById<LinearLayout>(R.id.attributeValueList).setOnClickListener {
            LiveEventBus.get("attributeValueDialog", Boolean::class.java).post(true)
        }
        //默认显示
        galleryLay.findViewById<TextView>(R.id.color).setText(bean.value + " ×" + bean.buyCount)
        //关闭加载框
        dissMissDialog()
        // Applies the transparent status bar again once the page is filled.
        setToolbar(false, R.color.translate)
    }

    /**
     * Presenter result for the popup's confirm. For buy now, the returned string becomes the
     * single cart id for order confirmation, together with the product's salesmanId; for add to
     * cart, it opens the cart.
     */
    override fun addShoppingCar(data: String) {
        if (buyType == 0) {
            id_2.clear()
            id_2.add(data)
            // The local bean shadows the product field, so salesmanId is read through this.bean.
            val bean = ConfirmRequestBean()
            bean.cartIdList = id_2
            bean.salesmanId = this.bean.salesmanId
            mPresenter.orderConfirm(bean)
        } else {
            startActivity(ShopCarActivity::class.java)
        }
    }


    /**
     * Value of the last checked tag, shown as the selection.
     */
    private var spDataString = ""
    /**
     * Member price for the user's level, set by getLevelPrice. getShopDetail replaces it with the
     * first SKU's price when there is no promotion.
     */
    private var levelPrice = BigDecimal(0)
    private var originalPrice = BigDecimal(0)

    /**
     * Keeps the prices of the entry whose levelId matches the logged-in user's. With several
     * matches the last wins, and with none both stay zero. It then requests the product, the last
     * step of the chain.
     */
    override fun getLevelPrice(levelPriceBean: BaseModel<List<LevelPriceBean>>) {
        for (i in levelPriceBean.data.indices) {
            if (levelPriceBean.data[i].levelId == App.getApp().getUserInfor().levelId) {
                levelPrice = levelPriceBean.data[i].memberPrice

                originalPrice = levelPriceBean.data[i].originalPrice
            }
        }
        mPresenter.getShopDetail(intent.getStringExtra("id")!!)
    }

    //评论信息
    override fun searchCommentList(commentBean: BaseModel<CommentBean>, commentType: String) {
        //循环判断评论信息
        for (i in commentBean.data.content.indices) {
            // Each received comment is tagged with the type it was requested for and appended.
            // Earlier results are kept, so repeated calls accumulate.
            var data = CommentBean.ContentBean()
            data = commentBean.data.content[i]
            data.commentType = commentType
            this.data.add(data)
        }
    }

    /**
     * Popup animation callback: while opening, mainView gets 10 px more margin on the left and
     * right than on the top and bottom. endValue sets all four margins equal.
     */
    override fun startValue(value: Int) {
        setMargins(mainView, value + 10, value, value + 10, value)
    }

    override fun endValue(value: Int) {
        setMargins(mainView, value, value, value, value)
    }

    /**
     * Views whose layout params are not margin params are left unchanged.
     */
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.getLayoutParams() is ViewGroup.MarginLayoutParams) {
            var p: ViewGroup.MarginLayoutParams = v.getLayoutParams() as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * Inflates one tag, styles it by isChecked and adds it to the flexbox. The click handler
     * closes over this SpData, so tags must be rebuilt from mList, as checkLabeel does, to show
     * new states.
     */
    private fun addChildToFlexboxLayout(bean: SpData) {
        val inflater = LayoutInflater.from(this)
        val childView: View = inflater.inflate(R.layout.item_color, null)
        val tv = childView.findViewById<TextView>(R.id.tv)
        tv.text = bean.value
        // 给View 绑定数据
        childView.tag = bean

        // A checked tag becomes the current selection. It updates the popup image, stock, limit, price
        // and buy button from the SKU holding every checked tag.
        if (bean.isChecked) {
            tv.setBackgroundResource(R.drawable.shape_evaluate_lable)
            tv.setTextColor(resources.getColor(R.color.colorOrange))
            galleryLay.findViewById<TextView>(R.id.color).setText(bean.value + " ×" + this.bean.buyCount)
            spDataString = bean.value
            // With several checked tags, this search runs once for each checked tag drawn. The
            // values from the last matching SKU are the ones that stay.
            for (i in this.bean.skuList.indices) {
                if (isCheckedSku(this.bean.skuList[i].spData)) {
                    val requestOptions = CornerTransform(mContext, GlideUtils.dip2px(mContext, 5f).toFloat())
                    requestOptions.setExceptCorner(false, false, false, false)
                    val glideRequest = Glide.with(this)
                            .load(this.bean.skuList[i].pic)
                            .transform(requestOptions)
                            .error(R.mipmap.ic_launcher)
                    glideRequest.into(pic)
                    stockTv.text = "库存:" + this.bean.skuList[i].stock
                    selectColor.text = "已选：$spDataString"
                    if (this.bean.skuList[i].isDepartmentPrice) {
                        price.setText("¥" + this.bean.skuList[i].price.stripTrailingZeros().toPlainString())
                        galleryLay.findViewById<TextView>(R.id.price).setText("¥" + this.bean.skuList[i].price.stripTrailingZeros().toPlainString())
                    } else {
                        if (this.bean.promotionType == 0) {
                            price.setText("¥" + this.bean.skuList[i].price.stripTrailingZeros().toPlainString())
                            galleryLay.findViewById<TextView>(R.id.price).setText("¥" + this.bean.skuList[i].price.stripTrailingZeros().toPlainString())
                        } else {
                            if (this.bean.skuList[i].price.compareTo(this.bean.levelPrice) > 0) {
                                price.setText("¥" + this.bean.levelPrice.stripTrailingZeros().toPlainString())
                                galleryLay.findViewById<TextView>(R.id.price).setText("¥" + this.bean.levelPrice.stripTrailingZeros().toPlainString())
                            } else {
                                price.setText("¥" + this.bean.skuList[i].price.stripTrailingZeros().toPlainString())
                                galleryLay.findViewById<TextView>(R.id.price).setText("¥" + this.bean.skuList[i].price.stripTrailingZeros().toPlainString())
                            }
                        }

                    }
                    this.bean.price2 = this.bean.skuList[i].price
                    this.bean.pic2 = this.bean.skuList[i].pic
                    this.bean.isDepartmentPrice = this.bean.skuList[i].isDepartmentPrice
                    var jsonArray = JSONArray(this.bean.skuList[i].spData)
                    this.bean.value = jsonArray.getJSONObject(0).getString("value")
                    // The quantity limit follows the selected SKU's stock; buyCount itself is not
                    // changed here.
                    addMinusView.setInventory(this.bean.skuList[i].stock)
                    // Same price rule as the gallery price above, multiplied by the current
                    // quantity.
                    if (this.bean.isDepartmentPrice || this.bean.promotionType == 0) {
                        promptly_buy.setText("¥" + BigDecimal(buyCount).multiply(this.bean.price2).stripTrailingZeros().toPlainString() + " | 立即购买")
                    } else {
                        if (this.bean.price2.compareTo(this.bean.levelPrice) > 0) {
                            promptly_buy.setText("¥" + BigDecimal(buyCount).multiply(this.bean.levelPrice).stripTrailingZeros().toPlainString() + " | 立即购买")
                        } else {
                            promptly_buy.setText("¥" + BigDecimal(buyCount).multiply(this.bean.price2).stripTrailingZeros().toPlainString() + " | 立即购买")
                        }
                    }


                }
            }
        } else {
            tv.setBackgroundResource(R.drawable.shape_evaluate_item)
            tv.setTextColor(resources.getColor(R.color.colorTextPrimaryMoreLight))
        }

        // 设置条目点击事件
        childView.setOnClickListener {
            // 被选中，那么自己变为选中状态，同一规格的其他值变为未选中状态
            bean.isChecked = true
            for (data in mList) {
                if (data != bean && data.key == bean.key) {
                    data.isChecked = false
                }
            }
            // When no SKU has this value with the values checked for the other specs, the first SKU
            // that has it supplies them.
            if (this.bean.skuList.none { isCheckedSku(it.spData) }) {
                // Example: with SKUs {red, S} and {blue, M} and red and S checked, clicking blue
                // leaves blue and S checked, which no SKU matches. The first SKU holding blue then
                // supplies M, so the selection becomes blue and M. first finds a SKU, since every
                // tag was built from some SKU's spData.
                val spData = this.bean.skuList.first { hasSpData(it.spData, bean) }.spData
                for (data in mList) data.isChecked = data == bean
                // After the reset, a key takes that SKU's value only if no tag with that key is
                // checked yet, which keeps one value per key.
                for (data in mList) if (hasSpData(spData, data) && mList.none { it.isChecked && it.key == data.key }) data.isChecked = true
            }
            // 重绘界面
            checkLabeel()
        }
        // 添加进去
        flexboxLayout.addView(childView)
    }

    /**
     * True when the SKU's spData holds the key and value of every checked tag.
     */
    private fun isCheckedSku(spData: String): Boolean {
        // With no checked tags this is true for every SKU, since all over an empty list is true.
        return mList.filter { it.isChecked }.all { hasSpData(spData, it) }
    }

    /**
     * Parses the JSON array of key/value objects on each call. It returns true when any entry
     * matches both the key and the value.
     */
    private fun hasSpData(spData: String, data: SpData): Boolean {
        val jsonArray = JSONArray(spData)
        return (0 until jsonArray.length()).any { jsonArray.getJSONObject(it).getString("key") == data.key && jsonArray.getJSONObject(it).getString("value") == data.value }
    }

    /**
     * 重新绘制全部规格标签
     */
    private fun checkLabeel() {
        flexboxLayout.removeAllViews() // remove全部的
        for (data in mList) {
            addChildToFlexboxLayout(data)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the RichText state tied to this activity once it is destroyed.
        RichText.clear(this)
    }

    /**
     * Fades the header from transparent to white over imageHeight pixels of scroll. With
     * imageHeight 810 and y 405, the scale is 0.5 and alpha is 127, so the header is half white,
     * the back button's background half faded and the title half black.
     */
    override fun onScrollChanged(scrollView: ObservableScrollView, x: Int, y: Int, oldx: Int, oldy: Int) {
        if (y <= 0) {
            headLayout.setBackgroundColor(Color.argb(0, 255, 255, 255))
        } else if (y <= imageHeight) {
            val scale = y.toFloat() / imageHeight
            val alpha = scale * 255
            val s = alpha.toInt()
            headLayout.setBackgroundColor(Color.argb(s, 255, 255, 255))
            back.getBackground().setAlpha(255 - s)
            tv_title.setTextColor(Color.argb(s, 0, 0, 0))
            if (oldy < y) { // 向上滑动
                // Scrolling up switches to the dark back icon and a white status bar with dark
                // font. Scrolling down restores the light icon, hides the title and applies the
                // transparent bar again, while an equal position changes neither.
                back.setImageResource(R.mipmap.ic_back_dark)
                ImmersionBar.with(this)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .init()
                tv_title.setVisibility(View.VISIBLE)
            } else if (oldy > y) { // 向下滑动
                back.setImageResource(R.mipmap.ic_back)
                tv_title.setVisibility(View.GONE)
                setToolbar(false, R.color.translate)
            }
        } else {
            // Past the image the header is solid white. The title and icon keep the state set by
            // the last change of direction.
            back.getBackground().setAlpha(0)
            headLayout.setBackgroundColor(Color.WHITE)
        }
    }
}
