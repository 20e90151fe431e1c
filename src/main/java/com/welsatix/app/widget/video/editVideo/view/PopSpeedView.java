/*
 * Shows a bottom-anchored popup of six playback-speed choices and reports the picked speed as a
 * string to a registered listener. The constructor inflates the layout and builds the PopupWindow,
 * and ButterKnife binds the six option views so their clicks reach onViewClicked. Each click sends
 * its value and then dismisses the popup. Any dismissal runs the dismiss listener, which sets the
 * host window alpha back to opaque, so the Context must be an Activity.
 */
package com.welsatix.app.widget.video.editVideo.view;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welsatix.app.R;

public class PopSpeedView {

    private Context context;
    private PopupWindow popupWindow;
    private View popupWindowView;
    private TextView oneTv, twoTv, threeTv, fourTv, fiveTv, sixTv;
    private String TAG = "PopSpeedView";

    /**
     * Resets window dimming on every dismissal, so the host screen is fully opaque again however
     * the popup closed, whether by an option or by an outside touch.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1.0f);//显示透明度
        }
    }


    public PopSpeedView(Context context) {
        this.context = context;
        initPopupWindow();
    }

    /**
     * 初始化弹窗
     */
    public void initPopupWindow() {
        // A non-null view means an earlier popup exists; it is dismissed before being replaced so
        // no stale window stays on screen.
        if (popupWindowView != null) {
            popupWindow.dismiss();
        }

        popupWindowView = LayoutInflater.from(context).inflate(R.layout.pop_speed_view, null);
        // Wires the option views' clicks to onViewClicked through the generated binding class.
        ButterKnife.bind(this, popupWindowView);
        // Full width, content height, and focusable (last argument) so it takes key and touch
        // focus while shown.
        popupWindow = new PopupWindow(popupWindowView, MATCH_PARENT, WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable lets outside touches reach the window so setOutsideTouchable can
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new popupDismissListener());
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so child views and default handling
                // still receive it.
                return false;
            }
        });
        initView();
    }

    private void initView(){
        oneTv = popupWindowView.findViewById(R.id.one_tv);
        twoTv = popupWindowView.findViewById(R.id.two_tv);
        threeTv = popupWindowView.findViewById(R.id.three_tv);
        fourTv = popupWindowView.findViewById(R.id.four_tv);
        fiveTv = popupWindowView.findViewById(R.id.five_tv);
        sixTv = popupWindowView.findViewById(R.id.six_tv);
    }




    @OnClick({R.id.six_tv, R.id.five_tv, R.id.four_tv, R.id.three_tv, R.id.two_tv, R.id.one_tv})
    public void onViewClicked(View view) {
        // Each option id maps to a fixed speed string, from one_tv as 0.75 up to six_tv as 3; for
        // example tapping four_tv sends 1.5. The listener is optional, and the popup closes
        // whether or not one is set.
        switch (view.getId()) {
            case R.id.six_tv:
                if(onTextSendListener != null){
                    onTextSendListener.onTextSend("3");
                }
                dimss();
                break;
            case R.id.five_tv:
                if(onTextSendListener != null){
                    onTextSendListener.onTextSend("2");
                }
                dimss();
                break;
            case R.id.four_tv:
                if(onTextSendListener != null){
                    onTextSendListener.onTextSend("1.5");
                }
                dimss();
                break;
            case R.id.three_tv:
                if(onTextSendListener != null){
                    onTextSendListener.onTextSend("1.25");
                }
                dimss();
                break;
            case R.id.two_tv:
                if(onTextSendListener != null){
                    onTextSendListener.onTextSend("1");
                }
                dimss();
                break;
            case R.id.one_tv:
                if(onTextSendListener != null){
                    onTextSendListener.onTextSend("0.75");
                }
                dimss();
                break;
        }
    }

    public OnTextSendListener onTextSendListener;

    public void setOnTextSendListener(OnTextSendListener onTextSendListener) {
        this.onTextSendListener = onTextSendListener;
    }

    public interface OnTextSendListener{
        /** *
         *回调方法，用来传递View的内容
         */
        void onTextSend(String txt);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Casts the context to Activity, so a non-Activity context throws ClassCastException here;
        // alpha 1.0 means fully opaque.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * 弹窗消失
     */
    public void dimss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }


    /**
     * 显示PopupWindow
     */
    public void show() {
        if (popupWindow != null && !popupWindow.isShowing()) {

            // Inflates a separate layout only to have a View to pass as parent for positioning;
            // the popup sits at the bottom, centered horizontally, with no offset.
            View localView = LayoutInflater.from(context).inflate(R.layout.activity_video_edit, null);
            popupWindow.showAtLocation(localView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }


}
