/*
 * Gender picker reached after login: tapping a card sets selectedSex and opens a confirmation
 * dialog, and only that dialog's OK copies the value into confirmedSex and redraws the cards.
 * refreshSexView paints both cards, the check marks and the confirm button from selectedSex. The
 * confirm button opens PerfectActivity with confirmedSex and the incoming srcType extra. Both
 * fields start at 1, so the male card is drawn selected and confirm works before any tap.
 */
package com.live.play.haoqiu.activity.unlogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.databinding.ActivitySelectGenderBinding;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.CommTool;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;

/**
 * 选择性别页
 */
public class SelectGenderActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySelectGenderBinding binding;

    // 0未选 1男 2女
    private int selectedSex = 1;
    /**
     * Changed only by the dialog's OK, so a cancel leaves the two values apart, e.g. tapping
     * female and cancelling gives selectedSex 2 and confirmedSex 1.
     */
    private int confirmedSex = 1;

    private void showSexConfirmDialog(int sex) {
        // The text is built from selectedSex, which the click handler sets to the same value as
        // sex just before calling this method.
        AppCommonOkCancelDialog.display(this, "您选择了" + (selectedSex == 1 ? "男生" : "女生")
                + "，一旦确认后将无法更改，是否确认选择？", "确定", new AppCommonOkCancelDialog.OnOkClickListener() {
            @Override
            public void onOkClick() {
                // The view is redrawn only on OK, so the cards change only after confirmation.
                confirmedSex = sex;
                refreshSexView();
            }
        }, null);
    }

    private void refreshSexView() {
        // Value 0 draws both cards unselected and disables confirm.
        if (selectedSex == 0) {
            binding.ivMale.setImageResource(R.mipmap.icon_normal_male);
            binding.ivFemale.setImageResource(R.mipmap.icon_normal_female);
            binding.tvConfirm.setEnabled(false);
            binding.ivFemaleSelect.setVisibility(View.GONE);
            binding.ivMaleSelect.setVisibility(View.GONE);
        } else if (selectedSex == 1) {
            binding.ivMale.setImageResource(R.mipmap.icon_choice_male);
            binding.ivFemale.setImageResource(R.mipmap.icon_normal_female);
            binding.tvConfirm.setEnabled(true);
            binding.tvHasChoice.setText("已选男生");
            binding.ivFemaleSelect.setVisibility(View.GONE);
            binding.ivMaleSelect.setVisibility(View.VISIBLE);
            binding.tvMaleSex.setTextColor(getResources().getColor(R.color.mainColor));
            binding.tvFemaleSex.setTextColor(getResources().getColor(R.color.text_color_33));
            binding.llMale.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_radius_stroke_8));
            binding.llFemale.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_radius_8));
        } else if (selectedSex == 2) {
            binding.tvHasChoice.setText("已选女生");
            binding.ivMale.setImageResource(R.mipmap.icon_normal_male);
            binding.ivFemale.setImageResource(R.mipmap.icon_choice_female);
            binding.tvConfirm.setEnabled(true);
            binding.ivMaleSelect.setVisibility(View.GONE);
            binding.ivFemaleSelect.setVisibility(View.VISIBLE);
            binding.tvMaleSex.setTextColor(getResources().getColor(R.color.text_color_33));
            binding.tvFemaleSex.setTextColor(getResources().getColor(R.color.mainColor));
            binding.llMale.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_radius_8));
            binding.llFemale.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_radius_stroke_8));
        }
    }

    @Override
    public void handleMessageInfo(Message message) {
        super.handleMessageInfo(message);
        if (isFinishing()) {
            return;
        }
        switch (message.what) {
            case RequestTypeCode.ERROR:
                setUnloading();
                ErliaoApplication.getInstance().showToast((String) message.obj);
                break;
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // A confirmedSex of 0 makes confirm do nothing; otherwise the confirmed value is
                // passed on.
                if (confirmedSex == 0) {
                    return;
                }
                // srcType defaults to 0 when the caller gave none and is passed through unchanged.
                startActivity(new Intent(SelectGenderActivity.this, PerfectActivity.class)
                        .putExtra("sex", confirmedSex)
                        .putExtra("srcType", getIntent().getIntExtra("srcType", 0)));
                break;
            case R.id.ll_female:
                // Tapping the card that is already confirmed does nothing, so no dialog opens.
                if (confirmedSex == 2) {
                    return;
                }
                selectedSex = 2;
                showSexConfirmDialog(2);
                break;
            case R.id.ll_male:
                if (confirmedSex == 1) {
                    return;
                }
                // selectedSex changes before the dialog opens, so the dialog text names the card
                // just tapped.
                selectedSex = 1;
                showSexConfirmDialog(1);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created first because every call after it writes to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_gender);
        // 欢迎语
        binding.tvText.setText(String.format(getString(R.string.str_welcome_youni), CommTool.getChannelName()));
        setStatusBarTint(true);
        initWidget();
        initHandler();
        binding.llMale.setOnClickListener(new BaseNotDoubleClickListener(this));
        binding.llFemale.setOnClickListener(new BaseNotDoubleClickListener(this));
        binding.tvConfirm.setOnClickListener(new BaseNotDoubleClickListener(this));
        // The first draw uses the default of 1, so the male card appears selected and confirm is
        // enabled from the start.
        refreshSexView();
        // The title bar's back arrow only closes this screen.
        binding.titleBar.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
