/*
 * Draws a horizontal bar of four colored segments of equal width, with three weight thresholds
 * printed in kg above the segment joins, a category label under each segment, and a white-filled
 * ring marking where the current weight falls. A global-layout listener stores the view's width
 * and bounds, and onDraw places everything from them. setCurrentWeight stores the weights and
 * redraws. Until the first layout pass has run, viewWidth is 0, so every segment and label
 * collapses onto the left edge.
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

public class BfrKgBarView extends View {
    private Paint firstPaint;
    private Paint secondPaint;
    private Paint threePaint;
    private Paint fourPaint;
    private Paint circlePaint;

    private Paint standardPaint;
    private Paint underPaint;
    private Paint weightingPaint;
    private Paint overPaint;

    private Paint standardNumPaint;
    private Paint underNumPaint;
    private Paint overNumPaint;

    private Paint circleWhitPaint;

    private int right;
    private int left;
    private int top;
    private int bottom;
    private int width;

    /**
     * Lower and upper ends of the scale. They default to 0 and 100 until setCurrentWeight replaces
     * them. They set the span of the first and last segments and the points where the marker is
     * pinned to either end.
     */
    private float minValue = 0;
    private float maxValue = 100;
    /**
     * A quarter of the view width in pixels, using integer division. Each segment is this wide, so
     * the segments cover up to 3 px less than the full width.
     */
    private int viewWidth;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private float standardWeight;
    private float currentWeight;
    private float underWeight;
    private float overrWeight;
    private DecimalFormat decimalFormat;

    public BfrKgBarView(Context context) {
        super(context);
        init();
    }

    public BfrKgBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Prints at most one decimal digit and drops trailing zeros, so 18.50 prints as "18.5" and
        // 20.0 as "20".
        decimalFormat = new DecimalFormat("##.#");
        firstPaint = new Paint();
        firstPaint.setColor(getResources().getColor(R.color.bfp_low));
        firstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        firstPaint.setStrokeWidth(RxImageTool.dip2px(2));
        firstPaint.setAntiAlias(true);
        //第二段
        secondPaint = new Paint();
        secondPaint.setColor(getResources().getColor(R.color.bfp_normal));
        secondPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondPaint.setStrokeWidth(RxImageTool.dip2px(2));
        secondPaint.setAntiAlias(true);
        //第三段
        threePaint = new Paint();
        threePaint.setColor(getResources().getColor(R.color.bfp_overweight));
        threePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        threePaint.setStrokeWidth(RxImageTool.dip2px(2));
        threePaint.setAntiAlias(true);
        //第4段
        fourPaint = new Paint();
        fourPaint.setColor(getResources().getColor(R.color.bfp_obesity));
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
        /**
         * 文字
         */
        standardPaint = new Paint();
        standardPaint.setTextSize(RxImageTool.sp2px(12));
        standardPaint.setColor(getResources().getColor(R.color.bfp_normal));
        standardPaint.setTextAlign(Paint.Align.CENTER);
        standardPaint.setAntiAlias(true);

        underPaint = new Paint();
        underPaint.setTextSize(RxImageTool.sp2px(12));
        underPaint.setColor(getResources().getColor(R.color.bfp_low));
        underPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        underPaint.setTextAlign(Paint.Align.CENTER);
        underPaint.setAntiAlias(true);

        weightingPaint = new Paint();
        weightingPaint.setTextSize(RxImageTool.sp2px(12));
        weightingPaint.setColor(getResources().getColor(R.color.bfp_overweight));
        weightingPaint.setTextAlign(Paint.Align.CENTER);
        weightingPaint.setAntiAlias(true);

        overPaint = new Paint();
        overPaint.setTextSize(RxImageTool.sp2px(12));
        overPaint.setColor(getResources().getColor(R.color.bfp_obesity));
        overPaint.setTextAlign(Paint.Align.CENTER);
        overPaint.setAntiAlias(true);

        standardNumPaint = new Paint();
        standardNumPaint.setTextSize(RxImageTool.sp2px(10));
        standardNumPaint.setColor(getResources().getColor(R.color.main_text));
        standardNumPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        standardNumPaint.setAntiAlias(true);
        underNumPaint = new Paint();
        underNumPaint.setTextSize(RxImageTool.sp2px(10));
        underNumPaint.setColor(getResources().getColor(R.color.main_text));
        underNumPaint.setAntiAlias(true);
        overNumPaint = new Paint();
        overNumPaint.setTextSize(RxImageTool.sp2px(10));
        overNumPaint.setColor(getResources().getColor(R.color.main_text));
        overNumPaint.setAntiAlias(true);
        // init already registers the listener here, so onAttachedToWindow removes it before adding
        // it again. Without that it would be registered twice.
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The bounds are read after layout, not in the constructor, because getWidth and
                // getHeight are still 0 while the view is being built. For a 400 px wide view this
                // gives width 400 and viewWidth 100.
                top = 0;
                bottom = getHeight();
                right = getWidth();
                left = 0;
                width = right - left;
                viewWidth = width / 4;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width comes straight from the spec. The height is the spec size, raised to 50dp when
        // it is smaller. All three modes handle this the same way, so an UNSPECIFIED spec of size
        // 0 also ends up 50dp tall. The local named width holds that height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int width = 0;
        float dp2px = RxImageTool.dp2px(50);
        if (mode == MeasureSpec.EXACTLY) {
            if ((size >= dp2px)) {
                width = size;
            } else {
                width = (int) dp2px;
            }
        }
        if (mode == MeasureSpec.UNSPECIFIED) {
            if ((size >= dp2px)) {
                width = size;
            } else {
                width = (int) dp2px;
            }
        }
        if (mode == MeasureSpec.AT_MOST) {
            if ((size >= dp2px)) {
                width = size;
            } else {
                width = (int) dp2px;
            }
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // These number paints have no text alignment set, so each value starts 20 px left of its
        // join between segments. The baselines sit 10dp down, above the bar band.
        canvas.drawText(decimalFormat.format(underWeight) + "kg", left + viewWidth - 20, top + RxImageTool.dp2px(10), underNumPaint);
        canvas.drawText(decimalFormat.format(standardWeight) + "kg", left + (viewWidth * 2) - 20, top + RxImageTool.dp2px(10), standardNumPaint);
        canvas.drawText(decimalFormat.format(overrWeight) + "kg", left + (viewWidth * 3) - 20, top + RxImageTool.dp2px(10), overNumPaint);
        /**
         * 第1段
         */
        RectF rect1 = new RectF(left, top + RxImageTool.dp2px(20), left + viewWidth, top + RxImageTool.dp2px(26));
        canvas.drawRoundRect(rect1, 10, 10, firstPaint);
        /**
         * 第2段
         */
        canvas.drawRect(left + viewWidth - 5, top + RxImageTool.dp2px(20), left + (viewWidth * 2), top + RxImageTool.dp2px(26), secondPaint);
        /**
         * 第4段
         */
        RectF rect4 = new RectF(left + (viewWidth * 3), top + RxImageTool.dp2px(20), right - 5, top + RxImageTool.dp2px(26));
        canvas.drawRoundRect(rect4, 10, 10, fourPaint);
        /**
         * 第3段
         */
        canvas.drawRect(left + (viewWidth * 2), top + RxImageTool.dp2px(20), left + (viewWidth * 3) + 5, top + RxImageTool.dp2px(26), threePaint);
        /**
         * 文字
         */
        canvas.drawText("偏低", left + (viewWidth / 2), top + RxImageTool.dp2px(55), underPaint);
        canvas.drawText("标准", left + viewWidth + (viewWidth / 2) - 5, top + RxImageTool.dp2px(55), standardPaint);
        canvas.drawText("偏胖", left + (viewWidth * 2) + (viewWidth / 2), top + RxImageTool.dp2px(55), weightingPaint);
        canvas.drawText("肥胖", left + (viewWidth * 3) + (viewWidth / 2), top + RxImageTool.dp2px(55), overPaint);
        // A current or standard weight of 0 counts as no data. The marker is then drawn at the far
        // left in the low color, and the segment math below is skipped.
        if (0 == currentWeight || 0 == standardWeight) {
            circlePaint.setColor(getResources().getColor(R.color.bfp_low));
            // A circle 14dp across, spanning 16dp to 30dp, so it is centered on the bar band,
            // whose middle is at 23dp. The white fill is drawn first so the ring covers the bar
            // beneath it.
            RectF arcf = new RectF(left + RxImageTool.dp2px(1), top + RxImageTool.dp2px(16), left + RxImageTool.dp2px(15), top + RxImageTool.dp2px(30));
            canvas.drawOval(arcf, circleWhitPaint);
            canvas.drawOval(arcf, circlePaint);
            return;
        }
        //画圆点
        if (currentWeight < underWeight) {
            circlePaint.setColor(getResources().getColor(R.color.bfp_low));
        } else if (currentWeight >= underWeight && currentWeight <= standardWeight) {
            circlePaint.setColor(getResources().getColor(R.color.bfp_normal));
        } else if (currentWeight > standardWeight && currentWeight <= overrWeight) {
            circlePaint.setColor(getResources().getColor(R.color.bfp_overweight));
        } else if (currentWeight > overrWeight) {
            circlePaint.setColor(getResources().getColor(R.color.bfp_obesity));
        }
        // Values outside minValue or maxValue are pinned at the left or right end. These checks
        // come before the segment checks, so that out-of-range weights never extrapolate past the
        // bar.
        if (currentWeight < minValue) {
            RectF arcf = new RectF(left + RxImageTool.dp2px(1), top + RxImageTool.dp2px(16), left + RxImageTool.dp2px(15), top + RxImageTool.dp2px(30));
            canvas.drawOval(arcf, circleWhitPaint);
            canvas.drawOval(arcf, circlePaint);
        } else if (currentWeight > maxValue) {
            // The right end is left plus 4 times viewWidth. Because of the integer quarter this
            // can sit a few pixels left of the view's right edge.
            RectF arcf = new RectF(left + viewWidth * 4 - RxImageTool.dp2px(14), top + RxImageTool.dp2px(16), left + viewWidth * 4, top + RxImageTool.dp2px(30));
            canvas.drawOval(arcf, circleWhitPaint);
            canvas.drawOval(arcf, circlePaint);
        } else if (currentWeight < underWeight) {
            // Each segment maps its own weight range linearly onto viewWidth pixels. For example,
            // with minValue 0, underWeight 18.5, current 9.25 and viewWidth 100, the fraction is
            // 0.5 and cx is 50.
            float cx = left + (((currentWeight - minValue) / (underWeight - minValue)) * viewWidth);
            RectF arcf = new RectF(cx - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), cx + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
            canvas.drawOval(arcf, circleWhitPaint);
            canvas.drawOval(arcf, circlePaint);
        } else if (currentWeight >= underWeight && currentWeight <= standardWeight) {
            // Worked example: underWeight 18.5, standardWeight 24 and current 21.25 give a
            // fraction of 2.75 / 5.5 = 0.5. With viewWidth 100, cx = 100 + 50 = 150.
            float cx = left + viewWidth + (((currentWeight - underWeight) / (standardWeight - underWeight)) * viewWidth);
            RectF arcf = new RectF(cx - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), cx + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
            canvas.drawOval(arcf, circleWhitPaint);
            canvas.drawOval(arcf, circlePaint);
        } else if (currentWeight > standardWeight && currentWeight <= overrWeight) {
            float cx = left + viewWidth * 2 + (((currentWeight - standardWeight) / (overrWeight - standardWeight)) * viewWidth);
            RectF arcf = new RectF(cx - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), cx + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
            canvas.drawOval(arcf, circleWhitPaint);
            canvas.drawOval(arcf, circlePaint);
        } else if (currentWeight > overrWeight) {
            // The last segment's span runs from overrWeight to maxValue. For example, over 28, max
            // 40 and current 34 give 0.5, so cx is 3.5 times viewWidth.
            float cx = left + viewWidth * 3 + (((currentWeight - overrWeight) / (maxValue - overrWeight)) * viewWidth);
            RectF arcf = new RectF(cx - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), cx + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
            canvas.drawOval(arcf, circleWhitPaint);
            canvas.drawOval(arcf, circlePaint);
        }
    }

    /**
     * The arguments come in the order current, under, standard, over, min, max, not the order the
     * fields are listed. The marker lands inside the right segment only when min ≤ under ≤
     * standard ≤ over ≤ max. invalidate schedules onDraw with the new values.
     */
    public void setCurrentWeight(float currentWeight, float underWeight, float standardWeight, float overrWeight, float minValue, float maxValue) {
        this.standardWeight = standardWeight;
        this.currentWeight = currentWeight;
        this.underWeight = underWeight;
        this.minValue = minValue;
        this.overrWeight = overrWeight;
        this.maxValue = maxValue;
        invalidate();
    }
}
