package com.live.play.haoqiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;

/**
 * Data binding base for dialog_ta_wish; the generated Impl supplies the views, and each field is
 * the view with the matching id in that layout.
 */
public abstract class DialogTaWishBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final ImageView ivLuckyDraw;

    @NonNull
    public final ConstraintLayout rl;

    @NonNull
    public final RelativeLayout rlGiftValue;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final AppCompatTextView tvBottomText;

    @NonNull
    public final AppCompatTextView tvCommit;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTopText;

    @NonNull
    public final AppCompatTextView tvValue;

    /**
     * @param _bindingComponent The binding component registered by this layout.
     * @param _root             The root view of the layout.
     * @param _localFieldCount  The number of local fields passed to the superclass.
     */
    protected DialogTaWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ivBack, ImageView ivLuckyDraw, ConstraintLayout rl,
            RelativeLayout rlGiftValue, RelativeLayout rlTop, RecyclerView rv,
            AppCompatTextView tvBottomText, AppCompatTextView tvCommit, AppCompatTextView tvTip,
            AppCompatTextView tvTitle, AppCompatTextView tvTopText, AppCompatTextView tvValue) {
        // Local field count is the number of observable fields this layout tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivLuckyDraw = ivLuckyDraw;
        this.rl = rl;
        this.rlGiftValue = rlGiftValue;
        this.rlTop = rlTop;
        this.rv = rv;
        this.tvBottomText = tvBottomText;
        this.tvCommit = tvCommit;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTopText = tvTopText;
        this.tvValue = tvValue;
    }

    public static DialogTaWishBinding bind(@NonNull View view) {
        // Uses the process-wide default binding component, which may be null when none was set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as type Object.
     *
     * @param view             The root view of the inflated layout.
     * @param bindingComponent The binding component to be used by Data Binding Library.
     */
    @Deprecated
    public static DialogTaWishBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from dialog_ta_wish; binding a view from
        // another layout fails here.
        return (DialogTaWishBinding)bind(bindingComponent, view, R.layout.dialog_ta_wish);
    }

    @NonNull
    public static DialogTaWishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        // Delegates with the default component so every inflate overload ends in the same
        // inflateInternal call.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as type Object.
     *
     * @param inflater         The LayoutInflater used to inflate the view.
     * @param container        The parent view that will be the parent of the
     *                         inflated layout.
     * @param attachToParent   Whether the inflated layout should be attached to the
     *                         parent view.
     * @param bindingComponent The binding component to be used by Data Binding Library.
     */
    @Deprecated
    @NonNull
    public static DialogTaWishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Unlike the view-binding classes, attachToParent is passed through to the inflater, so
        // the parent must be non-null when it is true.
        return inflateInternal(inflater, R.layout.dialog_ta_wish, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static DialogTaWishBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the layout params in the root tag are not applied until the view is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent as type Object.
     *
     * @param inflater         The LayoutInflater used to inflate the view.
     * @param bindingComponent The binding component to be used by Data Binding Library.
     */
    @Deprecated
    @NonNull
    public static DialogTaWishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates detached from any parent; the caller must add getRoot() to a container.
        return (DialogTaWishBinding)inflateInternal(inflater, R.layout.dialog_ta_wish, null, false, bindingComponent);
    }
}
