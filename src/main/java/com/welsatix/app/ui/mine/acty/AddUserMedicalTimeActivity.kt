/*
 * Edits a list of time strings that arrives in the "time" extra as comma-separated text, and
 * returns the edited list the same way. initData fills data and builds pvTime, and
 * MedicalTimeAdapter shows data. Tapping a row removes that entry, while the footer's add_time row
 * opens the picker, which appends the picked time. initView must run before initData, since
 * initData notifies the adapter; the footer click needs pvTime, which initData builds.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.welsatix.app.R
import com.welsatix.app.dfu.BaseActivity
import com.welsatix.app.ui.mine.adapter.MedicalTimeAdapter
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.RecyclerViewDivider
import kotlinx.android.synthetic.main.activity_add_user_medical_time.*

class AddUserMedicalTimeActivity : BaseActivity() {
    private var data: ArrayList<String> = ArrayList()
    private lateinit var adapter: MedicalTimeAdapter
    private var pvTime: TimePickerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_user_medical_time)
        initView()
        initData()
    }

    private fun initView() {
        back.setOnClickListener { onBackPressed() }
        search.text = "保存"
        search.setOnClickListener {
            // Joins entries with commas and adds no separator before the first. For example,
            // ["08:00", "12:30"] becomes "08:00,12:30", and an empty list gives "".
            var time = StringBuilder()
            for (item in data) {
                if (time.isNotEmpty()) {
                    time.append(",")
                }
                time.append(item)
            }
            val intent = Intent()
            val bundle = Bundle()
            // Uses the same "time" key that initData reads, stored as a String.
            bundle.putSerializable("time", time.toString())
            intent.putExtras(bundle)
            // The result code is the literal 1, not RESULT_OK.
            setResult(1, intent)
            finish()
        }

        xListView!!.addItemDecoration(RecyclerViewDivider(this, LinearLayoutManager.VERTICAL, 20, R.color.navigation_bar_color))
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        xListView!!.layoutManager = linearLayoutManager
        adapter = MedicalTimeAdapter(R.layout.item_recycler_time, data)
        // Inflated with no parent and added as a footer; initHead wires its add_time row.
        val inflate = layoutInflater.inflate(R.layout.item_recycler_footer, null)
        adapter.addFooterView(inflate)
        initHead(inflate)
        xListView!!.adapter = adapter
        // Removes the entry at position i, then redraws the whole list.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            run {
                data.removeAt(i)
                baseQuickAdapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun initData() {
        // The extra is required: if it is absent, the !! throws.
        val time = intent.getStringExtra("time")!!
        if (time.isNotEmpty()) {
            // A string with no commas is added whole. "a,b" gives two entries, "a,,b" gives three
            // including an empty one, and "" adds nothing.
            if (time.contains(",")) {
                val itemTime = time.split(",")
                for (i in itemTime.indices) {
                    data.add(itemTime[i])
                    adapter.notifyDataSetChanged()
                }
            } else {
                data.add(time)
                adapter.notifyDataSetChanged()
            }
        }
        //时间选择器
        pvTime = TimePickerBuilder(this) { date, _ ->
            //选中事件回调
            val time = Utils.getTime(date).substring(0, 5)
            // Keeps only the first five characters of Utils.getTime. A time already in the list is
            // not added again.
            if (!data.contains(time)) {
                data.add(time)
                adapter.notifyDataSetChanged()
            }
        }
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setType(booleanArrayOf(false, false, false, true, true, false))
                .build()
    }

    private fun initHead(view: View) {
        // pvTime is built in initData, which runs right after initView, so it is set before any
        // click can arrive.
        view.findViewById<LinearLayout>(R.id.add_time).setOnClickListener { pvTime!!.show() }
    }
}
