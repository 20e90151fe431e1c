/*
 * Shows every stage of the upper arm port training plan in a list and lets the user advance to the
 * next stage. Loading is a chain of presenter calls: initData requests the user's current plan,
 * implantedTrainPlanMy stores it and then requests all plans, and implantedTrainPlanAll fills the
 * list. A tap on an item either opens the next-stage screen directly or asks for confirmation
 * first, depending on the current stage id. A confirmed advance ends in implantedTrainPlanNext,
 * which restarts the same chain so the list shows the new stage.
 */
package com.welsatix.app.ui.upperArmPort.acty

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsatix.app.R
import com.welsatix.app.bean.ImplantedTrainPlanBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.upperArmPort.adapter.TrainAllPlanAdapter
import com.welsatix.app.ui.upperArmPort.presenter.AllPlanPresenter
import com.welsatix.app.ui.upperArmPort.view.AllPlanView
import com.welsatix.app.widget.RxDialogSureCancel

class AllPlanActivity : BaseActivity<AllPlanPresenter>(), AllPlanView {

    private var data = ArrayList<ImplantedTrainPlanBean>()
    private lateinit var bean: ImplantedTrainPlanBean
    /**
     * Holds the current plan's id once loaded. The adapter also receives it, and the click handler
     * uses it to pick between opening a screen and showing a dialog.
     */
    private var stageNum = 1
    private lateinit var adapter: TrainAllPlanAdapter


    override fun getLayoutId(): Int {
        return R.layout.activity_all_plan
    }

    override fun createPresenter(): AllPlanPresenter {
        return AllPlanPresenter(this)
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "全部计划"
        mPresenter.implantedTrainPlanMy()
        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener { onBackPressed() }
    }

    override fun implantedTrainPlanAll(bean2: BaseModel<List<ImplantedTrainPlanBean>>) {
        data.addAll(bean2.data)
        // bean is lateinit, so this works only because the all-plans request is issued from
        // implantedTrainPlanMy after bean is assigned.
        stageNum = this.bean.id

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager

        // The adapter is rebuilt on every response so it gets the latest stageNum and not the
        // value from an earlier load.
        adapter = TrainAllPlanAdapter(R.layout.item_train_allplan, data,stageNum)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        adapter.setOnItemChildClickListener { _, _, _ ->
            if(stageNum == 1){
                // 第一阶段直接打开进入下一阶段的页面
                startActivity(UpperArmPortGoNextActivity::class.java)
            }else{
                val rxDialog = RxDialogSureCancel(this)
                rxDialog.scroll.visibility = View.VISIBLE
                rxDialog.titleView.text = "进入下一阶段，请您确认置港部位已拆线，且无并发症等问题。确定要进入吗？"

                val nav_up = resources.getDrawable(R.mipmap.alert3)
                // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is
                // sized here to 40x40 pixels.
                nav_up.setBounds(0, 0, 40, 40)
                rxDialog.titleView.setCompoundDrawables(nav_up, null, null, null)
                rxDialog.titleView.textSize = 14f

                rxDialog.contentView.visibility = View.GONE
                rxDialog.titleView.visibility = View.VISIBLE
                rxDialog.sureView.text = "确认"
                rxDialog.cancelView.text = "取消"
                // Close the dialog before the request. The result arrives as a toast in
                // implantedTrainPlanNext, which reloads the list.
                rxDialog.sureView.setOnClickListener {
                    rxDialog.cancel()
                    mPresenter.implantedTrainPlanNext()
                }
                rxDialog.cancelView.setOnClickListener {
                    rxDialog.cancel()
                }
                rxDialog.show()
            }

        }
    }

    override fun implantedTrainPlanMy(bean1: BaseModel<ImplantedTrainPlanBean>) {
        this.bean = bean1.data
        // This is the second step of the load chain and must run only after bean is set above.
        mPresenter.implantedTrainPlanAll()
    }

    override fun implantedTrainPlanNext(message: String) {
        showToast(message)
        // The list is cleared before the reload because implantedTrainPlanAll appends to data, and
        // the old entries would otherwise appear twice.
        data.clear()
        mPresenter.implantedTrainPlanMy()
    }

}
