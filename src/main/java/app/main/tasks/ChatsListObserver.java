/*
 * Runs as a lifecycle Observer that hands each new chat list to the fragment's MatchesAdapter
 * through setMatches, then logs the list's text.
 */
package app.main.tasks;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.chat.adapter.MatchesAdapter;

import chat.procross.flirtvibe.fragments.main.FragmentChats;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Pushes each emitted chat list into the fragment's adapter and logs it. Emissions are dropped
 * unless the fragment is added and has its view.
 */
public final class ChatsListObserver implements Observer {

    public final FragmentChats fragment;

    public ChatsListObserver(FragmentChats fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        List list = (List) value;
        FragmentChats fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // An update that arrives after the fragment is detached, or before its view exists, is
        // ignored rather than queued. The adapter therefore shows only lists that came in while
        // the view was present.
        if (fragment.isAdded() && fragment.getView() != null) {
            MatchesAdapter adapter = fragment.adapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // A null list throws here, before setMatches is called.
            Intrinsics.checkNotNull(list);
            adapter.setMatches(list);
            String message = list.toString();
            Intrinsics.checkNotNullParameter(message, "m");
            Log.d("FragmentChats update", message);
        }
    }
}
