/*
 * Shows a share dialog and sends posts, web pages or images to WeChat and QQ through their SDKs.
 * shareByThird stores a post's title, plain-text intro, image URL and type in the object's fields,
 * then wires the dialog buttons. share, shareWebPage and the QQ helpers read those fields later,
 * when a button is tapped, so a call made without a fresh shareByThird sees the previous post's
 * values. Web links are baseH5Url followed by a router string, and WeChat thumbnails are
 * compressed, scaled to 100×100 and PNG-encoded through bmpToByteArray. Edit and delete taps, and
 * share success, are posted on LiveEventBus channels.
 */
package com.welsatix.app.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.app.lingouu.constant.QQConstants
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welsatix.app.R
import com.welsatix.app.constant.Constants
import com.welsatix.app.constant.WXConstants
import com.tencent.connect.share.QQShare
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Being an object, it has one set of fields that every caller and every open dialog share. Opening
 * a second dialog before the first is used overwrites the title and intro the first one will send.
 */
object ShareFUtil {
    /**
     * Holds the type given to shareByThird; uploadTimes posts it as the payload of "shareSuccess".
     */
    private var tagType = ""
    private var tagId = ""
    /**
     * Empty until the first shareByThird call, so picture shares made before it send an empty
     * title.
     */
    private var titleName = ""
    /**
     * Always plain text once shareByThird finishes, because every path ends in
     * Html.fromHtml(...).toString().
     */
    private var introDucation = ""
    /**
     * An empty value makes share use the launcher icon as the WeChat thumbnail instead of loading
     * a remote image.
     */
    private var imageUrl = ""
    /**
     * Overwritten on each WeChat web share with the unscaled source bitmap; the 100×100 thumbnail
     * is built from it and is not stored here.
     */
    var thumbBmp: Bitmap? = null

    /**
     * Concatenated directly with the router string, with no separator added between the two.
     */
    var baseH5Url = "https://api.shareapp.example/h5/#/yoyo"

    /**
     * Stores the post data, then opens the share dialog. isEdit shows or hides the edit/delete
     * row, and introducation may contain HTML. url is kept as imageUrl, the remote thumbnail for
     * WeChat web shares.
     */
    fun shareByThird(
        context: Context,
        isEdit: Boolean,
        type: String,
        id: String,
        name: String,
        introducation: String,
        url: String,
        h5Router: String
    ) {
        System.out.println("devB title $titleName")
        // The fields are set before any listener exists, so every button tapped in this dialog
        // reads this post's values.
        this.titleName = name
        this.tagType = type
        this.tagId = id
        this.imageUrl = url
        // Long intros: turn line breaks into newlines, strip tags and cap at 1000 chars
        if (introducation.length > 1000) {
            // Matches a line-break tag such as "<br>", "<br/>" or "<br />". Each match becomes a
            // plain "<br>", which is kept until the HTML decoding below turns it into a newline.
            val p: Pattern = Pattern.compile("<br\\s*/?>", Pattern.CASE_INSENSITIVE)
            val m: Matcher = p.matcher(introducation)
            this.introDucation = m.replaceAll("<br>")
            // The negative lookahead spares only an exact "<br>", which the previous step made
            // every line break into. For example, "<p>Hi</p><br/>" becomes "Hi<br>" here.
            val p2: Pattern = Pattern.compile("<(?!br>)[^>]+>", Pattern.CASE_INSENSITIVE)
            val m2: Matcher = p2.matcher(this.introDucation)
            this.introDucation = m2.replaceAll("")
            // The limit counts UTF-16 chars after the other tags are gone, so a 1200-char result keeps its
            // first 1000.
            if (this.introDucation.length > 1000) {
                this.introDucation = this.introDucation.substring(0, 1000)
            }
        } else {
            // Short intros skip the regex cleanup, so their tags reach Html.fromHtml below
            // unchanged.
            this.introDucation = introducation
        }
        // This runs on both branches, so a short intro keeps its markup until here and is only
        // reduced to plain text now. Entities such as "&amp;" become "&".
        this.introDucation = Html.fromHtml(introDucation).toString()

        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.share,
            null
        )

        // The listeners are attached after show(); this works because they go on the same inflated
        // view the dialog already displays.
        val sharePop = PopDialog(context, view, true, true)
        sharePop.show()



        if (isEdit) {
            view.findViewById<LinearLayout>(R.id.editLay).visibility = View.VISIBLE
        } else {
            view.findViewById<LinearLayout>(R.id.editLay).visibility = View.GONE
        }


        view.findViewById<TextView>(R.id.edit).setOnClickListener {

            // Subscribers to "postsEdit" receive "edit" or "delete". The dialog is closed in both
            // cases so that it does not stay over the next screen.
            LiveEventBus.get("postsEdit", String::class.java).post("edit")
            sharePop.dismiss()
        }
        view.findViewById<TextView>(R.id.delete).setOnClickListener {
            LiveEventBus.get("postsEdit", String::class.java).post("delete")
            sharePop.dismiss()
        }


        view.findViewById<TextView>(R.id.share_qq).setOnClickListener {

            qqShareFriendsFromPicture(context, url)
        }
        view.findViewById<TextView>(R.id.tv_cancel_share).setOnClickListener {//取消
            sharePop.dismiss()
        }
        view.findViewById<TextView>(R.id.share_friend).setOnClickListener {
            // Type 0 targets a WeChat chat and type 1 the WeChat timeline. share reserves 2 for
            // QQ.
            share(0, h5Router, context)
        }
        view.findViewById<TextView>(R.id.share_circle_of_friends).setOnClickListener {
            share(1, h5Router, context)

        }
        view.findViewById<TextView>(R.id.share_qq).setOnClickListener {
            share(1, h5Router, context)


        }
        view.findViewById<TextView>(R.id.tv_cancel_share).setOnClickListener {//取消
            sharePop.dismiss()
        }
        // context is cast to Activity here, so passing a non-Activity context makes the cast throw
        // when the dialog is dismissed. The bar styling is reapplied because the dialog may have
        // altered it.
        sharePop.setOnDismissListener {

            ImmersionBar.with(context as Activity)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .fitsSystemWindows(true)
                .init()
        }
    }


    /**
     * url is used as a local file path, by File(url).path for WeChat and as QQ's local image URL.
     * It does not change the stored title or intro.
     */
    fun shareByThirdPictureToFriFromUrl(context: Context, url: String) {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.share,
            null
        )
        val sharePop = PopDialog(context, view, true, true)
        sharePop.show()
        view.findViewById<TextView>(R.id.share_friend).setOnClickListener {//为微信好友分享图片
            sharePicture(0, url, context)
        }
        view.findViewById<TextView>(R.id.share_circle_of_friends).setOnClickListener {//为微信朋友圈分享图片
            sharePicture(1, url, context)
        }
        view.findViewById<TextView>(R.id.share_qq).setOnClickListener {
            qqShareFriendsFromPicture(context, url)
        }
        view.findViewById<TextView>(R.id.tv_cancel_share).setOnClickListener {//取消
            sharePop.dismiss()
        }
    }


    /**
     * Same button layout as the URL variant, but with an in-memory bitmap. The QQ path first
     * writes the bitmap to a file.
     */
    fun shareByThirdFromPicture(context: Context, bitmap: Bitmap) {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.share,
            null
        )
        val sharePop = PopDialog(context, view, true, true)
        sharePop.show()
        view.findViewById<TextView>(R.id.share_friend).setOnClickListener {//为微信好友分享图片
            sharePicture(0, bitmap, context)
        }
        view.findViewById<TextView>(R.id.share_circle_of_friends).setOnClickListener {//为微信朋友圈分享图片
            sharePicture(1, bitmap, context)
        }
        view.findViewById<TextView>(R.id.share_qq).setOnClickListener {
            qqShareFriendsFromPicture(context, bitmap)
        }
        view.findViewById<TextView>(R.id.tv_cancel_share).setOnClickListener {//取消
            sharePop.dismiss()
        }
    }

    /**
     * Sends an image-type QQ share from a local path, with the stored title and intro attached.
     */
    private fun qqShareFriendsFromPicture(context: Context, url: String) {
        val mTencent = Tencent.createInstance(
            QQConstants.APP_ID,
            context
        )
        val params = Bundle()
        System.out.println("devA qq本地图片${url}")
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE) // 设置分享类型为图片
        params.putString(QQShare.SHARE_TO_QQ_TITLE, titleName) // 设置分享的标题
        params.putString(
            QQShare.SHARE_TO_QQ_SUMMARY,
            introDucation
        ) // 设置分享的摘要
        params.putString(
            QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL,
            url
        ) // 设置分享图片的URL
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "shareapp")
        (context as Activity).runOnUiThread {
            // ?. skips the share when createInstance returns null. Running on the UI thread lets
            // the QQ SDK start its activity from the given Activity.
            mTencent?.shareToQQ(
                context as Activity?,
                params,
                object : IUiListener {
                    // The toast shows the SDK's response object as text. onError and onCancel do
                    // nothing, so failures and cancels go unnoticed by the user.
                    override fun onComplete(o: Any?) {
                        ToastUnil.show(o.toString())
                    }

                    override fun onError(uiError: UiError?) {}
                    override fun onCancel() {}
                })
        }
    }

    private fun qqShareFriendsFromPicture(context: Context, thumb: Bitmap) {
        val mTencent = Tencent.createInstance(
            QQConstants.APP_ID,
            context
        )
        val params = Bundle()
        // The bitmap is written to Constants.filePath under Constants.qrcodeName, so each call
        // reuses the same file name. The value FileUtil returns is passed to QQ as the local image
        // URL.
        val url = FileUtil.saveBitmap(
            thumb,
            Constants.filePath,
            Constants.qrcodeName
        )

        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT) // 设置分享类型
        params.putString(QQShare.SHARE_TO_QQ_TITLE, titleName) // 设置分享的标题
        params.putString(
            QQShare.SHARE_TO_QQ_SUMMARY,
            introDucation
        ) // 设置分享的摘要
        params.putString(
            QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL,
            url
        ) // 设置分享图片的URL
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "shareapp")
        (context as Activity).runOnUiThread {
            mTencent?.shareToQQ(
                context as Activity?,
                params,
                object : IUiListener {
                    override fun onComplete(o: Any?) {
                        ToastUnil.show(o.toString())
                    }

                    override fun onError(uiError: UiError?) {}
                    override fun onCancel() {}
                })
        }
    }

    private fun qqShareFriendsFromWebPage(context: Context, h5RouterName: String) {
        System.out.println("devA show qqShareFriendsFromWebPage action $h5RouterName")
        val mTencent = Tencent.createInstance(
            QQConstants.APP_ID,
            context
        )
        val params = Bundle()
        // For example, a router "/post?id=7" is appended right after baseH5Url's last character.
        val url =
            "${baseH5Url}${h5RouterName}"

        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT) // 设置分享类型
        params.putString(QQShare.SHARE_TO_QQ_TITLE, titleName) // 设置分享的标题
        params.putString(
            QQShare.SHARE_TO_QQ_SUMMARY,
            introDucation
        ) // 设置分享的摘要
        params.putString(
            QQShare.SHARE_TO_QQ_TARGET_URL,
            url
        )
        // QQ receives the remote imageUrl here, whereas WeChat web shares get thumbnail bytes.
        params.putString(
            QQShare.SHARE_TO_QQ_IMAGE_URL,
            imageUrl
        ) // 设置分享图片的URL
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, "shareapp")
        System.out.println("devA show qqShareFriendsFromWebPage over $h5RouterName")
        (context as Activity).runOnUiThread {
            mTencent?.shareToQQ(
                context,
                params,
                object : IUiListener {
                    override fun onComplete(o: Any?) {
                        ToastUnil.show(o.toString())
                    }

                    override fun onError(uiError: UiError?) {}
                    override fun onCancel() {}
                })
        }
    }

    /**
     * 发布分享成功事件
     */
    fun uploadTimes() {
        // Posts the stored tagType, so its value depends on the most recent shareByThird call.
        LiveEventBus.get("shareSuccess", String::class.java).post(tagType)
    }

    /**
     * 分享网页
     * @param shareType 0朋友 1朋友圈 2QQ
     */
    private fun share(shareType: Int, h5RouterName: String, context: Context) {
        System.out.println("devA show share $shareType")
        // Type 2 goes to QQ as a link. Every other value goes to WeChat, where shareWebPage maps 0
        // and 1 to a scene.
        if (shareType == 2) {//QQ
            qqShareFriendsFromWebPage(context, h5RouterName)
        } else {

            try {
                // decodeResource runs synchronously, so with no image URL the WeChat request is
                // sent before share returns.
                if (TextUtils.isEmpty(imageUrl)) {
                    thumbBmp =
                        BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                    shareWebPage(
                        shareType,
                        thumbBmp!!,
                        h5RouterName,
                        context
                    )
                } else {
                    // Glide loads the image asynchronously, so the request is sent later, from
                    // onResourceReady. If the load fails, that callback never runs and nothing is
                    // sent.
                    Glide.with(context).asBitmap().load(imageUrl)
                        .into(object : SimpleTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                thumbBmp = resource
                                shareWebPage(
                                    shareType,
                                    thumbBmp!!,
                                    h5RouterName,
                                    context
                                )
                            }
                        })
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

    }

    /**
     * 分享网页
     * @param type 0朋友 1朋友圈
     * @param bitmap
     */
    fun shareWebPage(type: Int, bitmap: Bitmap, h5RouterName: String, context: Context) {
        // A WeChat API object is created and registered with the app ID on each call, before
        // sendReq.
        val api = WXAPIFactory.createWXAPI(context, WXConstants.APP_ID, false)
        api.registerApp(WXConstants.APP_ID)

        val webpage = WXWebpageObject()
        val url =
            "${baseH5Url}${h5RouterName}"
        webpage.webpageUrl = url
        val msg = WXMediaMessage(webpage)
        msg.title = titleName
        System.out.println("devA  intro = ${introDucation.toByteArray().size}")
        msg.description = introDucation
        // 分享的缩略图
        runBlocking {
            // runBlocking waits for this IO job to finish, so thumbData is set before the request
            // is built below. The calling thread stays blocked until then.
            launch(Dispatchers.IO) {
                val thendbitmap = PhotoUtil.compressImage(
                    bitmap,
                    30L
                )
                // This local shadows the object's thumbBmp field. The fixed 100×100 size ignores
                // aspect ratio, so a 400×200 image is stretched into a square.
                val thumbBmp: Bitmap =
                    Bitmap.createScaledBitmap(
                        thendbitmap,
                        100,
                        100,
                        true
                    )
                // Passing true recycles the scaled bitmap after encoding, and it is not used again
                // here.
                msg.thumbData = bmpToByteArray(thumbBmp, true)
            }

        }
        val req = SendMessageToWX.Req()
        // The timestamp suffix makes each request's transaction distinct, for example
        // "webpage12345".
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // Any type other than 0 or 1 leaves scene at the Req's own default.
        when (type) {
            0 -> req.scene =
                SendMessageToWX.Req.WXSceneSession // 0 代表分享到微信好友，1 代表分享到微信朋友圈
            1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        // The return value of sendReq is ignored, and the WeChat result arrives outside this
        // method.
        api.sendReq(req)

    }

    /**
     * 分享图片
     *
     * @param type 0朋友 1朋友圈
     * @param url
     */
    fun sharePicture(type: Int, url: String, context: Context) {
        // Each call creates and registers a new API object, as shareWebPage does.
        val api = WXAPIFactory.createWXAPI(context, WXConstants.APP_ID, false)
        api.registerApp(WXConstants.APP_ID)
        val webpage = WXImageObject()
        val msg = WXMediaMessage(webpage)
        msg.title = titleName
        msg.description = "热情邀请"
        // File(url).path only normalizes the string, for example by removing a trailing separator;
        // it does not check that the file exists.
        webpage.imagePath = File(url).path
        msg.mediaObject = webpage
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("image")
        req.message = msg
        when (type) {
            0 -> req.scene =
                SendMessageToWX.Req.WXSceneSession // 0 代表分享到微信好友，1 代表分享到微信朋友圈
            1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        api.sendReq(req)

    }

    /**
     * 分享图片
     *
     * @param type 0朋友 1朋友圈
     * @param bitmap
     */
    fun sharePicture(type: Int, bitmap: Bitmap, context: Context) {
        val api = WXAPIFactory.createWXAPI(context, WXConstants.APP_ID, false)
        api.registerApp(WXConstants.APP_ID)
        val webpage = WXImageObject()
        val msg = WXMediaMessage(webpage)
        msg.title = titleName
        msg.description = "热情邀请"
        // 分享的缩略图
        runBlocking {
            launch(Dispatchers.IO) {
                // The same compress, scale and encode chain as shareWebPage, inside the same
                // blocking wait, so thumbData is ready before the request is built.
                msg.thumbData = bmpToByteArray(
                    Bitmap.createScaledBitmap(
                        PhotoUtil.compressImage(
                            bitmap,
                            30L
                        ), 100, 100, true
                    ), true)
            }
        }
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("image")
        req.message = msg
        when (type) {
            0 -> req.scene =
                SendMessageToWX.Req.WXSceneSession // 0 代表分享到微信好友，1 代表分享到微信朋友圈
            1 -> req.scene = SendMessageToWX.Req.WXSceneTimeline
        }

        api.sendReq(req)
    }

    /**
     * A null type gives only the millisecond timestamp; otherwise the type is prefixed, as in
     * "image12345".
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }


    /**
     * Gzips the string's UTF-8 bytes, then gzips the result again while it is still longer than
     * maxLong bytes. The result is returned as an ISO-8859-1 string with one char per byte.
     */
    fun compress(source: String, maxLong: Int): String {
        var result = source
        val out = ByteArrayOutputStream()
        try {
            val gzip = GZIPOutputStream(out)
            gzip.write(source.toByteArray())
            gzip.close()
            var data = out.toByteArray()
            // The result can still exceed maxLong once another pass stops shrinking the data. The
            // number of gzip layers applied is not recorded in the output.
            while (data.size > maxLong) {
                val next = ByteArrayOutputStream()
                val again = GZIPOutputStream(next)
                again.write(data)
                again.close()
                // Gzip adds its own header, so already-compressed data usually grows; the loop
                // stops at the first pass that does not shrink it.
                if (next.size() >= data.size) break
                data = next.toByteArray()
            }
            // ISO-8859-1 maps each byte to exactly one char, so the string's chars match the
            // compressed bytes one to one.
            result = String(data, Charsets.ISO_8859_1)
        } catch (e: IOException) {
        }
        // On an IOException the untouched source comes back. A short input that gzip enlarges but
        // that fits under maxLong comes back longer than the source.
        return result
    }

    /**
     * Encodes the bitmap as PNG and returns the bytes; when needRecycle is true, the bitmap can no
     * longer be drawn afterwards.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // The quality argument of 100 has no effect on PNG, which is always lossless, so the byte
        // size depends only on the pixel content.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output) //png 无损方式压缩
        System.out.println("devA 当前图片${output.toByteArray().size}")

        // Recycling happens after compress has copied the pixels into output, so the encoded bytes
        // are unaffected.
        if (needRecycle) {
            bmp.recycle()
        }
        // toByteArray returns a copy, so closing the stream afterwards does not affect the result.
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}
