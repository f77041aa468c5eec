/*
 * View binding for activity_notify_per_recommond: a LinearLayout root with three row containers, a
 * text view, two SlideSwitch controls and the binding of an included title layout. inflate always
 * delegates to bind. bind looks up seven ids in declaration order, turns the titleBar view into an
 * IncludeTitleBinding as soon as it is found, and passes everything to the private constructor.
 * The first id that resolves to null ends the lookups and is reported by resource name in a
 * NullPointerException, so a partly built holder is never returned.
 */
package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.widget.SlideSwitch;

public final class ActivityNotifyPerRecommondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llVibrate;

    @NonNull
    public final LinearLayout llVoice;

    @NonNull
    public final LinearLayout openMsgNotifyLl;

    /**
     * This is the binding built from the view with id titleBar. Lookups are scoped to this
     * layout's root, so the same id used in other layouts does not clash.
     */
    @NonNull
    public final IncludeTitleBinding titleBar;

    @NonNull
    public final AppCompatTextView tvMsg;

    /**
     * The two SlideSwitch fields are checked last in bind, so a missing switch is reported only
     * when every earlier view exists.
     */
    @NonNull
    public final SlideSwitch vibrateCity;

    @NonNull
    public final SlideSwitch voiceRecommond;

    /**
     * The constructor is private and only bind calls it, with every reference already checked for
     * null.
     */
    private ActivityNotifyPerRecommondBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout llVibrate, @NonNull LinearLayout llVoice,
                                              @NonNull LinearLayout openMsgNotifyLl, @NonNull IncludeTitleBinding titleBar,
                                              @NonNull AppCompatTextView tvMsg, @NonNull SlideSwitch vibrateCity,
                                              @NonNull SlideSwitch voiceRecommond) {
        this.rootView = rootView;
        this.llVibrate = llVibrate;
        this.llVoice = llVoice;
        this.openMsgNotifyLl = openMsgNotifyLl;
        this.titleBar = titleBar;
        this.tvMsg = tvMsg;
        this.vibrateCity = vibrateCity;
        this.voiceRecommond = voiceRecommond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNotifyPerRecommondBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNotifyPerRecommondBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached so the parent's layout params still apply, then added by
        // hand. This means attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_notify_per_recommond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNotifyPerRecommondBinding bind(@NonNull View rootView) {
        int id;
        // If ll_vibrate, ll_voice, open_msg_notify_ll and titleBar are present but tv_msg is
        // absent, id holds R.id.tv_msg when the block breaks, and the title include has already
        // been bound by then.
        missingId:
        {
            id = R.id.ll_vibrate;
            LinearLayout llVibrate = ViewBindings.findChildViewById(rootView, id);
            if (llVibrate == null) {
                break missingId;
            }
            id = R.id.ll_voice;
            LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
            if (llVoice == null) {
                break missingId;
            }
            id = R.id.open_msg_notify_ll;
            LinearLayout openMsgNotifyLl = ViewBindings.findChildViewById(rootView, id);
            if (openMsgNotifyLl == null) {
                break missingId;
            }
            id = R.id.titleBar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // This runs before the last three lookups, so anything IncludeTitleBinding.bind throws
            // for this view surfaces before a later missing id here would be reported.
            IncludeTitleBinding titleBarBinding = IncludeTitleBinding.bind(titleBar);
            id = R.id.tv_msg;
            AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }
            id = R.id.vibrate_city;
            SlideSwitch vibrateCity = ViewBindings.findChildViewById(rootView, id);
            if (vibrateCity == null) {
                break missingId;
            }
            id = R.id.voice_recommond;
            SlideSwitch voiceRecommond = ViewBindings.findChildViewById(rootView, id);
            if (voiceRecommond == null) {
                break missingId;
            }
            // All seven references are non-null at this point. The root is cast to LinearLayout,
            // which a tree with a different root type would fail.
            return new ActivityNotifyPerRecommondBinding((LinearLayout) rootView, llVibrate, llVoice,
                    openMsgNotifyLl, titleBarBinding, tvMsg, vibrateCity, voiceRecommond);
        }
        // getResourceName converts the saved id into a package:type/entry name, so the message
        // identifies exactly which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
