/*
 * Lets the user write a review for one order item, with text, a star score, an anonymous switch
 * and up to 3 images. Picking images in onActivityResult clears the shared Constants.uploadImgList
 * and asks the presenter for an upload policy. getPolicy then starts one upload per image held in
 * imagesList. Submit sends whatever Constants.uploadImgList holds at that moment, joined into
 * pictureList. A successful addComment clears that shared list, posts true on the
 * Constants.commentSuccess bus and closes the screen.
 */
package com.welsatix.app.ui.shop.acty

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.donkingliang.imageselector.utils.ImageSelector
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.bean.CommentBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.shop.adapter.ImageAdapter
import com.welsatix.app.ui.shop.presenter.CommentPresenter
import com.welsatix.app.ui.shop.view.CommentView
import com.welsatix.app.util.RetrofitUtil
import com.suke.widget.SwitchButton

class GoodsCommentActivity : BaseActivity<CommentPresenter>(), CommentView {

    /**
     * Android calls onResume after onActivityResult, so the grid is rebuilt here with the newest
     * imagesList, three columns wide.
     */
    override fun onResume() {
        super.onResume()
        findViewById<RecyclerView>(R.id.rvImage).layoutManager = GridLayoutManager(this, 3)
        mAdapter = ImageAdapter(this, 0)
        findViewById<RecyclerView>(R.id.rvImage).adapter = mAdapter
        mAdapter.refresh(imagesList)
        // uploadImgList is empty until the upload policy answers, so the same index is removed
        // there only when it exists.
        mAdapter.setOnItemDeleteClickListener { position ->
            imagesList.removeAt(position)
            if (position < Constants.uploadImgList.size) {
                Constants.uploadImgList.removeAt(position)
            }
            mAdapter.notifyDataSetChanged()
        }

        // Only a click at index imagesList.size, one past the last image, opens the selector: with
        // 2 images, position 2 opens it and positions 0 or 1 do nothing.
        mAdapter.setOnItemClickListener { position ->
            if (position == imagesList.size) {
                // The current images are passed as already selected, and at most 3 can be chosen
                // in total.
                ImageSelector.builder()
                    .useCamera(true)
                    .setSingle(false)
                    .setViewImage(true)
                    .setMaxSelectCount(3)
                    .setSelected(imagesList)
                    .start(this, REQUEST_CODE)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // uploadImgList lives in Constants and outlives this screen, so clearing it here keeps the
        // next review from sending this one's pictures.
        Constants.uploadImgList.clear()
    }

    override fun createPresenter(): CommentPresenter {
        return CommentPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_goods_comment
    }

    override fun initData() {
        findViewById<TextView>(R.id.mytitle).text = "评价"
        // The !! throws if the starting Intent has no "orderItemId" extra, so every caller must
        // supply it.
        orderItemId = intent.getStringExtra("orderItemId")!!
        setListener()
    }

    @SuppressLint("SetTextI18n")
    private fun setListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        findViewById<EditText>(R.id.content).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable) {
                // For example, 57 characters shows "57/100". Past 100 only a toast appears and the
                // text is not cut, so a longer text still reaches submit.
                findViewById<TextView>(R.id.idEditorDetailFontCount).text  = "${s.length}/100"
                if (s.length > 100) {
                    showToast("本次输入字数已达上限！")
                }
            }

        })

        // A rating that truncates to 0 is pushed back to 1, so the lowest score that can be sent
        // is 1. For example, 0.5 becomes 1.
        findViewById<SimpleRatingBar>(R.id.star_comments).setOnRatingBarChangeListener { _, _, _ ->
            if (findViewById<SimpleRatingBar>(R.id.star_comments).rating.toInt() == 0) {
                findViewById<SimpleRatingBar>(R.id.star_comments).rating = 1f
            }
        }

        findViewById<Button>(R.id.submit).setOnClickListener {
            val map = HashMap<String, String>()
            // The key pictureList is left out when nothing was uploaded. Otherwise ["a","b"]
            // becomes "a,b", with a comma only between items.
            if (Constants.uploadImgList.size > 0) {
                val strColumn = StringBuilder()

                Constants.uploadImgList.forEach { item ->
                    if (strColumn.isNotEmpty()) {
                        strColumn.append(",")
                    }
                    strColumn.append(item)
                }
                map["pictureList"] = strColumn.toString()
            }
            map["content"] = findViewById<EditText>(R.id.content).text.toString()
            map["orderItemId"] = orderItemId
            // The score is truncated, so 3.5 stars is sent as "3". The anonymous flag is sent as
            // "true" or "false".
            map["score"] = findViewById<SimpleRatingBar>(R.id.star_comments).rating.toInt().toString()
            map["anonymous"] = findViewById<SwitchButton>(R.id.anonymous).isChecked.toString()
            mPresenter.addComment(map)
        }
    }

    /**
     * Runs on success. The shared list is cleared before finish(), and onDestroy clears it again.
     */
    override fun addComment(message: String) {
        Constants.uploadImgList.clear()
        LiveEventBus.get(Constants.commentSuccess, Boolean::class.java).post(true)
        showToast(message)
        finish()
    }

    /**
     * The same code is passed to the selector and checked in onActivityResult.
     */
    private val REQUEST_CODE = 0x11
    private var imagesList: ArrayList<String> = arrayListOf()
    private lateinit var mAdapter: ImageAdapter
    private var orderItemId = ""

    override fun myCommentList(ossInfo: BaseModel<CommentBean>) {

    }

    /**
     * Every image in imagesList is uploaded again with this same policy, including ones sent by an
     * earlier pick. upLoadImage has an empty body here.
     */
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        for (i in 0 until imagesList.size) {
            //先上传图片
            mPresenter.upLoadImg(ossInfo.data.host, RetrofitUtil.toRequestOfFrom(ossInfo, imagesList[i]))
        }
    }

    override fun upLoadImage(data: String) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {

            //获取返回的图片列表
            val list = data.getStringArrayListExtra("select_result")
            //是否是来自于相机拍照的图片
            val isSelect = data.getBooleanExtra("is_camera_image", false)
            // A camera shot is appended to the existing images. A gallery result already includes
            // the preselected images, so it replaces the list: 2 images plus a camera shot gives
            // 3.
            if (isSelect) {
                imagesList.addAll(list!!)
            } else {
                imagesList = list!!
            }
            // Every image will be uploaded again once the policy arrives, so old upload results
            // are dropped first.
            Constants.uploadImgList.clear()
            val map = HashMap<String, String>()
            map["type"]= "PRODUCT_COMMENT"
            mPresenter!!.getpolicy(map)
        }
    }

}
