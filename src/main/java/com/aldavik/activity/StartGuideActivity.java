/*
 * Pages through the guide pictures with a ViewPager. Each page is an ImageView made on demand and
 * removed from the pager when dropped. A page listener shows the enter button only on the last
 * page. The button opens MainActivity and finishes this screen, so Back does not return to the
 * guide.
 */
package com.aldavik.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aldavik.activity.ui.main.MainActivity;

/**
 * 引导页: the pictures shown at the first start, one page each; the button on the last page goes
 * on to the home page.
 */
public class StartGuideActivity extends AppCompatActivity {

    /**
     * The order and number of pages come from this array. Adding an entry adds a page and moves
     * the button to the new last page.
     */
    private final int[] guides = {R.drawable.guide_01, R.drawable.guide_02, R.drawable.guide_03};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_guide);
        ViewPager vpGuide = findViewById(R.id.vp_guide);
        final TextView btnEnter = findViewById(R.id.btn_enter_app);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guides.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so the view is its own key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(container.getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(guides[position]);
                container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pictures, only position 2 shows the button. This is not called for
                // the first page shown, so the layout sets the button's initial state.
                btnEnter.setVisibility(position == guides.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartGuideActivity.this, MainActivity.class));
                // Finishing removes the guide from the back stack.
                finish();
            }
        });
    }
}
