/*
 * Fragment pager adapter that records which fragment is live at each position, so callers can
 * reach a page's fragment through getFragment. instantiateItem stores whatever fragment the parent
 * returns, whether new or reused, and destroyItem removes it. As a result, getFragment gives null
 * for any page that is not currently instantiated.
 */
package com.game.humpbackwhale.recover.master.GpveAdaper;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class GpveSmartFragmentStatePagerAdapter extends FragmentPagerAdapter {
    public SparseArray<Fragment> fragments = new SparseArray<>();

    public GpveSmartFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the parent destroys the page, so the map never holds a
        // destroyed fragment.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fg = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fg);
        return fg;
    }
}
