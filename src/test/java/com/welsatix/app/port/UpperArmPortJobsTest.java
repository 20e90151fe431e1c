package com.welsatix.app.port;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.welsatix.app.App;
import com.welsatix.app.Host;
import com.welsatix.app.R;
import com.welsatix.app.bean.UserBean;
import com.welsatix.app.constant.Constants;
import com.welsatix.app.ui.main.MainActivity;
import com.welsatix.app.ui.main.fragment.UpperArmPortFragment;
import com.welsatix.app.ui.main.fragment.UpperArmPortTrainFragment;
import com.welsatix.app.ui.main.fragment.train.fragment.FreeTrainFragment;
import com.welsatix.app.ui.main.fragment.train.fragment.MyRecoveryTrainFragment;
import com.welsatix.app.ui.upperArmPort.acty.AllPlanActivity;
import com.welsatix.app.ui.upperArmPort.acty.CalendarActivity;
import com.welsatix.app.ui.upperArmPort.acty.PerfectActivity;
import com.welsatix.app.ui.upperArmPort.acty.ToolActivity;
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortArticleDetialActivity;
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortGoNextActivity;
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortPictureDetialActivity;
import com.welsatix.app.ui.upperArmPort.acty.UpperArmPortVideoDetialActivity;
import com.welsatix.app.ui.upperArmPort.fragment.PopularizationFragment;
import com.welsatix.app.widget.RxDialogSureCancel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import com.welsatix.app.train.TrainJobsTest;

import static com.welsatix.app.Host.await;
import static com.welsatix.app.Host.body;
import static org.robolectric.Shadows.shadowOf;

/** Upper-arm port programme: home, profile, recovery plan and its stages, trainer sessions, reports, calendar, manual, education, tools. */
@RunWith(RobolectricTestRunner.class)
public class UpperArmPortJobsTest {
    static final String MAC = TrainJobsTest.MAC;
    ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        Host.startBackend();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void close() {
        Host.closeAll();
        if (host != null) host.pause().stop().destroy();
        BleManager.getInstance().disconnectAllDevice();
    }

    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    /** Signs in a member whose port profile says the port was implanted daysAgo days ago. */
    static String signInPort(String phone, int daysAgo) {
        String token = Host.signIn(phone);
        Host.call("implanted/info/set", token, body("sex", "男", "birth", "1970-01-01", "height", "170", "weight", "60.0",
                "implantedDate", day(daysAgo), "situation", "高血压"));
        App.getApp().saveUserInfor(new Gson().fromJson(Host.call("member/userInfo", token, body()).get("data"), UserBean.class));
        return token;
    }

    /** Makes the trainer present and connects it, as the binding left it. */
    static void connectTrainer(String token) {
        Host.call("member/refresh/grip", token, body("gripMac", MAC));
        App.getApp().saveUserInfor(new Gson().fromJson(Host.call("member/userInfo", token, body()).get("data"), UserBean.class));
        BleDevice d = TrainJobsTest.trainer();
        BleManager.getInstance().connect(d, new com.clj.fastble.callback.BleGattCallback() {
            public void onStartConnect() { }
            public void onConnectFail(BleDevice b, com.clj.fastble.exception.BleException e) { }
            public void onConnectSuccess(BleDevice b, android.bluetooth.BluetoothGatt g, int s) { }
            public void onDisConnected(boolean a, BleDevice b, android.bluetooth.BluetoothGatt g, int s) { }
        });
        Host.settle(100);
    }

    /** A grip notification: the raw force big-endian at bytes 7-8, battery at 9, timer at 14. */
    static void squeeze(int raw, int timer) {
        byte[] b = new byte[20];
        b[0] = 0x04;
        b[7] = (byte) (raw >> 8);
        b[8] = (byte) raw;
        b[9] = 80;
        b[14] = (byte) timer;
        BleManager.getInstance().pushNotify(MAC, b);
        Host.settle(100);
    }

    <F extends Fragment> F show(F f) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Host.settle(5000); // the port pages chain several requests: give the server time on a busy machine
        return f;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static List<String> texts(Activity a) {
        return Host.texts(a.getWindow().getDecorView());
    }

    /** Answers the image picker as the gallery would, with one photo. */
    static void pickPhoto(Activity a) {
        pickPhoto(a, false);
    }

    /** Answers the image picker with one photo, from the camera or the gallery. */
    static void pickPhoto(Activity a, boolean camera) {
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertNotNull(pick);
        File f = new File(a.getCacheDir(), "port" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(f.getAbsolutePath());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths).putExtra("is_camera_image", camera));
        Host.settle(300);
    }

    /** Taps the add tile of an upload screen's photo grid and picks one photo. */
    static void addPhoto(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rvImage);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(((RecyclerView.Adapter<?>) rv.getAdapter()).getItemCount() - 1);
        Host.tap(h.itemView.findViewById(R.id.iv_image));
        pickPhoto(a);
    }

    /** The pages of a fragment's pager of the given type, in the order the pager made them. */
    static <F extends Fragment> F page(Fragment f, Class<F> type, int n) {
        List<F> pages = new ArrayList<>();
        for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) pages.add(type.cast(c));
        return pages.get(n);
    }

    /** The confirm dialog on screen, if any. */
    static RxDialogSureCancel sureCancel() {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d instanceof RxDialogSureCancel && d.isShowing()) return (RxDialogSureCancel) d;
        return null;
    }

    static JsonArray uploads(String token) {
        return Host.call("implanted/manual/upload/list", token, body()).getAsJsonArray("data");
    }

    static RecyclerView.ViewHolder row(View root, int listId, int position) {
        RecyclerView rv = root.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        return rv.findViewHolderForAdapterPosition(position);
    }

    /** Port home: the patient's counts, the entries, and the articles under 推荐 / 术前 / 术后. */
    @Test
    public void portHome() {
        signInPort("13960000001", 3);
        UpperArmPortFragment f = show(new UpperArmPortFragment());
        View v = f.requireView();
        assertEquals(View.GONE, v.findViewById(R.id.noDataLay).getVisibility());
        assertEquals("0组", text(v, R.id.finishCount));
        assertEquals("3组", text(v, R.id.allCount));
        TabLayout tabs = v.findViewById(R.id.tabs);
        assertEquals("术前", tabs.getTabAt(1).getText().toString());
        Host.tap(tabs.getTabAt(1).view);
        List<String> before = Host.texts(page(f, PopularizationFragment.class, 1).requireView());
        assertTrue(before.toString(), before.contains("上臂港术前须知"));
        assertFalse(before.toString(), before.contains("上臂港日常维护"));
        Host.tap(v.findViewById(R.id.toolLay));
        assertTrue(Host.follow() instanceof ToolActivity);
    }

    /** A member with no port profile is asked to complete it; looking does not make them a port patient. */
    @Test
    public void portHomeWithoutProfile() {
        String token = Host.signIn("13960000002");
        UpperArmPortFragment f = show(new UpperArmPortFragment());
        assertEquals(View.VISIBLE, f.requireView().findViewById(R.id.noDataLay).getVisibility());
        Host.tap(f.requireView().findViewById(R.id.manualLay));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂无患者信息", ShadowToast.getTextOfLatestToast());
        Host.tap(f.requireView().findViewById(R.id.calendarLay));
        Activity c = Host.follow();
        await(() -> !text(c.findViewById(android.R.id.content), R.id.titleTV).isEmpty());
        assertEquals("今日没有训练记录", text(c.findViewById(android.R.id.content), R.id.titleTV));
        assertEquals("暂无患者信息", ShadowToast.getTextOfLatestToast());
        Host.tap(f.requireView().findViewById(R.id.noDataLay));
        assertTrue(Host.follow() instanceof PerfectActivity);
        assertFalse(Host.call("implanted/info", token, body()).has("data"));
        assertFalse(Host.call("member/userInfo", token, body()).getAsJsonObject("data").get("isPort").getAsBoolean());
    }

    /** Profile: sex and birth, height and weight, then condition and implant date are saved together. */
    @Test
    public void completeProfile() {
        String token = Host.signIn("13960000003");
        Activity a = Host.launch(PerfectActivity.class, null);
        Host.tap(a, R.id.women);
        Host.tap(a, R.id.next);
        assertEquals("请填写您的出生日期", ShadowToast.getTextOfLatestToast());
        Host.tap(a, R.id.birth);
        confirm();
        Host.tap(a, R.id.next);
        Activity w = Host.follow();
        drag(w.findViewById(R.id.scaleViewHeight), -80 * w.getResources().getDisplayMetrics().density - 1); // ten marks of the ruler: 1 cm
        assertEquals("161", text(w.findViewById(android.R.id.content), R.id.height));
        Host.tap(w, R.id.next);
        Activity s = Host.follow();
        Host.tap(s, R.id.implantationSite);
        confirm();
        Host.tap(s, R.id.physicalCondition);
        confirm();
        Host.tap(s, R.id.submit);
        await(() -> Host.call("implanted/info", token, body()).has("data"));
        JsonObject info = Host.call("implanted/info", token, body()).getAsJsonObject("data");
        assertEquals("女", info.get("sex").getAsString());
        assertEquals("高血压", info.get("situation").getAsString());
        assertEquals("161", info.get("height").getAsString());
        assertEquals(day(0), info.get("implantedDate").getAsString());
        assertEquals(LocalDate.now().toString(), info.get("birth").getAsString());
    }

    /** The plan: the current stage with its exercises, the list of things to report, open to train. */
    @Test
    public void recoveryPlan() {
        String token = signInPort("13960000004", 3);
        connectTrainer(token);
        UpperArmPortTrainFragment f = show(new UpperArmPortTrainFragment());
        TabLayout tabs = f.requireView().findViewById(R.id.tabs);
        assertEquals("我的康复", tabs.getTabAt(0).getText().toString());
        assertEquals("单项训练", tabs.getTabAt(2).getText().toString());
        View v = page(f, MyRecoveryTrainFragment.class, 0).requireView();
        assertEquals("第一阶段，术后至拆线", text(v, R.id.title));
        assertEquals("伤口愈合期,约1~7天", text(v, R.id.description));
        assertEquals("0/3", text(v, R.id.count));
        assertEquals(View.VISIBLE, v.findViewById(R.id.grip_start).getVisibility());
        assertEquals(2, ((RecyclerView) v.findViewById(R.id.waitingItemRecycle)).getAdapter().getItemCount());
        Host.tap(v.findViewById(R.id.allPlan));
        Activity all = Host.follow();
        assertEquals(4, ((RecyclerView) all.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** A week after surgery the plan offers the next stage on the first visit; its photo, once approved, moves the plan on, and later stages move on request. */
    @Test
    public void nextStage() {
        String token = signInPort("13960000005", 7);
        connectTrainer(token);
        UpperArmPortTrainFragment f = show(new UpperArmPortTrainFragment());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        RxDialogSureCancel d = sureCancel();
        assertNotNull(d);
        assertTrue(d.getTitleView().getText().toString(), d.getTitleView().getText().toString().startsWith("今天是您术后的第7天"));
        Host.tap(d.getSureView());
        Activity go = Host.follow();
        assertTrue(go instanceof UpperArmPortGoNextActivity);
        addPhoto(go);
        Host.tap(go, R.id.submit);
        Host.settle(5000);
        JsonArray v = Host.call("implanted/verify/upload/search", token, body()).getAsJsonArray("data");
        assertEquals(1, v.size());
        assertEquals("WAITING", v.get(0).getAsJsonObject().get("status").getAsString());
        assertEquals(1, Host.call("implanted/plan/my", token, body()).getAsJsonObject("data").get("id").getAsInt());
        approveVerify(token);
        assertEquals(2, Host.call("implanted/plan/my", token, body()).getAsJsonObject("data").get("id").getAsInt());
        Activity all = Host.launch(AllPlanActivity.class, null);
        await(() -> ((RecyclerView) all.findViewById(R.id.recyclerView)).getAdapter() != null);
        Host.tap(row(all.findViewById(android.R.id.content), R.id.recyclerView, 2).itemView.findViewById(R.id.stageBtn));
        Host.tap(sureCancel().getSureView());
        await(() -> row(all.findViewById(android.R.id.content), R.id.recyclerView, 3).itemView.findViewById(R.id.stageBtn).getVisibility() == View.VISIBLE);
        assertEquals(3, Host.call("implanted/plan/my", token, body()).getAsJsonObject("data").get("id").getAsInt());
        assertEquals(4, ((RecyclerView) all.findViewById(R.id.recyclerView)).getAdapter().getItemCount()); // the list shows the move at once
        assertEquals(View.VISIBLE, row(all.findViewById(android.R.id.content), R.id.recyclerView, 3).itemView.findViewById(R.id.stageBtn).getVisibility());
    }

    /** The operator approves the member's suture photo, in the stand-in's store. */
    static void approveVerify(String token) {
        Object uid = Host.call("member/userInfo", token, body()).getAsJsonObject("data").get("id").getAsLong();
        for (Map<String, Object> m : store("implanted/verify/upload")) if (String.valueOf(m.get("memberId")).replace(".0", "").equals(String.valueOf(uid))) m.put("status", "ACCEPT");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> store(String collection) {
        try {
            java.lang.reflect.Field f = Backend.class.getDeclaredField("db");
            f.setAccessible(true);
            return (List<Map<String, Object>>) (List<?>) ((Map<String, List<?>>) f.get(Host.backend)).computeIfAbsent(collection, k -> new ArrayList<>());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plan session: squeezing the trainer opens today's group, and a grip counts once it is held for the plan's time. */
    @Test
    public void planSessionWithTrainer() {
        String token = signInPort("13960000013", 3);
        connectTrainer(token);
        show(new MyRecoveryTrainFragment());
        squeeze(8389, 0);
        squeeze(0, 0);
        Activity plan = Host.follow();
        assertEquals("第1组/目标3组", text(plan.findViewById(android.R.id.content), R.id.train_count));
        assertTrue(texts(plan).toString(), texts(plan).contains("手腕训练"));
        squeeze(8389, 0);
        Activity grip = Host.follow();
        View v = grip.findViewById(android.R.id.content);
        squeeze(0, 0);
        squeeze(8389, 0);
        Host.settle(1000);
        squeeze(8389, 0);
        squeeze(0, 0);
        assertEquals("0", text(v, R.id.trainCount));
        squeeze(8389, 0);
        Host.settle(3100);
        squeeze(8389, 0);
        squeeze(0, 0);
        assertEquals("1", text(v, R.id.trainCount));
        assertEquals("13.0", text(v, R.id.last_trainStrength));
    }

    /** Runs the app while the given real time passes (the training screens' coroutines wait in real time). */
    static void waitReal(long ms) {
        for (long until = System.currentTimeMillis() + ms; System.currentTimeMillis() < until; ) Host.settle(50);
    }

    static Activity gripAndFinger(boolean early) {
        return gripAndFinger(early, 10, 3);
    }

    /** From the plan session on screen: the grip holds (of holdS seconds) and finger presses, n each, of a group; gives the wrist screen.
     * early: 下一项 on the grip screen before its target first, which opens no second grip screen. */
    static Activity gripAndFinger(boolean early, int n, int holdS) {
        squeeze(8389, 0);
        Activity grip = Host.follow();
        if (early) {
            Host.tap(grip, R.id.train_next);
            assertNull(Host.follow());
        }
        squeeze(0, 0);
        for (int i = 0; i < n; i++) {
            squeeze(8389, 0);
            Host.settle(holdS * 1000 + 100);
            squeeze(8389, 0);
            squeeze(0, 0);
        }
        Host.tap(grip, R.id.train_next);
        Activity finger = Host.follow();
        for (int i = 0; i < n; i++) {
            squeeze(8389, 0);
            squeeze(0, 0);
        }
        Host.tap(finger, R.id.finger_train_next);
        return Host.follow();
    }

    /** A whole group: grip holds, finger presses, both wrist moves; it is saved, and the next group waits four hours;
     * then the next group opens, and 下一项 skips the wrist moves. */
    @Test
    public void groupDoneLocksTrainingForFourHours() {
        String token = signInPort("13960000018", 3);
        connectTrainer(token);
        MyRecoveryTrainFragment f = show(new MyRecoveryTrainFragment());
        squeeze(8389, 0);
        squeeze(0, 0);
        Host.follow();
        Activity wrist = gripAndFinger(false);
        twoMoves(15);
        Host.tap(wrist, R.id.wrist_train_next);
        Host.settle(5000);
        JsonArray rec = Host.call("implanted/train/record/list", token, body("queryMonth", day(0))).getAsJsonArray("data");
        assertEquals(1, rec.size());
        assertEquals(1, rec.get(0).getAsJsonObject().get("trainGroupCount").getAsInt());
        assertEquals(10, rec.get(0).getAsJsonObject().getAsJsonArray("gripTrainRecordList").size());
        host.pause();
        host.resume();
        Host.settle(5000); // the reload waits for the server: give it time on a busy machine
        assertEquals("1/3", text(f.requireView(), R.id.count));
        assertEquals(View.GONE, f.requireView().findViewById(R.id.grip_start).getVisibility());
        App.getApp().getSharedPreferences(App.getApp().getPackageName() + "_preferences", 0).edit().putLong(Constants.Companion.getNEXTTRAINTIME(), System.currentTimeMillis()).commit(); // four hours pass
        host.pause();
        host.resume();
        Host.settle(5000);
        squeeze(8389, 0);
        squeeze(0, 0);
        Activity plan = Host.follow();
        assertEquals("第2组/目标3组", text(plan.findViewById(android.R.id.content), R.id.train_count));
        Activity wrist2 = gripAndFinger(false);
        waitReal(2000); // the finger screen's done dialog closes after 1.5 seconds of real time
        Host.tap(wrist2, R.id.wrist_train_next);
        Host.settle(5000);
        rec = Host.call("implanted/train/record/list", token, body("queryMonth", day(0))).getAsJsonArray("data");
        assertEquals(2, rec.get(0).getAsJsonObject().get("trainGroupCount").getAsInt());
    }

    /** Stage 2: the wrist's two moves, then the arm's, made by turning the trainer: after leaving and coming back, the plan shows both done. */
    @Test
    public void wristAndArmDoneByTurns() {
        String token = signInPort("13960000043", 3);
        Host.call("implanted/plan/next", token, body());
        connectTrainer(token);
        show(new MyRecoveryTrainFragment());
        squeeze(8389, 0);
        squeeze(0, 0);
        Activity plan = Host.follow();
        Activity wrist = gripAndFinger(false, 15, 5);
        waitReal(2000);
        byte[] turn = new byte[20];
        turn[0] = 0x10; // a movement notification: a nonzero action at byte 11 is one turn
        turn[9] = 80;
        turn[11] = 1;
        Activity arm = wrist;
        for (int i = 0; i < 2 * 30 + 2 * 15; i++) { // the stage's wrist and arm moves, 30 and 15 turns each
            if (i == 2 * 30) {
                Host.tap(wrist, R.id.wrist_train_next);
                arm = Host.follow();
            }
            BleManager.getInstance().pushNotify(MAC, turn.clone());
            Host.settle(100);
        }
        arm.onBackPressed();
        wrist.onBackPressed();
        plan.onBackPressed();
        Host.settle(300);
        host.pause();
        host.resume();
        Host.settle(1000);
        squeeze(8389, 0);
        squeeze(0, 0);
        android.widget.ListView items = Host.follow().findViewById(R.id.train_plan_listview);
        for (int n = 2; n <= 3; n++) {
            View row = items.getChildAt(n);
            assertTrue(Host.texts(row).toString(), Host.texts(row).contains(n == 2 ? "手腕训练" : "手臂训练"));
            assertEquals(View.VISIBLE, row.findViewById(R.id.train_state).getVisibility());
        }
    }

    /** The wrist's or arm's two moves, each started by a squeeze, of the given seconds. */
    static void twoMoves(int seconds) {
        for (int move = 0; move < 2; move++) {
            squeeze(8389, 0); // starts the move's timer after four seconds of real time
            waitReal(4500);
            Host.settle(seconds * 1000 + 1000);
        }
    }

    /** A group opens one screen per step, and its end closes the session's screens down to MainActivity. */
    @Test
    public void groupKeepsOneScreenPerStep() {
        group("13960000019", 1);
    }

    /** Stage 2: 下一项 on the wrist screen before its moves opens no second wrist screen; the arm screen ends the group. */
    @Test
    public void stageTwoGroupKeepsOneScreenPerStep() {
        group("13960000020", 2);
    }

    void group(String phone, int stage) {
        String token = signInPort(phone, 3);
        if (stage == 2) Host.call("implanted/plan/next", token, body());
        connectTrainer(token);
        MainActivity main = Host.launch(MainActivity.class, null);
        MyRecoveryTrainFragment f = show(new MyRecoveryTrainFragment());
        squeeze(8389, 0);
        squeeze(0, 0);
        Activity plan = Host.follow();
        Activity wrist = gripAndFinger(true, 5 * stage + 5, 2 * stage + 1), last = wrist; // the stage's 10 or 15 reps, 3 or 5 second holds
        waitReal(2000); // the finger screen's done dialog closes after 1.5 seconds of real time
        assertEquals("训练动作3手腕训练，继续努力！", text(wrist.findViewById(android.R.id.content), R.id.mytitle)); // the plan's third item
        if (stage == 2) {
            Host.tap(wrist, R.id.wrist_train_next);
            assertNull(Host.follow());
            twoMoves(30);
            Host.tap(wrist, R.id.wrist_train_next);
            last = Host.follow();
            twoMoves(15);
        }
        Host.tap(last, stage == 2 ? R.id.arm_train_next : R.id.wrist_train_next);
        Host.settle(5000);
        assertTrue(plan.isDestroyed() && wrist.isDestroyed() && last.isDestroyed() && host.get().isFinishing());
        assertSame(main, ActivityUtils.getTopActivity());
        App.getApp().getSharedPreferences(App.getApp().getPackageName() + "_preferences", 0).edit().putLong(Constants.Companion.getNEXTTRAINTIME(), System.currentTimeMillis()).commit(); // four hours pass
        host.pause();
        host.resume();
        Host.settle(5000);
        assertEquals("1/" + (stage + 2), text(f.requireView(), R.id.count));
        squeeze(8389, 0);
        squeeze(0, 0);
        assertEquals("第2组/目标" + (stage + 2) + "组", text(Host.follow().findViewById(android.R.id.content), R.id.train_count));
    }

    /** Free training for a port patient: grip and finger only; finger reps are counted and saved on leaving. */
    @Test
    public void freeTraining() {
        String token = signInPort("13960000014", 3);
        connectTrainer(token);
        FreeTrainFragment f = show(new FreeTrainFragment());
        TabLayout tabs = f.requireView().findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("手指训练", tabs.getTabAt(1).getText().toString());
        Host.tap(tabs.getTabAt(1).view);
        Host.settle(500);
        squeeze(8389, 0);
        squeeze(0, 0);
        squeeze(8389, 0);
        squeeze(0, 0);
        assertEquals("2", text(f.requireView(), R.id.finger_trainCount));
        host.pause();
        await(() -> Host.call("grip/train/finger/history", token, body()).getAsJsonObject("data").get("count").getAsInt() == 2);
        assertEquals(2, Host.call("grip/train/finger/history", token, body()).getAsJsonObject("data").get("count").getAsInt());
    }

    /** Daily report: on a photo day the port-site photo is asked for; once sent it is stored and no longer asked. */
    @Test
    public void dailyPhotoReport() {
        String token = signInPort("13960000015", 7);
        MyRecoveryTrainFragment f = show(new MyRecoveryTrainFragment());
        View v = f.requireView();
        assertEquals(3, ((RecyclerView) v.findViewById(R.id.waitingItemRecycle)).getAdapter().getItemCount());
        RecyclerView.ViewHolder h = row(v, R.id.waitingItemRecycle, 0);
        assertEquals("今日希望您拍照并上传置港部位的照片。", text(h.itemView, R.id.name));
        Host.tap(h.itemView.findViewById(R.id.btn));
        Activity up = Host.follow();
        Host.tap(up, R.id.submit);
        assertEquals("请上传您的置港部位照片", ShadowToast.getTextOfLatestToast());
        addPhoto(up);
        Host.tap(up, R.id.submit);
        Host.settle(5000);
        JsonObject u = uploads(token).get(0).getAsJsonObject();
        assertEquals("IMPLANTED_PART", u.get("uploadType").getAsString());
        assertTrue(u.get("url").getAsString().contains("/oss/"));
        assertTrue(up.isFinishing());
        host.pause();
        host.resume();
        Host.settle(5000);
        assertEquals(2, ((RecyclerView) v.findViewById(R.id.waitingItemRecycle)).getAdapter().getItemCount());
    }

    /** In the daily-care stage the photo is asked for on its own interval (30 days, not the stages' 7) from the first visit on. */
    @Test
    public void dailyStagePhotoDay() {
        String token = signInPort("13960000044", 30);
        for (int i = 0; i < 3; i++) Host.call("implanted/plan/next", token, body());
        View v = show(new MyRecoveryTrainFragment()).requireView();
        await(() -> ((RecyclerView) v.findViewById(R.id.waitingItemRecycle)).getAdapter().getItemCount() == 3);
        assertEquals("今日希望您拍照并上传置港部位的照片。", text(row(v, R.id.waitingItemRecycle, 0).itemView, R.id.name));
    }

    /** On a slow network, the daily photo, a special report and the stage confirmation are sent only once their photo is stored. */
    @Test
    public void reportWaitsForSlowUpload() {
        signInPort("13960000041", 7);
        show(new MyRecoveryTrainFragment());
        Class<?>[] screens = {com.welsatix.app.ui.upperArmPort.acty.UpperArmPortUploadImageActivity.class,
                com.welsatix.app.ui.upperArmPort.acty.UpperArmPortUploadImage2Activity.class, UpperArmPortGoNextActivity.class};
        String[] kept = {"implanted/manual/upload", "implanted/manual/upload", "implanted/verify/upload"};
        for (int i = 0; i < 3; i++) {
            Activity up = Host.launch(screens[i].asSubclass(Activity.class), null);
            addPhoto(up);
            List<Map<String, Object>> sent = store(kept[i]);
            int before = sent.size();
            slowNetwork(() -> {
                Host.tap(up, R.id.submit);
                Host.settle(2000);
                assertEquals(up.getClass().getSimpleName(), before, sent.size());
            });
            await(() -> sent.size() > before);
            assertStored(String.valueOf(sent.get(before).get("url")));
        }
    }

    /** Runs steps on a slow network: the app's uploads wait until the steps are done. */
    static void slowNetwork(Runnable steps) {
        java.util.concurrent.CompletableFuture<Void> slow = new java.util.concurrent.CompletableFuture<>();
        java.net.ProxySelector net = java.net.ProxySelector.getDefault();
        Thread test = Thread.currentThread();
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() { // only connections opened from now on ask it: the uploads'
            public List<java.net.Proxy> select(java.net.URI u) {
                if (Thread.currentThread() != test) slow.join();
                return net.select(u);
            }
            public void connectFailed(java.net.URI u, java.net.SocketAddress s, IOException e) { }
        });
        try {
            steps.run();
        } finally {
            slow.complete(null);
            java.net.ProxySelector.setDefault(net);
        }
    }

    /** Fails unless the server serves the picked photo at url. */
    static void assertStored(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals(url, (byte) 0xFF, (byte) in.read());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Daily report and stage confirmation: a picked photo is taken off again before sending, and the screen then asks for one. */
    @Test
    public void removePickedPhoto() {
        signInPort("13960000022", 7);
        String[] asks = {"请上传您的置港部位照片", "请上传置港部位已拆线的相关照片"};
        Class<?>[] screens = {com.welsatix.app.ui.upperArmPort.acty.UpperArmPortUploadImageActivity.class, UpperArmPortGoNextActivity.class};
        for (int i = 0; i < 2; i++) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup();
            Activity up = c.get();
            Host.tap(row(up.findViewById(android.R.id.content), R.id.rvImage, 0).itemView.findViewById(R.id.iv_image));
            c.pause(); // the gallery covers the screen
            pickPhoto(up);
            c.resume();
            Host.settle(300);
            Host.tap(row(up.findViewById(android.R.id.content), R.id.rvImage, 0).itemView.findViewById(R.id.delete));
            assertEquals(1, ((RecyclerView) up.findViewById(R.id.rvImage)).getAdapter().getItemCount());
            Host.tap(up, R.id.submit);
            assertEquals(asks[i], ShadowToast.getTextOfLatestToast());
            c.pause().stop().destroy();
        }
    }

    /** Reports: a maintenance day pauses the plan until tomorrow; a complication pauses it until the member resumes. */
    @Test
    public void specialReports() {
        String token = signInPort("13960000006", 3);
        connectTrainer(token);
        MyRecoveryTrainFragment f = show(new MyRecoveryTrainFragment());
        View v = f.requireView();
        Host.tap(row(v, R.id.waitingItemRecycle, 1).itemView.findViewById(R.id.btn));
        Activity up = Host.follow();
        Host.tap(up, R.id.check2);
        addPhoto(up);
        ((EditText) up.findViewById(R.id.content)).setText("皮肤发红");
        Host.tap(up, R.id.submit);
        Host.settle(5000);
        assertEquals("COMPLICATION", uploads(token).get(0).getAsJsonObject().get("uploadType").getAsString());
        host.pause();
        host.resume();
        Host.settle(5000);
        assertEquals(View.VISIBLE, v.findViewById(R.id.grip_title).getVisibility());
        assertTrue(text(v, R.id.grip_title), text(v, R.id.grip_title).contains("恢复锻炼"));
        for (Map<String, Object> m : store("implanted/manual/upload")) m.put("createTime", day(1) + " 09:00:00");
        host.pause();
        host.resume();
        Host.settle(5000);
        RecyclerView.ViewHolder h = row(v, R.id.waitingItemRecycle, 1);
        assertEquals("恢复锻炼", text(h.itemView, R.id.btn));
        Host.tap(h.itemView.findViewById(R.id.btn));
        Host.tap(sureCancel().getSureView());
        Host.settle(5000);
        assertFalse(Host.call("implanted/train/check", token, body()).get("data").getAsBoolean());
        assertEquals(View.VISIBLE, v.findViewById(R.id.grip_start).getVisibility());
    }

    /** A chemotherapy or flushing day reported today pauses the plan until tomorrow. */
    @Test
    public void maintenanceDayPausesPlan() {
        String token = signInPort("13960000016", 3);
        connectTrainer(token);
        Host.call("implanted/manual/upload/add", token, body("uploadType", "MAINTENANCE", "url", "", "remark", "冲管"));
        MyRecoveryTrainFragment f = show(new MyRecoveryTrainFragment());
        View v = f.requireView();
        assertTrue(text(v, R.id.grip_title), text(v, R.id.grip_title).contains("计划将于第二天自动恢复"));
        assertEquals(View.GONE, v.findViewById(R.id.grip_start).getVisibility());
        assertEquals("当日已上报", text(row(v, R.id.waitingItemRecycle, 0).itemView, R.id.btn));
    }

    /** Report records: every report listed, filtered by type. */
    @Test
    public void reportRecords() {
        String token = signInPort("13960000007", 3);
        Host.call("implanted/manual/upload/add", token, body("uploadType", "IMPLANTED_PART", "url", Host.backend.url() + "oss/port.jpg", "remark", "伤口愈合"));
        Host.call("implanted/manual/upload/add", token, body("uploadType", "MAINTENANCE")); // no photo, no note: the app sends neither
        MyRecoveryTrainFragment f = show(new MyRecoveryTrainFragment());
        Host.tap(f.requireView().findViewById(R.id.record));
        Activity a = Host.follow();
        RecyclerView list = a.findViewById(R.id.rvRecord);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(a).toString(), texts(a).contains("备注："));
        pickType(a, 1);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("置港部位", text(a.findViewById(android.R.id.content), R.id.tv_type));
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(a).toString(), texts(a).contains("备注：伤口愈合"));
    }

    /** Picks the report type at index n in 上报记录's type picker. */
    static void pickType(Activity a, int n) {
        Host.tap(a, R.id.tv_type);
        android.widget.NumberPicker p = (android.widget.NumberPicker) findPicker(Host.dialog().getWindow().getDecorView());
        p.setValue(n);
        shadowOf(p).getOnValueChangeListener().onValueChange(p, 0, n);
        confirm();
    }

    /** Report records: a stage confirmation still waiting for review is opened from the list, and its edited note is stored on it. */
    @Test
    public void editWaitingConfirmation() {
        String token = signInPort("13960000023", 7);
        Host.call("implanted/verify/upload/add", token, body("url", Host.backend.url() + "oss/port.jpg", "remark", "已拆线"));
        Activity d = openFirstReport();
        ((EditText) d.findViewById(R.id.content)).setText("已拆线，伤口干燥");
        Host.tap(d, R.id.submit);
        Host.settle(5000);
        assertEquals("已拆线，伤口干燥", Host.call("implanted/verify/upload/search", token, body()).getAsJsonArray("data").get(0).getAsJsonObject().get("remark").getAsString());
    }

    /** Report records: a photo taken with the camera on a report's edit screen is added once, beside the photo already sent. */
    @Test
    public void editReportAddsCameraPhoto() {
        String token = signInPort("13960000024", 3);
        Host.call("implanted/manual/upload/add", token, body("uploadType", "IMPLANTED_PART", "url", Host.backend.url() + "oss/port.jpg", "remark", "伤口愈合"));
        Activity d = openFirstReport();
        assertEquals("上传的图片(1张)", text(d.findViewById(android.R.id.content), R.id.typeTitle));
        Host.tap(d, R.id.add_img);
        pickPhoto(d, true);
        assertEquals("上传的图片(2张)", text(d.findViewById(android.R.id.content), R.id.typeTitle));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.rvImage)).getAdapter().getItemCount() - 1); // and the add tile
    }

    /** Report records: on a slow network, a report edited with a new photo is saved only once the photo is stored. */
    @Test
    public void editReportWaitsForSlowUpload() {
        String token = signInPort("13960000042", 3);
        Host.call("implanted/manual/upload/add", token, body("uploadType", "IMPLANTED_PART", "url", Host.backend.url() + "oss/port.jpg", "remark", "伤口愈合"));
        Activity d = openFirstReport();
        Host.tap(d, R.id.add_img);
        pickPhoto(d, true);
        slowNetwork(() -> {
            Host.tap(d, R.id.submit);
            Host.settle(2000);
            assertEquals(Host.backend.url() + "oss/port.jpg", uploads(token).get(0).getAsJsonObject().get("url").getAsString());
        });
        await(() -> uploads(token).get(0).getAsJsonObject().get("url").getAsString().contains(","));
        assertStored(uploads(token).get(0).getAsJsonObject().get("url").getAsString().split(",")[1]);
    }

    /** Report records: gallery picks on a report's edit screen add each new photo once beside the photo already sent, which its delete mark then removes. */
    @Test
    public void editReportAddsGalleryPhotos() {
        String token = signInPort("13960000025", 3);
        Host.call("implanted/manual/upload/add", token, body("uploadType", "IMPLANTED_PART", "url", Host.backend.url() + "oss/port.jpg", "remark", "伤口愈合"));
        Activity d = openFirstReport();
        Host.tap(d, R.id.add_img);
        pickFromGallery(d);
        assertEquals("上传的图片(2张)", text(d.findViewById(android.R.id.content), R.id.typeTitle));
        Host.tap(d, R.id.add_img);
        pickFromGallery(d);
        assertEquals("上传的图片(3张)", text(d.findViewById(android.R.id.content), R.id.typeTitle));
        Host.tap(row(d.findViewById(android.R.id.content), R.id.rvImage, 0).itemView.findViewById(R.id.delete));
        assertEquals("上传的图片(2张)", text(d.findViewById(android.R.id.content), R.id.typeTitle));
    }

    /** Runs the image picker the screen started, picks one photo in the system gallery, and hands the picker's answer back. */
    static void pickFromGallery(Activity a) {
        Intent pick = shadowOf(a).getNextStartedActivity();
        Activity picker = Host.launch(com.donkingliang.imageselector.ImageSelectorActivity.class, pick);
        File f = new File(a.getCacheDir(), "gallery" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
        shadowOf(a).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Host.settle(300);
    }

    /** Opens 上报记录 from 我的康复 and the first record in it; returns its edit screen. */
    Activity openFirstReport() {
        MyRecoveryTrainFragment f = show(new MyRecoveryTrainFragment());
        Host.tap(f.requireView().findViewById(R.id.record));
        Activity a = Host.follow();
        await(() -> ((RecyclerView) a.findViewById(R.id.rvRecord)).getAdapter().getItemCount() > 0);
        Host.tap(row(a.findViewById(android.R.id.content), R.id.rvRecord, 0).itemView);
        return Host.follow();
    }

    /** Confirms the picker or date dialog on screen. */
    static void confirm() {
        ((AlertDialog) Host.dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(200);
    }

    static View findPicker(View v) {
        if (v instanceof android.widget.NumberPicker) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View p = findPicker(((android.view.ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /** Calendar: the day's training of the plan, and months and years to move through. */
    @Test
    public void calendar() {
        String token = signInPort("13960000008", 3);
        String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        Host.call("implanted/train/record/add", token, body("trainDate", now, "groupCount", 1));
        Activity a = Host.launch(CalendarActivity.class, null);
        await(() -> !text(a.findViewById(android.R.id.content), R.id.titleTV).isEmpty());
        assertEquals("训练详情", text(a.findViewById(android.R.id.content), R.id.titleTV));
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Host.tap(a, R.id.next);
        await(() -> ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 0);
        assertEquals("今日没有训练记录", text(a.findViewById(android.R.id.content), R.id.titleTV));
        Host.tap(a, R.id.lastYear);
        Host.tap(a, R.id.nextYear);
        Host.tap(a, R.id.last);
    }

    /** Patient manual: the port's data, and a signed maintenance record that is stored, listed and opened with its labelled values. */
    @Test
    public void patientManual() {
        String token = signInPort("13960000009", 3);
        UpperArmPortFragment home = show(new UpperArmPortFragment());
        Host.tap(home.requireView().findViewById(R.id.manualLay));
        Activity m = Host.follow();
        Host.tap(Host.dialog().findViewById(R.id.tv_sure));
        View info = m.findViewById(android.R.id.content);
        await(() -> !text(info, R.id.diagnosis).isEmpty());
        assertEquals("乳腺癌", text(info, R.id.diagnosis));
        assertEquals(day(3), text(info, R.id.date));
        assertTrue(((android.widget.CheckBox) info.findViewById(R.id.catheterStandard_check5)).isChecked());
        assertTrue(((android.widget.CheckBox) info.findViewById(R.id.catheterPlacement_check6)).isChecked());
        assertEquals("导管通畅", text(info, R.id.remark));
        TabLayout tabs = m.findViewById(R.id.tabs);
        Host.tap(tabs.getTabAt(1).view);
        Host.tap(m, R.id.floatbutton);
        Activity add = Host.follow();
        String[][] fields = {{"needleModel", "22G"}, {"daysWithNeedle", "7"}, {"normalSaline", "10ml"}, {"heparin", "5ml"}, {"film", "透明贴膜"}, {"maintain", "冲管"}};
        for (String[] f : fields) ((EditText) add.findViewById(add.getResources().getIdentifier(f[0], "id", add.getPackageName()))).setText(f[1]);
        Host.tap(add, R.id.smoothFlushing_yes);
        Host.tap(add, R.id.submit);
        assertEquals("请签名", ShadowToast.getTextOfLatestToast());
        sign(add.findViewById(R.id.signaturePad));
        Host.tap(add, R.id.submit);
        Host.settle(5000);
        JsonArray rec = Host.call("implanted/manual/record/1", token, body()).getAsJsonArray("data");
        assertEquals(1, rec.size());
        assertEquals("22G", rec.get(0).getAsJsonObject().get("needleModel").getAsString());
        assertTrue(rec.get(0).getAsJsonObject().get("signature").getAsString().contains("/oss/"));
        assertTrue(add.isFinishing());
        Host.tap(home.requireView().findViewById(R.id.manualLay)); // the stored record opens from the list
        m = Host.follow();
        Host.tap(((TabLayout) m.findViewById(R.id.tabs)).getTabAt(1).view);
        RecyclerView records = m.findViewById(R.id.mRecycler);
        await(() -> records.getAdapter().getItemCount() > 0);
        Host.tap(row(m.findViewById(android.R.id.content), R.id.mRecycler, 0).itemView);
        Activity detail = Host.follow();
        assertTrue(texts(detail).toString(), texts(detail).containsAll(java.util.Arrays.asList("无芯针型号", "22G", "冲管通畅", "是")));
        Host.tap(detail, R.id.last);
        assertEquals("没有更早的记录了", ShadowToast.getTextOfLatestToast());
        host.pause().stop().destroy(); // then, in 我的康复, a flushing day is reported without a photo
        MyRecoveryTrainFragment f = show(new MyRecoveryTrainFragment());
        Host.tap(row(f.requireView(), R.id.waitingItemRecycle, 0).itemView.findViewById(R.id.btn));
        Activity report = Host.follow();
        Host.tap(report, R.id.submit);
        await(report::isFinishing);
        Host.tap(f.requireView().findViewById(R.id.record));
        Activity reports = Host.follow();
        await(() -> ((RecyclerView) reports.findViewById(R.id.rvRecord)).getAdapter().getItemCount() > 0);
        Host.tap(row(reports.findViewById(android.R.id.content), R.id.rvRecord, 0).itemView);
        assertEquals("上传的图片(0张)", text(Host.follow().findViewById(android.R.id.content), R.id.typeTitle)); // the manual's signature is no photo of the report
    }

    public static void drag(View v, float dx) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 500, 20, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 500 + dx, 20, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_UP, 500 + dx, 20, 0));
    }

    static void sign(View pad) {
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 40, android.view.MotionEvent.ACTION_MOVE, 160, 90, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, 200, 100, 0));
    }

    /** Education: an article with its comments; a new comment is posted and listed, and a reply goes under its comment. */
    @Test
    public void articleWithComment() {
        String other = signInPort("13960000010", 3);
        Host.call("implanted/edu/comment/add", other, body("educationId", "1", "content", "很有用"));
        signInPort("13960000011", 3);
        Activity a = Host.launch(UpperArmPortArticleDetialActivity.class, new Intent().putExtra("id", "1"));
        await(() -> texts(a).contains("很有用"));
        assertTrue(texts(a).toString(), texts(a).contains("很有用"));
        EditText reply = a.findViewById(R.id.et_reply);
        reply.setText("学到了");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> texts(a).contains("学到了"));
        assertTrue(texts(a).toString(), texts(a).contains("学到了"));
        RecyclerView list = a.findViewById(R.id.mRecycler); // then replies to the other member's comment
        for (int i = 0; i < list.getChildCount(); i++) if (Host.texts(list.getChildAt(i)).contains("很有用")) Host.tap(list.getChildAt(i).findViewById(R.id.rl_group));
        reply.setText("同意");
        reply.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await(() -> texts(a).contains("同意"));
        assertTrue(texts(a).toString(), texts(a).contains("同意"));
        assertEquals("共2条评论", text(a.getWindow().getDecorView(), R.id.tl_tab)); // a reply, not a third comment
        View like = list.getChildAt(0).findViewById(R.id.tv_like_count), count = list.getChildAt(0).findViewById(R.id.commentCount);
        int[] l = new int[2], c = new int[2];
        like.getLocationInWindow(l);
        count.getLocationInWindow(c);
        assertTrue(l[0] + like.getWidth() + " < " + c[0], l[0] + like.getWidth() < c[0]); // the like and reply counts stand apart
        fiveReplies(other, "1");
        RecyclerView again = Host.launch(UpperArmPortArticleDetialActivity.class, new Intent().putExtra("id", "1")).findViewById(R.id.mRecycler);
        moreReplies(again, 0, 2); // 展开更多回复 under 学到了, then under 很有用, then under 学到了 again
        moreReplies(again, 1, 2);
        moreReplies(again, 0, 4);
        assertEquals(java.util.Arrays.asList("学到了的回复5", "学到了的回复4", "学到了的回复3", "学到了的回复2", "学到了的回复1"), replies(again, 0));
    }

    /** Education: two comments sent one right after the other; the first post's reload asks for the
     * replies, the second's reloads the list before they come: the earlier comment's first replies show once. */
    @Test
    public void articleRepliesAfterQuickPosts() {
        String other = signInPort("13960000050", 3);
        Host.call("implanted/edu/comment/add", other, body("educationId", "4", "content", "术前问题"));
        String parent = Host.call("implanted/edu/comment/search", other, body("educationId", "4", "pageNum", 0, "pageSize", 10))
                .getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsString();
        for (int n = 1; n <= 3; n++) Host.call("implanted/edu/comment/add", other, body("educationId", "4", "refId", parent, "content", "术前回答" + n));
        signInPort("13960000051", 3);
        Activity a = Host.launch(UpperArmPortArticleDetialActivity.class, new Intent().putExtra("id", "4"));
        RecyclerView list = a.findViewById(R.id.mRecycler);
        await(() -> replies(list, 0).size() == 2);
        EditText reply = a.findViewById(R.id.et_reply);
        Host.sendTwiceQuickly(reply);
        await(() -> replies(list, 2).size() >= 2);
        Host.settle(1000);
        assertTrue(Host.texts(list.getChildAt(2)).toString(), Host.texts(list.getChildAt(2)).contains("术前问题"));
        assertEquals(java.util.Arrays.asList("术前回答3", "术前回答2"), replies(list, 2)); // its first page of replies, once
    }

    /** Replies to each comment of the education item until it has five: its text + "的回复" + n. */
    static void fiveReplies(String token, String edu) {
        JsonArray cs = Host.call("implanted/edu/comment/search", token, body("educationId", edu, "pageNum", 0, "pageSize", 10)).getAsJsonObject("data").getAsJsonArray("content");
        for (int i = 0; i < cs.size(); i++) {
            JsonObject c = cs.get(i).getAsJsonObject();
            for (int n = c.get("replies").getAsInt() + 1; n <= 5; n++)
                Host.call("implanted/edu/comment/add", token, body("educationId", edu, "refId", c.get("id").getAsString(), "content", c.get("content").getAsString() + "的回复" + n));
        }
    }

    /** The replies shown under the comment at row n of a comment list. */
    static List<String> replies(RecyclerView list, int n) {
        List<String> out = new ArrayList<>();
        if (list.getChildCount() <= n) return out;
        android.view.ViewGroup v = list.getChildAt(n).findViewById(R.id.verticalCommentLayout);
        for (int i = 0; i < v.getChildCount(); i++) if (v.getChildAt(i).findViewById(R.id.tv_content) != null) out.add(text(v.getChildAt(i), R.id.tv_content));
        return out;
    }

    /** Once the comment at row n shows its first shown replies, taps its 展开更多回复 and waits for more to show. */
    static void moreReplies(RecyclerView list, int n, int shown) {
        await(() -> replies(list, n).size() >= shown);
        Host.tap((View) list.getChildAt(n).findViewById(R.id.tv_more).getParent());
        await(() -> replies(list, n).size() > shown);
    }

    /** Education video: the detail opens with its details and comments tabs, and the title bar's back closes it. */
    @Test
    public void videoDetail() {
        signInPort("13960000017", 3);
        Activity a = Host.launch(UpperArmPortVideoDetialActivity.class, new Intent().putExtra("id", "2"));
        await(() -> texts(a).contains("上臂港术后功能锻炼"));
        assertTrue(texts(a).toString(), texts(a).contains("上臂港术后功能锻炼"));
        assertEquals("评价", ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).getText().toString());
        Host.tap(a, R.id.back);
        assertTrue(a.isFinishing());
    }

    /** Education picture: the detail opens with its title and its picture gallery, whose height holds on a drag to the last picture;
     * opened again after that gallery, it holds while the last picture, still loading, is dragged in and once it is there;
     * and a last picture that comes in only after the drag has settled sizes the gallery when it comes. */
    @Test
    public void pictureDetail() {
        signInPort("13960000019", 3);
        String pic = Host.backend.url() + "static/";
        Map<String, Object> edu = store("implantedEdu").stream().filter(m -> String.valueOf(m.get("id")).replace(".0", "").equals("3")).findFirst().get();
        edu.put("fileList", pic + "gold.png," + pic + "freeShop.png," + pic + "freeShop.png"); // the operator publishes three pictures
        Activity first = Host.launch(UpperArmPortPictureDetialActivity.class, new Intent().putExtra("id", "3")), a = first;
        await(() -> texts(first).contains("并发症自查图示") && ((com.to.aboomy.pager2banner.Banner) first.findViewById(R.id.banner)).getViewPager2().getAdapter() != null);
        assertTrue(texts(a).toString(), texts(a).contains("并发症自查图示"));
        com.to.aboomy.pager2banner.Banner banner = a.findViewById(R.id.banner);
        assertEquals(3, banner.getViewPager2().getAdapter().getItemCount());
        for (int page = 1; page <= 2; page++) {
            drag(banner, -600);
            Host.settle(1000);
        }
        assertEquals(2, banner.getViewPager2().getCurrentItem());
        assertTrue(banner.getHeight() + " px", banner.getHeight() > 300);
        Host.tap(a, R.id.back);
        edu.put("fileList", pic + "gold.png," + pic + "freeShop.png," + pic + "sign.png"); // then replaces the last one
        a = Host.launch(UpperArmPortPictureDetialActivity.class, new Intent().putExtra("id", "3"));
        banner = a.findViewById(R.id.banner);
        for (long until = System.currentTimeMillis() + 10000; banner.getHeight() == 0 && System.currentTimeMillis() < until; ) Host.settle(50); // the first picture shows
        drag(banner, -600);
        Host.settle(1000);
        long t = android.os.SystemClock.uptimeMillis(); // the finger drags the last picture most of the way in and holds
        banner.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1000, 20, 0));
        banner.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_MOVE, 100, 20, 0));
        Host.settle(100);
        assertTrue(banner.getHeight() + " px", banner.getHeight() > 700);
        banner.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 100, 20, 0));
        Host.settle(1000);
        assertEquals(2, banner.getViewPager2().getCurrentItem());
        assertTrue(banner.getHeight() + " px", banner.getHeight() > 700);
        Host.tap(a, R.id.back);
        edu.put("fileList", pic + "gold.png," + pic + "freeShop.png," + pic + "shopBanner.png?v=2"); // then a new wide last one
        java.util.concurrent.CompletableFuture<Void> slow = new java.util.concurrent.CompletableFuture<>();
        java.net.ProxySelector net = java.net.ProxySelector.getDefault();
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() { // a network that brings the wide picture only once the drag has settled
            public List<java.net.Proxy> select(java.net.URI u) {
                if (u.getPath().endsWith("shopBanner.png")) slow.join();
                return net.select(u);
            }
            public void connectFailed(java.net.URI u, java.net.SocketAddress s, IOException e) { }
        });
        try {
            a = Host.launch(UpperArmPortPictureDetialActivity.class, new Intent().putExtra("id", "3"));
            banner = a.findViewById(R.id.banner);
            for (long until = System.currentTimeMillis() + 10000; banner.getHeight() == 0 && System.currentTimeMillis() < until; ) Host.settle(50);
            for (int page = 1; page <= 2; page++) {
                drag(banner, -600);
                Host.settle(1000);
            }
        } finally {
            slow.complete(null);
            java.net.ProxySelector.setDefault(net);
        }
        for (long until = System.currentTimeMillis() + 5000; banner.getHeight() > banner.getWidth() / 2 && System.currentTimeMillis() < until; ) Host.settle(50);
        assertEquals(2, banner.getViewPager2().getCurrentItem());
        assertTrue(banner.getHeight() + " px", banner.getHeight() < banner.getWidth() / 2); // the box takes the wide picture once it is there
    }

    /** Tools: the medication reminder opens; the other tool is not ready yet. */
    @Test
    public void tools() {
        Host.signIn("13960000012");
        Activity a = Host.launch(ToolActivity.class, null);
        Host.tap(a, R.id.ttzclbLay);
        assertEquals("待开发", ShadowToast.getTextOfLatestToast());
        Host.tap(a, R.id.yytxLay);
        assertEquals("MedicationReminderActivity", Host.follow().getClass().getSimpleName());
    }
}
