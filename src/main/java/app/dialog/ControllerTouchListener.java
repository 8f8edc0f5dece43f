/*
 * Forwards every touch on the view it is attached to into the fragment's gestureDetector, and
 * returns the detector's result as whether the event was consumed.
 */
package app.dialog;

import android.view.MotionEvent;
import android.view.View;

public class ControllerTouchListener implements View.OnTouchListener {

    public final VideoPlayerFragment fragment;

    public ControllerTouchListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return fragment.gestureDetector.onTouchEvent(event);
    }
}
