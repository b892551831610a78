/*
 * State pager adapter over a list of fragments that the caller supplies, with photo and video
 * titles for the first two pages. The page count follows the list size, and titles are read
 * through the context that AppContext provides.
 */
package com.game.humpbackwhale.recover.master.GpveAdaper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.game.humpbackwhale.recover.master.R;

import core.AppContext;

import java.util.ArrayList;
import java.util.List;

public class GpveMyPagerAdapter extends FragmentStatePagerAdapter {

    public List<Fragment> fragments = new ArrayList<>();

    public GpveMyPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    /**
     * Replaces the list by reference and does not notify the adapter, so the pager sees the new
     * count only once notifyDataSetChanged is called.
     */
    public void setFragments(List<Fragment> fragmentList) {
        this.fragments = fragmentList;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Any page after the first two gets an empty title.
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        final Context context = AppContext.getContext();
        switch (position) {
            case 0:
                return context.getString(R.string.photos_gpve);
            case 1:
                return context.getString(R.string.videos_gpve);
        }
        return "";
    }
}
