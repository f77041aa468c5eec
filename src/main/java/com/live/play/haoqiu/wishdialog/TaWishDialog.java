/*
 * Bottom-sheet dialog listing a user's wishes in a three-column grid. For the viewer's own wishes
 * it hides the price row and commit button; for another user's wishes it preselects one unfinished
 * wish and shows its gift price. Callers set it up through chained setters before show(). show()
 * lets onCreate build the binding and the adapter around the shared wishes list, then refreshView
 * copies the UserWishBean into that list and the header texts. Commit passes the clicked wish and
 * its id to the TaWishOnClickListener, and the lucky-draw icon opens WishGiftActivity for the
 * target id.
 */
package com.live.play.haoqiu.wishdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.WishGiftActivity;
import com.live.play.haoqiu.adapter.ChoiceWishAdapter;
import com.live.play.haoqiu.bean.ChoiceWishBean;
import com.live.play.haoqiu.databinding.DialogTaWishBinding;
import com.live.play.haoqiu.im.listener.IMClickListener;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class TaWishDialog extends Dialog implements ChoiceWishAdapter.ChoiceWishOnClickListener {


    private Context context;

    private TaWishOnClickListener listener;

    /**
     * Shared with the adapter, which is built over this same list in onCreate, so refilling it and
     * calling notifyDataSetChanged updates the grid.
     */
    private List<ChoiceWishBean> wishes = new ArrayList<>();

    private com.live.play.haoqiu.bean.UserWishBean wishBean;
    private ChoiceWishAdapter adapter;

    private boolean self;

    /**
     * Gift price of the currently selected wish, shown in tvValue.
     */
    private long selectedPrice;

    private String targetId;

    public TaWishDialog(@NonNull Context context) {
        super(context, R.style.MyWeChatDialogStyle);
        this.context = context;
    }

    private DialogTaWishBinding binding;

    /**
     * Needs binding to be set, so it can only run after onCreate; show() calls it after
     * super.show(). Without setAllData, the list from setData stays.
     */
    private void refreshView() {
        if (wishBean != null) {
            wishes.clear();
            boolean isFirst = true;
            // Clears every flag, then marks only the first unfinished wish; e.g. finished,
            // unfinished, unfinished selects index 1. If every wish is finished, none is marked
            // and selectedPrice keeps its earlier value.
            for (int i = 0; i < wishBean.getWishBeans().size(); i++) {
                wishBean.getWishBeans().get(i).setClick(false);
                if (!wishBean.getWishBeans().get(i).isFinish() && isFirst) {
                    wishBean.getWishBeans().get(i).setClick(true);
                    selectedPrice = wishBean.getWishBeans().get(i).getPaygiftPrice();
                    isFirst = false;
                }
            }
            binding.tvValue.setText(String.valueOf(selectedPrice));
            wishes.addAll(wishBean.getWishBeans());
        }
        binding.tvTopText.setText(wishBean != null ? wishBean.getTxt() : "");
        binding.tvTitle.setText(self ? "我的心愿" : "她的心愿");
        binding.rlGiftValue.setVisibility(self ? View.GONE : View.VISIBLE);
        binding.tvCommit.setVisibility(self ? View.GONE : View.VISIBLE);
        binding.tvBottomText.setText(wishBean != null ? wishBean.getDayTxt() : "");
        adapter.notifyDataSetChanged();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        binding = DialogTaWishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new ChoiceWishAdapter(context, wishes);
        adapter.setChooserListener(this);
        adapter.setHideAdd(true);
        // self, like targetId below, is read only here, so setting either after the first show
        // does not reach the adapter or the lucky-draw icon.
        adapter.setSelf(self);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setItemAnimator(null);
        binding.rv.setAdapter(adapter);
        if (TextUtils.isEmpty(targetId)) {
            binding.ivLuckyDraw.setVisibility(View.GONE);
        } else {
            binding.ivLuckyDraw.setVisibility(View.VISIBLE);
        }
        initEvent();
        window();
    }

    private void initEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this::onCloseClick);
        binding.tvCommit.setOnClickListener(new IMClickListener(this::onCommitClick));
        binding.ivLuckyDraw.setOnClickListener(this::onLuckyDrawClick);

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void window() {
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams wm = window.getAttributes();
        wm.width = WindowManager.LayoutParams.MATCH_PARENT;
        wm.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wm.gravity = Gravity.BOTTOM;
        wm.windowAnimations = R.style.AnimationBottom;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wm);
    }

    /**
     * Scans in order and stops at the first clicked wish, so isAll only turns false if an
     * unfinished wish is seen up to that point. A clicked finished wish preceded only by finished
     * ones therefore sends nothing. With no clicked wish but some unfinished one, the listener
     * gets null and an empty id.
     */
    private void onCommitClick(View view) {
        boolean isAll = true;
        StringBuilder stringBuilder = new StringBuilder();
        ChoiceWishBean choiceWishBean = null;
        for (int i = 0; i < wishes.size(); i++) {
            if (!wishes.get(i).isFinish()) {
                isAll = false;
            }
            if (wishes.get(i).isClick()) {
                choiceWishBean = wishes.get(i);
                stringBuilder.append(wishes.get(i).getWishId());
                break;
            }
        }
        if (!isAll) {
            // Without a listener the dialog also stays open.
            if (listener != null) {
                listener.onTashWish(choiceWishBean, stringBuilder.toString());
                dismiss();
            }
        }
    }

    private void onLuckyDrawClick(View view) {
        context.startActivity(new Intent(context, WishGiftActivity.class)
                .putExtra("tid", targetId));
    }

    @Override
    public void onChoice(ChoiceWishBean choiceWishBean) {
        // When the reported wish is now unselected, the price stays at the previous selection and
        // is just shown again.
        if (choiceWishBean.isClick()) {
            selectedPrice = choiceWishBean.getPaygiftPrice();
        }
        binding.tvValue.setText(String.valueOf(selectedPrice));
    }

    @Override
    public void onAdd() {
    }


    @Override
    public void show() {
        // The context must be an AppCompatActivity or this cast throws, and a finishing activity
        // gets no dialog. refreshView comes after super.show because the first show runs onCreate,
        // which creates binding and adapter.
        if (((AppCompatActivity) context).isFinishing()) {
            return;
        }
        super.show();
        refreshView();
    }

    /**
     * Copies the given items into the shared list; a later setAllData with a non-null bean
     * replaces them when refreshView runs.
     */
    public TaWishDialog setData(List<ChoiceWishBean> wishs) {
        this.wishes.clear();
        this.wishes.addAll(wishs);
        return this;
    }

    public TaWishDialog setSelf(boolean self) {
        this.self = self;
        return this;
    }

    public TaWishDialog setTaWishOnClickListener(TaWishOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    public TaWishDialog setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public interface TaWishOnClickListener {
        void onTashWish(ChoiceWishBean choiceWishBean, String wishId);
    }

    public TaWishDialog setAllData(com.live.play.haoqiu.bean.UserWishBean wishBean) {
        this.wishBean = wishBean;
        return this;
    }
}
