/*
 * Shows a friends' score ranking for one game. It takes the game from the launching intent and
 * picks a header background by its gameId. It then asks GamePresenter for the ranking, and the
 * presenter calls back into getGameRangeBean. That callback fills the top player's and the user's
 * header rows and appends the ranked entries to a list shared with the RecyclerView adapter. The
 * game must be read and the adapter built before the request goes out, because the callback relies
 * on both.
 */
package com.welsatix.app.ui.main.game

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.welsatix.app.R
import com.welsatix.app.bean.GameRangeBean
import com.welsatix.app.bean.GameUtils
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.main.game.adapter.GameRankAdapter
import com.welsatix.app.ui.main.presenter.GamePresenter
import com.welsatix.app.ui.main.view.GameView
import com.welsatix.app.widget.RecyclerViewDivider

class GameRankActivity : BaseActivity<GamePresenter>(), GameView {
    private lateinit var gameBean: GameUtils.LibraryObject
    /**
     * Passed by reference to GameRankAdapter, so adding to this list and notifying the adapter is
     * how new rows appear.
     */
    private var data: ArrayList<GameRangeBean.RangeBean> = ArrayList()
    private lateinit var adapter: GameRankAdapter
    override fun createPresenter(): GamePresenter {
        return GamePresenter(this)
    }

    override fun initData() {
        // Must run first: the title, background choice, adapter and request below all read
        // gameBean, and a missing extra makes this cast throw.
        gameBean = intent.getSerializableExtra("gameBean") as GameUtils.LibraryObject
        findViewById<TextView>(R.id.mytitle).text = gameBean.name + "好友分数排行"
        // Only ids 0 through 6 set a background; any other id leaves the layout's default image.
        when (gameBean.gameId) {
            0 -> {
                findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.bpbtz_bg)
            }

            1 -> {
                findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.ssrz_bg)
            }

            2 -> {
                findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.flappypp_bg)
            }

            3 -> {
                findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.outin_bg)
            }

            4 -> {
                findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.slip_bg)
            }

            5 -> {
                findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.skyscraper_bg)
            }

            6 -> {
                findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.heart_bg)
            }
        }
        // Builds the adapter before the request so the lateinit adapter exists when
        // getGameRangeBean calls notifyDataSetChanged.
        initRankList()
        mPresenter!!.gameRange(gameBean.gameId)
        findViewById<RelativeLayout>(R.id.back).setOnClickListener(View.OnClickListener { onBackPressed() })
    }


    private fun initRankList() {
        findViewById<RecyclerView>(R.id.recycel_view).addItemDecoration(
            RecyclerViewDivider(
                mContext,
                1,
                2,
                R.color.black
            )
        )
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.recycel_view).layoutManager = manager
        // The adapter receives gameId alongside the shared data list.
        adapter = GameRankAdapter(R.layout.list_item_rank, data, gameBean.gameId)
        findViewById<RecyclerView>(R.id.recycel_view).adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_game_rank
    }

    /**
     * Reads range[0] directly, so the response must carry at least one ranked entry or this
     * throws.
     */
    override fun getGameRangeBean(gameRangeBean: BaseModel<GameRangeBean>) {
        Glide.with(this)
            .load(gameRangeBean.data.range[0].avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(findViewById(R.id.img_first_head))
        findViewById<TextView>(R.id.tv_first_username).text =
            gameRangeBean.data.range[0].nickname + "霸占了榜首"
        Glide.with(this)
            .load(gameRangeBean.data.myScore.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(findViewById(R.id.img_my_head))
        findViewById<TextView>(R.id.tv_my_username).text = gameRangeBean.data.myScore.nickname
        // Scans the whole range for the user's own id. A match at index 2 shows "第3名", so the rank
        // is 1-based. With no match, the rank and score views keep their layout text.
        for (i in 0..gameRangeBean.data.range.size - 1) {
            if (gameRangeBean.data.myScore.id == gameRangeBean.data.range[i].id) {
                findViewById<TextView>(R.id.tv_rank).text = "第" + (i + 1) + "名"
                // The unit suffix depends on the game. Ids 0 and 1 get "米", ids 2 to 4 get "分",
                // and 5 gets "层". Game 6 sets no score text.
                when (gameBean.gameId) {
                    0, 1 -> {
                        findViewById<TextView>(R.id.myscore).text =
                            gameRangeBean.data.range[i].score.toString() + "米"
                    }
                    2, 3, 4 -> {
                        findViewById<TextView>(R.id.myscore).text =
                            gameRangeBean.data.range[i].score.toString() + "分"
                    }
                    5 -> {
                        findViewById<TextView>(R.id.myscore).text =
                            gameRangeBean.data.range[i].score.toString() + "层"
                    }
                }
            }
        }
        // Appends to the current list rather than replacing it, then tells the adapter to redraw
        // every row.
        data.addAll(gameRangeBean.data.range)
        adapter.notifyDataSetChanged()
    }
}
