/*
 * Lists maintenance records for one port, keyed by an id received over the LiveEventBus "id"
 * channel. initData subscribes to that channel, sets up the list and registers the click handlers.
 * Loading happens in onResume only once an id is known, so returning from the add or detail screen
 * reloads the list. The presenter answers through implantedManualRecord, which appends the results
 * to the list the adapter shows.
 */
package com.welsatix.app.ui.upperArmPort.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.ImplantedManualRecordBean
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.upperArmPort.acty.AddPortMaintenanceRecordsActivity
import com.welsatix.app.ui.upperArmPort.acty.PortMaintenanceRecordsActivity
import com.welsatix.app.ui.upperArmPort.adapter.PortMaintenanceRecordsAdapter
import com.welsatix.app.ui.upperArmPort.presenter.PortMaintenanceRecordsPresenter
import com.welsatix.app.ui.upperArmPort.view.PortMaintenanceRecordsView
import com.welsatix.app.widget.RecyclerViewDivider
import java.io.Serializable

class PortMaintenanceRecordsFragment : BaseFragment<PortMaintenanceRecordsPresenter>() ,PortMaintenanceRecordsView{
    private lateinit var adapter : PortMaintenanceRecordsAdapter


    override fun createPresenter(): PortMaintenanceRecordsPresenter {
        return  PortMaintenanceRecordsPresenter(this)
    }

    override fun getLayoutId(): Int {
        return  R.layout.fragment_port_maintenance_records
    }

    override fun initToolbar(savedInstanceState: Bundle?) {

    }




    override fun initData() {
        // The observer is tied to this fragment's lifecycle and only stores the id. The records
        // are fetched on the next onResume, not here.
        LiveEventBus
            .get("id", String::class.java)
            .observe(this, Observer { it ->
                id_2 = it
            })

        requireView().findViewById<RecyclerView>(R.id.mRecycler).addItemDecoration(RecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL, 0, R.color.navigation_bar_color))
        adapter =  PortMaintenanceRecordsAdapter(R.layout.list_item_record, data)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.mRecycler).layoutManager = linearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.mRecycler).adapter = adapter
        initListener()
    }
    private  var data :ArrayList<ImplantedManualRecordBean> = ArrayList()
    /**
     * An empty string means no id has arrived yet, and onResume skips loading while it stays
     * empty.
     */
    private var id_2: String = ""

    private fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.floatbutton).setOnClickListener(){
            startActivity(AddPortMaintenanceRecordsActivity::class.java)
        }
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val bean = adapter.getItem(position) as ImplantedManualRecordBean
                val bundle = Bundle()
                // The detail screen receives the row position, the current port id and the record
                // object itself.
                bundle.putInt("index",position)
                bundle.putString("id",id_2)
                bundle.putSerializable("bean", bean as Serializable)
                startActivity(PortMaintenanceRecordsActivity::class.java,bundle)
            }

        })


    }

    override fun onFirstLoad() {
        
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        if(id_2!=null&&id_2 != "")
        {
            // Clearing before each request stops a resume, such as coming back from the add
            // screen, from showing the records twice.
            data.clear()
            mPresenter.implantedManualRecord(id_2)
        }
    }

    override fun implantedManualRecord(bean: BaseModel<List<ImplantedManualRecordBean>>) {
        // The data is appended without clearing, so it relies on the clear done in onResume just
        // before the request.
        data.addAll(bean.data)
        adapter.notifyDataSetChanged()
    }
}
