package app.tasks;

import app.chat.adapter.MatchesAdapter;

/**
 * Delayed end of a click guard: kind 2 (the only one) lets the chat list's rows open a chat again.
 */
public final class ResetClickRunnable implements Runnable {
    public final int kind;
    public final MatchesAdapter adapter;

    public ResetClickRunnable(int kind, MatchesAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.clicked = false;
    }
}
