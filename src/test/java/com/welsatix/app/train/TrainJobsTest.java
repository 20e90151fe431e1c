package com.welsatix.app.train;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.welsatix.app.dfu.DfuService;
import com.welsatix.app.ui.bindEquipment.BindGenerationEquipmentActivity;
import com.welsatix.app.ui.bindEquipment.EquipmentListActivity;
import com.welsatix.app.ui.equipmentUpdate.EquipmentUpdateActivity;
import com.welsatix.app.ui.main.MainActivity;
import com.welsatix.app.ui.main.fragment.GameFragment;
import com.welsatix.app.ui.main.fragment.TrainFragment;
import com.google.android.material.tabs.TabLayout;
import com.welsatix.app.ui.main.fragment.train.fragment.ArmTrainFragment;
import com.welsatix.app.ui.main.fragment.train.fragment.FingerTrainFragment;
import com.welsatix.app.ui.main.fragment.train.fragment.MyTrainFragment;
import com.welsatix.app.ui.main.fragment.train.fragment.RelaxMassageFragment;
import com.welsatix.app.ui.main.fragment.train.fragment.WristTrainFragment;
import com.welsatix.app.ui.main.game.GameWebViewActivity;
import com.welsatix.app.ui.mine.trainDataAnalysis.TrainPlanActivity;
import com.welsatix.app.ui.myTrainPlan.acty.GripTrainForDiyActivity;
import com.welsatix.app.ui.myTrainPlan.acty.MyTrainPlanDetialActivity;
import com.welsatix.app.ui.myTrainPlan.acty.RelaxActivity;
import java.util.Collections;
import no.nordicsemi.android.dfu.DfuBaseService;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welsatix.app.App;
import com.welsatix.app.Host;
import com.welsatix.app.R;
import com.welsatix.app.bean.GameUtils;
import com.welsatix.app.bean.UserBean;
import com.welsatix.app.constant.Constants;
import com.welsatix.app.ui.bindEquipment.BindEquipmentActivity;
import com.welsatix.app.ui.main.fragment.train.fragment.GripTestFragment;
import com.welsatix.app.ui.main.fragment.train.fragment.GripTrainFragment;
import com.welsatix.app.ui.main.game.GameRankActivity;
import com.welsatix.app.ui.mine.acty.TrainingDataAnalysisActivity;
import com.welsatix.app.ui.mine.trainDataAnalysis.GripFreeTrainActivity;
import com.welsatix.app.ui.myTrainPlan.acty.ArmTrainDiyActivity;
import com.welsatix.app.ui.myTrainPlan.acty.EditMyTrainPlanActivity;
import com.welsatix.app.widget.RxDialogSureCancel;
import com.welsatix.app.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static com.welsatix.app.Host.await;
import static com.welsatix.app.Host.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Grip-trainer jobs: binding, device model, firmware update, grip test, free and planned training, relax massage, games and statistics. */
@RunWith(RobolectricTestRunner.class)
public class TrainJobsTest {
    public static final String MAC = "C0:11:22:33:44:55";
    ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        Host.startBackend();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        Host.closeAll();
        if (host != null) host.pause().stop().destroy();
        BleManager.getInstance().disconnectAllDevice();
    }

    /** Makes the trainer present; its connection offers the service the app writes to. */
    public static BleDevice trainer() {
        return trainer(Constants.Companion.getDEVICENAME(), 3);
    }

    /** A trainer of that name whose advertised firmware is 1.minor. */
    static BleDevice trainer(String name, int minor) {
        byte[] record = new byte[20];
        record[17] = 1;
        record[18] = (byte) minor;
        BleDevice d = BleManager.getInstance().addDevice(name, MAC, record);
        shadowOf(d.getDevice()).setGattConnectionInterceptor(g -> {
            BluetoothGattService s = new BluetoothGattService(UUID.fromString(Constants.Companion.getSERVICEUUID()), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            s.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(Constants.Companion.getWRITECHARACTERISTIC()),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadowOf(g).addDiscoverableService(s);
            g.discoverServices();
        });
        return d;
    }

    /** Signs in a member whose account has the trainer bound, and connects it. */
    static String signInWithTrainer(String phone) {
        String token = Host.signIn(phone);
        Map<String, String> m = new HashMap<>();
        m.put("gripMac", MAC);
        m.put("gripVersion", "1.3");
        Host.call("member/refresh/grip", token, m);
        App.getApp().saveUserInfor(new Gson().fromJson(Host.call("member/userInfo", token, m).get("data"), UserBean.class));
        BleManager.getInstance().connect(trainer(), new com.clj.fastble.callback.BleGattCallback() {
            public void onStartConnect() { }
            public void onConnectFail(BleDevice d, com.clj.fastble.exception.BleException e) { }
            public void onConnectSuccess(BleDevice d, android.bluetooth.BluetoothGatt g, int s) { }
            public void onDisConnected(boolean a, BleDevice d, android.bluetooth.BluetoothGatt g, int s) { }
        });
        Host.settle(100);
        return token;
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

    /** A movement notification (wrist, arm): a nonzero action at byte 11 is one repetition. */
    static void move(int action) {
        byte[] b = new byte[20];
        b[0] = 0x10;
        b[9] = 80;
        b[11] = (byte) action;
        BleManager.getInstance().pushNotify(MAC, b);
        Host.settle(100);
    }

    /** Taps a row of a list as a person does: the row must be seen. */
    static void tapRow(ListView list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        Host.tap(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        Host.settle(300);
    }

    /** A switch toggles by touch, as a person slides or taps it; it must be seen. */
    static void tapSwitch(View v) {
        Host.tap(v);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        Host.settle(500);
    }

    static void allowLocation() {
        shadowOf(App.getApp()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) App.getApp().getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    <F extends Fragment> F show(F f) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Host.settle(800);
        return f;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Binding: the scan lists the trainer, picking and confirming it stores its MAC and version on the account. */
    @Test
    public void bindTrainer() {
        String token = Host.signIn("13900000001");
        allowLocation();
        trainer();
        ActivityController<BindEquipmentActivity> c = Robolectric.buildActivity(BindEquipmentActivity.class).setup();
        BindEquipmentActivity a = c.get();
        Host.settle(500);
        ListView list = a.findViewById(R.id.xListView);
        assertEquals(1, list.getAdapter().getCount());
        c.pause().stop().restart().resume(); // another screen, then back: the trainer is listed once
        Host.settle(500);
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(a.findViewById(R.id.choose_equipment).isEnabled());
        tapRow(list, 0);
        Host.tap(a, R.id.choose_equipment);
        Host.settle(500);
        squeeze(8389, 0);
        await(a::isFinishing);
        JsonObject me = Host.call("member/userInfo", token, body()).getAsJsonObject("data");
        assertEquals(MAC, me.get("gripMac").getAsString());
        assertEquals("1.3", me.get("gripVersion").getAsString());
        assertTrue(a.isFinishing());
        c.pause().stop().destroy();
    }

    /** Grip test: the peak of a squeeze is saved for the chosen hand when the hand lets go, and the history shows it. */
    @Test
    public void gripTestSavesPeak() {
        String token = signInWithTrainer("13900000002");
        GripTestFragment f = show(new GripTestFragment());
        squeeze(8389, 0);
        squeeze(12000, 0);
        squeeze(9000, 0);
        squeeze(0, 0);
        await(() -> text(f.requireActivity(), R.id.history_big).equals("18.6"));
        JsonObject h = Host.call("grip/test/history", token, body("hand", "LEFT")).getAsJsonObject("data");
        assertEquals(18.6, h.get("historyMax").getAsDouble(), 1e-9);
        assertEquals("18.6", text(f.requireActivity(), R.id.history_big));
        Host.tap(f.requireView().findViewById(R.id.griptest_right));
        await(() -> text(f.requireActivity(), R.id.history_big).equals("0.0"));
        assertEquals("0.0", text(f.requireActivity(), R.id.history_big));
        squeeze(9000, 0); // the right hand as hard as the left let go
        squeeze(0, 0);
        await(() -> text(f.requireActivity(), R.id.history_big).equals("13.95"));
        assertEquals("13.95", text(f.requireActivity(), R.id.history_big));
        String day = Host.call("grip/test/data/day", token, body()).get("data").toString();
        assertTrue(day, day.contains("\"leftMax\":18.6"));
    }

    /** The force shown from a reading: under 2 kg is zero, then factor 1.3 up to 15, 1.4 up to 30, 1.5 above; high bytes are unsigned. A squeeze under 5 kg is not saved. */
    @Test
    public void gripReadingScaling() {
        String token = signInWithTrainer("13900000003");
        GripTestFragment f = show(new GripTestFragment());
        squeeze(3000, 0);
        squeeze(0, 0);
        Host.settle(500);
        assertEquals(0, Host.call("grip/test/history", token, body("hand", "LEFT")).getAsJsonObject("data").get("historyMax").getAsDouble(), 1e-9);
        int[] raw = {1000, 8389, 20000, 30000, 0x9000};
        String[] shown = {"0.0kg", "13.0kg", "33.38kg", "53.64kg", "65.92kg"};
        for (int i = 0; i < raw.length; i++) {
            squeeze(raw[i], 0);
            assertEquals(shown[i], text(f.requireActivity(), R.id.griptest_num));
        }
        squeeze(0, 0);
    }

    /** Free grip training: a rep counts when the force reaches the chosen level long enough; leaving the screen uploads it. */
    @Test
    public void freeGripTrainingCountsReps() {
        String token = signInWithTrainer("13900000004");
        GripTrainFragment f = show(new GripTrainFragment());
        await(() -> !text(f.requireActivity(), R.id.trainCount).isEmpty()); // today's count so far has come
        squeeze(4000, 5); // before any pick: 不限 and 1 s
        squeeze(0, 0);
        Host.tap(f.requireView().findViewById(R.id.btn2));
        squeeze(8389, 5);
        squeeze(0, 0);
        squeeze(8389, 4);
        squeeze(0, 0);
        squeeze(4000, 5);
        squeeze(0, 0);
        assertEquals("2", text(f.requireActivity(), R.id.trainCount));
        assertEquals("13.0", text(f.requireActivity(), R.id.last_trainStrength));
        host.pause();
        await(() -> Host.call("grip/train/grip/history", token, body()).getAsJsonObject("data").get("totalCount").getAsInt() > 0);
        host = null;
        JsonObject h = Host.call("grip/train/grip/history", token, body()).getAsJsonObject("data");
        assertEquals(2, h.get("totalCount").getAsInt());
        JsonObject day = Host.call("grip/train/grip/data/day", token, body()).getAsJsonObject("data");
        assertTrue(day.toString(), day.toString().contains("\"level0Count\":1") && day.toString().contains("\"level1Count\":1"));
    }

    /** Game ranking: each friend's best score, highest first, and my place. */
    @Test
    public void gameRanking() {
        String other = Host.signIn("13900000005");
        Host.call("grip/game/add", other, body("gameId", 2, "score", 90));
        String me = Host.signIn("13900000006");
        Host.call("grip/game/add", me, body("gameId", 2, "score", 40));
        Host.call("grip/game/add", me, body("gameId", 2, "score", 70));
        Host.call("grip/game/add", Host.signIn("13900000008"), body("gameId", 2, "score", 30));
        Host.signIn("13900000006");
        Intent i = new Intent().putExtra("gameBean", new GameUtils.LibraryObject(2, "G", "", 0, 0, ""));
        GameRankActivity a = Host.launch(GameRankActivity.class, i);
        await(() -> !text(a, R.id.myscore).isEmpty());
        assertTrue(Host.texts(a.getWindow().getDecorView()).toString(), Host.texts(a.getWindow().getDecorView()).contains("第2名"));
        assertEquals("70分", text(a, R.id.myscore));
    }

    /** Statistics: free grip training records are summed for the day and drawn, and averaged per day of the week. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void gripTrainingStatistics() {
        String token = Host.signIn("13900000007");
        String now = Utils.stampToDate(String.valueOf(System.currentTimeMillis()));
        Host.call("grip/train/grip/add", token, body("totalCount", 40, "level0Count", 40, "trainTime", now));
        Host.call("grip/train/grip/add", token, body("totalCount", 22, "level1Count", 22, "trainTime", now));
        TrainingDataAnalysisActivity menu = Host.launch(TrainingDataAnalysisActivity.class, null);
        Host.tap(((RecyclerView) menu.findViewById(R.id.xListView)).getChildAt(3)); // 握力自由训练
        GripFreeTrainActivity a = (GripFreeTrainActivity) Host.follow();
        await(() -> !text(a, R.id.content).isEmpty());
        assertEquals("当天握力训练62次", text(a, R.id.content));
        View chart = a.findViewById(R.id.chart);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(b));
        assertFalse("the day's bar is drawn", b.sameAs(android.graphics.Bitmap.createBitmap(b.getWidth(), b.getHeight(), b.getConfig())));
        Host.tap(a, R.id.week);
        await(() -> text(a, R.id.content).startsWith("平均"));
        assertEquals("平均每天8次", text(a, R.id.content));
        assertTrue(text(a, R.id.date).contains("～"));
    }

    /** Editing the plan saves at once; once today's training has started, only after confirming it applies tomorrow. */
    @Test
    public void editPlan() {
        String token = Host.signIn("13900000009");
        EditMyTrainPlanActivity a = Host.launch(EditMyTrainPlanActivity.class, null);
        Host.settle(1000);
        tapSwitch(a.findViewById(R.id.switch_button_finger));
        Host.tap(a, R.id.search);
        await(a::isFinishing); // saved, the editor closes
        assertFalse(Host.call("grip/train/diy/settings/get", token, body()).getAsJsonObject("data").get("fingerOpen").getAsBoolean());
        Host.call("grip/train/diy/add", token, body("groupNum", 1));
        EditMyTrainPlanActivity b = Host.launch(EditMyTrainPlanActivity.class, null);
        Host.settle(1000);
        tapSwitch(b.findViewById(R.id.switch_button_finger));
        Host.tap(b, R.id.search);
        await(() -> Host.dialog() != null);
        assertFalse(Host.call("grip/train/diy/settings/get", token, body()).getAsJsonObject("data").get("fingerOpen").getAsBoolean());
        RxDialogSureCancel d = (RxDialogSureCancel) Host.dialog();
        assertNotNull(d);
        Host.tap(d.getSureView());
        await(b::isFinishing);
        assertTrue(Host.call("grip/train/diy/settings/get", token, body()).getAsJsonObject("data").get("fingerOpen").getAsBoolean());
    }

    /** Choosing the device model opens the binding screen of that model. */
    @Test
    public void chooseDeviceModel() {
        Host.signIn("13900000010");
        EquipmentListActivity a = Host.launch(EquipmentListActivity.class, null);
        Host.tap(a, R.id.generation1);
        assertTrue(Host.follow() instanceof BindGenerationEquipmentActivity);
        Host.tap(a, R.id.generation2);
        assertTrue(Host.follow() instanceof BindEquipmentActivity);
    }

    /** Binding a second-generation trainer stores its MAC, series and version on the account. */
    @Test
    public void bindSecondGeneration() {
        String token = Host.signIn("13900000011");
        allowLocation();
        trainer(Constants.Companion.getDevicename1(), 47);
        BindGenerationEquipmentActivity a = Host.launch(BindGenerationEquipmentActivity.class, null);
        Host.settle(500);
        assertFalse(a.findViewById(R.id.choose_equipment).isEnabled());
        tapRow(a.findViewById(R.id.xListView), 0);
        Host.tap(a, R.id.choose_equipment);
        assertTrue(a.findViewById(R.id.lay_sure_open).isShown());
        squeeze(8389, 0);
        await(a::isFinishing);
        JsonObject me = Host.call("member/userInfo", token, body()).getAsJsonObject("data");
        assertEquals(MAC, me.get("gripMac").getAsString());
        assertEquals("JK-WL01-R", me.get("gripSeries").getAsString());
        assertEquals("1.47", me.get("gripVersion").getAsString());
        assertTrue(a.isFinishing());
    }

    /** Firmware update: offered for an older trainer, allowed above half battery; the served file goes to the DFU service, and the trainer's new version is stored. */
    @Test
    public void firmwareUpdate() throws Exception {
        String token = signInWithTrainer("13900000012");
        allowLocation();
        BindEquipmentActivity bind = Host.launch(BindEquipmentActivity.class, null);
        Host.settle(500);
        assertFalse(bind.findViewById(R.id.lay_noBind).isShown());
        await(() -> bind.findViewById(R.id.btn_update).isEnabled()); // the latest firmware has come
        assertTrue(bind.findViewById(R.id.btn_update).isEnabled());
        Host.tap(bind, R.id.btn_update);
        EquipmentUpdateActivity a = (EquipmentUpdateActivity) Host.follow();
        assertFalse(a.findViewById(R.id.btn_update).isEnabled());
        squeeze(0, 0);
        assertEquals("当前设备电量80%，电量高于50%才能升级", text(a, R.id.tv_update));
        Host.tap(a, R.id.btn_update);
        await(() -> shadowOf(App.getApp()).peekNextStartedService() != null); // the firmware file is downloaded
        Intent dfu = shadowOf(App.getApp()).getNextStartedService();
        assertEquals(DfuService.class.getName(), dfu.getComponent().getClassName());
        assertEquals(MAC, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        byte[] served = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/backend/firmware/GRIP_BT-001.zip"));
        assertEquals(served.length, new java.io.File(dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)).length());
        trainer(Constants.Companion.getDEVICENAME(), 4); // the trainer restarts with the new firmware
        dfuReports(50);
        assertNotNull(Host.dialog());
        dfuReports(DfuBaseService.PROGRESS_ABORTED); // the update breaks off: it can be started again
        assertNull(Host.dialog());
        Host.tap(a, R.id.btn_update);
        await(() -> shadowOf(App.getApp()).peekNextStartedService() != null);
        assertEquals(MAC, shadowOf(App.getApp()).getNextStartedService().getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        dfuReports(50);
        dfuReports(DfuBaseService.PROGRESS_COMPLETED);
        await(a::isFinishing);
        assertEquals("1.4", Host.call("member/userInfo", token, body()).getAsJsonObject("data").get("gripVersion").getAsString());
        assertTrue(a.isFinishing());
    }

    /** What the DFU service broadcasts while it updates the trainer. */
    static void dfuReports(int progress) {
        LocalBroadcastManager.getInstance(App.getApp()).sendBroadcast(new Intent(DfuBaseService.BROADCAST_PROGRESS)
                .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, MAC).putExtra(DfuBaseService.EXTRA_DATA, progress));
        Host.settle(300);
    }

    /** Today's planned session: a squeeze opens the plan, the next starts its exercise, reps count, then relax with massage and the group is saved. */
    @Test
    public void todaysPlannedSession() {
        String token = signInWithTrainer("13900000013");
        Host.call("grip/train/diy/settings/set", token, body("gripOpen", true, "gripStrength", 1, "gripCount", 1, "gripTime", 3, // levels: any force, 10 reps of 3 s
                "fingerOpen", false, "wristOpen", false, "armOpen", false));
        show(new MyTrainFragment());
        await(() -> !text(host.get(), R.id.count).isEmpty());
        assertEquals("0/3", text(host.get(), R.id.count));
        squeeze(8389, 0);
        squeeze(9000, 0); // the same squeeze, harder, before the plan shows
        MyTrainPlanDetialActivity plan = (MyTrainPlanDetialActivity) Host.follow();
        assertNull(Host.follow()); // one squeeze opens the plan once
        assertEquals("第1组/目标3组", text(plan, R.id.train_count));
        squeeze(9000, 0);
        squeeze(10000, 0);
        GripTrainForDiyActivity grip = (GripTrainForDiyActivity) Host.follow();
        assertNull(Host.follow()); // and its first exercise once
        squeeze(8389, 10); // 2 s is short of the 3 s level
        squeeze(0, 0);
        assertEquals("0", text(grip, R.id.trainCount));
        for (int i = 0; i < 10; i++) { // each rep held for 3 seconds (the timer counts fifths)
            squeeze(8389, 15);
            squeeze(0, 0);
        }
        assertEquals("10", text(grip, R.id.trainCount));
        Host.tap(grip, R.id.train_next);
        RelaxActivity relax = (RelaxActivity) Host.follow();
        assertNotEquals(shade(relax.findViewById(R.id.close)), shade(relax.findViewById(R.id.high))); // 关闭按摩 shows as on
        touch(relax.findViewById(R.id.high));
        assertEquals(3, BleManager.getInstance().lastWritten(MAC)[2]);
        assertNotEquals(shade(relax.findViewById(R.id.close)), shade(relax.findViewById(R.id.high)));
        assertEquals(shade(relax.findViewById(R.id.close)), shade(relax.findViewById(R.id.low)));
        Host.tap(relax, R.id.train_finish);
        await(relax::isFinishing);
        String groups = Host.call("grip/train/diy/list", token, body()).get("data").toString();
        assertTrue(groups, groups.contains("\"gripComplete\":true"));
        assertEquals(1, Host.call("grip/train/diy/list", token, body()).getAsJsonArray("data").size());
    }

    /** Opens today's plan and its first exercise from the train tab, as two squeezes do. */
    Activity startPlan(String token, Object... settings) {
        Host.call("grip/train/diy/settings/set", token, body(settings));
        show(new MyTrainFragment());
        await(() -> !text(host.get(), R.id.count).isEmpty()); // today's groups have come, the trainer is told to report
        squeeze(8389, 0);
        Host.follow();
        squeeze(9000, 0);
        return Host.follow();
    }

    /** A planned wrist or arm exercise ends once: readings at rest after its last movement start no second countdown, so relax opens once. */
    @Test
    public void plannedMovementEndsOnce() {
        String token = signInWithTrainer("13900000021");
        for (String k : new String[]{"wrist", "arm"}) {
            Activity screen = startPlan(token, "gripOpen", false, "fingerOpen", false, "wristOpen", k.equals("wrist"), "wristCount", 1, "armOpen", k.equals("arm"), "armCount", 1);
            for (int i = 0; i < 20; i++) move(1); // 10 of each action
            move(0); // the trainer at rest
            move(0);
            Host.tap(screen, k.equals("wrist") ? R.id.wrist_train_next : R.id.arm_train_next);
            Host.settle(16000);
            assertTrue(Host.follow() instanceof RelaxActivity);
            assertNull(Host.follow());
            host.pause().stop().destroy();
            host = null;
        }
    }

    /** The plan opens relax after its last exercise, not beside it: 下一项 after the wrist opens the arm screen alone. */
    @Test
    public void planOpensTheNextExerciseAlone() {
        Activity wrist = startPlan(signInWithTrainer("13900000022"), "gripOpen", false, "fingerOpen", false, "wristOpen", true, "wristCount", 1, "armOpen", true, "armCount", 1);
        for (int i = 0; i < 20; i++) move(1);
        Host.tap(wrist, R.id.wrist_train_next);
        assertTrue(Host.follow() instanceof ArmTrainDiyActivity);
        assertNull(Host.follow());
    }

    /** Relax massage: each level sends its vibration command to the trainer. */
    @Test
    public void relaxMassage() {
        signInWithTrainer("13900000014");
        RelaxMassageFragment f = show(new RelaxMassageFragment());
        View close = f.requireView().findViewById(R.id.close), low = f.requireView().findViewById(R.id.low);
        assertNotEquals(shade(close), shade(low)); // 关闭按摩 shows as on
        touch(low);
        assertNotEquals(shade(close), shade(low));
        assertEquals(shade(close), shade(f.requireView().findViewById(R.id.high)));
        byte[] sent = BleManager.getInstance().lastWritten(MAC);
        assertEquals(1, sent[0]);
        assertEquals(1, sent[2]);
        Host.tap(f.requireView().findViewById(R.id.close));
        assertEquals(0, BleManager.getInstance().lastWritten(MAC)[2]);
    }

    /** Taps a massage level by touch, so it is no longer pressed once the finger lifts. */
    static void touch(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        Host.settle(300);
    }

    /** The colour a massage level button shows now. */
    static int shade(View b) {
        return ((android.graphics.drawable.GradientDrawable) b.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** Coming back to the relax tab from the finger tab sends relax's command to the trainer again, as the finger tab does its own. */
    @Test
    public void relaxTabResendsOnReturn() {
        signInWithTrainer("13900000061");
        TabLayout tabs = show(new TrainFragment()).requireView().findViewById(R.id.tabs);
        for (int tab : new int[]{6, 3, 6}) { // 放松按摩, 手指训练, 放松按摩
            Host.tap(tabs.getTabAt(tab).view);
            Host.settle(500);
            assertEquals(tab == 6 ? 1 : 4, BleManager.getInstance().lastWritten(MAC)[0]);
        }
    }

    /** Finger training: each press and release counts; leaving the screen uploads them to today's history. */
    @Test
    public void fingerTraining() {
        String token = signInWithTrainer("13900000015");
        show(new FingerTrainFragment());
        await(() -> !text(host.get(), R.id.finger_trainCount).isEmpty()); // today's count so far has come
        squeeze(3000, 0);
        squeeze(0, 0);
        squeeze(5000, 0);
        squeeze(0, 0);
        assertEquals("2", text(host.get(), R.id.finger_trainCount));
        host.pause();
        await(() -> Host.call("grip/train/finger/history", token, body()).getAsJsonObject("data").get("count").getAsInt() > 0);
        host = null;
        assertEquals(2, Host.call("grip/train/finger/history", token, body()).getAsJsonObject("data").get("count").getAsInt());
    }

    /** A breast-surgery member's forearm tab counts its own movements: moving the trainer on the finger tab adds no forearm training. */
    @Test
    public void forearmCountsOnlyOnItsTab() {
        String token = signInWithTrainer("13900000023");
        Host.call("member/reset/info", token, body("type", "BREAST"));
        App.getApp().saveUserInfor(new Gson().fromJson(Host.call("member/userInfo", token, body()).get("data"), UserBean.class));
        TabLayout tabs = show(new TrainFragment()).requireView().findViewById(R.id.tabs);
        for (int tab : new int[]{5, 3}) { // 前臂训练, then 手指训练
            Host.tap(tabs.getTabAt(tab).view);
            Host.settle(500);
        }
        move(1);
        move(2);
        for (int tab : new int[]{5, 3}) {
            Host.tap(tabs.getTabAt(tab).view);
            Host.settle(500);
        }
        assertEquals(0, Host.call("grip/train/forearm/history", token, body()).getAsJsonObject("data").get("count").getAsInt());
    }

    /** Wrist and arm training count the movements of each action apart; each action's history shows only its own. */
    @Test
    public void wristAndArmCountPerAction() {
        signInWithTrainer("13900000016");
        for (Fragment f : new Fragment[]{new WristTrainFragment(), new ArmTrainFragment()}) {
            int count = f instanceof WristTrainFragment ? R.id.wrist_trainCount : R.id.arm_trainCount;
            show(f);
            await(() -> !text(host.get(), count).isEmpty()); // the action's count so far has come
            move(1);
            move(2);
            move(1);
            assertEquals("3", text(host.get(), count));
            Host.tap(f.requireView().findViewById(R.id.two));
            await(() -> text(host.get(), count).equals("0"));
            assertEquals("0", text(host.get(), count));
            move(1);
            Host.tap(f.requireView().findViewById(R.id.one));
            await(() -> text(host.get(), count).equals("3"));
            assertEquals("3", text(host.get(), count));
            host.pause().stop().destroy();
            host = null;
        }
    }

    /** Playing: on the game tab a squeeze opens the chosen game, and the trainer's readings reach the page; opened from the main screen, the tab centres the first game's icon. */
    @Test
    public void playGameWithGrip() {
        signInWithTrainer("13900000017");
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(App.getApp(), "com.welsatix.app.ui.main.MainActivity");
        shadowOf((ActivityManager) App.getApp().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        show(new GameFragment());
        squeeze(8389, 0);
        GameWebViewActivity game = (GameWebViewActivity) Host.follow();
        WebView page = game.findViewById(R.id.web_view);
        assertEquals(GameUtils.LIBRARIES[0].getUrl(), shadowOf(page).getLastLoadedUrl());
        squeeze(12000, 0);
        assertTrue(shadowOf(page).getLastEvaluatedJavascript(), shadowOf(page).getLastEvaluatedJavascript().contains("\"gripNum\":18.6"));
        MainActivity main = Host.launch(MainActivity.class, null);
        Host.tap(main, R.id.game_page);
        Host.settle(1000);
        RecyclerView gallery = main.findViewById(R.id.recycler);
        View first = gallery.getLayoutManager().findViewByPosition(0); // the first game's icon opens centred and enlarged
        assertEquals(gallery.getWidth() / 2f, (first.getLeft() + first.getRight()) / 2f, 1f);
        assertEquals(1f, first.getScaleX(), 0.01f);
    }

    /** Tilting the trainer back from the first game turns to the last card, and a squeeze opens the game shown. */
    @Test
    public void tiltBackThenPlayTheGameShown() {
        signInWithTrainer("13900000019");
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(App.getApp(), "com.welsatix.app.ui.main.MainActivity");
        shadowOf((ActivityManager) App.getApp().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        GameFragment f = show(new GameFragment());
        byte[] b = new byte[20];
        b[0] = 0x10;
        b[9] = 80;
        b[10] = -5; // tilted back
        BleManager.getInstance().pushNotify(MAC, b);
        Host.settle(300);
        int shown = ((androidx.viewpager.widget.ViewPager) f.requireView().findViewById(R.id.hicvp)).getCurrentItem();
        assertEquals(GameUtils.LIBRARIES.length - 1, shown);
        squeeze(8389, 0);
        WebView page = ((GameWebViewActivity) Host.follow()).findViewById(R.id.web_view);
        assertEquals(GameUtils.LIBRARIES[shown].getUrl(), shadowOf(page).getLastLoadedUrl());
    }

    /** Plan statistics of a day count that day's groups against the target of three. */
    @Test
    public void planStatisticsCountsTheDaysGroups() {
        String token = Host.signIn("13900000018");
        Host.call("grip/train/diy/add", token, body("groupNum", 1));
        Host.call("grip/train/diy/add", token, body("groupNum", 2));
        TrainPlanActivity a = Host.launch(TrainPlanActivity.class, null);
        await(() -> !text(a, R.id.content).isEmpty());
        assertEquals("已完成2组/目标3组", text(a, R.id.content));
    }

    /** Plan statistics of a year: tapping this month's point shows the month after the year and its groups. */
    @Test
    public void planStatisticsOfAYearShowsTheMonth() {
        String token = Host.signIn("13900000020");
        Host.call("grip/train/diy/add", token, body("groupNum", 1));
        TrainPlanActivity a = Host.launch(TrainPlanActivity.class, null);
        java.time.LocalDate today = java.time.LocalDate.now();
        Host.tap(a, R.id.year);
        await(() -> text(a, R.id.date).equals(String.valueOf(today.getYear()))); // the year's points have come
        View chart = a.findViewById(R.id.chart);
        float x = chart.getWidth() * (today.getMonthValue() - 1) / 11f;
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, chart.getHeight() / 2f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, chart.getHeight() / 2f, 0));
        Host.settle(500);
        String month = String.format("%02d月", today.getMonthValue());
        java.util.List<String> shown = Host.texts(a.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(today.getYear() + "年" + month) && shown.contains(month + "共完成1组"));
    }
}
