/*
 * Shows the current user's invite code and, on share, opens a PopDialog built from the share_img
 * layout. Its two share buttons pass an image of the rl_image view from FileUtil.viewShot2 to
 * ShareFUtil.sharePicture. The save button uses FileUtil.viewShot instead, and the cancel button
 * closes the dialog.
 */
package com.welsatix.app.ui.mine.acty

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.util.FileUtil
import com.welsatix.app.util.PopDialog
import com.welsatix.app.util.ShareFUtil
import com.luck.picture.lib.tools.ToastUtils
import kotlinx.android.synthetic.main.activity_invite_fans.*

/**
 * 类说明：   邀请粉丝
 */
class InviteFansActivity : BaseActivity<SciencePresenter>(), ScienceView {

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_invite_fans
    }

    override fun initData() {
        mytitle.text = "邀请粉丝"
        code.text = App.getApp().userInfor.inviteCode
        initListener()
    }

    private fun initListener() {
        back.setOnClickListener {
            onBackPressed()
        }
        // Each tap inflates a new view and dialog and attaches new listeners, so nothing is kept
        // between taps.
        share.setOnClickListener {
            val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val shareView: View = layoutInflater.inflate(R.layout.share_img, null)
            val shareDialog = PopDialog(this, shareView, true, true)

            shareDialog.show()

            shareView.findViewById<TextView>(R.id.wechatFriend).setOnClickListener {
                // The two share buttons differ only in the first argument, 0 or 1; the image is
                // captured again on every tap.
                ShareFUtil.sharePicture(0,FileUtil.viewShot2(mContext, rl_image,Constants.qrcodeName),mContext)
            }

            shareView.findViewById<TextView>(R.id.wechatMoments).setOnClickListener {
                ShareFUtil.sharePicture(1,FileUtil.viewShot2(mContext, rl_image,Constants.qrcodeName),mContext)
            }
            shareView.findViewById<TextView>(R.id.bt_save).setOnClickListener {
                // The saved toast appears only when viewShot returns something other than an empty
                // string.
                if (FileUtil.viewShot(mContext, rl_image,Constants.qrcodeName) != ""){
                    ToastUtils.s(mContext, "图片已保存至相册")

                }
            }
            shareView.findViewById<TextView>(R.id.tv_cancel_share).setOnClickListener {
                shareDialog.dismiss()
            }
        }
    }

}
