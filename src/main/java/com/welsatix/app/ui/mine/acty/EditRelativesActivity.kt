/*
 * Edits or removes one relative, passed in as a serialized ContentBean under "contentBean". The
 * title shows the relative's phone, and a field shows the relation; tapping the field lets the
 * presenter offer relation choices for that view. Saving sends relationId plus the shown relation
 * through setRelative. Removing asks for confirmation in a dialog, then calls deleteRelative. Both
 * presenter callbacks show the returned message and close the screen.
 */
package com.welsatix.app.ui.mine.acty

import android.view.View

import com.welsatix.app.R
import com.welsatix.app.bean.RelativeBean.ContentBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.mine.presenter.EditRelativesPresenter
import com.welsatix.app.ui.mine.view.EditRelativesView
import com.welsatix.app.widget.RxDialogSureCancel

import kotlinx.android.synthetic.main.activity_edit_relatives.*

class EditRelativesActivity : BaseActivity<EditRelativesPresenter>(), EditRelativesView {

    // A default instance is replaced in initData; the listeners read relationId from the
    // replacement.
    private var contentBean = ContentBean()
    override fun createPresenter(): EditRelativesPresenter = EditRelativesPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_relatives
    }

    override fun initData() {
        // The caller must put a ContentBean under "contentBean"; a missing extra makes this
        // non-null cast throw.
        contentBean = intent.getSerializableExtra("contentBean") as ContentBean
        mytitle.text = contentBean.phone
        // The search view serves here as the save button.
        search.text = "保存"
        relation.text = contentBean.relation
        setListener()
    }

    private fun setListener() {
        search.setOnClickListener {
            // Sends "id" as relationId and "relation" as whatever the relation view shows when
            // save is tapped.
            val map = HashMap<String, String>()
            val id = contentBean.relationId
            map["id"] = id
            map["relation"] = relation.text.toString()
            mPresenter.setRelative(map)
        }
        back.setOnClickListener { onBackPressed() }
        relation.setOnClickListener {
            val v = relation
            // The presenter gets the relation TextView itself along with this activity.
            mPresenter.getRelationData(this@EditRelativesActivity,v)
        }
        remove_relatives.setOnClickListener {
            val rxDialogSureCancel = RxDialogSureCancel(this)
            rxDialogSureCancel.scroll.visibility = View.VISIBLE
            rxDialogSureCancel.titleView.text = "确定移除此亲友"
            rxDialogSureCancel.contentView.visibility = View.GONE
            rxDialogSureCancel.titleView.visibility = View.VISIBLE
            rxDialogSureCancel.sureView.text = "确认"
            rxDialogSureCancel.cancelView.text = "取消"
            // The dialog closes before the delete request goes out; the cancel button only closes
            // it.
            rxDialogSureCancel.sureView.setOnClickListener {
                rxDialogSureCancel.cancel()
                val id = contentBean.relationId
                mPresenter.deleteRelative(id)
            }
            rxDialogSureCancel.cancelView.setOnClickListener { rxDialogSureCancel.cancel() }
            rxDialogSureCancel.show()
        }
    }

    override fun setRelation(relation: String) {

    }

    // After a delete, the screen shows the message and closes.
    override fun deleteRelative(message: String) {
        showToast(message)
        onBackPressed()
    }

    // A save likewise shows the message and closes the screen.
    override fun setRelative(message: String) {
        showToast(message)
        onBackPressed()
    }

}
