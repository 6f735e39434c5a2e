/*
 * Supplies a seven-page ViewPager with one fragment per weekday, Monday through Sunday, using
 * Indonesian day names as tab titles. getItem and getPageTitle use the same position order, so
 * position 0 is Senin in both and position 6 is Minggu; keeping the two switches aligned keeps
 * each tab title on its own fragment.
 */
package com.dormetix.pancaapps.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dormetix.pancaapps.fragment.JumatFragment;
import com.dormetix.pancaapps.fragment.KamisFragment;
import com.dormetix.pancaapps.fragment.MingguFragment;
import com.dormetix.pancaapps.fragment.RabuFragment;
import com.dormetix.pancaapps.fragment.SabtuFragment;
import com.dormetix.pancaapps.fragment.SelasaFragment;
import com.dormetix.pancaapps.fragment.SeninFragment;
import com.dormetix.pancaapps.util.BaseFragment;

public class AdapterTabKelas extends FragmentPagerAdapter {
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when a page's fragment is not already in the
        // FragmentManager, so each day fragment is created once per pager; positions outside 0 to
        // 6 fall through and return null.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new SeninFragment();
                break;
            case 1:
                fragment = new SelasaFragment();
                break;
            case 2:
                fragment = new RabuFragment();
                break;
            case 3:
                fragment = new KamisFragment();
                break;
            case 4:
                fragment = new JumatFragment();
                break;
            case 5:
                fragment = new SabtuFragment();
                break;
            case 6:
                fragment = new MingguFragment();
                break;

        }

        return fragment;
    }

    public AdapterTabKelas(FragmentManager fm) {
        super(fm);
    }
    @Override
    public int getCount() {
        // Must match the number of cases in both switches; 7 keeps every position the pager
        // requests within 0 to 6.
        return 7;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String title = null;
        switch (position) {
            case 0:
                title = "Senin";
                break;
            case 1:
                title = "Selasa";
                break;
            case 2:
                title = "Rabu";
                break;
            case 3:
                title = "Kamis";
                break;
            case 4:
                title = "Jumat";
                break;
            case 5:
                title = "Sabtu";
                break;
            case 6:
                title = "Minggu";
                break;
        }

        return title;
    }
}
