/*
 * Builds full-screen pages for a ViewPager from the shared FileItem list, one view per position,
 * created on demand and dropped when the pager discards it. Each page view is added to the
 * container and also returned as the pager's key object, so the pager can match keys to views and
 * remove them.
 */
package app.media.photo.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.media.actions.image.ImageLoader;
import app.model.FileItem;

import com.desasdk.views.GIFView;
import com.desasdk.views.PinchImageView;

import java.util.List;

/**
 * One full-screen page per photo of the picker's preview. A photo is shown zoomable and a tap on it
 * goes to onClick; a GIF plays in a view that keeps its own touches, so it gets onTouch instead.
 */
public class PhotoPagerAdapter extends PagerAdapter {

    public final Activity activity;
    public final List<FileItem> items;
    public final View.OnClickListener onClick;
    public final View.OnTouchListener onTouch;

    public PhotoPagerAdapter(Activity activity, List<FileItem> items, View.OnClickListener onClick, View.OnTouchListener onTouch) {
        this.activity = activity;
        this.items = items;
        this.onClick = onClick;
        this.onTouch = onTouch;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page;
        String path = items.get(position).file.getPath();
        // The suffix check is case-sensitive, so a path ending in ".GIF" goes to the
        // PinchImageView branch.
        if (path.endsWith(".gif")) {
            GIFView gifView = new GIFView(activity);
            gifView.setGifPath(path);
            gifView.setOnTouchListener(onTouch);
            page = gifView;
        } else {
            PinchImageView imageView = new PinchImageView(activity);
            ImageLoader.loadImage(activity, items.get(position).file, imageView, true);
            imageView.setOnClickListener(onClick);
            page = imageView;
        }
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because every key is the view that instantiateItem added.
        container.removeView((View) object);
    }
}
