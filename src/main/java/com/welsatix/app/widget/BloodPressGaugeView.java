/*
 * Draws a 200-degree gauge arc across the top of a square dial. The dial has an outer and an inner
 * ring, each split into six coloured bands with its own uneven label scale, plus two needles, a
 * colour legend at the top left and a two-state icon at the top right. All geometry comes from
 * getWidth() and getHeight() inside onDraw, which also stores viewWidth so that onTouchEvent can
 * hit-test the icon afterwards. Callers turn the needles with setRotateSize and setmRotateSize,
 * which take degrees from the arc start rather than readings, and pick the icon with
 * setSelectState. Each setter calls invalidate() so the view redraws.
 */
package com.welsatix.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welsatix.app.R;
import com.welsatix.app.util.CommonUtil;

public class BloodPressGaugeView extends View {

    /**
     * Kept for the CommonUtil.dip2px and sp2px conversions used both in drawing and in the touch
     * hit test.
     */
    private Context mContext;
    private Bitmap bitmap;
    /**
     * Written on each onDraw and read by onTouchEvent, so until the first draw it is 0 and the
     * icon hit box is measured from the left edge.
     */
    private float viewWidth;
    private float viewHeight;
    /**
     * Side of the square dial box, recomputed on every draw as the smaller view dimension less
     * dip2px(70).
     */
    private float dialSize;
    /**
     * Indexed by selectState in onDraw: index 0 is bluetooth_disconnect and 1 is bluetooth.
     */
    private int[] blueIcons = {R.mipmap.bluetooth_disconnect,R.mipmap.bluetooth};
    private int selectState = 0;

    /**
     * Main needle angle in degrees, 0 to 200, clockwise from the arc start; mRotateSize does the
     * same for the shorter second needle.
     */
    private float rotateSize = 0;
    private float mRotateSize = 0;
    private String[] colorArr = new String[]{"#9bd219", "#d3fc73", //最深橄榄绿,浅橄榄绿
            "#D3DC71", "#F6C660", //柠檬黄，橘子黄
            "#EF9058", "#E55958",}; //土橙色，砖红

    private OnClickListener onClickListener;

    public BloodPressGaugeView(Context context) {
        this(context, null);
    }

    public BloodPressGaugeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BloodPressGaugeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * Only 0 and 1 are valid because the value indexes blueIcons; any other value makes the next
     * onDraw throw ArrayIndexOutOfBoundsException.
     */
    public void setSelectState(int selectState){
        this.selectState = selectState;
        invalidate();
    }


    public float getRotateSize() {
        return rotateSize;
    }

    public  float getmRotateSize(){
        return mRotateSize;
    }

    /**
     * Clamps to 0..200 so the needle stays on the arc, e.g. 250 becomes 200 and -5 becomes 0.
     * Against the outer labels the mapping is uneven: a reading of 90 needs 80 degrees, and from
     * 130 upward one degree is one unit, so 160 needs 160.
     */
    public void setRotateSize(float rotateSize) {
        if(rotateSize < 0){
            rotateSize = 0;
        }
        this.rotateSize = rotateSize > 200? 200 : rotateSize;
        invalidate();
    }

    /**
     * Clamped to 0–200 degrees, the sweep of the inner background arc drawn with r3.
     */
    public void setmRotateSize(float mRotateSize) {
        // Same clamp, but this angle turns the shorter second needle, which reads against the
        // inner labels, where 60 sits at 70 degrees and 90 at 130.
        if(mRotateSize < 0){
            mRotateSize = 0;
        }
        this.mRotateSize = mRotateSize > 200? 200 : mRotateSize;
        invalidate();
    }

    /**
     * Stores the listener here instead of handing it to View, so a tap anywhere on the view is
     * never a click; only the icon hit test in onTouchEvent invokes it.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        float iconMargin = CommonUtil.dip2px(mContext,30);
        float iconTopMargin = CommonUtil.dip2px(mContext,10);
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // The hit box is 200 px square, centred on the icon bitmap's top-left corner at
                // (viewWidth - dip2px(30), dip2px(10)); the ±100 margins are raw pixels and are
                // not converted.
                if(x >= viewWidth - iconMargin - 100 && y >= iconTopMargin - 100 &&
                        x <= viewWidth - iconMargin + 100 && y <= iconTopMargin + 100){
                    if(onClickListener != null){
                        onClickListener.onClick(this);
                    }
                }
                break;

        }
        // Consuming every event, ACTION_DOWN included, is what keeps the later ACTION_UP coming to
        // this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        // Size is read on each draw, so the dial follows any relayout.
        viewWidth = getWidth();
        viewHeight = getHeight();
        //确定表盘大小
        dialSize = Math.min(viewWidth, viewHeight) - CommonUtil.dip2px(mContext, 70);

        // Centred horizontally but pinned dip2px(80) below the top to leave room for the legend.
        // For example, width 1080 with dip2px(70) = 210 gives dialSize 870, left 105 and right
        // 975.
        float dialRealLeft = (viewWidth - dialSize) / 2;
        float dialRealTop = CommonUtil.dip2px(mContext, 80);
        float dialRealRight = dialRealLeft + dialSize;
        float dialRealBottom = dialRealTop + dialSize;

        /**
         * 刻度线
         */
        float circleSize = CommonUtil.dip2px(mContext, 30);
        // Inset of the inner ring's box on every side, so the inner ring's centre line has radius
        // dialSize/2 - subSize.
        float subSize = CommonUtil.dip2px(mContext, 40);

        float dividerMarginLeft = dialRealLeft;
        float dividerMarginTop = dialRealTop;
        float dividerMarginRight = dialRealRight;
        float dividerMarginBottom = dialRealBottom;

        float dividerLeft = dividerMarginLeft + subSize;
        float dividerTop = dividerMarginTop + subSize;
        float dividerRight = dividerMarginRight - subSize;
        float dividerBottom = dividerMarginBottom - subSize;

        float dividerSize = CommonUtil.dip2px(mContext, 20);

        // The grey backing strokes are 6 wider than the coloured bands drawn over them (30 and
        // 20), so a thin grey rim shows along both edges of each band.
        float dividerSize2 = circleSize + CommonUtil.dip2px(mContext, 6);
        float dividerSize3 = dividerSize + CommonUtil.dip2px(mContext, 6);

        float circleDividerSize = CommonUtil.dip2px(mContext, 4);

        // Centre of the dial box; the labels and needles are drawn after translating the canvas
        // here.
        float cx = dialRealLeft + dialSize / 2;
        float cy = dialSize / 2 + dialRealTop;


        int REDColor = Color.parseColor("#FD514C");
        int ORANGEColor = Color.parseColor("#FE9901");
        int BLUEColor = Color.parseColor("#4794EE");
        int GREENColor = Color.parseColor("#3ECD12");
        int mColorRed = Color.parseColor("#f0f0f0");
        int mColorTicks = Color.parseColor("#d3d3d3");
        int mColorFont = Color.parseColor("#828282");

        // The six band colours, in order along the arc from its start; the legend reuses the same
        // six.
        int dialRealLeft0 = Color.parseColor("#8598F6");
        int dialRealLeft1 = Color.parseColor("#74CEC0");
        int dialRealLeft2 = Color.parseColor("#F5BD41");
        int dialRealLeft3 = Color.parseColor("#D65E33");
        int dialRealLeft4 = Color.parseColor("#B54521");
        int dialRealLeft5 = Color.parseColor("#8E3014");

        /**
         * 图例
         */
        Paint exemplePaint = new Paint();
        exemplePaint.setStyle(Paint.Style.FILL);
        exemplePaint.setFakeBoldText(true);
        exemplePaint.setTextSize(CommonUtil.sp2px(mContext, 10, 0));
        // Legend is two columns of three swatches: each row is dip2px(14) lower, the second column
        // dip2px(45) to the right, and each label's baseline is its swatch's bottom edge.
        float exampleStartMargin = CommonUtil.dip2px(mContext, 14);
        float exampleTopMargin = CommonUtil.dip2px(mContext, 14);
        float exampleEndMargin = CommonUtil.dip2px(mContext, 25);
        float exampleBottomMargin = CommonUtil.dip2px(mContext, 20);
        float exampleTextStartMargin = CommonUtil.dip2px(mContext, 4);
        float exampleTextNextRowMargin = CommonUtil.dip2px(mContext, 14);
        float exampleTextNextColumnMargin = CommonUtil.dip2px(mContext, 45);

        exemplePaint.setColor(dialRealLeft0);
        canvas.drawRect(exampleStartMargin, exampleTopMargin, exampleEndMargin, exampleBottomMargin, exemplePaint);
        canvas.drawText("偏低", exampleEndMargin + exampleTextStartMargin, exampleBottomMargin, exemplePaint);

        exemplePaint.setColor(dialRealLeft1);
        canvas.drawRect(exampleStartMargin, exampleTopMargin + exampleTextNextRowMargin, exampleEndMargin, exampleBottomMargin + exampleTextNextRowMargin, exemplePaint);
        canvas.drawText("正常", exampleEndMargin + exampleTextStartMargin, exampleBottomMargin + exampleTextNextRowMargin, exemplePaint);

        exemplePaint.setColor(dialRealLeft2);
        canvas.drawRect(exampleStartMargin, exampleTopMargin + 2 * exampleTextNextRowMargin, exampleEndMargin, exampleBottomMargin + 2 * exampleTextNextRowMargin, exemplePaint);
        canvas.drawText("偏高", exampleEndMargin + exampleTextStartMargin, exampleBottomMargin + 2 * exampleTextNextRowMargin, exemplePaint);

        exemplePaint.setColor(dialRealLeft3);
        canvas.drawRect(exampleStartMargin + exampleTextNextColumnMargin, exampleTopMargin, exampleEndMargin + exampleTextNextColumnMargin, exampleBottomMargin, exemplePaint);
        canvas.drawText("轻度", exampleEndMargin + exampleTextStartMargin + exampleTextNextColumnMargin, exampleBottomMargin, exemplePaint);

        exemplePaint.setColor(dialRealLeft4);
        canvas.drawRect(exampleStartMargin + exampleTextNextColumnMargin, exampleTopMargin + exampleTextNextRowMargin, exampleEndMargin + exampleTextNextColumnMargin, exampleBottomMargin + exampleTextNextRowMargin, exemplePaint);
        canvas.drawText("中度", exampleEndMargin + exampleTextStartMargin + exampleTextNextColumnMargin, exampleBottomMargin + exampleTextNextRowMargin, exemplePaint);

        exemplePaint.setColor(dialRealLeft5);
        canvas.drawRect(exampleStartMargin + exampleTextNextColumnMargin, exampleTopMargin + 2 * exampleTextNextRowMargin, exampleEndMargin + exampleTextNextColumnMargin, exampleBottomMargin + 2 * exampleTextNextRowMargin, exemplePaint);
        canvas.drawText("重度", exampleEndMargin + exampleTextStartMargin + exampleTextNextColumnMargin, exampleBottomMargin + 2 * exampleTextNextRowMargin, exemplePaint);


        //蓝牙连接图标
        float blueMargin = CommonUtil.dip2px(mContext, 30);
        float blueTopMargin = CommonUtil.dip2px(mContext, 10);
        // The icon is decoded from resources on every draw and placed with its top-left corner at
        // the point that onTouchEvent tests.
        canvas.drawBitmap(BitmapFactory.decodeResource(getResources(),blueIcons[selectState]), viewWidth - blueMargin, blueTopMargin, exemplePaint);

        /**
         * 表盘背景
         */
        Paint mPaint = new Paint();
        mPaint.setColor(mColorRed);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(dividerSize2);
        // Android measures angles clockwise from 3 o'clock, so starting at 170 and sweeping 200
        // runs over the top from just below 9 o'clock to just below 3 o'clock. r is the full dial
        // box, the same as r41, so this grey arc lies under the outer band.
        RectF r = new RectF(dividerMarginLeft, dividerMarginTop, dialRealRight, dialRealBottom);
        // drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint)
        canvas.drawArc(r, 170, 200, false, mPaint);
        mPaint.setStrokeWidth(dividerSize3);
        // r3 is the dial box inset by subSize, the same oval as r2, so this wider grey arc lies
        // under the inner band.
        RectF r3 = new RectF(dividerLeft, dividerTop, dividerRight, dividerBottom);
        canvas.drawArc(r3, 170, 200, false, mPaint);

        /**
         * 刻度线
         */
        Paint mPaint1 = new Paint();
        mPaint1.setStyle(Paint.Style.STROKE);
        mPaint1.setAntiAlias(true);
        mPaint1.setStrokeWidth(circleSize);
        mPaint1.setStrokeCap(Paint.Cap.ROUND);

        // Outer segment boundaries at 250, 300, 310, 330 and 350 degrees are the angles where the
        // outer labels are drawn below.
        mPaint1.setColor(dialRealLeft0);
        RectF r41 = new RectF(dialRealLeft, dialRealTop, dialRealRight, dialRealBottom);
        canvas.drawArc(r41, 170, 80, false, mPaint1);
        // Only the two end segments use ROUND caps, giving the whole band rounded ends; the middle
        // segments use BUTT so they meet flush.
        mPaint1.setStrokeCap(Paint.Cap.BUTT);
        mPaint1.setColor(dialRealLeft1);
        canvas.drawArc(r41, 250, 50, false, mPaint1);
        mPaint1.setColor(dialRealLeft2);
        canvas.drawArc(r41, 300, 10, false, mPaint1);
        mPaint1.setColor(dialRealLeft3);
        canvas.drawArc(r41, 310, 20, false, mPaint1);
        // The round-capped last segment (350 to 370) is painted before the 330 to 350 one, so that
        // BUTT segment covers the cap bulging back past 350. Likewise the 250 segment covers the
        // first segment's end cap.
        mPaint1.setStrokeCap(Paint.Cap.ROUND);
        mPaint1.setColor(dialRealLeft5);
        canvas.drawArc(r41, 350, 20, false, mPaint1);
        mPaint1.setStrokeCap(Paint.Cap.BUTT);
        mPaint1.setColor(dialRealLeft4);
        canvas.drawArc(r41, 330, 20, false, mPaint1);


        /**
         * 圆弧
         */
        mPaint1.setStrokeWidth(dividerSize);
        mPaint1.setStrokeCap(Paint.Cap.ROUND);
        mPaint1.setColor(dialRealLeft0);
        RectF r2 = new RectF(dividerLeft, dividerTop, dividerRight, dividerBottom);
        canvas.drawArc(r2, 170, 70, false, mPaint1);
        mPaint1.setStrokeCap(Paint.Cap.BUTT);
        mPaint1.setColor(dialRealLeft1);
        canvas.drawArc(r2, 240, 40, false, mPaint1);
        mPaint1.setColor(dialRealLeft2);
        canvas.drawArc(r2, 280, 20, false, mPaint1);
        mPaint1.setColor(dialRealLeft3);
        canvas.drawArc(r2, 300, 20, false, mPaint1);
        mPaint1.setStrokeCap(Paint.Cap.ROUND);
        mPaint1.setColor(dialRealLeft5);
        canvas.drawArc(r2, 340, 30, false, mPaint1);
        mPaint1.setStrokeCap(Paint.Cap.BUTT);
        mPaint1.setColor(dialRealLeft4);
        canvas.drawArc(r2, 320, 20, false, mPaint1);


        /**
         * 表盘文字
         */
        Paint mPaint2 = new Paint();
        mPaint2.setStyle(Paint.Style.FILL);
        mPaint2.setColor(mColorTicks);
        //一级字体大小
        float pureTextSize = CommonUtil.sp2px(mContext, 16, 1);
        mPaint2.setTextSize(pureTextSize);
        mPaint2.setTextAlign(Paint.Align.CENTER);
        mPaint2.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint2.setFakeBoldText(true);
        mPaint2.setAntiAlias(true);
        // Negative y places text above the centre in the rotated frame; dip2px(23) beyond the ring
        // radius puts these labels outside the outer band.
        float multipleTextPadding = -dialSize / 2 - CommonUtil.dip2px(mContext, 23);
        canvas.save();
        canvas.translate(cx, cy);
        // Upright, (0, -r) points at 270 degrees; rotating by 260 more brings it to 530, which is
        // 170, the arc start. Each later rotate is the gap to the next boundary, e.g. after +80
        // the label 90 lands at 250.
        canvas.rotate(260);
        canvas.rotate(0);
        canvas.drawText("0",0,multipleTextPadding,mPaint2);
        canvas.rotate(80);
        canvas.drawText("90",0,multipleTextPadding,mPaint2);
        canvas.rotate(50);
        canvas.drawText("130",0,multipleTextPadding,mPaint2);
        canvas.rotate(10);
        canvas.drawText("140",0,multipleTextPadding,mPaint2);
        canvas.rotate(20);
        canvas.drawText("160",0,multipleTextPadding,mPaint2);
        canvas.rotate(20);
        canvas.drawText("180",0,multipleTextPadding,mPaint2);
        canvas.rotate(20);
        canvas.drawText("200",0,multipleTextPadding,mPaint2);
        // Restoring drops the translate and rotations so the inner labels start from the same
        // base.
        canvas.restore();

        pureTextSize = CommonUtil.sp2px(mContext, 16, 1);
        mPaint2.setTextSize(pureTextSize);
        // Inner labels sit dip2px(65) inside the ring radius, inside the inner band whose centre
        // is dip2px(40) in. The gaps of 70, 40, 20, 20, 20 and 30 match the inner segment
        // boundaries.
        multipleTextPadding = -dialSize / 2 + CommonUtil.dip2px(mContext, 65);
        canvas.save();
        canvas.translate(cx, cy);
        canvas.rotate(260);
        canvas.rotate(0);
        canvas.drawText("0",0,multipleTextPadding,mPaint2);
        canvas.rotate(70);
        canvas.drawText("60",0,multipleTextPadding,mPaint2);
        canvas.rotate(40);
        canvas.drawText("85",0,multipleTextPadding,mPaint2);
        canvas.rotate(20);
        canvas.drawText("90",0,multipleTextPadding,mPaint2);
        canvas.rotate(20);
        canvas.drawText("100",0,multipleTextPadding,mPaint2);
        canvas.rotate(20);
        canvas.drawText("110",0,multipleTextPadding,mPaint2);
        canvas.rotate(30);
        canvas.drawText("130",0,multipleTextPadding,mPaint2);
        canvas.restore();

        /**
         * 表盘指针
         */
        canvas.save();
        canvas.translate(cx, cy);
        // Rotating by 80 turns the downward y axis to 170 degrees, so a needle drawn along
        // positive y points at the arc start when rotateSize is 0 and at the arc end when it is
        // 200.
        canvas.rotate(80);
        Paint pointPaint = new Paint();
        pointPaint.setColor(mColorTicks);
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        // The hub radius of 40 and the needle's 50 tail are raw pixels, unlike the converted dial
        // measures.
        canvas.drawCircle(0, 0, 40, pointPaint);

        Paint pointLinePaint = new Paint();
        pointLinePaint.setColor(Color.parseColor("#666666"));
        pointLinePaint.setStrokeWidth(circleDividerSize);
        pointLinePaint.setAntiAlias(true);
        canvas.rotate(rotateSize);

        // Runs from 50 px behind the centre out to the outer ring's centre line at dialSize/2.
        canvas.drawLine(0, -50, 0, (dialSize / 2), pointLinePaint);
        canvas.drawCircle(0, 0, 20, pointLinePaint);
        canvas.restore();

        /**
         * 表盘指针二
         */
        canvas.save();
        canvas.translate(cx, cy);
        // Same base rotation as the first needle, so mRotateSize 0 also points at the arc start.
        canvas.rotate(80);
        Paint mPointLinePaint = new Paint();
        mPointLinePaint.setColor(Color.parseColor("#A2A6A7"));
        mPointLinePaint.setStrokeWidth(CommonUtil.dip2px(mContext, 2));
        mPointLinePaint.setAntiAlias(true);
        canvas.rotate(mRotateSize);

        // The tip stops dip2px(40) short, at the inner ring's radius, so this needle reads against
        // the inner band and its labels.
        canvas.drawLine(0, -50, 0, ((dialSize / 2)-CommonUtil.dip2px(mContext, 40)), mPointLinePaint);
        canvas.drawCircle(0, 0, 10, mPointLinePaint);
        canvas.restore();

    }
}
