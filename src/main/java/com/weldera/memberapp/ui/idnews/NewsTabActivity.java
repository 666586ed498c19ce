/*
 * Hosts a two-page news pager: position 0 holds NewsTabListFragment and position 1 holds
 * TopStoriesFragment. The tab titles come from SectionsPagerAdapter, and setupWithViewPager ties
 * the tabs to the pager. Selecting a tab sends an analytics event naming the recent or the top
 * stories tab. All views are set up in onCreate, so initiateViews and setupDependencies are left
 * empty.
 */
package com.weldera.memberapp.ui.idnews;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weldera.memberapp.BaseActivity;
import com.weldera.memberapp.R;
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker;

/**
 * Shows tabbed id news page with two tabs:
 * most recent and top stories
 */
public class NewsTabActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shared_app_bar_tab);
        setSystemBarBackgroundFlag();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_activity_identity_news_feed);
        setSupportActionBar(toolbar);
        setBackArrow(R.color.white);

        // Create the adapter that will return a fragment for each of the 2
        // tabs
        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        ViewPager viewPager = (ViewPager) findViewById(R.id.container);
        viewPager.setAdapter(sectionsPagerAdapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Any selected position other than 1 is reported as the recent tab.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {
                    MarketingEventsTracker.trackEventGA(NewsTabActivity.this, "Identity News", "click", "Identity News Top");
                } else {
                    MarketingEventsTracker.trackEventGA(NewsTabActivity.this, "Identity News", "click", "Identity News Recent");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Creates one tab per adapter page, titled by getPageTitle, and keeps the selected tab and
        // the current page in step.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void initiateViews() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //back button
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        public SectionsPagerAdapter(FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, so
            // NewsTabListFragment's onResume, which subscribes to articles, runs when its page
            // becomes current.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount returns 2, so only positions 0 and 1 reach this method.
            if (position == 0) {
                return new NewsTabListFragment();
            } else {
                return new TopStoriesFragment();
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.idnews_tab_most_recent);
                case 1:
                    return getString(R.string.idnews_tab_top_stories);
            }
            // Reached only for positions beyond 1, which getCount rules out.
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    @Override
    protected void setupDependencies() {
    }
}
