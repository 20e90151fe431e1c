/*
 * Lists the account's medical persons and lets the user add, edit and delete them. When opened
 * with isChoosePerson, it lets the user pick one instead. The presenter reloads the list into data
 * on every resume, and the adapter shows that list. Deletes go through a swipe menu, and a picked
 * member is returned on the "person" event bus.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.MedicalPersonBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.MedicalMemberAdapter
import com.welsatix.app.ui.popularzationScience.presenter.MedicalMemberPresenter
import com.welsatix.app.ui.popularzationScience.view.MedicalMemberView
import com.welsatix.app.widget.RecyclerViewDivider
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlinx.android.synthetic.main.activity_medical_member.*

class MedicalMemberActivity : BaseActivity<MedicalMemberPresenter>(),
    MedicalMemberView {
    private lateinit var adapter: MedicalMemberAdapter
    private var data = ArrayList<MedicalPersonBean>()
    // Read from the intent. When true, tapping a row returns that member instead of opening the
    // editor.
    private var isChoosePerson = false
    override fun createPresenter(): MedicalMemberPresenter {
        return MedicalMemberPresenter(this)
    }

    // Clears and reloads on each return, so changes made in EditMedicalMemberActivity appear. This
    // clear is needed because medicalPersonList appends to data.
    override fun onResume() {
        super.onResume()
        data.clear()
        mPresenter!!.medicalPersonList()
    }

    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        addMember.setOnClickListener {
            // Adding is allowed only while fewer than six members are listed. For example, five
            // listed members still allow one more.
            if (data.size<6){
                val bundle = Bundle()
                bundle.putString("type", "add")
                startActivity(EditMedicalMemberActivity::class.java, bundle)
            }else{
                showToast("您最多可添加五位家庭成员！")
            }

        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val medicalPersonBean = adapter.getItem(position) as MedicalPersonBean
            if (isChoosePerson) {
                // Observers of "person" receive the chosen member, and then this screen closes.
                LiveEventBus.get("person", MedicalPersonBean::class.java).post(medicalPersonBean)
                finish()
            } else {
                val bundle = Bundle()
                bundle.putSerializable("bean", medicalPersonBean)
                bundle.putString("type", "edit")
                startActivity(EditMedicalMemberActivity::class.java, bundle)
            }
        }
    }

    private fun setParams(): java.util.HashMap<String, Int> {
        val params = HashMap<String, Int>()
        params["pageNum"] = 0
        params["pageSize"] = 10
        return params
    }

    override fun initData() {
        mytitle.text="管理成员"
        val intent = intent
        isChoosePerson = intent.getBooleanExtra("isChoosePerson", false)
        swipeRecyclerView.addItemDecoration(
            RecyclerViewDivider(
                mContext,
                LinearLayoutManager.VERTICAL,
                2,
                R.color.navigation_bar_color
            )
        )
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        swipeRecyclerView.layoutManager = manager
        adapter = MedicalMemberAdapter(R.layout.list_item_medicalperson, data)
        // Each row gets one red delete item on its right side, 170 px wide.
        swipeRecyclerView.setSwipeMenuCreator { leftMenu, rightMenu, position ->
            val deleteItem = SwipeMenuItem(this)
                .setBackgroundColor(Color.parseColor("#FF3D39"))
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(170)
            rightMenu.addMenuItem(deleteItem) //删除
        }

        //设置Item点击事件，包括左、右
        swipeRecyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // The id is read before removeAt, so it belongs to the tapped row. The row is removed
            // locally right after the request is sent, without waiting for the reply; deletePerson
            // only shows the returned message.
            mPresenter.deletePerson(data[adapterPosition].id!!)
            data.removeAt(adapterPosition)
            adapter.notifyItemRemoved(adapterPosition)
            adapter.notifyDataSetChanged()
        }

        swipeRecyclerView.adapter = adapter

        initListener()
    }

    // Appends to data and relies on onResume having cleared it first.
    override fun medicalPersonList(medicalPersonBean: BaseModel<List<MedicalPersonBean>>) {
        data.addAll(medicalPersonBean.data)
        adapter.notifyDataSetChanged()
    }

    override fun deletePerson(message: String) {
        showToast(message)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_medical_member
    }

}
