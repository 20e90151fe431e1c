package com.welsatix.app.science;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welsatix.app.App;
import com.welsatix.app.Host;
import com.welsatix.app.R;
import com.welsatix.app.bean.CourseDataBean;
import com.welsatix.app.bean.AppMenuItemBean;
import com.welsatix.app.bean.DraftBean;
import com.welsatix.app.http.api.ApiRetrofit;
import com.welsatix.app.ui.mine.acty.MyCollectionActivity;
import com.welsatix.app.ui.mine.acty.MyNoteActivity;
import com.welsatix.app.ui.mine.acty.MyZanActivity;
import com.welsatix.app.ui.mine.acty.VirtualOrderActivity;
import com.welsatix.app.shop.ShopJobsTest;
import com.welsatix.app.ui.popularzationScience.activity.BroadCastRoomActivity;
import com.welsatix.app.ui.popularzationScience.activity.BuyingCoursesActivity;
import com.welsatix.app.ui.popularzationScience.activity.ChooseTopicActivity;
import com.welsatix.app.ui.popularzationScience.activity.CourseDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.CourseListActivity;
import com.welsatix.app.ui.popularzationScience.activity.CoursePlayerActivity;
import com.welsatix.app.ui.popularzationScience.activity.HealthEncyclopediaActivity;
import com.welsatix.app.ui.popularzationScience.activity.HealthEncyclopediaDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.RecentLiveBroadcastDetailMergeActivity;
import com.welsatix.app.ui.popularzationScience.activity.ReleaseImageAndVideoActivity;
import com.welsatix.app.ui.popularzationScience.activity.SearchActivity;
import com.welsatix.app.ui.popularzationScience.activity.SpecialAreaActivity;
import com.welsatix.app.ui.popularzationScience.activity.SquareActivity;
import com.welsatix.app.ui.popularzationScience.activity.SquareImageDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.SquareVideoDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.TopicActivity;
import com.welsatix.app.ui.popularzationScience.activity.UserHomeActivity;
import com.welsatix.app.util.JZVideoPlayerStandardLoopVideo;
import com.welsatix.app.widget.RxDialogSureCancel;
import com.welsatix.app.widget.media.VideoPlayerIJK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;

import static com.welsatix.app.Host.await;
import static com.welsatix.app.Host.body;
import static com.welsatix.app.port.UpperArmPortJobsTest.drag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community square, courses, encyclopedia and live jobs. */
@RunWith(RobolectricTestRunner.class)
public class ScienceJobsTest {
    String token;

    @After
    public void close() {
        Host.closeAll();
    }

    @Before
    public void login() {
        Host.startBackend();
        token = Host.signIn(String.valueOf(13700000000L + System.nanoTime() % 100000000L));
    }

    static Intent extras(Object... kv) {
        Intent i = new Intent();
        for (int k = 0; k < kv.length; k += 2) {
            if (kv[k + 1] instanceof Boolean) i.putExtra((String) kv[k], (Boolean) kv[k + 1]);
            else i.putExtra((String) kv[k], String.valueOf(kv[k + 1]));
        }
        return i;
    }

    JsonArray posts(Object... filter) {
        return Host.call("posts/search", token, body(filter)).getAsJsonObject("data").getAsJsonArray("content");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list row that shows the given text, as a person finds it on the screen. */
    static View row(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no " + text + " in " + Host.texts(root));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A person takes a moment between two sends (the app ignores a second one within 0.6 s). */
    static void pause() {
        try { Thread.sleep(700); } catch (InterruptedException e) { throw new IllegalStateException(e); }
    }

    static List<String> seen(Activity a) {
        return Host.texts(a.getWindow().getDecorView());
    }

    /** Types into a field that has the focus and presses the keyboard's action key. */
    static void type(Activity a, int id, String text, int action) {
        EditText e = a.findViewById(id);
        Host.tap(e);
        e.requestFocus();
        shadowOf(a).setCurrentFocus(e); // what the window reports as focused, as on a device
        e.setText(text);
        e.onEditorAction(action);
        Host.settle(1500);
    }

    /** The view of that id in the shown dialogs (a loading dialog may come and go over them). */
    static View inDialog(int id) {
        View v = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(id) != null) v = d.findViewById(id);
        return v;
    }

    /** The square: the following feed holds the notes of followed authors, liked in place; discover shows topic tabs and picks. */
    @Test
    public void browseSquare() {
        Host.call("member/subscribe/1", token, body());
        SquareActivity a = Host.launch(SquareActivity.class, null);
        Host.settle(1500);
        assertTrue(Host.texts(a.getWindow().getDecorView()).contains("术后饮食心得"));
        Host.tap(row(a.getWindow().getDecorView(), "术后饮食心得").findViewById(R.id.zanLay));
        Host.settle(1000);
        assertTrue(posts("id", 2).get(0).getAsJsonObject().get("isLike").getAsBoolean());
        int comments = posts("id", 2).get(0).getAsJsonObject().get("commentNum").getAsInt(); // a comment from the feed's comment sheet counts on its row
        Host.tap(row(a.getWindow().getDecorView(), "术后饮食心得").findViewById(R.id.commentLay));
        Host.settle(1000);
        View sheet = inDialog(R.id.dialog_bottomsheet_rv_lists);
        for (String said : Arrays.asList("学习了", "说得好")) {
            Host.tap((View) find(sheet.getRootView(), "写评论").getParent());
            ((EditText) inDialog(R.id.et_input_message)).setText(said);
            Host.tap(inDialog(R.id.iv_confirm));
            Host.settle(1500);
            pause();
        }
        Host.tap(row(sheet, "学习了").findViewById(R.id.rl_comment)); // 回复 on a comment answers it; the row counts top-level comments only
        assertEquals("回复：", ((EditText) inDialog(R.id.et_input_message)).getHint().toString().substring(0, 3));
        ((EditText) inDialog(R.id.et_input_message)).setText("同感");
        Host.tap(inDialog(R.id.iv_confirm));
        Host.settle(1500);
        assertEquals(String.valueOf(comments + 2), ((TextView) row(a.getWindow().getDecorView(), "术后饮食心得").findViewById(R.id.commentCount)).getText().toString());
        Host.tap(((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).view);
        Host.settle(1500);
        List<String> seen = Host.texts(a.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("饮食调理"));
        assertTrue(seen.toString(), seen.toString().contains("握力打卡第30天"));
    }

    /** The following feed pulled up for its second page lists its first page again on coming back to the square. */
    @Test
    public void followFeedAfterSecondPage() {
        String author = Host.signIn(String.valueOf(13600000000L + System.nanoTime() % 100000000L));
        for (int i = 0; i < 11; i++) Host.call("posts/add", author, body("title", "关注笔记" + i, "desc", "d", "topicId", "2", "fileList", ""));
        String authorId = Host.call("member/userInfo", author, body()).getAsJsonObject("data").get("id").getAsString();
        login();
        Host.call("member/subscribe/" + authorId, token, body());
        org.robolectric.android.controller.ActivityController<SquareActivity> c = org.robolectric.Robolectric.buildActivity(SquareActivity.class).setup();
        Host.settle(1500);
        RecyclerView rv = (RecyclerView) row(c.get().getWindow().getDecorView(), "关注笔记10").getParent();
        rv.scrollToPosition(9); // to the end of the first page, and a finger pulls it up for more
        Host.settle(300);
        View list = (View) rv.getParent();
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 1000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, 100, 0));
        Host.settle(1500);
        assertEquals(11, rv.getAdapter().getItemCount());
        c.pause().stop(); // another screen, then back
        c.restart().resume();
        Host.settle(1500);
        assertEquals(10, rv.getAdapter().getItemCount());
        c.pause().stop().destroy();
    }

    /** A note's comment sheet in the following feed counts every comment loaded, not only the last page. */
    @Test
    public void followFeedCommentSheetCountsAll() {
        String author = Host.signIn(String.valueOf(13500000000L + System.nanoTime() % 100000000L));
        Host.call("posts/add", author, body("title", "多评笔记", "desc", "d", "topicId", "2", "fileList", ""));
        String postId = posts("title", "多评笔记").get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 0; i < 12; i++) Host.call("posts/comment/add", author, body("postsId", postId, "content", "评论" + i));
        String newest = Host.call("posts/comment/search", author, body("postsId", postId)).getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsString();
        for (String reply : Arrays.asList("回复甲", "回复乙", "回复丙")) Host.call("posts/comment/add", author, body("refId", newest, "content", reply));
        login();
        Host.call("member/subscribe/" + Host.call("member/userInfo", author, body()).getAsJsonObject("data").get("id").getAsString(), token, body());
        SquareActivity a = Host.launch(SquareActivity.class, null);
        Host.settle(1500);
        Host.tap(row(a.getWindow().getDecorView(), "多评笔记").findViewById(R.id.commentLay));
        Host.settle(1500);
        RecyclerView rv = (RecyclerView) inDialog(R.id.dialog_bottomsheet_rv_lists);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1); // to the end of the first page, for more
        Host.settle(1500);
        assertEquals("共12条评论", ((TextView) inDialog(R.id.commentCount)).getText().toString());
        rv.scrollToPosition(0); // back to the newest comment: its first two replies, each once
        Host.settle(500);
        List<String> shown = Host.texts(rv);
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "回复丙"));
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "回复乙"));
    }

    /** The following feed pulled down, a new video note on top, before the first load's play addresses come: each video note plays its own video. */
    @Test
    public void followFeedVideosAfterRefresh() throws ReflectiveOperationException {
        String author = Host.signIn(String.valueOf(13400000000L + System.nanoTime() % 100000000L));
        for (String v : new String[]{"vodF1", "vodF2"}) Host.call("posts/add", author, body("title", "关注视频" + v, "desc", "d", "topicId", "3", "fileList", "", "videoId", v));
        login();
        Host.call("member/subscribe/" + Host.call("member/userInfo", author, body()).getAsJsonObject("data").get("id").getAsString(), token, body());
        CompletableFuture<Void> late = new CompletableFuture<>(); // a network that brings the first load's two play addresses only after the refresh
        java.util.concurrent.atomic.AtomicInteger first = new java.util.concurrent.atomic.AtomicInteger();
        java.lang.reflect.Field api = ApiRetrofit.class.getDeclaredField("apiRetrofit");
        java.lang.reflect.Constructor<ApiRetrofit> slow = ApiRetrofit.class.getDeclaredConstructor(String.class, OkHttpClient.class);
        api.setAccessible(true);
        slow.setAccessible(true);
        api.set(null, slow.newInstance(Host.backend.url(), new OkHttpClient.Builder().addInterceptor(c -> {
            if (c.request().url().encodedPath().contains("vod/play/") && first.getAndIncrement() < 2) late.join();
            return c.proceed(c.request());
        }).build()));
        SquareActivity a;
        try {
            a = Host.launch(SquareActivity.class, null);
            Host.settle(1500);
            Host.call("posts/add", author, body("title", "关注视频vodF3", "desc", "d", "topicId", "3", "fileList", "", "videoId", "vodF3"));
            View list = (View) row(a.getWindow().getDecorView(), "关注视频vodF2").getParent().getParent(); // a finger pulls the top of the feed down
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 1000, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, 1000, 0));
            Host.settle(1500);
        } finally {
            late.complete(null);
            api.set(null, null);
        }
        Host.settle(1500);
        for (String v : new String[]{"vodF1", "vodF2", "vodF3"}) {
            com.welsatix.app.util.JzvdStdVolume video = row(a.getWindow().getDecorView(), "关注视频" + v).findViewById(R.id.video);
            assertEquals(Host.backend.url() + "oss/vod/" + v + ".mp4", video.jzDataSource.getCurrentUrl());
        }
    }

    /** Reading a note picked from the square: comment twice, like, favourite and follow its author. */
    @Test
    public void readImageNote() {
        SquareActivity s = Host.launch(SquareActivity.class, null);
        Host.tap(((TabLayout) s.findViewById(R.id.tabs)).getTabAt(1).view);
        Host.settle(1500);
        Host.tap(row(s.getWindow().getDecorView(), "握力打卡第30天"));
        SquareImageDetialActivity a = (SquareImageDetialActivity) Host.follow();
        Host.settle(1500);
        assertEquals("握力打卡第30天", text(a, R.id.title_tv));
        Host.tap(a, R.id.comment);
        type(a, R.id.et_reply, "加油", EditorInfo.IME_ACTION_SEND);
        assertEquals("共1条评论", text(a, R.id.tl_tab));
        pause();
        Host.tap(a, R.id.comment);
        type(a, R.id.et_reply, "坚持就是胜利", EditorInfo.IME_ACTION_SEND);
        assertEquals("共2条评论", text(a, R.id.tl_tab));
        assertTrue(seen(a).containsAll(Arrays.asList("加油", "坚持就是胜利")));
        pause();
        Host.tap(row(a.getWindow().getDecorView(), "加油").findViewById(R.id.rl_comment));
        type(a, R.id.et_reply, "一起加油", EditorInfo.IME_ACTION_SEND);
        assertEquals("1", ((TextView) row(a.getWindow().getDecorView(), "加油").findViewById(R.id.commentCount)).getText().toString());
        Host.tap(a, R.id.iv_zan);
        Host.tap(a, R.id.iv_follow);
        Host.tap(a, R.id.right_image1);
        Host.settle(1500);
        assertEquals("1", text(a, R.id.iv_zan));
        assertEquals("1", text(a, R.id.iv_follow));
        assertEquals("已关注", text(a, R.id.right_image1));
        JsonObject p = posts("id", 1).get(0).getAsJsonObject();
        assertTrue(p.get("isLike").getAsBoolean() && p.get("isFavorite").getAsBoolean() && p.get("isSubscribed").getAsBoolean());
        assertEquals(2, p.get("commentNum").getAsInt());
    }

    /** A note's comments pulled up for their second page are listed from the first page, once each, after coming back to the note. */
    @Test
    public void noteCommentsAfterSecondPage() {
        Host.call("posts/add", token, body("title", "翻页评论", "desc", "d", "topicId", "2", "fileList", ""));
        String id = posts("title", "翻页评论").get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 0; i < 12; i++) Host.call("posts/comment/add", token, body("postsId", id, "content", "评论" + i));
        org.robolectric.android.controller.ActivityController<SquareImageDetialActivity> c = org.robolectric.Robolectric.buildActivity(SquareImageDetialActivity.class, extras("id", id)).setup();
        Host.settle(1500);
        View list = c.get().findViewById(R.id.refresh); // a finger pulls the comments up for more
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 1000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, 100, 0));
        Host.settle(1500);
        assertEquals("共12条评论", text(c.get(), R.id.tl_tab));
        c.pause().stop().restart().resume(); // another screen, then back: the first page again, each comment once
        Host.settle(1500);
        assertEquals("共10条评论", text(c.get(), R.id.tl_tab));
        c.pause().stop().destroy();
    }

    /** A note's replies opened with 展开更多回复 on one comment, then on another, then on the first again: the first comment's five replies show once each. */
    @Test
    public void noteRepliesOpenedInTurn() {
        Host.call("posts/add", token, body("title", "展开回复", "desc", "d", "topicId", "2", "fileList", ""));
        String id = posts("title", "展开回复").get(0).getAsJsonObject().get("id").getAsString();
        for (String c : new String[]{"甲", "乙"}) {
            Host.call("posts/comment/add", token, body("postsId", id, "content", c));
            String parent = Host.call("posts/comment/search", token, body("postsId", id, "pageNum", 0, "pageSize", 10)).getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsString();
            for (int i = 1; i <= 5; i++) Host.call("posts/comment/add", token, body("postsId", id, "content", c + "的回复" + i, "refId", parent));
        }
        SquareImageDetialActivity a = Host.launch(SquareImageDetialActivity.class, extras("id", id));
        View screen = a.getWindow().getDecorView();
        await(() -> find(row(screen, "甲"), "展开更多回复") != null && find(row(screen, "乙"), "展开更多回复") != null);
        for (String c : new String[]{"甲", "乙", "甲"}) {
            int before = Host.texts(row(screen, c)).size();
            Host.tap((View) find(row(screen, c), "展开更多回复").getParent());
            await(() -> Host.texts(row(screen, c)).size() > before);
        }
        List<String> shown = Host.texts(row(screen, "甲"));
        for (int i = 1; i <= 5; i++) assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "甲的回复" + i));
    }

    /** Two comments sent on a note one right after the other, the second reloading the list before the first reload's replies come: an earlier comment's first replies show once. */
    @Test
    public void noteRepliesAfterQuickComments() {
        Host.call("posts/add", token, body("title", "连发评论", "desc", "d", "topicId", "2", "fileList", ""));
        String id = posts("title", "连发评论").get(0).getAsJsonObject().get("id").getAsString();
        Host.call("posts/comment/add", token, body("postsId", id, "content", "丙"));
        String parent = Host.call("posts/comment/search", token, body("postsId", id, "pageNum", 0, "pageSize", 10)).getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsString();
        for (int i = 1; i <= 3; i++) Host.call("posts/comment/add", token, body("postsId", id, "content", "丙的回复" + i, "refId", parent));
        SquareImageDetialActivity a = Host.launch(SquareImageDetialActivity.class, extras("id", id));
        View screen = a.getWindow().getDecorView();
        await(() -> find(row(screen, "丙"), "展开更多回复") != null);
        EditText reply = a.findViewById(R.id.et_reply);
        Host.sendTwiceQuickly(reply);
        await(() -> row(screen, "第二条") != null && Host.texts(row(screen, "丙")).contains("丙的回复2"));
        Host.settle(1000);
        List<String> shown = Host.texts(row(screen, "丙"));
        assertEquals(shown.toString(), 1, java.util.Collections.frequency(shown, "丙的回复3"));
    }

    /** The author deletes an own note through the share panel after confirming; back on its topic's page the note is gone. */
    @Test
    public void deleteOwnNote() {
        Host.call("posts/add", token, body("title", "我的笔记", "desc", "d", "topicId", "301", "fileList", ""));
        String id = posts("title", "我的笔记").get(0).getAsJsonObject().get("id").getAsString();
        org.robolectric.android.controller.ActivityController<TopicActivity> topic = org.robolectric.Robolectric.buildActivity(TopicActivity.class, extras("topicId", 301, "topicName", "我的话题")).setup();
        await(() -> seen(topic.get()).contains("我的笔记"));
        assertTrue(seen(topic.get()).contains("我的笔记"));
        topic.pause().stop(); // another screen, where the note is deleted
        SquareImageDetialActivity a = Host.launch(SquareImageDetialActivity.class, extras("id", id, "isMyNote", true));
        Host.settle(1500);
        Host.tap(a, R.id.right_image2);
        Host.tap(Host.dialog().findViewById(R.id.delete));
        Host.tap(((RxDialogSureCancel) Host.dialog()).getSureView());
        Host.settle(1500);
        assertEquals(0, posts("title", "我的笔记").size());
        assertTrue(a.isFinishing());
        topic.restart().resume();
        await(() -> !seen(topic.get()).contains("我的笔记"));
        assertFalse(seen(topic.get()).toString(), seen(topic.get()).contains("我的笔记"));
        topic.pause().stop().destroy();
    }

    /** A topic page lists the notes of that topic only; after its tabs are switched there and back, a video note picked opens itself.
     * After a pull-up for page 2 and back from a note, its 14 notes are listed once and a page-one video opens itself. */
    @Test
    public void browseTopic() {
        Activity a = Host.launch(TopicActivity.class, extras("topicId", 3, "topicName", "握力打卡"));
        Host.settle(1500);
        List<String> seen = Host.texts(a.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("#握力打卡") && seen.contains("握力打卡第30天") && !seen.contains("术后饮食心得"));
        String k = "康复视频" + System.nanoTime();
        for (String t : new String[]{k + "甲", k + "乙"}) Host.call("posts/add", token, body("title", t, "desc", "d", "topicId", "1", "fileList", "", "videoId", "vod" + t.hashCode()));
        androidx.fragment.app.FragmentActivity b = (androidx.fragment.app.FragmentActivity) Host.launch(TopicActivity.class, extras("topicId", 1, "topicName", "康复日记"));
        Host.settle(1500);
        for (String tab : new String[]{"最新", "最热"}) {
            Host.tap((View) find(b.getWindow().getDecorView(), tab).getParent());
            Host.settle(1500);
        }
        View shown = null; // the page of the tab now picked
        for (androidx.fragment.app.Fragment f : b.getSupportFragmentManager().getFragments())
            if (f instanceof com.welsatix.app.ui.popularzationScience.fragment.SquareFragment && f.isResumed()) shown = f.getView();
        Host.tap(row(shown, k + "乙"));
        Activity video = Host.follow();
        Host.settle(1500);
        assertEquals(k + "乙", shownTitle(video.findViewById(R.id.page2)));
        String n = "话题视频" + System.nanoTime();
        for (int i = 0; i < 14; i++) Host.call("posts/add", token, body("title", n + i, "desc", "d", "topicId", "201", "fileList", "", "videoId", "vod" + n + i));
        org.robolectric.android.controller.ActivityController<TopicActivity> c = org.robolectric.Robolectric.buildActivity(TopicActivity.class, extras("topicId", 201, "topicName", "我的话题")).setup();
        Host.settle(1500);
        RecyclerView rv = (RecyclerView) row(c.get().getWindow().getDecorView(), n + 13).getParent();
        for (String[] pick : new String[][]{{"13", n + 0}, {"0", n + 13}}) { // a page-2 video, then a page-1 video
            rv.scrollToPosition(9);
            Host.settle(300);
            com.welsatix.app.mine.MineJobsTest.pullUp((View) rv.getParent());
            assertEquals(14, rv.getAdapter().getItemCount());
            rv.scrollToPosition(Integer.parseInt(pick[0]));
            Host.settle(300);
            Host.tap(row(rv, pick[1]));
            c.pause().stop();
            video = Host.follow();
            Host.settle(1500);
            assertEquals(pick[1], shownTitle(video.findViewById(R.id.page2)));
            Host.tap(video, R.id.back);
            c.restart().resume();
            Host.settle(1500);
        }
        c.pause().stop().destroy();
    }

    /** The video feed of a topic pages through its video notes only, each showing its title and its comments;
     * a video picked on a topic page beyond its first ten notes, four of them pictures, opens itself. */
    @Test
    public void watchVideoNotes() {
        Host.call("posts/add", token, body("title", "爬墙训练视频", "desc", "d", "topicId", "4", "fileList", "", "videoId", "vod77"));
        SquareVideoDetialActivity a = Host.launch(SquareVideoDetialActivity.class,
                extras("topicId", 4, "type", "square", "keywords", ""));
        Host.settle(2000);
        assertEquals(1, a.getList().size());
        assertTrue(Host.texts(a.getWindow().getDecorView()).toString().contains("爬墙训练视频"));
        Host.call("posts/comment/add", token, body("postsId", posts("title", "爬墙训练视频").get(0).getAsJsonObject().get("id").getAsString(), "content", "视频不错"));
        Host.tap(a, R.id.tv_message);
        Host.settle(1500);
        android.app.Dialog sheet = null; // the comment sheet, under the loading dialog that came and went after it
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing()) sheet = d;
        assertTrue(Host.texts(sheet.getWindow().getDecorView()).contains("视频不错"));
        String k = "话题视频" + System.nanoTime(); // listed newest first: 4 picture notes, then videos 0 to 9
        for (int i = 9; i >= 0; i--) Host.call("posts/add", token, body("title", k + i, "desc", "d", "topicId", "202", "fileList", "", "videoId", "vod" + k + i));
        for (int i = 0; i < 4; i++) Host.call("posts/add", token, body("title", k + "图" + i, "desc", "d", "topicId", "202", "fileList", "", "videoId", ""));
        Activity topic = Host.launch(TopicActivity.class, extras("topicId", 202, "topicName", "话题"));
        Host.settle(1500);
        RecyclerView rv = (RecyclerView) row(topic.getWindow().getDecorView(), k + "图3").getParent();
        rv.scrollToPosition(9); // to the end of the first page, and a finger pulls it up for more
        Host.settle(300);
        com.welsatix.app.mine.MineJobsTest.pullUp((View) rv.getParent());
        Host.settle(1500);
        rv.scrollToPosition(11);
        Host.settle(300);
        Host.tap(row(rv, k + "7"));
        Activity video = Host.follow();
        Host.settle(1500);
        assertEquals(k + "7", shownTitle(video.findViewById(R.id.page2)));
    }

    /** A picture file such as the gallery hands back. */
    static String picture() {
        try {
            File f = new File(App.getApp().getCacheDir(), "pic" + System.nanoTime() + ".png");
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", f);
            return f.getPath();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    ReleaseImageAndVideoActivity compose(String title, int pictures) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < pictures; i++) list.add(picture());
        ReleaseImageAndVideoActivity a = Host.launch(ReleaseImageAndVideoActivity.class, new Intent().putStringArrayListExtra("list", list));
        ((EditText) a.findViewById(R.id.topicTitle)).setText(title);
        ((EditText) a.findViewById(R.id.content)).setText("今天练了三组");
        Host.tap(a, R.id.chooseTopic);
        ChooseTopicActivity c = (ChooseTopicActivity) Host.follow();
        Host.settle(1000);
        Host.tap(((RecyclerView) c.findViewById(R.id.rcy_sub)).getChildAt(0));
        assertEquals("握力打卡", text(a, R.id.topic));
        return a;
    }

    /** Publishing an image note uploads its two pictures and stores the note under the chosen topic; it opens from my notes with both.
     * Left with the back key, the next picture note's gallery takes its own heights, not that note's, while dragged and at its last picture. */
    @Test
    public void publishImageNote() {
        Host.tap(compose("打卡第一天", 2), R.id.release);
        Host.settle(4000);
        JsonArray l = posts("title", "打卡第一天");
        assertEquals(1, l.size());
        assertEquals("3", l.get(0).getAsJsonObject().get("topicId").getAsString());
        assertTrue(l.get(0).getAsJsonObject().get("fileList").getAsString().matches("http[^,]+,http[^,]+"));
        Activity notes = Host.launch(MyNoteActivity.class, null);
        Host.settle(1500);
        Host.tap(row(notes.getWindow().getDecorView(), "打卡第一天"));
        SquareImageDetialActivity a = (SquareImageDetialActivity) Host.follow();
        Host.settle(3000);
        assertEquals("打卡第一天", text(a, R.id.title_tv));
        assertEquals(2, ((com.to.aboomy.pager2banner.Banner) a.findViewById(R.id.banner)).getViewPager2().getAdapter().getItemCount());
        drag(a.findViewById(R.id.banner), -600); // its second picture is looked at, then it is left with the phone's back key
        Host.settle(1000);
        a.onBackPressed();
        String pic = Host.backend.url() + "static/"; // a note of a square and a wide picture opens
        Host.call("posts/add", token, body("title", "打卡第二天", "desc", "d", "topicId", "3", "fileList", pic + "gold.png," + pic + "shopBanner.png"));
        a = Host.launch(SquareImageDetialActivity.class, extras("id", posts("title", "打卡第二天").get(0).getAsJsonObject().get("id").getAsString()));
        com.to.aboomy.pager2banner.Banner banner = a.findViewById(R.id.banner);
        await(() -> banner.getHeight() != 0); // the first picture shows
        long t = SystemClock.uptimeMillis(); // the finger drags the wide picture, still loading, most of the way in and holds
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, 20, 0));
        banner.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 20, 0));
        Host.settle(100);
        assertTrue(banner.getHeight() + " px", banner.getHeight() > banner.getWidth() * 9 / 10);
        banner.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 100, 20, 0));
        Host.settle(1000);
        drag(banner, 600); // back to the square picture and on to the wide one
        Host.settle(1000);
        drag(banner, -600);
        await(() -> banner.getHeight() < banner.getWidth() / 2); // the wide picture shows once loaded
        assertEquals(1, banner.getViewPager2().getCurrentItem());
        assertTrue(banner.getHeight() + " px", banner.getHeight() < banner.getWidth() / 2);
    }

    /** A picture note one of whose pictures can no longer be read, so its upload fails, is not published: the error shows and the screen stays. */
    @Test
    public void publishWithPictureNotUploaded() {
        ReleaseImageAndVideoActivity a = compose("打卡未传", 2);
        assertTrue(new File(a.getIntent().getStringArrayListExtra("list").get(1)).delete());
        Host.tap(a, R.id.release);
        Host.settle(4000);
        assertEquals(0, posts("title", "打卡未传").size());
        assertFalse(a.isFinishing());
    }

    /** Videos picked with 发布 on the square's discover tab: after two that could not be joined, a single video opens for
     * publishing by itself, also one that the gallery names in capitals and another container. */
    @Test
    public void publishPickedVideo() {
        shadowOf(App.getApp()).grantPermissions(com.welsatix.app.util.Utils.permissionsREADAndAUDIO);
        SquareActivity a = Host.launch(SquareActivity.class, null);
        Host.settle(1500);
        Host.tap(((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).view);
        Host.settle(1000);
        String[][] picks = {{"a.mp4", "b.mp4"}, {"c.mp4"}, {"D.MOV"}};
        for (String[] pick : picks) {
            pause(); // a moment between two picks: the gallery opens at most once in 0.8 s
            pause();
            Host.tap(a, R.id.floatbutton);
            Intent gallery = shadowOf(App.getApp()).getNextStartedActivity();
            List<com.luck.picture.lib.entity.LocalMedia> chosen = new ArrayList<>();
            for (String name : pick) {
                com.luck.picture.lib.entity.LocalMedia m = new com.luck.picture.lib.entity.LocalMedia();
                m.setPath(new File(App.getApp().getCacheDir(), name).getPath());
                m.setMimeType(name.endsWith(".MOV") ? "video/quicktime" : "video/mp4");
                chosen.add(m);
            }
            shadowOf(a).receiveResult(gallery, Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(chosen));
            Host.settle(500);
            if (pick.length > 1) {
                assertEquals("视频生成失败", ShadowToast.getTextOfLatestToast()); // no video editor on this host
            } else {
                Intent next = shadowOf(App.getApp()).getNextStartedActivity();
                assertTrue(pick[0] + " opens no screen", next != null);
                assertEquals(com.welsatix.app.ui.popularzationScience.activity.LocalVideoActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(chosen.get(0).getPath(), next.getStringExtra("videoPath"));
            }
        }
    }

    /** The author edits an own picture note from its page: a picture added from the gallery shows once beside the old ones,
     * and the new title is published with the old pictures and the new one and shows in my notes. */
    @Test
    public void editImageNote() {
        String pic = Host.backend.url() + "static/", pics = pic + "gold.png," + pic + "sign.png";
        Host.call("posts/add", token, body("title", "旧标题", "desc", "d", "topicId", "3", "fileList", pics));
        SquareImageDetialActivity a = Host.launch(SquareImageDetialActivity.class, extras("id", posts("title", "旧标题").get(0).getAsJsonObject().get("id").getAsString(), "isMyNote", true));
        Host.settle(1500);
        Host.tap(a, R.id.right_image2);
        Host.tap(Host.dialog().findViewById(R.id.edit));
        ReleaseImageAndVideoActivity e = (ReleaseImageAndVideoActivity) Host.follow();
        ((EditText) e.findViewById(R.id.topicTitle)).setText("新标题");
        Host.tap(e, R.id.add_img); // 添加图片: the gallery hands back one more picture beside the two already chosen
        Activity picker = Host.follow();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new File(picture()))));
        shadowOf(e).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Host.settle(500);
        List<?> shown = ((BaseQuickAdapter<?, ?>) ((RecyclerView) e.findViewById(R.id.rvImage)).getAdapter()).getData();
        assertEquals(shown.toString(), Arrays.asList(pic + "gold.png", pic + "sign.png"), shown.subList(0, 2));
        assertEquals(shown.toString(), 3, shown.size());
        Host.tap(e, R.id.release);
        Host.settle(3000);
        assertTrue(e.isFinishing() && Host.dialog() == null);
        assertTrue(posts("title", "新标题").get(0).getAsJsonObject().get("fileList").getAsString().matches(java.util.regex.Pattern.quote(pics) + ",http[^,]+"));
        Activity notes = Host.launch(MyNoteActivity.class, null);
        Host.settle(1500);
        assertTrue(seen(notes).toString(), seen(notes).contains("新标题") && !seen(notes).contains("旧标题"));
    }

    /** A draft is kept on the device with copies of its pictures and listed from my notes; without pictures it is refused. */
    @Test
    public void keepDraft() {
        Host.tap(compose("草稿一", 1), R.id.saveLocal);
        Host.settle(500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        DraftBean d = LitePal.where("title = ?", "草稿一").find(DraftBean.class).get(0);
        assertEquals("握力打卡", d.getTopicName());
        assertTrue(new File(d.getFileList()).exists());
        ReleaseImageAndVideoActivity empty = Host.launch(ReleaseImageAndVideoActivity.class, new Intent().putStringArrayListExtra("list", new ArrayList<String>()));
        Host.tap(empty, R.id.saveLocal);
        assertEquals("至少上传一张图片", ShadowToast.getTextOfLatestToast());
        Activity notes = Host.launch(MyNoteActivity.class, null);
        await(() -> find(notes.getWindow().getDecorView(), "有1篇笔记待发布 >") != null); // the card comes with my notes' reply
        Host.tap(row(notes.getWindow().getDecorView(), "有1篇笔记待发布 >"));
        assertTrue(Host.texts(Host.follow().getWindow().getDecorView()).contains("草稿一"));
    }

    /** A video note's cover: dragging the window along the frame strip and pressing 完成 puts that frame on the publish screen. */
    @Test
    public void pickVideoCover() throws IOException {
        File video = new File(App.getApp().getCacheDir(), "v" + System.nanoTime() + ".mp4"); // a one-second video, each millisecond another shade
        assertTrue(video.createNewFile());
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000");
        for (int ms = 0; ms <= 1000; ms++) {
            Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.rgb(0, ms / 256, ms % 256));
            ShadowMediaMetadataRetriever.addFrame(video.getPath(), ms * 1000L, frame);
            if (ms == 0) ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1, frame); // what getFrameAtTime() reads here
        }
        ReleaseImageAndVideoActivity a = Host.launch(ReleaseImageAndVideoActivity.class,
                new Intent().putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(video.getPath()))).putExtra("isVideo", true));
        ImageView cover = a.findViewById(R.id.videoImg);
        int first = ((BitmapDrawable) cover.getDrawable()).getBitmap().getPixel(0, 0);
        Host.tap(cover);
        Activity c = Host.follow();
        Host.settle(1500);
        View window = c.findViewById(R.id.thumb_sel_time_view);
        int[] at = new int[2];
        window.getLocationInWindow(at);
        float y = at[1] + window.getHeight() / 2f, x = at[0] + window.getHeight() / 2f, to = at[0] + window.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        c.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        c.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, to, y, 0));
        c.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, to, y, 0));
        Host.tap(c, R.id.cut_time_finish_tv);
        assertTrue(c.isFinishing());
        assertNotEquals(first, ((BitmapDrawable) cover.getDrawable()).getBitmap().getPixel(0, 0));
    }

    /** Course list of a zone: category tabs and the zone's courses only; after loading more, a keyword shows its matches only. */
    @Test
    public void browseCourses() {
        CourseListActivity a = Host.launch(CourseListActivity.class, extras("zoneId", 2));
        Host.settle(1500);
        assertTrue(Host.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("全部课程", "基础训练", "进阶训练")));
        List<String> names = new ArrayList<>();
        for (Object c : ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.popular_class_recycler)).getAdapter()).getData()) names.add(((CourseDataBean.ContentBean) c).getName());
        assertEquals(Arrays.asList("手指精细动作训练", "握力训练入门"), names);
        View all = a.getSupportFragmentManager().getFragments().get(0).getView();
        Host.tap(all.findViewById(R.id.ll_sort_hot)); // 最热 rising (96 plays before 320), then falling
        Host.settle(1500);
        assertEquals(Arrays.asList("手指精细动作训练", "握力训练入门"), shownCourses(all));
        Host.tap(all.findViewById(R.id.ll_sort_hot));
        Host.settle(1500);
        assertEquals(Arrays.asList("握力训练入门", "手指精细动作训练"), shownCourses(all));
        View list = a.findViewById(R.id.refresh); // a finger pulls the end of the list up for more
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 1000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, 100, 0));
        Host.settle(1000);
        ((EditText) a.findViewById(R.id.search_name)).setText("手指");
        Host.tap(a, R.id.search);
        Host.settle(1500);
        assertFalse(seen(a).toString(), seen(a).contains("握力训练入门"));
        Host.tap((View) find(a.findViewById(R.id.tabs), "基础训练").getParent()); // a tab first opened after the search keeps the keyword
        Host.settle(1500);
        assertFalse(seen(a).toString(), seen(a).contains("握力训练入门"));
    }

    /** Pulling a course list down reloads it in the sort that its highlighted button shows. */
    @Test
    public void refreshCourses() {
        CourseListActivity a = Host.launch(CourseListActivity.class, extras("zoneId", 2));
        Host.settle(1500);
        View all = a.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(Arrays.asList("手指精细动作训练", "握力训练入门"), shownCourses(all)); // 最新 first
        View list = all.findViewById(R.id.refresh); // a finger pulls the top of the list down
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300, 1000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 300, 1000, 0));
        Host.settle(1500);
        assertNotNull(all.findViewById(R.id.ll_sort_time).getBackground());
        assertEquals(Arrays.asList("手指精细动作训练", "握力训练入门"), shownCourses(all));
    }

    /** The course names a course list shows, top to bottom. */
    static List<String> shownCourses(View page) {
        List<String> names = new ArrayList<>();
        RecyclerView list = page.findViewById(R.id.popular_class_recycler);
        for (int i = 0; i < list.getChildCount(); i++) names.add(((TextView) list.getChildAt(i).findViewById(R.id.courseName)).getText().toString());
        return names;
    }

    /** Course detail: an unbought paid course will not play, can be favourited, and leads to buying it. */
    @Test
    public void courseDetail() {
        CourseDetialActivity a = Host.launch(CourseDetialActivity.class, extras("courseId", 3));
        Host.settle(1500);
        assertTrue(Host.texts(a.getWindow().getDecorView()).contains("手指精细动作训练"));
        Host.tap(a, R.id.rl_banner);
        assertEquals("请先购买该课程", ShadowToast.getTextOfLatestToast());
        Host.tap(a, R.id.iv_fav);
        Host.settle(1000);
        assertTrue(Host.call("course/detail/3", token, body()).getAsJsonObject("data").get("isFavorite").getAsBoolean());
        assertEquals("立即抢购", text(a, R.id.add_study));
        Host.tap(a, R.id.add_study);
        assertTrue(Host.follow() instanceof BuyingCoursesActivity);
    }

    /** Buying: the price less entered points (100 a yuan), capped at the course's allowance, however many are typed; points-only courses need enough points. */
    @Test
    public void buyCourseRules() {
        org.robolectric.android.controller.ActivityController<BuyingCoursesActivity> c = org.robolectric.Robolectric.buildActivity(BuyingCoursesActivity.class, extras("courseId", 3)).setup();
        BuyingCoursesActivity a = c.get();
        Host.settle(1500);
        assertEquals("¥69.0", text(a, R.id.tv_shifu));
        Host.call("member/signIn", token, body()); // 5 points earned on another screen, then back to the order
        c.pause().stop().restart().resume();
        Host.settle(1500);
        assertEquals("剩余可用5积分", text(a, R.id.remainPointTv));
        ((EditText) a.findViewById(R.id.tv_point)).setText("100");
        Host.settle(100);
        assertEquals("使用积分不能超过最大使用数", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.tv_point));
        ((EditText) a.findViewById(R.id.tv_point)).setText("3000000000");
        Host.settle(100);
        assertEquals("", text(a, R.id.tv_point));
        BuyingCoursesActivity p = Host.launch(BuyingCoursesActivity.class, extras("courseId", 2));
        Host.settle(1500);
        assertEquals("50积分", text(p, R.id.tv_shifu));
        assertFalse(p.findViewById(R.id.tv_prepare_pay).isClickable());
        c.pause().stop().destroy();
    }

    /** Buying a course, then a live, partly with points: the order asks the price less the points typed (100 a yuan) and those points are taken. */
    @Test
    public void buyCourseWithPoints() {
        String me = Host.call("member/userInfo", token, body()).getAsJsonObject("data").get("id").getAsString();
        ShopJobsTest.stored("member", "id", me).put("integral", 500L); // points the member has earned
        ShopJobsTest.rec("course", "name", "抵扣课" + me, "sellingType", "CASH", "discountPrice", 69, "integralDeduction", 300, "zoneName", "手部康复专区", "categoryName", "进阶训练");
        BuyingCoursesActivity a = Host.launch(BuyingCoursesActivity.class, extras("courseId", ShopJobsTest.stored("course", "name", "抵扣课" + me).get("id")));
        Host.settle(1500);
        payWithPoints(a, "300", "¥66");
        Activity again = Host.launch(BuyingCoursesActivity.class, extras("courseId", ShopJobsTest.stored("course", "name", "抵扣课" + me).get("id")));
        Host.settle(1500);
        assertEquals("200", text(again, R.id.textView159));
        ShopJobsTest.rec("live", "name", "抵扣直播" + me, "startTime", "2030-06-01 19:00:00", "endTime", "2030-06-01 20:00:00", "sellingType", "CASH", "price", 19.9, "integral", 100,
                "whiteList", false, "password", "", "signIn", false, "endSignIn", false, "chatRoomId", "1004", "recordVideoId", "", "baseNum", 0, "banner", ""); // a live with no organiser
        Activity room = Host.launch(BroadCastRoomActivity.class, extras("id", ShopJobsTest.stored("live", "name", "抵扣直播" + me).get("id")));
        Host.settle(1500);
        Host.tap(room, R.id.add_study);
        Activity live = Host.follow();
        Host.settle(1500);
        payWithPoints(live, "35", "¥19.55");
    }

    /** Types the points on the order screen, sees the price, pays by Alipay and finds the order at that price. */
    static void payWithPoints(Activity a, String points, String price) {
        ((EditText) a.findViewById(R.id.tv_point)).setText(points);
        Host.settle(100);
        assertEquals(price, text(a, R.id.tv_shifu));
        Host.tap(a, R.id.alipay_check);
        Host.tap(a, R.id.tv_prepare_pay);
        Host.settle(1500);
        Activity orders = Host.launch(VirtualOrderActivity.class, null);
        Host.settle(1500);
        assertTrue(seen(orders).toString(), seen(orders).contains(price));
    }

    /** Reading an encyclopedia article: comment and favourite reach the server and the screen. */
    @Test
    public void encyclopediaArticle() {
        HealthEncyclopediaDetialActivity a = Host.launch(HealthEncyclopediaDetialActivity.class, extras("id", 3));
        Host.settle(1500);
        assertTrue(Host.texts(a.getWindow().getDecorView()).contains("握力与健康"));
        type(a, R.id.et_reply, "有用", EditorInfo.IME_ACTION_SEND);
        Host.tap(a, R.id.iv_fav);
        Host.settle(1500);
        assertEquals("评论(1)", text(a, R.id.tl_tab));
        JsonObject z = Host.call("zone/info/search", token, body("id", 3)).getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject();
        assertTrue(z.get("isFavorite").getAsBoolean());
    }

    /** Searching the encyclopedia: 搜索 tapped before touching the box keeps the screen open; with a keyword it shows the matching articles. */
    @Test
    public void encyclopediaSearch() {
        Activity a = Host.launch(HealthEncyclopediaActivity.class, extras("AppID", 1));
        Host.settle(1500);
        Host.tap(a, R.id.search);
        assertFalse(a.isFinishing());
        pause();
        Host.tap(a, R.id.search_name);
        ((EditText) a.findViewById(R.id.search_name)).setText("淋巴");
        Host.tap(a, R.id.search);
        Host.settle(1500);
        assertTrue(seen(a).toString(), seen(a).contains("淋巴水肿的预防") && !seen(a).contains("术后何时开始上肢锻炼"));
    }

    /** An upcoming free broadcast: booking it after confirming marks it booked here and on the server, its booked count goes up by one, and no other booking or entry is offered;
     * back in the live centre its row counts the booking too. */
    @Test
    public void bookLiveBroadcast() {
        org.robolectric.android.controller.ActivityController<RecentLiveBroadcastDetailMergeActivity> centre = org.robolectric.Robolectric.buildActivity(RecentLiveBroadcastDetailMergeActivity.class).setup();
        View listed = centre.get().getWindow().getDecorView();
        await(() -> find(listed, "乳腺术后康复答疑") != null);
        String before = ((TextView) row(listed, "乳腺术后康复答疑").findViewById(R.id.textView84)).getText().toString();
        centre.pause().stop(); // the live's room opens from there
        Activity a = Host.launch(BroadCastRoomActivity.class, extras("id", 1));
        Host.settle(1500);
        assertEquals("我要预约", text(a, R.id.add_study));
        String booked = text(a, R.id.tv_people);
        assertEquals(booked, before);
        Host.tap(a, R.id.add_study);
        Host.tap(Host.dialog().findViewById(R.id.tv_dialog_sure));
        Host.settle(1000);
        assertEquals("已预约", text(a, R.id.add_study));
        assertEquals(Integer.parseInt(booked.replace("人预约", "")) + 1 + "人预约", text(a, R.id.tv_people));
        assertFalse(seen(a).toString(), seen(a).contains("立即预约") || seen(a).contains("进入直播间"));
        assertTrue(Host.call("live/detail/1", token, body()).getAsJsonObject("data").get("appoint").getAsBoolean());
        centre.restart().resume();
        String now = text(a, R.id.tv_people);
        await(() -> find(listed, "乳腺术后康复答疑") != null && now.equals(((TextView) row(listed, "乳腺术后康复答疑").findViewById(R.id.textView84)).getText().toString()));
        assertEquals(now, ((TextView) row(listed, "乳腺术后康复答疑").findViewById(R.id.textView84)).getText().toString());
        centre.pause().stop().destroy();
    }

    /** A user's home page from a note's author: the author's notes, and following from there; the author's note opened there offers no edit or delete. */
    @Test
    public void userHomeAndFollow() {
        SquareImageDetialActivity a = Host.launch(SquareImageDetialActivity.class, extras("id", 2));
        Host.settle(1500);
        Host.tap(a, R.id.imageView);
        Activity u = Host.follow();
        Host.settle(1500);
        assertTrue(seen(u).toString(), seen(u).containsAll(Arrays.asList("康复同行", "握力打卡第30天", "术后饮食心得")));
        assertEquals("立即关注", text(u, R.id.btn_fouse));
        Host.tap(u, R.id.btn_fouse);
        await(() -> "已关注".equals(text(u, R.id.btn_fouse)));
        assertEquals("已关注", text(u, R.id.btn_fouse));
        Activity again = Host.launch(UserHomeActivity.class, u.getIntent());
        await(() -> "已关注".equals(text(again, R.id.btn_fouse)));
        assertEquals("已关注", text(again, R.id.btn_fouse));
        Host.tap(again, R.id.btn_fouse);
        Host.tap(Host.dialog().findViewById(R.id.tv_confirm));
        await(() -> "立即关注".equals(text(again, R.id.btn_fouse)));
        assertEquals("立即关注", text(again, R.id.btn_fouse));
        await(() -> find(again.getWindow().getDecorView(), "术后饮食心得") != null);
        Host.tap(row(again.getWindow().getDecorView(), "术后饮食心得"));
        Activity note = Host.follow();
        Host.settle(1500);
        Host.tap(note, R.id.right_image2);
        assertFalse(Host.dialog().findViewById(R.id.editLay).isShown());
    }

    /** The title on the page that the pager shows. */
    static String shownTitle(ViewPager2 pager) {
        View page = ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
        return ((TextView) page.findViewById(R.id.tv_title)).getText().toString();
    }

    /** A video picked from 精选 opens itself, though its topic's video list starts with another one and comes before the video. */
    @Test
    public void recommendedVideoOpensItself() throws ReflectiveOperationException {
        Host.call("posts/add", token, body("title", "先发的视频", "desc", "d", "topicId", "3", "fileList", "", "videoId", "vodR1"));
        Host.call("posts/add", token, body("title", "后发的视频", "desc", "d", "topicId", "3", "fileList", "", "videoId", "vodR2"));
        Host.call("posts/like/" + posts("title", "先发的视频").get(0).getAsJsonObject().get("id").getAsString(), token, body());
        SquareActivity s = Host.launch(SquareActivity.class, null);
        Host.tap(((TabLayout) s.findViewById(R.id.tabs)).getTabAt(1).view);
        Host.settle(1500);
        CompletableFuture<Void> listed = new CompletableFuture<>(); // a network that brings the posts' details only after the list
        java.lang.reflect.Field api = ApiRetrofit.class.getDeclaredField("apiRetrofit");
        java.lang.reflect.Constructor<ApiRetrofit> slow = ApiRetrofit.class.getDeclaredConstructor(String.class, OkHttpClient.class);
        api.setAccessible(true);
        slow.setAccessible(true);
        api.set(null, slow.newInstance(Host.backend.url(), new OkHttpClient.Builder().addInterceptor(c -> {
            if (c.request().url().encodedPath().contains("posts/detail/")) listed.join();
            return c.proceed(c.request());
        }).build()));
        SquareVideoDetialActivity v;
        try {
            Host.tap(row(s.getWindow().getDecorView(), "先发的视频"));
            v = (SquareVideoDetialActivity) Host.follow();
            Host.settle(1500);
        } finally {
            listed.complete(null);
            api.set(null, null);
        }
        Host.settle(1500);
        ViewPager2 pager = v.findViewById(R.id.page2);
        assertEquals("先发的视频", shownTitle(pager));
        drag(pager, -600); // a swipe to the next video
        Host.settle(1000);
        assertEquals("后发的视频", shownTitle(pager));
    }

    /** My notes, my likes and my collections list what I wrote, liked and kept; a liked note opens; after leaving my notes or my likes and coming back, a video note opens itself. */
    @Test
    public void myNotesLikesCollections() {
        Host.call("posts/add", token, body("title", "我写的笔记", "desc", "d", "topicId", "3", "fileList", "", "videoId", ""));
        Host.call("posts/like/2", token, body());
        for (String t : new String[]{"我的视频一", "我的视频二"}) { // written and liked in this order, so the second comes first in both lists
            Host.call("posts/add", token, body("title", t, "desc", "d", "topicId", "1", "fileList", "", "videoId", "vod" + t.hashCode()));
            Host.call("posts/like/" + posts("title", t).get(0).getAsJsonObject().get("id").getAsString(), token, body());
        }
        Host.call("posts/favorite/2", token, body());
        Activity notes = Host.launch(MyNoteActivity.class, null);
        Host.settle(1500);
        assertTrue(row(notes.getWindow().getDecorView(), "我写的笔记").getGlobalVisibleRect(new Rect()));
        assertFalse(seen(notes).contains("术后饮食心得"));
        Activity kept = Host.launch(MyCollectionActivity.class, null);
        Host.settle(1500);
        assertTrue(seen(kept).toString(), seen(kept).contains("术后饮食心得") && !seen(kept).contains("我写的笔记"));
        Activity liked = Host.launch(MyZanActivity.class, null);
        Host.settle(1500);
        View likedRow = row(liked.getWindow().getDecorView(), "术后饮食心得");
        assertTrue(likedRow.getGlobalVisibleRect(new Rect()));
        Host.tap(likedRow);
        Activity note = Host.follow();
        Host.settle(1500);
        assertEquals("术后饮食心得", text(note, R.id.title_tv));
        for (Class<? extends Activity> screen : Arrays.asList(MyNoteActivity.class, MyZanActivity.class)) {
            org.robolectric.android.controller.ActivityController<? extends Activity> c = org.robolectric.Robolectric.buildActivity(screen).setup();
            Host.settle(1500);
            c.pause().resume(); // the screen goes off and on again
            Host.settle(1500);
            Host.tap(row(c.get().getWindow().getDecorView(), "我的视频二"));
            Activity video = Host.follow();
            Host.settle(1500);
            assertEquals(screen.getSimpleName(), "我的视频二", shownTitle(video.findViewById(R.id.page2)));
            c.pause().stop().destroy();
        }
    }

    /** Searching notes by a typed keyword keeps it in the history, which can be emptied; after a second keyword a found video opens itself. */
    @Test
    public void search() {
        SearchActivity a = Host.launch(SearchActivity.class, null);
        type(a, R.id.search_edit, "饮食", EditorInfo.IME_ACTION_SEARCH);
        Host.settle(1000);
        assertTrue(a.findViewById(R.id.dataLay).isShown());
        assertTrue(seen(a).toString(), seen(a).contains("术后饮食心得") && !seen(a).contains("握力打卡第30天"));
        View tabs = a.findViewById(R.id.tabs), result = (View) row(a.getWindow().getDecorView(), "术后饮食心得").getParent();
        int[] under = new int[2], first = new int[2];
        tabs.getLocationInWindow(under);
        result.getLocationInWindow(first);
        assertEquals(under[1] + tabs.getHeight(), first[1]);
        String k = "搜视频" + System.nanoTime();
        Host.call("posts/add", token, body("title", k + "甲", "desc", "d", "topicId", "2", "fileList", "", "videoId", "vodS1"));
        Host.call("posts/add", token, body("title", k + "乙", "desc", "d", "topicId", "2", "fileList", "", "videoId", "vodS2"));
        pause();
        type(a, R.id.search_edit, k + "甲", EditorInfo.IME_ACTION_SEARCH);
        pause();
        type(a, R.id.search_edit, k, EditorInfo.IME_ACTION_SEARCH);
        Host.tap(row(a.getWindow().getDecorView(), k + "乙"));
        Activity video = Host.follow();
        Host.settle(1500);
        assertEquals(k + "乙", shownTitle(video.findViewById(R.id.page2)));
        SearchActivity b = Host.launch(SearchActivity.class, null);
        assertTrue(seen(b).contains("饮食"));
        Host.tap(b, R.id.iv_recyclebin);
        Host.tap(((RxDialogSureCancel) Host.dialog()).getSureView());
        assertFalse(seen(b).contains("饮食"));
    }

    static AppMenuItemBean zone(String id, String name) {
        AppMenuItemBean z = new AppMenuItemBean();
        z.setId(id);
        z.setName(name);
        return z;
    }

    /** A special area shows its lectures and encyclopedia, and leads to all its courses and a course. */
    @Test
    public void specialArea() {
        ArrayList<AppMenuItemBean> zones = new ArrayList<>(Arrays.asList(zone("1", "乳腺康复专区"), zone("2", "手部康复专区")));
        Activity a = Host.launch(SpecialAreaActivity.class, new Intent().putExtra("data", zones).putExtra("index", 1));
        Host.settle(2000);
        List<String> seen = seen(a);
        assertTrue(seen.toString(), seen.containsAll(Arrays.asList("专家讲堂", "握力训练入门", "健康百科", "握力与健康")) && !seen.contains("术后上肢功能锻炼"));
        Host.tap(find(a.getWindow().getDecorView(), "全部"));
        assertTrue(Host.follow() instanceof CourseListActivity);
        Host.tap(row(a.getWindow().getDecorView(), "握力训练入门"));
        assertTrue(Host.follow() instanceof CourseDetialActivity);
    }

    /** Watching a free course's lessons: the first plays, another lesson of the chapter is picked. */
    @Test
    public void watchLesson() {
        CourseDetialActivity d = Host.launch(CourseDetialActivity.class, extras("courseId", 1));
        Host.settle(1500);
        Host.tap(d, R.id.rl_banner);
        CoursePlayerActivity a = (CoursePlayerActivity) Host.follow();
        Host.settle(1500);
        assertEquals("握力训练入门", text(a, R.id.tv_courseName));
        JZVideoPlayerStandardLoopVideo player = a.findViewById(R.id.jz_video);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("/v1.mp4"));
        Host.tap(row(a.getWindow().getDecorView(), "正确握姿").findViewById(R.id.lay));
        Host.settle(1500);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("/v2.mp4"));
        Host.tap(a, R.id.back);
        assertTrue(a.isFinishing());
    }

    /** The live centre lists the replays and the upcoming lives; a white-listed replay asks for a listed phone and refuses another one; after play the chat's send stays in view and full screen enlarges the player. */
    @Test
    public void liveCentre() {
        String member = Host.signIn("13900000001");
        if (!Host.call("live/source/check/2", member, body()).get("data").getAsBoolean()) Host.call("live/order/create", member, body("liveId", 2));
        Activity a = Host.launch(RecentLiveBroadcastDetailMergeActivity.class, null);
        Host.settle(2000);
        assertTrue(seen(a).toString(), seen(a).containsAll(Arrays.asList("握力训练示范", "乳腺术后康复答疑")));
        Host.tap(row(a.getWindow().getDecorView(), "握力训练示范"));
        Activity room = Host.follow();
        Host.settle(1500);
        android.app.Dialog gate = Host.dialog();
        ((EditText) gate.findViewById(R.id.et_phone)).setText("13700000000");
        Host.tap(gate.findViewById(R.id.tv_verify));
        await(() -> "该手机号不在白名单内".equals(ShadowToast.getTextOfLatestToast())); // the server's answer
        assertEquals("该手机号不在白名单内", ShadowToast.getTextOfLatestToast());
        ((EditText) gate.findViewById(R.id.et_verity)).setText(Host.call("member/sendSms", null, body("phone", "13700000000")).get("message").getAsString());
        Host.tap(gate.findViewById(R.id.bt_confirm));
        await(() -> "白名单验证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("白名单验证失败", ShadowToast.getTextOfLatestToast());
        assertTrue(gate.isShowing());
        assertFalse(Host.call("live/whitelist/precheck", member, body("liveId", 2, "phone", "13700000000")).get("data").getAsBoolean());
        ((EditText) gate.findViewById(R.id.et_phone)).setText("13900000001");
        Host.tap(gate.findViewById(R.id.tv_verify));
        Host.settle(1000);
        Host.tap(gate.findViewById(R.id.bt_confirm));
        await(() -> !gate.isShowing());
        assertFalse(gate.isShowing());
        assertFalse(room.isFinishing());
        Host.tap(room, R.id.ic_play);
        Host.tap(((com.welsatix.app.widget.XhsEmoticonsKeyBoard) room.findViewById(R.id.ek_bar)).getBtnSend());
        View player = room.findViewById(R.id.ijk_player);
        int portrait = player.getHeight();
        Host.tap(room, R.id.iv_change_screen);
        Configuration land = new Configuration(room.getResources().getConfiguration()); // the host turns the screen
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        room.onConfigurationChanged(land);
        Host.settle(300);
        assertTrue(player.getHeight() > portrait);
    }

    /** A free broadcast on air: its stream plays when play is tapped; then a finger moved up on the video's right half
     * makes the screen brighter than the phone's setting, and 全屏 tapped with another finger meanwhile still turns the screen. */
    @Test
    public void watchLive() {
        Activity room = Host.launch(BroadCastRoomActivity.class, extras("id", 3));
        Host.settle(1500);
        Host.tap(room, R.id.ic_play);
        Host.settle(1000);
        assertTrue(((ViewGroup) room.findViewById(R.id.ijk_player)).getChildCount() > 0);
        android.provider.Settings.System.putInt(room.getContentResolver(), android.provider.Settings.System.SCREEN_BRIGHTNESS, 102); // the phone's brightness, 0.4
        VideoPlayerIJK player = room.findViewById(R.id.ijk_player);
        View full = room.findViewById(R.id.iv_enlarge);
        long t = SystemClock.uptimeMillis();
        float x = player.getWidth() * 0.75f;
        player.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 150, 0)); // a finger on the video's right half
        full.dispatchTouchEvent(MotionEvent.obtain(t + 10, t + 10, MotionEvent.ACTION_DOWN, 5, 5, 0)); // another taps 全屏, then the first moves up
        full.dispatchTouchEvent(MotionEvent.obtain(t + 10, t + 30, MotionEvent.ACTION_UP, 5, 5, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x, 100, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, 100, 0));
        Host.settle(300);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        float brightness = room.getWindow().getAttributes().screenBrightness;
        assertTrue(String.valueOf(brightness), brightness > 0.4f);
    }

    /** Signing out of a live on air: the member fills in the sign-in form, then 签退 ends that sign-in and closes the room; another live signed into keeps its sign-in. */
    @Test
    public void signOutOfLive() {
        String name = "签到直播" + System.nanoTime(), other = name + "之二";
        Activity room = null;
        for (String n : new String[]{other, name}) { // signed into another live first, then into this one
            ShopJobsTest.rec("live", "name", n, "startTime", "2024-06-01 19:00:00", "endTime", "2099-12-31 20:00:00", "sellingType", "FREE", "price", 0, "integral", 0,
                    "whiteList", false, "password", "", "signIn", true, "endSignIn", true, "chatRoomId", "1003", "recordVideoId", "", "baseNum", 0, "banner", "");
            room = Host.launch(BroadCastRoomActivity.class, extras("id", ShopJobsTest.stored("live", "name", n).get("id")));
            Host.settle(1500);
            android.app.Dialog form = Host.dialog();
            for (int id : new int[]{R.id.et_name, R.id.et_unit, R.id.et_class, R.id.et_job}) ((EditText) form.findViewById(id)).setText("张三");
            ((EditText) form.findViewById(R.id.et_phone)).setText("13700000000");
            Host.tap(form.findViewById(R.id.bt_confirm));
            Host.settle(1000);
        }
        assertEquals("签退", text(room, R.id.add_study));
        Host.tap(room, R.id.add_study);
        Host.settle(1000);
        assertEquals("签退成功", ShadowToast.getTextOfLatestToast());
        assertTrue(room.isFinishing());
        Activity again = Host.launch(BroadCastRoomActivity.class, extras("id", ShopJobsTest.stored("live", "name", other).get("id"))); // the other live keeps my sign-in
        Host.settle(1500);
        assertTrue(Host.dialog() == null);
        assertEquals("签退", text(again, R.id.add_study));
        ShopJobsTest.stored("live", "name", other).put("startTime", "2099-01-01 19:00:00"); // it moves to the coming lives, after the others
    }

    /** My virtual orders list the courses I took; one opens its course. */
    @Test
    public void virtualOrders() {
        Host.call("course/order/create", token, body("courseId", 1));
        Activity a = Host.launch(VirtualOrderActivity.class, null);
        Host.settle(1500);
        Host.tap(row(a.getWindow().getDecorView(), "握力训练入门"));
        Activity d = Host.follow();
        Host.settle(1500);
        assertTrue(d instanceof CourseDetialActivity);
        assertEquals("握力训练入门", text(d, R.id.tv_courseName));
    }

    /** Exchanging a points-only course: it is paid with points, the order screen closes and the course shows as bought. */
    @Test
    public void exchangePointsCourse() {
        Host.signIn("13900000001");
        CourseDetialActivity d = Host.launch(CourseDetialActivity.class, extras("courseId", 2));
        Host.settle(1500);
        assertEquals("立即兑换", text(d, R.id.add_study));
        Host.tap(d, R.id.add_study);
        Activity b = Host.follow();
        Host.settle(1500);
        Host.tap(b, R.id.tv_prepare_pay);
        Host.settle(1500);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(b.isFinishing());
        assertFalse(d.findViewById(R.id.add_study).isShown());
    }

    /** Unlocking a points-only live room: the order screen asks for no deduction, is paid with points and closes, and the room is unlocked. */
    @Test
    public void unlockPointsLive() {
        String me = Host.call("member/userInfo", token, body()).getAsJsonObject("data").get("id").getAsString();
        com.welsatix.app.shop.ShopJobsTest.stored("member", "id", me).put("integral", 20L); // points the member has earned
        Activity room = Host.launch(BroadCastRoomActivity.class, extras("id", 2));
        Host.settle(1500);
        assertEquals("解锁直播 20积分", text(room, R.id.add_study));
        Host.tap(room, R.id.add_study);
        Activity b = Host.follow();
        Host.settle(1500);
        assertFalse(b.findViewById(R.id.tv_point).isShown());
        Host.tap(b, R.id.tv_prepare_pay);
        Host.settle(1500);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(b.isFinishing());
        assertFalse(seen(room).contains("解锁直播 20积分"));
    }
}
