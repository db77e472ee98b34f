/*
 * Hosts four project lists, one for each status, as ViewPager pages under a TabLayout, and acts as
 * their ProjectsPagerListener. setPagerAdapter creates a ProjectListingFragment for each status
 * constant and passes that constant in its arguments. It adds the titles in the same order, so
 * page index, tab title index and status value line up. When a child asks for a reload,
 * reloadPagerFragments finds the page at that position and resets its list.
 */
package com.example.yelomerchantappp.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.yelomerchantappp.R;
import com.example.yelomerchantappp.Utils.TextUtil;
import com.example.yelomerchantappp.base.fragment.BaseFragment;
import com.example.yelomerchantappp.home.adapter.CommonTabPagerAdapter;
import com.example.yelomerchantappp.home.callback.ProjectsPagerListener;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ProjectsFragment extends BaseFragment implements ProjectsPagerListener {

    /**
     * These values serve both as the status each list sends to the server and as ViewPager
     * positions, which holds only while pages are added in this order.
     */
    public static final int PROJECT_FRAGMENT_OPEN = 0;
    public static final int PROJECT_FRAGMENT_PENDING = 1;
    public static final int PROJECT_FRAGMENT_EXPIRED = 2;
    public static final int PROJECT_FRAGMENT_CLOSED = 3;

    private TabLayout tabList;
    private ViewPager pagerList;
    private CommonTabPagerAdapter adapter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_for_lists, container, false);
        init(view);
        return view;
    }


    private void init(View view) {
        tabList = view.findViewById(R.id.tabList);
        pagerList = view.findViewById(R.id.pagerList);

        // With four pages, a limit of 4 keeps every other page within range of the selected one,
        // so switching tabs does not destroy a list and its loaded pages.
        pagerList.setOffscreenPageLimit(4);

        setPagerAdapter();
    }

    private void setPagerAdapter() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Parallel to fragments: the title at index i names the page at index i.
        ArrayList<String> fragmentTitles = new ArrayList<>();

        ProjectListingFragment projectOpenFragment = new ProjectListingFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt(ProjectListingFragment.EXTRA_PROJECT_LISTING_TYPE, PROJECT_FRAGMENT_OPEN);
        projectOpenFragment.setArguments(bundle1);
        fragments.add(projectOpenFragment);
        fragmentTitles.add(TextUtil.getTerminology().getOPEN());

        ProjectListingFragment projectPendingFragment = new ProjectListingFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt(ProjectListingFragment.EXTRA_PROJECT_LISTING_TYPE, PROJECT_FRAGMENT_PENDING);
        projectPendingFragment.setArguments(bundle2);
        fragments.add(projectPendingFragment);
        fragmentTitles.add(TextUtil.getTerminology().getPENDING());


        ProjectListingFragment projectExpaiedFragment = new ProjectListingFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt(ProjectListingFragment.EXTRA_PROJECT_LISTING_TYPE, PROJECT_FRAGMENT_EXPIRED);
        projectExpaiedFragment.setArguments(bundle3);
        fragments.add(projectExpaiedFragment);
        // The two fragment names are the other way round from ProjectConstants, where status 2 is
        // closed and 3 expired, so each tab carries the term of the status it lists.
        fragmentTitles.add(TextUtil.getTerminology().getCLOSEDPROJECTS());

        ProjectListingFragment projectClosedFragment = new ProjectListingFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt(ProjectListingFragment.EXTRA_PROJECT_LISTING_TYPE, PROJECT_FRAGMENT_CLOSED);
        projectClosedFragment.setArguments(bundle4);
        fragments.add(projectClosedFragment);
        fragmentTitles.add(TextUtil.getTerminology().getEXPIRED());

        // Once the adapter below is attached, the TabLayout builds its tabs from the adapter's
        // page titles.
        tabList.setupWithViewPager(pagerList);
        adapter = new CommonTabPagerAdapter(getChildFragmentManager(), fragments, fragmentTitles);
        pagerList.setAdapter(adapter);

    }

    @Override
    public void reloadPagerFragments(int position) {
        // The position doubles as the status, and the cast holds because setPagerAdapter adds only
        // ProjectListingFragment pages; true clears the list before reloading.
        ProjectListingFragment listingFragment = (ProjectListingFragment) pagerList.getAdapter().instantiateItem(pagerList, position);
        listingFragment.resetAdapter(true);
    }
}
