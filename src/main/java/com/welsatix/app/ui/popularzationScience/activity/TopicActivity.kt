/*
 * Lets the user open a topic page with two tabbed lists, and turns media picked from the gallery
 * into a post or a video. The gallery result is split into image paths and ".mp4" paths, and the
 * split decides the route. Images alone go to the image-and-video posting screen. Videos alone go
 * to the player, after a merge when there are several. Images mixed with videos are encoded into
 * one silent clip, given background audio, then merged with the videos. Every route ends by
 * clearing the four shared fields isHasVideo, epVideos, mImageNewPaths and mVideoNewPaths, so the
 * next pick starts empty.
 */
package com.welsatix.app.ui.popularzationScience.activity

import VideoHandle.EpEditor
import VideoHandle.EpVideo
import VideoHandle.OnEditorListener
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.ui.main.presenter.SciencePresenter
import com.welsatix.app.ui.main.view.ScienceView
import com.welsatix.app.ui.popularzationScience.adapter.SquareViewPageAdapter
import com.welsatix.app.ui.popularzationScience.fragment.SquareFragment
import com.welsatix.app.util.BitmapUtil
import com.welsatix.app.util.FileUtils
import com.welsatix.app.util.GlideEngine
import com.welsatix.app.util.Publicutils
import com.welsatix.app.util.SequenceEncoderMp4
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import kotlinx.android.synthetic.main.activity_topic.*
import java.io.File
import java.io.IOException

class TopicActivity : BaseActivity<SciencePresenter>(), ScienceView,
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Set when any picked path contains ".mp4"; it picks the video route in onActivityResult and
     * is reset at the end of each route.
     */
    private var isHasVideo = false
    lateinit var mPagerAdapter: SquareViewPageAdapter
    private val mTitles = arrayOf("最热", "最新")
    /**
     * Read from the launching intent on first access; a missing extra becomes "" here and 0 for
     * viewsNum.
     */
    private val topicName:String by lazy {
        intent?.getStringExtra("topicName")?:""
    }
    private val topicId:String by lazy {
        intent?.getStringExtra("topicId")?:""
    }
    private val viewsNum:Int by lazy {
        intent.getIntExtra("viewsNum", 0)
    }



    /**
     * Holds every picked path, images included, in pick order; only the ".mp4" entries are later
     * turned into EpVideo clips.
     */
    private val mVideoNewPaths = arrayListOf<String>()
    private val mImageNewPaths = arrayListOf<String>()
    /**
     * The clips passed to EpEditor.merge, in merge order: picked videos first, then the clip built
     * from images, which music() appends last.
     */
    var epVideos = ArrayList<EpVideo>()
    var index = 0

    override fun createPresenter(): SciencePresenter {
        return SciencePresenter(this)
    }

    private fun initListener(){
        back.setOnClickListener { onBackPressed() }
        // The floating button starts the pick whose result comes back to onActivityResult under
        // request code 188.
        floatbutton.setOnClickListener { getPhoto() }
        appBarLayout.addOnOffsetChangedListener(this)
    }

    private fun getPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .compress(true)// 是否压缩 true or false
                .compressSavePath(Publicutils.createNewFile(BaseContent.baseFileName + "/image").absolutePath)
                .minimumCompressSize(100)// 小于多少kb的图片不压缩
                .compressQuality(20)// 图片压缩后输出质量 0~ 100
                .maxSelectNum(9) // 最大图片选择数量
                .isWithVideoImage(true)// 图片和视频是否可以同选,只在ofAll模式下有效
                .imageFormat(".png")
                .renameCompressFile("image.png")
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxVideoSelectNum(9) // 视频最大选择数量
                .recordVideoSecond(120)//录制视频秒数
                .forResult(188)//结果回调onActivityResult code
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                // Nothing is cleared before adding, so the lists are empty here only because each
                // earlier route cleared them.
                if (selectList.size != 0) {
                    for (i in selectList.indices) {
                        // From Android Q on, each selected path is parsed as a Uri and resolved
                        // through Publicutils.getFilePathByUri before use; older versions use the
                        // path as given.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mVideoNewPaths.add(Publicutils.getFilePathByUri(Uri.parse(selectList[i].path),this))
                            // A path counts as video only by containing ".mp4"; any other path is
                            // treated as an image.
                            if (!Publicutils.getFilePathByUri(Uri.parse(selectList[i].path),this).contains(".mp4")) {
                                mImageNewPaths.add(Publicutils.getFilePathByUri(Uri.parse(selectList[i].path),this))
                            } else {
                                isHasVideo = true
                            }
                        } else {
                            mVideoNewPaths.add(selectList[i].path)
                            if (!selectList[i].path.contains(".mp4")) {
                                mImageNewPaths.add(selectList[i].path)
                            } else {
                                isHasVideo = true
                            }
                        }
                    }

                    // Example: picking a.jpg and b.mp4 gives mVideoNewPaths [a.jpg, b.mp4] and
                    // mImageNewPaths [a.jpg]. Here epVideos becomes [b.mp4], images remain, so
                    // performJcodec runs and the merge later gets [b.mp4, image clip].
                    if (isHasVideo) {
                        for (i in mVideoNewPaths.indices) {
                            //过滤不是视频的地址

                            if (mVideoNewPaths[i].contains(".mp4")) {
                                epVideos.add(EpVideo(mVideoNewPaths[i]))
                            }
                        }

                        if (mImageNewPaths.size > 0) { //将图片生成MP4
                            performJcodec()
                        } else {
                            // With no images, every path is an ".mp4", so a single clip is
                            // mVideoNewPaths[0] and plays without merging.
                            if (epVideos.size == 1) {
                                val bundle = Bundle()
                                bundle.putString("videoPath", mVideoNewPaths[0])
                                startActivity(LocalVideoActivity::class.java, bundle)
                                isHasVideo = false
                                epVideos.clear()
                                mImageNewPaths.clear()
                                mVideoNewPaths.clear()
                            } else {
                                splicingVideo()
                            }
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putBoolean("isVideo", false)
                        bundle.putBoolean("isLocal", false)
                        bundle.putStringArrayList("list", mImageNewPaths)
                        startActivity(ReleaseImageAndVideoActivity::class.java, bundle)
                        isHasVideo = false
                        epVideos.clear()
                        mImageNewPaths.clear()
                        mVideoNewPaths.clear()
                    }
                }
            }
        }
    }

    /**
     * Encodes every path in mImageNewPaths. Each picture is decoded sampled to 480x320 and
     * becomes one frame.
     */
    private fun performJcodec() {
        try {
            Log.e("performJcodec: ", "执行开始")
            // Like music() and splicingVideo(), the output is named by the current time in
            // milliseconds, so each run writes a new file.
            val file = Publicutils.createFile(BaseContent.baseFileName + "image")
            val out: File = Publicutils.createFile(BaseContent.baseVideoTempFileName + System.currentTimeMillis() + ".mp4")
            val mp: SequenceEncoderMp4 = SequenceEncoderMp4(out)
            val files = mImageNewPaths.map { File(it) }
            try {
                for (i in files.indices){
                    // Encoding stops at the first missing file, so any images after it are left
                    // out of the clip.
                    if (!files[i].exists())break
                    val compressedBitmap: Bitmap = BitmapUtil.decodeSampledBitmapFromFile(files[i].absolutePath,
                            480, 320)
                    mp.encodeImage(compressedBitmap)
                    Log.e("performJcodec: ","执行到的图片是 $i")
                }
            } finally {
                mp.finish()
            }
            Log.e("performJcodec: ", "执行完成")
            val absolutePath: String = out.getAbsolutePath()
            // The silent clip goes on to music(); it is added to epVideos only if adding audio
            // succeeds.
            music(absolutePath)
        } catch (e: IOException) {
            Log.e("performJcodec: ","执行异常 $e")
            showToast("视频生成失败")
            isHasVideo = false
            epVideos.clear()
            mImageNewPaths.clear()
            mVideoNewPaths.clear()
        }
    }

    /**
     * Mixes the audio file at baseFileName + "nomal.mp3" into the clip at outFile and writes a
     * second temp file. The floats 0f and 1f are passed as EpEditor.music's two level arguments.
     */
    private fun music(outFile: String) {
        val out: File = Publicutils.createFile(BaseContent.baseVideoTempFileName + System.currentTimeMillis() + ".mp4")
        showLoadingDialog("视频生成中")
        EpEditor.music(outFile, BaseContent.baseFileName +  "nomal.mp3", out.absolutePath, 0f, 1f, object : OnEditorListener {
            override fun onSuccess() {
                // The mixed clip is appended after the picked videos, then the merge runs on the
                // UI thread.
                epVideos.add(EpVideo(out.absolutePath))
                runOnUiThread { splicingVideo() }
            }

            override fun onFailure() {
                Log.i("添加背景音乐失败", "失败")
                runOnUiThread {
                    dissMissDialog()
                    showToast("视频生成失败")
                    isHasVideo = false
                    epVideos.clear()
                    mImageNewPaths.clear()
                    mVideoNewPaths.clear()
                }
            }

            override fun onProgress(progress: Float) {

            }
        })
    }

    /**
     * Writes to baseVideoFileName rather than the temp folder, so the merged file is kept when the
     * temp folder is cleared on success.
     */
    private fun splicingVideo() {
        val out: File = Publicutils.createFile(BaseContent.baseVideoFileName + System.currentTimeMillis() + ".mp4")
        val outFilePath: String = out.absolutePath
        val outputOption: EpEditor.OutputOption = EpEditor.OutputOption(outFilePath)
        // Every merge is written at 1280x960 and 30 frames per second, with a bit rate of 10.
        outputOption.width = 1280
        outputOption.height = 960
        outputOption.frameRate = 30 //视频帧率
        outputOption.bitRate = 10
        EpEditor.merge(epVideos, outputOption, object : OnEditorListener {
            override fun onSuccess() {
                // Clearing the temp and image directories removes the files left over from this
                // clip.
                FileUtils.deleteDirectoryContent(BaseContent.baseVideoTempFileName)
                FileUtils.deleteDirectoryContent(BaseContent.baseFileName + "image")
                dissMissDialog()
                val bundle = Bundle()
                bundle.putString("videoPath", outFilePath)
                startActivity(LocalVideoActivity::class.java, bundle)
                isHasVideo = false
                epVideos.clear()
                mImageNewPaths.clear()
                mVideoNewPaths.clear()
            }

            override fun onFailure() {
                runOnUiThread {
                    dissMissDialog()
                    showToast("视频生成失败")
                    isHasVideo = false
                    epVideos.clear()
                    mImageNewPaths.clear()
                    mVideoNewPaths.clear()
                }
            }

            override fun onProgress(progress: Float) {
                // Each progress event shows the loading dialog again. This is the only place it
                // appears when several videos are merged without images, since music() is skipped
                // on that route.
                runOnUiThread { showLoadingDialog("视频生成中") }
            }
        })
    }

    private fun initView(){
        num.text = "$viewsNum" + "浏览"
        tv_title.text = "#$topicName"


        // The adapter is attached and linked to the tabs before addTabs runs, so each tab and its
        // page are added together.
        mPagerAdapter = SquareViewPageAdapter(supportFragmentManager, this)
        view_pager_train.adapter = mPagerAdapter
        view_pager_train.setOffscreenPageLimit(2) //设置缓存数目
        tabs.setupWithViewPager(view_pager_train)
        //默认选中首页
        view_pager_train.setCurrentItem(0)
        addTabs()
    }

    private fun addPages(title: String) {
        mPagerAdapter.addPage(SquareFragment::class.java, title, topicId)
    }

    private fun addTabs() {
        // Each title adds a tab at index i and then a page, so tab i and page i always match. Both
        // pages are SquareFragment with the same topicId.
        for (i in mTitles.indices) {
            addTab(mTitles[i], i)
            addPages(mTitles[i])
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = tabs.newTab()
        tab.text = title
        tabs.addTab(tab, position)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_topic
    }

    override fun initData() {
        initView()
        initListener()
        // The observer is bound to this activity's lifecycle; a true value posted under
        // Constants.reportSuccess closes the page.
        LiveEventBus.get(Constants.reportSuccess,Boolean::class.java).observe(this, Observer {
            if (it) finish()
        })
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        // The title text is set only when the absolute offset is exactly 300; any other offset,
        // collapsing or expanding, clears it.
        if (Math.abs(i) == 300) {
            mytitle.text = topicName
        } else {
            mytitle.text = ""
        }
    }
}
