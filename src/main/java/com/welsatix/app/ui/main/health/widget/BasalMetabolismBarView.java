/*
 * Draws a horizontal bar split at its midpoint into a low-coloured half and an overweight-coloured
 * half, with the standard value as a caption above, a label under each half, and a ringed marker
 * on the bar. setCurrentWeight stores the current, standard, minimum and maximum values and asks
 * for a redraw; onDraw maps the current value onto the bar from those values. The bar's edges and
 * half-width come from a global layout listener, so they stay zero until the first layout pass and
 * onDraw then draws against a zero-width bar.
 */
package com.welsatix.app.ui.main.health.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.welsatix.app.R;

import java.text.DecimalFormat;

public class BasalMetabolismBarView extends View {

    private Paint overPaint, standardPaint,overNumPaint,standardNumPaint,firstPaint,fourPaint;
    private Paint circleWhitPaint;
    private Paint circlePaint;
    private Paint underPaint,underNumPaint;
    /**
     * Edge coordinates in pixels, set by the layout listener; top and left are always 0, so the
     * view draws from its own origin.
     */
    private int top, bottom, right, left;
    /**
     * width is the full view width; viewWidth is half of it and is the x offset where the two bar
     * segments meet.
     */
    private int width,viewWidth;
    //当前体重
    private float currentWeight;
    //标准体重
    private float standardWeight;

    //关于标准体重的估值
    private float minValue = 0,maxValue = 100;

    /**
     * The "##.#" pattern keeps at most one decimal and drops a trailing zero, so 1523.0 prints as
     * "1523".
     */
    private DecimalFormat decimalFormat;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public BasalMetabolismBarView(Context context) {
        super(context);
        init();
    }

    public BasalMetabolismBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        decimalFormat = new DecimalFormat("##.#");

        firstPaint = new Paint();
        firstPaint.setColor(getResources().getColor(R.color.mm_low));
        firstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        firstPaint.setStrokeWidth(RxImageTool.dip2px(2));
        firstPaint.setAntiAlias(true);

        fourPaint = new Paint();
        fourPaint.setColor(getResources().getColor(R.color.mm_overweight));
        fourPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fourPaint.setStrokeWidth(RxImageTool.dip2px(2));
        fourPaint.setAntiAlias(true);

        circlePaint = new Paint();
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(RxImageTool.dip2px(2));
        circlePaint.setAntiAlias(true);

        circleWhitPaint = new Paint();
        circleWhitPaint.setColor(getResources().getColor(R.color.white));
        circleWhitPaint.setStyle(Paint.Style.FILL);
        circleWhitPaint.setAntiAlias(true);

        standardPaint = new Paint();
        standardPaint.setTextSize(RxImageTool.sp2px(12));
        standardPaint.setColor(getResources().getColor(R.color.mm_low));
        standardPaint.setTextAlign(Paint.Align.CENTER);
        standardPaint.setAntiAlias(true);

        overPaint = new Paint();
        overPaint.setTextSize(RxImageTool.sp2px(12));
        overPaint.setColor(getResources().getColor(R.color.mm_overweight));
        overPaint.setTextAlign(Paint.Align.CENTER);
        overPaint.setAntiAlias(true);

        standardNumPaint = new Paint();
        standardNumPaint.setTextSize(RxImageTool.sp2px(10));
        standardNumPaint.setColor(getResources().getColor(R.color.main_text));
        standardNumPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        standardNumPaint.setAntiAlias(true);

        // The listener runs on every global layout, so the edges follow any later resize rather
        // than only the first size.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                top = 0;
                bottom = getHeight();
                right = getWidth();
                left = 0;
                width = (right - left);
                viewWidth = width/2;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single registration when the constructor's one was merged.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        // Registering again here lets the edges be refreshed after the view is detached and
        // attached again, since onDetachedFromWindow removes the listener.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Minimum height is 50dp, converted to pixels.
        float minHeight = RxImageTool.dp2px(50);

        // All three measure modes apply the same rule: a height under the minimum is raised to it,
        // even when the parent asked for an EXACTLY smaller size.
        if (heightMode == MeasureSpec.EXACTLY) {
            if (height >= minHeight) {

            } else {
                height = (int) minHeight;
            }
        }

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            if (height >= minHeight) {

            } else {
                height = (int) minHeight;
            }
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            if (height >= minHeight) {

            } else {
                height = (int) minHeight;
            }
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, heightMode);
        // Width is taken straight from the parent's spec size, so this view has no preferred width
        // of its own.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The caption shows standardWeight, not the current value, shifted 20px left of the bar's
        // midpoint.
        canvas.drawText(decimalFormat.format(standardWeight) + "kcal", left + viewWidth - 20, top + RxImageTool.dp2px(10), standardNumPaint);

        //两段矩形
        RectF rectF = new RectF(left, top + RxImageTool.dp2px(20), left +  viewWidth, top + RxImageTool.dp2px(26));
        // The second segment starts 5px left of the midpoint, so it overlaps the first and the
        // seam between the rounded ends is covered.
        RectF rectF2 = new RectF(left + viewWidth - 5 , top + RxImageTool.dp2px(20), right - 5 , top + RxImageTool.dp2px(26));
        canvas.drawRoundRect(rectF, 10f, 10f, firstPaint);
        canvas.drawRoundRect(rectF2, 10f, 10f, fourPaint);

        // Each label is centred under its own half, at a baseline 55dp below the top.
        canvas.drawText("不足", left + viewWidth / 2, top + RxImageTool.dp2px(55), standardPaint);
        canvas.drawText("优良", left + viewWidth  + viewWidth / 2 - 5, top + RxImageTool.dp2px(55), overPaint);

        // A zero current or standard value counts as having no reading and falls to the else
        // branch, which draws a neutral marker at the far left.
        if (currentWeight != 0 && standardWeight != 0) {
            if (currentWeight < standardWeight) {
                circlePaint.setColor(getResources().getColor(R.color.mm_low));
            }else if (currentWeight >= standardWeight){
                circlePaint.setColor(getResources().getColor(R.color.mm_overweight));
            }

            // Values outside minValue..maxValue are pinned to the matching bar end, so the marker
            // never leaves the bar.
            if (currentWeight < minValue) {
                //不足标准区域
                RectF rectF8 = new RectF(left + RxImageTool.dp2px(1), top + RxImageTool.dp2px(16), left + RxImageTool.dp2px(15), top + RxImageTool.dp2px(30));
                // The white fill is drawn before the ring so the bar under the marker is hidden
                // and the ring shows as a hollow circle.
                canvas.drawOval(rectF8, circleWhitPaint);
                canvas.drawOval(rectF8, circlePaint);
            } else if (currentWeight > maxValue) {
                //超出标准区域
                RectF rectF8 = new RectF(left + viewWidth * 2 - RxImageTool.dp2px(14), top + RxImageTool.dp2px(16), left + viewWidth * 2, top + RxImageTool.dp2px(30));
                canvas.drawOval(rectF8, circleWhitPaint);
                canvas.drawOval(rectF8, circlePaint);
            }else {
                if (currentWeight < standardWeight) {

                    // Below standard, the ring is placed along the first segment. For example, 900
                    // between min 200 and standard 1600 gives 0.5, so with left 0 and viewWidth 300
                    // it is centred at x=150.
                    float percent = (currentWeight - minValue) / (standardWeight - minValue);
                    float rectLeftWidth = left + viewWidth * percent;
                        RectF rectF8 = new RectF(rectLeftWidth - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), rectLeftWidth + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
                        canvas.drawOval(rectF8, circleWhitPaint);
                        canvas.drawOval(rectF8, circlePaint);

                } else if (currentWeight >= standardWeight) {
                    // Above standard, the ring is placed along the second segment. For example,
                    // 1800 with standard 1600 and max 2000 gives 200 / 400 = 0.5, so with left 0
                    // and viewWidth 300 it is centred at x = 450.
                    float value = currentWeight - standardWeight;
                    float jg = maxValue - standardWeight;
                    float percent = value / jg;
                    float rectLeftWidth = left + viewWidth + viewWidth * percent;
                        RectF rectF8 = new RectF(rectLeftWidth - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), rectLeftWidth + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
                        canvas.drawOval(rectF8, circleWhitPaint);
                        canvas.drawOval(rectF8, circlePaint);
                }
            }

        } else {
            // This colour is only used when no reading is set; otherwise the ring takes the low or
            // overweight colour of the half it is in.
            circlePaint.setColor(getResources().getColor(R.color.bfp_low));
            RectF rectF8 = new RectF(left + RxImageTool.dp2px(1), top + RxImageTool.dp2px(16), left + RxImageTool.dp2px(15), top + RxImageTool.dp2px(30));
            canvas.drawOval(rectF8, circleWhitPaint);
            canvas.drawOval(rectF8, circlePaint);
        }
    }

    /**
     * The arguments are the current value, then the standard, then the minimum and maximum. They
     * are stored as given, without checks on their order, and invalidate schedules onDraw to show
     * them.
     */
    public void setCurrentWeight(float weight,float sw,float min,float max) {
        standardWeight = sw;
        currentWeight = weight;
        minValue = min;
        maxValue = max;
        invalidate();
    }
}
