/*
 * Draws a horizontal gauge of four coloured segments of equal width, with a round marker placed
 * along it for a current value. The caller passes the value, three band thresholds and a range
 * through setCurrentWeight, which stores them and invalidates. onDraw reads those fields together
 * with bounds that the global layout listener caches on every layout pass. Paints are created once
 * in init and reused, except circlePaint, whose colour onDraw sets on each draw from the band the
 * value falls in. Threshold numbers are printed above the segment boundaries and a text label
 * under each segment.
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

public class BfrBarView extends View {
    /**
     * The thresholds, in the order under, standard, overr, split the value into bands: below under
     * is the first segment, up to standard the second, up to overr the third and above it the
     * fourth.
     */
    private float currentWeight,standardWeight,underWeight,overrWeight;
    private Paint firstPaint, secondPaint, threePaint,fourPaint;
    private Paint standardPaint, underPaint, weightingPaint, overPaint;
    private Paint standardNumPaint, underNumPaint, overNumPaint;
    private Paint circlePaint,circleWhitPaint;

    /**
     * Range ends used to scale the first and last segments and to pin the marker at either end
     * when the value lies outside them; setCurrentWeight overwrites both.
     */
    private float minValue = 0F, maxValue = 100F;

    /**
     * Bounds cached by the layout listener; they stay zero until the first layout pass, so a draw
     * before then puts everything at the left edge.
     */
    private int width, left, top, bottom, right,viewWidth;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private DecimalFormat decimalFormat;
    public BfrBarView(Context context) {
        super(context);
        init();
    }

    public BfrBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init(){
        // Prints threshold numbers with at most one decimal and no trailing zero, so 18.0 shows as
        // 18 and 7.56 as 7.6.
        decimalFormat = new DecimalFormat("##.#");

        // The segment paints fill and also stroke 2dp, so each bar piece grows by 1dp beyond its
        // rectangle on every side.
        firstPaint = new Paint();
        firstPaint.setColor(getResources().getColor(R.color.bfp_low));

        firstPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        firstPaint.setStrokeWidth(RxImageTool.dip2px(2f));

        firstPaint.setAntiAlias(true);
        secondPaint = new Paint();
        secondPaint.setColor(getResources().getColor(R.color.bfp_normal));

        secondPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        secondPaint.setStrokeWidth(RxImageTool.dip2px(2f));

        secondPaint.setAntiAlias(true);
        threePaint = new Paint();
        threePaint.setColor(getResources().getColor(R.color.bfp_overweight));

        threePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        threePaint.setStrokeWidth(RxImageTool.dip2px(2f));

        threePaint.setAntiAlias(true);

        fourPaint = new Paint();
        fourPaint.setColor(getResources().getColor(R.color.bfp_obesity));

        fourPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fourPaint.setStrokeWidth(RxImageTool.dip2px(2f));

        fourPaint.setAntiAlias(true);


        // Outline of the marker; no colour is set here because onDraw sets it before every use.
        circlePaint = new Paint();
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(RxImageTool.dip2px(2f));

        circlePaint.setAntiAlias(true);

        // Fills the inside of the marker white so the bar beneath does not show through the
        // outline.
        circleWhitPaint = new Paint();
        circleWhitPaint.setColor(getResources().getColor(R.color.white));
        circleWhitPaint.setStyle(Paint.Style.FILL);
        circleWhitPaint.setAntiAlias(true);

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


        // Cache the bounds once laid out; the bar is split into four equal segments
        ViewTreeObserver vto = getViewTreeObserver();
        // Runs after each layout pass, so the bounds follow size changes; integer division drops
        // any remainder, e.g. a width of 1001 gives segments of 250.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                top = 0;
                bottom = getHeight();
                right = getWidth();
                left = 0;
                width = right - left;
                viewWidth = width / 4;
            }
        };
        vto.addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps the listener registered once even though init already added
        // it, so reattaching never stacks copies.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before the detach stops layout callbacks from reaching a view that is no
        // longer shown.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is at least 50dp
        int widthMode = MeasureSpec.getMode(heightMeasureSpec);
        // All three modes resolve the same way: the height becomes the larger of the offered size
        // and 50dp, even under AT_MOST, while the width is taken straight from its own spec.
        int widthSize = MeasureSpec.getSize(heightMeasureSpec);
        float height = RxImageTool.dp2px(50);
        int vaule = 0;
        if(widthMode == MeasureSpec.EXACTLY){
            if(widthSize >= height){
                vaule = widthSize;
            }else{
                vaule = (int) height;
            }
        }
        if(widthMode == MeasureSpec.UNSPECIFIED){
            if(widthSize >= height){
                vaule = widthSize;
            }else{
                vaule = (int) height;
            }
        }
        if(widthMode == MeasureSpec.AT_MOST){
            if(widthSize >= height){
                vaule = widthSize;
            }else{
                vaule = (int) height;
            }
        }

        // The spec only carries the chosen height; getSize returns vaule unchanged.
        int specMode = MeasureSpec.makeMeasureSpec(vaule,widthMode);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),MeasureSpec.getSize(specMode));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Each threshold is printed 20px left of the boundary where its band ends, 10dp from the
        // top.
        canvas.drawText(decimalFormat.format(underWeight) + "%", left + viewWidth - 20, top + RxImageTool.dp2px(10), underNumPaint);
        canvas.drawText(decimalFormat.format(standardWeight) + "%", left + viewWidth * 2 - 20, top + RxImageTool.dp2px(10), standardNumPaint);
        canvas.drawText(decimalFormat.format(overrWeight) + "%", left + viewWidth * 3 - 20, top + RxImageTool.dp2px(10), overNumPaint);

        // The bar is a 6dp strip from 20dp to 26dp below the top; only the two end pieces are
        // rounded.
        RectF rectF = new RectF(left,top+RxImageTool.dp2px(20),left+viewWidth,top+RxImageTool.dp2px(26));
        canvas.drawRoundRect(rectF,10,10,firstPaint);
        // The second segment starts 5px early to cover the first piece's rounded right corners, so
        // only the outer end stays rounded.
        canvas.drawRect(left + viewWidth-5, top + RxImageTool.dp2px(20), left + viewWidth * 2, top + RxImageTool.dp2px(26), secondPaint);
        RectF rectF2 = new RectF(left + viewWidth*3, top + RxImageTool.dp2px(20), right-5, top + RxImageTool.dp2px(26));
        canvas.drawRoundRect(rectF2,10,10,fourPaint);
        // The third segment is drawn after the fourth and runs 5px into it, hiding that piece's
        // rounded left corners; drawing it earlier would leave them visible.
        canvas.drawRect(left+viewWidth*2, top + RxImageTool.dp2px(20), left+viewWidth*3+5, top + RxImageTool.dp2px(26), threePaint);

        // Each label is centred under its segment because these paints use centred text; the
        // second label is moved 5px left.
        canvas.drawText("低", left + viewWidth / 2, top + RxImageTool.dp2px(55), underPaint);
        canvas.drawText("标准", left + viewWidth + viewWidth / 2-5, top + RxImageTool.dp2px(55), standardPaint);
        canvas.drawText("偏高", left + viewWidth * 2+viewWidth/2, top + RxImageTool.dp2px(55), weightingPaint);
        canvas.drawText("很高", left + viewWidth * 3+viewWidth/2, top + RxImageTool.dp2px(55), overPaint);


        // No data yet: show the marker at the start of the bar
        if(0F==currentWeight || 0F==standardWeight){
            // The marker here is a 14dp circle starting 1dp in from the left edge, drawn white
            // first and then outlined.
            circlePaint.setColor(getResources().getColor(R.color.bfp_low));
            RectF httpGaugeBounds = new RectF(left+RxImageTool.dp2px(1), top+RxImageTool.dp2px(16), left+RxImageTool.dp2px(15), top+RxImageTool.dp2px(30));
            canvas.drawOval(httpGaugeBounds,circleWhitPaint);
            canvas.drawOval(httpGaugeBounds, circlePaint);
            return;
        }



        // The colour uses the same bounds as the position branches below: a value equal to under
        // or standard counts as the second band, and a value equal to overr counts as the third.
        if (currentWeight < underWeight){
            circlePaint.setColor(getResources().getColor(R.color.bfp_low));
        }else if(currentWeight>=underWeight && currentWeight<=standardWeight){
            circlePaint.setColor(getResources().getColor(R.color.bfp_normal));
        }else if(currentWeight > standardWeight && currentWeight<=overrWeight){
            circlePaint.setColor(getResources().getColor(R.color.bfp_overweight));
        }else if(currentWeight>overrWeight){
            circlePaint.setColor(getResources().getColor(R.color.bfp_obesity));
        }


        // Values outside the range are pinned, below minValue at the left end and above maxValue
        // at the right end, where the circle's right edge meets the end of the bar's four
        // segments; the colour still comes from the band check above.
        if(currentWeight < minValue){
            RectF httpGaugeBounds = new RectF(left+RxImageTool.dp2px(1), top+RxImageTool.dp2px(16), left+RxImageTool.dp2px(15), top+RxImageTool.dp2px(30));
            canvas.drawOval(httpGaugeBounds,circleWhitPaint);
            canvas.drawOval(httpGaugeBounds, circlePaint);
        }else if(currentWeight >maxValue){
            RectF httpGaugeBounds = new RectF(left+viewWidth*4-RxImageTool.dp2px(14), top+RxImageTool.dp2px(16), left+viewWidth*4, top+RxImageTool.dp2px(30));
            canvas.drawOval(httpGaugeBounds,circleWhitPaint);
            canvas.drawOval(httpGaugeBounds, circlePaint);
        }else if(currentWeight < underWeight){
            float offsetA;
            // Example: left 0, viewWidth 250, minValue 0, underWeight 10 and currentWeight 5 give
            // 250 * 0.5 = 125, the middle of the first segment.
            offsetA = left+viewWidth*((currentWeight-minValue)/(underWeight-minValue));
            // The marker is a 14dp circle centred on the offset and spanning 16dp to 30dp from the
            // top, so it straddles the 6dp bar.
            RectF httpGaugeBounds = new RectF(offsetA-RxImageTool.dp2px(7), top+RxImageTool.dp2px(16), offsetA+RxImageTool.dp2px(7), top+RxImageTool.dp2px(30));
            canvas.drawOval(httpGaugeBounds,circleWhitPaint);
            canvas.drawOval(httpGaugeBounds, circlePaint);
        }else if(currentWeight>=underWeight && currentWeight<=standardWeight){
            // Example: viewWidth 250, underWeight 10, standardWeight 20 and currentWeight 15 give
            // 250 + 250 * 0.5 = 375, the middle of the second segment.
            float offsetA = left+viewWidth+viewWidth*((currentWeight-underWeight)/(standardWeight-underWeight));
            RectF httpGaugeBounds = new RectF(offsetA-RxImageTool.dp2px(7), top+RxImageTool.dp2px(16), offsetA+RxImageTool.dp2px(7), top+RxImageTool.dp2px(30));
            canvas.drawOval(httpGaugeBounds,circleWhitPaint);
            canvas.drawOval(httpGaugeBounds, circlePaint);
        }else if(currentWeight > standardWeight && currentWeight<=overrWeight){
            // Example: viewWidth 250, standardWeight 20, overrWeight 30 and currentWeight 22 give
            // 500 + 250 * 0.2 = 550.
            float offsetA = left+viewWidth*2+viewWidth*((currentWeight-standardWeight)/(overrWeight-standardWeight));
            RectF httpGaugeBounds = new RectF(offsetA-RxImageTool.dp2px(7), top+RxImageTool.dp2px(16), offsetA+RxImageTool.dp2px(7), top+RxImageTool.dp2px(30));
            canvas.drawOval(httpGaugeBounds,circleWhitPaint);
            canvas.drawOval(httpGaugeBounds, circlePaint);
        }else if(currentWeight>overrWeight){
            // The last segment is scaled against maxValue: viewWidth 250, overrWeight 30, maxValue
            // 100 and currentWeight 65 give 750 + 250 * 0.5 = 875.
            float offsetA = left+viewWidth*3+viewWidth*((currentWeight-overrWeight)/(maxValue-overrWeight));
            RectF httpGaugeBounds = new RectF(offsetA-RxImageTool.dp2px(7), top+RxImageTool.dp2px(16), offsetA+RxImageTool.dp2px(7), top+RxImageTool.dp2px(30));
            canvas.drawOval(httpGaugeBounds,circleWhitPaint);
            canvas.drawOval(httpGaugeBounds, circlePaint);
        }
    }



    /**
     * The arguments come in the order value, under, standard, overr, then the range, which differs
     * from the field order. The marker moves in proportion within each segment when min ≤ under ≤
     * standard ≤ overr ≤ max, and invalidate schedules onDraw with the new values.
     */
    public void setCurrentWeight(float currentWeight,float underWeight,float standardWeight,float overrWeight,float minValue,float maxValue){
        this.standardWeight = standardWeight;
        this.currentWeight = currentWeight;
        this.underWeight = underWeight;
        this.minValue = minValue;
        this.overrWeight = overrWeight;
        this.maxValue = maxValue;
        invalidate();
    }
}
