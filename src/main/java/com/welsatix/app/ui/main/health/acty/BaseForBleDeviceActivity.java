/*
 * Base activity that connects subclasses to the AILink BLE service. onCreate initialises the SDK
 * and binds ELinkBleServer. Once the service is bound, its scan filter and callback are wired to
 * this class, which forwards scan and connection events to abstract hooks and turns scale
 * advertisement packets into onBroadCastData calls. Subclasses supply the decryption key with each
 * scan. onDestroy runs unbindServices for subclass cleanup and then unbinds.
 */
package com.welsatix.app.ui.main.health.acty;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.pingwang.bluetoothlib.AILinkSDK;
import com.pingwang.bluetoothlib.bean.BleValueBean;
import com.pingwang.bluetoothlib.listener.OnCallbackBle;
import com.pingwang.bluetoothlib.listener.OnScanFilterListener;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.pingwang.bluetoothlib.utils.BleLog;
import com.pingwang.bluetoothlib.utils.BleStrUtils;
import com.pinwang.ailinkble.AiLinkPwdUtil;
import com.welsatix.app.http.base.BaseActivity;
import com.welsatix.app.http.base.mvp.BasePresenter;

/**
 * Activity twin of BaseForBleDeviceFragment: after initData it binds to ELinkBleServer and passes
 * scan events and scale advertisement packets to the subclass.
 */
public abstract class BaseForBleDeviceActivity<P extends BasePresenter> extends BaseActivity<P> {
    protected ELinkBleServer mBluetoothService;//ai模块蓝牙
    private Intent bindIntent;
    /**
     * Key from the most recent startScanBle call; it is null until then and is used to decrypt
     * broadcast-module payloads.
     */
    private int[] decryptKey = null;//秘钥

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AILinkSDK.getInstance().init(mContext);
        bindService();
    }

    @Override
    protected void onDestroy() {
        unbindService();
        super.onDestroy();
    }

    /**
     * 开启蓝牙扫描
     * timeOut 超时时间
     * decryptKey 秘钥
     */
    public void startScanBle(long timeOut, int[] decryptKey) {
        this.decryptKey = decryptKey;
        // Before the service is bound, the scan request is dropped rather than queued, though the
        // key is still stored.
        if (mBluetoothService != null) {
            mBluetoothService.scanLeDevice(timeOut);
        }
    }

    /**
     * 停止蓝牙扫描
     */
    protected void stopScanBle() {
        if (mBluetoothService != null) {
            mBluetoothService.stopScan();
        }
    }

    private void bindService() {
        BleLog.i(TAG, "绑定服务");
        // bindIntent also serves as the bound flag: binding happens only once, and unbindService
        // releases the connection only while it is set.
        if (bindIntent == null) {
            bindIntent = new Intent(mContext, ELinkBleServer.class);
            bindService(bindIntent, mFhrSCon, Context.BIND_AUTO_CREATE);
        }
    }

    private void unbindService() {
        // Subclass cleanup runs before the connection is released, while mBluetoothService may
        // still be set.
        unbindServices();
        if (bindIntent != null) {
            unbindService(mFhrSCon);
        }
        bindIntent = null;
    }

    private final ServiceConnection mFhrSCon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder rawBinder) {
            BleLog.i(TAG, "服务与界面建立连接成功");
            mBluetoothService = ((ELinkBleServer.BluetoothBinder) rawBinder).getService();
            mBluetoothService.setOnScanFilterListener(mOnScanFilterListener);
            mBluetoothService.setOnCallback(mOnCallbackBle);
            // Listeners are registered before onServiceSuccess so the subclass can start scanning
            // from that hook.
            onServiceSuccess();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            BleLog.e(TAG, "服务与界面连接断开");
            // This fires when the service goes away unexpectedly, not on unbind; with the field
            // null, later scan calls are ignored until a new connection arrives.
            mBluetoothService = null;
            onServiceErr();
        }
    };

    /**
     * 服务连接成功
     */
    public abstract void onServiceSuccess();

    /**
     * 解绑服务
     */
    public abstract void unbindServices();

    /**
     * 服务连接异常
     */
    public abstract void onServiceErr();

    private final OnScanFilterListener mOnScanFilterListener = new OnScanFilterListener() {
        @Override
        public boolean onFilter(BleValueBean bleValueBean) {
            // Every device passes the filter, and the selection happens in onScanRecord.
            return true;
        }

        @Override
        public void onScanRecord(BleValueBean bleValueBean) {
            byte[] manufacturerData = bleValueBean.getManufacturerData();
            if (bleValueBean.isBroadcastModule()) {//广播模块广播包
                // Bytes 10 to 19 are the payload and byte 9 their checksum; cid 1, vid 0x10 and
                // pid 2 mark the scale.
                if (manufacturerData != null && manufacturerData.length >= 20) {
                    byte[] payload = new byte[10];
                    System.arraycopy(manufacturerData, 10, payload, 0, payload.length);
                    // Example: a payload of 0x10, 0x20 and eight zero bytes sums to 0x30, so byte
                    // 9 must be 0x30; only then are the scale ids checked.
                    if (cmdSum(payload) == manufacturerData[9] && bleValueBean.getCid() == 1
                            && bleValueBean.getVid() == 16 && bleValueBean.getPid() == 2) {
                        // Decryption uses the key from the latest scan, so a packet seen before
                        // any startScanBle call is decrypted with a null key.
                        byte[] data = AiLinkPwdUtil.decryptKeyInt(decryptKey, payload, true);
                        // For module packets, the hex string is the still-encrypted payload while
                        // the byte array holds the decrypted data.
                        onBroadCastData(bleValueBean.getMac(), BleStrUtils.byte2HexStr(payload), data, true);
                    }
                }
            } else if (manufacturerData != null && manufacturerData.length >= 15
                    && ((manufacturerData[6] & 0xFF) << 8 | (manufacturerData[7] & 0xFF)) == 2) {//测量数据广播包
                // Other packets count as measurement data when bytes 6 and 7, read big-endian,
                // equal 2 (0x00, 0x02); the whole manufacturer data is passed on undecrypted.
                onBroadCastData(bleValueBean.getMac(), BleStrUtils.byte2HexStr(manufacturerData), manufacturerData, false);
            }
        }
    };

    private final OnCallbackBle mOnCallbackBle = new OnCallbackBle() {
        @Override
        public void onStartScan() {
            BaseForBleDeviceActivity.this.onStartScan();
        }

        @Override
        public void onScanning(BleValueBean bleValueBean) {
            BaseForBleDeviceActivity.this.onScanning(bleValueBean);
        }

        @Override
        public void onScanTimeOut() {
            BaseForBleDeviceActivity.this.onScanTimeOut();
        }

        @Override
        public void onConnecting(String mac) {
            BaseForBleDeviceActivity.this.onConnecting(mac);
        }

        @Override
        public void onConnectionSuccess(String mac) {
            BaseForBleDeviceActivity.this.onConnectionSuccess(mac);
        }
    };

    /**
     * 连接成功
     */
    protected abstract void onConnectionSuccess(String mac);

    /**
     * 连接中
     */
    protected abstract void onConnecting(String mac);

    /**
     * 扫描停止
     */
    protected abstract void onScanTimeOut();

    /**
     * 扫描中
     */
    protected abstract void onScanning(BleValueBean bleValueBean);

    /**
     * 开始扫描
     */
    protected abstract void onStartScan();

    /**
     * 广播处理数据
     *
     * @param mac               设备mac
     * @param hexRawData        收到的原始数据
     * @param manufacturerData  厂商数据
     * @param isBroadcastModule 是否是模块广播包
     */
    public abstract void onBroadCastData(String mac, String hexRawData, byte[] manufacturerData, boolean isBroadcastModule);

    /**
     * 校验和
     */
    private static byte cmdSum(byte[] cmd) {
        // Byte addition wraps modulo 256, so the result fits the single checksum byte; for
        // example, 0xF0 + 0x20 gives 0x10.
        byte sum = 0;
        for (byte aCmd : cmd) {
            sum += aCmd;
        }
        return sum;
    }
}
