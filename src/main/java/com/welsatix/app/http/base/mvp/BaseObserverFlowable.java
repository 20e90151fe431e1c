/*
 * Backpressured counterpart of the BaseModel observer for Flowable requests, subscribing as a
 * DisposableSubscriber. A model whose code equals BaseContent.basecode goes to onSuccess. Any
 * other code triggers view.onErrorCode and then onError(String) with the server message. Transport
 * and parse exceptions are mapped to fixed texts and reported only through onError(String),
 * without toasts. A view must be passed at construction, but it may be null, in which case the
 * loading calls are skipped.
 */
package com.welsatix.app.http.base.mvp;

import com.google.gson.JsonParseException;
import com.welsatix.app.http.base.BaseContent;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserverFlowable<T> extends DisposableSubscriber<BaseModel<T>> {

    protected BaseView view;
    /**
     * 未知错误
     */
    public final static int NETWORK_ERROR = 100000;
    public final static int NOT_TRUE_OVER = 1004; //服务器返回的code不是成功码
    public final static int CONNECT_TIMEOUT = 1005; //连接超时
    public final static int CONNECT_ERROR = 1006; //连接错误
    public final static int BAD_NETWORK = 1007; //HTTP错误
    public final static int PARSE_ERROR = 1008; //数据解析异常

    /**
     * This is the only constructor. Passing null is allowed and disables every view call.
     */
    public BaseObserverFlowable(BaseView view) {
        this.view = view;

    }

    public abstract void onSuccess(BaseModel<T> t);

    public abstract void onError(String msg);


    /**
     * Calls super.onStart first, which requests Long.MAX_VALUE items and so places no backpressure
     * limit, then shows the loading indicator.
     */
    @Override
    protected void onStart() {
        // 向上游请求数据，否则收不到任何数据
        super.onStart();
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(BaseModel<T> baseModel) {
        try {
            if (view != null) {
                view.hideLoading();
            }
            // A null model, or an exception thrown by onSuccess, lands in the catch and is
            // reported through onError with the exception text.
            if (baseModel.getCode()==BaseContent.basecode) {

                onSuccess(baseModel); // 返回的数据
            } else {

                if (view != null) {
                    view.onErrorCode(baseModel);
                }
                onException(NOT_TRUE_OVER, baseModel.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    public void onComplete() {
    }

    //请求异常
    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        // Order matters: a SocketTimeoutException, being an InterruptedIOException, falls to the
        // timeout branch.
        if (e instanceof HttpException) {            //   HTTP错误
            onException(BAD_NETWORK, "");

        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {   //   连接错误
            onException(CONNECT_ERROR, "");
        } else if (e instanceof InterruptedIOException) {   //  连接超时
            onException(CONNECT_TIMEOUT, "");

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //  解析错误
            onException(PARSE_ERROR, "");
            e.printStackTrace();
        } else {
            if (e != null) {
                onError(e.toString());
            } else {
                onError("未知错误");
            }
        }
    }

    /**
     * Maps a category to fixed text. Only NOT_TRUE_OVER forwards msg, and a code with no case is
     * dropped silently.
     */
    private void onException(int unknownError, String msg) {
        switch (unknownError) {
            case CONNECT_ERROR:
                onError("连接错误");
                break;

            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;

            case BAD_NETWORK:
                onError("HTTP错误");
                break;
            case NOT_TRUE_OVER:
                onError(msg);
                break;

            case PARSE_ERROR:
                onError("数据解析失败");
                break;


            default:
                break;
        }

    }


}
