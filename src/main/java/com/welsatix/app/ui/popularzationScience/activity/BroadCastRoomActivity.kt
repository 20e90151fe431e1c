/*
 * Shows one broadcast room, identified by the intent's "id", as a header player with an intro/chat
 * pager and a bottom action button. The flow starts with the presenter's source check. The detail
 * load then derives currentState and fills the header. A gate chain runs through whitelist,
 * password, sign-up and getLive. A live URL or recorded-video info finally reaches pullVideoUrl,
 * which picks a clarity URL and starts the player. The flags bean, currentState, isRecord and
 * isStart are shared by the UI, the player toggles and the seek bar. Per-room whitelist, password
 * and sign-up flags live in liveBean and are saved through App so later visits can skip dialogs.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.SeekBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.BroadCastDetailBean
import com.welsatix.app.bean.BroadCastRoomBean
import com.welsatix.app.bean.GetPlayInfoResponse
import com.welsatix.app.bean.IsItCollectionReqBean
import com.welsatix.app.bean.LiveBean
import com.welsatix.app.bean.UriBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.databinding.DialogBinding
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.BroadcastChildAdapter
import com.welsatix.app.ui.popularzationScience.adapter.BroadcastRoomDetialViewPageAdapter
import com.welsatix.app.ui.popularzationScience.fragment.ChatFragment
import com.welsatix.app.ui.popularzationScience.fragment.PeapleIntroduceFragment
import com.welsatix.app.ui.popularzationScience.presenter.BroadcastRoomPresenter
import com.welsatix.app.ui.popularzationScience.view.BroadcastRoomView
import com.welsatix.app.ui.webview.WebviewActivity
import com.welsatix.app.util.AndroidClickCheckUtil
import com.welsatix.app.util.AndroidUtil
import com.welsatix.app.util.DateUtils
import com.welsatix.app.util.DecimalFormatUtil
import com.welsatix.app.util.DensityUtil
import com.welsatix.app.util.ShareFUtil
import com.welsatix.app.widget.dialog.PasswordDialog
import com.welsatix.app.widget.dialog.SignInDialog
import com.welsatix.app.widget.dialog.WhiteListDialog
import com.welsatix.app.widget.media.VideoPlayerIJK
import com.welsatix.app.widget.media.VideoPlayerListener
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions

import kotlinx.android.synthetic.main.activity_broad_cast_room.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import tv.danmaku.ijk.media.player.IMediaPlayer
import tv.danmaku.ijk.media.player.IjkMediaPlayer

/**
 * Acts as the presenter's view: callbacks such as checkLiveSource, getLiveDetail, getLiveUrl and
 * getVideoInfo arrive here and drive the UI. The app bar offset callback is left empty.
 */
class BroadCastRoomActivity : BaseActivity<BroadcastRoomPresenter>(), BroadcastRoomView,
  AppBarLayout.OnOffsetChangedListener {
  /**
   * Stored live info from App, reloaded in startProcess and SIGN_BACK. Its list holds one entry
   * per room id with whitelist, password and sign-up flags.
   */
  var liveBean: LiveBean? = null
  var signInDialog: SignInDialog? = null
  var passwordDialog: PasswordDialog? = null
  var whiteListDialog: WhiteListDialog? = null
  /**
   * Detail of the current room. It is replaced on every getLiveDetail, and most other methods read
   * this field rather than a parameter.
   */
  var bean: BroadCastDetailBean = BroadCastDetailBean()
  /**
   * Viewer count pushed over LiveEventBus; refreshPeopleState combines it with baseNum outside the
   * WAIT state.
   */
  private var charRoomWatchNum = 0
  /**
   * Taken from the detail's chatRoomId, or 0 when the detail has none.
   */
  var chatRoomId: Long = 0
  private lateinit var mPagerAdapter: BroadcastRoomDetialViewPageAdapter
  /**
   * Their order fixes tab and page positions. addPages matches these exact strings, so renaming
   * one here also needs the matching branch changed.
   */
  private var mTitles = arrayOf("直播简介", "直播聊天")
  val REQUEST_BUY: Int = 11
  /**
   * True only for an ended broadcast that has a recordVideoId. It switches playback to
   * pause/resume, the control bar to media_bar, and enables seeking on prepare.
   */
  private var isRecord = false
  /**
   * Purchase flag from checkLiveSource. getLiveDetail reads it to choose NEED_BUY for paid rooms.
   */
  var isLiveBuy = false
  /**
   * Last selected pager page, reapplied whenever initContent rebuilds the pager.
   */
  private var select = 0
  var id: String = ""
  /**
   * Flipped by every play press; true means playback is running. setPlayBg and
   * broadCastRoomBean.isAction mirror it.
   */
  private var isStart = false
  var isLiveStart = false
  /**
   * URL for the currently chosen clarity, set by initUrl() and the clarity list.
   */
  private var videoUri = ""
  var isUserInternal = false
  /**
   * UI state holder for the player: fullScreen, playTime text, definition index and isAction.
   */
  private var broadCastRoomBean: BroadCastRoomBean = BroadCastRoomBean()
  private var uriBean: UriBean = UriBean()
  var signUpId: String? = ""
  /**
   * Starts at ORDER until the first detail arrives. Click handlers read it at click time.
   */
  private var currentState: CURRENT_STATE = CURRENT_STATE.ORDER
  var isPause = false
  /**
   * Becomes true after a recorded video is first loaded, so later presses call start() instead of
   * reloading the URL.
   */
  var isVideoStart = false
  override fun getLayoutId() = R.layout.activity_broad_cast_room

  override fun createPresenter(): BroadcastRoomPresenter {
    return BroadcastRoomPresenter(this)
  }

  /**
   * Runs when an orientation change reaches the activity, usually after fullScreen or
   * closeFullScreen sets requestedOrientation. Portrait gives the header a third of the window
   * height; for example, 1920 px yields 633 after truncation. The player is set to 200dp, the
   * fullscreen flag is cleared, and the pager is rebuilt. Landscape fills the window and hides the
   * controls for the current mode.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      val params = relativeLayout.layoutParams
      //竖屏状态
      params.height = (AndroidUtil.getWindowHeight(this) * 0.33f).toInt()
      params.width = AndroidUtil.getWindowWidth(this)
      relativeLayout.layoutParams = params
      ijk_player.layoutParams = ijk_player.layoutParams.apply { height = DensityUtil.dip2px(this@BroadCastRoomActivity, 200f) }
      broadCastRoomBean.fullScreen = false
      tv_definition.visibility = View.GONE
      tv_speed.visibility = View.GONE
      iv_change_screen.visibility = View.VISIBLE
      iv_enlarge.visibility = View.VISIBLE
      ic_title.visibility = View.VISIBLE
      val attr = window.attributes
      // Clears only the FLAG_FULLSCREEN bit and keeps the other window flags.
      attr.flags = attr.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
      window.attributes = attr
      initContent()
    }
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      val params = relativeLayout.layoutParams
      //横屏状态
      params.height = AndroidUtil.getWindowHeight(this)
      params.width = AndroidUtil.getWindowWidth(this)
      relativeLayout.layoutParams = params
      ijk_player.layoutParams = ijk_player.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
      broadCastRoomBean.fullScreen = true
      tv_speed.visibility = View.VISIBLE
      tv_definition.visibility = View.VISIBLE
      iv_change_screen.visibility = View.INVISIBLE
      iv_enlarge.visibility = View.GONE
      ic_title.visibility = View.GONE
      // Hides whichever control bar the current mode uses: ic_video_bar for live, media_bar for
      // recordings.
      if (!isRecord) {
        ic_video_bar.visibility = View.GONE
      } else {
        media_bar.visibility = View.GONE
      }
      val attr = window.attributes
      attr.flags = attr.flags or WindowManager.LayoutParams.FLAG_FULLSCREEN
      window.attributes = attr
    }
  }

  /**
   * The intent must carry "id"; if it is missing, the !! throws. The source check starts here. Its
   * callback then requests the detail, which drives the rest of the screen.
   */
  override fun initData() {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    id = intent.getStringExtra("id")!!
    // Storage permissions are requested on API 23+, but both result callbacks are empty, so the
    // outcome changes nothing here.
    if (Build.VERSION.SDK_INT >= 23) {
      Acp.getInstance(this).request(
        AcpOptions.Builder()
          .setPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
          )
          .build(), object : AcpListener {
          override fun onGranted() {
          }

          override fun onDenied(permissions: List<String>) {
          }
        }
      )
    }

    val params = relativeLayout.layoutParams
    params.height = (AndroidUtil.getWindowHeight(this) * 0.33f).toInt()
    relativeLayout.layoutParams = params
    mPresenter.checkLiveSource(id)
    initView()
    // Observers are bound to this activity's lifecycle. A new viewer count re-renders the people
    // line.
    LiveEventBus.get(Constants.liveCount, Int::class.java).observe(this) {
      charRoomWatchNum = it
      refreshPeopleState(bean)
    }
    // A true purchase event re-runs the source check, so buying elsewhere refreshes isLiveBuy, the
    // state and the button.
    LiveEventBus.get(Constants.checkisPay, Boolean::class.java).observe(this) {
      if (it) {
        mPresenter.checkLiveSource(id)
      }
    }
    initIjkPlayer()
    initBroadCastBean()
    initListener()
  }


  /**
   * Syncs isAction and the play button images with isStart, which is false at this point.
   */
  private fun initBroadCastBean() {
    broadCastRoomBean.isAction = isStart
    setPlayBg(isStart)
  }

  /**
   * true shows the play image on both buttons; false shows the pause image.
   */
  private fun setPlayBg(isStart: Boolean) {
    if (isStart) {
      play_button.setBackgroundResource(R.mipmap.play)
      iv_play.setBackgroundResource(R.mipmap.play)
    } else {
      play_button.setBackgroundResource(R.mipmap.pause)
      iv_play.setBackgroundResource(R.mipmap.pause)
    }
  }


  /**
   * 判断直播状态
   * */
  private fun getLive(bean: BroadCastDetailBean) {
    if (bean.recordVideoId.isNullOrEmpty()) {
      if (bean.sellingType == "FREE" || isLiveBuy) {
        mPresenter.getLiveUrl(id)
      }
    } else {
      mPresenter.getVideoInfo(bean.recordVideoId)
    }
  }

  private fun initView() {
    ll_touch.visibility = View.GONE
  }

  /**
   * In full screen, the first back press only returns to portrait; the next one leaves the
   * activity.
   */
  override fun onBackPressed() {
    if (broadCastRoomBean.fullScreen) {
      closeFullScreen()
    } else {
      super.onBackPressed()
    }
  }

  private fun initListener() {
    back.setOnClickListener {
      onBackPressed()
    }
    appbar.addOnOffsetChangedListener(this)
    share.setOnClickListener {
      // The share path is built from the room id, for example "/liveDetail/42" for id 42.
      ShareFUtil.shareByThird(
        mContext,
        false,
        IsItCollectionReqBean.COLLECTIONTYPE.LIVE.toString(),
        bean.id,
        bean.name,
        bean.desc,
        bean.banner,
        "/liveDetail/${bean.id}"
      )
    }

    iv_enlarge.setOnClickListener {
      fullScreen()
    }
    iv_change_screen.setOnClickListener {
      fullScreen()
    }
    // Debounced with isFastClick. Hiding the banner here also makes a URL that arrives later
    // autoplay in initUrl().
    ic_play.setOnClickListener {
      if (AndroidClickCheckUtil.isFastClick()) {
        return@setOnClickListener
      }
      showStartVideoView()
      fl_video_banner.visibility = View.GONE
      playVideo()
    }
    tv_broad_definition.setOnClickListener {
      println("lumo 我点击了")
      if (clarity_selection.visibility == View.VISIBLE) {
        clarity_selection.visibility = View.GONE
      } else {
        clarity_selection.visibility = View.VISIBLE
      }
    }
    tv_definition.setOnClickListener {
      if (clarity_selection.visibility == View.VISIBLE) {
        clarity_selection.visibility = View.GONE
      } else {
        clarity_selection.visibility = View.VISIBLE
      }
    }

    bt_enter_live_broadcast_room.setOnClickListener {
      if (AndroidClickCheckUtil.isFastClick()) {
        return@setOnClickListener
      }
      showDialogIntegral()
    }
    // 预约
    bt_make_an_appointment_view?.setOnClickListener {
      if ((bt_make_an_appointment_view).text.contains("预约")) {
        showDialog()
      } else if ((bt_make_an_appointment_view).text.contains("回放")) {
        playVideo()
        video_prepare.visibility = View.GONE
        ic_make_an_appointment.visibility = View.GONE
      }
    }

    // Progress uses the player's duration units, since seek() sets max to ijk_player.duration.
    // Only user drags seek; the label shows "current/total" from getVideoLength.
    previewSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        println("lumo onProgressChanged" + progress)
        if (fromUser) {
          // The wait spinner shows only when seeking during playback; onInfo or onPrepared hides
          // it again.
          if (ijk_player.isPlaying) {
            progress_wait.visibility = View.VISIBLE
          }
          ijk_player.seekTo(progress.toLong())
          broadCastRoomBean.playTime = ijk_player?.getVideoLength(progress.toLong())
            .toString() + "/" + ijk_player?.getVideoLength()
          tv_seek_time.text = broadCastRoomBean.playTime
        }
      }

      override fun onStartTrackingTouch(seekBar: SeekBar) {
        broadCastRoomBean.playTime = ijk_player?.getVideoLength(seekBar.progress.toLong())
          .toString() + "/" + ijk_player?.getVideoLength()
        tv_seek_time.text = broadCastRoomBean.playTime
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
        broadCastRoomBean.playTime = ijk_player?.getVideoLength(seekBar.progress.toLong())
          .toString() + "/" + ijk_player?.getVideoLength()
        tv_seek_time.text = broadCastRoomBean.playTime
      }
    })

    // Bridges touch and seek events from VideoPlayerIJK to the seek bar and control bars.
    ijk_player.fragmentChangeListener = (object : VideoPlayerIJK.OnFragmentChangeListener {
      var size = 0
      override fun moveSeek(preTime: Long) {

      }

      // Moves the seek bar to the player's position and refreshes max each time, since duration
      // may not be known when playback starts.
      override fun seek(preTime: Long) {
        println("lumo onProgressChanged" + preTime.toInt() + "  " + previewSeekBar.max)
        previewSeekBar.progress = preTime.toInt()
        previewSeekBar.max = ijk_player.duration.toInt()
        broadCastRoomBean.playTime = ijk_player?.getVideoLength(preTime)
          .toString() + "/" + ijk_player?.getVideoLength()
        tv_seek_time.text = broadCastRoomBean.playTime
      }

      // Every touch shows the control bar. A call counts only when isFastClick returns true; in
      // record mode the 1st, 3rd, 5th counted call toggles playback, because size is checked for
      // evenness before it increments.
      override fun down() {
        if (AndroidClickCheckUtil.isFastClick()) {
          if (size % 2 == 0 && isRecord) {
            playVideo()
          }
          size++
        }
        showStartVideoView()
      }


      override fun isMove() {
      }
    })
  }

  /**
   * Only asks for landscape; the layout changes in onConfigurationChanged.
   */
  private fun fullScreen() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
  }

  private fun closeFullScreen() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
  }

  /**
   * A title matching neither branch adds no page.
   */
  private fun addPages(title: String, bean: BroadCastDetailBean) {
    when (title) {
      "直播简介" -> {
        mPagerAdapter.addPage(PeapleIntroduceFragment::class.java, title, bean)
      }
      "直播聊天" -> {
        mPagerAdapter.addPage(ChatFragment::class.java, title, bean)
      }
    }
  }

  /**
   * Adds a tab and its page for each title in order, both built from the current bean.
   */
  private fun addTabs() {
    for (i in mTitles.indices) {
      addTab(mTitles[i], i)
      addPages(mTitles[i], bean)
    }
  }

  private fun addTab(title: String, position: Int) {
    val tab = live_broadcast_room_tab.newTab()
    tab.text = title
    live_broadcast_room_tab.addTab(tab, position)
  }

  /**
   * Timer that hides the live control bar. showStartVideoView restarts it, and onDestroy cancels
   * it.
   */
  var job: Job? = null

  override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
  }


  /**
   * The countdown shows only for WAIT and only when count_down_view.start accepts the start time.
   * After that the header, people count, time range and linked-room row are filled. currentState
   * is derived per status, and startProcess runs when entry is allowed. Finally the pager, bottom
   * button and its click handler are refreshed.
   */
  override fun getLiveDetail(broadCastDetailBean: BaseModel<BroadCastDetailBean>) {
    bean = broadCastDetailBean.data
    tv_title.text = bean.name
    if (bean.live == LIVESTATUS.WAIT.toString() && count_down_view.start(bean.startTime)) {
      count_down_view.visibility = View.VISIBLE
      count_down_view.setCallback {
        count_down_view.visibility = View.GONE
      }
    } else {
      count_down_view.visibility = View.GONE
    }

    tv_title_state.text = when (bean.live) {
      LIVESTATUS.LIVE.toString() -> {
        LIVESTATUS.LIVE.toString()
      }
      LIVESTATUS.WAIT.toString() -> {
        "预约"
      }
      LIVESTATUS.END.toString() -> {
        if (bean.recordVideoId.isNullOrEmpty()) {
          "结束"
        } else {
          "回放"
        }
      }
      else -> ""
    }
    // Prints an empty organizer after the prefix when organization is null.
    tv_announcer.text = java.lang.String.format("%s%s", "主办： ", bean.organization ?: "")
    refreshPeopleState(bean)
    tv_time.text =
      bean.startTime + " - " + DateUtils.date2Str(
        DateUtils.str2Date(bean.endTime),
        DateUtils.FORMAT_HMS
      )
    mytitle.text = bean.name
    bean.linkLiveList?.let {
      // The linked-room row is shown only when there are two or more rooms. The entry whose id
      // equals this room's id is marked selected.
      childRecycle.visibility = if (it.size > 1) View.VISIBLE else View.GONE
      if (it.size > 0) {
        childRecycle.layoutManager =
          LinearLayoutManager(childRecycle.context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = BroadcastChildAdapter()

        it.forEach { it ->
          it.isSelected = it.id == id
        }
        adapter.mData = it
        adapter.listener = LiveDetailItemClickListener(adapter, this)
        childRecycle.adapter = adapter
      }

    }
    when (bean.live) {
      LIVESTATUS.WAIT.toString() -> {
        // WAIT example: a FREE room not yet appointed runs startProcess, then becomes ORDER if
        // isPrimary, else NO_NEED_ORDER. An appointed room becomes ORDERED without running it. A
        // paid room that is not bought and not appointed becomes NEED_BUY.
        currentState = if (bean.sellingType == "FREE") {
          if (bean.isAppoint) {
            CURRENT_STATE.ORDERED
          } else {
            startProcess()
            if (bean.isPrimary) {
              CURRENT_STATE.ORDER
            } else {
              CURRENT_STATE.NO_NEED_ORDER
            }
          }
        } else {
          if (bean.isAppoint) {
            CURRENT_STATE.ORDERED
          } else if (isLiveBuy) {
            if (bean.isPrimary) {
              CURRENT_STATE.ORDER
            } else {
              CURRENT_STATE.NO_NEED_ORDER
            }
          } else {
            CURRENT_STATE.NEED_BUY
          }
        }
      }
      LIVESTATUS.LIVE.toString() -> {
        // LIVE: FREE or bought rooms become SIGN_BACK when isEndSignIn, else NO_NEED_ORDER.
        // Unbought paid rooms become NEED_BUY. Only the first two start the gate chain.
        currentState = if (bean.sellingType == "FREE") {
          if (bean.isEndSignIn) {
            CURRENT_STATE.SIGN_BACK
          } else {
            CURRENT_STATE.NO_NEED_ORDER
          }
        } else {
          if (isLiveBuy) {
            if (bean.isEndSignIn) {
              CURRENT_STATE.SIGN_BACK
            } else {
              CURRENT_STATE.NO_NEED_ORDER
            }
          } else {
            CURRENT_STATE.NEED_BUY
          }
        }
        if (currentState == CURRENT_STATE.NO_NEED_ORDER || currentState == CURRENT_STATE.SIGN_BACK) {
          startProcess()
        }
      }
      LIVESTATUS.END.toString() -> {
        // END with no recording gives NO_NEED_ORDER and no gate chain, so nothing can be played. A
        // recording plays when free or bought.
        if (bean.recordVideoId.isNullOrEmpty()) {
          currentState = CURRENT_STATE.NO_NEED_ORDER
        } else {
          if (bean.sellingType == "FREE") {
            startProcess()
            currentState = CURRENT_STATE.NO_NEED_ORDER
          } else {
            currentState = if (isLiveBuy) CURRENT_STATE.NO_NEED_ORDER else CURRENT_STATE.NEED_BUY
            if (currentState == CURRENT_STATE.NO_NEED_ORDER) startProcess()
          }
        }
      }
    }
    chatRoomId = if (bean.chatRoomId !=null){
      bean.chatRoomId.toLong()
    }else{
      0
    }
    // Must follow the state assignment, because updateStatus reads currentState to hide ic_play
    // for NEED_BUY.
    pullDetail()
    refreshState(currentState, bean)
    initStateClick()
    // Assumes the first page is showing; onPageSelected handles later page changes.
    refreshBottomView(true, currentState)


  }

  /**
   * isRecord is derived here, before updateStatus and before any play press. bean.live must be
   * non-null or the !! throws.
   */
  private fun pullDetail() {
    progress.visibility = View.GONE
    broadCastRoomBean.videoName = bean.name
    isRecord = bean.live == LIVESTATUS.END.toString() && !bean.recordVideoId.isNullOrEmpty()
    updateStatus(bean.live!!)
    initContent()
  }

  /**
   * Takes only the first play info URL and copies it into all five clarity slots, so every clarity
   * choice plays the same stream. An empty list throws.
   */
  override fun getVideoInfo(videoInfo: BaseModel<GetPlayInfoResponse>) {
    val bean = UriBean()
    bean.odUrl = videoInfo.data.playInfoList[0].playURL
    bean.hdUrl = videoInfo.data.playInfoList[0].playURL
    bean.ldUrl = videoInfo.data.playInfoList[0].playURL
    bean.sdUrl = videoInfo.data.playInfoList[0].playURL
    bean.udUrl = videoInfo.data.playInfoList[0].playURL
    pullVideoUrl(bean)
  }

  /**
   * Stores the purchase flag before requesting the detail, because getLiveDetail reads isLiveBuy.
   */
  override fun checkLiveSource(isBuy: Boolean) {
    isLiveBuy = isBuy
    mPresenter.getLiveDetail(id)
  }

  /**
   * ic_play shows for LIVE, or END with a recording, unless the room still needs buying. WAIT
   * always hides it.
   */
  private fun updateStatus(liveStyle: String) {
    live_broadcast_flow.visibility = View.GONE
    play_button.visibility = View.GONE
    live_broadcast_people_name.visibility = View.GONE
    Glide.with(this).load(bean.banner).into(ic_banner)

    when (liveStyle) {
      LIVESTATUS.END.toString() -> {
        if (bean.recordVideoId.isNullOrEmpty()) {
          ic_play.visibility = View.GONE
        } else {
          ic_play.visibility =
            if (currentState == CURRENT_STATE.NEED_BUY) View.GONE else View.VISIBLE
        }
      }
      LIVESTATUS.WAIT.toString() -> {
        ic_play.visibility = View.GONE
      }
      LIVESTATUS.LIVE.toString() -> {
        ic_play.visibility =
          if (currentState == CURRENT_STATE.NEED_BUY) View.GONE else View.VISIBLE
      }
    }
  }


  /**
   * Builds a new adapter on each call, which happens on every detail load and on every return to
   * portrait. Page listeners are cleared first so repeated calls don't stack them.
   */
  private fun initContent() {
    mPagerAdapter = BroadcastRoomDetialViewPageAdapter(this.supportFragmentManager, this)
    live_broadcast_room_viewpager.adapter = mPagerAdapter
    live_broadcast_room_viewpager.offscreenPageLimit = 2
    live_broadcast_room_viewpager.clearOnPageChangeListeners()
    live_broadcast_room_tab.setupWithViewPager(live_broadcast_room_viewpager)
    live_broadcast_room_viewpager.currentItem = select
    live_broadcast_room_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
      override fun onPageScrollStateChanged(state: Int) {
      }

      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
      }

      // The bottom button shows only on the first page. Other pages collapse the app bar, and the
      // position is kept in select.
      override fun onPageSelected(position: Int) {
        refreshBottomView(position == 0, currentState)
        if (position != 0) {
          appbar.setExpanded(false)
        }
        select = position
      }
    })
    addTabs()
  }

  /**
   * Confirming calls presenter.appoint; the presenter's callback appoint() then updates the state.
   */
  private fun showDialog() {
    val binding =
      DataBindingUtil.inflate<DialogBinding>(
        LayoutInflater.from(this@BroadCastRoomActivity),
        R.layout.dialog_,
        null,
        false
      )
    val builder = AlertDialog.Builder(this)
    builder.setView(binding.root)
    val dialog = builder.create()
    binding.run {
      tvDialogContent.text = "直播前15分钟，系统将通过信息和提醒通知您！"
      tvDialogTitle.text = "开启预约？"

      tvDialogSure.setOnClickListener {
        mPresenter.appoint(id)
        dialog.dismiss()
      }
      tvDialogCancel.setOnClickListener {
        dialog.dismiss()
      }
    }
    dialog.show()
  }

  /**
   * The parameter only gates on null; the text is built from the field bean. WAIT shows appointNum
   * with the appointment suffix, and other states show baseNum with charRoomWatchNum and the
   * watching suffix.
   */
  private fun refreshPeopleState(detailBean: BroadCastDetailBean?) {
    detailBean?.let {
      tv_people.text = java.lang.String.format(
        "%s%s",
        if (bean.live == LIVESTATUS.WAIT.toString()) bean.appointNum else bean.baseNum + charRoomWatchNum,
        if (bean.live == LIVESTATUS.WAIT.toString()) "人预约" else "人观看"
      )
    }
  }


  /**
   * Sets add_study's label from the state. Clickability and background change only for ORDER,
   * ORDERED and SIGN_BACK, so NEED_BUY and the rest keep the previous styling. A CASH price uses
   * "0.##", so 9.50 shows as "9.5" and 10.00 as "10".
   */
  private fun refreshState(currentState: CURRENT_STATE, bean: BroadCastDetailBean?) {
    add_study.text = when (currentState) {
      CURRENT_STATE.ORDER -> {
        add_study.isClickable = true
        add_study.background = resources.getDrawable(R.drawable.button_style1)

        "我要预约"
      }
      CURRENT_STATE.ORDERED -> {
        add_study.isClickable = false
        add_study.background = resources.getDrawable(R.drawable.button_style28)
        "已预约"
      }
      CURRENT_STATE.NEED_BUY -> {
        when (bean?.sellingType) {
          "FREE" -> {
            ""
          }
          "CASH" -> {
            "解锁直播 ¥" + DecimalFormatUtil.format("0.##", bean.price)
          }
          "INTEGRAL" -> {
            "解锁直播 ${bean.integral}积分"
          }
          else -> {
            ""
          }
        }

      }
      CURRENT_STATE.SIGN_BACK -> {
        add_study.isClickable = true
        add_study.background = resources.getDrawable(R.drawable.button_style1)

        "签退"
      }
      else -> {
        ""
      }
    }
  }

  /**
   * Outside the first page the button is always hidden. On the first page it is hidden only for
   * NO_NEED_ORDER.
   */
  private fun refreshBottomView(isFirstFragment: Boolean, currentState: CURRENT_STATE) {
    if (isFirstFragment) {
      bottom_view.visibility =
        if (currentState == CURRENT_STATE.NO_NEED_ORDER) View.GONE else View.VISIBLE
    } else {
      bottom_view.visibility = View.GONE
    }
  }

  /**
   * Reads currentState at click time, so later state changes take effect without re-registering
   * the listener.
   */
  private fun initStateClick() {
    add_study.setOnClickListener {
      when (currentState) {
        CURRENT_STATE.ORDER -> {
          showDialog()
        }
        CURRENT_STATE.NEED_BUY -> {
          startActivity(BuyingCoursesActivity::class.java, Bundle().apply {
            putSerializable("bean", bean)
            putBoolean("isLive", true)
          })
        }
        CURRENT_STATE.SIGN_BACK -> {
          liveBean = App.getApp().getLiveInfor()
          // The sign-out id comes from the stored entry for this room, or "" when there is none.
          mPresenter.endSignIn(liveBean?.list?.get(id)?.signUpId ?: "")
        }
        else -> {

        }
      }
    }
  }

  /**
   * Whitelist success is saved on the room's entry so later visits skip the dialog. The chain then
   * continues to the password check.
   */
  override fun checkWhiteList(isWhite: Boolean) {
    if (isWhite) {
      whiteListDialog?.dismiss()
      liveBean?.list?.get(id)?.isWhiteListFlag = true
      App.getApp().saveLiveInfor(liveBean)
      checkPassword()
    } else {
      showToast("白名单验证失败")
    }
  }

  /**
   * A listed phone number starts the dialog's delay and requests an SMS with {"phone": phone}.
   */
  override fun preCheckWhiteList(isCheck: Boolean, phone: String) {
    if (isCheck) {
      whiteListDialog?.startDelay()
      val hashMap = HashMap<String, String>()
      hashMap.put("phone", phone)
      mPresenter.sendSms(hashMap)
    } else {
      showToast("该手机号不在白名单内")
    }
  }

  /**
   * Fills the whitelist dialog's verification field with the received message.
   */
  override fun getCode(message: String) {
    whiteListDialog?.editText_verity?.setText(message)
  }

  /**
   * Saves the sign-up id and isSignUp for this room so the sign-in dialog is skipped next time. It
   * then takes the same route as the end of signUp(): a live room with a third-party URL opens the
   * web view and closes this screen.
   */
  override fun signIn(signId: String) {
    signUpId = if (signId.isNullOrEmpty()) "" else signId
    signInDialog?.dismiss()
    liveBean?.list?.get(id)?.signUpId = signUpId

    liveBean?.list?.get(id)?.isSignUp = true
    App.getApp().saveLiveInfor(liveBean)
    if (bean.live == LIVESTATUS.LIVE.toString()) {
      if (bean.thirdPartUrl.isNullOrEmpty()) {
        getLive(bean)
      } else {
        startActivity(
          WebviewActivity::class.java,
          Bundle().run {
            putString(Constants.URL, bean.thirdPartUrl)
            putString(Constants.TITLE_NAME, "")
            this
          }
        )
        finish()
      }
    } else {
      getLive(bean)
    }
  }

  /**
   * Creates the stored info or its list if absent, then replaces this room's entry with a new
   * LiveBean.Data() before saving and closing.
   */
  override fun endSignIn() {
    App.getApp().saveLiveInfor((App.getApp().getLiveInfor() ?: LiveBean()).apply { if (list == null) list = HashMap() }
      .also { it?.list?.put(id, LiveBean.Data()) })
    showToast("签退成功")
    finish()
  }

  /**
   * Shows ORDERED at once, then reloads the detail to refresh counts and state. The null bean is
   * fine because ORDERED does not read it.
   */
  override fun appoint() {
    currentState = CURRENT_STATE.ORDERED
    refreshState(currentState, null)
    mPresenter.getLiveDetail(id)
  }

  /**
   * Indexes follow the name list in initUrl(): 0 od, 1 ud, 2 hd, 3 sd, 4 ld. Any other index
   * yields "".
   */
  private fun initUrl(i: Int): String {
    return when (i) {
      0 -> {
        uriBean.odUrl
      }
      1 -> {
        uriBean.udUrl
      }
      2 -> {
        uriBean.hdUrl
      }
      3 -> {
        uriBean.sdUrl
      }
      4 -> {
        uriBean.ldUrl
      }
      else -> {
        ""
      }
    }
  }

  /**
   * Stores the URLs, then applies the saved clarity and may autoplay.
   */
  fun pullVideoUrl(bean: UriBean) {
    uriBean = bean
    initUrl()
  }

  /**
   * 初始化分辨率选择按钮
   */
  private fun initUrl() {
    val mUrl = arrayListOf("原画", "超清", "高清", "标清", "流畅")
    val adapter = ItemAdapter(this, mUrl)
    val localClarity =
      App.getApp().sharePreferenceTools.getInt("LIVE_LOCALCLARITY", mUrl.size - 1)
    videoUri = initUrl(localClarity)
    broadCastRoomBean.definition = localClarity
    if (videoUri.isEmpty()) {
      videoUri = initUrl(2)
      broadCastRoomBean.definition = 2
    }
    if (fl_video_banner.visibility == View.GONE) playVideo()
    listview.adapter = adapter
    // Switching clarity reloads the player with the new URL, saves the index for later rooms, and
    // closes the list.
    listview.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
      videoUri = initUrl(position)
      broadCastRoomBean.definition = position
      loadVideo(videoUri)
      App.getApp().sharePreferenceTools.putInt("LIVE_LOCALCLARITY", position)
      hideClaritySelection()
      playType.text = broadCastRoomBean.array[broadCastRoomBean.definition]
      playType2.text = broadCastRoomBean.array[broadCastRoomBean.definition]
    }
    playType.text = broadCastRoomBean.array[broadCastRoomBean.definition]
    playType2.text = broadCastRoomBean.array[broadCastRoomBean.definition]
  }

  /**
   * Record mode toggles pause/resume; live mode toggles load/stop.
   */
  private fun playVideo() {
    println("lumo playVideo")
    if (isRecord) {
      recordPlayVideo()
      return
    }
    livePlayVideo()
  }

  /**
   * Stopping a live stream also releases the player, so the next start loads the URL again.
   */
  private fun livePlayVideo() {
    isStart = !isStart
    if (isStart) {
      isLiveStart = true
      loadVideo(videoUri)
    } else {
      stopVideo()
    }
    broadCastRoomBean.isAction = isStart
    setPlayBg(isStart)
  }

  /**
   * The first start loads the URL; later starts resume with start(). Stopping only pauses.
   */
  private fun recordPlayVideo() {
    isPause = false
    isStart = !isStart
    if (isStart) {
      if (isVideoStart) {
        ijk_player?.start()
      } else {
        loadVideo(videoUri)
        isVideoStart = true
      }
    } else {
      pause()
    }
    broadCastRoomBean.isAction = isStart
    setPlayBg(isStart)
  }


  private fun pause() {
    isPause = true
    isStart = false
    ijk_player?.pause()
    broadCastRoomBean.isAction = isStart
    setPlayBg(isStart)
  }

  private fun stop() {
    isStart = false
    ijk_player.stop()
    broadCastRoomBean.isAction = isStart
    setPlayBg(isStart)
  }

  /**
   * Called on completion: resets the play state and clears mSeekWhenPrepared. isVideoStart stays
   * true, so the next press calls start() rather than reloading.
   */
  private fun compelete() {
    isStart = false
    ijk_player.stopSeek()
    broadCastRoomBean.isAction = isStart
    setPlayBg(isStart)
    ijk_player.mSeekWhenPrepared = 0
  }

  /**
   * If the native library fails to load, the activity finishes. Callbacks update the buffer bar
   * and spinner and start playback once prepared.
   */
  private fun initIjkPlayer() {
    try {
      IjkMediaPlayer.loadLibrariesOnce(null)
      IjkMediaPlayer.native_profileBegin("libijkplayer.so")
    } catch (e: Exception) {
      finish()
    }
    ijk_player.setMontext(this)
    ijk_player.setListener(object : VideoPlayerListener {
      override fun onBufferingUpdate(mp: IMediaPlayer, percent: Int) {
        // percent is 0..100 of the duration
        previewSeekBar.secondaryProgress = (ijk_player.duration * percent / 100).toInt()
      }

      override fun onCompletion(mp: IMediaPlayer) {
        println("lumo view onCompletion")
        compelete()
      }

      override fun onError(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        return false
      }

      override fun onInfo(mp: IMediaPlayer, what: Int, extra: Int): Boolean {
        when (what) {
          IMediaPlayer.MEDIA_INFO_BUFFERING_START -> {
            progress_wait.visibility = View.VISIBLE
          }
          IMediaPlayer.MEDIA_INFO_BUFFERING_END -> {
            progress_wait.visibility = View.GONE
          }
          // This code also hides the spinner.
          10008 -> {
            progress_wait.visibility = View.GONE
          }
        }
        return true
      }

      override fun onSeekComplete(mp: IMediaPlayer) {
        println("lumo view onSeekComplete" + mp.currentPosition)
      }

      // Starts playback as soon as it is prepared. Only recordings start the seek updates that
      // feed the seek bar.
      override fun onPrepared(mp: IMediaPlayer) {
        progress_wait.visibility = View.GONE
        mp.start()
        if (isRecord) {
          ijk_player.startSeek()
        }
      }

      override fun onVideoSizeChanged(
        mp: IMediaPlayer,
        width: Int,
        height: Int,
        sar_num: Int,
        sar_den: Int
      ) {
      }

    })
  }

  fun loadVideo(path: String) {
    ijk_player!!.startVideo(path)
  }

  /**
   * Stops and releases the player and ends the native profile started in initIjkPlayer.
   */
  fun stopVideo() {
    ijk_player!!.stop()
    ijk_player!!.release()
    IjkMediaPlayer.native_profileEnd()
  }

  override fun onDestroy() {
    stopVideo()
    job?.let {
      if (it.isActive) {
        it.cancel()
      }
    }
    super.onDestroy()
  }


  /**
   * runBlocking waits for the background launch, so liveBean is loaded before StartProcessAction
   * and the whitelist check run.
   */
  private fun startProcess() {
    runBlocking {
      launch(Dispatchers.Default) {
        liveBean = App.getApp().getLiveInfor()
      }
    }
    StartProcessAction(this).run()
    checkWhiteList()

  }

  /**
   * First gate of the chain. When a whitelist is required and this room's flag is unset, a dialog
   * is shown and the chain pauses until checkWhiteList(isWhite) resumes it. Otherwise it goes
   * straight to the password check.
   */
  private fun checkWhiteList() {
    if (bean.isWhiteList) {
      if (!liveBean?.list?.get(id)?.isWhiteListFlag!!) {
        CoroutineScope(Dispatchers.Main).launch {
          whiteListDialog = WhiteListDialog(mContext)
          whiteListDialog?.setCallback(CheckWhiteListCallback(this@BroadCastRoomActivity))
          whiteListDialog?.show()
        }
        return
      }
    }
    checkPassword()
  }

  /**
   * Second gate: a non-empty password with an unset room flag shows the password dialog; otherwise
   * sign-up follows.
   */
  private fun checkPassword() {
    if (!bean.password.isNullOrEmpty()) {
      if (!liveBean?.list?.get(id)?.isPasswordFlag!!) {
        CoroutineScope(Dispatchers.Main).launch {
          passwordDialog = PasswordDialog(mContext)
          passwordDialog?.setCallback(CheckPasswordCallback(this@BroadCastRoomActivity))
          passwordDialog?.show()
        }
        return
      }
    }
    signUp()
  }

  /**
   * True for a live room or an ended room with a recording, which are the cases where sign-in
   * applies.
   */
  private fun isLiveOrRecord(): Boolean {
    return when {
      bean.live == LIVESTATUS.LIVE.toString() -> true
      bean.live == LIVESTATUS.END.toString() && !bean.recordVideoId.isNullOrEmpty() -> true
      else -> false
    }
  }

  /**
   * Last gate. The sign-in dialog appears only when sign-in is required, the room is live or a
   * recording, and this room is not yet signed up. Otherwise a live room with a third-party URL
   * opens the web view and finishes this screen; everything else goes to getLive.
   */
  internal fun signUp() {
    if (isLiveOrRecord() && bean.isSignIn) {
      if (!liveBean?.list?.get(id)?.isSignUp!!) {
        CoroutineScope(Dispatchers.Main).launch {
          signInDialog = SignInDialog(mContext)
          signInDialog?.setCallback(SignUpCallback(this@BroadCastRoomActivity))
          signInDialog?.show()
        }
        return
      }
    }
    if (bean.live == LIVESTATUS.LIVE.toString()) {
      if (bean.thirdPartUrl.isNullOrEmpty()) {
        getLive(bean)
      } else {
        startActivity(
          WebviewActivity::class.java,
          Bundle().run {
            putString(Constants.URL, bean.thirdPartUrl)
            putString(Constants.TITLE_NAME, "")
            this
          }
        )
        finish()
      }

    } else {
      getLive(bean)
    }
  }


  /**
   * Each call cancels the previous timer, so the live bar stays visible for 6 s after the last
   * touch. The record bar has no timer.
   */
  private fun showStartVideoView() {
    println("lumo showStartVideoView")
    if (!isRecord) {
      ic_video_bar.visibility = View.VISIBLE
      job?.let {
        if (it.isActive) {
          it.cancel()
        }
      }
      job = CoroutineScope(Dispatchers.Main).launch {
        delay(6000)
        ic_video_bar.visibility = View.GONE
      }
    } else {
      media_bar.visibility = View.VISIBLE
    }
  }

  private fun hideStartVideoView() {
    if (!isRecord) {
      ic_video_bar.visibility = View.GONE
    } else {
      media_bar.visibility = View.GONE
    }
  }


  private fun hideClaritySelection() {
    if (clarity_selection.visibility == View.VISIBLE) {
      clarity_selection.visibility = View.GONE
    }
  }

  /**
   * Clarity list adapter. It reuses rows through a ViewHolder kept in the view's tag, and item ids
   * equal positions.
   */
  class ItemAdapter(var context: Context, var data: ArrayList<String>) : BaseAdapter() {
    inner class ViewHolder {
      var tv: TextView? = null
    }

    override fun getCount(): Int {
      return data.size
    }

    override fun getItem(position: Int): Any {
      return data[position]
    }

    override fun getItemId(position: Int): Long {
      return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
      var holder: ViewHolder
      var convertView = convertView
      if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.item_video_choose, parent, false)
        holder = ViewHolder()
        holder.tv = convertView.findViewById(R.id.text) as TextView
        convertView.setTag(holder)
      } else {
        holder = convertView.getTag() as ViewHolder
      }
      holder.tv!!.text = data[position]
      holder.tv!!.gravity = Gravity.CENTER
      return convertView!!
    }
  }

  /**
   * A cost of 0 starts playback without asking. Otherwise playback starts only after the user
   * confirms, which also sets isUserInternal.
   */
  private fun showDialogIntegral() {
    if (bean.integral == 0) {
      playVideo()
      video_prepare.visibility = View.GONE
      return
    }
    val binding =
      DataBindingUtil.inflate<DialogBinding>(
        LayoutInflater.from(this@BroadCastRoomActivity),
        R.layout.dialog_,
        null,
        false
      )
    val builder = AlertDialog.Builder(this)
    builder.setView(binding.root)
    val dialog = builder.create()
    binding.run {
      tvDialogContent.text = "进入直播间需要" + bean.integral + "积分！"
      tvDialogTitle.text = "是否消耗积分？"

      tvDialogSure.setOnClickListener {
        playVideo()
        video_prepare.visibility = View.GONE
        isUserInternal = true
        dialog.dismiss()
      }
      tvDialogCancel.setOnClickListener {
        dialog.dismiss()
      }
    }
    dialog.show()
  }

  override fun getLiveUrl(uriBean: BaseModel<UriBean>) {
    pullVideoUrl(uriBean.data)
  }

  /**
   * State of the bottom action button; the nearby methods read it to decide what the button shows
   * and does.
   */
  enum class CURRENT_STATE {
    NO_NEED_ORDER, ORDER, ORDERED, SIGN_BACK, NEED_BUY
  }

  /**
   * Compared through toString() with the string in bean.live, so the names must match the server
   * values exactly.
   */
  private enum class LIVESTATUS {
    WAIT, LIVE, END
  }

}
