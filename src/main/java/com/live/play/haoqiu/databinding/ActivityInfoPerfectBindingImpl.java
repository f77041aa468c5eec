/*
 * Concrete binding for activity_info_perfect that locates its 36 views in one pass and hands them
 * to the abstract parent's fields. A static table maps each view id to a slot in an Object array;
 * mapBindings walks the inflated tree and fills that array, and the constructor casts each slot to
 * the field's type. The layout has no variables or observable fields, so the dirty-flag methods
 * only track whether a rebind is pending. invalidateAll marks the binding dirty, requestRebind
 * schedules executeBindings, and executeBindings clears the flag without touching any view.
 */
package com.live.play.haoqiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Instances are made by the data binding mapper when the parent's inflate or bind is called with
 * this layout id.
 */
public class ActivityInfoPerfectBindingImpl extends ActivityInfoPerfectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array. Slot 0 is not
        // listed here because it holds the tagged root, so the numbers run from 1 to 35.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with R.id.bar lands in bindings[1], and the constructor casts that
        // slot to StatusBarView.
        sViewsWithIds.put(com.live.play.haoqiu.R.id.bar, 1);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.titleBar, 2);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.nest, 3);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.layout_head, 4);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.iv_head, 5);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.iv_upload, 6);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_tip, 7);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.edit, 8);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_random_name, 9);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.ll_age, 10);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_birthday, 11);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.ll_height, 12);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_height_ll, 13);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_height, 14);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.ll_emotion, 15);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_emotion, 16);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.ll_job, 17);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_job, 18);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.ll_greet, 19);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_greet, 20);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.ll_flow, 21);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_goal, 22);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tagcontainerLayout, 23);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.rl_perfect, 24);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_about_top, 25);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_about_status, 26);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_upload_about_money, 27);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_perfect_edit, 28);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_edit_num, 29);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_input_invite_code_point, 30);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.input_invite_code, 31);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_confirm, 32);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.agree_ll, 33);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.cb_agree, 34);
        sViewsWithIds.put(com.live.play.haoqiu.R.id.tv_user_agree, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 36 is the array size: the root in slot 0 plus the 35 mapped views; any new mapped view needs
     * a larger count and a new slot.
     */
    public ActivityInfoPerfectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityInfoPerfectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that view's id; for example, cb_agree
        // maps to 34, so bindings[34] becomes cbAgree as an ImageView. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (com.live.play.haoqiu.widget.StatusBarView) bindings[1]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[23]
            , (com.live.play.haoqiu.widget.titlebar.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            );
        // The root ConstraintLayout is kept privately; callers reach it through getRoot().
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding used to find this view in the layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // The field initializer runs after super returns, so mDirtyFlags starts with all bits set;
        // invalidateAll then sets it to exactly 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so flag updates from other threads
        // are not lost.
        synchronized(this) {
                // One bit is enough because there are no variables, only the pending full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so the value is not stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so a rebind only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
