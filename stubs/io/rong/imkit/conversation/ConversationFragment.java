// Stand-in for the RongCloud IMKit (a customised fork; not served by any registry): only the members this app calls.
package io.rong.imkit.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** The chat pane of a conversation screen, kept plain: it shows the header views the screen adds. */
public class ConversationFragment extends Fragment {
    private final List<View> headers = new ArrayList<>();
    private LinearLayout root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        for (View header : headers) attach(header);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (root != null) root.removeAllViews();
        root = null;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (root != null) attach(view);
    }

    private void attach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        root.addView(view);
    }
}
