// Stands in for the CardStackView library (com.yuyakaido.android:card-stack-view), which is not served: only what the app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays out the top cards of the adapter one over another (the top card at topPosition drawn last)
 * and moves the top card away on a swipe: an animated one asked for with smoothScrollToPosition
 * (topPosition + 1) or a drag released past the threshold. After a swipe topPosition moves on and
 * the listener is told the direction.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private static final float SCALE_INTERVAL = 0.95f;
    private static final float MAX_DEGREE = 20.0f;
    private static final float SWIPE_THRESHOLD = 0.3f;

    private final CardStackListener listener;
    private final float translationInterval;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private int topPosition = 0;
    private boolean swiping = false;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.translationInterval = 8.0f * context.getResources().getDisplayMetrics().density;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        this.visibleCount = visibleCount;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    void setTopPosition(int topPosition) {
        this.topPosition = topPosition;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int last = Math.min(topPosition + visibleCount, count) - 1;
        // The deepest visible card first, so the top card is added (and drawn) last.
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - topPosition;
            // The top card keeps moving while it is being swiped away.
            if (swiping && depth == 0) continue;
            float scale = (float) Math.pow(SCALE_INTERVAL, depth);
            view.animate().cancel();
            view.setTranslationX(0f);
            view.setRotation(0f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(stackFrom == StackFrom.Bottom ? translationInterval * depth : 0f);
        }
    }

    /** The next position swipes the top card away as the swipe animation setting says. */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position == topPosition + 1) {
            swipe(swipeAnimationSetting.getDirection());
        } else {
            setTopPosition(position);
        }
    }

    /** Moves the top card with the finger during a drag along x. */
    void drag(float dx) {
        View top = topView();
        if (top == null || swiping) return;
        top.setTranslationX(dx);
        top.setRotation(MAX_DEGREE * dx / Math.max(1, getWidth()));
    }

    /** At the end of a drag: past the threshold the card goes to that side, else it returns. */
    void release(float dx) {
        View top = topView();
        if (top == null || swiping) return;
        if (Math.abs(dx) > SWIPE_THRESHOLD * getWidth()) {
            swipe(dx < 0 ? Direction.Left : Direction.Right);
        } else {
            top.animate().translationX(0f).rotation(0f).setDuration(Duration.Normal.duration).start();
        }
    }

    private View topView() {
        if (topPosition >= getItemCount() || getChildCount() == 0) return null;
        return getChildAt(getChildCount() - 1);
    }

    private void swipe(final Direction direction) {
        View top = topView();
        if (top == null || swiping) return;
        swiping = true;
        float sign = direction == Direction.Left ? -1f : 1f;
        top.animate()
                .translationX(sign * (getWidth() + top.getWidth()))
                .rotation(sign * MAX_DEGREE)
                .setDuration(swipeAnimationSetting.getDuration())
                .setInterpolator(swipeAnimationSetting.getInterpolator())
                .withEndAction(() -> {
                    swiping = false;
                    topPosition++;
                    listener.onCardSwiped(direction);
                    requestLayout();
                })
                .start();
    }
}
