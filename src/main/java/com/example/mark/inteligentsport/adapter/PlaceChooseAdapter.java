/*
 * Feeds a ViewPager from a fixed list of ready-made page views and a matching list of titles.
 * instantiateItem adds the view at position to the container and returns that same view as the
 * page key, which is why isViewFromObject compares by identity and destroyItem removes the key
 * directly.
 */
package com.example.mark.inteligentsport.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the place choose screen, one a day, titled by the day.
 */
public class PlaceChooseAdapter extends PagerAdapter {
    private List<View> views;
    private List<String> titles;

    /**
     * titles needs an entry for each view: the page count comes from views, and getPageTitle
     * indexes titles by the same position.
     */
    public PlaceChooseAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
