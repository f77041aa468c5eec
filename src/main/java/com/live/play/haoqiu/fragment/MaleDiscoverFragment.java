/*
 * Shows a paged discover list of users with optional header views and entry buttons, and sends
 * greetings to listed users. Pull-to-refresh, load-more and onResume all reset or advance the
 * shared page counter and call loadDiscoverList. Every network reply comes back through
 * handleMessageInfo, keyed by the RequestTypeCode passed when the request was built. For male
 * users, a successful greeting plays a scale, slide and fade animation on an image view; item taps
 * are ignored while it runs. EventBus and ConfigUtil listeners are registered in onViewCreated and
 * removed in onDestroyView.
 */
package com.live.play.haoqiu.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.BeautyActivity;
import com.live.play.haoqiu.activity.GreetMessageActivity;
import com.live.play.haoqiu.activity.SearchUserActivity;
import com.live.play.haoqiu.activity.me.AuthHQHQActivity;
import com.live.play.haoqiu.activity.me.RechargeMainActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.adapter.NewMaleDiscoverAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.BannerInfo;
import com.live.play.haoqiu.bean.FemaleUser;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.databinding.FragmentMaleDiscoverBinding;
import com.live.play.haoqiu.db.ReplyUserIdManger;
import com.live.play.haoqiu.db.UserInfoSharedPreference;
import com.live.play.haoqiu.db.room.NoReplyManger;
import com.live.play.haoqiu.im.IMUtil;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.FindRequest;
import com.live.play.haoqiu.requestengine.entity.MainRequest;
import com.live.play.haoqiu.requestengine.entity.WatchWeChatRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.share.ConfigUtil;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;
import com.live.play.haoqiu.utils.BaseNotDoubleItemClickListener;
import com.live.play.haoqiu.utils.CommonNetWorkRequest;
import com.live.play.haoqiu.utils.DisplayUtils;
import com.live.play.haoqiu.utils.FirstRechargeUtil;
import com.live.play.haoqiu.utils.GlideUtil;
import com.live.play.haoqiu.utils.ListUtils;
import com.live.play.haoqiu.utils.LogDataUtils;
import com.live.play.haoqiu.utils.RoomToBeanUtil;
import com.live.play.haoqiu.utils.StartDetailUtil;
import com.live.play.haoqiu.widget.ScrollImage;
import com.live.play.haoqiu.widget.TvWallView;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;
import com.live.play.haoqiu.widget.dialog.CommDialog;
import com.live.play.haoqiu.widget.dialog.FemaleGreetDialog;
import com.live.play.haoqiu.widget.dialog.FirstRechargeDialog;
import com.live.play.haoqiu.widget.dialog.manger.DialogManger;
import com.lzf.easyfloat.interfaces.OnPermissionResult;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Implements ConfigUtil.onConfigListener so onConfigChange runs when the config changes, not only
 * on resume.
 */
public class MaleDiscoverFragment extends BaseLazyLoadFragment implements ConfigUtil.onConfigListener {
    private FragmentMaleDiscoverBinding binding;
    private NewMaleDiscoverAdapter adapter;
    ScrollImage bannerView;
    private CommDialog commDialog;
    /**
     * When false, the next onResume skips the list reload and sets this back to true.
     * openBeautyPage and the content_ll tap clear it before leaving, so returning from those pages
     * keeps the list and scroll position.
     */
    public boolean needRefresh = true;

    private TvWallView tvWallView;
    private FirstRechargeDialog firstRechargeDialog;

    private AnimatorSet animatorSet;
    private ObjectAnimator alphaInAnimator;
    private ObjectAnimator alphaOutAnimator;
    private ObjectAnimator scaleXAnimator;
    private ObjectAnimator scaleYAnimator;
    private ObjectAnimator translationYAnimator;
    /**
     * Starting translationY of the greet animation, filled from the view's bottom once it has been
     * laid out; until then it stays 0.
     */
    private float animationViewBottom = 0.0f;
    private float animationViewTop;
    private long animationDuration = 1500;
    private LinearLayoutManager layoutManager;
    /**
     * True while animatorSet runs; onItemChildClick ignores greet taps in that time.
     */
    private boolean isAnimating = false;
    /**
     * Set from the showGreetList field of the city-recommend reply; the countdown's onFinish uses
     * it to decide whether the online recommend entry comes back.
     */
    int showGreetList;
    /**
     * Last page number requested. loadDiscoverList adds one before sending, so a reset to 0 makes
     * the next request page 1, and the reply then replaces the list instead of appending.
     */
    private int page = 0;
    private final List<BannerInfo> bannerList = new ArrayList<>();
    /**
     * True for a refresh or a resume reload, false for load-more; the list reply uses it to pick
     * finishRefresh or finishLoadMore.
     */
    private boolean isRefreshing = true;

    private void requestBanners() {
        // The reply arrives in handleMessageInfo as HOME_BANNER_INFO_CODE carrying the banner
        // list.
        BaseRequest request = new MainRequest(this, IHttpUrl.BANNER_LIST_URL, RequestTypeCode.HOME_BANNER_INFO_CODE);
        request.requestActions(new HashMap<>(), 0, null);
    }

    private void requestManOnlineSwitch() {
        // Only male users ask the server whether the online recommend entry is enabled; for all
        // other users the entry is hidden at once.
        if (UserCompat.get().isMale()) {
            final AccountRequest request = new AccountRequest(this, IHttpUrl.MAN_HOME_ONLINE_SWITCH_URL, RequestTypeCode.MAN_HOME_ONLINE_SWITCH_CODE);
            HashMap<String, Object> params = new HashMap<>();
            request.post(params);
        } else {
            binding.ivOnlineFemaleRecommend.setVisibility(View.GONE);
        }
    }


    private View createFloatHeadView() {
        // Inflated with a null parent, so the header's own layout params come from the adapter
        // that receives it.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.item_add_head_float_request, null);
        // Repair asks for the overlay permission; close only hides this header for the current
        // view.
        headView.findViewById(R.id.iv_repair).setOnClickListener(new BaseNotDoubleClickListener(v -> requestFloatPermission(headView, v)));
        headView.findViewById(R.id.iv_close).setOnClickListener(new BaseNotDoubleClickListener(v -> hideView(headView, v)));
        return headView;
    }

    /**
     * The clicked view is not used; only the header is hidden.
     */
    private static void hideView(View headView, View v) {
        headView.setVisibility(View.GONE);
    }

    private View createTvWallHeader() {
        // Returns null without a context, so initView skips this header.
        if (getContext() != null) {
            View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_tv_wall, null);
            tvWallView = (TvWallView) headView.findViewById(R.id.tv_wall);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvWallView.getLayoutParams();
            // Width is the screen width less 30dp, and height keeps a 351:60 ratio. Example: a
            // 1080px screen with 30dp = 90px gives width 990 and height 990 * 60 / 351 = 169 after
            // integer division.
            layoutParams.width = screenWidth - DisplayUtils.dip2px(getContext(), 30);
            layoutParams.height = (screenWidth - DisplayUtils.dip2px(getContext(), 30)) * 60 / 351;
            tvWallView.setLayoutParams(layoutParams);
            // The wall starts as soon as it is created; refreshList starts it again on each
            // pull-to-refresh.
            tvWallView.start();
            return headView;
        } else {
            return null;
        }
    }

    private View createBannerHeader() {
        if (getContext() == null) {
            return null;
        } else {
            View headView = LayoutInflater.from(getContext()).inflate(R.layout.layout_home_page_head, null);
            bannerView = headView.findViewById(R.id.scroll_image);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bannerView.getLayoutParams();
            // Sizes the banner to the screen width less 32dp at a 351:94 ratio. Example: 1080px
            // with 32dp = 96px gives 984 wide and 984 * 94 / 351 = 263 high. Both branches return
            // null.
            layoutParams.width = screenWidth - DisplayUtils.dip2px(getContext(), 32);
            layoutParams.height = (screenWidth - DisplayUtils.dip2px(getContext(), 32)) * 94 / 351;//长宽比
            bannerView.setLayoutParams(layoutParams);
            return null;
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_male_discover;
    }

    @Override
    protected void onLazyLoad() {
    }

    private boolean isGenderMale() {
        // Reads the stored gender with 1 as the default, so a user with no stored value is treated
        // as male. This check decides the greet animation and the loading dialog;
        // UserCompat.isMale decides the recommend entries.
        int gender = UserInfoSharedPreference.getUserInfoInt(getActivity(), "gender", 1);
        if (gender == 1) {
            return true;
        } else {
            return false;
        }
    }

    private void requestFloatPermission(final View headView, View v) {
        // When the permission is granted the header is hidden and log type 1 is uploaded; when it
        // is refused the header stays visible.
        PermissionUtils.requestPermission(getActivity(), new OnPermissionResult() {
            @Override
            public void permissionResult(boolean isResult) {
                LogDataUtils.ybLog("悬浮框" + isResult);
                headView.setVisibility(isResult ? View.GONE : View.VISIBLE);
                if (isResult) {
                    CommonNetWorkRequest.uploadLog(1);
                }
            }
        });
    }

    @Override
    public void handleMessageInfo(Message message) {
        // The superclass runs first, then each request code is handled below; unknown codes fall
        // through the switch.
        super.handleMessageInfo(message);
        switch (message.what) {
            case RequestTypeCode.HOME_BANNER_INFO_CODE:
                // The list is emptied before the new banners are copied in. An empty result hides
                // the banner; otherwise it restarts with a 5000 interval.
                bannerList.clear();
                bannerList.removeAll(bannerList);
                bannerList.addAll((List) message.obj);
                if (!ListUtils.isEmpty(bannerList)) {
                    bannerView.setVisibility(View.VISIBLE);
                    bannerView.setImageList(bannerList);
                    bannerView.start(5000);
                } else {
                    bannerView.setVisibility(View.GONE);
                }
                break;
            case RequestTypeCode.FIND_GREET_CODE:
                // Non-male users saw a loading dialog in greetUser, and it is closed here.
                if (!isGenderMale()) {
                    setUnloading();
                }

                // For male users the reply object is a photo URL; the animation only plays when
                // that URL is not empty.
                if (isGenderMale()) {
                    String photoUrl = (String) message.obj;
                    if (!TextUtils.isEmpty(photoUrl)) {
                        GlideUtil.loadPlayImg(photoUrl, binding.animationView);
                        play();
                    }
                } else {
                    ToastUtils.show("搭讪成功");
                }
                // When the reply carries the greeted user under CALLBACK_DATA1, that row is marked
                // greeted and the uid is recorded. Non-male users also store a no-reply record for
                // that user.
                if (message.getData().get(CALLBACK_DATA1) != null) {
                    FemaleUser mFemaleUser = (FemaleUser) message.getData().get(CALLBACK_DATA1);
                    setGreeted(mFemaleUser);
                    ReplyUserIdManger.getInstance().insertReplyId(mFemaleUser.getUserSimple().getUid() + "");
                    if (!isGenderMale()) {
                        NoReplyManger.INSTANCE.insertNoReply(RoomToBeanUtil.INSTANCE.beanToNoReply(mFemaleUser));
                    }
                }
                break;
            case RequestTypeCode.MAN_HOME_ONLINE_SWITCH_CODE:


                // The reply object is unboxed as an int. Only 1 leads to a second request, whose
                // showGreetList value decides whether the entry is shown.
                if ((int) message.obj == 1 ) {
                    WatchWeChatRequest request = new WatchWeChatRequest(this, IHttpUrl.GET_WECHAT_CITY_RECOMMOND, RequestTypeCode.GET_WECHAT_CITY_RECOMMOND);
                    request.post(new HashMap());
                } else {
                    binding.ivOnlineFemaleRecommend.setVisibility(View.GONE);
                }
                break;
            case RequestTypeCode.GET_WECHAT_CITY_RECOMMOND:
                JSONObject jsonObject = (JSONObject) message.obj;
                showGreetList = jsonObject.optInt("showGreetList");
                if (showGreetList == 1){
                    binding.ivOnlineFemaleRecommend.setVisibility(View.VISIBLE);
                }else{
                    binding.ivOnlineFemaleRecommend.setVisibility(View.GONE);
                }

                break;
            case RequestTypeCode.MALE_DISCOVER_LIST:
                // Closes the spinner that started this load; the pull header for refresh, the
                // footer for load-more.
                if (isRefreshing) {
                    binding.swipeRefreshLayout.finishRefresh();
                } else {
                    binding.swipeRefreshLayout.finishLoadMore(); //加载完成
                }
                List<FemaleUser> list = (List<FemaleUser>) message.obj;
                if (list != null) {
                    // Page 1 replaces the data and scrolls to the top after the list has taken the
                    // new items. Later pages are appended.
                    if (page == 1) {
                        adapter.setList(list);
                        binding.recycler.post(() -> scrollToTop());
                    } else {
                        adapter.addData(list);
                    }
                    // An empty page on a non-empty list steps the counter back, so the next
                    // load-more asks for the same page again. Example: page 3 comes back empty,
                    // page drops to 2, and the next load-more requests 3 again.
                    if (adapter.getData().size()!=0&&list.isEmpty()){
                        page -- ;
                    }
                }
                break;
            case RequestTypeCode.ERROR:
                // Codes 620, 621 and -9 go to showTipDialog; 600 offers a recharge dialog; any
                // other code shows the reply object as a toast.
                if (message.arg2 == 620
                        || message.arg2 == 621
                        || message.arg2 == -9) {
                    showTipDialog(message.arg2);
                } else if(message.arg2 == 600) {
                    // The recharge dialog is created once and reused for later 600 errors.
                    if (commDialog == null) {
                        commDialog = new CommDialog(getContext());
                    }
                    commDialog.showRechargeComm(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), RechargeMainActivity.class);
                            getContext().startActivity(intent);
                            commDialog.dismiss();
                        }
                    }, "余额不足是否前往充值", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            commDialog.dismiss();
                        }
                    }, "取消", "充值", null, false);
                } else {
                    String resultTip = String.valueOf(message.obj);
                    ErliaoApplication.getInstance().showToast(resultTip);
                }
                // Both spinners are closed because the failed request may have been either a
                // refresh or a load-more.
                binding.swipeRefreshLayout.finishRefresh();
                binding.swipeRefreshLayout.finishLoadMore(); //加载完成
                break;
        }
    }

    private void scrollToTop() {
        binding.recycler.scrollToPosition(0);
    }

    private void showGreetDialog(View view) {
        // Without a context, for example after the fragment is detached, nothing is shown.
        Context context = getContext();
        if (context != null) {
            FemaleGreetDialog.get(context).show();
        }
    }


    /**
     * Description: 刷新数据
     */
    private void refreshList() {
        // Resetting to 0 makes loadDiscoverList request page 1, which the reply handler treats as
        // a full replace.
        page = 0;
        loadDiscoverList();
        if (tvWallView != null) {
            tvWallView.start();
        }
    }

    private static void showGoddessRecommend(View view) {
        DialogManger.showGoddessRecommendDialog();
    }

    private void loadDiscoverList() {
        // The counter is raised before the request is built, so params always carry the new page
        // number.
        page++;
        BaseRequest request = new FindRequest(this, IHttpUrl.MALE_DISCOVER_LIST, RequestTypeCode.MALE_DISCOVER_LIST);
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        request.requestActions(params, 2023, null);
    }


    private void greetUser(FemaleUser femaleUser, int position) {
        // Only non-male users get a loading dialog; it is closed when the FIND_GREET_CODE reply
        // arrives.
        if (!isGenderMale()) {
            showLoadingDialog();
        }
        final BaseRequest request = new FindRequest(this, IHttpUrl.FIND_GREET_URL, RequestTypeCode.FIND_GREET_CODE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", femaleUser.getUserSimple().getUid());
        // The list position and the user go along with the request; the reply handler looks for
        // the user under CALLBACK_DATA1 to mark the row greeted.
        request.requestActions(params, position, femaleUser);
    }


    @Override
    public void initView() {
        binding = FragmentMaleDiscoverBinding.bind(mRootView);


        // The animators exist only when the stored gender is male. play() uses them and is only
        // called on the male branch of the greet reply.
        if (isGenderMale()) {
            animatorSet = new AnimatorSet();

            // These animators are built before the post above has run, so animationViewBottom is
            // still 0.0 here; play() sets the translationY start value again before starting.
            translationYAnimator = ObjectAnimator.ofFloat(binding.animationView, "translationY", animationViewBottom, 0).setDuration(animationDuration);
            scaleXAnimator = ObjectAnimator.ofFloat(binding.animationView, "scaleX", 0.2f, 1.2f).setDuration(animationDuration);
            scaleYAnimator = ObjectAnimator.ofFloat(binding.animationView, "scaleY", 0.2f, 1.2f).setDuration(animationDuration);

            translationYAnimator.setInterpolator(new OvershootInterpolator());

            alphaInAnimator = ObjectAnimator.ofFloat(binding.animationView, "alpha", 0.2f, 1.0f).setDuration(animationDuration);
            alphaOutAnimator = ObjectAnimator.ofFloat(binding.animationView, "alpha", 1.0f, 0.0f).setDuration(500);


            // Scale, slide and fade-in run together for 1500 ms, then the 500 ms fade-out runs.
            animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(translationYAnimator).with(alphaInAnimator).before(alphaOutAnimator);


            // Clears the busy flag on cancel as well as on end, so a cancelled run cannot leave
            // greet taps blocked.
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimating = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }


        initHandler();
        adapter = new NewMaleDiscoverAdapter();
        // Only taps on these two child views reach onItemChildClick, wrapped so fast repeated taps
        // are dropped.
        adapter.addChildClickViewIds(R.id.say_hi_img, R.id.content_ll);
        adapter.setOnItemChildClickListener(new BaseNotDoubleItemClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position)));

        // Headers are added in this order: overlay-permission prompt when the permission is
        // missing, banner, then the TV wall if its config switch is not 0.
        if (!PermissionUtils.checkPermission(getContext()) && createFloatHeadView() != null) {
            adapter.addHeaderView(createFloatHeadView());
        }
        // The banner is requested only if a header view is returned.
        if (createBannerHeader() != null) {
            adapter.addHeaderView(createBannerHeader());
            requestBanners();
        }
        if (createTvWallHeader() != null&&ConfigUtil.getConfig().getTVSwitch()!=0) {
            adapter.addHeaderView(createTvWallHeader());
        }

        layoutManager = new LinearLayoutManager(getContext());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
        // Item animations are off, so notifyItemChanged in setGreeted redraws the row without an
        // animation.
        binding.recycler.setItemAnimator(null);
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the coming list reply as a refresh so it closes the pull header.
                isRefreshing = true;
                refreshList();
            }
        });
        binding.tvSearch.setOnClickListener(this::onViewClick);
        binding.swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Marks the coming list reply as a load-more so it closes the footer; page
                // advances from where it is.
                isRefreshing = false;
                loadDiscoverList();
            }
        });


        // The recommend button is hidden for male users; other users see it only when the config's
        // showManRecommend is 1.
        if (UserCompat.get().isMale()) {
            binding.ivRecom.setVisibility(View.GONE);
        } else if (ConfigUtil.getConfig().getShowManRecommend() == 1) {
            binding.ivRecom.setVisibility(View.VISIBLE);
        } else {
            binding.ivRecom.setVisibility(View.GONE);
        }
        binding.ivRecom.setOnClickListener(new BaseNotDoubleClickListener(v -> showGreetDialog(v)));
        // Read after layout, because getBottom and getTop are 0 before the view is measured;
        // play() uses the bottom as the slide start.
        binding.animationView.post(new Runnable() {
            @Override
            public void run() {
                animationViewBottom = binding.animationView.getBottom();
                animationViewTop = binding.animationView.getTop();
            }
        });
        binding.ivOnlineFemaleRecommend.setOnClickListener(new BaseNotDoubleClickListener(v -> showGoddessRecommend(v)));
        requestManOnlineSwitch();

        binding.rlFirstRecharge.setOnClickListener(new BaseNotDoubleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Nothing opens if there is no first-recharge data.
                if (FirstRechargeUtil.INSTANCE.getBean() != null) {
                    if (firstRechargeDialog == null) {
                        // The dialog is built lazily and set to null on dismiss, so the next tap
                        // builds a fresh one.
                        firstRechargeDialog = new FirstRechargeDialog(getActivity());

                        firstRechargeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (firstRechargeDialog != null) {
                                    firstRechargeDialog = null;
                                }
                            }
                        });
                    }

                    firstRechargeDialog.setData(FirstRechargeUtil.INSTANCE.getBean()).show();
                }


            }
        }));


        FirstRechargeUtil.INSTANCE.getTimeListener(new FirstRechargeUtil.CountDownTimeListener() {
            @Override
            public void onChange(@NonNull String hour, @NonNull String minute, @NonNull String second) {
                // While the countdown runs, its banner takes the place of the online recommend
                // entry.
                if (binding.ivOnlineFemaleRecommend.getVisibility() == View.VISIBLE) {
                    binding.ivOnlineFemaleRecommend.setVisibility(View.GONE);
                }
                binding.rlFirstRecharge.setVisibility(View.VISIBLE);

                binding.tvHour.setText(hour);
                binding.tvMinute.setText(minute);
                binding.tvSecond.setText(second);


            }

            @Override
            public void onFinish() {
                binding.rlFirstRecharge.setVisibility(View.GONE);
                // When the countdown ends, the recommend entry comes back only if the last
                // city-recommend reply allowed it, and any open dialog is closed.
                if (showGreetList == 1) {
                    binding.ivOnlineFemaleRecommend.setVisibility(View.VISIBLE);
                }
                if (firstRechargeDialog != null) {
                    firstRechargeDialog.dismiss();
                    firstRechargeDialog = null;
                }
            }

        });

    }

    @Override
    public void onDestroyView() {
        // Undoes the registrations made in onViewCreated, and cancels a running animation, which
        // also clears isAnimating through the listener.
        EventBus.getDefault().unregister(this);
        ConfigUtil.removeListener(this);
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }

        super.onDestroyView();
    }

    public void setGreeted(FemaleUser femaleUser) {
        if (!ListUtils.isEmpty(adapter.getData())) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                FemaleUser mFemaleUser = adapter.getData().get(i);
                // Type 2 entries carry no user to match and are skipped.
                if (mFemaleUser.getType() == 2) {
                    continue;
                }
                if (mFemaleUser.getUserSimple().getUid() == femaleUser.getUserSimple().getUid()) {

                    // Changes the shared item in place, then redraws only that row.
                    mFemaleUser.setIsGreet(1);

                    if (adapter != null) {
                        // Adapter positions include the header views, so the data index is shifted
                        // by the header count. Example: with 2 headers, data index 3 is adapter
                        // position 5.
                        adapter.notifyItemChanged(i + adapter.getHeaderLayoutCount());
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onEvent(MessageEvent event) {
        super.onEvent(event);
        // Only this event code re-queries the online recommend switch.
        if (event.getMessageEventCode() == MessageEventCode.UPDATE_GODDESS_RECOMMEND_ENTRY){
            requestManOnlineSwitch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the search entry in case the config changed while the fragment was away.
        onConfigChange();
        // A load-more still pending when the user left is closed here, and the flag goes back to
        // refresh so the reload below ends the right spinner.
        if (!isRefreshing) {
            binding.swipeRefreshLayout.finishLoadMore(); //加载完成
        }
        isRefreshing = true;
        if (needRefresh) {
            // Reloads from page 1 unless a detail or beauty page just closed; in that case only
            // the flag is reset for next time.
            page = 0;
            loadDiscoverList();
        } else {
            needRefresh = true;
        }
    }

    /**
     * The search entry is shown on resume and again whenever the user's search switch arrives
     * (ConfigUtil's listeners), so it does not wait for the next resume.
     */
    @Override
    public void onConfigChange() {
        boolean isShowSearch = ConfigUtil.isOpenSearch() && ConfigUtil.getConfig().getManSearchSwitch() == 1;
        binding.tvSearch.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);
    }

    private void openBeautyPage() {
        // Keeps the list as it is when the user returns from the beauty page.
        needRefresh = false;
        BeautyActivity.launchActivity(getContext());
    }

    private void play() {
        // The start value is set again on each run, because the animator was built before the
        // view's bottom was known.
        translationYAnimator.setFloatValues(animationViewBottom, 0);
        animatorSet.start();
    }

    private void showTipDialog(int craterTYpt) {
        // 620 asks before opening the greeting-message page; 621 opens it directly with a "toast"
        // extra; -9 asks before opening real-name authentication. Other codes do nothing.
        if (craterTYpt == 620) {
            AppCommonOkCancelDialog.display(getContext(), "温馨提示", "你还没有设置打招呼内容，设置后即可打招呼", "去设置", "取消", new AppCommonOkCancelDialog.OnOkClickListener() {
                @Override
                public void onOkClick() {
                    getContext().startActivity(new Intent(mContext, GreetMessageActivity.class));
                }
            }, null);
        } else if (craterTYpt == 621) {
            Intent intent = new Intent(mContext, GreetMessageActivity.class);
            intent.putExtra("toast", true);
            getContext().startActivity(intent);
        } else if (craterTYpt == -9) {
            AppCommonOkCancelDialog.display(getContext(), "温馨提示", "你还没有实名认证，是否前往", "去认证", "取消", new AppCommonOkCancelDialog.OnOkClickListener() {
                @Override
                public void onOkClick() {
                    getContext().startActivity(new Intent(mContext, AuthHQHQActivity.class));
                }
            }, null);
        }
    }

    public void onViewClick(View v) {
        // tv_search is the only view wired to this handler; it opens user search.
        switch (v.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(getContext(), SearchUserActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and removed in onDestroyView, so the pair follows the view's lifetime.
        EventBus.getDefault().register(this);
        ConfigUtil.addListener(this);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into the data list; the method returns early
        // on an empty list or a position beyond its size.
        if (ListUtils.isEmpty(this.adapter.getData())||position>this.adapter.getData().size()) return;
        FemaleUser femaleUser = (FemaleUser) this.adapter.getData().get(position);
        // Type 1 is a user row; type 2 opens the beauty page; other types do nothing.
        if (femaleUser.getType() == 1) {
            switch (view.getId()){
                case R.id.say_hi_img:
                    // An already greeted user opens a private chat keyed by uid; otherwise a
                    // greeting is sent, unless the previous greet animation is still running.
                    if (femaleUser.getIsGreet() == 1) {
                        IMUtil.startConversation(getContext(), Conversation.ConversationType.PRIVATE,
                                String.valueOf(femaleUser.getUserSimple().getUid()),
                                femaleUser.getUserSimple().getName(), null);
                    } else {
                        if (isAnimating) {
                            return;
                        }
                        greetUser(femaleUser, position);
                    }
                    break;
                case R.id.content_ll:
                    // Keeps the list when the user returns from the detail page.
                    needRefresh = false;
                    Intent intent = new Intent(getContext(), UserDetailActivity.class);
                    intent.putExtra("userBaseInfo",StartDetailUtil.detailBean(femaleUser));
                    startActivity(intent);
                    break;
            }
        } else if (femaleUser.getType() == 2) {
            openBeautyPage();
        }
    }

}
