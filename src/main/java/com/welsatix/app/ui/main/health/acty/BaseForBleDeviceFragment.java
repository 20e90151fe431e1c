/*
 * Base fragment that inflates a layout, builds a presenter and binds to the BLE service, then
 * turns scan records into validated broadcast data for subclasses. onCreateView sets view,
 * mContext and mPresenter; onViewCreated runs initToolbar and initData, initialises the SDK and
 * binds the service. When the service connects, the scan filter and callback listeners are
 * attached before onServiceSuccess is called, and startScanBle and stopScanBle do nothing until
 * then. Module packets need the key passed to startScanBle. onDestroy detaches the presenter and
 * unbinds, calling unbindServices first.
 */
package com.welsatix.app.ui.main.health.acty;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.hjq.toast.ToastUtils;
import com.welsatix.app.http.base.mvp.BaseModel;
import com.welsatix.app.http.base.mvp.BasePresenter;
import com.welsatix.app.http.base.mvp.BaseView;
import com.welsatix.app.http.loadingview.LoadingDialog;
import com.welsatix.app.http.loadingview.ProgressDialog;
import com.welsatix.app.ui.login.LoginActivity;
import com.pingwang.bluetoothlib.AILinkSDK;
import com.pingwang.bluetoothlib.bean.BleValueBean;
import com.pingwang.bluetoothlib.listener.OnCallbackBle;
import com.pingwang.bluetoothlib.listener.OnScanFilterListener;
import com.pingwang.bluetoothlib.server.ELinkBleServer;
import com.pingwang.bluetoothlib.utils.BleLog;
import com.pingwang.bluetoothlib.utils.BleStrUtils;
import com.pinwang.ailinkble.AiLinkPwdUtil;
import com.zzhoujay.richtext.RichText;

public abstract class BaseForBleDeviceFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected final String TAG = getClass().getSimpleName();

    public View view;
    protected P mPresenter;
    public Context mContext;

    private LoadingDialog loadingDialog;
    private ProgressDialog progressDialog;
    /**
     * 是否已经加载过数据
     */
    private boolean isLoaded = false;
    protected ELinkBleServer mBluetoothService;//ai模块蓝牙
    private Intent bindIntent;
    /**
     * Stored by startScanBle and read in onScanRecord for module packets; stays null until the
     * first startScanBle call.
     */
    private int[] decryptKey=null;//秘钥

    private void init() {
        bindService();
    }

    /**
     *
     * 开启蓝牙扫描
     * timeOut 超时时间
     * decryptKey 秘钥
     */

     public void startScanBle(long timeOut,int[] decryptKey){
          // The key is stored before the null check, so it is kept even when no scan can start
          // yet.
          this.decryptKey=decryptKey;//秘钥
         // The scan is skipped without any callback while the service is not connected, so callers
         // should wait for onServiceSuccess.
         if(mBluetoothService!=null){//扫描设备
             mBluetoothService.scanLeDevice(timeOut);
         }

     }
    /**
     * 停止蓝牙扫描
     */
    protected void stopScanBle() {
        if (mBluetoothService != null) {//扫描设备
            mBluetoothService.stopScan();
        }
    }
    /**
     * 绑定服务
     */
    private void bindService() {
        BleLog.i(TAG, "绑定服务");
        // bindIntent doubles as a bound flag: binding happens only while it is null, and
        // unbindService clears it, so a second init call does not bind twice.
        if (bindIntent == null) {//首次启动会用到
            // mContext comes from onCreateView, which must have run before this point.
            bindIntent = new Intent(mContext, ELinkBleServer.class);
            if (mFhrSCon != null) {
                mContext.bindService(bindIntent, mFhrSCon, Context.BIND_AUTO_CREATE);
            }
        }
    }

    /**
     * 解绑服务
     */
    private void unbindService() {
        // The subclass hook runs before the connection is released, so subclasses can still reach
        // mBluetoothService there.
        unbindServices();
        if (mFhrSCon != null) {
            mContext.unbindService(mFhrSCon);
        }
        // Clearing the intent lets a later bindService bind again.
        bindIntent = null;
    }
    /**
     * 蓝牙服务连接
     */
    private ServiceConnection mFhrSCon = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder rawBinder) {
            BleLog.i(TAG, "服务与界面建立连接成功");
            // Listeners are attached before onServiceSuccess, so a scan started inside that hook
            // already reports through them.
            mBluetoothService = ((ELinkBleServer.BluetoothBinder) rawBinder).getService();
            mBluetoothService.setOnScanFilterListener(mOnScanFilterListener);
            mBluetoothService.setOnCallback(mOnCallbackBle);
            onServiceSuccess();//服务连接成功
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            BleLog.e(TAG, "服务与界面连接断开");
            // From here startScanBle and stopScanBle are no-ops until the service connects again.
            mBluetoothService = null;
            onServiceErr();//服务连接失败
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
    /**
     * 搜索过滤器回调
     */
    private OnScanFilterListener mOnScanFilterListener = new OnScanFilterListener() {
        @Override
        public boolean onFilter(BleValueBean bleValueBean) {
            //在这里过滤需要的状广播数据
            return true;
        }

        @Override
        public void onScanRecord(BleValueBean bleValueBean) {
            if (bleValueBean.isBroadcastModule()) {//广播模块广播包
                //广播包必须解析check校验和
                int cid = bleValueBean.getCid();
                int vid = bleValueBean.getVid();
                int pid = bleValueBean.getPid();
                byte[] manufacturerData = bleValueBean.getManufacturerData();
                // Module layout: byte 9 is the checksum and bytes 10 to 19 are the payload.
                // Records shorter than 20 bytes are dropped without any error.
                if (manufacturerData != null && manufacturerData.length >= 20) {
                    // The byte is sign-extended to int, and cmdSum's byte result is promoted the
                    // same way, so 0xF0 becomes -16 on both sides and still matches.
                    int cmdSum = manufacturerData[9];//校验和
                    byte[] payload = new byte[10];//有效负载
                    System.arraycopy(manufacturerData, 10, payload, 0, payload.length);
                    if (cmdSum(payload) == cmdSum) {//验证校验和是否正常
                        // Records that pass the checksum but carry other ids are ignored without
                        // any error.
                        if (cid == 1 && vid == 16 && pid == 2) {//cid =1 是表示秤,vid =0x10 是代表公司,pid =2 代表是产品id

                            // onErrorString is empty here unless a subclass overrides it.
                            if(decryptKey==null){
                                onErrorString("没有传密钥");
                            }
                            byte[] data = AiLinkPwdUtil.decryptKeyInt(decryptKey, payload, true);
                            // The hex string is built from the payload as received, while data
                            // holds the decrypted bytes.
                            String hexRawData = BleStrUtils.byte2HexStr(payload);
                            onBroadCastData(bleValueBean.getMac(), hexRawData, data, true);
                        }
                    } else {
                        // Any module record of at least 20 bytes whose checksum fails is reported
                        // here, even before its ids are checked.
                        onErrorString("校验和错误");
                    }
                }
            } else {//设备原始广播包
                //设备原始广播包不需要解析校验和，要过滤出想要的设备
                byte[] manufacturerData = bleValueBean.getManufacturerData();

                // Raw device records need at least 15 bytes; eCmd is read big-endian from bytes 6
                // and 7, so 0x00 0x02 gives 2.
                if (manufacturerData != null && manufacturerData.length >= 15) {
                    boolean isMeasureData = false;
                    // Masking with 0xFF stops sign extension; without it a 0xFF byte would become
                    // -1 and corrupt the high half.
                    int eCmd = (manufacturerData[6] & 0xFF) << 8 | (manufacturerData[7] & 0xFF);
                    //秤判断 判断是否是测量数据广播包
                    if (eCmd == 2) {
                        isMeasureData = true;
                    }
                    if (isMeasureData) {
                        String hexRawData = BleStrUtils.byte2HexStr(manufacturerData);
                        // The whole manufacturer data is passed unchanged, flagged as not coming
                        // from a broadcast module.
                        onBroadCastData(bleValueBean.getMac(), hexRawData, manufacturerData, false);
                    }
                }
            }
        }
    };

    /**
     * 蓝牙扫描与连接回调
     */
    private OnCallbackBle mOnCallbackBle = new OnCallbackBle() {
        @Override
        public void onStartScan() {//开始扫描
            // Each scan and connection callback is forwarded one-to-one to the matching abstract
            // hook.
            BaseForBleDeviceFragment.this.onStartScan();
        }

        @Override
        public void onScanning(BleValueBean bleValueBean) {//扫描中
            BaseForBleDeviceFragment.this.onScanning(bleValueBean);
        }

        @Override
        public void onScanTimeOut() {//扫描停止
            BaseForBleDeviceFragment.this.onScanTimeOut();
        }

        @Override
        public void onConnecting(String mac) {//连接中
            BaseForBleDeviceFragment.this.onConnecting(mac);
        }

        @Override
        public void onConnectionSuccess(String mac) {//连接成功
            BaseForBleDeviceFragment.this.onConnectionSuccess(mac);
        }

    };

    /**
     * 错误信息
     *
     * @param error 错误信息
     */
   protected void onErrorString(String error){

   }
    /**
     * 连接成功
     *
     * @param mac 设备mac
     */
    protected abstract void onConnectionSuccess(String mac);

    /**
     * 连接中
     *
     * @param mac 设备mac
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
     * @param mac              设备mac
     * @param hexRawData       收到的原始数据
     * @param manufacturerData 厂商数据
     * @param isBroadcastModule         是否是模块广播包
     */
    public abstract void onBroadCastData(String mac, String hexRawData, byte[] manufacturerData,
                                         boolean isBroadcastModule);

    /**
     * 校验和
     */
    private static byte cmdSum(byte[] cmd) {
        // The sum wraps in a byte: ten payload bytes of 0x20 add up to 320, which is kept as 64,
        // and 0x7F plus 0x01 gives -128.
        byte sum = 0;
        for (byte aCmd : cmd) {
            sum += aCmd;
        }
        return sum;
    }
    /**
     * 体脂秤广播
     */
    public static final int WEIGHT_BODY_FAT_SCALE_BROAD_CAST = 1;
    /**
     * 体脂秤单个模式广播
     */
    public static final int WEIGHT_BODY_FAT_SCALE_BROAD_CAST_LeONE = 2;
    

    /**
     * 设置布局资源
     */
    protected abstract int getLayoutId();

    /**
     * 设置presenter
     */
    protected abstract P createPresenter();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container; mContext is then set to
        // the host activity, which bindService and the loading dialog rely on.
        view = inflater.inflate(getLayoutId(), container, false);
        mContext = getActivity();
        mPresenter = createPresenter();
        return view;
    }

    /**
     * 设置头部
     */
    protected abstract void initToolbar(Bundle savedInstanceState);

    /**
     * 设置数据
     */
    protected abstract void initData();

    /**
     * 懒加载
     */
    protected abstract void onFirstLoad();


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclass setup runs before the SDK init and service binding, so initData cannot scan yet
        // and must wait for onServiceSuccess.
        initToolbar(savedInstanceState);
        initData();
        AILinkSDK.getInstance().init(mContext);
        this.init();//蓝牙服务
    }

    /**
     * 显示弱提示，网络错误等，不阻塞业务
     */
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showLongToast(String msg) {
        // Uses the same ToastUtils.show call as showToast.
        ToastUtils.show(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // A 401 code opens LoginActivity with changeToken set to true; other codes are ignored.
        if (model.getCode() == 401) {
            Intent intent = new Intent();
            intent.putExtra("changeToken", true);
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // The no-argument showLoadingDialog is empty, so only showLoadingDialog(String) actually
        // shows a dialog.
        showLoadingDialog();
    }

    public void showLoadingDialog() {
    }

    @Override
    public void hideLoading() {
        // Dismisses the dialog created by showLoadingDialog(String), if one exists.
        dissMissDialog();
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // Stops the animation started in showProgress before closing the dialog.
            progressDialog.getProgressBar().releaseAnimation();
            progressDialog.dismiss();
        }
    }

    @Override
    public void onProgress(int progress) {
        if (progressDialog != null) {
            // Progress updates are dropped until showProgress has created the dialog.
            progressDialog.updateProgress(progress);
        }
    }

    @Override
    public void onErrorCode() {
    }

    @Override
    public void showProgress() {
        // The dialog is created once and reused; each call restarts the animation and shows the
        // dialog only if it is not already visible.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.getProgressBar().performAnimation();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showLoadingDialog(String msg) {
        // Built lazily with mContext; the message is replaced on every call, even when the dialog
        // is already showing.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(mContext);
        loadingDialog.setMessage(msg);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    public void dissMissDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        view = null;
        // Detaching stops the presenter from calling back into a destroyed fragment.
        if (mPresenter!=null) mPresenter.detachView();
        if (loadingDialog != null) loadingDialog.dismiss();
        RichText.clear(this);
        // 销毁所绑定的服务
        this.unbindService();

    }

    @Override
    public void onResume() {
        super.onResume();
        // onFirstLoad runs on the first resume of each view, and only while the fragment is not
        // hidden.
        if (!isLoaded && !this.isHidden()) {
            isLoaded = true;
            onFirstLoad();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting the flag makes a recreated view run onFirstLoad again.
        isLoaded = false;
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> cls, Bundle bundle, int resultCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The value passed as resultCode is used as the request code.
        startActivityForResult(intent, resultCode);
    }
}
