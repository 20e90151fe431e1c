/*
 * Tests the health area end to end: family members, device and manual readings, medical records
 * and medication reminders. Before each test a random phone number is signed in, and the fields
 * token and self hold that account and its first listed medical person. Screens are driven through
 * Host and Robolectric shadows, while readings from devices are fed in through BleManager,
 * BloodGlucoseBluetoothUtil and ELinkBleServer calls. Results are checked both on screen and by
 * calling the backend's search endpoints directly through records. Shared helpers find list rows,
 * confirm dialogs, turn picker wheels, send touch gestures and host fragments in a bare
 * FragmentActivity.
 */
package com.welsatix.app.health;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chiului.ScaleView;
import com.github.mikephil.charting.charts.LineChart;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hzkj.bw.bloodglucoselibrary.BloodGlucoseBean;
import com.hzkj.bw.bloodglucoselibrary.BloodGlucoseBluetoothUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingwang.bluetoothlib.bean.BleValueBean;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.welsatix.app.Host;
import com.welsatix.app.R;
import com.welsatix.app.bean.AddRepeatTypeData;
import com.welsatix.app.bean.MedicalPersonBean;
import com.welsatix.app.widget.ExpandTabTextView;
import com.welsatix.app.ui.main.fragment.HealthFragment;
import com.welsatix.app.ui.main.health.acty.BindBloodPressureEquipmentActivity;
import com.welsatix.app.ui.main.health.acty.BindBloodPressureStepOneActivity;
import com.welsatix.app.ui.main.health.acty.BindGlucoseMeterEquipmentActivity;
import com.welsatix.app.ui.main.health.acty.HealthMyDeviceActivity;
import com.welsatix.app.ui.main.health.fragment.HealthDataFragment;
import com.welsatix.app.ui.main.health.fragment.HealthMedicalRecordBookFragment;
import com.welsatix.app.ui.mine.fragment.EveryWeekFragment;
import com.welsatix.app.ui.popularzationScience.activity.AddExaminationActivity;
import com.welsatix.app.ui.popularzationScience.activity.AddPurchaseDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.BloodLipidsActivity;
import com.welsatix.app.ui.popularzationScience.activity.BloodPressureActivity;
import com.welsatix.app.ui.popularzationScience.activity.BloodSugarActivity;
import com.welsatix.app.ui.popularzationScience.activity.ExaminationRecordActivity;
import com.welsatix.app.ui.popularzationScience.activity.HealthManagementActivity;
import com.welsatix.app.ui.popularzationScience.activity.HistoryBloodPressureActivity;
import com.welsatix.app.ui.popularzationScience.activity.HistoryBloodSugarActivity;
import com.welsatix.app.ui.popularzationScience.activity.HistoryWeightActivity;
import com.welsatix.app.ui.popularzationScience.activity.PurchaseRecordActivity;
import com.welsatix.app.ui.popularzationScience.activity.WeightActivity;
import com.welsatix.app.ui.popularzationScience.activity.WriteHandBloodPressureActivity;
import com.welsatix.app.ui.popularzationScience.activity.WriteHandBloodlopidsActivity;
import com.welsatix.app.ui.popularzationScience.activity.WriteHandWeightActivity;
import com.welsatix.app.ui.popularzationScience.fragment.BloodPressureDateFragment;
import com.welsatix.app.ui.main.health.acty.BindWeightEquipmentActivity;
import com.welsatix.app.ui.main.health.acty.BloodPressureTestResultActivity;
import com.welsatix.app.ui.main.health.acty.HealthEquipmentListActivity;
import com.welsatix.app.ui.main.health.acty.WeightMoreRecordActivity;
import com.welsatix.app.ui.main.health.acty.WeightResultDetialActivity;
import com.welsatix.app.ui.main.health.acty.WeightTestResultActivity;
import com.welsatix.app.ui.mine.acty.AddMeadicatinReminderActivity;
import com.welsatix.app.ui.mine.acty.ClockAlarmActivity;
import com.welsatix.app.ui.mine.acty.MedicationReminderActivity;
import com.welsatix.app.ui.popularzationScience.activity.AddOutpatientDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.EditMedicalMemberActivity;
import com.welsatix.app.ui.popularzationScience.activity.MedicalMemberActivity;
import com.welsatix.app.ui.popularzationScience.activity.WriteHandBloodSugarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;

import static com.welsatix.app.Host.await;
import static com.welsatix.app.Host.body;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the health area: family members, BLE and manual readings, medical records, medication reminders. */
@RunWith(RobolectricTestRunner.class)
public class HealthJobsTest {
    /**
     * Session token used by records and every direct backend call; medicationReminder replaces it
     * partway through with the token of a second account.
     */
    String token;
    /**
     * The account's first listed medical person, the row 0 member of the lists. withPerson puts it
     * into intents, and some tests change its sex, height or birthday first so the screen receives
     * that profile.
     */
    MedicalPersonBean self;

    @After
    public void close() {
        Host.closeAll();
    }

    @Before
    public void signIn() {
        Host.startBackend();
        // 139 plus a number from 10000000 to 99999998, since the int cast drops the fraction of
        // random times 89999999, gives an 11-digit phone number that is most likely new, so the
        // account starts without records.
        token = Host.signIn("139" + (10000000 + (int) (Math.random() * 89999999)));
        // Element 0 of the member list is parsed with Gson; the tests rely on a new account
        // listing exactly one member, as addFamilyMember expects 2 after one add.
        self = new Gson().fromJson(Host.call("medical/person/list", token, new HashMap<>()).getAsJsonArray("data").get(0), MedicalPersonBean.class);
    }

    /**
     * Fetches page 0 with up to 50 records of one kind for the token's account. Some endpoints
     * answer with a bare array in data, others with a page object whose content holds the rows;
     * both come back as the same JsonArray, so callers need not know which.
     */
    JsonArray records(String path) {
        HashMap<String, Object> b = new HashMap<>();
        b.put("pageNum", 0);
        b.put("pageSize", 50);
        JsonElement d = Host.call(path, token, b).get("data");
        return d.isJsonArray() ? d.getAsJsonArray() : d.getAsJsonObject().getAsJsonArray("content");
    }

    /**
     * Counts the rows the adapter holds, not the ones laid out on screen; a view that is not a
     * RecyclerView makes the cast throw.
     */
    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    /**
     * Builds an intent carrying self as the person extra at the moment of the call, so any changes
     * made to self before the call are in it.
     */
    Intent withPerson(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("person", self);
    }

    /**
     * Taps the positive button of the latest dialog, which must be an AlertDialog because the cast
     * throws otherwise, then settles 1000 so the confirmed action can run.
     */
    static void confirm() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("a dialog to confirm", d);
        Host.tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        Host.settle(1000);
    }

    /** A new family member entered on the member screen is stored with the default height and weight; editing her height suggests a woman's best weight, and editing the height of oneself, with no sex set, a man's. */
    @Test
    public void addFamilyMember() {
        // Opened with type add, the member screen creates a new member when saved.
        EditMedicalMemberActivity a = Host.launch(EditMedicalMemberActivity.class, new Intent().putExtra("type", "add"));
        ((EditText) a.findViewById(R.id.userName)).setText("妈妈");
        Host.tap(a, R.id.sex);
        turn(1); // 女
        // The save button has the id search on this screen; after it the member list must grow
        // from 1 to 2.
        Host.tap(a, R.id.search);
        Host.settle(1000);
        // The save goes to the backend asynchronously, so the list is polled through await before
        // it is read.
        await(() -> records("medical/person/list").size() == 2);
        JsonArray people = records("medical/person/list");
        assertEquals(2, people.size());
        JsonObject mum = null;
        // The new member is found by nickname, not by position, since the order is the backend's.
        for (JsonElement p : people) if (p.getAsJsonObject().get("nickname").getAsString().equals("妈妈")) mum = p.getAsJsonObject();
        assertNotNull("the new member is listed", mum);
        // Height was never set on screen, so 170 is the height the screen stores by default.
        assertEquals(170, mum.get("height").getAsInt());
        assertTrue(a.isFinishing());
        MedicalMemberActivity members = Host.launch(MedicalMemberActivity.class, null);
        Host.settle(500);
        await(() -> count(members.findViewById(R.id.swipeRecyclerView)) == 2);
        Host.tap((View) row(members.findViewById(R.id.swipeRecyclerView), 1).findViewById(R.id.id_front).getParent().getParent()); // the row inside its swipe frame
        Activity edit = Host.follow();
        assertEquals("女", ((TextView) edit.findViewById(R.id.sex)).getText().toString());
        // The height dialog's preset is accepted; accepting a height is what refreshes the
        // best-weight text checked below, computed for the sex 女 chosen earlier.
        Host.tap(edit, R.id.height);
        ok(); // 170厘米
        assertEquals("您的最佳体重为60公斤", ((TextView) edit.findViewById(R.id.weight)).getText().toString()); // (170 - 70) * 0.6
        Host.tap(edit, R.id.search);
        Host.settle(1000);
        await(() -> {
            // Polls until the saved member's weight is 60, meaning the suggested best weight was
            // stored as her weight.
            for (JsonElement p : records("medical/person/list")) if (p.getAsJsonObject().get("nickname").getAsString().equals("妈妈")) return p.getAsJsonObject().get("weight").getAsInt() == 60;
            return false;
        });
        for (JsonElement p : records("medical/person/list")) if (p.getAsJsonObject().get("nickname").getAsString().equals("妈妈")) mum = p.getAsJsonObject();
        assertEquals(60, mum.get("weight").getAsInt());
        Host.tap((View) row(members.findViewById(R.id.swipeRecyclerView), 0).findViewById(R.id.id_front).getParent().getParent()); // oneself, no sex set
        edit = Host.follow();
        Host.tap(edit, R.id.height);
        ok(); // 170厘米
        assertEquals("您的最佳体重为63公斤", ((TextView) edit.findViewById(R.id.weight)).getText().toString()); // (170 - 80) * 0.7
    }

    /** Turns the one wheel of the picker on screen to the value, then confirms it. */
    static void turn(int value) {
        // Walks the dialog's view tree breadth-first with a queue and sets the value on each
        // NumberPicker it meets.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singletonList(Host.dialog().getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof android.widget.NumberPicker) {
                android.widget.NumberPicker p = (android.widget.NumberPicker) v;
                int old = p.getValue();
                // setValue does not call the change listener, so the listener is invoked by hand
                // with the old and new value, as turning the wheel would.
                p.setValue(value);
                shadowOf(p).getOnValueChangeListener().onValueChange(p, old, value);
            } else if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        // ok confirms through the latest AlertDialog, so the picker must be showing in that
        // dialog.
        ok();
    }

    /** A blood sugar entered by hand is stored for the person with the chosen meal period; the history lists it under its day with that day's meter reading, and deleting them leaves no empty day. */
    @Test
    public void enterBloodSugarByHand() {
        WriteHandBloodSugarActivity a = Host.launch(WriteHandBloodSugarActivity.class, withPerson(WriteHandBloodSugarActivity.class));
        ((TextView) a.findViewById(R.id.bloodSugar)).setText("7.2");
        // Row 3 of rv_person is the choice tapped here, and the stored record must then carry
        // measureType AFTER_LUNCH.
        Host.tap(row(a.findViewById(R.id.rv_person), 3).findViewById(R.id.name));
        Host.tap(a, R.id.submit);
        Host.settle(1000);
        await(() -> records("health/bloodSugar/search").size() > 0);
        JsonObject r = records("health/bloodSugar/search").get(0).getAsJsonObject();
        assertEquals(7.2, r.get("bloodSugar").getAsDouble(), 0.001);
        assertEquals("AFTER_LUNCH", r.get("measureType").getAsString());
        assertEquals(self.getId(), r.get("personId").getAsString());
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()); // a meter reading of the same day, as the meter sends it
        // Posted straight to the backend with a device type and both times at now, so today holds
        // two readings: 7.2 by hand and 6.0 from the meter.
        Host.call("health/bloodSugar/add", token, body("personId", self.getId(), "bloodSugar", 6.0, "measureType", "FASTING", "deviceType", "BG-707b", "recordTime", now, "deviceTime", now));
        // The trend screen's first fragment holds the day chart; requireView throws if that
        // fragment has no view yet.
        View chart = Host.launch(BloodSugarActivity.class, withPerson(BloodSugarActivity.class)).getSupportFragmentManager().getFragments().get(0).requireView();
        Host.tap(chart.findViewById(R.id.last)); // the day before has no readings
        Host.settle(1000);
        await(() -> chart.findViewById(R.id.noData).isShown());
        assertTrue(chart.findViewById(R.id.noData).isShown() && shows(chart, "所选时间段暂无血糖数据"));
        Activity history = Host.launch(HistoryBloodSugarActivity.class, withPerson(HistoryBloodSugarActivity.class));
        Host.settle(1000);
        // The history is polled until it has rows, since it loads after the screen opens.
        await(() -> count(history.findViewById(R.id.mRecycler)) > 0);
        View day = row(history.findViewById(R.id.mRecycler), 0);
        // One day row only: both readings share today's date and are grouped under it.
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
        // 6.0 appears as 6mmol/L, without the decimal, while 7.2 keeps it; the joined texts are
        // the failure message.
        assertTrue(Host.texts(day).toString(), shows(day, "7.2mmol/L") && shows(day, "6mmol/L"));
        // Both readings are deleted from the day; deleteDay then expects the day itself to be
        // gone.
        deleteDay(history, 2);
    }

    /**
     * Connects a monitor, opens the result screen with it as the BleDevice extra and posts 1 on
     * the isConnect event after the launch, so observers registered by the screen receive it
     * before measure pushes readings.
     */
    static BloodPressureTestResultActivity pressureScreen(Intent i, String mac) {
        BleDevice d = monitor(mac);
        BloodPressureTestResultActivity a = Host.launch(BloodPressureTestResultActivity.class, i.putExtra("BleDevice", d));
        LiveEventBus.get("isConnect", Integer.class).post(1);
        Host.settle(500);
        return a;
    }

    /** A blood pressure monitor in reach, connected as the binding leaves it. */
    static BleDevice monitor(String mac) {
        // A device with the given name and address and an empty scan record is registered with
        // BleManager; the connect callback ignores every event, and the device is returned after a
        // settle whether or not the connect succeeded.
        BleDevice d = BleManager.getInstance().addDevice("FSRKB_BT-001", mac, new byte[0]);
        BleManager.getInstance().connect(d, new com.clj.fastble.callback.BleGattCallback() {
            public void onStartConnect() {}
            public void onConnectFail(BleDevice b, com.clj.fastble.exception.BleException e) {}
            public void onConnectSuccess(BleDevice b, android.bluetooth.BluetoothGatt g, int s) {}
            public void onDisConnected(boolean a, BleDevice b, android.bluetooth.BluetoothGatt g, int s) {}
        });
        Host.settle(200);
        return d;
    }

    /**
     * Pushes one reading as a notification from the device: a leading 2, the systolic value split
     * into a high and a low byte, a 0, then diastolic and pulse in one byte each, so those two
     * must fit 0 to 255. Each reading raises a dialog that confirm accepts, which is what lets
     * measure run again on the same screen.
     */
    static void measure(BloodPressureTestResultActivity a, String mac, int high, int low, int pulse) {
        BleManager.getInstance().pushNotify(mac, new byte[]{2, (byte) (high >> 8), (byte) high, 0, (byte) low, (byte) pulse});
        Host.settle(500);
        confirm();
    }

    /** A BLE blood pressure reading is saved for the person and shown with its grade advice. */
    @Test
    public void measureBloodPressure() {
        BloodPressureTestResultActivity a = pressureScreen(withPerson(BloodPressureTestResultActivity.class), "A4:C1:38:00:00:01");
        measure(a, "A4:C1:38:00:00:01", 150, 95, 72);
        assertEquals("150", ((TextView) a.findViewById(R.id.highPress)).getText().toString());
        assertTrue(((ExpandTabTextView) a.findViewById(R.id.tv_title)).getText().contains("轻度高血压"));
        // The screen shows the reading at once; the stored record is checked afterwards by polling
        // the search endpoint.
        await(() -> records("health/bloodPressure/search").size() > 0);
        JsonObject r = records("health/bloodPressure/search").get(0).getAsJsonObject();
        assertEquals(150, r.get("systolic").getAsInt());
        assertEquals(95, r.get("diastolic").getAsInt());
        assertEquals(72, r.get("heartRate").getAsInt());
    }

    /** The grade follows the worse of systolic and diastolic, from low to severe. */
    @Test
    public void bloodPressureGrades() {
        String mac = "A4:C1:38:00:00:02";
        BloodPressureTestResultActivity a = pressureScreen(withPerson(BloodPressureTestResultActivity.class), mac);
        ExpandTabTextView title = a.findViewById(R.id.tv_title);
        // Each pair is graded by one side: 85/55 is below normal, 120/80 normal, 135/80 raised by
        // systolic only, 120/100 graded by diastolic alone with a normal systolic, and 185/80 by
        // systolic alone.
        int[][] readings = {{85, 55}, {120, 80}, {135, 80}, {120, 100}, {185, 80}};
        String[] grades = {"低于正常", "正常范围", "稍高于正常", "中度高血压", "重度高血压"};
        // All five readings go to the same screen in turn, so the title must follow each new
        // reading instead of keeping the first grade; a failure prints the reading and the title
        // shown.
        for (int i = 0; i < readings.length; i++) {
            measure(a, mac, readings[i][0], readings[i][1], 70);
            assertTrue(readings[i][0] + "/" + readings[i][1] + ": " + title.getText(), title.getText().contains(grades[i]));
        }
    }

    /** Readings stored in a glucose meter are synced on connecting, converted to mmol/L and saved with the time they were taken, also on a phone set to German. */
    @Test
    public void measureBloodSugarWithMeter() {
        java.util.Locale.setDefault(java.util.Locale.GERMANY); // 5.6 is written 5,6
        String mac = "C0:26:DA:00:00:01";
        long t = System.currentTimeMillis() / 1000 - 3600; // taken an hour ago
        // The meter holds two readings, 126 taken an hour ago and 100 a day before that. The
        // screen shows 126 as 7.0mmol/L, which is 126 / 18; 100 would be 5.6 by the same factor.
        BloodGlucoseBluetoothUtil.addDevice("BG-707b", mac, new BloodGlucoseBean("126", String.valueOf(t)), new BloodGlucoseBean("100", String.valueOf(t - 86400)));
        BleDevice d = BleManager.getInstance().addDevice("BG-707b", mac, new byte[0]);
        // The bind screen gets the person, isAuto set to true and the meter as BleDevice extras;
        // after the settle the dialog with the synced value must be open.
        Host.launch(BindGlucoseMeterEquipmentActivity.class, withPerson(BindGlucoseMeterEquipmentActivity.class).putExtra("isAuto", true).putExtra("BleDevice", d));
        Host.settle(500);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is matched with a dot although the default locale is German, so the value must
        // be written independently of that locale.
        assertTrue(String.valueOf(shadowOf(dialog).getTitle()), String.valueOf(shadowOf(dialog).getTitle()).contains("7.0mmol/L"));
        confirm();
        // The sync stores both the reading and the device binding, so await holds until both lists
        // have rows.
        await(() -> records("health/bloodSugar/search").size() > 0 && records("health/device/list").size() > 0);
        JsonObject r = records("health/bloodSugar/search").get(0).getAsJsonObject();
        assertEquals(7.0, r.get("bloodSugar").getAsDouble(), 0.001);
        // The meter's time is in seconds, so t * 1000 gives the Date, formatted in the JVM's
        // default time zone as yyyy-MM-dd HH:mm:ss.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(t * 1000)), r.get("deviceTime").getAsString());
        assertEquals(mac, records("health/device/list").get(0).getAsJsonObject().get("deviceId").getAsString());
    }

    /** A first weighing on the scale is saved once with body composition, though the scale repeats it, and the result screen opens; a later one without impedance is saved with the weight only, and its record opens from the history. */
    @Test
    public void weighWithScale() {
        Application app = RuntimeEnvironment.getApplication();
        // Binding to ELinkBleServer is answered with the binder of a service that Robolectric sets
        // up, so the scale screen reaches it as a bound service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ELinkBleServer.class), Robolectric.setupService(ELinkBleServer.class).onBind(null));
        // Fine location is granted, and Bluetooth and the GPS provider are on before the scale
        // screen opens, so none of these is off when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Sex, height and birthday are set on self before withPerson builds the intent; 175 cm is
        // the height behind both BMI values checked later.
        self.setSex("男");
        self.setHeight(175);
        self.setBirthday("1980-05-01");
        Host.launch(BindWeightEquipmentActivity.class, withPerson(BindWeightEquipmentActivity.class));
        // The same value object is advertised for the first reading and for each repeat below.
        BleValueBean reading = new BleValueBean("ED:67:37:00:00:01",
                new byte[]{0, 0, 0, 0, 0, 0, 0, 2, (byte) 255, 0x10, 1, (byte) (700 >> 8), (byte) 700, (byte) (500 >> 8), (byte) 500, 0, 0}, false, 0, 0, 0);
        ELinkBleServer.advertise(reading);
        ELinkBleServer.advertise(reading); // the scale repeats a finished reading
        Host.settle(1500);
        await(() -> records("health/weight/search").size() > 0);
        // No toast at all may have appeared during the weighing and its repeat.
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        JsonObject r = records("health/weight/search").get(0).getAsJsonObject();
        assertEquals(70.0, r.get("weight").getAsDouble(), 0.001);
        // 70 / 1.75² = 22.86, within 0.05 of 22.9.
        assertEquals(22.9, r.get("bmi").getAsDouble(), 0.05);
        assertTrue(r.get("fatPercentage").getAsDouble() > 0);
        // The first weighing opens the result screen as the next started activity.
        Activity result = Host.follow();
        assertTrue(result instanceof WeightTestResultActivity);
        ELinkBleServer.advertise(reading); // and goes on repeating it while the result shows
        Host.settle(1000);
        // Still a single record: the repeat sent while the result screen shows is not stored
        // again.
        assertEquals(1, records("health/weight/search").size());
        Host.tap(row(result.findViewById(R.id.mRecycler), 0));
        Activity pages = Host.follow();
        assertTrue(String.valueOf(pages), pages instanceof WeightResultDetialActivity);
        // A weighing with body composition gives 14 detail pages; the weight-only record checked
        // at the end gives 1.
        assertEquals(14, ((ViewPager) pages.findViewById(R.id.viewpager)).getAdapter().getCount());
        Host.tap(result, R.id.more);
        assertTrue(Host.follow() instanceof HistoryWeightActivity);
        // a weighing without impedance is saved from the dialog with the weight only
        Host.launch(BindWeightEquipmentActivity.class, withPerson(BindWeightEquipmentActivity.class));
        ELinkBleServer.advertise(new BleValueBean("ED:67:37:00:00:01",
                new byte[]{0, 0, 0, 0, 0, 0, 0, 2, (byte) 255, 0x10, 1, (byte) (680 >> 8), (byte) 680, 0, 0, 0, 0}, false, 0, 0, 0));
        // This reading is not stored at once; the dialog it opens has tv_save, which stores it.
        Host.settle(1500);
        Host.tap(Host.dialog().findViewById(R.id.tv_save));
        Host.settle(1000);
        await(() -> records("health/weight/search").size() == 2);
        r = records("health/weight/search").get(0).getAsJsonObject();
        assertEquals(68.0, r.get("weight").getAsDouble(), 0.001);
        // The weight-only record may lack fatPercentage or hold JSON null; either passes.
        assertTrue(r.get("fatPercentage") == null || r.get("fatPercentage").isJsonNull());
        // its record opens from the weight card's history as any other device record
        HealthDataFragment data = dashboard();
        ViewPager cards = data.requireView().findViewById(R.id.viewPager);
        long t = android.os.SystemClock.uptimeMillis(); // a finger swipes the cards on to weight
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 50, 0));
        // Ten moves of 40 px, 20 ms apart, carry the finger from x=500 to x=100, a leftward swipe
        // to the next card.
        for (int k = 1; k <= 10; k++) cards.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, MotionEvent.ACTION_MOVE, 500 - k * 40, 50, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 100, 50, 0));
        Host.settle(1000);
        // Two computeScroll calls advance the pager's scroller until the swipe ends on a page,
        // before the current card is looked up.
        cards.computeScroll();
        cards.computeScroll();
        // The child fragment that is resumed is taken as the card now showing, and its tv_all is
        // tapped.
        for (Fragment f : data.getChildFragmentManager().getFragments())
            if (f.isResumed()) Host.tap(f.requireView().findViewById(R.id.tv_all));
        Activity weight = Host.follow();
        assertTrue(String.valueOf(weight), weight instanceof WeightActivity);
        Host.tap(weight, R.id.history);
        Activity history = Host.follow();
        Host.settle(1000);
        await(() -> count(history.findViewById(R.id.mRecycler)) > 0);
        // Each day row of the history has its own nested list of weighings, also with the id
        // mRecycler.
        RecyclerView day = row(history.findViewById(R.id.mRecycler), 0).findViewById(R.id.mRecycler);
        View weightOnly = null;
        for (int i = 0; i < day.getAdapter().getItemCount(); i++)
            if (shows(row(day, i), "68")) weightOnly = row(day, i);
        assertNotNull(weightOnly);
        Host.tap(weightOnly.findViewById(R.id.lay));
        Activity record = Host.follow();
        assertTrue(String.valueOf(record), record instanceof WeightMoreRecordActivity);
        // The stored 68.0 appears as 68kg, without decimals.
        assertEquals("68kg", ((TextView) record.findViewById(R.id.tv_weight)).getText().toString());
        View bmi = row(record.findViewById(R.id.mRecycler), 0);
        // 68 / 1.75² = 22.20, shown as 22.2; a record without body composition lists BMI as its
        // only item.
        assertTrue(Host.texts(bmi).toString(), shows(bmi, "BMI") && shows(bmi, "22.2"));
        assertEquals(1, ((RecyclerView) record.findViewById(R.id.mRecycler)).getAdapter().getItemCount());
        Host.tap(bmi);
        Activity page = Host.follow();
        assertTrue(String.valueOf(page), page instanceof WeightResultDetialActivity);
        assertEquals(1, ((ViewPager) page.findViewById(R.id.viewpager)).getAdapter().getCount());
    }

    /** Choosing the scale asks for the missing birthday/height/sex first; a complete profile goes to the scale. */
    @Test
    public void scaleNeedsCompleteProfile() {
        // The new account's self has no sex, height or birthday, so choosing the body fat scale
        // must open the member editor with type edit.
        Host.tap(Host.launch(HealthEquipmentListActivity.class, withPerson(HealthEquipmentListActivity.class)), R.id.bodyFatScale);
        // getNextStartedActivity removes the intent from the queue, so the check after the second
        // tap sees only that tap's launch.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditMedicalMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("edit", next.getStringExtra("type"));
        // With all three fields set on self, the next launch carries a complete profile and goes
        // to the scale.
        self.setSex("女");
        self.setHeight(160);
        self.setBirthday("1990-01-01");
        Host.tap(Host.launch(HealthEquipmentListActivity.class, withPerson(HealthEquipmentListActivity.class)), R.id.bodyFatScale);
        assertEquals(BindWeightEquipmentActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** An outpatient record with a follow-up is stored for the person. */
    @Test
    public void addOutpatientRecord() {
        AddOutpatientDetialActivity a = Host.launch(AddOutpatientDetialActivity.class,
                withPerson(AddOutpatientDetialActivity.class).putExtra("type", "add").putStringArrayListExtra("imagesList", new ArrayList<>()));
        // Submitting before a hospital is entered must store nothing; the check reads the backend
        // right away.
        Host.tap(a, R.id.submit);
        assertEquals(0, records("medical/case/search").size());
        ((EditText) a.findViewById(R.id.hospital)).setText("市第一医院");
        ((EditText) a.findViewById(R.id.diagnosis_et)).setText("高血压");
        // isFollow is a switch that toggles on touch, so flip is used instead of a click; the
        // follow-up section must then be shown.
        flip(a.findViewById(R.id.isFollow));
        assertTrue(a.findViewById(R.id.followUpSection).isShown());
        Host.tap(a, R.id.submit);
        Host.settle(1000);
        await(() -> records("medical/case/search").size() > 0);
        JsonObject r = records("medical/case/search").get(0).getAsJsonObject();
        assertEquals("市第一医院", r.get("agency").getAsString());
        assertEquals("高血压", r.get("diagnosis").getAsString());
        assertTrue(r.get("isFollowUp").getAsBoolean());
        assertEquals(self.getId(), r.get("personId").getAsString());
    }

    /** An outpatient record whose picked picture can no longer be read, so its upload fails, is not saved: the error shows and the screen stays. */
    @Test
    public void outpatientPictureNotUploaded() {
        ArrayList<String> pictures = new ArrayList<>();
        // The path names a file in the cache directory that is never written, so its upload cannot
        // read it.
        pictures.add(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").getPath());
        AddOutpatientDetialActivity a = Host.launch(AddOutpatientDetialActivity.class,
                withPerson(AddOutpatientDetialActivity.class).putExtra("type", "add").putStringArrayListExtra("imagesList", pictures));
        ((EditText) a.findViewById(R.id.hospital)).setText("市第一医院");
        Host.tap(a, R.id.submit);
        Host.settle(3000);
        // Nothing is stored and the screen is not finishing: the failed upload stops the save.
        assertEquals(0, records("medical/case/search").size());
        assertFalse(a.isFinishing());
    }

    /** A daily medication reminder is saved, scheduled as an alarm, and the alarm shows the pop-up; a weekly one past its end date is not among today's reminders. */
    @Test
    public void medicationReminder() {
        AddMeadicatinReminderActivity a = Host.launch(AddMeadicatinReminderActivity.class, new Intent().putExtra("flag", "add"));
        ((EditText) a.findViewById(R.id.name)).setText("阿司匹林");
        ((EditText) a.findViewById(R.id.measure)).setText("1");
        ((TextView) a.findViewById(R.id.unit)).setText("片");
        Host.tap(a, R.id.timesetting);
        // The time screen started by the tap is answered at once with request code 1 and a time of
        // 08:30, as if picked there.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 1, new Intent().putExtra("time", "08:30"));
        // Daily repeat with an empty range; the start and end days make the reminder current
        // today.
        AddRepeatTypeData repeat = new AddRepeatTypeData();
        repeat.setRepeatType("DAY");
        repeat.setRange("");
        repeat.setStartDay("2020-01-01");
        repeat.setEndDay("2099-12-31");
        // The repeat choice reaches the reminder screen through the AddRepeatTypeData2 event; the
        // settle lets the screen take it in.
        LiveEventBus.get("AddRepeatTypeData2", AddRepeatTypeData.class).post(repeat);
        Host.settle(200);
        Host.tap(a, R.id.search);
        Host.settle(1000);
        await(() -> records("grip/medication/search").size() > 0);
        JsonObject r = records("grip/medication/search").get(0).getAsJsonObject();
        assertEquals("阿司匹林", r.get("name").getAsString());
        assertEquals("08:30", r.get("time").getAsString());
        Host.launch(MedicationReminderActivity.class, null);
        Host.settle(1000);
        ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE));
        await(() -> !alarms.getScheduledAlarms().isEmpty());
        // The first scheduled alarm must fall at 08:30 in the local calendar.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("an alarm is scheduled", alarm);
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(java.util.Calendar.MINUTE));
        // The alarm's PendingIntent is read back through its shadow and delivered to
        // MedicalAlarmReceiver by hand, as AlarmManager would at the trigger time.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new com.welsatix.app.util.MedicalAlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), fired);
        Host.settle(200);
        // The receiver must start ClockAlarmActivity, whose msg extra names the medicine.
        Intent pop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClockAlarmActivity.class.getName(), pop.getComponent().getClassName());
        assertTrue(pop.getStringExtra("msg").contains("阿司匹林"));
        token = Host.signIn("139" + (10000000 + (int) (Math.random() * 89999999))); // a fresh member whose weekly reminder, on every day, ended in 2020
        // Every weekday is in the range, so only the end day, long past, keeps it out of today's
        // reminders.
        Host.call("grip/medication/add", token, body("name", "钙片", "measure", "1", "unit", "片", "time", "21:00", "repeatType", "WEEK", "range", "周日,周一,周二,周三,周四,周五,周六", "startDay", "2020-01-01", "endDay", "2020-12-31"));
        Activity list = Host.launch(MedicationReminderActivity.class, null);
        Host.tap(((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tabs)).getTabAt(1).view); // 当天提醒
        Host.settle(1000);
        // Each DailyReminderFragment among the list's fragments must not show 钙片; the failure
        // message lists the texts it does show.
        for (Fragment f : ((FragmentActivity) list).getSupportFragmentManager().getFragments()) if (f instanceof com.welsatix.app.ui.mine.fragment.DailyReminderFragment) assertFalse(Host.texts(f.requireView()).toString(), Host.texts(f.requireView()).contains("钙片"));
    }

    /**
     * Settles first, since rows are bound only after layout; a position with no bound holder fails
     * the assertion instead of returning null.
     */
    static View row(RecyclerView rv, int position) {
        Host.settle(100);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is shown", h);
        return h.itemView;
    }

    /** Taps a switch as a finger does: the switch toggles on the touch itself, not on a click. */
    static void flip(View v) {
        // A touch on a view that is hidden or has no size would land nowhere, so that is asserted
        // first with the view in the message.
        assertTrue("can't be seen: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up 50 ms apart at the view's centre make a short tap on the switch itself.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        Host.settle(300);
    }

    /**
     * Focuses the field before setting its text, so focus listeners on it run before the text
     * changes; the cast throws for a view that is not an EditText.
     */
    static void type(View field, String text) {
        field.requestFocus();
        ((EditText) field).setText(text);
    }

    /**
     * Accepts the latest dialog through its positive button and settles 500; the cast throws if
     * the latest dialog is not an AlertDialog.
     */
    static void ok() {
        Host.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Host.settle(500);
    }

    /**
     * True when any text from Host.texts under the view contains the part, so 68 also matches 68kg
     * and 6mmol/L matches its reading.
     */
    static boolean shows(View v, String text) {
        for (String t : Host.texts(v)) if (t.contains(text)) return true;
        return false;
    }

    /** The health tab hosted as the system does; its dashboard. */
    static HealthDataFragment dashboard() {
        // A bare FragmentActivity launched through Host is the host for the tab.
        return dashboard(Host.launch(FragmentActivity.class, null));
    }

    /**
     * Adds a HealthFragment to the activity's content and returns the HealthDataFragment among its
     * child fragments, or null if none is there. commitNow attaches it before the settle, and
     * getFragments().get(0) relies on the activity having no other fragment.
     */
    static HealthDataFragment dashboard(FragmentActivity a) {
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HealthFragment()).commitNow();
        Host.settle(1500);
        HealthDataFragment data = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments())
            if (f instanceof HealthDataFragment) data = (HealthDataFragment) f;
        return data;
    }

    /** Taps the blood pressure card, which offers its actions. */
    static void pressureCard(View v) {
        ViewPager cards = v.findViewById(R.id.viewPager);
        // Page 1 of the card pager is made current without animation; the down and up pair at
        // (100, 50) then taps it through the pager's touch handling.
        cards.setCurrentItem(1, false);
        cards.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 50, 0));
        Host.settle(300);
    }

    /** Sync on the dashboard saves the readings stored in the connected monitor for the member, and the blood pressure advice follows the latest. */
    @Test
    public void syncBloodPressure() {
        String mac = "A4:C1:38:00:00:03";
        // Earlier connections are dropped, so the monitor connected next is the only one.
        BleManager.getInstance().disconnectAllDevice();
        monitor(mac);
        View v = dashboard().requireView();
        pressureCard(v);
        // tbsj in the card's dialog starts the sync; the two notifications after it are the
        // readings stored in the monitor.
        Host.tap(Host.dialog().findViewById(R.id.tbsj));
        // Each stored reading starts with 3, then systolic in two bytes, diastolic, pulse and a
        // last byte that is 1 here and 0 in the second: 150/95 at 72, then 128/82 at 66.
        BleManager.getInstance().pushNotify(mac, new byte[]{3, 0, (byte) 150, 0, 95, 72, 1});
        BleManager.getInstance().pushNotify(mac, new byte[]{3, 0, (byte) 128, 0, 82, 66, 0});
        Host.settle(1500);
        // Both the toast and the advice must have arrived; the normal-range advice comes from
        // 128/82, the later reading, not from 150/95.
        await(() -> "已同步2条数据".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) && shows(v, "血压在正常范围内"));
        assertEquals("已同步2条数据", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        JsonArray rows = records("health/bloodPressure/search");
        assertEquals(2, rows.size());
        // Every synced row belongs to self, the member picked on the dashboard.
        for (JsonElement e : rows) assertEquals(self.getId(), e.getAsJsonObject().get("personId").getAsString());
        assertTrue(Host.texts(v).toString(), shows(v, "血压在正常范围内"));
    }

    /** The dashboard shows each member's latest readings; a member without any shows the empty cards, and a card opens manual entry; the picked member stays picked after one listed before is deleted in 添加成员. */
    @Test
    public void dashboardWithTwoMembers() {
        // Two members are added, so the strip lists self, 妈妈 and 爸爸 in that order, which the
        // indexes below rely on.
        Host.call("medical/person/add", token, body("nickname", "妈妈", "sex", "女", "birthday", "1960-01-01", "height", "160", "weight", "55"));
        Host.call("medical/person/add", token, body("nickname", "爸爸", "sex", "男"));
        Host.call("health/bloodPressure/add", token, body("personId", self.getId(), "systolic", 150, "diastolic", 95, "heartRate", 72));
        // Index 2 of the member list is 爸爸, who gets the only other reading.
        Host.call("health/bloodPressure/add", token, body("personId", records("medical/person/list").get(2).getAsJsonObject().get("id").getAsString(), "systolic", 128, "diastolic", 82, "heartRate", 66));
        // Built through a controller so the host can be paused, stopped and resumed around the
        // member screen later.
        org.robolectric.android.controller.ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        HealthDataFragment data = dashboard(c.get());
        View v = data.requireView();
        await(() -> shows(v, "150/95"));
        assertTrue(Host.texts(v).toString(), shows(v, "150/95") && shows(v, "偏高"));
        // Picking row 1, 妈妈, who has no readings, must replace 150/95 with the empty-card text.
        Host.tap(row(v.findViewById(R.id.rv_person), 1).findViewById(R.id.avatar));
        Host.settle(1000);
        await(() -> !shows(v, "150/95"));
        assertFalse(shows(v, "150/95"));
        assertTrue(shows(v, "今日尚未记录"));
        pressureCard(v);
        // sdlr in the card's dialog opens manual entry for the picked member.
        Host.tap(Host.dialog().findViewById(R.id.sdlr));
        Activity entry = Host.follow();
        assertTrue(String.valueOf(entry), entry instanceof WriteHandBloodPressureActivity);
        assertEquals("妈妈", ((MedicalPersonBean) entry.getIntent().getSerializableExtra("person")).getNickname());
        Host.tap(v.findViewById(R.id.myDevice));
        assertTrue(Host.follow() instanceof HealthMyDeviceActivity);
        for (Fragment f : data.getChildFragmentManager().getFragments())
            if (f.isResumed()) Host.tap(f.requireView().findViewById(R.id.tv_all));
        Activity trend = Host.follow();
        // The resumed card's tv_all opens a trend for the member still picked, 妈妈.
        assertTrue(String.valueOf(trend), trend instanceof BloodSugarActivity);
        assertEquals("妈妈", ((MedicalPersonBean) trend.getIntent().getSerializableExtra("person")).getNickname());
        RecyclerView strip = v.findViewById(R.id.rv_person);
        Host.tap(row(strip, 2).findViewById(R.id.avatar)); // 爸爸
        Host.settle(1000);
        await(() -> shows(v, "128/82"));
        assertTrue(Host.texts(v).toString(), shows(v, "128/82"));
        // Deleting 妈妈, listed before 爸爸, moves 爸爸 from position 2 to 1; the pick must move with
        // him.
        deleteMotherAndReturn(c, v);
        await(() -> count(strip) == 2 && shows(v, "128/82"));
        assertEquals(2, strip.getAdapter().getItemCount());
        // The up_img shown on row 1 marks 爸爸 as the member still picked.
        assertTrue(shows(row(strip, 1), "爸爸") && row(strip, 1).findViewById(R.id.up_img).isShown());
        assertTrue(Host.texts(v).toString(), shows(v, "128/82"));
        c.pause().stop().destroy();
    }

    /** On the member list, swipes the row left and taps its 删除. */
    /** 添加成员 on the screen, 妈妈 (listed second) deleted in 管理成员, then back to the screen. */
    static void deleteMotherAndReturn(org.robolectric.android.controller.ActivityController<?> c, View screen) {
        // The host is paused and stopped by hand as the members screen opens, then restarted,
        // started and resumed after back is tapped, so the screen's own reload on return runs.
        Host.tap(screen.findViewById(R.id.addPerson));
        c.pause().stop();
        Activity members = Host.follow();
        // Position 1 is the second listed member, 妈妈 in both tests that use this helper.
        deleteMember(members, 1);
        Host.tap(members, R.id.back);
        c.restart().start().resume();
        Host.settle(1000);
    }

    /**
     * Swipes the given row leftward and taps its delete entry.
     */
    static void deleteMember(Activity members, int position) {
        RecyclerView list = members.findViewById(R.id.swipeRecyclerView);
        // The gesture runs 20 px below the row's top so it stays inside that row.
        float y = row(list, position).getY() + 20;
        long t = android.os.SystemClock.uptimeMillis();
        // Eleven events 20 ms apart, the first a down and the last an up, move from x=300 to x=50
        // in 25 px steps.
        for (int i = 0; i <= 10; i++) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 300 - i * 25, y, 0));
        ArrayList<View> delete = new ArrayList<>();
        row(list, position).findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        // The view holding the text 删除 is found inside the row, and its parent is the view tapped.
        Host.tap((View) delete.get(0).getParent());
    }

    /** On the blood pressure card a picked member's advice and 查看全部 show under the chart, and 查看全部 opens the trend. */
    @Test
    public void bloodPressureDetail() {
        Host.call("health/bloodPressure/add", token, body("personId", self.getId(), "systolic", 150, "diastolic", 95, "heartRate", 72));
        HealthDataFragment data = dashboard();
        View v = data.requireView();
        ViewPager cards = v.findViewById(R.id.viewPager);
        long t = android.os.SystemClock.uptimeMillis(); // a finger swipes the cards back to blood pressure
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        // From x=100 to x=500 in ten 40 px moves, a rightward swipe back to the previous card.
        for (int k = 1; k <= 10; k++) cards.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, MotionEvent.ACTION_MOVE, 100 + k * 40, 50, 0));
        cards.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 500, 50, 0));
        Host.settle(1000);
        cards.computeScroll(); // as the next frames do, the scroll reaches its end and settles
        cards.computeScroll();
        // Row 0 of the strip is self, who owns the 150/95 reading.
        Host.tap(row(v.findViewById(R.id.rv_person), 0).findViewById(R.id.avatar));
        Host.settle(1000);
        for (Fragment f : data.getChildFragmentManager().getFragments())
            if (f.isResumed()) {
                // A height above 0 shows the advice text was laid out under the chart.
                assertTrue(f.requireView().findViewById(R.id.tv_title).getHeight() > 0);
                Host.tap(f.requireView().findViewById(R.id.tv_all));
            }
        assertTrue(Host.follow() instanceof BloodPressureActivity);
    }

    /** My devices lists the bound devices; swiping a row and deleting it removes it from the account. */
    @Test
    public void deviceListAndRemoval() {
        BleManager.getInstance().disconnectAllDevice();
        // A binding is posted straight to the backend; the row must show its model and, with no
        // device connected, 未连接.
        Host.call("health/device/add", token, body("deviceId", "A4:C1:38:00:00:09", "model", "FSRKB_BT-001", "name", "血压计"));
        HealthMyDeviceActivity a = Host.launch(HealthMyDeviceActivity.class, withPerson(HealthMyDeviceActivity.class));
        Host.settle(500);
        await(() -> count(a.findViewById(R.id.rvRecord)) > 0);
        View item = row(a.findViewById(R.id.rvRecord), 0);
        assertTrue(Host.texts(item).toString(), shows(item, "FSRKB_BT-001") && shows(item, "未连接"));
        // Scrolling the row by its own width uncovers btnDelete before it is tapped.
        item.scrollTo(item.getWidth(), 0);
        Host.tap(item.findViewById(R.id.btnDelete));
        Host.settle(500);
        await(() -> records("health/device/list").size() == 0);
        assertEquals(0, records("health/device/list").size());
        Host.tap(a, R.id.addDevice);
        Activity types = Host.follow();
        assertTrue(types instanceof HealthEquipmentListActivity);
        Host.tap(types, R.id.sphygmomanometer);
        Activity step = Host.follow();
        assertTrue(step instanceof BindBloodPressureStepOneActivity);
        Host.tap(step, R.id.next);
        // peekNextStartedActivity leaves the queue as it is; next must start nothing while fund is
        // unticked.
        assertNull("no next step before the box is ticked", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Once fund is ticked, next must start the binding screen.
        Host.tap(step, R.id.fund);
        Host.tap(step, R.id.next);
        assertEquals(BindBloodPressureEquipmentActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back on my devices, a row tapped before the list has reloaded reconnects its own device; when the meter is out of reach the binding steps open. */
    @Test
    public void deviceReconnectOnReturn() {
        BleManager.getInstance().disconnectAllDevice();
        Host.call("health/device/add", token, body("deviceId", "A4:C1:38:00:00:0A", "model", "FSRKB_BT-001", "name", "血压计"));
        // A controller-built screen, so it can be paused and resumed in place; setup runs it
        // through create, start and resume.
        org.robolectric.android.controller.ActivityController<HealthMyDeviceActivity> c = Robolectric.buildActivity(HealthMyDeviceActivity.class, withPerson(HealthMyDeviceActivity.class)).setup();
        await(() -> count(c.get().findViewById(R.id.rvRecord)) > 0);
        View item = row(c.get().findViewById(R.id.rvRecord), 0);
        c.pause().resume(); // the person comes back to the screen and taps at once
        // The row view taken before the pause and resume is the one tapped; with no monitor in
        // reach the first binding step must open.
        Host.tap(item.findViewById(R.id.connectBtn));
        Host.settle(1000);
        assertEquals(BindBloodPressureStepOneActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop().destroy();
    }

    /** The blood pressure day chart holds the day's filled hours only; the previous day is empty; history lists the readings; deleting them leaves no empty day. */
    @Test
    public void trendsAndHistory() {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Two readings today, at 08:00 and 20:00; the day chart's first data set must hold exactly
        // these two points.
        Host.call("health/bloodPressure/add", token, body("personId", self.getId(), "systolic", 120, "diastolic", 80, "heartRate", 70, "recordTime", today + " 08:00:00"));
        Host.call("health/bloodPressure/add", token, body("personId", self.getId(), "systolic", 150, "diastolic", 95, "heartRate", 75, "recordTime", today + " 20:00:00"));
        BloodPressureActivity a = Host.launch(BloodPressureActivity.class, withPerson(BloodPressureActivity.class));
        Host.settle(1000);
        BloodPressureDateFragment day = (BloodPressureDateFragment) a.getSupportFragmentManager().getFragments().get(0);
        LineChart chart = day.requireView().findViewById(R.id.chart);
        await(() -> chart.getData() != null && chart.getData().getDataSetCount() > 0);
        // The cast to DataSet gives access to the point list of the first set.
        assertEquals(2, ((com.github.mikephil.charting.data.DataSet<?>) chart.getData().getDataSetByIndex(0)).getValues().size());
        // last moves the chart to the previous day, which has no readings, so noData must show.
        Host.tap(day.requireView().findViewById(R.id.last));
        Host.settle(1000);
        await(() -> day.requireView().findViewById(R.id.noData).isShown());
        assertTrue(day.requireView().findViewById(R.id.noData).isShown());
        Host.tap(a, R.id.history);
        Activity history = Host.follow();
        assertTrue(history instanceof HistoryBloodPressureActivity);
        Host.settle(1000);
        await(() -> count(history.findViewById(R.id.mRecycler)) > 0);
        View dayRow = row(history.findViewById(R.id.mRecycler), 0);
        assertTrue(Host.texts(dayRow).toString(), shows(dayRow, "150/95") && shows(dayRow, "120/80"));
        // Both readings are deleted from the day row, after which the backend search must be empty
        // as well.
        deleteDay(history, 2);
        assertEquals(0, records("health/bloodPressure/search").size());
        // The trend screen stays open under the history, and its write_hand opens manual entry.
        Host.tap(a, R.id.write_hand);
        assertTrue(Host.follow() instanceof WriteHandBloodPressureActivity);
    }

    /** Deletes the first day's readings one by one on a history screen; no date stays listed without readings. */
    static void deleteDay(Activity history, int readings) {
        Host.settle(1000);
        RecyclerView days = history.findViewById(R.id.mRecycler);
        await(() -> count(days) > 0);
        // Row 0 of the first day's nested list is deleted each time, since each deletion brings
        // the next reading to the top; a count larger than the day holds fails in row.
        for (int k = 0; k < readings; k++) Host.tap(row(row(days, 0).findViewById(R.id.mRecycler), 0).findViewById(R.id.btnDelete));
        Host.settle(1000);
        // The day row itself must go once its last reading is deleted.
        await(() -> count(days) == 0);
        assertEquals(0, days.getAdapter().getItemCount());
    }

    /** Weight and height set on the rulers are stored with the date and the picked time of day; editing it from the history keeps its date and time; deleting it leaves no empty day. */
    @Test
    public void enterWeightByHand() {
        WriteHandWeightActivity a = Host.launch(WriteHandWeightActivity.class, withPerson(WriteHandWeightActivity.class));
        ((ScaleView) a.findViewById(R.id.scaleViewHeight)).setNowIndex(172);
        ((ScaleView) a.findViewById(R.id.scaleViewWeight)).setNowIndex(65.5);
        // The time field opens a picker whose preset ok accepts; the field then shows HH:mm:ss.
        Host.tap(a, R.id.time);
        ok();
        String time = ((TextView) a.findViewById(R.id.time)).getText().toString();
        assertTrue(time, time.matches("\\d{2}:\\d{2}:\\d{2}"));
        String date = ((TextView) a.findViewById(R.id.date)).getText().toString();
        Host.tap(a, R.id.submit);
        Host.settle(1000);
        await(() -> records("health/weight/search").size() > 0);
        JsonObject r = records("health/weight/search").get(0).getAsJsonObject();
        assertEquals(65.5, r.get("weight").getAsDouble(), 0.001);
        assertEquals(172, r.get("height").getAsInt());
        // recordTime is stored with hours and minutes only, the first five characters of the shown
        // time.
        assertEquals(time.substring(0, 5), r.get("recordTime").getAsString());
        Activity history = Host.launch(HistoryWeightActivity.class, withPerson(HistoryWeightActivity.class));
        Host.settle(1000);
        await(() -> count(history.findViewById(R.id.mRecycler)) > 0);
        Host.tap(row(row(history.findViewById(R.id.mRecycler), 0).findViewById(R.id.mRecycler), 0).findViewById(R.id.lay));
        Activity edit = Host.follow();
        // Opened for editing, the time shows the stored HH:mm with :00, not the seconds shown
        // before the first save.
        assertEquals(time.substring(0, 5) + ":00", ((TextView) edit.findViewById(R.id.time)).getText().toString());
        ((ScaleView) edit.findViewById(R.id.scaleViewWeight)).setNowIndex(66);
        Host.tap(edit, R.id.submit);
        Host.settle(1000);
        await(() -> records("health/weight/search").get(0).getAsJsonObject().get("weight").getAsDouble() == 66.0);
        r = records("health/weight/search").get(0).getAsJsonObject();
        assertEquals(66.0, r.get("weight").getAsDouble(), 0.001);
        // The edit keeps the date and time read from the entry screen before the first save.
        assertEquals(date, r.get("recordDate").getAsString());
        assertEquals(time.substring(0, 5), r.get("recordTime").getAsString());
        WeightActivity trend = Host.launch(WeightActivity.class, withPerson(WeightActivity.class));
        View day = trend.getSupportFragmentManager().getFragments().get(0).requireView();
        Host.tap(day.findViewById(R.id.last)); // the day before has no weighing
        Host.settle(1000);
        await(() -> day.findViewById(R.id.noData).isShown());
        assertTrue(day.findViewById(R.id.noData).isShown() && shows(day, "所选时间段暂无体重数据"));
        // Tab 1 shows the second fragment, whose chart is read below.
        Host.tap(((com.google.android.material.tabs.TabLayout) trend.findViewById(R.id.tabs)).getTabAt(1).view);
        Host.settle(1000);
        LineChart week = trend.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.chart);
        await(() -> week.getData() != null && week.getData().getDataSetCount() > 0);
        assertEquals(1, ((com.github.mikephil.charting.data.DataSet<?>) week.getData().getDataSetByIndex(0)).getValues().size()); // only the day weighed
        // Back is tapped on the history opened earlier before a new history screen is launched for
        // the deletion.
        Host.tap(history, R.id.back);
        deleteDay(Host.launch(HistoryWeightActivity.class, withPerson(HistoryWeightActivity.class)), 1);
    }

    /** Each lipid row takes the ruler in turn; the four values are stored for the person. */
    @Test
    public void enterBloodLipidsByHand() {
        WriteHandBloodlopidsActivity a = Host.launch(WriteHandBloodlopidsActivity.class, withPerson(WriteHandBloodlopidsActivity.class));
        // One ruler serves every row: each tap on a row's layout decides where the next
        // setNowIndex is written, so the order tap then set matters.
        ScaleView ruler = a.findViewById(R.id.scaleViewHeight);
        Host.tap(a, R.id.cholesterolLay);
        ruler.setNowIndex(5.2);
        Host.tap(a, R.id.triglyceridesLay);
        ruler.setNowIndex(1.7);
        Host.tap(a, R.id.lowDensityLipoproteinLay);
        ruler.setNowIndex(3.1);
        assertEquals("5.2mmol/L", ((TextView) a.findViewById(R.id.cholesterol)).getText().toString());
        Host.tap(a, R.id.submit);
        Host.settle(1000);
        await(() -> records("health/bloodLipids/search").size() > 0);
        JsonObject r = records("health/bloodLipids/search").get(0).getAsJsonObject();
        assertEquals(5.2, r.get("cholesterol").getAsDouble(), 0.001);
        assertEquals(1.7, r.get("triglycerides").getAsDouble(), 0.001);
        assertEquals(3.1, r.get("lowDensityLipoprotein").getAsDouble(), 0.001);
        // The high-density row is never tapped, so its stored value stays 0.0.
        assertEquals(0.0, r.get("highDensityLipoprotein").getAsDouble(), 0.001);
        // After a successful save the entry screen finishes.
        assertTrue(a.isFinishing());
    }

    /** Having pulled up the older lipid records, going to another screen and back lists the first ten again, not the older page alone. */
    @Test
    public void lipidsListAfterReturn() {
        // Eleven records, one more than the first page of 10 the list loads.
        for (int i = 1; i <= 11; i++) Host.call("health/bloodLipids/add", token, body("personId", self.getId(), "cholesterol", 5, "triglycerides", 1, "highDensityLipoprotein", 1, "lowDensityLipoprotein", 3));
        org.robolectric.android.controller.ActivityController<BloodLipidsActivity> c = Robolectric.buildActivity(BloodLipidsActivity.class, withPerson(BloodLipidsActivity.class)).setup();
        Host.settle(1000);
        RecyclerView list = c.get().findViewById(R.id.mRecycler);
        await(() -> count(list) == 10);
        // Scrolled to the last loaded row, so the pull below happens at the list's end.
        list.scrollToPosition(9);
        Host.settle(100);
        View pull = c.get().findViewById(R.id.dataRefresh);
        long t = android.os.SystemClock.uptimeMillis(); // at the list's end a finger pulls it further up
        // Down at y=600, moves to 300 and 50, up at 50: an upward drag of 550 px. The first
        // argument reads t before t += 50 advances it, so each event comes 50 ms after the last.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}})
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, e[0], 200, e[1], 0));
        Host.settle(1000);
        await(() -> count(list) == 11);
        assertEquals(11, list.getAdapter().getItemCount());
        // A full stop and restart, as when another screen covers the list and is left again; the
        // list must reload from the first page, 10 rows.
        c.pause().stop().restart().start().resume();
        Host.settle(1000);
        await(() -> count(list) == 10);
        assertEquals(10, list.getAdapter().getItemCount());
        c.pause().stop().destroy();
    }

    /** The overview lists the four measures with their reference ranges; a card's record opens its trend for the chosen member; a member added through 添加成员 is in the strip on return, and the chosen member stays chosen after another is deleted. */
    @Test
    public void managementOverview() {
        org.robolectric.android.controller.ActivityController<HealthManagementActivity> c = Robolectric.buildActivity(HealthManagementActivity.class).setup();
        HealthManagementActivity a = c.get();
        Host.settle(500);
        RecyclerView cards = a.findViewById(R.id.mRecycler);
        await(() -> count(a.findViewById(R.id.rv_person)) > 0);
        // Four cards, one per measure; row 1 is blood pressure, with its systolic range.
        assertEquals(4, cards.getAdapter().getItemCount());
        assertTrue(shows(row(cards, 1), "90≤收缩压＜140"));
        // The card's record opens the trend for self, picked by default.
        Host.tap(row(cards, 1).findViewById(R.id.record));
        Activity trend = Host.follow();
        assertTrue(trend instanceof BloodPressureActivity);
        assertEquals(self.getId(), ((MedicalPersonBean) trend.getIntent().getSerializableExtra("person")).getId());
        Host.tap(a, R.id.addPerson);
        // The host is paused when the members screen opens and stopped only on return, just before
        // restart.
        c.pause();
        Activity members = Host.follow();
        Host.tap(members, R.id.addMember);
        Activity add = Host.follow();
        ((EditText) add.findViewById(R.id.userName)).setText("妈妈");
        Host.tap(add, R.id.search);
        Host.settle(1000);
        await(() -> records("medical/person/list").size() == 2);
        // 爸爸 is added directly on the backend while the host is away, so on return the strip must
        // show three members.
        Host.call("medical/person/add", token, body("nickname", "爸爸"));
        Host.tap(members, R.id.back);
        c.stop().restart().start().resume();
        Host.settle(1000);
        RecyclerView strip = a.findViewById(R.id.rv_person);
        await(() -> count(strip) == 3);
        assertEquals(3, strip.getAdapter().getItemCount());
        assertTrue(shows(row(strip, 1), "妈妈"));
        Host.tap(row(strip, 2).findViewById(R.id.avatar)); // 爸爸
        Host.tap(a, R.id.addPerson);
        c.pause();
        members = Host.follow();
        deleteMember(members, 1); // 妈妈
        // 儿子 is added directly while the host is away, and must appear last.
        Host.call("medical/person/add", token, body("nickname", "儿子"));
        Host.tap(members, R.id.back);
        c.stop().restart().start().resume();
        Host.settle(1000);
        await(() -> shows(strip, "儿子"));
        assertTrue(shows(row(strip, 2), "儿子"));
        // With 妈妈 gone, 爸爸 is at row 1 and must keep the pick marker.
        assertTrue(shows(row(strip, 1), "爸爸") && row(strip, 1).findViewById(R.id.up_img).isShown());
        Host.tap(row(cards, 1).findViewById(R.id.record));
        // The card's record now opens the trend for 爸爸, the kept pick.
        assertEquals("爸爸", ((MedicalPersonBean) Host.follow().getIntent().getSerializableExtra("person")).getNickname());
        c.pause().stop().destroy();
    }

    /** A new case of the examination type, its report given as a link, is stored, listed in the record book and opened from it. */
    @Test
    public void examinationRecord() {
        // newBulid starts a new case; textview3 and then write_hand lead to
        // AddExaminationActivity, asserted below.
        Host.tap(recordBook().findViewById(R.id.newBulid));
        Activity addCase = Host.follow();
        Host.tap(addCase, R.id.textview3);
        Host.tap(addCase, R.id.write_hand);
        Activity a = Host.follow();
        assertTrue(String.valueOf(a), a instanceof AddExaminationActivity);
        ((EditText) a.findViewById(R.id.examinationInstitution)).setText("体检中心");
        ((EditText) a.findViewById(R.id.reportName)).setText("年度体检");
        // textview2 is tapped before reportLink is filled; the link must then be stored as the
        // case's url.
        Host.tap(a, R.id.textview2);
        ((EditText) a.findViewById(R.id.reportLink)).setText("https://example.com/report");
        Host.tap(a, R.id.submit);
        Host.settle(1000);
        await(() -> records("medical/case/search").size() > 0);
        JsonObject r = records("medical/case/search").get(0).getAsJsonObject();
        assertEquals("PHYSICAL_EXAMINATION", r.get("type").getAsString());
        assertEquals("https://example.com/report", r.get("url").getAsString());
        // A fresh record book is hosted, so it loads the new case.
        View book = recordBook();
        await(() -> count(book.findViewById(R.id.rv_medicalRecord)) > 0);
        View item = row(book.findViewById(R.id.rv_medicalRecord), 0);
        // The row must show the institution and 链接 for a report given as a link.
        assertTrue(Host.texts(item).toString(), shows(item, "体检中心") && shows(item, "链接"));
        Host.tap(item);
        Activity shown = Host.follow();
        assertTrue(shown instanceof ExaminationRecordActivity);
        assertTrue(shows(shown.findViewById(android.R.id.content), "年度体检"));
    }

    /** An examination whose report, pictures or a PDF, can no longer be read, so its upload fails, is not saved without it. */
    @Test
    public void examinationReportNotUploaded() {
        // gone.pdf is never written, so both uploads fail: first as a listed picture, then as a
        // PDF chosen through the file picker's result.
        java.io.File gone = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.pdf");
        ArrayList<String> pictures = new ArrayList<>();
        pictures.add(gone.getPath());
        AddExaminationActivity a = Host.launch(AddExaminationActivity.class,
                withPerson(AddExaminationActivity.class).putExtra("type", "add").putStringArrayListExtra("imagesList", pictures));
        Host.tap(a, R.id.submit);
        Host.settle(3000);
        assertEquals(0, records("medical/case/search").size());
        AddExaminationActivity p = Host.launch(AddExaminationActivity.class,
                withPerson(AddExaminationActivity.class).putExtra("type", "add").putStringArrayListExtra("imagesList", new ArrayList<>()));
        Host.tap(p, R.id.textview3);
        Host.tap(p, R.id.pdfFile);
        // The picker result carries a file Uri for the missing file.
        shadowOf(p).receiveResult(shadowOf(p).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(gone)));
        Host.tap(p, R.id.submit);
        Host.settle(3000);
        assertEquals(0, records("medical/case/search").size());
        // Neither screen is finishing after its failed submit.
        assertFalse(a.isFinishing() || p.isFinishing());
    }

    /**
     * Launches a bare FragmentActivity through Host and hosts a new record book in it.
     */
    View recordBook() {
        return recordBook(Host.launch(FragmentActivity.class, null));
    }

    /**
     * Adds a HealthMedicalRecordBookFragment to the activity's content; commitNow attaches it
     * right away, and after the settle its view is returned.
     */
    View recordBook(FragmentActivity host) {
        HealthMedicalRecordBookFragment f = new HealthMedicalRecordBookFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Host.settle(1500);
        return f.requireView();
    }

    /** A purchase with two medicines and their units is stored, and deleting it from its record removes it. */
    @Test
    public void purchaseRecord() {
        AddPurchaseDetialActivity a = Host.launch(AddPurchaseDetialActivity.class,
                withPerson(AddPurchaseDetialActivity.class).putExtra("type", "add").putStringArrayListExtra("imagesList", new ArrayList<>()));
        ((EditText) a.findViewById(R.id.buyDepartment)).setText("大药房");
        RecyclerView medicines = a.findViewById(R.id.addRecycle);
        // Row 0 of the medicine list is filled through type, which focuses each field before
        // setting it.
        type(row(medicines, 0).findViewById(R.id.medicalName), "阿司匹林");
        type(row(medicines, 0).findViewById(R.id.medicalNum), "2");
        // The unit dialog's preset is accepted, so the stored unit is not empty.
        Host.tap(row(medicines, 0).findViewById(R.id.medicalUnit));
        ok();
        // addItem adds row 1 for a second medicine, which gets a name only.
        Host.tap(a, R.id.addItem);
        type(row(medicines, 1).findViewById(R.id.medicalName), "维生素C");
        Host.tap(a, R.id.submit);
        Host.settle(1000);
        await(() -> records("medical/case/search").size() > 0);
        // The latest toast's text is the failure message; exactly one case must be stored.
        assertEquals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), 1, records("medical/case/search").size());
        JsonObject r = records("medical/case/search").get(0).getAsJsonObject();
        assertEquals("MEDICINE", r.get("type").getAsString());
        JsonArray list = r.getAsJsonArray("medicineList");
        assertEquals(2, list.size());
        assertEquals("阿司匹林", list.get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(list.get(0).getAsJsonObject().get("unit").getAsString().length() > 0);
        View book = recordBook();
        await(() -> count(book.findViewById(R.id.rv_medicalRecord)) > 0);
        View item = row(book.findViewById(R.id.rv_medicalRecord), 0);
        // The second medicine's name must show, and no field may be shown as null.
        assertTrue(Host.texts(item).toString(), shows(item, "维生素C") && !shows(item, "null"));
        Host.tap(item);
        Activity shown = Host.follow();
        assertTrue(shown instanceof PurchaseRecordActivity);
        Host.tap(shown, R.id.delete);
        // tv_sure confirms the delete in the dialog.
        Host.tap(Host.dialog().findViewById(R.id.tv_sure));
        Host.settle(1000);
        await(() -> records("medical/case/search").size() == 0);
        assertEquals(0, records("medical/case/search").size());
    }

    /** A medicine picture picked again after its upload failed is stored as that picture, not at the failed upload's address. */
    @Test
    public void purchasePictureAfterFailedUpload() throws java.io.IOException {
        AddPurchaseDetialActivity a = Host.launch(AddPurchaseDetialActivity.class,
                withPerson(AddPurchaseDetialActivity.class).putExtra("type", "add").putStringArrayListExtra("imagesList", new ArrayList<>()));
        RecyclerView medicines = a.findViewById(R.id.addRecycle);
        // gone.jpg is never written; box.jpg gets a four-byte content whose stored copy is
        // compared at the end.
        java.io.File gone = new java.io.File(a.getCacheDir(), "gone.jpg"), photo = new java.io.File(a.getCacheDir(), "box.jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The missing picture is chosen first, so its upload fails, then box.jpg is chosen for the
        // same row; both come back through the select_result extra.
        for (java.io.File f : new java.io.File[]{gone, photo}) {
            Host.tap(row(medicines, 0).findViewById(R.id.img_lay));
            ArrayList<String> paths = new ArrayList<>();
            paths.add(f.getPath());
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
            Host.settle(1000);
        }
        type(row(medicines, 0).findViewById(R.id.medicalName), "阿司匹林");
        Host.tap(a, R.id.submit);
        await(() -> records("medical/case/search").size() > 0);
        String url = records("medical/case/search").get(0).getAsJsonObject().getAsJsonArray("medicineList").get(0).getAsJsonObject().get("url").getAsString();
        // The stored url is fetched and its bytes compared with the file's; Arrays.toString keeps
        // a mismatch readable in the message.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertEquals(java.util.Arrays.toString(java.nio.file.Files.readAllBytes(photo.toPath())), java.util.Arrays.toString(okio.Okio.buffer(okio.Okio.source(in)).readByteArray()));
        }
    }

    /** A purchase stored before medicines had a unit shows its quantity alone, not "null". */
    @Test
    public void purchaseWithoutUnit() {
        // A medicine without a unit field is posted straight to the backend, so the row must show
        // 数量：2 alone.
        Host.call("medical/case/add", token, body("personId", self.getId(), "type", "MEDICINE", "agency", "大药房", "medicalTime", "2026-01-05", "photoList", new ArrayList<>(),
                "medicineList", java.util.Collections.singletonList(body("name", "阿莫西林", "number", "2", "url", "", "remark", ""))));
        View book = recordBook();
        await(() -> count(book.findViewById(R.id.rv_medicalRecord)) > 0);
        View item = row(book.findViewById(R.id.rv_medicalRecord), 0);
        assertTrue(Host.texts(item).toString(), shows(item, "数量：2") && !shows(item, "null"));
    }

    /** A weekly reminder at 07:45 and 19:30 on Tuesday and Thursday, ending a year on, is saved with its times, days and end date and armed at each time on those days only, and a daily one at 12:00 and a second weekly one beside it keep theirs. */
    @Test
    public void weeklyReminder() {
        // Times are given as hour and minute pairs: 07:45 and 19:30.
        AddMeadicatinReminderActivity a = reminder("降压药", 7, 45, 19, 30);
        // getTimeStr joins the picked times with a comma and leaves out seconds.
        String time = a.getTimeStr();
        assertEquals("07:45,19:30", time);
        Activity repeat = Host.follow();
        ((ViewPager) repeat.findViewById(R.id.view_pager_train)).setCurrentItem(1, false);
        Host.settle(300);
        EveryWeekFragment week = null;
        for (Fragment f : ((FragmentActivity) repeat).getSupportFragmentManager().getFragments()) if (f instanceof EveryWeekFragment) week = (EveryWeekFragment) f;
        Host.tap(week.requireView().findViewById(R.id.endTime_lay)); // the end date first: a year on
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1;
        // wheels is given the year and month here, for the end-date picker's first two wheels;
        // Calendar.MONTH counts from 0, so + 1 gives 1 to 12.
        wheels(year, java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1);
        RecyclerView days = week.requireView().findViewById(R.id.xListView);
        // Rows 1 and 3 are switched on and the stored range must hold 周二 and 周四, so the day list
        // starts at 周一.
        flip(row(days, 1).findViewById(R.id.switch_button));
        flip(row(days, 3).findViewById(R.id.switch_button));
        Host.tap(repeat, R.id.search);
        assertTrue(((TextView) a.findViewById(R.id.repeat)).getText().toString().startsWith("每周提醒"));
        Host.tap(a, R.id.search);
        Host.settle(1000);
        await(() -> records("grip/medication/search").size() > 0);
        JsonObject r = records("grip/medication/search").get(0).getAsJsonObject();
        assertEquals("WEEK", r.get("repeatType").getAsString());
        assertEquals(time, r.get("time").getAsString());
        assertTrue(r.get("range").getAsString(), r.get("range").getAsString().contains("周二") && r.get("range").getAsString().contains("周四"));
        assertTrue(r.get("endDay").getAsString(), r.get("endDay").getAsString().startsWith(year + "-"));
        AddMeadicatinReminderActivity daily = reminder("阿司匹林", 12, 0);
        Host.tap(Host.follow(), R.id.search); // every day is the repeat screen's first page
        Host.tap(daily, R.id.search);
        Host.settle(1000);
        await(() -> records("grip/medication/search").size() == 2);
        // A third reminder, weekly on 周一 at 21:00, is posted straight to the backend.
        Host.call("grip/medication/add", token, body("name", "钙片", "measure", "1", "unit", "片", "time", "21:00", "repeatType", "WEEK", "range", "周一", "startDay", "2020-01-01", "endDay", "2099-12-31"));
        Host.launch(MedicationReminderActivity.class, null);
        Host.settle(1000);
        // At least six alarms: two days times two times, plus 周一 at 21:00 and the daily 12:00.
        await(() -> shadowOf((android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE)).getScheduledAlarms().size() >= 6);
        java.util.Set<String> alarms = new java.util.TreeSet<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE)).getScheduledAlarms()) {
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            // Each alarm becomes its day of the week and HH:mm in a sorted set, so the comparison
            // ignores dates and order.
            alarms.add(at.get(java.util.Calendar.DAY_OF_WEEK) + String.format(" %02d:%02d", at.get(java.util.Calendar.HOUR_OF_DAY), at.get(java.util.Calendar.MINUTE)));
        }
        java.util.Calendar noon = java.util.Calendar.getInstance();
        // The daily alarm rings today if noon has not yet come, otherwise tomorrow; at exactly
        // 12:00 it moves to tomorrow.
        if (noon.get(java.util.Calendar.HOUR_OF_DAY) >= 12) noon.add(java.util.Calendar.DAY_OF_MONTH, 1);
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList(java.util.Calendar.TUESDAY + " 07:45", java.util.Calendar.TUESDAY + " 19:30",
                java.util.Calendar.THURSDAY + " 07:45", java.util.Calendar.THURSDAY + " 19:30", java.util.Calendar.MONDAY + " 21:00", noon.get(java.util.Calendar.DAY_OF_WEEK) + " 12:00")), alarms);
    }

    /** A reminder's time shows as it was turned on the wheels, without the seconds of the moment it was set. */
    @Test
    public void reminderTimeAsPicked() {
        AddMeadicatinReminderActivity a = reminder("阿司匹林", 8, 30);
        Host.tap(Host.follow(), R.id.search);
        assertEquals("固定时间提醒08:30", ((TextView) a.findViewById(R.id.time)).getText().toString());
        Host.tap(a, R.id.search);
        Host.settle(1000);
        await(() -> records("grip/medication/search").size() > 0);
        Activity list = Host.launch(MedicationReminderActivity.class, null);
        Host.settle(1000);
        await(() -> list.findViewById(R.id.detial) != null);
        String detail = ((TextView) list.findViewById(R.id.detial)).getText().toString();
        // The list's detail text shows the time as picked, between spaces and before 每次.
        assertTrue(detail, detail.contains(" 08:30 每次"));
    }

    /** Opening the reminders a second time arms each reminder once, not once more per visit. */
    @Test
    public void reminderArmedOnce() {
        Host.call("grip/medication/add", token, body("name", "钙片", "measure", "1", "unit", "片", "time", "21:00", "repeatType", "DAY", "range", "", "startDay", "2020-01-01", "endDay", "2099-12-31"));
        Host.launch(MedicationReminderActivity.class, null);
        Host.settle(1000);
        await(() -> shadowOf((android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE)).getScheduledAlarms().size() > 0);
        // closeAll ends the first visit before the second; the alarm count must still be 1.
        Host.closeAll();
        Host.launch(MedicationReminderActivity.class, null);
        Host.settle(1000);
        assertEquals(1, shadowOf((android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    /** A daily reminder at 08:00 and 21:15 cut down to 08:00 rings once at 08:00, not twice. */
    @Test
    public void reminderCutToOneTime() {
        AddMeadicatinReminderActivity a = reminder("阿司匹林", 8, 0, 21, 15);
        Host.tap(Host.follow(), R.id.search);
        Host.tap(a, R.id.search);
        Host.settle(1000);
        await(() -> records("grip/medication/search").size() > 0);
        Host.tap(row(reminders(), 0).findViewById(R.id.edit));
        AddMeadicatinReminderActivity edit = (AddMeadicatinReminderActivity) Host.follow();
        Host.tap(edit, R.id.timesetting);
        Activity times = Host.follow();
        Host.tap(row(times.findViewById(R.id.xListView), 1)); // tapping a time removes it
        Host.tap(times, R.id.search);
        // The time list's result code and intent are delivered to the edit screen by hand.
        shadowOf(edit).receiveResult(times.getIntent(), shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
        Host.tap(edit, R.id.search);
        Host.settle(1000);
        await(() -> records("grip/medication/search").get(0).getAsJsonObject().get("time").getAsString().equals("08:00"));
        Host.launch(MedicationReminderActivity.class, null);
        Host.settle(1000);
        // Counts alarms at exactly 08:00 in the local calendar; only one may be there.
        int at8 = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE)).getScheduledAlarms()) {
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTimeInMillis(alarm.getTriggerAtMs());
            if (at.get(java.util.Calendar.HOUR_OF_DAY) == 8 && at.get(java.util.Calendar.MINUTE) == 0) at8++;
        }
        assertEquals(1, at8);
    }

    /** Editing a weekly reminder, a day switched on before a new end date is picked is kept. */
    @Test
    public void weeklyReminderEdited() {
        AddMeadicatinReminderActivity edit = editRepeat("WEEK", "周一");
        Activity repeat = Host.follow(); // it opens on the weekly page
        EveryWeekFragment week = null;
        for (Fragment f : ((FragmentActivity) repeat).getSupportFragmentManager().getFragments()) if (f instanceof EveryWeekFragment) week = (EveryWeekFragment) f;
        // Row 2, 周三, is switched on before the end date is changed.
        flip(row(week.requireView().findViewById(R.id.xListView), 2).findViewById(R.id.switch_button));
        Host.tap(week.requireView().findViewById(R.id.endTime_lay));
        // The end-date wheels get next year and month 1.
        wheels(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1, 1);
        Host.tap(repeat, R.id.search);
        Host.tap(edit, R.id.search);
        Host.settle(1000);
        await(() -> records("grip/medication/search").get(0).getAsJsonObject().get("range").getAsString().contains("周三"));
        String range = records("grip/medication/search").get(0).getAsJsonObject().get("range").getAsString();
        assertTrue(range, range.contains("周一") && range.contains("周三"));
    }

    /** Editing a reminder every 3 days to every 5 days saves every 5 days. */
    @Test
    public void intervalReminderEdited() {
        AddMeadicatinReminderActivity edit = editRepeat("INTERVAL", "3");
        Activity repeat = Host.follow(); // it opens on the interval page
        Host.tap(repeat, R.id.range_lay);
        // The wheel is the first child of the first child of the dialog's custom area.
        android.widget.NumberPicker wheel = (android.widget.NumberPicker) ((android.view.ViewGroup) ((android.view.ViewGroup) Host.dialog().findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        // Value 4 must be saved as range 5, so the wheel's value is one below the interval.
        wheel.setValue(4);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 4);
        ok();
        Host.tap(repeat, R.id.search);
        Host.tap(edit, R.id.search);
        Host.settle(1000);
        await(() -> records("grip/medication/search").get(0).getAsJsonObject().get("range").getAsString().equals("5"));
        assertEquals("5", records("grip/medication/search").get(0).getAsJsonObject().get("range").getAsString());
    }

    /** Opens the edit screen of a saved 21:00 reminder and taps its repeat setting. */
    AddMeadicatinReminderActivity editRepeat(String repeatType, String range) {
        // Posts a new reminder and opens the edit screen of row 0; each test calls it once on an
        // account with no other reminders, so row 0 is that one.
        Host.call("grip/medication/add", token, body("name", "钙片", "measure", "1", "unit", "片", "time", "21:00", "repeatType", repeatType, "range", range, "startDay", "2020-01-01", "endDay", "2099-12-31"));
        Host.tap(row(reminders(), 0).findViewById(R.id.edit));
        AddMeadicatinReminderActivity edit = (AddMeadicatinReminderActivity) Host.follow();
        Host.tap(edit, R.id.repeatsetting);
        return edit;
    }

    /** The reminder list of 用药提醒, once it has loaded. */
    static RecyclerView reminders() {
        // Launches the list anew on each call and waits until at least one row is there.
        RecyclerView list = Host.launch(MedicationReminderActivity.class, null).findViewById(R.id.xListView);
        await(() -> count(list) > 0);
        return list;
    }

    /** Opens a new reminder with its name, a dose and the times turned on the wheels, then its repeat screen. */
    static AddMeadicatinReminderActivity reminder(String name, int... times) {
        AddMeadicatinReminderActivity a = Host.launch(AddMeadicatinReminderActivity.class, new Intent().putExtra("flag", "add"));
        ((EditText) a.findViewById(R.id.name)).setText(name);
        ((EditText) a.findViewById(R.id.measure)).setText("1");
        // The unit dialog's preset is accepted.
        Host.tap(a, R.id.unit);
        ok();
        Host.tap(a, R.id.timesetting);
        Activity list = Host.follow();
        // times holds hour and minute pairs; pair i / 2 uses that row's add_time, so 8, 0, 21, 15
        // fills rows 0 and 1.
        for (int i = 0; i < times.length; i += 2) {
            Host.tap(row(list.findViewById(R.id.xListView), i / 2).findViewById(R.id.add_time));
            wheels(times[i], times[i + 1]);
        }
        Host.tap(list, R.id.search);
        // The time list's result code and intent are delivered to the reminder screen by hand.
        shadowOf(a).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        Host.tap(a, R.id.repeatsetting);
        return a;
    }

    /** Turns the hour and minute wheels of the time picker on screen, then confirms it. */
    static void wheels(int hour, int minute) {
        // Collects the NumberPickers under the dialog in breadth-first order and sets the first
        // two; fewer than two found makes get throw.
        java.util.List<android.widget.NumberPicker> found = new ArrayList<>();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singletonList(Host.dialog().getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof android.widget.NumberPicker) found.add((android.widget.NumberPicker) v);
            else if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        int[] values = {hour, minute};
        for (int i = 0; i < 2; i++) {
            android.widget.NumberPicker p = found.get(i);
            int old = p.getValue();
            p.setValue(values[i]);
            shadowOf(p).getOnValueChangeListener().onValueChange(p, old, values[i]);
        }
        ok();
    }

    /** The user and five family members are the most: a seventh member is refused. */
    @Test
    public void memberLimit() {
        // Five members posted directly, on top of self, make six.
        for (int i = 1; i <= 5; i++) Host.call("medical/person/add", token, body("nickname", "家人" + i));
        MedicalMemberActivity a = Host.launch(MedicalMemberActivity.class, null);
        Host.settle(500);
        await(() -> count(a.findViewById(R.id.swipeRecyclerView)) == 6);
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.swipeRecyclerView)).getAdapter().getItemCount());
        Host.tap(a, R.id.addMember);
        // No activity may start, and the refusal is shown as a toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals("您最多可添加五位家庭成员！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Editing a hand-entered blood pressure from the history changes the value moved and keeps the others. */
    @Test
    public void editBloodPressure() {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // A manual reading today at 08:00: 135/85 with pulse 70.
        Host.call("health/bloodPressure/add", token, body("personId", self.getId(), "systolic", 135, "diastolic", 85, "heartRate", 70, "deviceType", "manual", "measureType", "GET_UP", "recordTime", today + " 08:00:00"));
        Activity history = Host.launch(HistoryBloodPressureActivity.class, withPerson(HistoryBloodPressureActivity.class));
        Host.settle(1000);
        await(() -> count(history.findViewById(R.id.mRecycler)) > 0);
        Host.tap(row(row(history.findViewById(R.id.mRecycler), 0).findViewById(R.id.mRecycler), 0).findViewById(R.id.lay));
        Activity edit = Host.follow();
        ((ScaleView) edit.findViewById(R.id.scaleViewHeight)).setNowIndex(140);
        // Only the systolic ruler moved, to 140; diastolic and pulse must stay 85 and 70.
        Host.tap(edit, R.id.submit);
        Host.settle(1000);
        await(() -> records("health/bloodPressure/search").get(0).getAsJsonObject().get("systolic").getAsInt() == 140);
        JsonObject r = records("health/bloodPressure/search").get(0).getAsJsonObject();
        assertEquals(140, r.get("systolic").getAsInt());
        assertEquals(85, r.get("diastolic").getAsInt());
        assertEquals(70, r.get("heartRate").getAsInt());
    }

    /** The record book's 近三个月 keeps the records since three months ago: today's visit shows, one from 2020 does not; a member picked after one listed before is deleted in 添加成员 stays picked with his records. */
    @Test
    public void recordBookPeriod() {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // One case dated today and one far older; only the first lies within three months.
        Host.call("medical/case/add", token, body("personId", self.getId(), "type", "OUTPATIENT_CLINIC", "agency", "市第一医院", "medicalTime", today));
        Host.call("medical/case/add", token, body("personId", self.getId(), "type", "OUTPATIENT_CLINIC", "agency", "老医院", "medicalTime", "2020-01-01"));
        Host.call("medical/person/add", token, body("nickname", "妈妈"));
        Host.call("medical/person/add", token, body("nickname", "爸爸"));
        Host.call("medical/case/add", token, body("personId", records("medical/person/list").get(2).getAsJsonObject().get("id").getAsString(), "type", "OUTPATIENT_CLINIC", "agency", "爸爸的医院", "medicalTime", today));
        org.robolectric.android.controller.ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        View book = recordBook(c.get());
        Host.tap(book.findViewById(R.id.tv_date));
        // The period wheel is two levels inside the dialog's custom area; value 1 is the choice
        // 近三个月.
        android.widget.NumberPicker wheel = (android.widget.NumberPicker) ((android.view.ViewGroup) ((android.view.ViewGroup) Host.dialog().findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        wheel.setValue(1);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        ok();
        Host.settle(1000);
        RecyclerView list = book.findViewById(R.id.rv_medicalRecord);
        await(() -> count(list) == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Host.texts(row(list, 0)).toString(), shows(row(list, 0), "市第一医院"));
        RecyclerView strip = book.findViewById(R.id.rv_person);
        Host.tap(row(strip, 2).findViewById(R.id.avatar)); // 爸爸
        Host.settle(1000);
        await(() -> shows(list, "爸爸的医院"));
        assertTrue(Host.texts(row(list, 0)).toString(), shows(row(list, 0), "爸爸的医院"));
        deleteMotherAndReturn(c, book);
        await(() -> count(strip) == 2 && count(list) > 0);
        assertTrue(shows(row(strip, 1), "爸爸") && row(strip, 1).findViewById(R.id.up_img).isShown());
        // One case, 爸爸's, who is still picked after 妈妈 is deleted.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Host.texts(row(list, 0)).toString(), shows(row(list, 0), "爸爸的医院"));
        c.pause().stop().destroy();
    }

    /** Having pulled up the record book's second page, a search by hospital lists that hospital's record alone. */
    @Test
    public void recordBookSearchAfterMore() {
        // Eleven cases, 医院1 to 医院11, one more than a page, each on a different day.
        for (int i = 1; i <= 11; i++) Host.call("medical/case/add", token, body("personId", self.getId(), "type", "OUTPATIENT_CLINIC", "agency", "医院" + i, "department", "", "medicalTime", "2026-01-" + (10 + i), "remark", "", "photoList", new ArrayList<>()));
        View book = recordBook();
        RecyclerView list = book.findViewById(R.id.rv_medicalRecord);
        await(() -> count(list) == 10);
        list.scrollToPosition(9);
        Host.settle(100);
        View pull = book.findViewById(R.id.dataRefresh);
        long t = android.os.SystemClock.uptimeMillis(); // at the list's end a finger pulls it further up
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 600}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_UP, 50}})
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, e[0], 200, e[1], 0));
        Host.settle(1000);
        await(() -> count(list) == 11);
        assertEquals(11, list.getAdapter().getItemCount());
        EditText search = book.findViewById(R.id.search_name);
        // Among 医院1 to 医院11 only one agency contains 医院3, so one row is expected after the search
        // action.
        type(search, "医院3");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Host.settle(1000);
        await(() -> count(list) == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(shows(row(list, 0), "医院3"));
    }
}
