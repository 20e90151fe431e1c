package com.welsatix.app.science;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welsatix.app.App;
import com.welsatix.app.Host;
import com.welsatix.app.R;
import com.welsatix.app.bean.CourseDataBean;
import com.welsatix.app.bean.DraftBean;
import com.welsatix.app.ui.popularzationScience.activity.BroadCastRoomActivity;
import com.welsatix.app.ui.popularzationScience.activity.BuyingCoursesActivity;
import com.welsatix.app.ui.popularzationScience.activity.ChooseTopicActivity;
import com.welsatix.app.ui.popularzationScience.activity.CourseDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.CourseListActivity;
import com.welsatix.app.ui.popularzationScience.activity.HealthEncyclopediaDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.ReleaseImageAndVideoActivity;
import com.welsatix.app.ui.popularzationScience.activity.SquareActivity;
import com.welsatix.app.ui.popularzationScience.activity.SquareImageDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.SquareVideoDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.TopicActivity;
import com.welsatix.app.widget.RxDialogSureCancel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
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
        return Host.call("posts/search", token, m(filter)).getAsJsonObject("data").getAsJsonArray("content");
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The square: the following feed holds the notes of followed authors; discover shows topic tabs and picks. */
    @Test
    public void browseSquare() {
        Host.call("member/subscribe/1", token, m());
        SquareActivity a = Host.launch(SquareActivity.class, null);
        Host.settle(1500);
        assertTrue(Host.texts(a.getWindow().getDecorView()).contains("术后饮食心得"));
        ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).select();
        Host.settle(1500);
        List<String> seen = Host.texts(a.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("康复日记"));
        assertTrue(seen.toString(), seen.toString().contains("握力打卡第30天"));
    }

    /** Reading a note: comment, like, favourite and follow its author reach the server and the screen. */
    @Test
    public void readImageNote() {
        Host.call("posts/add", token, m("title", "别人的笔记", "desc", "d", "topicId", "3", "fileList", ""));
        String id = posts("title", "别人的笔记").get(0).getAsJsonObject().get("id").getAsString();
        login();
        SquareImageDetialActivity a = Host.launch(SquareImageDetialActivity.class, extras("id", id));
        Host.settle(1500);
        assertEquals("别人的笔记", text(a, R.id.title_tv));
        EditText reply = a.findViewById(R.id.et_reply);
        reply.setText("加油");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Host.settle(1500);
        assertEquals("共1条评论", text(a, R.id.tl_tab));
        a.findViewById(R.id.iv_zan).performClick();
        a.findViewById(R.id.iv_follow).performClick();
        a.findViewById(R.id.right_image1).performClick();
        Host.settle(1500);
        assertEquals("1", text(a, R.id.iv_zan));
        assertEquals("1", text(a, R.id.iv_follow));
        assertEquals("已关注", text(a, R.id.right_image1));
        JsonObject p = posts("id", id).get(0).getAsJsonObject();
        assertTrue(p.get("isLike").getAsBoolean() && p.get("isFavorite").getAsBoolean() && p.get("isSubscribed").getAsBoolean());
        assertEquals(1, p.get("commentNum").getAsInt());
    }

    /** The author deletes an own note through the share panel after confirming. */
    @Test
    public void deleteOwnNote() {
        Host.call("posts/add", token, m("title", "我的笔记", "desc", "d", "topicId", "3", "fileList", ""));
        String id = posts("title", "我的笔记").get(0).getAsJsonObject().get("id").getAsString();
        SquareImageDetialActivity a = Host.launch(SquareImageDetialActivity.class, extras("id", id, "isMyNote", true));
        Host.settle(1500);
        a.findViewById(R.id.right_image2).performClick();
        Host.dialog().findViewById(R.id.delete).performClick();
        Host.settle(300);
        ((RxDialogSureCancel) Host.dialog()).getSureView().performClick();
        Host.settle(1500);
        assertEquals(0, posts("title", "我的笔记").size());
        assertTrue(a.isFinishing());
    }

    /** A topic page lists the notes of that topic only. */
    @Test
    public void browseTopic() {
        Activity a = Host.launch(TopicActivity.class, extras("topicId", 3, "topicName", "握力打卡"));
        Host.settle(1500);
        List<String> seen = Host.texts(a.getWindow().getDecorView());
        assertTrue(seen.toString(), seen.contains("#握力打卡") && seen.contains("握力打卡第30天") && !seen.contains("术后饮食心得"));
    }

    /** The video feed of a topic pages through its video notes only, each showing its title. */
    @Test
    public void watchVideoNotes() {
        Host.call("posts/add", token, m("title", "爬墙训练视频", "desc", "d", "topicId", "4", "fileList", "", "videoId", "vod77"));
        SquareVideoDetialActivity a = Host.launch(SquareVideoDetialActivity.class,
                extras("topicId", 4, "type", "square", "keywords", ""));
        Host.settle(2000);
        assertEquals(1, a.getList().size());
        assertTrue(Host.texts(a.getWindow().getDecorView()).toString().contains("爬墙训练视频"));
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

    ReleaseImageAndVideoActivity compose(String title) {
        ArrayList<String> list = new ArrayList<>();
        list.add(picture());
        ReleaseImageAndVideoActivity a = Host.launch(ReleaseImageAndVideoActivity.class, new Intent().putStringArrayListExtra("list", list));
        ((EditText) a.findViewById(R.id.topicTitle)).setText(title);
        ((EditText) a.findViewById(R.id.content)).setText("今天练了三组");
        a.findViewById(R.id.chooseTopic).performClick();
        ChooseTopicActivity c = (ChooseTopicActivity) Host.follow();
        Host.settle(1000);
        ((RecyclerView) c.findViewById(R.id.rcy_sub)).getChildAt(0).performClick();
        Host.settle(300);
        assertEquals("握力打卡", text(a, R.id.topic));
        return a;
    }

    /** Publishing an image note uploads the picture and stores the note under the chosen topic. */
    @Test
    public void publishImageNote() {
        compose("打卡第一天").findViewById(R.id.release).performClick();
        Host.settle(4000);
        JsonArray l = posts("title", "打卡第一天");
        assertEquals(1, l.size());
        assertEquals("3", l.get(0).getAsJsonObject().get("topicId").getAsString());
        assertTrue(l.get(0).getAsJsonObject().get("fileList").getAsString().startsWith("http"));
    }

    /** A draft is kept on the device with copies of its pictures; without pictures it is refused. */
    @Test
    public void keepDraft() {
        compose("草稿一").findViewById(R.id.saveLocal).performClick();
        Host.settle(500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        DraftBean d = LitePal.where("title = ?", "草稿一").find(DraftBean.class).get(0);
        assertEquals("握力打卡", d.getTopicName());
        assertTrue(new File(d.getFileList()).exists());
        ReleaseImageAndVideoActivity empty = Host.launch(ReleaseImageAndVideoActivity.class, new Intent().putStringArrayListExtra("list", new ArrayList<String>()));
        empty.findViewById(R.id.saveLocal).performClick();
        Host.settle(100);
        assertEquals("至少上传一张图片", ShadowToast.getTextOfLatestToast());
    }

    /** Course list of a zone: category tabs and the zone's courses only. */
    @Test
    public void browseCourses() {
        CourseListActivity a = Host.launch(CourseListActivity.class, extras("zoneId", 2));
        Host.settle(1500);
        assertTrue(Host.texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("全部课程", "基础训练", "进阶训练")));
        List<String> names = new ArrayList<>();
        for (Object c : ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.popular_class_recycler)).getAdapter()).getData()) names.add(((CourseDataBean.ContentBean) c).getName());
        assertEquals(Arrays.asList("手指精细动作训练", "握力训练入门"), names);
    }

    /** Course detail: an unbought paid course will not play, can be favourited, and leads to buying it. */
    @Test
    public void courseDetail() {
        CourseDetialActivity a = Host.launch(CourseDetialActivity.class, extras("courseId", 3));
        Host.settle(1500);
        assertTrue(Host.texts(a.getWindow().getDecorView()).contains("手指精细动作训练"));
        a.findViewById(R.id.rl_banner).performClick();
        Host.settle(100);
        assertEquals("请先购买该课程", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.iv_fav).performClick();
        Host.settle(1000);
        assertTrue(Host.call("course/detail/3", token, m()).getAsJsonObject("data").get("isFavorite").getAsBoolean());
        assertEquals("立即抢购", text(a, R.id.add_study));
        a.findViewById(R.id.add_study).performClick();
        assertTrue(Host.follow() instanceof BuyingCoursesActivity);
    }

    /** Buying: the price less entered points (100 a yuan), capped at the course's allowance; points-only courses need enough points. */
    @Test
    public void buyCourseRules() {
        BuyingCoursesActivity a = Host.launch(BuyingCoursesActivity.class, extras("courseId", 3));
        Host.settle(1500);
        assertEquals("¥69.0", text(a, R.id.tv_shifu));
        ((EditText) a.findViewById(R.id.tv_point)).setText("100");
        Host.settle(100);
        assertEquals("使用积分不能超过最大使用数", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(a, R.id.tv_point));
        BuyingCoursesActivity p = Host.launch(BuyingCoursesActivity.class, extras("courseId", 2));
        Host.settle(1500);
        assertEquals("50积分", text(p, R.id.tv_shifu));
        assertFalse(p.findViewById(R.id.tv_prepare_pay).isClickable());
    }

    /** Reading an encyclopedia article: comment and favourite reach the server and the screen. */
    @Test
    public void encyclopediaArticle() {
        HealthEncyclopediaDetialActivity a = Host.launch(HealthEncyclopediaDetialActivity.class, extras("id", 3));
        Host.settle(1500);
        assertTrue(Host.texts(a.getWindow().getDecorView()).contains("握力与健康"));
        EditText reply = a.findViewById(R.id.et_reply);
        reply.setText("有用");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        a.findViewById(R.id.iv_fav).performClick();
        Host.settle(1500);
        assertEquals("评论(1)", text(a, R.id.tl_tab));
        JsonObject z = Host.call("zone/info/search", token, m("id", 3)).getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject();
        assertTrue(z.get("isFavorite").getAsBoolean());
    }

    /** An upcoming free broadcast: booking it after confirming marks it booked here and on the server. */
    @Test
    public void bookLiveBroadcast() {
        Activity a = Host.launch(BroadCastRoomActivity.class, extras("id", 1));
        Host.settle(1500);
        assertEquals("我要预约", text(a, R.id.add_study));
        a.findViewById(R.id.add_study).performClick();
        Host.dialog().findViewById(R.id.tv_dialog_sure).performClick();
        Host.settle(1000);
        assertEquals("已预约", text(a, R.id.add_study));
        assertTrue(Host.call("live/detail/1", token, m()).getAsJsonObject("data").get("appoint").getAsBoolean());
    }
}
