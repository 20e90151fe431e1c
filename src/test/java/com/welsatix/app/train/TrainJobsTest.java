package com.welsatix.app.train;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.welsatix.app.ui.mine.trainDataAnalysis.GripFreeTrainActivity;
import com.welsatix.app.ui.myTrainPlan.acty.EditMyTrainPlanActivity;
import com.welsatix.app.widget.RxDialogSureCancel;
import com.suke.widget.SwitchButton;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Grip-trainer jobs: binding, grip test, free grip training, games ranking and statistics. */
@RunWith(RobolectricTestRunner.class)
public class TrainJobsTest {
    static final String MAC = "C0:11:22:33:44:55";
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
    static BleDevice trainer() {
        byte[] record = new byte[20];
        record[17] = 1;
        record[18] = 3;
        BleDevice d = BleManager.getInstance().addDevice(Constants.Companion.getDEVICENAME(), MAC, record);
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

    <F extends Fragment> F show(F f) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Host.settle(800);
        return f;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static Map<String, Object> body(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Binding: the scan lists the trainer, picking and confirming it stores its MAC and version on the account. */
    @Test
    public void bindTrainer() {
        String token = Host.signIn("13900000001");
        shadowOf(App.getApp()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) App.getApp().getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        trainer();
        BindEquipmentActivity a = Host.launch(BindEquipmentActivity.class, null);
        Host.settle(500);
        ListView list = a.findViewById(R.id.xListView);
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        a.findViewById(R.id.choose_equipment).performClick();
        Host.settle(500);
        squeeze(8389, 0);
        Host.settle(1000);
        JsonObject me = Host.call("member/userInfo", token, body()).getAsJsonObject("data");
        assertEquals(MAC, me.get("gripMac").getAsString());
        assertEquals("1.3", me.get("gripVersion").getAsString());
        assertTrue(a.isFinishing());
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
        Host.settle(1000);
        JsonObject h = Host.call("grip/test/history", token, body("hand", "LEFT")).getAsJsonObject("data");
        assertEquals(18.6, h.get("historyMax").getAsDouble(), 1e-9);
        assertEquals("18.6", text(f.requireActivity(), R.id.history_big));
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
        ((RadioButton) f.requireView().findViewById(R.id.btn2)).setChecked(true);
        squeeze(8389, 5);
        squeeze(0, 0);
        squeeze(8389, 4);
        squeeze(0, 0);
        squeeze(4000, 5);
        squeeze(0, 0);
        assertEquals("1", text(f.requireActivity(), R.id.trainCount));
        assertEquals("13.0", text(f.requireActivity(), R.id.last_trainStrength));
        host.pause();
        Host.settle(1000);
        host = null;
        JsonObject h = Host.call("grip/train/grip/history", token, body()).getAsJsonObject("data");
        assertEquals(1, h.get("totalCount").getAsInt());
        JsonObject day = Host.call("grip/train/grip/data/day", token, body()).getAsJsonObject("data");
        assertTrue(day.toString(), day.toString().contains("\"level1Count\":1"));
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
        Host.settle(1000);
        assertTrue(Host.texts(a.getWindow().getDecorView()).toString(), Host.texts(a.getWindow().getDecorView()).contains("第2名"));
        assertEquals("70分", text(a, R.id.myscore));
    }

    /** Statistics: free grip training records are summed for the day, and averaged per day of the week. */
    @Test
    public void gripTrainingStatistics() {
        String token = Host.signIn("13900000007");
        String now = Utils.stampToDate(String.valueOf(System.currentTimeMillis()));
        Host.call("grip/train/grip/add", token, body("totalCount", 40, "level0Count", 40, "trainTime", now));
        Host.call("grip/train/grip/add", token, body("totalCount", 22, "level1Count", 22, "trainTime", now));
        GripFreeTrainActivity a = Host.launch(GripFreeTrainActivity.class, null);
        Host.settle(1000);
        assertEquals("当天握力训练62次", text(a, R.id.content));
        ((RadioButton) a.findViewById(R.id.week)).setChecked(true);
        Host.settle(1000);
        assertEquals("平均每天8次", text(a, R.id.content));
        assertTrue(text(a, R.id.date).contains("～"));
    }

    /** Editing the plan saves at once; once today's training has started, only after confirming it applies tomorrow. */
    @Test
    public void editPlan() {
        String token = Host.signIn("13900000009");
        EditMyTrainPlanActivity a = Host.launch(EditMyTrainPlanActivity.class, null);
        Host.settle(1000);
        ((SwitchButton) a.findViewById(R.id.switch_button_finger)).toggle();
        Host.settle(500);
        a.findViewById(R.id.search).performClick();
        Host.settle(1500);
        assertFalse(Host.call("grip/train/diy/settings/get", token, body()).getAsJsonObject("data").get("fingerOpen").getAsBoolean());
        Host.call("grip/train/diy/add", token, body("groupNum", 1));
        a = Host.launch(EditMyTrainPlanActivity.class, null);
        Host.settle(1000);
        ((SwitchButton) a.findViewById(R.id.switch_button_finger)).toggle();
        Host.settle(500);
        a.findViewById(R.id.search).performClick();
        Host.settle(1500);
        assertFalse(Host.call("grip/train/diy/settings/get", token, body()).getAsJsonObject("data").get("fingerOpen").getAsBoolean());
        RxDialogSureCancel d = (RxDialogSureCancel) Host.dialog();
        assertNotNull(d);
        d.getSureView().performClick();
        Host.settle(1500);
        assertTrue(Host.call("grip/train/diy/settings/get", token, body()).getAsJsonObject("data").get("fingerOpen").getAsBoolean());
    }
}
