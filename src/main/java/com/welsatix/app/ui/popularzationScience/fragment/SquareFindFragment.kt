/*
 * Shows post categories as tabs over a pager, and lets the user pick images and videos from a
 * floating button, then routes the picks by type. onActivityResult sorts the picked paths into the
 * shared lists and the isHasVideo flag. Images alone go to the release screen, and a single video
 * goes straight to the local video screen. Several videos are merged, while images mixed with
 * videos become a slideshow: performJcodec on a worker thread, then music, then splicingVideo. The
 * shared lists and flag are cleared once a route hands off or the merge or music step fails, so
 * the next selection starts empty.
 */
package com.welsatix.app.ui.popularzationScience.fragment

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
import com.blankj.utilcode.util.ViewUtils
import com.welsatix.app.R
import com.welsatix.app.bean.PostTypeBean
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.http.base.BaseFragment
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.popularzationScience.activity.LocalVideoActivity
import com.welsatix.app.ui.popularzationScience.activity.ReleaseImageAndVideoActivity
import com.welsatix.app.ui.popularzationScience.adapter.SquareViewPageAdapter
import com.welsatix.app.ui.popularzationScience.presenter.SquarePresenter
import com.welsatix.app.ui.popularzationScience.view.SquareView
import com.welsatix.app.util.BitmapUtil
import com.welsatix.app.util.FileUtils
import com.welsatix.app.util.GlideEngine
import com.welsatix.app.util.Publicutils
import com.welsatix.app.util.SequenceEncoderMp4
import com.welsatix.app.util.Utils
import com.welsatix.app.widget.dialog.PermissionDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.mylhyl.acp.Acp
import com.mylhyl.acp.AcpListener
import com.mylhyl.acp.AcpOptions
import kotlinx.android.synthetic.main.fragment_square_find.*
import java.io.File
import java.io.IOException

/**
 * Acts as the SquareView for SquarePresenter, which calls getPostsList back with the category list
 * requested in initView.
 */
class SquareFindFragment : BaseFragment<SquarePresenter>(), SquareView {
    private lateinit var mPagerAdapter: SquareViewPageAdapter
    /**
     * Holds every picked path in selection order, images included, not only videos.
     */
    private val mVideoNewPaths = ArrayList<String>()
    /**
     * Holds only the non-video picks; a path found in mVideoNewPaths but not here counts as a
     * video when epVideos is built.
     */
    private val mImageNewPaths = ArrayList<String>()
    /**
     * Set when any picked item reports a video MIME type, and decides which route onActivityResult
     * takes.
     */
    private var isHasVideo = false
    /**
     * Category list in tab order: the fixed first entry, then the server entries, so data[i]
     * matches tab i and page i.
     */
    private val data: ArrayList<PostTypeBean> = ArrayList()
    /**
     * Clips handed to EpEditor.merge; the order they are added in is the order they play in the
     * merged file.
     */
    var epVideos: ArrayList<EpVideo> = ArrayList()


    /**
     * Position in mImageNewPaths that pic2Video converts next.
     */
    var index = 0

    override fun createPresenter(): SquarePresenter {
        return SquarePresenter(this)
    }

    override fun initData() {
        initView();
        initListener();
    }

    private fun initListener() {
        floatbutton.setOnClickListener {
            // Without the needed permissions, an explanation dialog is shown and, from API 23, the
            // permissions are requested; on grant the gallery opens and the dialog is dismissed.
            if (!Utils.checkPermission(mContext, Utils.permissionsREADAndAUDIO)) {

                dialog = PermissionDialog(mContext, "存储,相机,录音",
                        "用于方便您拍摄图片，音视频记录生活功能，您还可以通过“设置-隐私设置”查看更多的权限说明和进行相应设置不授权该权限将不能发布相关内容，不影响您使用App")
                dialog!!.show()
                //permission
                if (Build.VERSION.SDK_INT >= 23) {
                    Acp.getInstance(mContext)
                            .request(AcpOptions.Builder()
                                    .setPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            android.Manifest.permission.RECORD_AUDIO,
                                            android.Manifest.permission.CAMERA)
                                    .build(),
                                    object : AcpListener {
                                        override fun onGranted() {
                                            getPhoto()
                                            dialog!!.dismiss()
                                        }

                                        override fun onDenied(permissions: MutableList<String>) {

                                        }
                                    })
                }
            } else {
                getPhoto();
            }
        }

    }

    fun getPhoto() {
        // Opens a mixed image and video picker with up to 9 items, compressed at quality 20 into
        // the image folder and with a 120 second recording limit; the result comes back under
        // request code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())
                .compress(true)
                .compressSavePath(Publicutils.createNewFile(BaseContent.baseFileName + "/image").absolutePath)
                .minimumCompressSize(100)
                .compressQuality(20)//压缩品质
                .maxSelectNum(9)
                .isWithVideoImage(true)
                .imageFormat(".png")
                .renameCompressFile("image.png")
                .loadImageEngine(GlideEngine.createGlideEngine() as ImageEngine?)
                .maxVideoSelectNum(9).recordVideoSecond(120).forResult(188)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // An empty selection leaves all state unchanged.
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList.size != 0) {
                    val resList: List<LocalMedia> = selectList

                    for (i in resList.indices) {

                        // From Android Q the returned path is a content URI, so it is resolved to
                        // a file path before it is stored.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            mVideoNewPaths.add(Publicutils.getFilePathByUri(Uri.parse(resList[i].path), mContext))
                            // Media type is decided by the MIME type reported by the picker.
                            // Every non-video is treated as an image, while mVideoNewPaths keeps
                            // all paths in selection order.
                            if (!PictureMimeType.isHasVideo(resList[i].mimeType)) {
                                mImageNewPaths.add(Publicutils.getFilePathByUri(Uri.parse(resList[i].path), mContext))
                            } else {
                                isHasVideo = true
                            }
                        } else {
                            mVideoNewPaths.add(resList[i].path)
                            if (!PictureMimeType.isHasVideo(resList[i].mimeType)) {
                                mImageNewPaths.add(resList[i].path)
                            } else {

                                isHasVideo = true
                            }
                        }
                    }


                    //视频拼接 发布

                    if (isHasVideo) {

                        // For example, picks [a.jpg, b.mp4, c.jpg] give mVideoNewPaths of all
                        // three, mImageNewPaths [a.jpg, c.jpg] and epVideos [b.mp4].
                        for (i in mVideoNewPaths.indices) {
                            if (!mImageNewPaths.contains(mVideoNewPaths[i])) {
                                epVideos.add(EpVideo(mVideoNewPaths[i]))
                            }
                        }


                        // Mixed picks run the slideshow encoding on a worker thread; the slideshow
                        // clip is added after the video clips, so it plays last.
                        if (mImageNewPaths.size > 0) {
                            Thread { performJcodec() }.start()

                        } else {

                            // With no images, every selected path is a video, so mVideoNewPaths[0]
                            // is the single video.
                            if (epVideos.size == 1) {
                                // A single video needs no merge, so its path is passed on
                                // directly.
                                val bundle = Bundle()
                                bundle.putString("videoPath", mVideoNewPaths[0])
                                startActivity(LocalVideoActivity::class.java, bundle)
                                isHasVideo = false
                                epVideos.clear()
                                mImageNewPaths.clear()
                                mVideoNewPaths.clear()
                            } else {
                                // Two or more videos with no images are merged straight away.
                                splicingVideo()
                            }
                        }

                    } else {

                        // Images only: the path list goes to the release screen with both flags
                        // false.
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
     * Turns one image into a 1280x960 clip, then either moves index on and calls itself for the
     * next image or merges once the last image is done.
     */
    private fun pic2Video() {
        val outFile = Publicutils.createFile(
                BaseContent.baseVideoTempFileName + System.currentTimeMillis() + ".mp4"
        )

        EpEditor.pic2video(
                mImageNewPaths[index],
                outFile.absolutePath,
                1280,
                960,
                1.0f,
                object : OnEditorListener {
                    override fun onSuccess() {
                        // The range 0..10 is inclusive, so each image clip is added 11 times and
                        // its stretch of the merged video is 11 times as long.
                        for (i in 0..10) {
                            epVideos.add(EpVideo(outFile.absolutePath))
                        }

                        if (index == mImageNewPaths.size - 1) {
                            splicingVideo()
                        } else {
                            index++
                            pic2Video()
                        }

                    }

                    override fun onFailure() {
                        // On failure a toast is shown and no further images are converted.
                        showToast("失败")
                    }

                    override fun onProgress(progress: Float) {

                    }
                })
    }


    /**
     * Runs on the worker thread started in onActivityResult, encoding each image as one frame of
     * an MP4 slideshow.
     */
    private fun performJcodec() {

        try {

            Log.e("performJcodec: ", "执行开始")
            val outfile = Publicutils.createFile(BaseContent.baseFileName + "image")
            val outEncoder =
                    Publicutils.createFile(BaseContent.baseVideoTempFileName + System.currentTimeMillis() + ".mp4")

            val mp = SequenceEncoderMp4(outEncoder)

            // This encodes the entries of mImageNewPaths, in selection order, as slideshow frames.
            val files = mImageNewPaths.map { File(it) }

            for (i in files.indices) {

                // The loop stops at the first missing file, so later images are dropped while
                // frames already encoded stay in the file.
                if (files[i].exists()) {

                    // Decoding is bounded by a 480x320 target size to keep each bitmap small.
                    var bitmap: Bitmap =
                            BitmapUtil.decodeSampledBitmapFromFile(files[i].absolutePath, 480, 320)

                    mp.encodeImage(bitmap)
                    Log.e("performJcodec: ", "执行到的图片是 $i")
                } else {
                    break
                }
            }

            // The encoder is finished before music reads the output file, so the MP4 is complete
            // when it is read.
            mp.finish()
            Log.e("performJcodec: ", "执行完成")
            // Still on the worker thread; music posts its loading dialog to the UI thread itself.
            music(outEncoder.absolutePath)
        } catch (e: IOException) {
            Log.e("performJcodec: ", "执行异常 " + e)

        }
    }


    /**
     * Mixes the nomal.mp3 track under the base folder into the slideshow and writes the result to
     * a new temp MP4.
     */
    private fun music(outFile: String) {
        var outMp4 =
                Publicutils.createFile(BaseContent.baseVideoTempFileName + System.currentTimeMillis() + ".mp4")
        ViewUtils.runOnUiThread {
            showLoadingDialog("视频生成中")
        }
        EpEditor.music(
                outFile,
                BaseContent.baseFileName + "nomal.mp3",
                outMp4.absolutePath,
                0.0f,
                1.0f,
                object : OnEditorListener {
                    override fun onSuccess() {

                        // The music version of the slideshow is appended last, behind any video
                        // clips already in epVideos.
                        epVideos.add(EpVideo(outMp4.absolutePath))
                        // The merge is started from the UI thread, as is the cleanup in onFailure.
                        ViewUtils.runOnUiThread {
                            splicingVideo()
                        }

                    }

                    override fun onFailure() {
                        Log.i("添加背景音乐失败", "失败")
                        ViewUtils.runOnUiThread {
                            dissMissDialog()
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
     * Merges epVideos into one 1280x960, 30 fps file under the video folder; on success it opens
     * the local video screen with that path, and either way it resets the shared state.
     */
    private fun splicingVideo() {
        var outFilePath: String
        val file =
                Publicutils.createFile(BaseContent.baseVideoFileName + System.currentTimeMillis() + ".mp4")
        outFilePath = file.absolutePath
        val outputOption = EpEditor.OutputOption(outFilePath)
        outputOption.setWidth(1280)
        outputOption.setHeight(960)
        outputOption.frameRate = 30  //输出视频帧率
        outputOption.bitRate = 10 //输出视频码率
        EpEditor.merge(epVideos, outputOption, object : OnEditorListener {
            override fun onSuccess() {
                // Temp folders are emptied only after a successful merge, because the intermediate
                // clips are the merge inputs.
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
                dissMissDialog()
                showToast("视频生成失败")
                isHasVideo = false
                epVideos.clear()
                mImageNewPaths.clear()
                mVideoNewPaths.clear()
            }

            override fun onProgress(progress: Float) {
                //这里获取处理进度
                ViewUtils.runOnUiThread {
                    // Each progress report shows the loading dialog again on the UI thread.
                    showLoadingDialog("视频生成中")
                }

            }
        })
    }

    private fun initView() {
        // The adapter is built before the request is sent; getPostsList attaches it to the pager
        // once the categories arrive.
        mPagerAdapter = SquareViewPageAdapter(childFragmentManager, mContext)
        mPresenter.getPostsList()
    }

    private fun addPages(bean: PostTypeBean) {
        // Each page is a SquareFragment given the category name and id.
        mPagerAdapter.addPage(SquareFragment::class.java, bean.name, bean.id)
    }

    private fun addTabs() {
        // Tab i and page i both come from data[i], which keeps tabs and pages aligned.
        for (i in data.indices) {
            addTab(data[i].name, i)
            addPages(data[i])
        }
    }

    private fun addTab(title: String, position: Int) {
        val tab = tabs.newTab()
        tab.text = title
        tabs.addTab(tab, position)
    }

    override fun getPostsList(postsListBean: BaseModel<List<PostTypeBean>>) {
        val bean = PostTypeBean()
        bean.name = "精选"
        bean.id = "0"
        // The fixed entry with id "0" is added ahead of the server categories, so it becomes the
        // first tab and page.
        data.add(bean)
        data.addAll(postsListBean.data)
        view_pager_train.adapter = mPagerAdapter
        // A limit of data.size keeps every category page alive instead of rebuilding it when
        // swiped away.
        view_pager_train.offscreenPageLimit = data.size
        // The adapter is set on the pager before the tabs are linked to it.
        tabs.setupWithViewPager(view_pager_train)
        view_pager_train.currentItem = 0
        addTabs()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square_find
    }

    override fun initToolbar(savedInstanceState: Bundle?) {
    }

    override fun onFirstLoad() {
    }

    /**
     * Kept as a field so the grant callback can dismiss the same dialog that the click handler
     * showed.
     */
    var dialog: PermissionDialog? = null
}
