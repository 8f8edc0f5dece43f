// Stands for Umano's AndroidSlidingUpPanel (SlidingUpPanelLayout, under its public API names), which
// cannot be used here: a small working replacement with only the members the app calls. The first
// child is the main content; the second is the panel, which slides up over it. Collapsed, the panel
// shows its top android:minHeight pixels; expanded, all of it.
package com.pelvitec.beenkisss.views.suplayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Unlike the library's PanelState, this enum has no ANCHORED or HIDDEN state, so a panel here
     * is only ever expanded, collapsed or being dragged.
     */
    public enum PanelState { EXPANDED, COLLAPSED, DRAGGING }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;
    private float slideOffset; // 0 collapsed, 1 expanded
    private boolean touchEnabled = true;
    private ValueAnimator animator;
    private float downY, downOffset;
    private boolean dragging;

    /**
     * Unlike the library, this stub reads none of the library's own layout attributes, and it does
     * not check that there are exactly two children, a count the library enforces by throwing.
     */
    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public PanelState getPanelState() {
        return state;
    }

    /** When false, the panel no longer follows the finger; setPanelState still moves it. */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Slides the panel to EXPANDED or COLLAPSED; the listeners hear DRAGGING, then the new state. */
    public void setPanelState(final PanelState newState) {
        // The library rejects DRAGGING here with an IllegalArgumentException. This stub accepts
        // it: it slides the panel to collapsed and leaves the state at DRAGGING. It also always
        // animates, even before the first layout, where the library sets the state at once.
        if (newState == state) return;
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
        setState(PanelState.DRAGGING);
        final ValueAnimator slide = ValueAnimator.ofFloat(slideOffset, newState == PanelState.EXPANDED ? 1f : 0f);
        slide.setDuration(300);
        slide.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setSlideOffset((Float) animation.getAnimatedValue());
            }
        });
        slide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == slide) {
                    animator = null;
                    setState(newState);
                }
            }
        });
        animator = slide;
        slide.start();
    }

    private View panel() {
        return getChildAt(1);
    }

    private void setState(PanelState newState) {
        PanelState previous = state;
        if (previous == newState) return;
        state = newState;
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelStateChanged(panel(), previous, newState);
        }
    }

    private void setSlideOffset(float offset) {
        slideOffset = Math.max(0f, Math.min(1f, offset));
        placePanel();
        for (PanelSlideListener listener : new ArrayList<>(listeners)) {
            listener.onPanelSlide(panel(), slideOffset);
        }
    }

    /** How far the panel travels between collapsed and expanded. */
    private int slideRange() {
        View panel = panel();
        return panel == null ? 0 : Math.max(0, panel.getHeight() - panel.getMinimumHeight());
    }

    private void placePanel() {
        View panel = panel();
        if (panel != null) panel.setTranslationY((1f - slideOffset) * slideRange());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            // a child's top margin keeps that much of the content in view above it
            MarginLayoutParams params = (MarginLayoutParams) getChildAt(i).getLayoutParams();
            getChildAt(i).measure(childWidth, MeasureSpec.makeMeasureSpec(
                    height - getPaddingTop() - getPaddingBottom() - params.topMargin, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = getPaddingTop() + ((MarginLayoutParams) child.getLayoutParams()).topMargin;
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        placePanel();
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    private boolean onPanel(MotionEvent event) {
        View panel = panel();
        return panel != null && event.getY() >= panel.getTop() + panel.getTranslationY();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            downOffset = slideOffset;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = onPanel(event) || slideOffset > 0f;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downOffset = slideOffset;
                dragging = onPanel(event);
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (dragging && slideRange() > 0) {
                    setState(PanelState.DRAGGING);
                    setSlideOffset(downOffset - (event.getY() - downY) / slideRange());
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) setPanelState(slideOffset >= 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED);
                dragging = false;
                return true;
        }
        return dragging;
    }
}
