/*
 * Pager adapter with two pages, photos and videos. Their fragments come from the host scan
 * activity's getPageFragment, while the parent class tracks the fragments that have been created.
 */
package com.game.humpbackwhale.recover.master.GpveAdaper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.scan.BaseScanActivity;

import com.game.humpbackwhale.recover.master.R;

public abstract class GpveAbstractFragmentPagerAdapter<T extends BaseScanActivity> extends GpveSmartFragmentStatePagerAdapter {
    public T host;

    public GpveAbstractFragmentPagerAdapter(FragmentManager fm, T host) {
        super(fm);
        this.host = host;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        return host.getPageFragment(position);
    }

    /**
     * Any position other than 0 or 1 gets an empty title, though getCount never reaches such a
     * position.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return host.getString(R.string.photos_gpve);
            case 1:
                return host.getString(R.string.videos_gpve);
        }
        return "";
    }
}
