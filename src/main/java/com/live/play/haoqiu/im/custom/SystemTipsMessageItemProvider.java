/*
 * Binds Rong information-notification messages to a layout with two alternative areas: a plain
 * tips line, and a watch panel with a tips label, a status label and a button. The message's extra
 * string picks which area shows and how it behaves. The UI message's extra, the stored gender and
 * the message length refine that choice. Taps post MessageEvents on the default EventBus for other
 * code to handle. The decline action also changes the views at once and writes "4" back as the
 * message extra through RongIMClient. Because holders are recycled, branches reset the visibility
 * and listeners they depend on.
 */
package com.live.play.haoqiu.im.custom;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.db.UserInfoSharedPreference;

import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.RongIMClient;
import io.rong.message.InformationNotificationMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SystemTipsMessageItemProvider extends InformationNotificationMessageItemProvider {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_notification_message, null);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder childViewHolder, InformationNotificationMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // All six views are looked up on the outer holder, so the inflated layout must provide
        // every id even when a branch never shows some of them.
        TextView tv_msg = viewHolder.getView(R.id.rc_msg);
        ViewGroup ll_tips = viewHolder.getView(R.id.layout_tips);
        ViewGroup ll_watch = viewHolder.getView(R.id.layout_watch);
        TextView btn_watch = viewHolder.getView(R.id.tv_watch);
        TextView tv_watch_status = viewHolder.getView(R.id.tv_watch_status);
        TextView tv_watch_tips = viewHolder.getView(R.id.tv_watch_tips);
        // With no extra, the message text is shown in the tips layout and the watch layout is
        // hidden.
        if (content != null && content.getExtra() != null && !TextUtils.isEmpty(content.getExtra())) {
            // Extra "1" uses the tips area. When the message is longer than four characters, its
            // last four characters become a blue link that posts IM_WATCH_SHOW_DIALOG; e.g. a
            // 10-character message gets both spans over indices 6 to 10.
            if (content.getExtra().equals("1")) {
                ll_tips.setVisibility(View.VISIBLE);
                ll_watch.setVisibility(View.GONE);
                // With four characters or fewer, no link is added and the text is set as it is.
                if (content.getMessage().length() > 4) {
                    SpannableStringBuilder spanStr = new SpannableStringBuilder(content.getMessage());
                    spanStr.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            MessageEvent event = new MessageEvent();
                                            event.setMessageEventCode(MessageEventCode.IM_WATCH_SHOW_DIALOG);
                                            EventBus.getDefault().post(event);

                                        }
                                    },
                            content.getMessage().length() - 4,
                            content.getMessage().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#5B9DFF")),
                            content.getMessage().length() - 4,
                            content.getMessage().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // LinkMovementMethod is what lets the ClickableSpan receive taps; without it
                    // the last four characters would only be coloured.
                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_msg.setText(spanStr);
                } else {
                    tv_msg.setText(content.getMessage());
                }
            } else if (content.getExtra().startsWith("2")) {
                tv_watch_tips.setText(content.getMessage());
                // Clears a decline listener that a recycled holder may still carry from an earlier
                // binding, so tapping the status does nothing unless the gender branch below sets
                // one again.
                tv_watch_status.setOnClickListener(null);
                if (!TextUtils.isEmpty(uiMessage.getExtra())) {
                    if (uiMessage.getExtra().equals("3")) {
                        ll_tips.setVisibility(View.GONE);
                        ll_watch.setVisibility(View.VISIBLE);
                        tv_watch_status.setText("已守护");
                        btn_watch.setVisibility(View.GONE);
                    } else if (uiMessage.getExtra().equals("4")) {
                        ll_tips.setVisibility(View.GONE);
                        ll_watch.setVisibility(View.VISIBLE);
                        tv_watch_status.setText("已拒绝");
                        btn_watch.setVisibility(View.GONE);
                    }
                } else {
                    // Gender is read from stored user info and defaults to 1 when none is stored.
                    // Gender 1 gets the action button and a decline link; any other value gets a
                    // waiting status with no actions.
                    int gender = UserInfoSharedPreference.getUserInfoInt(ErliaoApplication.getInstance().getApplicationContext(), "gender", 1);
                    if (gender == 1) {
                        ll_tips.setVisibility(View.GONE);
                        ll_watch.setVisibility(View.VISIBLE);
                        btn_watch.setVisibility(View.VISIBLE);
                        // The button event carries the message id as its object and this
                        // notification content as its data.
                        btn_watch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MessageEvent event = new MessageEvent();
                                event.setMessageEventCode(MessageEventCode.IM_WATCH_SHOW_DETAIL_DIALOG);
                                event.setMessageEventObject(uiMessage.getMessageId());
                                event.setMessageEventData(content);
                                EventBus.getDefault().post(event);
                            }
                        });
                        tv_watch_status.setText("暂不守护");
                        tv_watch_status.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The in-memory content extra becomes "4" first, so if this same
                                // content is bound again it takes the "4" branch below. The views
                                // then change at once, IM_UN_WATCH is posted with the message id,
                                // and "4" is stored as the message extra with no callback.
                                content.setExtra("4");
                                tv_watch_status.setText("已拒绝");
                                btn_watch.setVisibility(View.GONE);

                                MessageEvent event = new MessageEvent();
                                event.setMessageEventCode(MessageEventCode.IM_UN_WATCH);
                                event.setMessageEventObject(uiMessage.getMessageId());
                                EventBus.getDefault().post(event);
                                RongIMClient.getInstance().setMessageExtra(uiMessage.getMessageId(), "4", null);
                            }
                        });
                    } else {
                        ll_tips.setVisibility(View.GONE);
                        ll_watch.setVisibility(View.VISIBLE);
                        btn_watch.setVisibility(View.GONE);
                        tv_watch_status.setText("等待守护");
                    }
                }
            } else if (content.getExtra().equals("3")) {
                tv_watch_tips.setText(content.getMessage());
                ll_tips.setVisibility(View.GONE);
                ll_watch.setVisibility(View.VISIBLE);
                btn_watch.setVisibility(View.GONE);
                tv_watch_status.setText("已守护");
                tv_watch_status.setOnClickListener(null);
            } else if (content.getExtra().equals("4")) {
                tv_watch_tips.setText(content.getMessage());
                ll_tips.setVisibility(View.GONE);
                ll_watch.setVisibility(View.VISIBLE);
                btn_watch.setVisibility(View.GONE);
                tv_watch_status.setText("已拒绝");
                tv_watch_status.setOnClickListener(null);
            } else if (content.getExtra().equals("5")) {
                ll_tips.setVisibility(View.VISIBLE);
                ll_watch.setVisibility(View.GONE);
                if (content.getMessage().length() > 4) {
                    SpannableStringBuilder spanStr = new SpannableStringBuilder(content.getMessage());
                    spanStr.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            int gender = UserInfoSharedPreference.getUserInfoInt(ErliaoApplication.getInstance().getApplicationContext(), "gender", 1);
                                            // the event sent depends on the user's gender
                                            if (gender == 1) {
                                                MessageEvent event = new MessageEvent();
                                                event.setMessageEventCode(MessageEventCode.IM_CALL);
                                                EventBus.getDefault().post(event);
                                            } else {
                                                MessageEvent event = new MessageEvent();
                                                event.setMessageEventCode(MessageEventCode.WATCH_TURN_TO_RECORD_ACTIVITY);
                                                EventBus.getDefault().post(event);
                                            }

                                        }
                                    },
                            content.getMessage().length() - 4,
                            content.getMessage().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#5B9DFF")),
                            content.getMessage().length() - 4,
                            content.getMessage().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // As in the "1" branch, the movement method must be set for the span to react
                    // to taps.
                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_msg.setText(spanStr);
                } else {
                    tv_msg.setText(content.getMessage());
                }
            } else if (content.getExtra().equals("6")) {
                ll_tips.setVisibility(View.VISIBLE);
                ll_watch.setVisibility(View.GONE);
                tv_msg.setText(content.getMessage());
            } else if (content.getExtra().equals("7")) {
                ll_tips.setVisibility(View.VISIBLE);
                ll_watch.setVisibility(View.GONE);
                if (content.getMessage().length() > 4) {
                    SpannableStringBuilder spanStr = new SpannableStringBuilder(content.getMessage());
                    spanStr.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View widget) {
                                            MessageEvent event = new MessageEvent();
                                            event.setMessageEventCode(MessageEventCode.IM_WATCH_SHOW_DIALOG);
                                            EventBus.getDefault().post(event);

                                        }
                                    },
                            content.getMessage().length() - 4,
                            content.getMessage().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#5B9DFF")),
                            content.getMessage().length() - 4,
                            content.getMessage().length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
                    tv_msg.setText(spanStr);
                } else {
                    tv_msg.setText(content.getMessage());
                }
            } else if (content.getExtra().equals("8")) {
                ll_tips.setVisibility(View.VISIBLE);
                ll_watch.setVisibility(View.GONE);
                tv_msg.setText(content.getMessage());
            }
        } else {
            ll_tips.setVisibility(View.VISIBLE);
            ll_watch.setVisibility(View.GONE);
            tv_msg.setText(content.getMessage());
        }

    }
}
