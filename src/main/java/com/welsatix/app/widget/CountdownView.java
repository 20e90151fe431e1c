/*
 * Shows a day, hour, minute and second countdown to a given end time in four TextViews inflated
 * from R.layout.view_countdown. start() works out the remaining milliseconds once. A one-second Rx
 * interval then recomputes the parts on the main thread at each tick, until the remainder reaches
 * zero, when it notifies the Callback and disposes its own subscription. stop() and
 * onDetachedFromWindow() use the shared mDisposable to end the timer early.
 */
package com.welsatix.app.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsatix.app.R;
import com.welsatix.app.util.DateUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CountdownView extends LinearLayout {

    /**
     * Unit lengths in milliseconds; the day value 86,400,000 still fits in an int.
     */
    private final int TYPE_DAY = 24 * 60 * 60 * 1000;
    private final int TYPE_HOUR = 60 * 60 * 1000;
    private final int TYPE_MIN = 60 * 1000;
    private final int TYPE_SEC = 1 * 1000;

    private Callback callback;
    private TextView tv_day;
    private TextView tv_hour;
    private TextView tv_min;
    private TextView tv_second;
    /**
     * Handle of the current countdown subscription, set in onSubscribe and disposed by stop().
     */
    private Disposable mDisposable;

    public CountdownView(Context context) {
        super(context);
        initView(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates into this view itself, so the four TextViews below are its children.
        LinearLayout countDownView = (LinearLayout) inflate(getContext(), R.layout.view_countdown, this);
        tv_day = countDownView.findViewById(R.id.tv_day);
        tv_hour = countDownView.findViewById(R.id.tv_hour);
        tv_min = countDownView.findViewById(R.id.tv_min);
        tv_second = countDownView.findViewById(R.id.tv_second);
    }

    /**
     * @param endTime 最后倒计时的时间
     * @return 是否倒计时启动成功
     */
    public boolean start(String endTime) {
        // Returns false without touching any earlier countdown, which keeps running, when the
        // input is empty or the end time is not after now.
        if (TextUtils.isEmpty(endTime))
            return false;

        // The remaining time is fixed here once; each tick subtracts elapsed seconds from it
        // rather than reading the clock again.
        final long countdownTime = DateUtils.str2Date(endTime).getTime()
                - DateUtils.str2Date(DateUtils.getCurDateStr(null)).getTime();
        if (countdownTime <= 0) {
            Log.e("jo", "CountdownView : endTime is ahead of currentTime,can't start");
            return false;
        }
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .as(RxLife.as(this))
                .subscribe(time -> {});
        // stop() disposes this subscription, and so does detaching the view. Calling start() again
        // disposes the earlier timer before replacing mDisposable.
        stop();
        // The first value arrives after one second and counts up from 0.
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())//保证子线程操作完毕后，下面的代码会在主线程中执行
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Runs synchronously during subscribe, so mDisposable already refers to
                        // this timer when start() returns.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long num) {
                        // num is 0 on the first tick, one second in, so the first frame shows
                        // countdownTime less one second.
                        if (countdownTime - (num + 1) * 1000 <= 0) {//倒计时结束， 发出 complete
                            // The callback fires before disposal. this.onComplete() only logs and
                            // does not end the stream by itself.
                            if (callback != null)
                                callback.onComplete();
                            this.onComplete();
                            stop();
                        } else {
                            // Worked example: countdownTime 3,725,000 at num 0 leaves 3,724,000,
                            // shown as 0 days, 1 hour (rest 124,000), 2 minutes (rest 4,000) and 4
                            // seconds. Partial seconds are dropped, so a countdownTime of 1,500
                            // shows 0 on the first tick and completes on the second.
                            long remainTime = countdownTime - (num + 1) * 1000;
                            //求天数
                            long day = remainTime / TYPE_DAY;
                            //求出不足一天剩余的毫秒数
                            remainTime = remainTime % TYPE_DAY;
                            //求小时
                            long hour = remainTime / TYPE_HOUR;
                            remainTime = remainTime % TYPE_HOUR;
                            //求分钟
                            long min = remainTime / TYPE_MIN;
                            remainTime = remainTime % TYPE_MIN;
                            //求秒
                            long second = remainTime / TYPE_SEC;
                            //刷新UI
                            tv_day.setText(day + "");
                            tv_hour.setText(hour + "");
                            tv_min.setText(min + "");
                            tv_second.setText(second + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the stream leaves all four fields showing 0.
                        tv_day.setText("0");
                        tv_hour.setText("0");
                        tv_min.setText("0");
                        tv_second.setText("0");
                    }

                    @Override
                    public void onComplete() {
                        Log.d("jo", "CountdownView : complete");
                    }
                });
        return true;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void stop() {
        // Does nothing if no timer was started or it is already disposed, so repeated calls have
        // no effect.
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer ends with the view, so it no longer holds the view or calls back.
        stop();
    }

    /**
     * 倒计时回调接口
     */
    public interface Callback {
        /**
         * 倒计时完成时，会回调此方法
         */
        void onComplete();
    }
}
