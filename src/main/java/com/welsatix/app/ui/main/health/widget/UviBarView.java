/*
 * Draws a horizontal bar of three equal segments with a round marker placed along it for a current
 * value. A global layout listener records the view size and a third of its width. onDraw reads
 * those together with the values passed to setCurrentWeight, and each call to setCurrentWeight
 * triggers a redraw. The marker's color follows the threshold range the value falls in. Its x
 * position is interpolated inside the matching segment, or pinned to an end when the value lies
 * outside the min–max range.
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

public class UviBarView extends View {


    /**
     * 圆角矩形
     */
    private Paint firstPaint;
    /**
     * Fills the third segment; firstPaint and secondPaint fill the first and second.
     */
    private Paint fourPaint;
    //圆点画笔
    private Paint circlePaint;
    //文字画笔
    private Paint standardPaint;
    /**
     * Draws the first segment's label; standardPaint draws the middle one and overPaint the third.
     */
    private Paint underPaint;
    /**
     * Fills the marker's interior before circlePaint strokes its ring.
     */
    private Paint circleWhitPaint;
    private Paint overPaint;
    private Paint secondPaint;
    /**
     * This and overNumPaint draw the two threshold numbers above the bar.
     */
    private Paint standardNumPaint;
    private Paint overNumPaint;
    /**
     * standardWeight and overrWeight are the boundaries between the first and second segments and
     * between the second and third; currentWeight is the value the marker shows.
     */
    private float standardWeight;
    private float currentWeight;
    private float overrWeight;
    /**
     * minValue maps to the left edge of the first segment and maxValue to the right edge of the
     * third; setCurrentWeight replaces both defaults.
     */
    private float minValue = 0.0f;
    private float maxValue = 100.0f;
    /**
     * Shows at most one decimal and no trailing zero, e.g. 24.0 becomes "24" and 23.46 becomes
     * "23.5".
     */
    private DecimalFormat decimalFormat;
    /**
     * 控件宽度
     */
    private int width;
    /**
     * 单元宽度
     */
    private int viewWidth;

    /**
     * Kept in a field so the same instance can be removed and re-added on attach and detach.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * 左边界
     */
    private int left;
    /**
     * 右边界
     */
    private int right;
    /**
     * 顶部边界
     */
    private int top;
    /**
     * 底部边界
     */
    private int bottom;

    public UviBarView(Context context) {
        super(context);
        init();
    }


    public UviBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        decimalFormat = new DecimalFormat("##.#");
        firstPaint = new Paint();
        firstPaint.setColor(getResources().getColor(R.color.bfp_normal));
        firstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE the 2 dp stroke is centered on the outline, so each segment grows
        // by about 1 dp on every side.
        firstPaint.setStrokeWidth(RxImageTool.dip2px(2));
        firstPaint.setAntiAlias(true);      //设置画笔抗锯齿
        secondPaint = new Paint();
        secondPaint.setColor(getResources().getColor(R.color.bfp_overweight));
        secondPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondPaint.setStrokeWidth(RxImageTool.dip2px(2));
        secondPaint.setAntiAlias(true);      //设置画笔抗锯齿
        fourPaint = new Paint();
        fourPaint.setColor(getResources().getColor(R.color.bfp_obesity));
        fourPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fourPaint.setStrokeWidth(RxImageTool.dip2px(2));
        fourPaint.setAntiAlias(true);      //设置画笔抗锯齿
        //圆点画笔
        circlePaint = new Paint();
        // No color is set here; onDraw sets it before each marker is drawn, according to the
        // current value.
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(RxImageTool.dip2px(2));
        circlePaint.setAntiAlias(true);      //设置画笔抗锯齿

        circleWhitPaint = new Paint();
        circleWhitPaint.setColor(getResources().getColor(R.color.white));
        circleWhitPaint.setStyle(Paint.Style.FILL);
        circleWhitPaint.setAntiAlias(true);      //设置画笔抗锯齿

        standardPaint = new Paint();
        standardPaint.setTextSize(RxImageTool.sp2px(12));
        standardPaint.setColor(getResources().getColor(R.color.bfp_overweight));
        standardPaint.setTextAlign(Paint.Align.CENTER);
        standardPaint.setAntiAlias(true);      //设置画笔抗锯齿

        underPaint = new Paint();
        underPaint.setTextSize(RxImageTool.sp2px(12));
        underPaint.setColor(getResources().getColor(R.color.bfp_normal));
        underPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        underPaint.setTextAlign(Paint.Align.CENTER);
        underPaint.setAntiAlias(true);      //设置画笔抗锯齿
        overPaint = new Paint();
        overPaint.setTextSize(RxImageTool.sp2px(12));
        overPaint.setColor(getResources().getColor(R.color.bfp_obesity));
        overPaint.setTextAlign(Paint.Align.CENTER);
        overPaint.setAntiAlias(true);      //设置画笔抗锯齿
        standardNumPaint = new Paint();
        standardNumPaint.setTextSize(RxImageTool.sp2px(10));
        standardNumPaint.setColor(getResources().getColor(R.color.main_text));
        standardNumPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        standardNumPaint.setAntiAlias(true);      //设置画笔抗锯齿
        overNumPaint = new Paint();
        overNumPaint.setTextSize(RxImageTool.sp2px(10));
        overNumPaint.setColor(getResources().getColor(R.color.main_text));
        overNumPaint.setAntiAlias(true);      //设置画笔抗锯齿
        // Bounds are unknown until layout, so left, top and width stay 0 before the first pass.
        // The listener recomputes them on every global layout while the view is attached.
        ViewTreeObserver vto = getViewTreeObserver();
        vto.addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // These are in the view's own coordinates (left and top are 0), and onDraw adds
                // them to every x and y it draws.
                top = 0;
                bottom = getHeight();
                right = getWidth();
                left = 0;
                width = right - left;
                // Integer division: a width of 1000 gives 333, so positions built from multiples
                // of viewWidth can end up to 2 px short of the right edge.
                viewWidth = width / 3;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the listener from being registered twice, since init already added
        // it and a view can be attached more than once.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops layout callbacks from updating this view after it leaves the window.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int needHeight = (int) RxImageTool.dp2px(50);

        // All three modes apply the same rule: a size below 50 dp is raised to 50 dp, so an
        // UNSPECIFIED spec of size 0 yields 50 dp.
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = heightSize >= needHeight ? heightSize : needHeight;
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {  //不指定大小
            heightSize = heightSize >= needHeight ? heightSize : needHeight;
        }
        if (heightMode == MeasureSpec.AT_MOST) {
            heightSize = heightSize >= needHeight ? heightSize : needHeight;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize, heightMode);
        // Width is taken straight from the spec size whatever its mode, so the bar always spans
        // the size the parent offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each threshold number is drawn 20 px left of its segment boundary, with its baseline 10
        // dp from the top.
        canvas.drawText(decimalFormat.format(standardWeight), left + viewWidth - 20, RxImageTool.dp2px(10) + top, standardNumPaint);
        canvas.drawText(decimalFormat.format(overrWeight), left + viewWidth * 2 - 20, RxImageTool.dp2px(10) + top, overNumPaint);
        // The bar band runs from 20 dp to 26 dp; the outer segments use a 10 px corner radius.
        canvas.drawRoundRect(new RectF(left, top + RxImageTool.dp2px(20), left + viewWidth, top + RxImageTool.dp2px(26)), 10, 10, firstPaint);
        // Starting 5 px left of the boundary, this plain rectangle covers the first segment's
        // rounded right end.
        canvas.drawRect(left + viewWidth - 5, top + RxImageTool.dp2px(20), left + viewWidth * 2, top + RxImageTool.dp2px(26), secondPaint);
        canvas.drawRoundRect(new RectF(left + viewWidth * 2, top + RxImageTool.dp2px(20), right-5, top + RxImageTool.dp2px(26)), 10, 10, fourPaint);
        // The labels are centered, through Align.CENTER, under their segments with a 55 dp
        // baseline.
        canvas.drawText("标准", left + viewWidth / 2, top + RxImageTool.dp2px(55), underPaint);
        canvas.drawText("警惕", left + viewWidth + viewWidth / 2-5, top + RxImageTool.dp2px(55), standardPaint);
        canvas.drawText("危险", left + viewWidth * 2 + viewWidth / 2, top + RxImageTool.dp2px(55), overPaint);
        // A zero current or standard value skips the threshold logic and shows the marker at the
        // bar's start in the first segment's color.
        if (0f == currentWeight || 0f == standardWeight) {
            circlePaint.setColor(getResources().getColor(R.color.bfp_normal));
            // A 14 dp circle spanning 16–30 dp vertically, centered on the bar band, which is also
            // centered at 23 dp.
            RectF ovalf = new RectF(left + RxImageTool.dp2px(1.0f), top + RxImageTool.dp2px(16.0f), left + RxImageTool.dp2px(15.0f), top + RxImageTool.dp2px(30.0f));
            // The white fill goes first so the ring drawn next stays visible over the bar;
            // swapping the order would hide the ring.
            canvas.drawOval(ovalf, circleWhitPaint);
            canvas.drawOval(ovalf, circlePaint);
            return;
        }
        // A value equal to standardWeight takes the first color and one equal to overrWeight takes
        // the middle color; the position branches below treat those equal values the same way.
        if (currentWeight <= standardWeight) {
            circlePaint.setColor(getResources().getColor(R.color.bfp_normal));
        } else if ((currentWeight > standardWeight) && (currentWeight <= overrWeight)) {
            circlePaint.setColor(getResources().getColor(R.color.bfp_overweight));
        } else if ((currentWeight > overrWeight)) {
            circlePaint.setColor(getResources().getColor(R.color.bfp_obesity));
        }

        //在小于最小值时
        if (currentWeight < minValue) {
            RectF ovalf = new RectF(left + RxImageTool.dp2px(1), top + RxImageTool.dp2px(16), left + RxImageTool.dp2px(15), top + RxImageTool.dp2px(30));
            canvas.drawOval(ovalf, circleWhitPaint);
            canvas.drawOval(ovalf, circlePaint);
            return;
        }

        if (currentWeight > maxValue) {
            // Above the range, the marker's right edge sits at three segment widths from the left.
            RectF ovalf = new RectF(left + viewWidth * 3 - RxImageTool.dp2px(14), top + RxImageTool.dp2px(16), left + viewWidth * 3, top + RxImageTool.dp2px(30));
            canvas.drawOval(ovalf, circleWhitPaint);
            canvas.drawOval(ovalf, circlePaint);
            return;
        }
        if (currentWeight < standardWeight) {
            // Example: left 0, viewWidth 300, min 0, current 15, standard 20 gives 0 + 300*0.75 = 225.
            float location = left + viewWidth * ((currentWeight - minValue) / (standardWeight - minValue));
            RectF ovalf = new RectF(location - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), location + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
            canvas.drawOval(ovalf, circleWhitPaint);
            canvas.drawOval(ovalf, circlePaint);
            return;
        }
        if ((currentWeight >= standardWeight) && (currentWeight <= overrWeight)) {
            // Example: left 0, viewWidth 300, standard 20, over 50, current 35 gives 300 + 0.5 *
            // 300 = 450.
            float location = left + viewWidth + (((currentWeight - standardWeight) / (overrWeight - standardWeight)) * viewWidth);
            RectF ovalf = new RectF(location - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), location + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
            canvas.drawOval(ovalf, circleWhitPaint);
            canvas.drawOval(ovalf, circlePaint);
            return;
        }
        if (currentWeight > overrWeight) {
            // Example: viewWidth 300, over 50, max 100, current 75 gives 600 + 0.5 * 300 = 750;
            // the earlier max check keeps the fraction at most 1.
            float location = left + viewWidth * 2 + (((currentWeight - overrWeight) / (maxValue - overrWeight)) * viewWidth);
            RectF ovalf = new RectF(location - RxImageTool.dp2px(7), top + RxImageTool.dp2px(16), location + RxImageTool.dp2px(7), top + RxImageTool.dp2px(30));
            canvas.drawOval(ovalf, circleWhitPaint);
            canvas.drawOval(ovalf, circlePaint);
            return;
        }
    }

    /**
     * The arguments come in the order current, standard, over, min, max. The marker lands inside
     * its segment only when min < standard < over < max, because each segment divides by the gap
     * between its two bounds.
     */
    public void setCurrentWeight(float currentWeight, float standardWeight, float overrWeight, float minValue, float maxValue) {
        this.standardWeight = standardWeight;
        this.currentWeight = currentWeight;
        this.minValue = minValue;
        this.overrWeight = overrWeight;
        this.maxValue = maxValue;
        invalidate();
    }

}
