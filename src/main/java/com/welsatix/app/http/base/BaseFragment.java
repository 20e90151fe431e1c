/*
 * Base of the MVP fragments. onCreateView inflates the layout, sets the context to the host
 * activity and creates the presenter; onViewCreated then runs initToolbar and initData.
 * onFirstLoad runs on the first onResume while the fragment is not hidden, once per view.
 * onDestroy detaches the presenter and dismisses the dialogs. Like BaseActivity, it implements
 * BaseView and sends a 401 to login.
 */
package com.welsatix.app.http.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

/**
 * Base of the MVP fragments: inflates the layout, creates the presenter, then initToolbar and
 * initData once the view exists; onFirstLoad runs on the first resume while visible.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected final String TAG = getClass().getSimpleName();

    /**
     * Holds the inflated root until onDestroy, not only until onDestroyView.
     */
    public View view;
    public P mPresenter;
    public Context mContext;

    private LoadingDialog loadingDialog;
    private ProgressDialog progressDialog;
    /**
     * 是否已经加载过数据
     */
    private boolean isLoaded = false;

    /**
     * 设置布局资源
     */
    protected abstract int getLayoutId();

    /**
     * 设置presenter
     */
    protected abstract P createPresenter();

    /**
     * 设置头部
     */
    protected void initToolbar(Bundle savedInstanceState) {
    }

    /**
     * 设置数据
     */
    protected abstract void initData();

    /**
     * 懒加载
     */
    protected abstract void onFirstLoad();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attach false, because the fragment manager adds the returned view to the
        // container.
        view = inflater.inflate(getLayoutId(), container, false);
        mContext = getActivity();
        // Runs on each view creation, so the presenter is created again whenever the view is.
        mPresenter = createPresenter();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initToolbar runs before initData, both after the view exists.
        initToolbar(savedInstanceState);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment hidden with hide() is skipped here; showing it again triggers onFirstLoad
        // only on its next onResume, since onHiddenChanged is not overridden.
        if (!isLoaded && !isHidden()) {
            isLoaded = true;
            onFirstLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only here, after onDestroyView has already run.
        view = null;
        if (mPresenter != null) mPresenter.detachView();
        if (loadingDialog != null) loadingDialog.dismiss();
        if (progressDialog != null) progressDialog.dismiss();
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
            // Uses the host activity as the context for the login intent.
            intent.setClass(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
    }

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
            // Built on the host activity, because a dialog needs an activity window.
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.getProgressBar().performAnimation();
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.getProgressBar().releaseAnimation();
            progressDialog.dismiss();
        }
    }

    @Override
    public void onProgress(int progress) {
        // Updates are ignored until showProgress has created the dialog.
        if (progressDialog != null) {
            progressDialog.updateProgress(progress);
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String msg) {
        // A fragment with no host activity shows no dialog.
        if (getActivity() == null) return;
        getActivity().runOnUiThread(() -> { // presenters also subscribe from background coroutines
            // Uses mContext, which was set to the host activity in onCreateView.
            if (loadingDialog == null) loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setMessage(msg);
            if (!loadingDialog.isShowing()) loadingDialog.show();
        });
    }

    public void dissMissDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // The intent is built from the host activity; a null bundle adds no extras.
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
