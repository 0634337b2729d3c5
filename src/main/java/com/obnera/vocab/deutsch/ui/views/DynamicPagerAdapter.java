/*
 * A ViewPager adapter over a growing list of views, each paired with an optional title. addView
 * appends a page and notifies the pager, and setPageTitle names the most recently added page.
 * Pages are the views themselves, so instantiateItem attaches a view to the pager and destroyItem
 * detaches it.
 */
package com.obnera.vocab.deutsch.ui.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter over views that are added one after another while the pager shows them; each
 * page may carry a title.
 */
public class DynamicPagerAdapter extends PagerAdapter {
    private final List<View> views = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    /**
     * Appends a page, without a title.
     */
    public void addView(View view) {
        views.add(view);
        // A null title is appended with each view, so titles and views always have the same
        // length.
        titles.add(null);
        notifyDataSetChanged();
    }

    /**
     * Titles the last page.
     */
    public void setPageTitle(String title) {
        if (!titles.isEmpty()) {
            // With no pages yet, the title is dropped.
            titles.set(titles.size() - 1, title);
        }
    }

    /**
     * The page's title; null for a page without one and for a position with no page.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return position >= 0 && position < titles.size() ? titles.get(position) : null;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A view no longer in the list reports POSITION_NONE, so the pager removes it. Known views
        // keep their place.
        int position = views.indexOf(object);
        return position >= 0 ? position : POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view that already has a parent is not added again. Adding a child that already has a
        // parent throws on Android.
        if (view.getParent() == null) {
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view. It stays in the list, so instantiateItem can attach it again
        // later.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
