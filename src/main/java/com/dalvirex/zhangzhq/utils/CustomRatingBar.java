/*
 * A five-star rating bar that moves in whole stars; getStarStep rounds the float rating to an int,
 * so a rating of 3.0 gives 3.
 */
package com.dalvirex.zhangzhq.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * 评分星条：整颗星计分
 */
public class CustomRatingBar extends RatingBar {

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumStars(5);
        setStepSize(1);
    }

    /**
     * 选中的星数
     */
    public int getStarStep() {
        return Math.round(getRating());
    }
}
