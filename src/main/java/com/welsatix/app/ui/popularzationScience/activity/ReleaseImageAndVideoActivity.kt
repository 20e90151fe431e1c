/*
 * Lets the user compose a note with images or one video, then publish it or save it as a local
 * draft. initData reads the isEdit, isVideo and isLocal extras, fills the form and builds the
 * media list. The release button starts a chain of presenter calls and upload callbacks that ends
 * in uploadData, which reads the cover's size through Glide and calls setPosts for an edit or
 * addPosts for a new note. The presenter's addPosts and setPosts replies clear temporary folders,
 * reset Constants.uploadImgList and RetrofitUtil.user_avatar, delete an opened draft and finish.
 */
package com.welsatix.app.ui.popularzationScience.activity

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.sdk.android.vod.upload.VODUploadCallback
import com.alibaba.sdk.android.vod.upload.VODUploadClient
import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl
import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo
import com.alibaba.sdk.android.vod.upload.model.VodInfo
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.donkingliang.imageselector.utils.ImageSelector
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.App
import com.welsatix.app.R
import com.welsatix.app.bean.AddPostRequestBean
import com.welsatix.app.bean.CreateUploadVideoRequest
import com.welsatix.app.bean.CreateUploadVideoResponse
import com.welsatix.app.bean.DraftBean
import com.welsatix.app.bean.OssInfo
import com.welsatix.app.bean.PostListBean
import com.welsatix.app.bean.PostTypeBean
import com.welsatix.app.constant.Constants
import com.welsatix.app.http.base.BaseActivity
import com.welsatix.app.http.base.BaseContent
import com.welsatix.app.http.base.mvp.BaseModel
import com.welsatix.app.ui.mine.acty.MyNoteActivity
import com.welsatix.app.ui.mine.acty.ViewPagerActivity
import com.welsatix.app.ui.popularzationScience.adapter.ReleaseImageAdapter
import com.welsatix.app.ui.popularzationScience.presenter.ReleaseImageAndVideoPresenter
import com.welsatix.app.ui.popularzationScience.view.ReleaseImageAndVideoView
import com.welsatix.app.util.BitmapUtil
import com.welsatix.app.util.DensityUtil
import com.welsatix.app.util.FileUtils
import com.welsatix.app.util.Publicutils
import com.welsatix.app.util.RetrofitUtil
import com.welsatix.app.widget.RxDialogSureCancel

import kotlinx.android.synthetic.main.activity_release_image_and_video.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.litepal.LitePal

import zlc.season.downloadx.download
import zlc.season.downloadx.core.DownloadTask

/**
 * Acts as the ReleaseImageAndVideoView, so the presenter delivers its results through the
 * overriding methods getPolicy, getPolicyCover, upLoadImage, preUpload, preUpLoadRefresh, addPosts
 * and setPosts.
 */
class ReleaseImageAndVideoActivity : BaseActivity<ReleaseImageAndVideoPresenter>(),ReleaseImageAndVideoView {
    /**
     * This list is handed to ReleaseImageAdapter itself, so later changes must happen in place
     * (clear, retainAll, addAll) and then notifyDataSetChanged; in video mode index 0 is the video
     * path.
     */
    var imagesList=ArrayList<String>()
    /**
     * Paths of the image copies made for a draft, joined into the draft's fileList.
     */
    var localImagesList=ArrayList<String>()
    private var localVideoList=ArrayList<String>()
    private var localCoverList=ArrayList<String>()
    /**
     * Mirror of the picker selection; onActivityResult rebuilds imagesList from it.
     */
    private var imagesTempList=ArrayList<String>()
    /**
     * Picker limit; setImage hides the add footer once imagesList reaches this count.
     */
    private var maxNum = 9
    private val REQUEST_CODE = 17
    private var mAdapter: ReleaseImageAdapter? = null
    private var postTypeBean=PostTypeBean()
    private var videoCover=""
    private var uploader: VODUploadClient? = null
    /**
     * Remote URLs that become the post's comma-joined fileList; an image edit seeds it from the
     * note, and getPolicy trims it and adds the new upload URLs.
     */
    var uploadList=ArrayList<String>()
    /** Image uploads started by getPolicy whose reply has not arrived yet. */
    private var pendingUploads=0
    private var isVideo=false
    /**
     * Filled by preUpload or preUpLoadRefresh; its upload auth and address feed onUploadStarted,
     * and its videoId goes into the post.
     */
    private var uploadVideoResponse=CreateUploadVideoResponse()
    private var fileNameUpload=""
    private var isEdit=false
    private var isLocal=false
    /**
     * Set by onUploadFailed and cleared on success or token expiry; while true, the next cover
     * upload asks for fresh credentials for the same videoId instead of a new video.
     */
    private var isUploadFail=false
    private var localDraftBean= DraftBean()
    /**
     * The note being edited; only its id is sent, through setPosts.
     */
    private var bean=PostListBean.ContentBean()
    override fun createPresenter(): ReleaseImageAndVideoPresenter {
        return ReleaseImageAndVideoPresenter(this)
    }

    override fun initData() {
        isEdit=intent.getBooleanExtra("isEdit",false)
        isVideo=intent.getBooleanExtra("isVideo",false)
        isLocal=intent.getBooleanExtra("isLocal",false)

        // The note's fileList is comma-joined, e.g. "u1,u2" gives two entries in both imagesList
        // and uploadList, so both lists start equal.
        if (isEdit){
            bean=intent.getSerializableExtra("bean") as PostListBean.ContentBean
            topicTitle.text=Editable.Factory.getInstance().newEditable(bean.getTitle());
            if (bean.getDesc()!=null){
                content.text=Editable.Factory.getInstance().newEditable(bean.getDesc());
            }
            // The counter shows the title length over 25, e.g. a 12-character title gives "12/25".
            idEditorDetailFontCount.text = (bean.getTitle().length).toString()+"/25"
            topic.text=bean.getTopicName()
            postTypeBean.setId(bean.getTopicId())
            postTypeBean.setName(bean.getTopicName())
            if (!isVideo){
                imagesList.addAll(bean.getFileList().split(","))
                uploadList.addAll(bean.getFileList().split(","))
            }else{
                // A video edit takes its media path from the "list" extra, not from the note's
                // fileList.
                imagesList=intent.getStringArrayListExtra("list")!!
            }
        }else{
            imagesList=intent.getStringArrayListExtra("list")!!
        }

        // imagesTempList starts as a copy of the list, so the first camera result keeps the
        // existing entries.
        imagesTempList.addAll(imagesList)
        // Draft values are applied after the edit values, so when both flags are set the draft's
        // title, text and topic win.
        if (isLocal){
            localDraftBean=intent.getSerializableExtra("draftBean") as DraftBean
            topicTitle.text=Editable.Factory.getInstance().newEditable(localDraftBean.getTitle());
            content.text=Editable.Factory.getInstance().newEditable(localDraftBean.getDesc());
            idEditorDetailFontCount.text = (localDraftBean.getTitle().length).toString()+"/25"
            topic.text=localDraftBean.getTopicName()
            postTypeBean.setId(localDraftBean.getTopicId())
            postTypeBean.setName(localDraftBean.getTopicName())
        }
        if (isVideo){

            videoLay.visibility=View.VISIBLE
            rvImage.visibility=View.GONE
            // A draft reopens its stored cover file; otherwise the video's first retrievable frame
            // is shown and saved, and the returned path becomes videoCover.
            if (isLocal){
                videoCover= localDraftBean.getVideoCover()
                Glide.with(this).load(videoCover).into(videoImg)
            }else{
                videoCover = BitmapUtil.saveBitmap(getVideoThumb(imagesList.get(0)),this)
            }

        }else{
            videoLay.visibility=View.GONE
            rvImage.visibility=View.VISIBLE
        }
        // The uploader must exist before any release tap, since AliUpLoad and the callbacks
        // dereference it with !!.
        initAliUpLoad()

        mytitle.text="发布笔记"
        share.setImageResource(R.mipmap.release)
        val manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvImage.setLayoutManager(manager)
        // The adapter keeps the imagesList instance, and the footer view holds the add button that
        // opens the picker.
        mAdapter = ReleaseImageAdapter(R.layout.item_list_add_release_img, imagesList,maxNum)
        val inflate: View = layoutInflater.inflate(R.layout.item_list_add_medical_img_default, null)

        mAdapter!!.addFooterView(inflate)
        initFoot(inflate)
        rvImage.setAdapter(mAdapter)
        mAdapter!!.notifyDataSetChanged()
        // Both observers are bound to this activity's lifecycle, and their values replace what
        // initData set.
        LiveEventBus.get("postTypeBean", PostTypeBean::class.java).observe(
            this
        ) { it ->
            postTypeBean=it
            topic.text= it.getName()
        }
        // A bitmap sent on the "bitmap" channel becomes the new cover, and it is saved to a file
        // so videoCover stays a path for the cover upload and the draft copy.
        LiveEventBus.get("bitmap", Bitmap::class.java).observe(
            this) { it ->
            videoImg.setImageBitmap(it)
            videoCover=BitmapUtil.saveBitmap(it,this)
        }
        initListener()
    }
    /**
     * frameAtTime is read once, and the same bitmap is displayed and returned.
     */
    private fun getVideoThumb(path: String): Bitmap? {
        // frameAtTime returns null when no frame can be read, and release in finally runs even
        // when setDataSource throws.
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(path)
            val frame = media.frameAtTime
            videoImg.setImageBitmap(frame)
            return frame
        } finally {
            media.release()
        }
    }
    private fun initFoot(inflate: View) {
        // The add button comes from com.soldario.technology.R and defaultLay from this app's R;
        // the picker preselects imagesList and replies to onActivityResult under REQUEST_CODE.
        val layout = inflate.findViewById<LinearLayout>(com.soldario.technology.R.id.add_img)
        inflate.findViewById<LinearLayout>(R.id.defaultLay).setVisibility(View.GONE)
        layout.setOnClickListener {
            ImageSelector.builder()
                .useCamera(true) // 设置是否使用拍照
                .setSingle(false) //设置是否单选
                .setViewImage(true) //是否点击放大图片查看
                .setMaxSelectCount(maxNum) // 图片的最大选择数量
                .setSelected(imagesList) // 把已选的图片传入默认选中。
                .start(this, REQUEST_CODE) // 打开相册
        }
    }

    private fun initListener() {
        back.setOnClickListener { onBackPressed() }
        // Both buttons open SelCoverTimeActivity for the video at index 0; isLook false asks for a
        // cover pick, and true opens it for viewing.
        videoImg.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("videoPath",imagesList.get(0))
            bundle.putBoolean("isLook",false)
            startActivity(SelCoverTimeActivity::class.java,bundle)
        }
        lookVideo.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("videoPath",imagesList.get(0))
            bundle.putBoolean("isLook",true)
            startActivity(SelCoverTimeActivity::class.java,bundle)
        }
        share.setOnClickListener {
            showDialog()
        }
        // A remote entry is also removed from uploadList at the same position before imagesList
        // loses it; setImage then shows the footer again and refreshes.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if ((adapter.getItem(position) as String?)!!.contains("http")) {
                uploadList.removeAt(position)
            }
            imagesList.removeAt(position)
            setImage()
        }
        // The preview gets the whole list and the tapped index so it can open on that picture.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            intent.putStringArrayListExtra("img",imagesList)
            intent.putExtra("imgPosition", position)
            intent.setClass(mContext!!, ViewPagerActivity::class.java)
            mContext!!.startActivity(intent)
        }
        topicTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            // The counter is recomputed after each edit; going past 25 only shows a toast and does
            // not cut the text.
            override fun afterTextChanged(editable: Editable) {
                idEditorDetailFontCount.text =
                    (editable.length).toString()+"/25"
                if (editable.length > 25) {
                    showToast("本次输入字数已达上限！")
                }
            }
        })
        chooseTopic.setOnClickListener {
            startActivity(ChooseTopicActivity::class.java)
        }
        // The draft keeps copies in the app's own folders, so it survives if the picked files are
        // later moved or deleted.
        saveLocal.setOnClickListener {
            if (!isVideo){
                if (imagesList.size==0){
                    showToast("至少上传一张图片")
                    return@setOnClickListener
                }
            }
            var builder=StringBuilder()
            if (isVideo){
                // Names carry the current millisecond; a failed copy leaves its path out of the
                // lists.
                var outFilePath=Publicutils.createFile(BaseContent.localBaseVideoFileName+"video_"+System.currentTimeMillis()+".mp4")
                var outCoverPath=Publicutils.createFile(BaseContent.localBaseCoverFileName+"cover_"+System.currentTimeMillis()+".png")
                if (FileUtils.copyFile(imagesList.get(0),outFilePath.path)){
                    localVideoList.add(outFilePath.path)
                }
                if (FileUtils.copyFile(videoCover,outCoverPath.path)){
                    localCoverList.add(outCoverPath.path)
                }


                // Paths are joined with commas, e.g. "/p/a.png" and "/p/b.png" give
                // "/p/a.png,/p/b.png".
                if (localVideoList.size>0){
                    for (i in localVideoList){
                        if (builder.length>0){
                            builder.append(",")
                        }
                        builder.append(i)
                    }
                }
            }else{
                if (isEdit){
                    for (i in imagesList.indices){
                        if (imagesList.get(i).contains("http")){
                            // The index suffix keeps names distinct when several images are
                            // handled within the same millisecond, e.g. image_<millis>_0.png and
                            // image_<millis>_1.png.
                            var fileName="image_"+System.currentTimeMillis()+"_"+i+".png"
                            // The download runs asynchronously. Its target path is added to
                            // localImagesList before it starts; the state flow is collected in
                            // lifecycleScope.
                            val downloadTask: DownloadTask = GlobalScope.download(imagesList.get(i), fileName, BaseContent.localBaseImageFileName)
                            localImagesList.add(BaseContent.localBaseImageFileName+fileName)
                            downloadTask.state()
                                .onEach { _ ->

                                }.launchIn(lifecycleScope)
                            downloadTask.start()
                        }else{
                            // A local picture in edit mode is copied the same way as for a new
                            // note.
                            var outFilePath=Publicutils.createFile(BaseContent.localBaseImageFileName+"image_"+System.currentTimeMillis()+"_"+i+".png")
                            if (FileUtils.copyFile(imagesList.get(i),outFilePath.path)){
                                localImagesList.add(outFilePath.path)
                            }
                        }

                    }
                }else{
                    for (i in imagesList.indices){
                        var outFilePath=Publicutils.createFile(BaseContent.localBaseImageFileName+"image_"+System.currentTimeMillis()+"_"+i+".png")
                        if (FileUtils.copyFile(imagesList.get(i),outFilePath.path)){
                            localImagesList.add(outFilePath.path)
                        }
                    }
                }

                if (localImagesList.size>0){
                    for (i in localImagesList){
                        if (builder.length>0){
                            builder.append(",")
                        }
                        builder.append(i)
                    }
                }
            }
            // This local DraftBean shadows the edited note field of the same name, so the draft
            // never carries the remote note's id.
            var bean=DraftBean()
            bean.setDesc(content.text.toString())
            bean.setFileList(builder.toString())
            bean.setTitle(topicTitle.text.toString())
            bean.setTopicId(postTypeBean.getId())
            bean.setTopicName(postTypeBean.getName())
            bean.setCreateTime(System.currentTimeMillis())
            bean.setUserId(App.getApp().getUserInfor().getId())
            // A video draft gets a cover only if the cover copy succeeded; an image draft stores
            // an empty cover.
            if (isVideo){
                if (localCoverList.size>0){
                    bean.setVideoCover(localCoverList.get(0))
                }

            }else{
                bean.setVideoCover("")
            }

            bean.setVideo(isVideo)

            // An opened draft is overwritten by its stored id, and a new one is inserted; only the
            // insert checks the result of save before leaving.
            if (isLocal){
                bean.update(localDraftBean.getId())
                showToast("保存成功")
                LiveEventBus.get(Constants.reportSuccess, Boolean::class.java).post(true)
                startActivity(MyNoteActivity::class.java)
                finish()
            }else{
                if (bean.save()) {
                    showToast("保存成功")
                    LiveEventBus.get(Constants.reportSuccess, Boolean::class.java).post(true)
                    startActivity(MyNoteActivity::class.java)
                    finish()
                } else {
                    showToast("保存失败")
                }
            }
        }
        // Video publish chain: cover policy, upLoadImg, upLoadImage(""), preUpload, AliUpLoad,
        // onUploadSucceed, uploadData. Image publish chain: getpolicy, getPolicy, upLoadImg per
        // local image, then uploadData after the last upLoadImage reply.
        release.setOnClickListener {
            // Images need at least one entry; a video note has no such check, since its path is at
            // index 0.
            if (!isVideo){
                if (imagesList.size==0){
                    showToast("至少上传一张图片")
                    return@setOnClickListener
                }
            }
            // The dialog stays up through the chain; onUploadSucceed, onUploadFailed and the
            // addPosts reply dismiss it.
            showLoadingDialog("正在上传...")
            if (isVideo){
                val params = HashMap<String, String>()
                params["type"] = "ZONE_BANNER"
                mPresenter!!.getPolicyCover(params)
            }else{
                val params = HashMap<String, String>()
                params["type"] = "ZONE_PUBLISH"
                mPresenter!!.getpolicy(params)
            }
        }
    }
    /**
     * The cover is decoded only to read its pixel size, which the server receives as coverWidth
     * and coverHeight. A video uses the local videoCover file; images use the first entry of
     * uploadList, which must not be empty at this point.
     */
    fun uploadData(){
        if (isEdit){
            var videoCover=""
            if (isVideo){
                videoCover=this.videoCover
            }else{
                videoCover=uploadList.get(0)
            }
            Glide.with(mContext)
                .asBitmap()
                .load(videoCover)
                .into(object : SimpleTarget<Bitmap>() {
                    var point = DensityUtil.getScreenSize(mContext)
                    val layoutWidth = point.x / 2 - 50
                    val minHeight = DensityUtil.dip2px(mContext, 100f)

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val width: Int = resource.getWidth()
                        val height: Int = resource.getHeight()
                        // An edit sends the dimensions through setPosts directly, while a new note
                        // goes through runOnUiThread to addPosts.
                        setPosts(height,width)
                    }
                })
        }else{
            var videoCover=""
            if (isVideo){
                videoCover=this.videoCover
            }else{
                videoCover=uploadList.get(0)
            }

            Glide.with(mContext)
                .asBitmap()
                .load(videoCover)
                .into(object : SimpleTarget<Bitmap>() {
                    var point = DensityUtil.getScreenSize(mContext)
                    val layoutWidth = point.x / 2 - 50
                    val minHeight = DensityUtil.dip2px(mContext, 100f)

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val width: Int = resource.getWidth()
                        val height: Int = resource.getHeight()
                        runOnUiThread { addPosts(height, width) }
                    }
                })
        }

    }

    /**
     * Sends the edited note with the stored bean id; fileList is uploadList joined with commas, in
     * list order.
     */
    private fun setPosts(height:Int,width:Int) {

        var builder=StringBuilder()
        if (uploadList.size>0){
            for (i in uploadList){
                if (builder.length>0){
                    builder.append(",")
                }
                builder.append(i)
            }
        }
        mPresenter.setPosts(AddPostRequestBean().apply {
            this.desc=content.text.toString()
            this.fileList=builder.toString()
            this.title=topicTitle.text.toString()
            this.topicId=postTypeBean.getId()
            this.id=bean.getId()
            this.coverHeight=height
            this.coverWidth=width
            if (isVideo){
                // For a video, the cover URL is read from RetrofitUtil.user_avatar and the video
                // id from the preUpload response; image notes send both as empty strings.
                this.videoCover=RetrofitUtil.user_avatar
                this.videoId=uploadVideoResponse.getVideoId()
            }else{
                this.videoCover=""
                this.videoId=""
            }

        })
    }





    /**
     * Same request as setPosts but without an id, so the presenter's addPosts creates a new note.
     */
    private fun addPosts(height:Int,width:Int) {

        var builder=StringBuilder()
        if (uploadList.size>0){
            for (i in uploadList){
                if (builder.length>0){
                    builder.append(",")
                }
                builder.append(i)
            }
        }
        mPresenter.addPosts(AddPostRequestBean().apply {
            this.desc=content.text.toString()
            this.fileList=builder.toString()
            this.title=topicTitle.text.toString()
            this.topicId=postTypeBean.getId()
            this.coverHeight=height
            this.coverWidth=width
            if (isVideo){
                this.videoCover=RetrofitUtil.user_avatar
                this.videoId=uploadVideoResponse.getVideoId()
            }else{
                this.videoCover=""
                this.videoId=""
            }

        })
    }

    /**
     * A camera result appends to the temp list, while a gallery result replaces it with the
     * returned selection. In edit mode the note's uploaded (http) pictures stay, and the picked
     * ones are added once each.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && data != null) {
            val pics = data.getStringArrayListExtra("select_result")
            val isCameraImage = data.getBooleanExtra("is_camera_image", false)

            if (isCameraImage) {
                // A camera shot keeps only the temp entries still listed and then appends the new
                // photo. For example, imagesList [a], temp [a,b] and camera [c] give temp [a,c].
                imagesTempList.retainAll { it in imagesList }
                imagesTempList.addAll(pics!!)
            }else{
                // The gallery returns the whole selection, since the picker was preloaded with
                // imagesList.
                imagesTempList=pics!!
            }
            if (!isEdit){
                // For a new note the list is rebuilt from the temp list; continuing the example,
                // [a,c] becomes imagesList [a,c].
                imagesList.clear()
            }
            // Remote entries survive and picked paths are added after them, so an edit with
            // [http1, a] and selection [a,d] ends as [http1, a, d].
            imagesList.retainAll { it.contains("http") }
            imagesList.addAll(imagesTempList.filter { it !in imagesList })

            setImage()
        }
    }

    private fun setImage() {
        // The add footer is hidden from 9 entries up and shown again below that.
        if (imagesList.size >= maxNum) {
            mAdapter!!.footerLayout.visibility = View.GONE
        } else {
            mAdapter!!.footerLayout.visibility = View.VISIBLE
        }
        mAdapter!!.notifyDataSetChanged()
    }

    /**
     * Only entries without "http" are uploaded; remote ones are already in uploadList. Each
     * upload's URL is put in Constants.uploadImgList as its form is built; upLoadImage merges
     * them and calls uploadData once the last upload has replied. A list of remote URLs only goes
     * to uploadData at once.
     */
    override fun getPolicy(ossInfo: BaseModel<OssInfo>) {
        Constants.uploadImgList.clear()
        // Remote URLs removed in the form are dropped here, so uploadList keeps only the remote
        // entries still shown.
        uploadList.retainAll { it in imagesList }
        // Counts the local uploads started below; each upLoadImage reply decrements it.
        pendingUploads = 0
        // The release check keeps imagesList non-empty, so this branch runs only when every entry
        // is remote, and the loop below then starts no upload.
        if (imagesList.all { it.contains("http") }) uploadData()
        for (i in imagesList.indices) {
                // 判断是否网络路径
                if (!imagesList.get(i).contains("http")) {
                    pendingUploads++
                    mPresenter.upLoadImg(
                        ossInfo.getData().getHost(),
                        RetrofitUtil.toRequestOfFrom(ossInfo, imagesList[i])
                    )

                }


            }
    }
    /**
     * Uploads the local cover file with the cover policy; the reply goes to upLoadImage, whose
     * video branch continues the chain.
     */
    override fun getPolicyCover(ossInfo: BaseModel<OssInfo>) {

        mPresenter.upLoadImg(
            ossInfo.getData().getHost(),
            RetrofitUtil.toRequestOfFrom(ossInfo, videoCover)
        )
    }

    /**
     * An empty data string means the upload succeeded; any other value shows a failure toast. For
     * images the last success merges the uploaded URLs and posts; a failed one posts nothing.
     * After a failed video upload, the existing video's credentials are refreshed by its id
     * instead of creating a new video.
     */
    override fun upLoadImage(data: String) {
        // Any non-empty reply shows only the toast, so for images the counter stays above zero and
        // that attempt never posts.
        if (data.equals("")) {
            if (isVideo){
                if (isUploadFail){
                    val videoId = uploadVideoResponse.getVideoId()
                    mPresenter.preUpLoadRefresh(videoId)
                }else{
                    // The new name takes the last path segment, e.g. "/sdcard/DCIM/a.mp4" gives
                    // "vlog_<millis>a.mp4", which preUpload receives with the title.
                    var mList= imagesList.get(0).split("/").toTypedArray()
                    if (mList.isNotEmpty()){
                        fileNameUpload=mList.get(mList.size-1)
                    }
                    fileNameUpload="vlog_"+System.currentTimeMillis()+fileNameUpload
                    mPresenter.preUpload(CreateUploadVideoRequest().apply {
                        this.title=topicTitle.text.toString()
                        this.fileName=fileNameUpload
                    })
                }
            }else{
                // Only the reply that brings the counter to zero merges Constants.uploadImgList
                // and posts.
                pendingUploads--
                if (pendingUploads == 0){
                    uploadList.addAll(Constants.uploadImgList)
                    uploadData()
                }
            }
        } else {
            showToast("上传失败")
        }
    }

    /**
     * Queues the video at index 0 under the preUpload file name and the note text, then starts;
     * the credentials are attached later in onUploadStarted.
     */
    private fun AliUpLoad() {
        val vodInfo = VodInfo()
        vodInfo.setTitle(fileNameUpload)
        vodInfo.setDesc(content.text.toString())
        vodInfo.setCateId(19)
        uploader!!.addFile(imagesList.get(0),vodInfo)
        uploader!!.start()
    }
    private fun initAliUpLoad(){
        // Built once in initData; one callback object handles every upload this screen starts.
        uploader = VODUploadClientImpl(this)
        val callback: VODUploadCallback = object : VODUploadCallback() {
            // 鉴权过期
            override fun onUploadTokenExpired() {
                isUploadFail=false
                println("上传凭证过期，需要调用刷新凭证接口")
            }


            /**
             * 上传开始时设置上传地址和上传凭证
             */
            override fun onUploadStarted(uploadFileInfo: UploadFileInfo) {
                // Credentials come from uploadVideoResponse, so preUpload or preUpLoadRefresh must
                // have stored them before start.
                uploader!!.setUploadAuthAndAddress(uploadFileInfo, uploadVideoResponse.getUploadAuth(), uploadVideoResponse.getUploadAddress())
            }

            override fun onUploadRetry(code: String, message: String) {
                showToast(message)
            }

            override fun onUploadRetryResume() {}
            // A finished video upload goes straight to uploadData, which posts with the video id
            // from uploadVideoResponse.
            override fun onUploadSucceed(info: UploadFileInfo, result: VodUploadResult) {
                super.onUploadSucceed(info, result)
                //上传文件成功后的回调
                dissMissDialog()
                isUploadFail=false
                uploadData()
                println("上传成功")
            }

            // The flag makes the next release refresh the credentials of the same videoId instead
            // of making a new video.
            override fun onUploadFailed(info: UploadFileInfo, code: String, message: String) {
                //上传失败后的回调，传过来错误码和错误描述
                isUploadFail=true
                println("上传失败")
                runOnUiThread {
                    dissMissDialog()
                    showToast("上传失败")
                }
            }

            override fun onUploadProgress(info: UploadFileInfo, uploadedSize: Long, totalSize: Long) {



                //上传进度回调，uploadedSize已上传好的文件大小，单位为byte；totalSize为本次上传的文件大小，单位为byte
                runOnUiThread {   showLoadingDialog("上传中...")}
            }
        }
        uploader!!.init(callback)

    }

    /**
     * A published draft is deleted by id, and the shared upload list and RetrofitUtil.user_avatar
     * are reset so the next publish starts empty. The reportSuccess event is posted before
     * MyNoteActivity opens.
     */
    override fun addPosts(message: String) {
        showToast(message)
        FileUtils.deleteDirectoryContent(BaseContent.baseFileName+"image")
        FileUtils.deleteDirectoryContent(BaseContent.baseCoverTempFileName)
        if (isLocal){
            LitePal.delete(DraftBean::class.java,localDraftBean.getId().toLong())
        }
        Constants.uploadImgList.clear()
        RetrofitUtil.user_avatar=""
        LiveEventBus.get(Constants.reportSuccess, Boolean::class.java).post(true)
        startActivity(MyNoteActivity::class.java)
        finish()

        uploadList.clear()
        dissMissDialog()

    }

    /**
     * Does the same cleanup as addPosts but only finishes, returning to the previous screen, and
     * does not dismiss the loading dialog.
     */
    override fun setPosts(message: String) {
        showToast(message)
        FileUtils.deleteDirectoryContent(BaseContent.baseFileName+"image")
        FileUtils.deleteDirectoryContent(BaseContent.baseCoverTempFileName)
        if (isLocal){
            LitePal.delete(DraftBean::class.java,localDraftBean.getId().toLong())
        }
        Constants.uploadImgList.clear()
        RetrofitUtil.user_avatar=""
        LiveEventBus.get(Constants.reportSuccess, Boolean::class.java).post(true)
        finish()
        uploadList.clear()
    }

    /**
     * Stores the new video's id, auth and address, then starts the upload.
     */
    override fun preUpload(createUploadVideoResponse: BaseModel<CreateUploadVideoResponse>) {
        uploadVideoResponse=createUploadVideoResponse.getData()
        AliUpLoad()
    }

    /**
     * Used after a failed upload; the refreshed credentials replace the stored ones before the
     * same upload path runs again.
     */
    override fun preUpLoadRefresh(createUploadVideoResponse: BaseModel<CreateUploadVideoResponse>) {
        uploadVideoResponse=createUploadVideoResponse.getData()
        AliUpLoad()
    }


    /**
     * Shows a rules notice with one confirm button, since the cancel view is hidden; it opens from
     * the share icon and does not block release.
     */
    private fun showDialog() {
        val rxDialog = RxDialogSureCancel(this)
        rxDialog.getScroll().visibility=View.VISIBLE
        rxDialog.getTitleView().visibility=View.VISIBLE
        rxDialog.getCancelView().visibility=View.GONE
        rxDialog.getTitleView().text="发布公约"
        rxDialog.getContentView().text="星禾健康致力于为大家提供一个纯净、高质量的内容交流社区，在鼓励用户创作、发布优质内容的同时，也将采取删除违规内容、断开违规内容链接、暂停或终止违规用户帐号功能等方式，对于违规、违法、侵权或有其他不良影响的信息和行为进行管理：\n" +
                "1.违反法律法规，包括但不限于涉黄、涉暴、涉恐等；\n" +
                "2.人身攻击，不友善、不尊重其他用户，恶意操作危\n" +
                "及平台安全、损害他人权益等行为；\n" +
                "3.传播封建迷信，利用欺骗性的科普内容误导其他肾友\n" +
                "4.以营销推广为目的，伪装成普通用户角色，发布垃圾广告信息，扰乱社区秩序；\n" +
                "5.冒充他人身份或搬运他人作品、侵权盗图等有其他不良影响行为。"
        rxDialog.getSureView().text="我知道了"
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        params.setMargins(10, 10, 10, 10)
        rxDialog.getSureView().layoutParams = params
        rxDialog.getSureView().setPadding(10, 20, 10, 20)
        rxDialog.getSureView().setTextColor(resources.getColor(R.color.white))
        rxDialog.getSureView().background = resources.getDrawable(R.drawable.bg_next)

        rxDialog.getSureView().setOnClickListener(View.OnClickListener { view -> rxDialog.cancel() })
        rxDialog.getCancelView().setOnClickListener(View.OnClickListener { view -> rxDialog.cancel() })
        // Touching outside does not close it, so the user must press the confirm button.
        rxDialog.setCanceledOnTouchOutside(false)
        rxDialog.show()
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_release_image_and_video
    }
}
