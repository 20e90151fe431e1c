/*
 * Application subclass that, on start, publishes itself through a static field, sets up toasts,
 * the event bus and the Bluetooth LE manager, and schedules a daily training reminder when a plan
 * is saved. Most other methods are thin save/get/remove pairs over one SharePreferenceTools
 * instance, keyed by Constants names or literal strings, so screens share login, device, training
 * and health data through App.getApp(). The Bluetooth helpers read the stored user's grip MAC and
 * go through the BleManager singleton. The reminder methods turn an hour and minute into a GMT+8
 * instant and hand it to AlarmTimer only while that instant is still ahead.
 */
package com.welsatix.app;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import cn.com.mytest.framework.AbsApp;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.welsatix.app.bean.ImplantedInfoBean;
import com.welsatix.app.bean.ImplantedManualElementBean;
import com.welsatix.app.bean.LiveBean;
import com.welsatix.app.bean.SynchronousBloodSugarBean;
import com.welsatix.app.bean.TrainDiyListData;
import com.welsatix.app.bean.UpperArmPortTrainPlanRequestBean;
import com.welsatix.app.bean.UserBean;
import com.welsatix.app.constant.Constants;
import com.welsatix.app.constant.GlobalValues;
import com.welsatix.app.util.AlarmTimer;
import com.welsatix.app.util.BleUtils;
import com.welsatix.app.util.SharePreferenceTools;

import java.util.Calendar;
import java.util.TimeZone;

public class App extends AbsApp {

    /**
     * Set in onCreate before anything else runs there; it stays null until the platform has
     * created the Application.
     */
    public static App app;
    /**
     * Single store behind every save/get/remove method below; it is created in onCreate, so none
     * of those methods may be called before that.
     */
    private SharePreferenceTools sharePreferenceTools;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getApp() and ToastUtils.init(app) below already see this
        // instance.
        app = this;
        sharePreferenceTools = new SharePreferenceTools(this);
        ToastUtils.init(app);
        // Configures the event bus to clear data automatically and to treat lifecycle observers as
        // always active, so they receive events even while their owner is not in the foreground.
        LiveEventBus
                .config()
                .autoClear(true)
                .lifecycleObserverAlwaysActive(true);
        initBle();
        // Runs after sharePreferenceTools exists because getTrainPlan reads it. The reminder is
        // set for minute 0 of the hour from Constants with code 0, and setNotification drops it
        // when that moment today has already passed, so a launch after that hour schedules nothing
        // until a later launch.
        if (getTrainPlan()) {//已制定训练计划时设置训练提醒
            setNotification(this, Constants.Companion.getHourTime(), 0, "握力宝训练提醒", "早上8点啦 请准时开始自定义训练项目", 0);
        }
    }

    /**
     * BleManager must be initialised with the context before the chained settings. It reconnects
     * once after 5000 ms, gives up a connect after 20000 ms and times out other operations after
     * 5000 ms.
     */
    private void initBle() {
        BleManager.getInstance().init(this);
        BleManager
                .getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000L)
                .setConnectOverTime(20000L)
                .setOperateTimeout(5000);
    }

    public static App getApp() {
        return app;
    }

    /**
     * The audit flag here and the auto-connect flag further down are kept in Constants rather than
     * in sharePreferenceTools.
     */
    public boolean getIsAudit() {
        return Constants.Companion.isAudit();
    }

    public void setIsAudit(boolean audit) {
        Constants.Companion.setAudit(audit);
    }

    /**
     * Returns an empty string when no token was saved or after removeLoginInfor.
     */
    public String getToken() {
        return sharePreferenceTools.getString(Constants.Companion.getTOKEN(), "");
    }

    /**
     * The token and the login flag are written together, so getLoginStatus is true only after this
     * has run and before removeLoginInfor.
     */
    public void changeLoginStatus(String Token) {
        sharePreferenceTools.putString(Constants.Companion.getTOKEN(), Token);
        sharePreferenceTools.putBoolean(Constants.Companion.getLOGINSTATUS(), true);
    }

    public boolean getLoginStatus() {
        return sharePreferenceTools.getBoolean(Constants.Companion.getLOGINSTATUS(), false);
    }

    /**
     * Removes the token and the saved user, but writes false for the login flag instead of
     * removing it.
     */
    public void removeLoginInfor() {
        sharePreferenceTools.remove(Constants.Companion.getTOKEN());
        sharePreferenceTools.putBoolean(Constants.Companion.getLOGINSTATUS(), false);
        sharePreferenceTools.remove(Constants.Companion.getUSERBEANNAME());
    }

    public void saveUserInfor(UserBean userBean) {
        sharePreferenceTools.putModel(Constants.Companion.getUSERBEANNAME(), userBean);
    }

    public UserBean getUserInfor() {
        return sharePreferenceTools.getModel(Constants.Companion.getUSERBEANNAME(), UserBean.class);
    }

    /**
     * When b is true the button becomes clickable and enabled with the selector background; when b
     * is false both are turned off and the unselected background is used.
     */
    public void setBtnbg(Button button, boolean b) {
        if (b) {
            button.setClickable(true);
            button.setEnabled(true);
            button.setBackgroundResource(R.drawable.login_button_selector);
        } else {
            button.setClickable(false);
            button.setEnabled(false);
            button.setBackgroundResource(R.drawable.login_button_unseclect);
        }
    }

    public void saveDialogTime(long dialogTime) {
        sharePreferenceTools.putLong("dialogTime", dialogTime);
    }

    public long getDialogTime() {
        return sharePreferenceTools.getLong("dialogTime");
    }

    public void saveBleVersion(String bleVersion) {//保存固件版本
        sharePreferenceTools.putString(Constants.Companion.getVERSION(), bleVersion);
    }

    public String getBleVersion() {
        return sharePreferenceTools.getString(Constants.Companion.getVERSION(), "");
    }

    public void saveBattery(int batteryInfo) {//保存电量
        sharePreferenceTools.putInt(Constants.Companion.getBATTERY(), batteryInfo);
    }

    public int getBattery() {
        return sharePreferenceTools.getInt(Constants.Companion.getBATTERY());
    }

    /**
     * Asks ActivityManager for only the top running task and returns its top activity's class
     * name; get(0) throws if the returned list is empty.
     */
    public String getTopActivity(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo runningTaskInfo = am.getRunningTasks(1).get(0);
        return runningTaskInfo.topActivity.getClassName();
    }

    public void saveTrainPlan(boolean trainPlan) {//是否制定了训练计划
        sharePreferenceTools.putBoolean(Constants.Companion.getTRAINPLAN(), trainPlan);
    }

    public boolean getTrainPlan() {
        return sharePreferenceTools.getBoolean(Constants.Companion.getTRAINPLAN(), false);
    }

    /**
     * Connects only when a user is stored with a non-empty grip MAC; otherwise it does nothing.
     */
    public void connectBle() {
        if (getUserInfor() != null && getUserInfor().getGripMac() != null && !getUserInfor().getGripMac().equals("")) {
            BleUtils.INSTANCE.connect(getApp().getUserInfor().getGripMac());
        }
    }

    public boolean getAutoConnected() {
        return Constants.Companion.isAutoConnected();
    }

    public void setAutoConnected(boolean b) {
        Constants.Companion.setAutoConnected(b);
    }

    /**
     * True only when the stored user has a non-empty grip MAC, BleManager has at least one
     * connected device, and that MAC is connected. The size check guarantees that setValue can
     * index the list at 0.
     */
    public boolean isBleConnected() {
        return getUserInfor() != null && getUserInfor().getGripMac() != null && !getUserInfor().getGripMac().equals("")
                && BleManager.getInstance().getAllConnectedDevice().size() > 0
                && BleManager.getInstance().isConnected(getUserInfor().getGripMac());
    }

    /**
     * Writes the value to the first device in the connected list and its GATT, using the battery
     * characteristic array from Constants. This happens only while isBleConnected holds; otherwise
     * nothing is written.
     */
    public void setValue(String value) {
        if (isBleConnected()) {
            BleUtils.INSTANCE.write(BleManager.getInstance().getAllConnectedDevice().get(0), BleManager.getInstance().getBluetoothGatt(BleManager.getInstance().getAllConnectedDevice().get(0)), Constants.Companion.getBattery_array(), false, value);
        }
    }

    /**
     * Builds today's date at hourOfDay:minute:00.000 and schedules an alarm there through
     * AlarmTimer with request 0 and the given title, content and code.
     */
    public void setNotification(Context context, int hourOfDay, int minute, String title, String content, int code) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        long systemTime = System.currentTimeMillis();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The zone is changed after the instant is set, so the instant is kept but the fields set
        // next are GMT+8 fields. For example, hourOfDay 8 gives 08:00 GMT+8, which is 00:00 UTC,
        // whatever the device zone.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long selectTime = calendar.getTimeInMillis();
        // 如果当前时间已过设定的时间，则不设置提醒
        if (systemTime > selectTime) {
            return;
        }
        AlarmTimer.setAlarmTimer(context, selectTime, "com.e_eduspace.TIMER_ACTION", 0, calendar, title, content, code);

    }

    public void saveTrainDiyListData(TrainDiyListData data) {//保存训练列表
        sharePreferenceTools.putModel(Constants.Companion.getTRIANBEAN(), data);
    }

    public TrainDiyListData getTrainDiyListData() {
        return sharePreferenceTools.getModel(Constants.Companion.getTRIANBEAN(), TrainDiyListData.class);
    }

    public void removeTrainDiyListData() {
        sharePreferenceTools.remove(Constants.Companion.getTRIANBEAN());
    }

    public void saveNextTrainTime() {
        // The next training time is now plus 4 hours: 1000*60*60*4 = 14,400,000 ms, which fits in
        // int range before it is added to the long.
        sharePreferenceTools.putLong(Constants.Companion.getNEXTTRAINTIME(), System.currentTimeMillis() + (1000 * 60 * 60 * 4));
    }

    /**
     * Returns 0 when nothing is saved or after removeNextTrainTime.
     */
    public Long getNextTrainTime() {
        return sharePreferenceTools.getLong(Constants.Companion.getNEXTTRAINTIME(), 0L);
    }

    public void removeNextTrainTime() {
        sharePreferenceTools.remove(Constants.Companion.getNEXTTRAINTIME());
    }

    /**
     * Kept as a string; returns "0" when no value is stored.
     */
    public String getLastGrip() {
        return sharePreferenceTools.getString(Constants.Companion.getLastGrip(), "0");
    }

    public void saveLastGrip(String lastGrip) {
        sharePreferenceTools.putString(Constants.Companion.getLastGrip(), lastGrip);
    }

    public void removeLastGrip() {
        sharePreferenceTools.remove(Constants.Companion.getLastGrip());
    }

    /**
     * Exposes the shared store so callers can read or write keys that have no wrapper method here.
     */
    public SharePreferenceTools getSharePreferenceTools() {
        return sharePreferenceTools;
    }

    public long getBluetoothDialogTime() {
        return sharePreferenceTools.getLong("bluetoothDialogTime");
    }

    public void saveBluetoothDialogTime(long time) {
        sharePreferenceTools.putLong("bluetoothDialogTime", time);
    }

    public boolean getGenerationFirst() {//是否为一代设备
        return sharePreferenceTools.getBoolean("generationFirst", false);
    }

    public void setGenerationFirst(boolean generationFirst) {
        sharePreferenceTools.putBoolean("generationFirst", generationFirst);
    }

    /**
     * true shows weights in kg (the default), false in jin (two per kg).
     */
    public boolean getWeightUnit() {
        return sharePreferenceTools.getBoolean("weightUnit", true);
    }

    public void setWeightUnit(boolean weightUnit) {
        sharePreferenceTools.putBoolean("weightUnit", weightUnit);
    }

    /**
     * Shows a weight given in kg in the chosen unit, for example 60.0 as "60.0 kg" or "120.0 斤".
     */
    public void setWeightTextView(TextView textView, double weight) {
        boolean kg = getWeightUnit();
        // String.format uses the default locale, so on some devices the decimal separator is a
        // comma, as in "60,0 kg".
        textView.setText(String.format("%.1f %s", kg ? weight : weight * 2, kg ? "kg" : "斤"));
    }

    public boolean getProgrammingStatus() {//程序化广告
        return sharePreferenceTools.getBoolean("programmingStatus", true);
    }

    public void setProgrammingStatus(boolean status) {
        sharePreferenceTools.putBoolean("programmingStatus", status);
    }

    public boolean getIndividualizationStatus() {//个性化推荐
        return sharePreferenceTools.getBoolean("individualizationStatus", true);
    }

    public void setIndividualizationStatus(boolean status) {
        sharePreferenceTools.putBoolean("individualizationStatus", status);
    }

    public boolean getPermissionsStatus() {//埋入式须知已确认
        return sharePreferenceTools.getBoolean("permissionsStatus", false);
    }

    public void setPermissionsStatus(boolean status) {
        sharePreferenceTools.putBoolean("permissionsStatus", status);
    }

    public void saveUpperArmPortTrainDiyListData(UpperArmPortTrainPlanRequestBean data) {
        sharePreferenceTools.putModel("upperArmPortTrainDiyListData", data);
    }

    public UpperArmPortTrainPlanRequestBean getUpperArmPortTrainDiyListData() {
        return sharePreferenceTools.getModel("upperArmPortTrainDiyListData", UpperArmPortTrainPlanRequestBean.class);
    }

    public void removeUpperArmPortTrainDiyListData() {
        sharePreferenceTools.remove("upperArmPortTrainDiyListData");
    }

    public void saveImplantedInfoBean(ImplantedInfoBean bean) {
        sharePreferenceTools.putModel("implantedInfoBean", bean);
    }

    public ImplantedInfoBean getImplantedInfoBean() {
        return sharePreferenceTools.getModel("implantedInfoBean", ImplantedInfoBean.class);
    }

    public void saveImplantedManualElementData(ImplantedManualElementBean bean) {
        sharePreferenceTools.putModel("implantedManualElement", bean);
    }

    public ImplantedManualElementBean getImplantedManualElementBeanData() {
        return sharePreferenceTools.getModel("implantedManualElement", ImplantedManualElementBean.class);
    }

    public void saveLiveInfor(LiveBean liveBean) {
        sharePreferenceTools.putModel("liveInfor", liveBean);
    }

    public LiveBean getLiveInfor() {
        return sharePreferenceTools.getModel("liveInfor", LiveBean.class);
    }

    public void saveSugarListData(SynchronousBloodSugarBean bean) {//待同步的血糖记录
        sharePreferenceTools.putModel("sugarListData", bean);
    }

    public SynchronousBloodSugarBean getSugarListData() {
        return sharePreferenceTools.getModel("sugarListData", SynchronousBloodSugarBean.class);
    }

    public void saveBloodPressureMac(String mac) {
        sharePreferenceTools.putString("bloodPressureMac", mac);
    }

    public String getBloodPressureMac() {
        return sharePreferenceTools.getString("bloodPressureMac", "");
    }

    public void removBloodPressureMac() {
        sharePreferenceTools.remove("bloodPressureMac");
    }

    public void saveBloodSugarMac(String mac) {
        sharePreferenceTools.putString("bloodSugarMac", mac);
    }

    public String getBloodSugarMac() {
        return sharePreferenceTools.getString("bloodSugarMac", "");
    }

    public void removBloodSugarMac() {
        sharePreferenceTools.remove("bloodSugarMac");
    }

    /**
     * Schedules a reminder on the day of time at hourOfDay:minute in GMT+8; a moment already
     * passed schedules nothing.
     */
    public void setRemindNotification(Context context, long time, int hourOfDay, int minute, String title, String content, int code) {
        // Unlike setNotification, the zone is fixed when the Calendar is created, so the date is
        // taken in GMT+8. For example, a time of 23:30 UTC falls on the next GMT+8 day before the
        // hour and minute replace the clock fields.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long selectTime = calendar.getTimeInMillis();
        // The check is against the current clock, not against time, so a time on an earlier GMT+8
        // day never schedules anything.
        if (System.currentTimeMillis() > selectTime) {
            return;
        }
        // Uses GlobalValues.TIMER_ACTION, whereas setNotification passes a literal action string.
        AlarmTimer.setAlarmTimer(context, selectTime, GlobalValues.TIMER_ACTION, 0, calendar, title, content, code);
    }

    //清除所有数据
    public void removeAllData() {
        // Clears only the login info, the next training time, the training list and the last grip;
        // other keys, such as the weight unit, the device MACs and the cached beans, remain.
        removeLoginInfor();
        removeNextTrainTime();
        removeTrainDiyListData();
        removeLastGrip();
    }
}
