/*
 * Hosts a ViewPager of saved-video lists whose pages depend on the name passed in the launching
 * intent's "actname" extra. onCreate fills the parallel tabTitles and fragments lists first and
 * only then sets TabPagerAdapter, which reads both lists by position. The sliding tab strip is
 * bound and shown only when there are two pages. The same name becomes the header text, and both
 * the back button and system back go through ExitHelper with a zoom transition.
 */
package com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.daltenix.ly.status.video.makemyvideostatus.videoly.magic.ly.lyricalvideo.mg.magically.mgmaster.lyrical.R;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import unnamed.LyricalVideosFragment;
import unnamed.ParticleVideosFragment;

public class Activity_MyVideos extends AppCompatActivity {
    /**
     * Set once in onCreate; it both picks the page set and becomes the header text.
     */
    public String activityName;

    public Activity activity;

    /**
     * Kept index-aligned with fragments: the adapter titles page i with tabTitles.get(i), so the
     * two lists must grow together.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvideos);
        activity = Activity_MyVideos.this;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            activityName = extras.getString("actname");
        } else {
            // Without any extras the screen falls to the two-page layout, since this default
            // matches neither single-page name.
            activityName = "My Creation";
        }

        SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.tablay);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);

        // Each single-page name hides the tab strip, since one tab has nothing to switch between,
        // and the pager then holds one fragment.
        if (activityName.equals("Particle Videos")){
            tabLayout.setVisibility(View.GONE);
            tabTitles.add("Particle");

            ParticleVideosFragment particleVideosFragment= new ParticleVideosFragment();
            fragments.add(particleVideosFragment);
            viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        } else if(activityName.equals("Lyrical Videos")){
            tabLayout.setVisibility(View.GONE);
            tabTitles.add("Lyrical");

            LyricalVideosFragment lyricalVideosFragment = new LyricalVideosFragment();
            fragments.add(lyricalVideosFragment);
            viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));

        }
        else {
            tabTitles.add("Lyrical");
            tabTitles.add("Particle");

            // Walking the titles in order keeps each fragment at the same index as its title:
            // index 0 is lyrical and index 1 is particle.
            for (String title : tabTitles) {

                if (title.equals("Lyrical")) {
                    LyricalVideosFragment lyricalVideosFragment = new LyricalVideosFragment();
                    fragments.add(lyricalVideosFragment);
                } else {
                    ParticleVideosFragment particleVideosFragment= new ParticleVideosFragment();
                    fragments.add(particleVideosFragment);
                }
            }
            viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
            // Binding comes after the adapter is set, because the tab layout takes its tabs and
            // titles from the pager's adapter.
            tabLayout.setViewPager(viewPager);
            tabLayout.setVisibility(View.VISIBLE);
        }
        ImageView btnback = (ImageView) findViewById(R.id.imgback);
        TextView tvname = (TextView)findViewById(R.id.tvvidname);
        tvname.setText(activityName);
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {

        ExitHelper.handleBack(this);
        // overridePendingTransition applies the zoom animation to the screen change started just
        // before it.
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    /**
     * An inner class, so it reads the activity's lists directly; its count and titles follow
     * whatever those lists hold when the pager asks.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

}
