/*
 * Full-screen image browser: each path in the "list" extra becomes an ImageView in a ViewFlipper.
 * Display starts at the "post" index, and each tap on the flipper moves to the next image.
 */
package com.dalvirex.zhangzhq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.dalvirex.baseproject.utils.ImageLoaderUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;

import java.util.ArrayList;

/**
 * 大图浏览：从第post张开始，点击看下一张
 */
public class BigPicActivity extends ZhangzhqActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_big_pic;
    }

    @Override
    public void initView() {
        final ViewFlipper flipper = (ViewFlipper) findViewById(R.id.big_pic_flipper);
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        for (String path : list) {
            ImageView image = new ImageView(this);
            ImageLoaderUtils.showImage(path, image);
            flipper.addView(image);
        }
        // post defaults to 0, the first image; e.g. post 2 with five paths shows the third.
        flipper.setDisplayedChild(getIntent().getIntExtra("post", 0));
        flipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Past the last child, ViewFlipper wraps back to the first.
                flipper.showNext();
            }
        });
    }

    /**
     * All work happens in initView, so nothing is loaded here.
     */
    @Override
    public void initData() {

    }
}
