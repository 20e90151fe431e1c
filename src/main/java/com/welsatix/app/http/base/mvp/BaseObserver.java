/*
 * Handles RxJava responses whose body is a BaseModel and routes each result to subclass callbacks.
 * onStart shows the view's loading indicator, and onNext or onError hides it. onNext sends a model
 * whose code equals BaseContent.basecode to onSuccess. Any other code goes to view.onErrorCode and
 * then to onError(String) with the server message. Transport and parse failures are sorted by
 * exception type in onError(Throwable) and mapped by onException to fixed texts, which are also
 * shown as a toast. The view is optional: with the no-arg constructor every view call is skipped.
 */
package com.welsatix.app.http.base.mvp;

import com.google.gson.JsonParseException;
import com.welsatix.app.http.base.BaseContent;
import com.welsatix.app.util.ToastUnil;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<BaseModel<T>> {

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

    public BaseObserver(BaseView view) {
        this.view = view;

    }

    public BaseObserver() {

    }

    public abstract void onSuccess(BaseModel<T> t);

    public abstract void onError(String msg);


    @Override
    protected void onStart() {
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
            // A null model throws here. The catch below reports that exception, or any exception
            // thrown by onSuccess, through onError with the exception's toString text.
            if (baseModel.getCode()==BaseContent.basecode) {

                onSuccess(baseModel); // 返回的数据
            } else {

                if (view != null) {
                    view.onErrorCode(baseModel);
                }
                // This is a server-side failure, so only onError receives the server message;
                // unlike the transport cases, no toast is shown.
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
        // The checks run in this order, so an exception matching several types takes the first
        // branch. For example, a SocketTimeoutException is an InterruptedIOException and reports
        // the timeout text.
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
            // Any other exception goes straight to onError with its toString text and is toasted
            // unless that text equals one specific message. A null throwable reports the fixed
            // unknown-error text and toasts it.
            if (e != null) {
                onError(e.toString());
                if (!e.toString().equals("您尚未关联医生～")){
                    ToastUnil.show(e.toString());
                }
            } else {
                onError("未知错误");
                ToastUnil.show("未知错误");
            }
        }
    }

    /**
     * Turns a category code into user text. NOT_TRUE_OVER forwards msg unchanged, the other cases
     * ignore msg, and a code with no case does nothing.
     */
    private void onException(int unknownError, String msg) {
        switch (unknownError) {
            case CONNECT_ERROR:
                onError("网络连接错误");
                ToastUnil.show("网络连接错误");
                break;

            case CONNECT_TIMEOUT:
                onError("连接超时");
                ToastUnil.show("连接超时");
                break;

            case BAD_NETWORK:
                onError("HTTP错误");
                ToastUnil.show("HTTP错误");
                break;
            case NOT_TRUE_OVER:
                onError(msg);
                break;

            case PARSE_ERROR:
                onError("数据解析失败");
                ToastUnil.show("数据解析失败");
                break;


            default:
                break;
        }

    }
}
