/*
 * Shows text collapsed to line_number lines. A toggle animates the TextView's height between the
 * collapsed size and the full line count, and swaps the arrow image. Both heights are (line height
 * + 6) times a line count. After each setText the arrow is hidden when the text has fewer than
 * three lines.
 */
package com.welsatix.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsatix.app.R;

public class ExpandTabTextView extends LinearLayout implements View.OnClickListener {
    private Context context;

    private LinearLayout btn;
    private TextView text_view;
    private ImageView img;
    /**
     * Collapsed line count, used both for the initial height and for the collapse target in
     * onClick.
     */
    private int line_number = 3;//收起时显示的行数
    private boolean isSelect = false;//是否展开状态

    public ExpandTabTextView(Context context) {
        this(context, null);
        // When the view is built in code the framework does not call onFinishInflate, so it is
        // called here to bind the children and set the collapsed height.
        onFinishInflate();
    }

    public ExpandTabTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        // Attaching to this makes the inflated children part of this view, which onFinishInflate
        // then looks up.
        LayoutInflater.from(context).inflate(R.layout.text_expand, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout ll_content = (LinearLayout) findViewById(R.id.ll_content);
        btn = (LinearLayout) findViewById(com.soldario.technology.R.id.btn);
        img = (ImageView) findViewById(com.soldario.technology.R.id.img);
        btn.setOnClickListener(this);
        // The collapsed height follows, e.g. a line height of 40 gives (40 + 6) × 3 = 138 px.
        text_view = (TextView) findViewById(R.id.text_view);
        //获取TextView初始状态的行高(系统默认)和面板的padding值，当被点击时，展开该行高加上padding值的整数倍
        text_view.setHeight((text_view.getLineHeight() + 6) * line_number);
    }

    public void setText(String text) {
        // Posted so the line count is read after the new text has been laid out; before layout,
        // getLineCount() returns 0.
        text_view.post(new Runnable() {
            @Override
            public void run() {
                // The threshold here is the literal 3, not line_number.
                if (text_view.getLineCount() < 3) {
                    img.setVisibility(View.GONE);
                } else{
                    img.setVisibility(View.VISIBLE);
                }
            }
        });

        text_view.setText(text);
    }

    public String getText() {
        return text_view.getText().toString();
    }

    public void setText(int id) {
        String str = context.getResources().getString(id);
        setText(str);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.soldario.technology.R.id.btn) {
            isSelect = !isSelect;
            text_view.clearAnimation();
            // Starts from the current height, so a tap during an animation reverses from wherever
            // the text is.
            final int startValue = text_view.getHeight();
            int endValue = 0;
            // Targets are absolute heights turned into a distance: with line height 40, 8 lines
            // and a start of 138, expanding targets 46 × 8 = 368, a distance of 230.
            if (isSelect) {
                //最后面的6为文本上下内容的偏移量
                endValue = (text_view.getLineHeight() + 6) * text_view.getLineCount() - startValue;
                img.setImageResource(R.mipmap.text_more_up);
            } else {
                endValue = (text_view.getLineHeight() + 6) * line_number - startValue;
                img.setImageResource(R.mipmap.text_more_down);
            }
            final int distanceValue = endValue;
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // interpolatedTime runs from 0 to 1, so the height moves from startValue to
                    // startValue + distanceValue over the 500 ms.
                    text_view.setHeight((int) (startValue + distanceValue * interpolatedTime));
                }
            };
            animation.setDuration(500);
            text_view.startAnimation(animation);
        }
    }
}
