/*
 * Shows a daily sign-in strip as a header above a list of daily tasks, and keeps both in step with
 * replies from the server. initData creates the two backing lists and sends the sign-list and
 * task-list requests. Replies arrive in handleMessageInfo, which refills those lists in place and
 * refreshes the adapters built in onCreate. Signing in posts DAILY_SIGN_IN for the day held in
 * pendingSign, and the reply reloads the sign list and shows the reward view. Tapping a task's
 * action button, depending on its finishState, leaves for the main screen, submits the task, or
 * reports that it is already done.
 */
package com.live.play.haoqiu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.NewDayTaskAdapter;
import com.live.play.haoqiu.adapter.NewSignAdapter;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.DailyTask;
import com.live.play.haoqiu.bean.SignIn;
import com.live.play.haoqiu.bean.ViewItemType;
import com.live.play.haoqiu.databinding.ActivityDayTaskBinding;
import com.live.play.haoqiu.requestengine.entity.AccountRequest;
import com.live.play.haoqiu.requestengine.entity.BaseRequest;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.TaskRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleItemClickListener;
import com.live.play.haoqiu.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 每日任务 及 签到
 */
public class DayTaskActivity extends BaseActivity {

  /**
   * 签到进度 文本； 点击签到按钮
   */
  TextView signCountView, signButton;
  /**
   * 签到进度列表
   */
  RecyclerView signRecyclerView;
  private ActivityDayTaskBinding binding;
  /**
   * 签到进度列表 适配器
   */
  private NewSignAdapter signAdapter;
  /**
   * Backs signAdapter, and the grid's span lookup reads its size. Each entry wraps one SignIn with
   * a view type. It is cleared and refilled, never reassigned, because the adapter holds this same
   * instance.
   */
  private List<ViewItemType<SignIn>> signItems;
  /**
   * 任务列表适配器
   */
  private NewDayTaskAdapter taskAdapter;
  /**
   * Shared with taskAdapter. It is refilled in place on GET_TASK_LIST and edited in place on
   * UPDATE_TASK.
   */
  private List<DailyTask> dailyTasks;
  /**
   * 能签到的任务item； 控制签到按钮的置灰
   */
  private SignIn pendingSign = null;

  public static void start(Context c) {
    Intent intent = new Intent(c, DayTaskActivity.class);
    c.startActivity(intent);
  }

  /**
   * Rebuilds signItems from the server list. Every day gets view type 1 except the last, which
   * gets type 2 and spans two grid columns. The first day with finishState 1 becomes pendingSign,
   * and each day with finishState 2 adds one to the count. For example, states [2,2,1,0,0,0,0]
   * show "2天" and make the third day pending.
   */
  private void bindSignList(List<SignIn> data) {

    if (signItems.size() > 0) {
      signItems.clear();
    }

    pendingSign = null;
    int daysSign = 0;
    for (int i = 0; i < data.size(); i++) {
      SignIn it = data.get(i);
      int type = 1;
      if (i == data.size() - 1)
        type = 2;

      signItems.add(new ViewItemType(type, it));

      if (it.getFinishState() == 1 && pendingSign == null) {
        pendingSign = it;
      }
      if (it.getFinishState() == 2) daysSign++;
    }

    signCountView.setText(daysSign + "天");
    signAdapter.notifyDataSetChanged();

    // The button is only ever switched on here. When no day is pending, it keeps whatever state it
    // already had, such as the disabled look set after a successful sign-in.
    if (pendingSign != null) {
      signButton.setEnabled(true);
      signButton.setText("点击签到");
      signButton.setTextColor(Color.parseColor("#1B202E"));
    }
  }

  @Override
  public void initWidget() {
  }

  @Override
  public void handleErrorInfo(String info, Object obj, int what, int arg1, int arg2, int countStart) {
    super.handleErrorInfo(info, obj, what, arg1, arg2, countStart);
    ErliaoApplication.getInstance().showToast(info);
  }

  @Override
  public void handleMessageInfo(Message msg) {
    super.handleMessageInfo(msg);
    // Replies that arrive after the activity has started finishing are dropped, so no views are
    // touched then.
    if (isFinishing() || msg == null) return;
    switch (msg.what) {
      case RequestTypeCode.GET_DAILY_SIGN_LIST:
        List<SignIn> data = (List<SignIn>) msg.obj;
        // An empty or null sign list leaves the current strip, count and button unchanged.
        if (!ListUtils.isEmpty(data)) {
          bindSignList(data);
        }
        break;
      case RequestTypeCode.DAILY_SIGN_IN:
        // 重新加载签到列表
        loadDailySignList();
        // The reload only sends a request, and pendingSign is replaced only when that reply is
        // handled later. So below, pendingSign still holds the day just signed and its balance is
        // shown. If it is null, the reward view shows 10.
        signButton.setEnabled(false);
        signButton.setText("明日可继续签到");
        signButton.setTextColor(Color.parseColor("#801B202E"));
        ErliaoApplication.getInstance().showToast("签到成功");
        int amount;
        if (pendingSign != null) {
          amount = pendingSign.getBalance();
        } else {
          amount = 10;
        }
        binding.signSucView.show(amount);
        break;
      case RequestTypeCode.GET_TASK_LIST:
        List<DailyTask> list = (List<DailyTask>) msg.obj;

        // An empty reply keeps the previous task list and only shows a toast.
        if (list == null || list.size() == 0) {
          ErliaoApplication.getInstance().showToast("暂时没有任务");
          return;
        }

        this.dailyTasks.clear();
        this.dailyTasks.addAll(list);

        taskAdapter.notifyDataSetChanged();
        break;
      case RequestTypeCode.UPDATE_TASK:
        ErliaoApplication.getInstance().showToast((String) msg.obj);
        // msg.arg1 is compared with each task id. A match is set to state 2 locally, without
        // fetching the list again.
        final int what = msg.arg1;
        for (DailyTask it : this.dailyTasks) {
          if (it != null && it.id == what) {
            it.finishState = 2;
          }

          this.taskAdapter.notifyDataSetChanged();
        }
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initHandler();

    binding = ActivityDayTaskBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    binding.ivBack.setOnClickListener(this::onClick);

    // 初始化每日任务列表
    taskAdapter = new NewDayTaskAdapter(this, dailyTasks);
    // Registers tv_do so that taps on it reach onTaskChildClick through the child-click listener
    // set below.
    taskAdapter.addChildClickViewIds(R.id.tv_do);
    LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
    binding.rvDayTask.setAdapter(taskAdapter);


    // 初始化签到按钮
    View view = LayoutInflater.from(this).inflate(R.layout.item_add_head_day_list, null);
    // The sign strip is inflated on its own and added as the task adapter's header, so it scrolls
    // with the tasks. Its views are found in this header, not in the activity layout.
    taskAdapter.addHeaderView(view);
    signRecyclerView = view.findViewById(R.id.recyclerview_sign);
    signCountView = view.findViewById(R.id.tv_sign_count);
    signButton = view.findViewById(R.id.tv_sign);
    signButton.setOnClickListener(this::onClick);
    signAdapter = new NewSignAdapter(this, signItems);
    signAdapter.setFrom(1);
    // Four columns, with the last sign item taking two. For example, seven days fill one row of
    // four and a second row of 1+1+2.
    GridLayoutManager gm = new GridLayoutManager(this, 4);
    gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        if (position == signItems.size() - 1) {
          return 2;
        }
        return 1;
      }
    });

    signRecyclerView.setLayoutManager(gm);
    signRecyclerView.setAdapter(signAdapter);

    binding.rvDayTask.setLayoutManager(lm);
    taskAdapter.setOnItemChildClickListener(new BaseNotDoubleItemClickListener(
        (adapter, itemView, position) -> onTaskChildClick(adapter, itemView, position)));
  }

  private void onTaskChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.tv_do) {
      if (position < dailyTasks.size()) {
        DailyTask task = dailyTasks.get(position);
        if (task.finishState == 0) {  // 参与 互动
          // 返回 至主页面
          MainHQActivity.toMain(this);
          this.finish();
        } else if (task.finishState == 1) { // 待完成
          updateTaskState(task.id);
        } else if (task.finishState == 2) { // 已完成
          ErliaoApplication.getInstance().showToast("已完成任务");
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    if (binding.signSucView.getVisibility() == View.VISIBLE) {
      binding.signSucView.hide();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * The sign button sends a request only while a pending day exists; with none, taps do nothing.
   */
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.tv_sign) {
      if (pendingSign != null)
        signIn(pendingSign.getId());
    }else if (id == R.id.iv_back) {
      finish();
    }
  }

// 提交到服务器完成任务
  private void updateTaskState(int updateTaskId) {
    // The task id is sent as the "id" field and also as the second argument of requestActions.
    BaseRequest request = new AccountRequest(this, IHttpUrl.UPDATE_TASK, RequestTypeCode.UPDATE_TASK);
    HashMap<String, Object> map = new HashMap<>();
    map.put("id", updateTaskId);
    request.requestActions(map, updateTaskId, null);
  }

  /**
   * 刷新签到进度列表
   */
  private void loadDailySignList() {
    TaskRequest request = new TaskRequest(this, IHttpUrl.GET_DAILY_SIGN_LIST, RequestTypeCode.GET_DAILY_SIGN_LIST);
    request.post();
  }

  /**
   * 刷新 每日任务列表
   */
  private void loadTaskList() {
    AccountRequest request = new AccountRequest(this, IHttpUrl.GET_TASK_LIST, RequestTypeCode.GET_TASK_LIST);
    HashMap<String, Object> map = new HashMap<>();
    request.requestActions(map, 0, 0);
  }


  /**
   * 签到
   */
  private void signIn(int bondTimeId) {
    CommonRequest request = new TaskRequest(this, IHttpUrl.DAILY_SIGN_IN, RequestTypeCode.DAILY_SIGN_IN);
    request.addParams("id", bondTimeId);
    request.post();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_day_task;
  }

  /**
   * Creates the lists that the adapters in onCreate are given, then requests both lists; the
   * replies are handled in handleMessageInfo.
   */
  @Override
  protected void initData() {
    this.signItems = new ArrayList<>();
    this.dailyTasks = new ArrayList<>();
    initWidget();
    loadDailySignList();
    loadTaskList();
  }
}
