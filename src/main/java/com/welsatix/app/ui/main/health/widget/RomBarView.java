/*
 * Draws a horizontal three-part gauge for a percentage reading. The view's width is split into
 * equal thirds, coloured low, normal and overweight. The standard and upper values are printed
 * above the two inner boundaries, and a category label sits centred under each third. A
 * global-layout listener, added in init and re-added on attach, caches the width and its third in
 * fields that onDraw reads, so these stay zero until the first layout pass. setCurrentWeight
 * stores the reading, both thresholds and the scale's min and max, then requests a redraw; onDraw
 * colours a ring marker by threshold and either pins it to an end or interpolates it within the
 * matching third.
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

public class RomBarView extends View {
    /**
     * Drawing edges are filled in only by the layout listener: top and left are always 0 and right
     * is the view width. All stay 0 until the first layout pass, so a draw before then places
     * every segment and label near x = 0.
     */
    private int top, bottom, right, left, width;
    private Paint circlePaint, firstPaint, fourPaint, secondPaint, circleWhitPaint;
    private Paint standardPaint, underPaint, overPaint, standardNumPaint, overNumPaint, underNumPaint;

    /**
     * A currentWeight or standardWeight of exactly 0 means no data in onDraw. minValue and
     * maxValue start at 0 and 100 and bound the outer two thirds of the scale until
     * setCurrentWeight replaces them.
     */
    private float currentWeight, standardWeight, overrWeight, minValue = 0.0f, maxValue = 100.0f;
    private DecimalFormat decimalFormat;
    private int viewWidth;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public RomBarView(Context context) {
        super(context);
        init();
    }

    public RomBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // One optional fraction digit for the values above the bar: 18.46 prints as "18.5" and
        // 20.0 as "20", and onDraw appends a percent sign.
        decimalFormat = new DecimalFormat("##.#");
        firstPaint = new Paint();
        firstPaint.setColor(getResources().getColor(R.color.mm_low));
        firstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        firstPaint.setStrokeWidth(RxImageTool.dip2px(2));
        firstPaint.setAntiAlias(true);

        secondPaint = new Paint();
        secondPaint.setColor(getResources().getColor(R.color.mm_normal));
        secondPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondPaint.setStrokeWidth(RxImageTool.dip2px(2));
        secondPaint.setAntiAlias(true);

        fourPaint = new Paint();
        fourPaint.setColor(getResources().getColor(R.color.mm_overweight));
        fourPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fourPaint.setStrokeWidth(RxImageTool.dip2px(2));
        fourPaint.setAntiAlias(true);

        circlePaint = new Paint();
        // No colour is set here, because onDraw sets it on every pass from where the reading
        // falls; the round cap and 2dp stroke form the marker's outline ring.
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
        standardPaint.setColor(getResources().getColor(R.color.mm_normal));
        standardPaint.setTextAlign(Paint.Align.CENTER);
        standardPaint.setAntiAlias(true);

        underPaint = new Paint();
        underPaint.setTextSize(RxImageTool.sp2px(12));
        underPaint.setColor(getResources().getColor(R.color.mm_low));
        underPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        underPaint.setTextAlign(Paint.Align.CENTER);
        underPaint.setAntiAlias(true);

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

        overNumPaint = new Paint();
        overNumPaint.setTextSize(RxImageTool.sp2px(10));
        overNumPaint.setColor(getResources().getColor(R.color.main_text));
        overNumPaint.setAntiAlias(true);

        // Runs on every layout pass, not only the first, so the cached edges follow size changes.
        // The instance is kept in layoutListener so attach and detach can remove it.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                top = 0;
                bottom = getHeight();
                right = getWidth();
                left = 0;
                width = right - left;
                // Integer third of the width: a 900 px view gives 300, so the segment boundaries
                // sit at x = 300 and x = 600.
                viewWidth = width / 3;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps a single registration, since init already added the
        // listener and a view may be attached again after a detach.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the detach finishes so the tree observer stops calling back into a
        // view that has left the window.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int hodeSize = 0;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        float textHeight = RxImageTool.dp2px(50);

        // the height is never smaller than 50dp
        if (heightMode == MeasureSpec.EXACTLY) {
            hodeSize = (heightSize >= textHeight) ? heightSize : (int) textHeight;
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            hodeSize = (heightSize >= textHeight) ? heightSize : (int) textHeight;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            hodeSize = (heightSize >= textHeight) ? heightSize : (int) textHeight;
        }
        // Width comes straight from the spec size in every mode. Height is the larger of the spec
        // size and 50dp, so an AT_MOST spec of 30dp yields 50dp; super.onMeasure's result is
        // overwritten.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), hodeSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The threshold values use the paint's default left alignment, with the baseline 10dp
        // below the top. Each starts 20 px left of the first or second boundary so the number ends
        // near the boundary it marks.
        canvas.drawText(decimalFormat.format(standardWeight) + "%", left + viewWidth - 20, top + RxImageTool.dp2px(10), standardNumPaint);
        canvas.drawText(decimalFormat.format(overrWeight) + "%", left + viewWidth * 2 - 20, top + RxImageTool.dp2px(10), overNumPaint);


        //画第一阶段进度条  从0到标准
        RectF firstRect = new RectF(left, top + RxImageTool.dp2px(20), left + viewWidth, top + RxImageTool.dp2px(26));
        // All three segments share a strip from 20dp to 26dp down. The middle rectangle starts 5
        // px before this rounded first third ends, so it covers the first third's right-hand
        // rounded corners.
        canvas.drawRoundRect(firstRect, 10, 10, firstPaint);

        //画第二阶段进度条  从标准到优良
        canvas.drawRect(left + viewWidth - 5, top + RxImageTool.dp2px(20), left + viewWidth * 2, top + RxImageTool.dp2px(26), secondPaint);

        // The last third runs from the second boundary to 5 px short of the right edge, with 10 px
        // corner radii.
        RectF fourRect = new RectF(left + viewWidth * 2, top + RxImageTool.dp2px(20), right - 5, top + RxImageTool.dp2px(26));
        canvas.drawRoundRect(fourRect, 10, 10, fourPaint);

        // The label paints centre their text, so each x is the middle of its third, with the
        // middle label shifted 5 px left; baselines are 55dp below the top.
        canvas.drawText("不足", left + viewWidth / 2, top + RxImageTool.dp2px(55), underPaint);
        canvas.drawText("标准", left + viewWidth + ((viewWidth / 2) - 5), top + RxImageTool.dp2px(55), standardPaint);
        canvas.drawText("优良", left + (viewWidth * 2) + (viewWidth / 2), top + RxImageTool.dp2px(55), overPaint);


        if (0 != currentWeight && 0 != standardWeight) {
            // Colour depends only on the thresholds, not on minValue or maxValue: below standard
            // is low, standard through overrWeight inclusive is normal, and above is overweight.
            if (currentWeight < standardWeight) {
                circlePaint.setColor(getResources().getColor(R.color.mm_low));
            } else if (currentWeight >= standardWeight && currentWeight <= overrWeight) {
                circlePaint.setColor(getResources().getColor(R.color.mm_normal));
            } else if (currentWeight > overrWeight) {
                circlePaint.setColor(getResources().getColor(R.color.mm_overweight));
            }

            // Out-of-scale readings are tested before any interpolation. A reading below minValue
            // pins the marker to the left end, and one above maxValue pins it flush with 3 *
            // viewWidth, so the marker never extrapolates past the bar.
            if (currentWeight < minValue) {
                //画圆 范围小
                RectF rectF = new RectF(left + RxImageTool.dp2px(1), top + RxImageTool.dp2px(16), left + RxImageTool.dp2px(15), top + RxImageTool.dp2px(30));
                canvas.drawOval(rectF, circleWhitPaint);
                canvas.drawOval(rectF, circlePaint);

            } else if (currentWeight > maxValue) {
                //画圆 范围大
                RectF rectF = new RectF(left + viewWidth * 3 - RxImageTool.dp2px(14), top + RxImageTool.dp2px(16), left + viewWidth * 3, top + RxImageTool.dp2px(30));
                canvas.drawOval(rectF, circleWhitPaint);
                canvas.drawOval(rectF, circlePaint);

            } else if (currentWeight < standardWeight) {
                // Fraction of the way from minValue to the standard value, e.g. 15 from 0 to 20
                // gives 0.75.
                float percent = (currentWeight - minValue) / (standardWeight - minValue);
                // With viewWidth 300 and the 0.75 above, x = 225. The marker is a 14dp circle
                // centred on x, spanning 16dp to 30dp, which centres it on the strip's midline at
                // 23dp.
                float x = (left + viewWidth * percent);
                RectF rectF = new RectF(x - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), x + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
                // White fill goes first and the coloured ring over it, so the bar does not show
                // inside the marker.
                canvas.drawOval(rectF, circleWhitPaint);
                canvas.drawOval(rectF, circlePaint);

            } else if (currentWeight >= standardWeight && currentWeight <= overrWeight) {
                // Within the middle third, a standard of 20, an upper value of 30 and a reading of
                // 25 give 0.5, so with viewWidth 300 the marker lands at x = 300 + 150 = 450.
                float percent = (currentWeight - standardWeight) / (overrWeight - standardWeight);
                float x = (left + (viewWidth * percent) + viewWidth);
                RectF rectF = new RectF(x - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), x + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
                canvas.drawOval(rectF, circleWhitPaint);
                canvas.drawOval(rectF, circlePaint);

            } else if (currentWeight > overrWeight) {
                // The last third is scaled to the span from overrWeight to maxValue: an upper
                // value of 30, a max of 100 and a reading of 65 give 0.5, so x = 600 + 150 = 750.
                float percent = (currentWeight - overrWeight) / (maxValue - overrWeight);
                float x = (left + (viewWidth * percent) + viewWidth * 2);
                RectF rectF = new RectF(x - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), x + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
                canvas.drawOval(rectF, circleWhitPaint);
                canvas.drawOval(rectF, circlePaint);

            }

        } else {
            // With no data, a bfp_low-coloured marker is drawn at the left end, in the same spot
            // as the below-minValue case.
            circlePaint.setColor(getResources().getColor(R.color.bfp_low));
            RectF rectF = new RectF(left + RxImageTool.dp2px(1), top + RxImageTool.dp2px(16), left + RxImageTool.dp2px(15), top + RxImageTool.dp2px(30));
            canvas.drawOval(rectF, circleWhitPaint);
            canvas.drawOval(rectF, circlePaint);
        }


    }

    /**
     * Arguments are, in order, the reading, standard, upper threshold, scale minimum and scale
     * maximum, stored unchecked. The marker moves steadily left to right with the reading only
     * when minValue < standardWeight < overrWeight < maxValue.
     */
    public void setCurrentWeight(float currentWeight, float standardWeight, float overrWeight, float minValue, float maxValue) {
        this.standardWeight = standardWeight;
        this.currentWeight = currentWeight;
        this.minValue = minValue;
        this.overrWeight = overrWeight;
        this.maxValue = maxValue;
        // This only schedules onDraw, which still uses the geometry from the last layout pass.
        invalidate();
    }
}
