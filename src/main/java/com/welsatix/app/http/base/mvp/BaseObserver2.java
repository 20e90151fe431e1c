/*
 * Handles RxJava results of any type T that carry no server status code. A non-null value goes to
 * onSuccess. A null value calls the view's no-argument onErrorCode and reports a parse failure.
 * The loading indicator is shown in onStart and hidden on the first onNext or onError. Failures
 * are classified by exception type, but every outcome reaches the subclass only through
 * onError(String), and no toast is shown.
 */
package com.welsatix.app.http.base.mvp;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver2<T> extends DisposableObserver<T> {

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

    public BaseObserver2(BaseView view) {
        this.view = view;

    }

    public BaseObserver2() {

    }

    public abstract void onSuccess(T t);

    public abstract void onError(String msg);


    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T baseModel) {
        try {
            if (view != null) {
                view.hideLoading();
            }
            // Only null counts as failure. The value itself is not inspected, so a payload
            // describing an error still reaches onSuccess.
            if (baseModel != null) {

                onSuccess(baseModel); // 返回的数据
            } else {

                if (view != null) {
                    view.onErrorCode();
                }
                // The PARSE_ERROR case reports its own fixed text, so the message passed here does
                // not reach onError.
                onException(PARSE_ERROR, "请求失败");
            }
        } catch (Exception e) {
            // Exceptions thrown inside onSuccess are caught here and reported through onError with
            // their toString text.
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
            // Unclassified exceptions pass their toString text, and a null throwable yields the
            // fixed unknown-error text.
            if (e != null) {
                onError(e.toString());
            } else {
                onError("未知错误");
            }
        }
    }

    /**
     * Maps a category to fixed text. Only NOT_TRUE_OVER would forward msg, and no caller in this
     * class passes that code.
     */
    private void onException(int unknownError, String msg) {
        switch (unknownError) {
            case CONNECT_ERROR:
                onError("网络连接错误");
                break;

            case CONNECT_TIMEOUT:
                onError("网络连接超时");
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
