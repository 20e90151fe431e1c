/*
 * Lets the user create or edit a medication reminder, then save or delete it through
 * AddMedicationReminderPresenter. The "flag" extra sets the mode once in initData: "add" hides the
 * delete button, and "edit" fills the form from a passed MedicationReminderBean. The time comes
 * back from AddUserMedicalTimeActivity through onActivityResult, the repeat rule arrives over
 * LiveEventBus, and the unit is chosen from a fixed list. setParams gathers these values into the
 * request map, and each presenter callback shows its message and leaves the screen.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.AddRepeatTypeData
import com.welsatix.app.bean.MedicationReminderBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.mine.presenter.AddMedicationReminderPresenter
import com.welsatix.app.ui.mine.view.AddMedicationReminderView
import com.welsatix.app.widget.RxDialogSureCancel

import kotlinx.android.synthetic.main.activity_add_meadicatin_reminder.*

class AddMeadicatinReminderActivity : BaseActivity<AddMedicationReminderPresenter>(), AddMedicationReminderView {
    // Raw time value that is sent to the server, while the time view shows it with a prefix, so
    // the two must be kept in step.
    var timeStr = ""
    // Current repeat rule, whose four fields go straight into setParams; it is replaced whenever a
    // rule arrives on the event bus.
    var addRepeatTypeData = AddRepeatTypeData()
    var unitData = ArrayList<String>()
    var medicationReminderBean = MedicationReminderBean()
    // Mode, either "add" or "edit"; any other value makes both save and the edit prefill do
    // nothing.
    var flag = ""
    override fun initData() {
        back.setOnClickListener { onBackPressed() }
        // A missing extra becomes the string "null" through toString, so neither mode branch
        // matches.
        flag=intent.getStringExtra("flag").toString()
        search.text = "保存"
        search.setOnClickListener {
            // Repeat and time are only filled by other screens, so saving is blocked until both
            // have been set and the three typed fields are non-empty.
            if(repeat.text.toString()==""||measure.text.toString()==""||name.text.toString()=="" ||
                    unit.text.toString()==""||time.text.toString()==""){
                showError("数据填写不全")
            }else{
                if(flag=="add"){
                    mPresenter.addMedication(setParams())
                }else if(flag=="edit"){
                    mPresenter.setMedication(setParams())
                }
            }
        }
        // Bound to this activity's lifecycle; each posted rule replaces addRepeatTypeData and
        // rewrites the summary, and an unknown repeatType keeps the old text but still stores the
        // new data.
        LiveEventBus.get("AddRepeatTypeData2",AddRepeatTypeData::class.java)
            .observe(this, Observer<AddRepeatTypeData> {
                addRepeatTypeData=it
                when (it.repeatType) {
                    "INTERVAL" -> {
                        repeat.text = "间隔提醒" +
                                " 每隔" + it.range + "天提醒" + " 开始时间：" + it.startDay +
                                " 结束时间：" + it.endDay
                    }
                    "DAY" -> {
                        // For DAY the range is appended right after endDay with no separator,
                        // followed by a trailing space.
                        repeat.text = "每天提醒" + " 开始时间：" + it.startDay +
                                " 结束时间：" + it.endDay + it.range +
                                " "
                    }
                    "WEEK" -> {
                        repeat.text = "每周提醒" + " " +
                                it.range.replace(","," ") +
                                " 开始时间：" + it.startDay +
                                " 结束时间：" + it.endDay
                    }
                }
            })

        timesetting.setOnClickListener {
            val bundle=Bundle()
            // Passes the current time so the picker screen can start from it.
            bundle.putString("time",timeStr)
            // Request code 1; onActivityResult tests resultCode == 1, not the request code.
            startActivityForResult(AddUserMedicalTimeActivity::class.java,bundle,1)
        }
        repeatsetting.setOnClickListener {
            val bundle=Bundle()
            // The current rule is passed so it can be edited; the new rule comes back over the
            // event bus, not as an activity result.
            bundle.putSerializable("addRepeatTypeData",addRepeatTypeData)
            startActivity(
                RepeatTypeActivity::class.java,bundle
            )
        }
        unit.setOnClickListener {
            setUpUnitData()
        }
        if(flag=="add"){
            this.delete.visibility= View.GONE
        }else if(flag=="edit"){
            this.delete.visibility= View.VISIBLE
            // An edit caller must supply this extra; the cast fails if it is absent or of another
            // type.
            medicationReminderBean= intent.getSerializableExtra("medicationReminderBean") as MedicationReminderBean
            name.text = Editable.Factory.getInstance().newEditable(medicationReminderBean.name)
            time.text=medicationReminderBean.time
            when(medicationReminderBean.repeatType){
                "INTERVAL" -> {
                    repeat.text = "间隔提醒" +
                            " 每隔" +medicationReminderBean.range + "天提醒" + " 开始时间：" + medicationReminderBean.startDay +
                            " 结束时间：" + medicationReminderBean.endDay
                }
                "DAY" -> {
                    repeat.text =  "每天提醒" + " 开始时间：" + medicationReminderBean.startDay +
                            " 结束时间：" + medicationReminderBean.endDay + medicationReminderBean.range +
                            " "
                }
                "WEEK" -> {
                    repeat.text = "每周提醒" + " " +
                            medicationReminderBean.range.replace(","," ") +
                            " 开始时间：" + medicationReminderBean.startDay +
                            " 结束时间：" + medicationReminderBean.endDay
                }
            }
            unit.text=medicationReminderBean.unit
            measure.text = Editable.Factory.getInstance().newEditable(medicationReminderBean.measure)
            // Copying the stored values into timeStr and addRepeatTypeData lets a save send the
            // existing time and repeat rule even when the user never reopens those screens.
            timeStr=medicationReminderBean.time
            addRepeatTypeData.range=medicationReminderBean.range
            addRepeatTypeData.repeatType=medicationReminderBean.repeatType
            addRepeatTypeData.endDay=medicationReminderBean.endDay
            addRepeatTypeData.startDay=medicationReminderBean.startDay
        }
        delete.setOnClickListener {
            val dialog = RxDialogSureCancel(this)
            dialog.scroll.visibility = View.VISIBLE
            dialog.titleView.text = "确认删除"
            dialog.contentView.visibility=View.GONE
            dialog.titleView.visibility = View.VISIBLE
            dialog.sureView.text = "确认"
            dialog.cancelView.text = "取消"
            // The dialog is closed before the delete request; the outcome arrives in
            // deleteMedicationReminder.
            dialog.sureView.setOnClickListener {
                dialog.cancel()
                val id=medicationReminderBean.id
                mPresenter.deleteMedication(id)
            }
            dialog.cancelView.setOnClickListener { dialog.cancel() }
            dialog.show()
        }
    }

    private fun initUnitOptionsPicker() { // 条件选择器初始化

        // Only the first level is used, so options1 indexes unitData directly.
        val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this@AddMeadicatinReminderActivity) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            unit.text=unitData[options1]
        }
            .setOptionsSelectChangeListener { options1, options2, options3 ->  }
            .setItemVisibleCount(3) //设置显示行数
            .build()

        pvOptions.setPicker(unitData)//一级选择器
        // The picker always opens on the first unit, not on the one currently shown.
        pvOptions.setSelectOptions(0)
        pvOptions.show()
    }

    private fun setUpUnitData() {
        // The list is rebuilt on every tap, so it never collects duplicates.
        unitData=ArrayList()
        unitData.add("毫克㎎")
        unitData.add("毫升ml")
        unitData.add("微克μg")
        unitData.add("克g")
        unitData.add("片")
        unitData.add("支")
        unitData.add("粒")
        unitData.add("包")
        unitData.add("瓶")
        initUnitOptionsPicker()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode==1&&data!=null){
            timeStr=data.getStringExtra("time").toString()
            // An empty result clears the field, and the save check then rejects the form.
            if(timeStr.isNotEmpty()){
                time.text= "固定时间提醒$timeStr"
            }else{
                time.text=""
            }
        }
    }

    // Builds the map sent for both add and edit; only edit adds the id, and that id must be
    // non-null or the !! throws.
    private fun setParams():HashMap<String,String>{
        val params = HashMap<String, String>()
        if(flag=="edit"){
            params["id"]=medicationReminderBean.id!!
        }
        params["endDay"]=addRepeatTypeData.endDay
        params["measure"]=measure.text.toString()
        params["name"]=name.text.toString()
        params["range"]=addRepeatTypeData.range
        params["repeatType"]=addRepeatTypeData.repeatType
        params["startDay"]=addRepeatTypeData.startDay
        // Sends timeStr rather than the time view, so the display prefix is not included.
        params["time"]=timeStr
        params["unit"]=unit.text.toString()
        return params
    }

    // Add, delete and edit all end the same way: show the server message and go back.
    override fun addMedicationReminder(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun deleteMedicationReminder(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun setMedicationReminder(message: String) {
        showToast(message)
        onBackPressed()
    }

    override fun createPresenter(): AddMedicationReminderPresenter {
        // The presenter receives this activity as its view, which is how the three callbacks above
        // are reached.
        return AddMedicationReminderPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_meadicatin_reminder
    }
}
