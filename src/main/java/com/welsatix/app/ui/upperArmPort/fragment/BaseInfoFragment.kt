/*
 * Displays one implant record loaded through BaseInfoPresenter. initData asks for consent first if
 * needed, then requests the record. The presenter answers through implantedManualInfo, which fills
 * the text fields, ticks the checkbox matching each coded field and loads two images with Glide.
 * The two image URLs are kept in fields so the listeners from initListener can open them in
 * ViewPagerActivity. The record's id is also posted on the LiveEventBus "id" channel.
 */
package com.welsatix.app.ui.upperArmPort.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.ImplantedManualInfo
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.ViewPagerActivity
import com.welsatix.app.ui.upperArmPort.presenter.BaseInfoPresenter
import com.welsatix.app.ui.upperArmPort.view.BaseInfoView
import com.welsatix.app.widget.dialog.UpperArmPortDialog

class BaseInfoFragment : BaseFragment<BaseInfoPresenter>(), BaseInfoView {
    /**
     * Image URLs from the last received record, read by the click listeners in initListener. They
     * keep their initial value until implantedManualInfo has run.
     */
    private var batchImg = ""
    private var implantedNameImg = ""

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun createPresenter(): BaseInfoPresenter {
        return BaseInfoPresenter(this)
    }

    /**
     * The record is requested only after consent. If App reports no permission status, a dialog
     * asks first. Confirming stores the status and then requests the record. Cancelling finishes
     * the host activity without any request.
     */
    override fun initData() {
        if (!App.getApp().getPermissionsStatus()) {
            val dialog = UpperArmPortDialog(mContext!!)
            dialog.setCallback(object : UpperArmPortDialog.Callback {
                override fun onConfirm() {
                    App.getApp().setPermissionsStatus(true)
                    mPresenter.implantedManualInfo()
                }

                override fun onCancle() {
                    activity!!.finish()
                }
            })
            dialog.show()
        } else {
            mPresenter.implantedManualInfo()
        }
        // Listeners are attached at once, whatever the dialog outcome. A tap before data arrives
        // opens the viewer with the field's initial value.
        initListener()
    }

    private fun initListener() {
        // Each image tap passes a one-element list and position 0, so the viewer opens on that
        // single image. The URL is read at tap time, so it always follows the latest record.
        requireView().findViewById<ImageView>(R.id.batchNo).setOnClickListener(View.OnClickListener {
            val list = ArrayList<String>()
            list.add(batchImg)
            val intent = Intent()
            intent.putStringArrayListExtra("img", list)
            intent.putExtra("imgPosition", 0)
            intent.setClass(mContext!!, ViewPagerActivity::class.java)
            mContext!!.startActivity(intent)
        })
        requireView().findViewById<ImageView>(R.id.placer).setOnClickListener(View.OnClickListener {
            val list = ArrayList<String>()
            list.add(implantedNameImg)
            val intent = Intent()
            intent.putStringArrayListExtra("img", list)
            intent.putExtra("imgPosition", 0)
            intent.setClass(mContext!!, ViewPagerActivity::class.java)
            mContext!!.startActivity(intent)
        })
    }


    override fun onFirstLoad() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_info
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Callback from BaseInfoPresenter. A response with no data or no id is ignored and leaves the
     * form unchanged.
     */
    override fun implantedManualInfo(implantedManualInfo: BaseModel<ImplantedManualInfo>) {
        if (implantedManualInfo.data != null && implantedManualInfo.data.id != null) {
            // Posts the record id on the "id" channel of LiveEventBus for any observer of that
            // channel.
            LiveEventBus.get("id", String::class.java).post(implantedManualInfo.data.id)
            requireView().findViewById<TextView>(R.id.name)
                .setText(implantedManualInfo.data.name.toString())
            requireView().findViewById<TextView>(R.id.sex)
                .setText(implantedManualInfo.data.sex.toString())
            // Height, weight and the two lengths below get a unit appended to the value's text;
            // for example, 170 shows as 170cm.
            requireView().findViewById<TextView>(R.id.height)
                .setText(implantedManualInfo.data.height.toString() + "cm")
            requireView().findViewById<TextView>(R.id.weight)
                .setText(implantedManualInfo.data.weight.toString() + "kg")
            requireView().findViewById<TextView>(R.id.diagnosis)
                .setText(implantedManualInfo.data.diagnosis.toString())

            // Keeps only the text before the first space, so a date and time separated by a space
            // shows just the date. A value without a space is shown whole.
            requireView().findViewById<TextView>(R.id.date).setText(
                implantedManualInfo.data.implantedDate.split(" ")[0].toString()
            )
            // One fixed brand name checks box 1. Any other value checks box 2 and puts the value
            // in its label; no brand checks neither.
            if (implantedManualInfo.data.brand == "林华") {
                requireView().findViewById<CheckBox>(R.id.brand_check1).setChecked(true)
            } else if (implantedManualInfo.data.brand != null) {
                requireView().findViewById<CheckBox>(R.id.brand_check2).setChecked(true)
                requireView().findViewById<CheckBox>(R.id.brand_check2).setText(implantedManualInfo.data.brand)
            }
            // The URL is stored for the batchNo click listener and also loaded into that same view
            // by Glide.
            batchImg = implantedManualInfo.data.batchNumber
            Glide.with(mContext).load(implantedManualInfo.data.batchNumber)
                .into(requireView().findViewById<ImageView>(R.id.batchNo))

            // Each known size string ticks one box, numbered opposite to the order of values:
            // 2.8/2.0 is box 1 and 1.1/0.7 is box 6. An unknown string ticks none. Here and in the
            // blocks below, boxes are only set checked and none is cleared first.
            if (implantedManualInfo.data.catheterStandard != null) {
                when (implantedManualInfo.data.catheterStandard) {
                    "2.0/1.3" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterStandard_check3)
                            .setChecked(true)
                    }
                    "2.4/1.5" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterStandard_check2)
                            .setChecked(true)
                    }
                    "2.8/2.0" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterStandard_check1)
                            .setChecked(true)
                    }
                    "1.1/0.7" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterStandard_check6)
                            .setChecked(true)
                    }
                    "1.6/0.9" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterStandard_check5)
                            .setChecked(true)
                    }
                    "1.8/1.2" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterStandard_check4)
                            .setChecked(true)
                    }
                }
            }
            // The three fixed type strings map to type_check3, type_check1 and type_check2 in the
            // order listed. Any other value ticks no box.
            if (implantedManualInfo.data.type != null) {
                when (implantedManualInfo.data.type) {
                    "液流孔" -> {
                        requireView().findViewById<CheckBox>(R.id.type_check3)
                            .setChecked(true)

                    }
                    "末端开口" -> {
                        requireView().findViewById<CheckBox>(R.id.type_check1)
                            .setChecked(true)

                    }
                    "裂隙阀门" -> {
                        requireView().findViewById<CheckBox>(R.id.type_check2)
                            .setChecked(true)

                    }
                }
            }

            // portModel codes "1" to "3" tick the box with the same number; other codes tick none.
            if (implantedManualInfo.data.portModel != null) {
                when (implantedManualInfo.data.portModel) {
                    "1" -> {
                        requireView().findViewById<CheckBox>(R.id.portModel_check1)
                            .setChecked(true)

                    }
                    "2" -> {
                        requireView().findViewById<CheckBox>(R.id.portModel_check2)
                            .setChecked(true)
                    }
                    "3" -> {
                        requireView().findViewById<CheckBox>(R.id.portModel_check3)
                            .setChecked(true)
                    }
                }
            }

            // The nine fixed site names map to boxes 1 to 9. Any other non-null value ticks box 10
            // and becomes its label, the same free-text fallback used for brand.
            if (implantedManualInfo.data.catheterPlacement != null) {
                when (implantedManualInfo.data.catheterPlacement) {
                    "腋静脉" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check1)
                            .setChecked(true)

                    }
                    "锁骨下静脉" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check2)
                            .setChecked(true)
                    }
                    "颈内静脉" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check3)
                            .setChecked(true)
                    }
                    "股静脉" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check4)
                            .setChecked(true)
                    }
                    "颈外静脉" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check5)
                            .setChecked(true)
                    }
                    "贵要静脉" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check6)
                            .setChecked(true)
                    }
                    "肱静脉" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check7)
                            .setChecked(true)
                    }
                    "动脉" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check8)
                            .setChecked(true)
                    }
                    "腹腔" -> {
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check9)
                            .setChecked(true)
                    }
                    else -> {
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check10)
                            .setChecked(true)
                        requireView().findViewById<CheckBox>(R.id.catheterPlacement_check10)
                            .setText(implantedManualInfo.data.catheterPlacement)
                    }
                }
            } else {
                // With no value, box 10 is unchecked and given null text, which a TextView shows
                // as empty.
                requireView().findViewById<CheckBox>(R.id.catheterPlacement_check10)
                    .setChecked(false)
                requireView().findViewById<CheckBox>(R.id.catheterPlacement_check10)
                    .setText(implantedManualInfo.data.catheterPlacement)
            }
            // portPlacement and catheterTopLength are shown as plain text without a unit.
            requireView().findViewById<TextView>(R.id.gAddress)
                .setText(implantedManualInfo.data.portPlacement.toString())
            requireView().findViewById<TextView>(R.id.allLength)
                .setText(implantedManualInfo.data.catheterImplantedLength.toString() + "cm")
            requireView().findViewById<TextView>(R.id.length)
                .setText(implantedManualInfo.data.tunnelLength.toString() + "cm")
            requireView().findViewById<TextView>(R.id.jAddress)
                .setText(implantedManualInfo.data.catheterTopLength.toString())
            // Same pattern as the batch image: the URL is loaded into placer and kept for its
            // click listener.
            Glide.with(mContext).load(implantedManualInfo.data.implantedName)
                .into(requireView().findViewById<ImageView>(R.id.placer))
            implantedNameImg = implantedManualInfo.data.implantedName
            requireView().findViewById<TextView>(R.id.remark)
                .setText(implantedManualInfo.data.remark.toString())
        }
    }
}
