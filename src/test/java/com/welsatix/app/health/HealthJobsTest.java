package com.welsatix.app.health;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.welsatix.app.ui.main.health.acty.BindGlucoseMeterEquipmentActivity;
import com.welsatix.app.ui.main.health.acty.BindWeightEquipmentActivity;
import com.welsatix.app.ui.main.health.acty.BloodPressureTestResultActivity;
import com.welsatix.app.ui.main.health.acty.HealthEquipmentListActivity;
import com.welsatix.app.ui.main.health.acty.WeightTestResultActivity;
import com.welsatix.app.ui.mine.acty.AddMeadicatinReminderActivity;
import com.welsatix.app.ui.mine.acty.ClockAlarmActivity;
import com.welsatix.app.ui.mine.acty.MedicationReminderActivity;
import com.welsatix.app.ui.popularzationScience.activity.AddOutpatientDetialActivity;
import com.welsatix.app.ui.popularzationScience.activity.EditMedicalMemberActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the health area: family members, BLE and manual readings, medical records, medication reminders. */
@RunWith(RobolectricTestRunner.class)
public class HealthJobsTest {
    String token;
    MedicalPersonBean self;

    @After
    public void close() {
        Host.closeAll();
    }

    @Before
    public void signIn() {
        Host.startBackend();
        token = Host.signIn("139" + (10000000 + (int) (Math.random() * 89999999)));
        self = new Gson().fromJson(Host.call("medical/person/list", token, new HashMap<>()).getAsJsonArray("data").get(0), MedicalPersonBean.class);
    }

    JsonArray records(String path) {
        HashMap<String, Object> b = new HashMap<>();
        b.put("pageNum", 0);
        b.put("pageSize", 50);
        JsonElement d = Host.call(path, token, b).get("data");
        return d.isJsonArray() ? d.getAsJsonArray() : d.getAsJsonObject().getAsJsonArray("content");
    }

    Intent withPerson(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("person", self);
    }

    static void confirm() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("a dialog to confirm", d);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.settle(1000);
    }

    /** A new family member entered on the member screen is stored with the default height and weight. */
    @Test
    public void addFamilyMember() {
        EditMedicalMemberActivity a = Host.launch(EditMedicalMemberActivity.class, new Intent().putExtra("type", "add"));
        ((EditText) a.findViewById(R.id.userName)).setText("妈妈");
        a.findViewById(R.id.search).performClick();
        Host.settle(1000);
        JsonArray people = records("medical/person/list");
        assertEquals(2, people.size());
        JsonObject mum = null;
        for (JsonElement p : people) if (p.getAsJsonObject().get("nickname").getAsString().equals("妈妈")) mum = p.getAsJsonObject();
        assertNotNull("the new member is listed", mum);
        assertEquals(170, mum.get("height").getAsInt());
        assertTrue(a.isFinishing());
    }

    /** A blood sugar entered by hand is stored for the person with the chosen meal period. */
    @Test
    public void enterBloodSugarByHand() {
        WriteHandBloodSugarActivity a = Host.launch(WriteHandBloodSugarActivity.class, withPerson(WriteHandBloodSugarActivity.class));
        ((TextView) a.findViewById(R.id.bloodSugar)).setText("7.2");
        RecyclerView rv = a.findViewById(R.id.rv_person);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.name).performClick();
        a.findViewById(R.id.submit).performClick();
        Host.settle(1000);
        JsonObject r = records("health/bloodSugar/search").get(0).getAsJsonObject();
        assertEquals(7.2, r.get("bloodSugar").getAsDouble(), 0.001);
        assertEquals("AFTER_LUNCH", r.get("measureType").getAsString());
        assertEquals(self.getId(), r.get("personId").getAsString());
    }

    static BloodPressureTestResultActivity pressureScreen(Intent i, String mac) {
        BleDevice d = BleManager.getInstance().addDevice("FSRKB_BT-001", mac, new byte[0]);
        BleManager.getInstance().connect(d, new com.clj.fastble.callback.BleGattCallback() {
            public void onStartConnect() {}
            public void onConnectFail(BleDevice b, com.clj.fastble.exception.BleException e) {}
            public void onConnectSuccess(BleDevice b, android.bluetooth.BluetoothGatt g, int s) {}
            public void onDisConnected(boolean a, BleDevice b, android.bluetooth.BluetoothGatt g, int s) {}
        });
        Host.settle(200);
        BloodPressureTestResultActivity a = Host.launch(BloodPressureTestResultActivity.class, i.putExtra("BleDevice", d));
        LiveEventBus.get("isConnect", Integer.class).post(1);
        Host.settle(500);
        return a;
    }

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
        int[][] readings = {{85, 55}, {120, 80}, {135, 80}, {120, 100}, {185, 80}};
        String[] grades = {"低于正常", "正常范围", "稍高于正常", "中度高血压", "重度高血压"};
        for (int i = 0; i < readings.length; i++) {
            measure(a, mac, readings[i][0], readings[i][1], 70);
            assertTrue(readings[i][0] + "/" + readings[i][1] + ": " + title.getText(), title.getText().contains(grades[i]));
        }
    }

    /** Readings stored in a glucose meter are synced on connecting, converted to mmol/L and saved. */
    @Test
    public void measureBloodSugarWithMeter() {
        String mac = "C0:26:DA:00:00:01";
        long t = System.currentTimeMillis() / 1000;
        BloodGlucoseBluetoothUtil.addDevice("BG-707b", mac, new BloodGlucoseBean("126", String.valueOf(t)));
        BleDevice d = BleManager.getInstance().addDevice("BG-707b", mac, new byte[0]);
        Host.launch(BindGlucoseMeterEquipmentActivity.class, withPerson(BindGlucoseMeterEquipmentActivity.class).putExtra("isAuto", true).putExtra("BleDevice", d));
        Host.settle(500);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shadowOf(dialog).getTitle()), String.valueOf(shadowOf(dialog).getTitle()).contains("7.0mmol/L"));
        confirm();
        JsonObject r = records("health/bloodSugar/search").get(0).getAsJsonObject();
        assertEquals(7.0, r.get("bloodSugar").getAsDouble(), 0.001);
        assertEquals(mac, records("health/device/list").get(0).getAsJsonObject().get("deviceId").getAsString());
    }

    /** A scale's finished weighing is saved with body composition and the result screen opens. */
    @Test
    public void weighWithScale() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ELinkBleServer.class), Robolectric.setupService(ELinkBleServer.class).onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        self.setSex("男");
        self.setHeight(175);
        self.setBirthday("1980-05-01");
        Host.launch(BindWeightEquipmentActivity.class, withPerson(BindWeightEquipmentActivity.class));
        ELinkBleServer.advertise(new BleValueBean("ED:67:37:00:00:01",
                new byte[]{0, 0, 0, 0, 0, 0, 0, 2, (byte) 255, 0x10, 1, (byte) (700 >> 8), (byte) 700, (byte) (500 >> 8), (byte) 500, 0, 0}, false, 0, 0, 0));
        Host.settle(1500);
        JsonObject r = records("health/weight/search").get(0).getAsJsonObject();
        assertEquals(70.0, r.get("weight").getAsDouble(), 0.001);
        assertEquals(22.9, r.get("bmi").getAsDouble(), 0.05);
        assertTrue(r.get("fatPercentage").getAsDouble() > 0);
        assertTrue(Host.follow() instanceof WeightTestResultActivity);
    }

    /** Choosing the scale asks for the missing birthday/height/sex first; a complete profile goes to the scale. */
    @Test
    public void scaleNeedsCompleteProfile() {
        Host.launch(HealthEquipmentListActivity.class, withPerson(HealthEquipmentListActivity.class)).findViewById(R.id.bodyFatScale).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EditMedicalMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("edit", next.getStringExtra("type"));
        self.setSex("女");
        self.setHeight(160);
        self.setBirthday("1990-01-01");
        Host.launch(HealthEquipmentListActivity.class, withPerson(HealthEquipmentListActivity.class)).findViewById(R.id.bodyFatScale).performClick();
        assertEquals(BindWeightEquipmentActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** An outpatient record with a follow-up is stored for the person. */
    @Test
    public void addOutpatientRecord() {
        AddOutpatientDetialActivity a = Host.launch(AddOutpatientDetialActivity.class,
                withPerson(AddOutpatientDetialActivity.class).putExtra("type", "add").putStringArrayListExtra("imagesList", new ArrayList<>()));
        a.findViewById(R.id.submit).performClick();
        Host.settle(500);
        assertEquals(0, records("medical/case/search").size());
        ((EditText) a.findViewById(R.id.hospital)).setText("市第一医院");
        ((EditText) a.findViewById(R.id.diagnosis_et)).setText("高血压");
        ((android.widget.Checkable) a.findViewById(R.id.isFollow)).setChecked(true);
        a.findViewById(R.id.submit).performClick();
        Host.settle(1000);
        JsonObject r = records("medical/case/search").get(0).getAsJsonObject();
        assertEquals("市第一医院", r.get("agency").getAsString());
        assertEquals("高血压", r.get("diagnosis").getAsString());
        assertEquals(self.getId(), r.get("personId").getAsString());
    }

    /** A daily medication reminder is saved, scheduled as an alarm, and the alarm shows the pop-up. */
    @Test
    public void medicationReminder() {
        AddMeadicatinReminderActivity a = Host.launch(AddMeadicatinReminderActivity.class, new Intent().putExtra("flag", "add"));
        ((EditText) a.findViewById(R.id.name)).setText("阿司匹林");
        ((EditText) a.findViewById(R.id.measure)).setText("1");
        ((TextView) a.findViewById(R.id.unit)).setText("片");
        a.findViewById(R.id.timesetting).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 1, new Intent().putExtra("time", "08:30"));
        AddRepeatTypeData repeat = new AddRepeatTypeData();
        repeat.setRepeatType("DAY");
        repeat.setRange("");
        repeat.setStartDay("2020-01-01");
        repeat.setEndDay("2099-12-31");
        LiveEventBus.get("AddRepeatTypeData2", AddRepeatTypeData.class).post(repeat);
        Host.settle(200);
        a.findViewById(R.id.search).performClick();
        Host.settle(1000);
        JsonObject r = records("grip/medication/search").get(0).getAsJsonObject();
        assertEquals("阿司匹林", r.get("name").getAsString());
        assertEquals("08:30", r.get("time").getAsString());
        Host.launch(MedicationReminderActivity.class, null);
        Host.settle(1000);
        ShadowAlarmManager alarms = shadowOf((android.app.AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull("an alarm is scheduled", alarm);
        java.util.Calendar at = java.util.Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(8, at.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(java.util.Calendar.MINUTE));
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new com.welsatix.app.util.MedicalAlarmReceiver().onReceive(RuntimeEnvironment.getApplication(), fired);
        Host.settle(200);
        Intent pop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClockAlarmActivity.class.getName(), pop.getComponent().getClassName());
        assertTrue(pop.getStringExtra("msg").contains("阿司匹林"));
    }
}
