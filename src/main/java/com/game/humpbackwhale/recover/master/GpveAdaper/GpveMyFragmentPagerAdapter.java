/*
 * Concrete two-page photos and videos adapter for any BaseScanActivity host; it keeps a page count
 * of 2.
 */
package com.game.humpbackwhale.recover.master.GpveAdaper;

import androidx.fragment.app.FragmentManager;

import app.scan.BaseScanActivity;

public class GpveMyFragmentPagerAdapter extends GpveAbstractFragmentPagerAdapter {
    public GpveMyFragmentPagerAdapter(FragmentManager fm, BaseScanActivity host) {
        super(fm, host);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
