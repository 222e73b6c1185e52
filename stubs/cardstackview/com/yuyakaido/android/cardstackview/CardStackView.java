// Stands in for the CardStackView library (com.yuyakaido.android:card-stack-view), which is not served: only what the app calls.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for a CardStackLayoutManager: a horizontal drag moves the top card, and releasing
 * it hands the drag to the manager. A whole new data set (notifyDataSetChanged) starts the stack
 * again at position 0, as the library does.
 */
public class CardStackView extends RecyclerView {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (getLayoutManager() instanceof CardStackLayoutManager) {
                ((CardStackLayoutManager) getLayoutManager()).setTopPosition(0);
            }
        }
    };

    public CardStackView(Context context) {
        this(context, null);
    }

    public CardStackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardStackView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        trackDrag(e);
        return dragging || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // This stub accepts any layout manager and then falls back to RecyclerView's own touch
        // handling. The library's CardStackView instead rejects any layout manager other than
        // CardStackLayoutManager with an IllegalArgumentException.
        if (!(getLayoutManager() instanceof CardStackLayoutManager)) return super.onTouchEvent(e);
        CardStackLayoutManager manager = (CardStackLayoutManager) getLayoutManager();
        trackDrag(e);
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && dragging) {
            manager.drag(e.getX() - downX);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragging) {
            dragging = false;
            manager.release(action == MotionEvent.ACTION_UP ? e.getX() - downX : 0f);
        }
        return true;
    }

    private void trackDrag(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = e.getX() - downX;
            dragging = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY);
        }
    }
}
