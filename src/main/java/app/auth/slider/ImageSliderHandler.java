/*
 * Drives the sliding intro of the social-login screen. initSlider puts a pager adapter on the
 * given ViewPager and keeps the dots row in step through a page-change listener. Each page is
 * built in code from one entry of SLIDES, so the array's length sets both the page count and the
 * dot count.
 */
package app.auth.slider;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lamudi.gamoraph.R;

/**
 * The slides of the social-login screen: one picture and line a slide in the pager, and a row of
 * dots under it with the current slide's dot lit.
 */
public class ImageSliderHandler {

    /**
     * String resources, one per slide in order. Adding an entry adds both a page and a dot.
     */
    private static final int[] SLIDES = {R.string.slide_search, R.string.slide_favourites, R.string.slide_post};
    private final Context context;
    private final ViewPager viewPager;
    private final LinearLayout dotsLayout;

    public ImageSliderHandler(Context context, ViewPager viewPager, LinearLayout dotsLayout) {
        this.context = context;
        this.viewPager = viewPager;
        this.dotsLayout = dotsLayout;
    }

    /**
     * Call once after construction; calling again would stack a second listener on the pager.
     */
    public void initSlider() {
        viewPager.setAdapter(new SlidesAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDots(position);
            }
        });
        // The listener only fires on a page change, so the first page's dots are drawn here.
        showDots(0);
    }

    private void showDots(int current) {
        // The whole row is rebuilt on each call; without this clear, every page change would
        // append another full set of dots.
        dotsLayout.removeAllViews();
        for (int i = 0; i < SLIDES.length; i++) {
            TextView dot = new TextView(context);
            dot.setText("\u2022");
            dot.setTextSize(28);
            // Only the dot whose index equals current is lit; for example, with three slides and
            // current 1, the middle dot is lit.
            dot.setTextColor(ContextCompat.getColor(context, i == current ? R.color.slider_dot_active : R.color.slider_dot_inactive));
            dotsLayout.addView(dot);
        }
    }

    private class SlidesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return SLIDES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LinearLayout slide = new LinearLayout(context);
            slide.setOrientation(LinearLayout.VERTICAL);
            slide.setGravity(Gravity.CENTER);
            ImageView image = new ImageView(context);
            image.setImageResource(R.drawable.slide_placeholder);
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setText(SLIDES[position]);
            slide.addView(image);
            slide.addView(text);
            container.addView(slide);
            return slide;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the view returned by instantiateItem, so the cast always holds here.
            container.removeView((View) object);
        }
    }
}
