/*
 * Builds a tabbed screen of post topics and turns picked media into one merged video. initView
 * only creates the adapter and requests topics; getPostsList then puts a fixed "精选" entry with id
 * "0" in front of the returned topics and adds one SquareFragment page and tab for each. The
 * floating button opens PictureSelector, and onActivityResult sorts the picks by whether their
 * path contains ".mp4". A single video goes straight to LocalVideoActivity. Several videos are
 * merged. When images are present, a worker thread encodes them into one MP4, adds background
 * music and appends it after the videos before the merge. epVideos, mImageNewPaths and
 * mVideoNewPaths carry state across these steps and are cleared when a run finishes or fails.
 */
package com.welsatix.app.ui.popularzationScience.activity

import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welsatix.app.R
import com.welsatix.app.bean.PostTypeBean
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.adapter.SquareViewPageAdapter
import com.welsatix.app.ui.popularzationScience.fragment.SquareFragment
import com.welsatix.app.ui.popularzationScience.presenter.SquarePresenter
import com.welsatix.app.ui.popularzationScience.view.SquareView
import com.welsatix.app.util.BitmapUtil
import com.welsatix.app.util.FileUtils
import com.welsatix.app.util.GlideEngine
import com.welsatix.app.util.Publicutils
import com.welsatix.app.util.SequenceEncoderMp4
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import java.io.File
import java.io.IOException

class SquareActivity2 : BaseActivity<SquarePresenter>(), SquareView {
    private lateinit var mPagerAdapter: SquareViewPageAdapter
    var index = 0//代表合并到第几张图片
    /**
     * This flag is reset for every selector result and set once any picked path contains ".mp4".
     */
    private var isHasVideo = false//默认没有视频
    /**
     * Holds every picked path in selection order, images included. Only entries containing ".mp4"
     * become merge inputs.
     */
    private val mVideoNewPaths = arrayListOf<String>()
    private val mImageNewPaths = arrayListOf<String>()
    /**
     * Tab and page source list. Index 0 is always the fixed entry added in getPostsList, followed
     * by the fetched topics.
     */
    private val data = arrayListOf<PostTypeBean>() //精选是写死的  tabs


    override fun getLayoutId(): Int {
        return R.layout.activity_square2
    }

    override fun createPresenter(): SquarePresenter {
        return SquarePresenter(this)
    }


    override fun initData() {
        initView()
        findViewById<TextView>(R.id.mytitle).text = "广场"
        initListener()
    }

    private fun initListener() {
        findViewById<RelativeLayout>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<ImageView>(R.id.floatbutton).setOnClickListener {
            getPhoto()
        }

    }

    /**
     * 选择照片
     */
    private fun getPhoto() {
        // Request code 188 is the one handled in onActivityResult. Up to 9 items can be picked,
        // and images are compressed at quality 20 into the baseFileName + "/image" directory.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofAll())
            .compress(true)
            .compressSavePath(
                Publicutils.createNewFile(BaseContent.baseFileName + "/image").absolutePath
            )
            .minimumCompressSize(100)
            .compressQuality(20)
            .maxSelectNum(9)
            .isWithVideoImage(true)
            .imageFormat(".png")
            .renameCompressFile("image.png") //自定义压缩文件命名。
            .loadImageEngine(GlideEngine.createGlideEngine())
            .maxVideoSelectNum(9) //设置视频可选数量。
            .recordVideoSecond(120) //最大录制时间
            .forResult(188)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                188 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // An empty selection changes no state and starts nothing.
                    if (selectList.size != 0) {
                        isHasVideo = false
                        for (i in selectList.indices) {
                            // On Q and above, the selector path is parsed as a Uri and resolved to
                            // a file path through Publicutils.getFilePathByUri. Below Q, the path
                            // is used as it is.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                mVideoNewPaths.add(
                                    Publicutils.getFilePathByUri(
                                        Uri.parse(selectList[i].path),
                                        this
                                    )
                                )
                                // Files are classified by a substring test only. For example,
                                // "/x/a.png" goes to mImageNewPaths and "/x/b.mp4" only sets
                                // isHasVideo, while both stay in mVideoNewPaths.
                                if (!Publicutils.getFilePathByUri(
                                        Uri.parse(selectList[i].path),
                                        this
                                    ).contains(".mp4")
                                ) {//代表没有视频
                                    mImageNewPaths.add(
                                        Publicutils.getFilePathByUri(
                                            Uri.parse(selectList[i].path),
                                            this
                                        )
                                    )
                                } else {
                                    isHasVideo = true //说明有视频
                                }
                            } else {
                                mVideoNewPaths.add(selectList[i].path)
                                if (!selectList[i].path.contains(".mp4")) {//代表没有视频
                                    mImageNewPaths.add(selectList[i].path)
                                } else {
                                    isHasVideo = true //说明有视频
                                }
                            }

                        }
                        // Example: picks [a.mp4, b.png, c.mp4] give epVideos [a, c] and
                        // mImageNewPaths [b]. Because an image is present, the montage is built
                        // and appended, so the merged result plays a, c, then the image clip.
                        if (isHasVideo) {//说明有视频
                            for (j in mVideoNewPaths.indices) {
                                if (mVideoNewPaths[j].contains(".mp4")) {
                                    epVideos.add(EpVideo(mVideoNewPaths[j]))
                                }
                            }
                            if (mImageNewPaths.size > 0) {//有图片
                                // Encoding runs on a separate thread. Later UI work from this path
                                // goes through runOnUiThread.
                                Thread { performJcodec() }.start()//开始图片到视频的生成工作
                            } else { //全部都是视频
                                // With no images and exactly one video, that video is the only
                                // pick, so mVideoNewPaths[0] is its path and no merge is needed.
                                if (epVideos.size == 1) {//只有一个视频时直接跳转
                                    val bundle = Bundle()
                                    bundle.putString("videoPath", mVideoNewPaths[0])
                                    startActivity(LocalVideoActivity::class.java, bundle)
                                    epVideos.clear()
                                    mImageNewPaths.clear()
                                    mVideoNewPaths.clear()
                                } else {
                                    splicingVideo()
                                }
                            }

                        } else {//全部都是图片
                            // All-image picks produce no video. The lists are only cleared after
                            // the toast.
                            showToast("直接跳转到图片上报页面")
                            mImageNewPaths.clear()
                            mVideoNewPaths.clear()
                        }
                    }

                }
            }
        }
    }


    /**
     * 图片生成视频
     */
    private fun pic2Video() {
        val outFile = Publicutils.createFile(
            BaseContent.baseVideoTempFileName + System.currentTimeMillis() + ".mp4"
        )
        BaseContent.baseFileName
        val s = mImageNewPaths[index]
        EpEditor.pic2video(
            mImageNewPaths[index],
            outFile.absolutePath,
            1280,
            960,
            1f,
            object : OnEditorListener {
                override fun onSuccess() {//转换成功生成视频
                    for (i in 0 until 11) {//同一段视频添加11次
                        epVideos.add(EpVideo(outFile.absolutePath))
                    }
                    if (index == mImageNewPaths.size - 1) {
                        splicingVideo()
                    } else {
                        index++
                        pic2Video()
                    }
                }

                override fun onFailure() {//转换失败
                    showToast("失败")
                }

                override fun onProgress(progress: Float) {
                    //这里获取处理进度

                }
            }
        )
    }

    /**
     * Ordered merge inputs for EpEditor.merge: picked videos first, then the music-backed image
     * clip. Emptied after each merge or failure.
     */
    var epVideos: ArrayList<EpVideo> = ArrayList()

    /**
     * 将处理好的图片生成视频
     */
    private fun performJcodec() {
        // The outer try turns an IOException from file creation, decoding or encoding into a toast
        // and cleared lists on the main thread.
        try {
            Log.e("performJcodec: ", "执行开始")
            val dir = Publicutils.createFile(
                BaseContent.baseFileName + "image"
            )
            val outFile = Publicutils.createFile(
                BaseContent.baseVideoTempFileName + System.currentTimeMillis() + ".mp4"
            )
            val mp = SequenceEncoderMp4(outFile)
            // The finally block makes mp.finish() run even when decoding or encoding throws
            // partway through the loop.
            try {
            val listFiles = mImageNewPaths.map { File(it) }
            // Encodes the picked pictures in selection order. Each bitmap is sampled against a
            // 480x320 target.
            for (i in listFiles.indices) {//遍历图片文件
                // The loop stops at the first missing file. For example, if the second of three
                // images is gone, only the first is encoded.
                if (!listFiles[i].exists()) {
                    break
                }
                // Each image is decoded sampled against a 480x320 target before encoding.
                val bitmap: Bitmap = BitmapUtil.decodeSampledBitmapFromFile(
                    listFiles[i].absolutePath,
                    480,
                    320
                )
                mp.encodeImage(bitmap)
                Log.e("performJcodec: ", "执行到的图片是 $i")
            }
            } finally {
                mp.finish()
            }
            Log.e("performJcodec: ", "执行完成")
            // Called on the worker thread. music switches to the main thread itself for its dialog
            // and later steps.
            music(outFile.absolutePath)
        } catch (e: IOException) {
            Log.e("performJcodec: ", "执行异常 $e")
            runOnUiThread {
                showToast("视频生成失败")
                epVideos.clear()
                mImageNewPaths.clear()
                mVideoNewPaths.clear()
            }
        }
    }

    /**
     * 配置背景音乐 拼接视频
     */
    private fun music(outFile: String) {//outFile 已经生成好的图片视频
        // Mixes BaseContent.baseFileName + "nomal.mp3" into the image clip and writes the result
        // to a new file in the temp video directory.
        val outMp4 = Publicutils.createFile(
            BaseContent.baseVideoTempFileName + System.currentTimeMillis() + ".mp4"
        )
        // This loading dialog stays up through the merge and is closed in splicingVideo or in
        // onFailure below.
        runOnUiThread { showLoadingDialog("视频生成中") }
        EpEditor.music(
            outFile,
            BaseContent.baseFileName + "nomal.mp3",
            outMp4.absolutePath,
            0f,
            1f,
            object : OnEditorListener {
                override fun onSuccess() {
                    // Appended last, so the image clip always follows the picked videos in the
                    // merge.
                    epVideos.add(EpVideo(outMp4.absolutePath))//全部的视频
                    runOnUiThread {
                        //在主线程刷新UI
                        splicingVideo() //拼接视频
                    }
                }

                override fun onFailure() {
                    Log.i("添加背景音乐失败", "失败")
                    runOnUiThread {
                        dissMissDialog()
                        showToast("视频生成失败")
                        epVideos.clear()
                        mImageNewPaths.clear()
                        mVideoNewPaths.clear()
                    }
                }

                override fun onProgress(progress: Float) {
                    //这里获取处理进度
                }
            }
        )
    }

    /**
     * 将全部的视频按顺序拼接
     */
    private fun splicingVideo() {
        // The merged file goes to baseVideoFileName, not the temp directory, so the cleanup after
        // a successful merge does not remove it.
        val outFilePathTemp: File = Publicutils.createFile(
            BaseContent.baseVideoFileName + System.currentTimeMillis() + ".mp4"
        )
        val outFilePath: String = outFilePathTemp.absolutePath
        val outputOption = EpEditor.OutputOption(outFilePath)
        outputOption.setWidth(1280)
        outputOption.setHeight(960)
        outputOption.frameRate = 30
        outputOption.bitRate = 10
        // Clips are joined in epVideos list order and written at 1280x960 and 30 fps.
        EpEditor.merge(epVideos, outputOption, object : OnEditorListener {
            override fun onSuccess() {
                // Temp clips, merge inputs until now, and compressed images are removed only after
                // a successful merge.
                FileUtils.deleteDirectoryContent(BaseContent.baseVideoTempFileName)//删除零散的图片和视频
                // Clears the baseFileName + "image" directory after the merged file exists.
                FileUtils.deleteDirectoryContent(
                    BaseContent.baseFileName + "image"
                )//删除零散的图片和视频
                dissMissDialog()
                val bundle = Bundle()
                bundle.putString("videoPath", outFilePath)
                // The merged path is passed under the "videoPath" key, the same key used for the
                // single-video case.
                startActivity(LocalVideoActivity::class.java, bundle)
                epVideos.clear()
                mImageNewPaths.clear()
                mVideoNewPaths.clear()
            }

            override fun onFailure() {
                dissMissDialog()
                showToast("视频生成失败")
                epVideos.clear()
                mImageNewPaths.clear()
                mVideoNewPaths.clear()
            }

            // In the all-video path, music never ran, so the loading dialog is first shown here.
            // Progress updates re-show it on the main thread.
            override fun onProgress(progress: Float) {
                runOnUiThread {
                    //在主线程刷新UI
                    showLoadingDialog("视频生成中")
                }
            }
        })
    }

    private fun initView() {
        // The adapter starts empty. The pager is only attached and filled in getPostsList.
        mPagerAdapter = SquareViewPageAdapter(supportFragmentManager, this)
        mPresenter.getPostsList()
    }

    /**
     * 添加页面
     */
    private fun addPages(bean: PostTypeBean) {
        val name: String = bean.name
        val id = bean.id
        // Each page is keyed by topic name and id. The fixed first entry uses id "0".
        mPagerAdapter.addPage(SquareFragment::class.java, name, id)
    }

    /**
     * 添加所有的tabs
     */
    private fun addTabs() {
        // Tab position i matches the page added at index i, which keeps tabs and pages aligned.
        for (i in data.indices) {
            addTab(data[i].name, i)
            addPages(data[i])
        }
    }

    /**
     * 添加单个tab
     */
    private fun addTab(title: String, position: Int) {
        val tab = findViewById<TabLayout>(R.id.tabs).newTab()
        tab.text = title
        findViewById<TabLayout>(R.id.tabs).addTab(tab, position)
    }


    /**
     * Wires the pager only after topics arrive, so no tabs exist before this runs.
     */
    override fun getPostsList(postsListBean: BaseModel<List<PostTypeBean>>) {//获取话题
        val bean = PostTypeBean()
        bean.name="精选"
        bean.id="0"
        data.add(bean)
        data.addAll(postsListBean.data)
        findViewById<ViewPager>(R.id.view_pager_train).adapter = mPagerAdapter
        // The limit equals the fetched topic count, which is one less than the page count. For
        // example, 4 topics give 5 pages and a limit of 4, so every page stays alive.
        findViewById<ViewPager>(R.id.view_pager_train).offscreenPageLimit = postsListBean.data.size
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_train))
        // Index 0 is the fixed "精选" page, so it is the one shown first.
        findViewById<ViewPager>(R.id.view_pager_train).currentItem = 0
        addTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
