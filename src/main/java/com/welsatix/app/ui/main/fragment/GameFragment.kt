/*
 * Runs a game-picker screen in which a ViewPager carousel (hicvp) and a gallery RecyclerView of
 * game icons stay in step, and a connected BLE device can also drive it. onFirstLoad first builds
 * both views through loadLoaclData and then subscribes to the "direction" and "grip" LiveEventBus
 * channels, so mAdapter exists before either observer reads it. mposition is the shared selection:
 * the pager and gallery listeners set it, direction events step it, and grip events read it to
 * choose the game. onResume sends Constants.game_array to the first connected BLE device each time
 * the screen returns.
 */
package com.welsatix.app.ui.main.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.clj.fastble.BleManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.DirectionData
import com.welsatix.app.bean.GameAllData
import com.welsatix.app.bean.GameRangeBean
import com.welsatix.app.bean.GameUtils
import com.welsatix.app.bean.GripData
import com.welsatix.app.bean.Picture
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.game.GameRankActivity
import com.welsatix.app.ui.main.game.GameWebViewActivity
import com.welsatix.app.ui.main.game.adapter.HorizontalPagerAdapter
import com.welsatix.app.ui.main.game.adapter.PictureAdapter
import com.welsatix.app.ui.main.game.widget.Transformer
import com.welsatix.app.ui.main.presenter.GamePresenter
import com.welsatix.app.ui.main.view.GameView
import com.welsatix.app.util.BleUtils
import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager
import kotlinx.android.synthetic.main.fragment_game.*
import java.util.HashMap

class GameFragment: BaseFragment<GamePresenter>(), GameView {

    private var mAdapter: HorizontalPagerAdapter? = null
    /**
     * Current selection index; direction events can push it below zero or past the list, so every
     * reader wraps it with floorMod or a modulo.
     */
    private var mposition:Int =  0
    /**
     * x1 and x2 hold the touch-down and touch-up x positions, used to tell a tap from a swipe on
     * the pager.
     */
    private var x1=0f
    private var x2=0f
    private var TAG:String = "GameFragment"
    private lateinit var adapter: PictureAdapter

    private lateinit var gameAllData:GameAllData
    override fun getLayoutId(): Int {
        return R.layout.fragment_game
    }


    override fun initToolbar(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    override fun createPresenter(): GamePresenter {
        return GamePresenter(this)
    }

    /**
     * Wires the pager, the gallery and their listeners so that a selection made in either view
     * moves the other to the same index.
     */
    private fun loadLoaclData() {
        mAdapter = HorizontalPagerAdapter(activity as Context)

        hicvp.setAdapter(mAdapter)
        hicvp.setOnTouchListener(View.OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    x1=event.x
                }
                MotionEvent.ACTION_UP -> {
                    x2=event?.x!!
                    val f = x2 - x1;

                    // A short horizontal movement counts as a tap on the current card
                    if (Math.abs(f) < 50) {
                        // The pager index is reduced modulo the adapter count; for example, if the
                        // count were 6, index 8 would map to 2. Only indices 0 to 5 open the
                        // ranking screen, which receives the matching LIBRARIES entry as
                        // "gameBean".
                        var item = hicvp.getCurrentItem() % mAdapter!!.count
                        Log.e(TAG, "item:${item}")
                        if (item<6){
                            var bundle = Bundle()
                            bundle.putSerializable("gameBean",GameUtils.LIBRARIES[item])

                            startActivity(GameRankActivity::class.java,bundle)
                        }

                    }
                }
            }
            // Returning false leaves the event unconsumed, so the ViewPager still performs its own
            // swipe handling.
            false
        })

        val layoutManagerr = GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL)
        layoutManagerr.attach(recycler)
        layoutManagerr.setItemTransformer(Transformer())
        adapter = PictureAdapter(R.layout.item_game_icon, getStarsList())
        recycler.setAdapter(adapter)
        // A gallery selection moves the pager to the same position and records it as the current
        // selection.
        layoutManagerr.setOnItemSelectedListener(GalleryLayoutManager.OnItemSelectedListener { recyclerView, item, position ->
            mposition = position
            hicvp.setCurrentItem(position)
        })
        // Tapping an icon scrolls the gallery to it and moves the pager, keeping mposition in
        // step.
        adapter.setOnItemClickListener { adapter, view, position ->
            recycler.smoothScrollToPosition(position)
            hicvp.setCurrentItem(position)
            mposition = position

        }

        hicvp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {


            override fun onPageScrollStateChanged(state: Int) {

            }


            // Syncs the gallery back to the pager; the modulo keeps the scroll target inside the
            // adapter count.
            override fun onPageSelected(position: Int) {
                mposition = position
                recycler.smoothScrollToPosition(position %  mAdapter!!.count)

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


            }


        })
    }

    /**
     * Builds one Picture per LIBRARIES entry with its id, name and icon; because i stays below the
     * size, i % size equals i.
     */
    private fun getStarsList(): List<Picture> {

        val list: MutableList<Picture> = java.util.ArrayList()
        for (i in 0 until GameUtils.LIBRARIES.size) {

            list.add(
                Picture(
                    GameUtils.LIBRARIES[i % GameUtils.LIBRARIES.size].gameId,
                    GameUtils.LIBRARIES[i % GameUtils.LIBRARIES.size].name,
                    GameUtils.LIBRARIES[i % GameUtils.LIBRARIES.size].icon
                )
            )
        }
        return list
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.main_bg)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .fitsSystemWindows(true)
            .init();
        // The command is sent only when a device is connected, and only to the first one; TAG goes
        // with it, and the observers below act only on events carrying this same TAG.
        if (BleManager.getInstance().getAllConnectedDevice().size>0){
            BleUtils.write(BleManager.getInstance().getAllConnectedDevice().get(0),BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0)),Constants.game_array,false,TAG)
        }
    }

    override fun onFirstLoad() {
        gameAllData=GameAllData()
        loadLoaclData()
        LiveEventBus.get("direction",HashMap::class.java)
                .observe(this) { s ->
                    var map=s as HashMap<String, Any>
                    var directionData=map.get("direction") as DirectionData
                    if (directionData.TAG.equals(TAG)){
                        gameAllData.directionData=directionData
                        // A positive MAX_ACC_H steps forward, while zero or a negative value steps
                        // back.
                        if (directionData.MAX_ACC_H>0){
                            mposition++
                        }else{
                            mposition--
                        }

                        // floorMod wraps the index in both directions; with a count of 6, -1
                        // becomes 5 and 6 becomes 0.
                        hicvp.setCurrentItem(Math.floorMod(mposition, mAdapter!!.count))
                    }
                }

        LiveEventBus.get("grip",HashMap::class.java)
                .observe(this) { s ->
                    var map=s as HashMap<String, Any>
                    var gripData=map.get("grip") as GripData

                    // Opens a game only for a positive grip count with this fragment's TAG, and
                    // only while MainActivity is the top activity, so grips made while another
                    // screen is in front are ignored.
                    if (gripData.TAG.equals(TAG)&&gripData.gripNum>0&&App.getApp().getTopActivity(activity as Context).equals("com.welsatix.app.ui.main.MainActivity")){
                        gameAllData.gripData=gripData
                        var bundle=Bundle()
                        // floorMod maps mposition onto a valid LIBRARIES index even after many
                        // backward steps.
                        bundle.putSerializable("gameBean",GameUtils.LIBRARIES[Math.floorMod(mposition, GameUtils.LIBRARIES.size)])

                        startActivity(GameWebViewActivity::class.java,bundle)
                    }
                }
    }

    override fun getGameRangeBean(gameRangeBean: BaseModel<GameRangeBean>) {


    }



}
