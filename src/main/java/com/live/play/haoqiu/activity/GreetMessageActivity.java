/*
 * Hosts a two-tab pager for managing greetings: tab 0 holds the text-phrase fragment and tab 1 the
 * voice-greeting fragment. The caller chooses the starting tab through the "position" extra, and
 * may ask for a centred toast through the "toast" extra. The title bar's right button starts edit
 * mode on whichever fragment is showing. On each page change, the button is enabled or greyed out
 * to match that fragment's edit state, so the fragment and the button stay in step.
 */
package com.live.play.haoqiu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.AFragmentPagerAdapter;
import com.live.play.haoqiu.databinding.ActivityGreetMessageBinding;
import com.live.play.haoqiu.fragment.TextGreetFragment;
import com.live.play.haoqiu.fragment.VoiceGreetFragment;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;

public class GreetMessageActivity extends BaseActivity {

    private ActivityGreetMessageBinding binding;
    /**
     * Kept as fields so that the title button handler and the page listener can ask each fragment
     * about its edit mode after onCreate has added it to the adapter.
     */
    private TextGreetFragment textFragment;
    private VoiceGreetFragment voiceFragment;

    /**
     * Stays 0, the text tab, when the launching intent has no "position" extra.
     */
    private int initialPosition;

    private void onRightClick2(View view) {
        startCurrentEditMode();
    }

    /**
     * Acts only on the visible page and only when that fragment is not already editing. The
     * boolean returned by startEditMode goes to setTvTitleRight, so a true result greys out and
     * disables the button.
     */
    private void startCurrentEditMode() {
        int currentItem = binding.pager.getCurrentItem();
        if (currentItem==0) {
            if (textFragment!=null){
                if (!textFragment.isEditMode()) {
                    setTvTitleRight(textFragment.startEditMode());
                }
            }
        }else if (currentItem==1){
            if (voiceFragment!=null){
                if (!voiceFragment.isEditMode()) {
                    setTvTitleRight(voiceFragment.startEditMode());
                }
            }
        }
    }


    /**
     * Position 0 opens the text tab and 1 opens the voice tab. GreetMessageSelectActivity passes 1
     * for voice type and 0 otherwise.
     */
    public static void launch(Context context,int position){
        Intent intent  = new Intent(context, GreetMessageActivity.class);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGreetMessageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The click handler is wrapped in BaseNotDoubleClickListener so that rapid repeat taps are
        // not handled twice.
        binding.titleBar.getRightView().setOnClickListener(new BaseNotDoubleClickListener(this::onRightClick2));
        binding.titleBar.getTitleView().setText("招呼设置");
        binding.titleBar.getRightView().setText("批量管理");
        binding.titleBar.getRightView().setVisibility(View.VISIBLE);
        if (getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("position")){
            initialPosition = getIntent().getExtras().getInt("position");
        }
        // The order of addFragment calls sets the page indices that startCurrentEditMode and
        // onPageSelected test: text is 0 and voice is 1.
        AFragmentPagerAdapter fragmentPagerAdapter = new AFragmentPagerAdapter(this);
        textFragment = new TextGreetFragment();
        fragmentPagerAdapter.addFragment(textFragment,"常用语");
        voiceFragment = new VoiceGreetFragment();
        fragmentPagerAdapter.addFragment(voiceFragment,"语音打招呼");
        binding.pager.setAdapter(fragmentPagerAdapter);
        binding.tablayout.setupWithViewPager(binding.pager);
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On each page change, the button is re-synced from the newly shown fragment's
                // edit state, because each fragment keeps its own mode.
                if (position == 0){
                    if (textFragment!=null){
                        setTvTitleRight(textFragment.isEditMode());
                    }
                }else if (position == 1){
                    if (voiceFragment!=null){
                        setTvTitleRight(voiceFragment.isEditMode());
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Runs after the page listener is added, so starting on tab 1 fires onPageSelected and
        // syncs the button. Starting on tab 0 changes nothing, so no callback fires.
        binding.pager.setCurrentItem(initialPosition);

        boolean toastTips = getIntent().getBooleanExtra("toast", false);
        if (toastTips){
            ToastUtils.setGravity(Gravity.CENTER);
            ToastUtils.show("请勾选招呼常用语");
        }
    }

    /**
     * When isEdit is true the button is disabled and drawn in the lighter grey. When it is false
     * the button is enabled and drawn in the dark colour.
     */
    public void setTvTitleRight(boolean isEdit){
        if (isEdit){
            binding.titleBar.getRightView().setEnabled(false);
            binding.titleBar.getRightView().setTextColor(ContextCompat.getColor(this,R.color.color_C8C8C8));
        }else {
            binding.titleBar.getRightView().setEnabled(true);
            binding.titleBar.getRightView().setTextColor(ContextCompat.getColor(this,R.color.color_222222));
        }

    }
}
