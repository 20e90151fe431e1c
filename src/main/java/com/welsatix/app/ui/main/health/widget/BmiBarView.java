/*
 * Draws a horizontal scale of four equal-width coloured segments for underweight, normal,
 * overweight and obese, with the three threshold values printed above the segment joins, a text
 * label under each segment, and a round marker for the current value. A global layout listener
 * copies the view's size into the geometry fields, and setCurrentWeight stores the value and its
 * five bounds and then invalidates. onDraw reads both sets of fields: it picks the marker colour
 * from the band the value falls in and places the marker by linear interpolation inside that
 * band's quarter of the width, pinning it to an end outside minValue to maxValue.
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

public class BmiBarView extends View{

    /**
     * Drawing bounds in pixels, filled by the layout listener; top and left are always reset to 0,
     * so all drawing is relative to the view's own origin.
     */
    private int top;
    private int bottom;
    private int right;
    private int left;
    /**
     * A quarter of width, truncated by integer division; each coloured segment and each band of
     * the marker mapping spans this many pixels.
     */
    private int viewWidth;

    /**
     * Held in a field so the same instance can be removed and re-added on attach and detach.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private Paint firstPaint;
    private Paint secondPaint;
    private Paint threePaint;
    private Paint fourPaint;
    /**
     * Defaults used until setCurrentWeight replaces them; they bound the first and last bands and
     * decide when the marker is pinned to an end.
     */
    private float minValue = 0;//最小值
    private float maxValue = 100;//最大值
    //偏瘦
    private float underWeight;
    //正常
    private float standardWeight;
    //偏胖
    private float overrWeight;
    //当前点所在位置
    private float currentWeight;
    /**
     * Ring outline of the marker; its colour is reassigned on every draw from the band of the
     * current value.
     */
    private Paint circlePaint;
    /**
     * Drawn first with the same oval so the bar does not show through the inside of the ring.
     */
    private Paint circleWhitPaint;         //中心点
    private Paint standardPaint;           //正常内容
    private Paint underPaint;              //偏瘦内容
    private Paint weightingPaint;           //偏胖内容
    private Paint overPaint;                 //肥胖内容
    private Paint standardNumPaint;
    private Paint underNumPaint;
    private Paint overNumPaint;
    /**
     * Full view width in pixels, equal to right because left is 0.
     */
    private int width;
    private DecimalFormat decimalFormat;//数值格式类

    public BmiBarView(Context context) {
        super(context);
        init();
    }

    public BmiBarView(Context context, AttributeSet attrs) {
        super(context,attrs);
        init();
    }

    private void init() {
        // Prints at most one decimal and drops a trailing zero, so 18.5 prints as 18.5 and 24.0 as
        // 24; DecimalFormat's default half-even rounding turns 18.25 into 18.2.
        decimalFormat = new DecimalFormat("##.#");

        // The four segment paints share style and stroke width and differ only in colour;
        // FILL_AND_STROKE widens each filled shape by half the stroke width on every side.
        firstPaint = new Paint();
        firstPaint.setColor(getResources().getColor(R.color.bmi_low));
        firstPaint.setStyle(Paint.Style.FILL_AND_STROKE); //填充并描边
        firstPaint.setStrokeWidth(RxImageTool.dip2px(2.0F));//画笔宽度
        firstPaint.setAntiAlias(true); //消除锯齿

        secondPaint = new Paint();
        secondPaint.setColor(getResources().getColor(R.color.bmi_normal));
        secondPaint.setStyle(Paint.Style.FILL_AND_STROKE); //填充并描边
        secondPaint.setStrokeWidth(RxImageTool.dip2px(2.0F));//画笔宽度
        secondPaint.setAntiAlias(true); //消除锯齿

        threePaint = new Paint();
        threePaint.setColor(getResources().getColor(R.color.bmi_overweight));
        threePaint.setStyle(Paint.Style.FILL_AND_STROKE); //填充并描边
        threePaint.setStrokeWidth(RxImageTool.dip2px(2.0F));//画笔宽度
        threePaint.setAntiAlias(true); //消除锯齿

        fourPaint = new Paint();
        fourPaint.setColor(getResources().getColor(R.color.bmi_obesity));
        fourPaint.setStyle(Paint.Style.FILL_AND_STROKE); //填充并描边
        fourPaint.setStrokeWidth(RxImageTool.dip2px(2.0F));//画笔宽度
        fourPaint.setAntiAlias(true); //消除锯齿

        circlePaint = new Paint();
        circlePaint.setStrokeCap(Paint.Cap.ROUND); //把端点设为圆形
        circlePaint.setStyle(Paint.Style.STROKE); //空心
        circlePaint.setStrokeWidth(RxImageTool.dip2px(2.0F));//画笔宽度
        circlePaint.setAntiAlias(true); //消除锯齿

        circleWhitPaint = new Paint();
        circleWhitPaint.setColor(getResources().getColor(R.color.white));
        circleWhitPaint.setStyle(Paint.Style.FILL); //实心
        circleWhitPaint.setAntiAlias(true); //消除锯齿

        standardPaint = new Paint();
        standardPaint.setTextSize(RxImageTool.sp2px(12.0F));
        standardPaint.setColor(getResources().getColor(R.color.bmi_normal));
        standardPaint.setTextAlign(Paint.Align.CENTER);
        standardPaint.setAntiAlias(true); //消除锯齿

        underPaint = new Paint();
        underPaint.setTextSize(RxImageTool.sp2px(12.0F));
        underPaint.setColor(getResources().getColor(R.color.bmi_low));
        underPaint.setStyle(Paint.Style.FILL_AND_STROKE); //填充并描边
        underPaint.setTextAlign(Paint.Align.CENTER);
        underPaint.setAntiAlias(true); //消除锯齿

        weightingPaint = new Paint();
        weightingPaint.setTextSize(RxImageTool.sp2px(12.0F));
        weightingPaint.setColor(getResources().getColor(R.color.bmi_overweight));
        weightingPaint.setTextAlign(Paint.Align.CENTER);
        weightingPaint.setAntiAlias(true); //消除锯齿

        overPaint = new Paint();
        overPaint.setTextSize(RxImageTool.sp2px(12.0F));
        overPaint.setColor(getResources().getColor(R.color.bmi_obesity));
        overPaint.setTextAlign(Paint.Align.CENTER);
        overPaint.setAntiAlias(true); //消除锯齿

        standardNumPaint = new Paint();
        standardNumPaint.setTextSize(RxImageTool.sp2px(10.0F));
        standardNumPaint.setColor(getResources().getColor(R.color.main_text));
        standardNumPaint.setStyle(Paint.Style.FILL_AND_STROKE); //填充并描边
        standardNumPaint.setAntiAlias(true); //消除锯齿

        underNumPaint = new Paint();
        underNumPaint.setTextSize(RxImageTool.sp2px(10.0F));
        underNumPaint.setColor(getResources().getColor(R.color.main_text));
        underNumPaint.setAntiAlias(true); //消除锯齿

        overNumPaint = new Paint();
        overNumPaint.setTextSize(RxImageTool.sp2px(10.0F));
        overNumPaint.setColor(getResources().getColor(R.color.main_text));
        overNumPaint.setAntiAlias(true); //消除锯齿

        // The geometry fields stay zero until the first layout pass, so a draw before it puts
        // everything at the origin. The listener re-reads the bounds on every global layout while
        // the view is attached.
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // With a width of 403 px, viewWidth becomes 100, so the quarters end at 100, 200,
                // 300 and 400, and only the fourth segment, which runs to right - 5, reaches past
                // 400.
                top = 0;
                bottom = getHeight();
                right = getWidth();
                left = 0;
                width = right-left;
                viewWidth = width / 4;
            }
        });


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before adding keeps a single registration when the one made in the constructor
        // is still in place, so each layout pass runs the listener once.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering before super stops the observer from calling back into a view that is
        // leaving the window.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //获取高度的模式和尺寸
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height is adjusted; the width is taken from the spec size as given, whatever
        // its mode.
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // All three modes below apply the same rule, the larger of the spec size and 50dp; on a
        // screen where 50dp is 150 px, a spec of 30 px yields 150 and a spec of 200 px yields 200,
        // even under EXACTLY.
        final float fixedHeight = RxImageTool.dp2px(50.0F);
        int heightRecSize = 0;

        //如果高度模式确定
        if (heightMode == MeasureSpec.EXACTLY) {
            //如果确定的高度小于设置高度,使用设置高度
            if (heightSize >= fixedHeight) {
                heightRecSize = heightSize;
            } else {
                heightRecSize = (int) (fixedHeight);
            }
        }

        if (heightMode == MeasureSpec.UNSPECIFIED) {
            if (heightSize >= fixedHeight) {
                heightRecSize = heightSize;
            } else {
                heightRecSize = (int) (fixedHeight);
            }
        }
        if(heightMode == MeasureSpec.AT_MOST){
            if (heightSize >= fixedHeight) {
                heightRecSize = heightSize;
            } else {
                heightRecSize = (int) (fixedHeight);
            }
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightRecSize);
    }

    /**
     * 绘制
     * @param canvas
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Threshold numbers start 20 px left of the segment joins at a 10dp baseline: underWeight
        // at the first join, standardWeight at the second, overrWeight at the third.
        canvas.drawText(decimalFormat.format(underWeight), left+viewWidth-20, top+RxImageTool.dp2px(10.0F), underNumPaint);
        canvas.drawText(decimalFormat.format(standardWeight),left+viewWidth*2-20,top+RxImageTool.dp2px(10.0F),standardNumPaint);
        canvas.drawText(decimalFormat.format(overrWeight),left+viewWidth*3-20,top+RxImageTool.dp2px(10.0F),overNumPaint);
        // The bar spans 20dp to 26dp from the top; the outer segments have 10 px rounded corners,
        // and the middle rectangles overlap them by 5 px to cover the rounded inner corners so the
        // joins look square.
        canvas.drawRoundRect(new RectF(left, top+RxImageTool.dp2px(20.0F), left+viewWidth, top+RxImageTool.dp2px(26.0F)), 10  ,  10 ,  firstPaint);
        canvas.drawRect(left+viewWidth-5,top+RxImageTool.dp2px(20.0F),left+viewWidth*2,top+RxImageTool.dp2px(26.0F),secondPaint);
        // The last segment is drawn before the third so the third's 5 px overhang past viewWidth*3
        // paints over it; swapping these two lines would bring back the rounded corner at that
        // join.
        canvas.drawRoundRect(new RectF(left+viewWidth*3, top+RxImageTool.dp2px(20.0F), right-5, top+RxImageTool.dp2px(26.0F)), 10,10, fourPaint);
        canvas.drawRect(left+viewWidth*2,top+RxImageTool.dp2px(20.0F),left+viewWidth*3+5,top+RxImageTool.dp2px(26.0F),threePaint);
        // Labels are centred under each quarter at a 55dp baseline; the second one is shifted 5 px
        // to the left.
        canvas.drawText("偏瘦",left+viewWidth/2,top+RxImageTool.dp2px(55.0F),underPaint);
        canvas.drawText("标准",left+viewWidth+viewWidth/2-5,top+RxImageTool.dp2px(55.0F),standardPaint);
        canvas.drawText("偏胖",left+viewWidth*2+viewWidth/2,top+RxImageTool.dp2px(55.0F),weightingPaint);
        canvas.drawText("肥胖",left+viewWidth*3+viewWidth/2,top+RxImageTool.dp2px(55.0F),overPaint);
        // With no current value or no standard threshold set (either equal to 0, as before
        // setCurrentWeight), the else branch parks the marker at the left end in the low colour.
        if (0 != currentWeight && 0 != standardWeight){
            // Band edges are inclusive upward: a value equal to underWeight or standardWeight gets
            // the normal colour, and one equal to overrWeight gets the overweight colour.
            if (currentWeight < underWeight) {
                circlePaint.setColor( getResources().getColor(R.color.bmi_low));
            } else if (currentWeight >= underWeight && currentWeight <= standardWeight){
                circlePaint.setColor( getResources().getColor(R.color.bmi_normal));
            } else if (currentWeight > standardWeight && currentWeight <= overrWeight){
                circlePaint.setColor( getResources().getColor(R.color.bmi_overweight));
            } else if (currentWeight > overrWeight) {
                circlePaint.setColor( getResources().getColor(R.color.bmi_obesity));
            }

            // The range checks come before the band checks, so a value outside minValue to
            // maxValue is pinned to an end while keeping the band colour chosen above.
            if (currentWeight < minValue) {
                //当前点小于MIN
                RectF oval = new RectF(left+RxImageTool.dp2px(1.0F), top+RxImageTool.dp2px(16.0F), left+RxImageTool.dp2px(15.0F), top+RxImageTool.dp2px(30.0F));
                // The pinned left marker spans 1dp to 15dp, the same 14dp circle as in the
                // in-range cases.
                canvas.drawOval(oval, circleWhitPaint);
                canvas.drawOval(oval, circlePaint);
            } else if (currentWeight > maxValue) {
                //当前点大于MAX
                RectF oval = new RectF(left+viewWidth*4-RxImageTool.dp2px(14.0F), top+RxImageTool.dp2px(16.0F), left+viewWidth*4, top+RxImageTool.dp2px(30.0F));
                // The pinned right marker ends at viewWidth*4, which can fall up to 3 px short of
                // the view's right edge because viewWidth was truncated.
                canvas.drawOval(oval, circleWhitPaint);
                canvas.drawOval(oval, circlePaint);
            } else if (currentWeight < underWeight) {
                //当前点位于 0 ~ SLIMSIZE
                float weight = left + viewWidth * ((currentWeight - minValue) / (underWeight - minValue));
                //画椭圆点，圆点宽14
                RectF oval = new RectF(weight-RxImageTool.dp2px(7.0F), top+RxImageTool.dp2px(16.0F), weight+RxImageTool.dp2px(7.0F), top+RxImageTool.dp2px(30.0F));
                // First band: current 16.25 between minValue 14 and underWeight 18.5, with left 0
                // and viewWidth 100, gives x = 100 * 0.5 = 50. The marker is 14dp wide and centred on x,
                // vertically centred on the 20 to 26dp bar.
                canvas.drawOval(oval, circleWhitPaint);
                canvas.drawOval(oval, circlePaint);

            } else if (currentWeight >= underWeight && currentWeight <= standardWeight) {
                //当前点位于 SLIMSIZE ~ STANDARDSIZE
                float weight = left + viewWidth + viewWidth * ((currentWeight - underWeight) / (standardWeight - underWeight));
                // Second band: underWeight 18.5, standardWeight 24, current 21.25, left 0 and
                // viewWidth 100 give x = 100 + 100 * 0.5 = 150.
                RectF oval = new RectF(weight-RxImageTool.dp2px(7.0F), top+RxImageTool.dp2px(16.0F), weight+RxImageTool.dp2px(7.0F), top+RxImageTool.dp2px(30.0F));
                canvas.drawOval(oval, circleWhitPaint);
                canvas.drawOval(oval, circlePaint);
            } else if (currentWeight > standardWeight && currentWeight <= overrWeight) {
                //当前点位于STANDARDSIZE ~ OVERSIZE
                float weight = left + viewWidth*2 + viewWidth * ((currentWeight - standardWeight) / (overrWeight - standardWeight));
                // Third band: standardWeight 24, overrWeight 28 and current 25 give x = 200 + 100
                // * 0.25 = 225.
                RectF oval = new RectF(weight-RxImageTool.dp2px(7.0F), top+RxImageTool.dp2px(16.0F), weight+RxImageTool.dp2px(7.0F), top+RxImageTool.dp2px(30.0F));
                canvas.drawOval(oval, circleWhitPaint);
                canvas.drawOval(oval, circlePaint);
            } else if (currentWeight > overrWeight) {
                //当前点位于OVERSIZE ~ MAX
                float weight = left + viewWidth*3 + viewWidth * ((currentWeight - overrWeight) / (maxValue - overrWeight));
                // The last band runs from overrWeight to maxValue: overrWeight 28, maxValue 40 and
                // current 34 give x = 300 + 100 * 0.5 = 350.
                RectF oval = new RectF(weight-RxImageTool.dp2px(7.0F), top+RxImageTool.dp2px(16.0F), weight+RxImageTool.dp2px(7.0F), top+RxImageTool.dp2px(30.0F));
                canvas.drawOval(oval, circleWhitPaint);
                canvas.drawOval(oval, circlePaint);
            }
        }else {
            // The fallback marker takes the below-minimum position and uses the low colour
            // regardless of the thresholds.
            circlePaint.setColor( getResources().getColor(R.color.bmi_low));
            RectF oval = new RectF(left+RxImageTool.dp2px(1.0F), top+RxImageTool.dp2px(16.0F), left+RxImageTool.dp2px(15.0F), top+RxImageTool.dp2px(30.0F));
            canvas.drawOval(oval, circleWhitPaint);
            canvas.drawOval(oval, circlePaint);
        }

    }

    /**
     * 当前所处的位置
     * @param currentWeight 当前值
     * @param underWeight   偏瘦值
     * @param standardWeight 标准值
     * @param overrWeight    偏胖值
     * @param minValue       最小值
     * @param maxValue       最大值
     **/
    public void setCurrentWeight(float currentWeight,float underWeight, float standardWeight, float overrWeight,float minValue,float maxValue) {
        // All six values are stored before invalidate, so the redraw sees them together; the band
        // mapping assumes minValue < underWeight < standardWeight < overrWeight < maxValue, and 0
        // for currentWeight or standardWeight selects the parked marker.
        this.standardWeight=standardWeight;
        this.currentWeight=currentWeight;
        this.underWeight=underWeight;
        this.minValue=minValue;
        this.overrWeight=overrWeight;
        this.maxValue=maxValue;
        invalidate();//刷新View
    }
}
