package app.transform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer 
{

	/**
	 * Static, so a change here affects every instance of this transformer.
	 */
	public static float sideScale = 0.5f;
	public static float centerScale = 0.85f;

	@Override
	public void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();

		// Only pages within one page of center are changed. Scale is 0.85 at position 0 and 0.5 at
		// -1 and 1.
		if (position >= -1 && position <= 1) { // [-1,1]
			// Modify the default slide transition to shrink the page as well
			float scaleFactor = centerScale + (sideScale - centerScale) * Math.abs(position);
			float vMargin = pageHeight - pageHeight * scaleFactor - 100;
			float hMargin = pageWidth - pageWidth * scaleFactor - 100;
			if (vMargin > 0) {
				view.setTranslationY(vMargin / 2);
			} else {
				view.setTranslationX(hMargin / 2);
			}

			view.setTranslationY(-vMargin / 2f);

			// Scale the page
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);

			// Alpha runs from 1.0 at center down to 0.55 at position -1 or 1.
			view.setAlpha(0.55f + (1 - Math.abs(position)) * .45f);
		}
	}
}
