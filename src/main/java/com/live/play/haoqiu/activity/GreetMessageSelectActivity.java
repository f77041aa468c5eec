/*
 * Lists either voice greetings or text greetings, according to the "TYPE" extra, and lets the user
 * tap one to make it the default. The list is reloaded on every onResume through a request tagged
 * 2072, so entries added on the greeting management screen appear on return. A tap stores the item
 * in selectedGreeting and posts a set-default request tagged 2073. When that reply arrives, the
 * activity moves the default flag to the stored item, posts an EventBus MessageEvent carrying it,
 * and finishes. The inner adapter reads the activity's type and selectedGreeting directly, so the
 * row rendering and the request handling share that state.
 */
package com.live.play.haoqiu.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.base.BaseActivity;
import com.live.play.haoqiu.adapter.base.BaseRecyAdapter;
import com.live.play.haoqiu.adapter.base.itemdecoration.ALinearSpaceDecoration;
import com.live.play.haoqiu.app.MessageEventCode;
import com.live.play.haoqiu.bean.Greeting;
import com.live.play.haoqiu.bean.Greetings;
import com.live.play.haoqiu.bean.MessageEvent;
import com.live.play.haoqiu.databinding.ActivityGreetMessageSelectBinding;
import com.live.play.haoqiu.databinding.ItemTextGreetBinding;
import com.live.play.haoqiu.requestengine.entity.CommonRequest;
import com.live.play.haoqiu.requestengine.entity.GreetRequest;
import com.live.play.haoqiu.requestengine.factory.IHttpUrl;
import com.live.play.haoqiu.requestengine.factory.RequestTypeCode;
import com.live.play.haoqiu.utils.BaseNotDoubleClickListener;

import org.greenrobot.eventbus.EventBus;

public class GreetMessageSelectActivity extends BaseActivity {

    private ActivityGreetMessageSelectBinding binding;
    private int type;//1语音打招呼，2常用语
    private TextGreetAdapter adapter;
    /**
     * Written only in the row click handler and read when the 2073 reply arrives. It stays null
     * until a row has been tapped.
     */
    private Greeting selectedGreeting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGreetMessageSelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initHandler();
        binding.titleBar.getRightView().setVisibility(View.VISIBLE);
        binding.titleBar.getRightView().setText("添加");
        // type is only assigned when the extra exists; otherwise it stays 0. With 0, the title
        // reads as the text variant and the 2072 handler fills no list, because it tests only 1
        // and 2.
        if (getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("TYPE")){
            type = getIntent().getIntExtra("TYPE",1);
        }
        binding.titleBar.getTitleView().setText(type==1?"请选择语音招呼语":"请选择文字招呼语");
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter=new TextGreetAdapter());
        binding.rv.addItemDecoration(new ALinearSpaceDecoration(1,10));
        binding.titleBar.getRightView().setOnClickListener(new BaseNotDoubleClickListener(this::onAddClick));
    }

    private void onAddClick(View v) {
        // Maps voice type 1 to tab 1 and any other type to tab 0, the text tab, of
        // GreetMessageActivity.
        GreetMessageActivity.launch(this,type==1?1:0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting in onResume rather than onCreate makes returning from the add screen refresh
        // the list.
        requestGreetList();
    }

    private void requestGreetList(){
        GreetRequest greetRequest = new GreetRequest(this,IHttpUrl.ONE_KEY_GREET_LIST,RequestTypeCode.GREET_LIST);
        greetRequest.post();
    }

    /**
     * 设置默认招呼语
     * @param id
     */
    private void setDefaultGreeting(long id){
        CommonRequest requester = new GreetRequest(this, IHttpUrl.SET_DEFAULT_GREETING,RequestTypeCode.SET_DEFAULT_GREETING);
        requester.addParams("id",id);
        // The server value is 1 for voice and 0 otherwise, so type 2 is sent as 0.
        requester.addParams("type",type==1?1:0);
        requester.post();
    }

    @Override
    public void handleMessageInfo(Message msg) {
        super.handleMessageInfo(msg);
        switch (msg.what){
            case RequestTypeCode.GREET_LIST:
                // The reply holds both lists, and only the one matching type is shown. The adapter
                // is cleared first so that a reload on resume does not append duplicates.
                Greetings greetings = (Greetings) msg.obj;
                if (type==1){
                    adapter.clear();
                    adapter.submitList(greetings.getVoiceGreetingList());
                    adapter.notifyDataSetChanged();
                }else if (type==2){
                    adapter.clear();
                    adapter.submitList(greetings.getTextGreetingList());
                    adapter.notifyDataSetChanged();
                }
                break;
            case RequestTypeCode.ERROR:
                closeLoadingDialog();
                showToast((String) msg.obj);
                break;
            case RequestTypeCode.SET_DEFAULT_GREETING:
                closeLoadingDialog();
                // Marks exactly one entry as default, matched by id, and clears the flag on all
                // others. If selectedGreeting is null, the flags are left as they were.
                if (selectedGreeting!=null){
                    for (Greeting greeting : adapter.getCurrentList()) {
                        if (greeting.getId()==selectedGreeting.getId()){
                            greeting.setIsDefault(1);
                        }else {
                            greeting.setIsDefault(0);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                //更新招呼语
                MessageEvent messageEvent = new MessageEvent();
                // Type 1 posts event code 92 and type 2 posts 93. With any other type, the code is
                // never set before posting.
                if (type==1){
                    messageEvent.setMessageEventCode(MessageEventCode.GREET_MALE_VOICE);
                }else if (type==2){
                    messageEvent.setMessageEventCode(MessageEventCode.GREET_MALE_TEXT);
                }
                messageEvent.setMessageEventData(selectedGreeting);
                EventBus.getDefault().post(messageEvent);
                finish();
                break;
        }
    }

    /**
     * A null context returns without launching. The type becomes the "TYPE" extra read in
     * onCreate.
     */
    public static void launchActivity(Context context,int type){
        if (context==null){
            return;
        }
        Intent intent = new Intent(context,GreetMessageSelectActivity.class);
        intent.putExtra("TYPE",type);
        context.startActivity(intent);
    }

    public class TextGreetAdapter extends BaseRecyAdapter<Greeting,TextGreetAdapter.TextGreetViewHolder>{

        @Override
        public void onBindViewHolder(@NonNull TextGreetViewHolder holder, int position) {
            Greeting item = getItem(position);
            // Text rows show the greeting content. Voice rows show the greeting name with an audio
            // icon to its left.
            holder.binding.tvTextGreetName.setText(type==2?item.getContent():item.getName());
            if (type==1){
                holder.binding.tvTextGreetName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_audio_normal_8,0,0,0);
            }
            // An item whose audit status is 0 shows the status label. Any other status hides it.
            if (item.getAuditStatus() == 0){
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
            }else {
                holder.binding.tvStatus.setVisibility(View.GONE);
            }
            if (item.getIsDefault()==1){
                holder.binding.ivCheck.setVisibility(View.VISIBLE);
            }else {
                holder.binding.ivCheck.setVisibility(View.GONE);
            }

            // Each tap opens the loading dialog, remembers the tapped item, then sends its id. The
            // 2073 and 100000 handlers close the dialog.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoadingDialog();
                    selectedGreeting = item;
                    setDefaultGreeting(item.getId());
                }
            });
        }

        @NonNull
        @Override
        public TextGreetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(GreetMessageSelectActivity.this).inflate(R.layout.item_text_greet, parent, false);
            return new TextGreetViewHolder(inflate);
        }

        /**
         * Binds the item_text_greet views once per holder so that onBindViewHolder reuses them.
         */
        public class TextGreetViewHolder extends RecyclerView.ViewHolder {

            private ItemTextGreetBinding binding;

            public TextGreetViewHolder(@NonNull View itemView) {
                super(itemView);
                binding = ItemTextGreetBinding.bind(itemView);
            }
        }
    }
}
