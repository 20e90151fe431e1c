/*
 * Base of the MVP screens. onCreate pushes the screen onto the ActivityManager stack, sets the
 * layout and context, creates the presenter, then runs initData; onDestroy pops the screen,
 * detaches the presenter and dismisses both dialogs. It implements BaseView, so presenters report
 * loading, progress, errors and a 401 through it. dispatchTouchEvent closes the keyboard when a
 * touch lands outside the views that subclasses name.
 */
package com.welsatix.app.http.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.welsatix.app.http.base.mvp.BaseModel;
import com.welsatix.app.http.base.mvp.BasePresenter;
import com.welsatix.app.http.base.mvp.BaseView;
import com.welsatix.app.http.loadingview.LoadingDialog;
import com.welsatix.app.http.loadingview.ProgressDialog;
import com.welsatix.app.ui.login.LoginActivity;
import com.welsatix.app.util.ActivityManager;

/**
 * Base of the MVP screens: sets the layout, creates the presenter, then calls initData; each
 * screen is on the ActivityManager stack while it lives. Also the toast, dialog and navigation
 * helpers, and hides the keyboard on a touch outside the edit views.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * The runtime subclass's simple name, for example LoginActivity.
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * Set in onCreate; null before then.
     */
    public Context mContext;
    public P mPresenter;

    /**
     * Both dialogs are created lazily on first use and reused after that.
     */
    private LoadingDialog loadingDialog;
    private ProgressDialog progressDialog;

    /**
     * 设置布局资源
     */
    protected abstract int getLayoutId();

    /**
     * 设置presenter
     */
    protected abstract P createPresenter();

    /**
     * 设置数据
     */
    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushed before the layout is set, so the stack includes this screen even while its own
        // setup runs.
        ActivityManager.getActivityManager().pushActivity(this);
        setContentView(getLayoutId());
        mContext = this;
        // Created after setContentView and before initData, so initData can use both the views and
        // the presenter.
        mPresenter = createPresenter();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this screen, and the dialogs are
        // dismissed so their windows do not outlive it.
        ActivityManager.getActivityManager().popActivity(this);
        if (mPresenter != null) mPresenter.detachView();
        if (loadingDialog != null) loadingDialog.dismiss();
        if (progressDialog != null) progressDialog.dismiss();
    }

    /**
     * Ids of the edit views whose keyboard a touch elsewhere closes; null keeps the keyboard.
     */
    public int[] hideSoftByEditViewIds() {
        // With the default null, dispatchTouchEvent never closes the keyboard; subclasses return
        // ids to enable it.
        return null;
    }

    /**
     * Views whose touch does not close the keyboard.
     */
    public View[] filterViewByIds() {
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int[] ids = hideSoftByEditViewIds();
        View focus = getCurrentFocus();
        // Only on ACTION_DOWN, only when the focused view is an EditText whose id is listed, and
        // only when the touch is outside every view from filterViewByIds. A tap on the focused
        // edit view itself also closes the keyboard unless that view is in the filter list.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && ids != null && focus instanceof EditText
                && contains(ids, focus.getId()) && !isTouchView(filterViewByIds(), ev)) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // Clearing focus means a second touch no longer finds a focused EditText.
            focus.clearFocus();
        }
        // Every event is still passed on; closing the keyboard does not consume the touch.
        return super.dispatchTouchEvent(ev);
    }

    private static boolean contains(int[] ids, int id) {
        for (int i : ids) {
            if (i == id) return true;
        }
        return false;
    }

    private static boolean isTouchView(View[] views, MotionEvent ev) {
        if (views == null) return false;
        Rect rect = new Rect();
        for (View view : views) {
            // Null views, and views with no visible area on screen, never count as touched.
            if (view != null && view.getGlobalVisibleRect(rect) && rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示弱提示，网络错误等，不阻塞业务
     */
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onErrorCode(BaseModel model) {
        // A 401 sends the user to login with changeToken set. Other codes are ignored.
        if (model.getCode() == 401) {
            Intent intent = new Intent();
            intent.putExtra("changeToken", true);
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Calls without a model do nothing here.
     */
    @Override
    public void onErrorCode() {
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dissMissDialog();
    }

    @Override
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        // Restarts the bar animation on every call, even while the dialog is already showing.
        progressDialog.getProgressBar().performAnimation();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        // Does nothing if showProgress never created the dialog.
        if (progressDialog != null) {
            progressDialog.getProgressBar().releaseAnimation();
            progressDialog.dismiss();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Updates are dropped until showProgress has created the dialog.
        if (progressDialog != null) {
            progressDialog.updateProgress(progress);
        }
    }

    public void showLoadingDialog() {
        // Shows the default message text.
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        runOnUiThread(() -> { // presenters also subscribe from background coroutines
            if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
            loadingDialog.setMessage(msg);
            if (!loadingDialog.isShowing()) loadingDialog.show();
        });
    }

    public void dissMissDialog() {
        // Does nothing if no loading dialog was created yet.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle adds no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The result comes back to onActivityResult with requestCode.
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
