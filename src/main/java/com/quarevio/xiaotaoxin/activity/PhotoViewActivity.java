package com.quarevio.xiaotaoxin.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.fragment.moment.PhotoViewFragment;

import java.util.ArrayList;

/**
 * Image viewer: one zoomable page per URL of the "images" extra, opened at the "index" extra.
 * Not in the DI component, so it is a plain activity.
 */
public class PhotoViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        // The "images" extra is required; getCount and getItem read it with no null check.
        final ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        int index = getIntent().getIntExtra("index", 0);

        ViewPager photoViewPager = findViewById(R.id.photo_view_pager);
        // The state pager adapter keeps only saved state for off-screen pages, so long image lists
        // do not keep every fragment alive.
        photoViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return PhotoViewFragment.newInstance(images.get(position));
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        // Set after the adapter so the index has pages to land on. ViewPager clamps an index past
        // the last page.
        photoViewPager.setCurrentItem(index);
    }
}
