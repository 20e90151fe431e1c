/*
 * Screen contract the request observers call: show and hide loading, progress updates, error text,
 * and onErrorCode for a non-success model or a null result.
 */
package com.welsatix.app.http.base.mvp;

public interface BaseView {
    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();

    /**
     * 显示完整进度条
     */
    void showProgress();

    /**
     * 隐藏进度条
     */
    void hideProgress();

    /**
     * 设置进度条进度值
     */
    void onProgress(int progress);

    void showError(String text);



    void onErrorCode(BaseModel model);

    void onErrorCode();
}
