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
        if (word == null || view.getDrawable() == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(14 * view.getResources().getDisplayMetrics().scaledDensity,
                0.9f * view.getWidth() / word.length()));
        canvas.drawText(word.toString(), view.getWidth() / 2f,
                (view.getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
