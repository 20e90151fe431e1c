/*
 * Creates a new invoice header or edits an existing one, then sends the form to InvoicePresenter
 * as a string map. initData reads the "type" extra. For "edit" it fills the form from a serialized
 * InvoiceBean; otherwise the add-mode defaults stay. Two fixed option lists pair a display label
 * with the code that is sent. The picker callbacks update both, and the save click reads the codes
 * together with the form fields. When the presenter reports success through setInvoice or
 * addInvoice, the screen shows a toast and closes; the other view callbacks do nothing here.
 */
package com.welsatix.app.ui.shop.acty

import android.text.Editable
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.welsatix.app.R
import com.welsatix.app.bean.InvoiceBean
import com.welsatix.app.bean.TypeBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.presenter.InvoicePresenter
import com.welsatix.app.ui.shop.view.InvoiceView

import java.util.ArrayList

/**
 * 编辑发票
 */
class EditInvoiceActivity : BaseActivity<InvoicePresenter>(),InvoiceView {

    /**
     * Pickers are null until their field is first tapped, and a new one is built on every tap.
     */
    private var invoiceTitleTypeOptions: OptionsPickerView<Any>? = null
    private var invoiceTypeOptions: OptionsPickerView<Any>? = null
    private var invoiceBean = InvoiceBean()
    /**
     * Title-type code sent to the presenter: PERSONAL in add mode, the bean's value in edit mode,
     * then whatever the picker last selected.
     */
    private var invoiceTitleTypeStr = "PERSONAL"
    private var invoiceTypeStr = "VAT_NORMAL"
    /**
     * key is the label the picker shows and value is the code sent; the position in this list
     * equals the picker's option index.
     */
    private var invoiceTitleTypeList = ArrayList<TypeBean>()
    private var invoiceTitleTypeBean = TypeBean()
    /**
     * Scratch list of labels handed to the picker; it is cleared before each rebuild so labels
     * from earlier taps do not pile up.
     */
    private var invoiceTitleTypeKeyList = ArrayList<String>()
    private var invoiceTypeList = ArrayList<TypeBean>()
    private var invoiceTypeBean = TypeBean()
    private var invoiceTypeKeyList = ArrayList<String>()
    /**
     * Any value other than "edit" is handled as add mode, both when filling the form and when
     * saving.
     */
    private var type = "add"

    override fun createPresenter(): InvoicePresenter {
        return InvoicePresenter(this)
    }

    /**
     * The option lists are built here before setListener runs, so a picker always has entries to
     * show.
     */
    override fun initData() {
        findViewById<TextView>(R.id.search).text = "保存"
        getInvoiceTitleTypeData()
        getInvoiceTypeData()
        // The non-null assertion throws if the launching intent has no "type" extra.
        type = intent.getStringExtra("type")!!
        if (type == "edit") {
            // In edit mode the intent must carry an InvoiceBean under "invoiceBean", or this cast
            // fails.
            invoiceBean = intent.getSerializableExtra("invoiceBean") as InvoiceBean
            invoiceTitleTypeStr = invoiceBean.invoiceTitleType
            invoiceTypeStr = invoiceBean.invoiceType
            findViewById<CheckBox>(R.id.setDefaultCk).isChecked = invoiceBean.isDefaultTitle
            findViewById<EditText>(R.id.invoiceName).text = Editable.Factory.getInstance().newEditable(invoiceBean.invoiceName)
            // Any title type other than PERSONAL gets the second label and shows the tax-number
            // row.
            if (invoiceBean.invoiceTitleType == "PERSONAL") {
                findViewById<TextView>(R.id.invoiceTitleType).text = "个人"
                findViewById<LinearLayout>(R.id.taxNumLay).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.invoiceTitleType).text = "单位"
                findViewById<LinearLayout>(R.id.taxNumLay).visibility = View.VISIBLE
            }
            // If the bean's invoice type matches neither code, the label keeps its layout text,
            // but invoiceTypeStr still holds and sends the bean's value.
            if (invoiceBean.invoiceType == "VAT_NORMAL") {
                findViewById<TextView>(R.id.invoiceType).text = "增值税普通发票"
            }
            if (invoiceBean.invoiceType == "VAT_SPECIAL") {
                findViewById<TextView>(R.id.invoiceType).text = "增值税专用发票"
            }
            findViewById<EditText>(R.id.taxNum).text = Editable.Factory.getInstance().newEditable(invoiceBean.taxNum)
            findViewById<TextView>(R.id.mytitle).text = "编辑发票"
        } else {
            findViewById<TextView>(R.id.mytitle).text = "新增发票"
        }
        setListener()
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        // Only edit mode adds the bean's id to the map. The tax-field text is sent in both
        // branches, whatever the title type, so a personal header sends whatever the hidden tax
        // field contains.
        findViewById<TextView>(R.id.search).setOnClickListener {
            if (type == "edit") {
                // The checkbox state is sent as the string "true" or "false".
                val map = hashMapOf("defaultTitle" to findViewById<CheckBox>(R.id.setDefaultCk).isChecked.toString(),
                        "id" to invoiceBean.id,
                        "invoiceName" to findViewById<EditText>(R.id.invoiceName).text.toString(),
                        "invoiceTitleType" to invoiceTitleTypeStr,
                        "invoiceType" to invoiceTypeStr)
                if (invoiceTitleTypeStr == "GROUP") {
                    map["taxNum"] = findViewById<EditText>(R.id.taxNum).text.toString()
                    mPresenter.setInvoice(map)
                } else {
                    map["taxNum"] = findViewById<EditText>(R.id.taxNum).text.toString()
                    mPresenter.setInvoice(map)
                }
            } else {
                val map = hashMapOf("defaultTitle" to findViewById<CheckBox>(R.id.setDefaultCk).isChecked.toString(),
                        "invoiceName" to findViewById<EditText>(R.id.invoiceName).text.toString(),
                        "invoiceTitleType" to invoiceTitleTypeStr,
                        "invoiceType" to invoiceTypeStr)
                if (invoiceTitleTypeStr == "GROUP") {
                    map["taxNum"] = findViewById<EditText>(R.id.taxNum).text.toString()
                    mPresenter.addInvoice(map)
                } else {
                    map["taxNum"] = findViewById<EditText>(R.id.taxNum).text.toString()
                    mPresenter.addInvoice(map)
                }
            }

        }
        // The title-type and invoice-type labels open their pickers. The code fields change only
        // when a choice is confirmed.
        findViewById<TextView>(R.id.invoiceTitleType).setOnClickListener {
            initInvoiceTitleTypeOptionsPicker()
        }
        findViewById<TextView>(R.id.invoiceType).setOnClickListener {
            initInvoiceTypeOptionsPicker()
        }
    }

    /**
     * Replaces the list each time it runs. invoiceTitleTypeBean is reused only as a temporary
     * while the entries are added.
     */
    private fun getInvoiceTitleTypeData() {
        invoiceTitleTypeList = ArrayList()
        invoiceTitleTypeBean = TypeBean()
        invoiceTitleTypeBean.key = "个人"
        invoiceTitleTypeBean.value = "PERSONAL"
        invoiceTitleTypeList.add(invoiceTitleTypeBean)
        invoiceTitleTypeBean = TypeBean()
        invoiceTitleTypeBean.key = "单位"
        invoiceTitleTypeBean.value = "GROUP"
        invoiceTitleTypeList.add(invoiceTitleTypeBean)
    }

    private fun getInvoiceTypeData() {
        invoiceTypeList = ArrayList()
        invoiceTypeBean = TypeBean()
        invoiceTypeBean.key = "增值税普通发票"
        invoiceTypeBean.value = "VAT_NORMAL"
        invoiceTypeList.add(invoiceTypeBean)
        invoiceTypeBean = TypeBean()
        invoiceTypeBean.key = "增值税专用发票"
        invoiceTypeBean.value = "VAT_SPECIAL"
        invoiceTypeList.add(invoiceTypeBean)
    }

    /**
     * 不联动的多级选项
     */
    private fun initInvoiceTitleTypeOptionsPicker() {//条件选择器初始化
        //条件选择器
        invoiceTitleTypeKeyList.clear()
        // options1 indexes invoiceTitleTypeList. For example, confirming index 1 shows the second
        // label, sets the code to GROUP and makes the tax-number row visible.
        invoiceTitleTypeOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            findViewById<TextView>(R.id.invoiceTitleType).text = invoiceTitleTypeList[options1].key
            invoiceTitleTypeStr = invoiceTitleTypeList[options1].value
            if(invoiceTitleTypeStr == "PERSONAL") {
                findViewById<LinearLayout>(R.id.taxNumLay).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.taxNumLay).visibility = View.VISIBLE
            }
        }
                .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                    // Scrolling without confirming changes nothing.
                    override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {

                    }
                })
                .setItemVisibleCount(2) //设置屏幕显示的个数
                .build<Any>()
        // Labels are copied in list order, so the index the picker returns points back to the same
        // TypeBean.
        val size = invoiceTitleTypeList.size
        for (i in 0 until size)
        {
            invoiceTitleTypeKeyList.add(invoiceTitleTypeList[i].key)
        }
        // The label list is passed as MutableList<Any> to fit the picker's Any type; its items
        // stay strings.
        invoiceTitleTypeOptions!!.setPicker(invoiceTitleTypeKeyList as MutableList<Any>)//一级选择器
        // The picker always opens on the first option, not on the current selection.
        invoiceTitleTypeOptions!!.setSelectOptions(0)
        invoiceTitleTypeOptions!!.show()
    }

    /**
     * 不联动的多级选项
     */
    private fun initInvoiceTypeOptionsPicker() {//条件选择器初始化
        //条件选择器
        invoiceTypeKeyList.clear()
        // Same index mapping as the title-type picker, but the tax-number row is left as it is.
        invoiceTypeOptions = OptionsPickerBuilder(this) { options1, _, _, _ ->
            findViewById<TextView>(R.id.invoiceType).text = invoiceTypeList[options1].key
            invoiceTypeStr = invoiceTypeList[options1].value
        }
                .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                    override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {

                    }
                })
                .setItemVisibleCount(2) //设置屏幕显示的个数
                .build<Any>()
        val size = invoiceTypeList.size
        for (i in 0 until size)
        {
            invoiceTypeKeyList.add(invoiceTypeList[i].key)
        }
        // Single-level picker that lists the two invoice-type labels in list order.
        invoiceTypeOptions!!.setPicker(invoiceTypeKeyList as MutableList<Any>)//一级选择器
        // It also opens on the first option every time.
        invoiceTypeOptions!!.setSelectOptions(0)
        invoiceTypeOptions!!.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_invoice
    }

    /**
     * The search, default and delete callbacks belong to InvoiceView and have no use on this
     * screen.
     */
    override fun searchInvoice(invoiceBean: BaseModel<List<InvoiceBean>>) {}

    /**
     * After a successful edit, the presenter's message is shown and the activity closes, returning
     * to the screen that opened it.
     */
    override fun setInvoice(message: String) {
        showToast(message)
        finish()
    }

    override fun defaultInvoice(message: String) {}

    /**
     * A successful add is handled the same way: toast, then finish.
     */
    override fun addInvoice(message: String) {
        showToast(message)
        finish()
    }

    override fun deleteInvoice(message: String) {}

    /**
     * Choosing an invoice for an order does not happen on this screen.
     */
    override fun setInvoiceForOrder(message: String) {}

}
