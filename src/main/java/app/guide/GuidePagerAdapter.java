package app.guide;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.quavotix.appupdate.software.updateallapps.Guide.All_Guides;
import com.quavotix.appupdate.software.updateallapps.R;

/**
 * The three guide pages, one layout each; All_Guides treats position 2 as the last page.
 */
public class GuidePagerAdapter extends PagerAdapter {
    public final All_Guides guidesActivity;
    public final int[] layouts = {R.layout.guide_page_one, R.layout.guide_page_two, R.layout.guide_page_three};

    public GuidePagerAdapter(All_Guides guidesActivity) {
        this.guidesActivity = guidesActivity;
    }

    @Override
    public int getCount() {
        return layouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = guidesActivity.getLayoutInflater().inflate(layouts[position], container, false);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
