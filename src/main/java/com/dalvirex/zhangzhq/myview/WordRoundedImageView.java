/*
 * Tracks which setter set the image last. A bitmap marks it as a photo and suppresses the word; a
 * resource marks it as an icon, so onDraw adds the content description through
 * WordImageView.drawWord.
 */
package com.dalvirex.zhangzhq.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.joooonho.SelectableRoundedImageView;

/**
 * 添加图片的格子：显示添加图标时写上它的字(contentDescription)，放上照片后不写
 */
public class WordRoundedImageView extends SelectableRoundedImageView {
    /**
     * Starts false, so before either setter is called the word is drawn whenever there is a
     * drawable.
     */
    private boolean photo;

    public WordRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        photo = true;
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageResource(int resId) {
        photo = false;
        super.setImageResource(resId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!photo) {
            WordImageView.drawWord(this, canvas);
        }
    }
}
