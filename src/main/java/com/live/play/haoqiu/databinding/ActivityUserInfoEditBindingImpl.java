/*
 * Concrete binding for activity_user_info_edit that finds each view by id and keeps a dirty flag
 * for the library's rebind cycle. A static table gives every view id a slot index; the public
 * constructor has mapBindings walk the view tree and fill an array with those slots, and the
 * private constructor passes the slots to the superclass in its parameter order. Slot 0 holds the
 * root ConstraintLayout. The layout declares no variables or expressions, so a binding pass only
 * clears the dirty flag, and every access to that flag is made under synchronized(this).
 */
package com.live.play.haoqiu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.live.play.haoqiu.R;

public class ActivityUserInfoEditBindingImpl extends ActivityUserInfoEditBinding {

    /**
     * Null here means mapBindings receives no include table; the title bar is instead found by its
     * id in slot 1 and wrapped afterwards.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot from 1 to 47; slot 0 is kept for the root, which is
        // why the array is sized 48 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.head_ll, 2);
        sViewsWithIds.put(R.id.tv_head, 3);
        sViewsWithIds.put(R.id.star_red_tv1, 4);
        sViewsWithIds.put(R.id.tv_upload_head_money, 5);
        sViewsWithIds.put(R.id.head_img, 6);
        sViewsWithIds.put(R.id.tv_headImg_status, 7);
        sViewsWithIds.put(R.id.ll_nick, 8);
        sViewsWithIds.put(R.id.star_red_tv2, 9);
        sViewsWithIds.put(R.id.iv_name_right, 10);
        sViewsWithIds.put(R.id.ll_name, 11);
        sViewsWithIds.put(R.id.nick_tv, 12);
        sViewsWithIds.put(R.id.tv_nickname_status, 13);
        sViewsWithIds.put(R.id.tv_name_status, 14);
        sViewsWithIds.put(R.id.ll_age, 15);
        sViewsWithIds.put(R.id.iv_age_right, 16);
        sViewsWithIds.put(R.id.tv_age_status, 17);
        sViewsWithIds.put(R.id.tv_sex, 18);
        sViewsWithIds.put(R.id.tv_about_top, 19);
        sViewsWithIds.put(R.id.tv_about_status, 20);
        sViewsWithIds.put(R.id.tv_upload_about_money, 21);
        sViewsWithIds.put(R.id.edit, 22);
        sViewsWithIds.put(R.id.tv_edit_num, 23);
        sViewsWithIds.put(R.id.tv_phone, 24);
        sViewsWithIds.put(R.id.tv_upload_photo_money, 25);
        sViewsWithIds.put(R.id.tv_photo_count, 26);
        sViewsWithIds.put(R.id.rv, 27);
        sViewsWithIds.put(R.id.tv_purpose, 28);
        sViewsWithIds.put(R.id.tv_upload_purpose_money, 29);
        sViewsWithIds.put(R.id.tagcontainerLayout, 30);
        sViewsWithIds.put(R.id.tv_upload_personal_money, 31);
        sViewsWithIds.put(R.id.birthday_ll, 32);
        sViewsWithIds.put(R.id.birthday_tv, 33);
        sViewsWithIds.put(R.id.emotion_ll, 34);
        sViewsWithIds.put(R.id.emotion_tv, 35);
        sViewsWithIds.put(R.id.home_ll, 36);
        sViewsWithIds.put(R.id.home_tv, 37);
        sViewsWithIds.put(R.id.height_ll, 38);
        sViewsWithIds.put(R.id.height_tv, 39);
        sViewsWithIds.put(R.id.job_ll, 40);
        sViewsWithIds.put(R.id.job_tv, 41);
        sViewsWithIds.put(R.id.income_ll, 42);
        sViewsWithIds.put(R.id.income_tv, 43);
        sViewsWithIds.put(R.id.ll_has_car, 44);
        sViewsWithIds.put(R.id.tv_car, 45);
        sViewsWithIds.put(R.id.ll_has_home, 46);
        sViewsWithIds.put(R.id.tv_home, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityUserInfoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the highest slot, 47, plus one for the root at slot 0. Each slot that mapBindings
        // does not match stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing observable is tracked. Each cast picks the slot that the static
        // table gives that view's id; for example, birthdayLl is first and takes bindings[32]
        // because R.id.birthday_ll maps to 32.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.live.play.haoqiu.widget.FlowLayout) bindings[30]
            , (bindings[1] != null) ? com.live.play.haoqiu.databinding.IncludeTitleBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // Slot 0 is always the root view passed to mapBindings.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping is done.
        this.rootLayout.setTag(null);
        // Records this binding on root so that DataBindingUtil can look it up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock on this, shared with hasPendingBindings and executeBindings, which also read or
        // write mDirtyFlags.
        synchronized(this) {
                // Only bit 0 is ever set, since there are no variables. This assignment replaces
                // the all-ones starting value during construction.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings; it does not run bindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from the time invalidateAll runs until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever triggers a rebind; with a local field count of 0
        // nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass writes nothing to the views; it only resets the flag so that hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
