/*
 * Shows a paged grid of shop items with pull-to-refresh and load-more, plus a floating button that
 * slides half off screen while the user scrolls and slides back a second after the finger lifts.
 * Pages are requested through ShopPresenter.getShopData with the map from setParams. Results come
 * back in getShopData, which appends them to the list the grid adapter reads. Touches reach the
 * fragment through a listener registered on MainActivity. Down, move and up events drive the hide
 * animation and a Timer whose FloatTask posts the show animation back to the UI thread.
 */
package com.welsatix.app.ui.main.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation

import com.blankj.utilcode.util.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.ShopBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.MainActivity
import com.welsatix.app.ui.main.fragment.adapter.ShopGridAdapter
import com.welsatix.app.ui.main.presenter.ShopPresenter
import com.welsatix.app.ui.main.view.ShopView
import com.welsatix.app.ui.shop.acty.ShopCarActivity
import com.welsatix.app.ui.shop.acty.ShopDetialActivity
import com.welsatix.app.ui.shop.acty.ShopUserInfoActivity
import com.welsatix.app.util.UIUtils
import kotlinx.android.synthetic.main.fragment_shop.*

import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * 商城
 */
class ShopFragment : BaseFragment<ShopPresenter>(), ShopView {

    private lateinit var shopGridAdapter: ShopGridAdapter
    /**
     * The same list instance is held by ShopGridAdapter, so it is changed in place and each change
     * is followed by notifyDataSetChanged.
     */
    private var data = ArrayList<ShopBean.ContentBean>()
    private var bean: ShopBean.ContentBean? = null
    /**
     * Zero-based page index. Refresh resets it to 0 and load-more increments it.
     */
    private var pageNum = 0
    private var pageSize = 10
    /**
     * True while the floating button is at rest. Because hide and show flip it, repeated move
     * events start only one hide animation.
     */
    private var isShowFloatImage = true
    /**
     * Pixels the button slides right, measured once after the first layout.
     */
    private var moveDistance = 0
    /**
     * The last Y seen. It is updated on every down and move event, so the 10 px test compares
     * consecutive events, not the gesture start.
     */
    private var startY = 0f
    private var timer: Timer? = null
    /**
     * Time in milliseconds of the last up event that scheduled a show.
     */
    private var upTime:Long = 0
    private var TAG = "ShopFragment"

    override fun createPresenter(): ShopPresenter {
        return ShopPresenter(this)
    }

    override fun initData() {
        mytitle.text = "商城"
        hot_recommend.setPadding(0, 5, 5, 5)
        val drawable = hot_recommend.resources.getDrawable(R.mipmap.ic_main_ver_view)

        // setCompoundDrawables uses the drawable's own bounds, so a 3dp by 10dp bar is set here,
        // otherwise nothing would be drawn.
        drawable.setBounds(0, 0, UIUtils.dp2Px(3), UIUtils.dp2Px(10))
        hot_recommend.setCompoundDrawables(drawable, null, null, null)
        hot_recommend.compoundDrawablePadding = 10

        cart.setOnClickListener {
            startActivity(ShopCarActivity::class.java)
        }

        my.setOnClickListener {
            startActivity(ShopUserInfoActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.main_bg)     //状态栏颜色
            .statusBarDarkFont(true) //状态栏字体为深色
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(true)
            .init()
        App.getApp().setValue(TAG)
    }

    /**
     * For example, pageNum 2 gives pageNum "2", pageSize "10" and newComer "false".
     */
    private fun setParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = pageSize.toString()
        params["newComer"] = "false"
        return params
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_shop
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun onFirstLoad() {

        shopGridAdapter = ShopGridAdapter(requireActivity(), data, R.layout.list_item_shop)
        gridview.adapter = shopGridAdapter
        // Disk and memory caching are both off, so the refresh handler below downloads the banner
        // again rather than reusing a cached copy.
        Glide.with(this).load(Constants.shopBanner).diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true).into(img)

        mPresenter.getShopData(setParams())
        refreshLayout!!.setEnableFooterFollowWhenLoadFinished(true)
        refreshLayout!!.setEnableScrollContentWhenLoaded(true)
        // The list is emptied and the grid notified before the request, so the old items vanish at
        // once and the page-0 result is not appended to stale data.
        refreshLayout!!.setOnRefreshListener {
            Glide.with(this).load(Constants.shopBanner).diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(img)
            pageNum = 0
            data.clear()
            shopGridAdapter.notifyDataSetChanged()
            mPresenter!!.getShopData(setParams())
        }

        refreshLayout!!.setOnLoadMoreListener {
            pageNum++
            mPresenter!!.getShopData(setParams())
            // The load-more footer is closed right after the request is sent, not when its data
            // arrives.
            it.finishLoadMore()
        }

        floating_lay.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Views have no size before layout, hence the measurement here. For a 1080 px screen
            // and a button with right 1040 and width 120: 1080 − 1040 + 60 = 100 px, enough to
            // push half the button past the edge. The listener removes itself so this runs only
            // once.
            override fun onGlobalLayout() {
                moveDistance =
                    getScreenWidth() - floating_lay.right + floating_lay.width / 2
                floating_lay.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })


        (activity as MainActivity?)!!.registerMyOnTouchListener(object :
            MainActivity.MyOnTouchListener {
            override fun onTouch(ev: MotionEvent?): Boolean {
                when (ev!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // A new touch within 1000 ms of the last scheduling up event cancels the
                        // pending show, so the button stays hidden across quick successive swipes.
                        if (System.currentTimeMillis() - upTime < 1000) {
                            timer!!.cancel()
                        }
                        startY = ev.y
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Movement above 10 px between events counts as scrolling and hides the
                        // button if it is shown.
                        if (abs(startY - ev.y) > 10) {
                            if (isShowFloatImage) {
                                hideFloatImage(moveDistance)
                            }
                        }
                        startY = ev.y
                    }
                    MotionEvent.ACTION_UP -> {
                        // Only a hidden button gets a show scheduled. The previous timer is
                        // cancelled so at most one FloatTask is pending.
                        if (!isShowFloatImage) {
                            upTime = System.currentTimeMillis()
                            timer?.cancel()
                            timer = Timer()
                            timer!!.schedule(FloatTask(), 1000)
                        }
                    }
                }
                return false
            }
        })

        gridview.setOnItemClickListener { parent, view, position, id ->
            val bean = parent.adapter.getItem(position) as ShopBean.ContentBean
            val bundle = Bundle()
            // The detail screen receives the tapped item's id under the key "id".
            bundle.putSerializable("id", bean.id)
            startActivity(ShopDetialActivity::class.java, bundle)
        }
    }

    private fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Slides right by moveDistance and fades to half opacity over 300 ms. fillAfter keeps the end
     * state, because view animations do not move the view itself.
     */
    private fun hideFloatImage(moveDistance: Int) {
        isShowFloatImage = false
        val translateAnimation =
            TranslateAnimation(0f, moveDistance.toFloat(), 0f, 0f)
        translateAnimation.duration = 300
        val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
        alphaAnimation.duration = 300
        val animationSet = AnimationSet(true)
        animationSet.fillAfter = true
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        floating_lay.startAnimation(animationSet)
    }

    /**
     * Reverses hideFloatImage, returning from moveDistance to 0 and from half to full opacity.
     */
    private fun showFloatImage(moveDistance: Int) {
        isShowFloatImage = true
        val translateAnimation =
            TranslateAnimation(moveDistance.toFloat(), 0f, 0f, 0f)
        translateAnimation.duration = 300
        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
        alphaAnimation.duration = 300
        val animationSet = AnimationSet(true)
        animationSet.fillAfter = true
        animationSet.addAnimation(translateAnimation)
        animationSet.addAnimation(alphaAnimation)
        floating_lay.startAnimation(animationSet)
    }

    override fun onDestroyView() {
        // Cancelling the timer here stops FloatTask from animating a view that has been destroyed.
        timer?.cancel()
        super.onDestroyView()
    }

    inner class FloatTask : TimerTask() {
        /**
         * Timer tasks run on the timer's own thread, so the animation is posted to the UI thread.
         */
        override fun run() {
            ViewUtils.runOnUiThread(Runnable {
                showFloatImage(moveDistance)
            })
        }
    }

    override fun getShopData(shopBean: BaseModel<ShopBean>) {
        // Appends the page's items. After a refresh the list was already cleared, so this result
        // becomes page 0.
        data.addAll(shopBean.data.content)
        refreshLayout!!.finishRefresh()
        shopGridAdapter.notifyDataSetChanged()
    }
}
