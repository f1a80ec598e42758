/*
 * Serves a list of fragments to a FragmentPagerAdapter by position; setPages replaces that list as
 * a whole.
 */
package com.quavafen.template.module.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The main screen's pages, one fragment per tab. */
public final class MainSectionsPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> pages = new ArrayList<>();

    public MainSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPages(List<? extends Fragment> list) {
        // Clearing first makes the new list replace the old one rather than extend it; the entries
        // are copied, so later changes to the caller's list don't reach the pager.
        pages.clear();
        pages.addAll(list);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
