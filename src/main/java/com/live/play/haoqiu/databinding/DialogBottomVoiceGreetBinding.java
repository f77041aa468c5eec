/*
 * Holds typed references to the views of the dialog_bottom_voice_greet layout so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind, which can also be called directly on a root that is already inflated. bind resolves
 * seven child views by id in a fixed order and creates the instance only when every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id. All fields are set once
 * in the private constructor and never reassigned.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.ChatVoiceButton;
import com.live.play.haoqiu.widget.ChatVoiceRecordView;

public final class DialogBottomVoiceGreetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ChatVoiceRecordView chatVoiceRecordView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llGreet;

    @NonNull
    public final ChatVoiceButton pressVoiceTv;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvToRecord;

    /**
     * Private, so instances come only from bind, and only after each of these views has been found
     * non-null.
     */
    private DialogBottomVoiceGreetBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ChatVoiceRecordView chatVoiceRecordView, @NonNull LinearLayout llEmpty,
                                          @NonNull LinearLayout llGreet, @NonNull ChatVoiceButton pressVoiceTv,
                                          @NonNull RecyclerView recycler, @NonNull TextView tvClose,
                                          @NonNull TextView tvToRecord) {
        this.rootView = rootView;
        this.chatVoiceRecordView = chatVoiceRecordView;
        this.llEmpty = llEmpty;
        this.llGreet = llGreet;
        this.pressVoiceTv = pressVoiceTv;
        this.recycler = recycler;
        this.tvClose = tvClose;
        this.tvToRecord = tvToRecord;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomVoiceGreetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomVoiceGreetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here and attaching is done separately with addView, while the parent
        // still lets the inflater build layout params for the root. If attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_bottom_voice_greet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomVoiceGreetBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view; id then names it.
        int id;
        missingId:
        {
            // Lookups run in this fixed order, so when several views are absent only the first is
            // reported. For example, if ll_greet and recycler are both missing, id holds
            // R.id.ll_greet when the block is left.
            id = R.id.chat_voice_record_view;
            ChatVoiceRecordView chatVoiceRecordView = ViewBindings.findChildViewById(rootView, id);
            if (chatVoiceRecordView == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_greet;
            LinearLayout llGreet = ViewBindings.findChildViewById(rootView, id);
            if (llGreet == null) {
                break missingId;
            }

            id = R.id.press_voice_tv;
            // The result is cast to ChatVoiceButton on assignment, so a view of another class
            // under press_voice_tv throws ClassCastException instead of being treated as missing.
            ChatVoiceButton pressVoiceTv = ViewBindings.findChildViewById(rootView, id);
            if (pressVoiceTv == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_to_record;
            TextView tvToRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvToRecord == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a RelativeLayout. A root of another type
            // throws ClassCastException here, even after all seven lookups succeed.
            return new DialogBottomVoiceGreetBinding((RelativeLayout) rootView, chatVoiceRecordView,
                    llEmpty, llGreet, pressVoiceTv, recycler, tvClose, tvToRecord);
        }
        // Turns the numeric id recorded before the break into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
