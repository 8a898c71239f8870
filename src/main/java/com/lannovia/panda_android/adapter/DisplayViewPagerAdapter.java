/*
 * Pages of pictures for a ViewPager: each page is a new ImageView, center-cropped and loaded by
 * Glide from the url at its position. The page view itself is the key object, so isViewFromObject
 * compares by identity and destroyItem removes that same view.
 */
package com.lannovia.panda_android.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of pictures, one per url of the list.
 */
public class DisplayViewPagerAdapter extends PagerAdapter {

    private final Context context;
    private final List<String> urlList;

    public DisplayViewPagerAdapter(Context context, List<String> urlList) {
        this.context = context;
        this.urlList = urlList;
    }

    @Override
    public int getCount() {
        return urlList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(urlList.get(position)).into(imageView);
        // The pager expects instantiateItem to add its page view to the container itself.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
