/*
 * Draws the view's content description as white centred text on top of the image, after ImageView
 * has drawn it; WordRoundedImageView reuses the static drawWord.
 */
package com.dalvirex.zhangzhq.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 只靠图标的按钮：在图标中央写上它的字(contentDescription)
 */
public class WordImageView extends ImageView {
    /** 所有按钮共用的白字画笔(只在主线程作画时用)，字号每次按按钮设 */
    private static final Paint WORD = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        WORD.setColor(Color.WHITE);
        WORD.setTextAlign(Paint.Align.CENTER);
    }

    public WordImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWord(this, canvas);
    }

    /**
     * 白字写在图标中央，字号按按钮宽度缩小
     */
    static void drawWord(ImageView view, Canvas canvas) {
        CharSequence word = view.getContentDescription();
        // Nothing is drawn without a description or without an image.
        if (word == null || view.getDrawable() == null) {
            return;
        }
        // The size is the smaller of 14 scaled pixels and 90% of the width divided by the
        // character count; a 100 px button with four characters gets at most 22.5 px.
        WORD.setTextSize(Math.min(14 * view.getResources().getDisplayMetrics().scaledDensity,
                0.9f * view.getWidth() / word.length()));
        // Ascent is negative, so subtracting ascent and descent and then halving puts the text's
        // vertical middle at the view's centre.
        canvas.drawText(word.toString(), view.getWidth() / 2f,
                (view.getHeight() - WORD.ascent() - WORD.descent()) / 2f, WORD);
    }
}
