/*
 * A centred text tab for a MagicIndicator navigator that swaps between two text-appearance styles
 * as the navigator selects and deselects it. A style id of 0 leaves the current appearance as it
 * is.
 */
package com.live.play.haoqiu.widget;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * A tab title of the home and moments indicators: it takes selectStyleId when its page is selected
 * and normalStyleId otherwise.
 */
public class MessageTransitionPagerTitleView extends AppCompatTextView implements IPagerTitleView {
    private int normalStyleId;
    private int selectStyleId;
    private final int index;

    public MessageTransitionPagerTitleView(Context context, int index) {
        this(context, index, 0);
    }

    public MessageTransitionPagerTitleView(Context context, int index, int padding) {
        super(context);
        this.index = index;
        setGravity(Gravity.CENTER);
        setPadding(padding, 0, padding, 0);
    }

    public int getNormalStyleId() {
        return normalStyleId;
    }

    public void setNormalStyleId(int normalStyleId) {
        this.normalStyleId = normalStyleId;
        // Applied at once only while the tab is not selected, so a tab styled before its first
        // onDeselected already looks normal; the selected style waits for onSelected.
        if (!isSelected() && normalStyleId != 0) setTextAppearance(getContext(), normalStyleId);
    }

    public int getSelectStyleId() {
        return selectStyleId;
    }

    public void setSelectStyleId(int selectStyleId) {
        this.selectStyleId = selectStyleId;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setSelected(true);
        // The navigator's index and count are ignored; the tab only reflects its own selection.
        if (selectStyleId != 0) setTextAppearance(getContext(), selectStyleId);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setSelected(false);
        if (normalStyleId != 0) setTextAppearance(getContext(), normalStyleId);
    }
}
