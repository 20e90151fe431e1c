/*
 * Shows a vertical list of training-data analysis entries and opens the matching analysis screen
 * when one is tapped. initView builds the list and its click handling. initData then fills the
 * shared data list and tells the adapter to refresh. The entries depend on the logged-in user's
 * type. The click handler picks the target screen by comparing an entry's name with fixed strings,
 * so the names added in initData and the branches in initView must stay exactly the same.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.TrainDataAnalysisData
import com.welsatix.app.dfu.BaseActivity
import com.welsatix.app.ui.mine.adapter.TrainDataAnalysisAdapter
import com.welsatix.app.ui.mine.trainDataAnalysis.ArmFreeTrainActivity
import com.welsatix.app.ui.mine.trainDataAnalysis.ClimbFreeTrainActivity
import com.welsatix.app.ui.mine.trainDataAnalysis.FingerFreeTrainActivity
import com.welsatix.app.ui.mine.trainDataAnalysis.ForeamFreeTrainActivity
import com.welsatix.app.ui.mine.trainDataAnalysis.GripCountActivity
import com.welsatix.app.ui.mine.trainDataAnalysis.GripFreeTrainActivity
import com.welsatix.app.ui.mine.trainDataAnalysis.MaximumGripActivity
import com.welsatix.app.ui.mine.trainDataAnalysis.ShrugFreeTrainActivity
import com.welsatix.app.ui.mine.trainDataAnalysis.TouchearsFreeTrainActivity
import com.welsatix.app.ui.mine.trainDataAnalysis.TrainPlanActivity
import com.welsatix.app.ui.mine.trainDataAnalysis.WristFreeTrainActivity
import com.welsatix.app.widget.RecyclerViewDivider

class TrainingDataAnalysisActivity : BaseActivity(){

    /**
     * Backing list given to the adapter. initData appends to it after the adapter has been
     * created.
     */
    private val data = ArrayList<TrainDataAnalysisData>()
    private lateinit var adapter: TrainDataAnalysisAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_training_data_analysis)
        // initView must run first, because it creates the lateinit adapter that initData notifies.
        initView()
        initData()
    }

    private fun initView() {

        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.mytitle).text = "训练数据分析"
        findViewById<RecyclerView>(R.id.xListView).addItemDecoration(
            RecyclerViewDivider(
                this,
                RecyclerView.VERTICAL,
                2,
                R.color.navigation_bar_color
            )
        )

        // Entries are laid out top to bottom, which matches the vertical divider decoration added
        // above.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.xListView).layoutManager = layoutManager
        adapter = TrainDataAnalysisAdapter(R.layout.list_item_traindataanalysis, data)
        findViewById<RecyclerView>(R.id.xListView).adapter = adapter
        // The lambda's adapter parameter shadows the field, and the item at the tapped position is
        // cast to TrainDataAnalysisData. For example, tapping "最大握力" starts MaximumGripActivity. A
        // name with no branch opens nothing.
        adapter.setOnItemClickListener { adapter, view, position ->
            val index = adapter.getItem(position) as TrainDataAnalysisData
            when (index.name) {
                "训练计划" -> {
                    startActivity(Intent(this, TrainPlanActivity::class.java))
                }
                "最大握力" -> {
                    startActivity(Intent(this, MaximumGripActivity::class.java))
                }
                "握力次数" -> {
                    startActivity(Intent(this, GripCountActivity::class.java))
                }
                "握力自由训练" -> {
                    startActivity(Intent(this, GripFreeTrainActivity::class.java))
                }
                "手指自由训练" -> {
                    startActivity(Intent(this, FingerFreeTrainActivity::class.java))
                }
                "手腕自由训练" -> {
                    startActivity(Intent(this, WristFreeTrainActivity::class.java))
                }
                "前臂自由训练" -> {
                    startActivity(Intent(this, ForeamFreeTrainActivity::class.java))
                }
                "手臂自由训练" -> {
                    startActivity(Intent(this, ArmFreeTrainActivity::class.java))
                }
                "耸肩自由训练" -> {
                    startActivity(Intent(this, ShrugFreeTrainActivity::class.java))
                }
                "摸耳自由训练" -> {
                    startActivity(Intent(this, TouchearsFreeTrainActivity::class.java))
                }
                "梳头/爬墙自由训练" -> {
                    startActivity(Intent(this, ClimbFreeTrainActivity::class.java))
                }
            }
        }
    }

    private fun initData() {
        // Six base entries come first for every user; their order here is the order they appear in
        // the list.
        data.add(TrainDataAnalysisData("训练计划", R.mipmap.icon_plan))
        data.add(TrainDataAnalysisData("最大握力",R.mipmap.icon_maxgrip))
        data.add(TrainDataAnalysisData("握力次数",R.mipmap.icon_count))
        data.add(TrainDataAnalysisData("握力自由训练",R.mipmap.icon_grip))
        data.add(TrainDataAnalysisData("手指自由训练",R.mipmap.icon_finger))
        data.add(TrainDataAnalysisData("手腕自由训练",R.mipmap.icon_wrist))
        // Users whose type is "BREAST" get four extra entries, giving 10 items in all. All other
        // users get the single arm entry, giving 7 items. The forearm and arm entries share
        // icon_hand.
        if (App.getApp().getUserInfor().type == "BREAST") {
            data.add(TrainDataAnalysisData("前臂自由训练",R.mipmap.icon_hand))
            data.add(TrainDataAnalysisData("摸耳自由训练",R.mipmap.icon_touchear))
            data.add(TrainDataAnalysisData("耸肩自由训练",R.mipmap.icon_shrug))
            data.add(TrainDataAnalysisData("梳头/爬墙自由训练",R.mipmap.icon_climb))
        } else {
            data.add(TrainDataAnalysisData("手臂自由训练",R.mipmap.icon_hand))
        }

        // This refresh is needed because the items were added after the adapter was attached in
        // initView. Without it, the list could stay empty.
        adapter.notifyDataSetChanged()
    }

}
