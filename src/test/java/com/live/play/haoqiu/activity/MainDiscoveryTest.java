/*
 * Robolectric tests of the main screen's tabs and the discovery screens (search, profiles,
 * visitors, fans, friends, beauty and new-user lists, moments), run as a stored session of the
 * seed users against the test backend. Each test taps views as a user would through TestSupport,
 * then polls the backend's JSON state through rel and user until the expected relation row or
 * field appears. Backend state and app statics outlive a test, so tests clear the lists they
 * depend on, and every state read or edit here locks the backend object.
 */
package com.live.play.haoqiu.activity;

import static com.live.play.haoqiu.TestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.me.FansAndAttentionPeopleActivity;
import com.live.play.haoqiu.activity.me.BrowseImgActivity;
import com.live.play.haoqiu.activity.me.FriendsActivity;
import com.live.play.haoqiu.activity.me.NotifySettingActivity;
import com.live.play.haoqiu.activity.me.SettingActivity;
import com.live.play.haoqiu.activity.me.PersionImgActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.activity.me.VisitorActivity;
import com.live.play.haoqiu.bean.UserBaseInfo;
import com.live.play.haoqiu.bean.BeautyInfo;
import com.live.play.haoqiu.bean.DynamicBean;
import com.live.play.haoqiu.bean.FemaleUser;
import com.live.play.haoqiu.fragment.AttentionAndFansFragment;
import com.live.play.haoqiu.fragment.ConversationFragment;
import com.live.play.haoqiu.fragment.DynamicFragment;
import com.live.play.haoqiu.fragment.MainHomeFragment;
import com.live.play.haoqiu.fragment.MeFragment;
import com.live.play.haoqiu.fragment.MainHomeNewPeople;
import com.live.play.haoqiu.app.TestErliaoApplication;
import com.live.play.haoqiu.component.UserCompat;
import com.live.play.haoqiu.widget.SlideSwitch;
import com.live.play.haoqiu.widget.dialog.AppCommonOkCancelDialog;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs of the main screen and discovery. */
@RunWith(RobolectricTestRunner.class)
public class MainDiscoveryTest {

    /** True once the backend's list holds a row from one user to another. */
    static boolean rel(String list, long from, long to) {
        // Every state read and edit in this class locks the backend object, so none of them
        // changes the array during this loop.
        synchronized (TestErliaoApplication.backend()) {
            for (JsonElement e : TestErliaoApplication.backend().state().getAsJsonArray(list)) {
                JsonObject o = e.getAsJsonObject();
                // Direction counts: a row from B to A does not match a call asking for A to B.
                if (o.get("from").getAsLong() == from && o.get("to").getAsLong() == to) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Static state outlives each test: greets and blocks of the other tests are dropped. */
    static void forgetGreetsAndBlocks() {
        synchronized (TestErliaoApplication.backend()) {
            // Each list is replaced by a new empty array rather than cleared in place.
            for (String list : new String[]{"greets", "blacks"}) {
                TestErliaoApplication.backend().state().add(list, new JsonArray());
            }
        }
    }

    /** The view as a user finds it: shown, with a size to see and tap. */
    static View shown(View v) {
        // isShown checks only visibility up the tree; the size check also needs a layout pass, so
        // a view laid out at zero size fails here.
        assertTrue("not shown with a size: " + v, v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        return v;
    }

    /** Class name of what the screen started last. */
    static String started(android.app.Activity a) {
        // Takes the recorded intent off the shadow; if nothing was started this throws and fails
        // the test.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Before
    public void setUp() {
        // Each test starts with the session of user 100001; a test that needs another user logs in
        // again over it.
        logIn(100001);
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /** Clicks an entry of the messages tab's header on the main screen; returns what it starts. */
    static Intent fromMessagesTab(int entry) throws InterruptedException {
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        main.selectTab(MainHQActivity.TAB_MESSAGE);
        // Runs the main looper so the selected tab's page exists before the entry is looked up in
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(entry));
        // The intent the tap started, or null if none.
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The main screen's home tab turned to its second page, the new (or, for men, quality) list: as a user meets it, from
     * the launcher with the config that makes the page, and turned by its title once the pager holds the page.
     */
    static MainHomeNewPeople newListPage() throws InterruptedException {
        MainHQActivity main = fromSplash();
        // The list page lives in the child manager of a top-level fragment, so both levels are
        // searched, and only a page with a view counts.
        MainHomeNewPeople page = waitFor(() -> {
            for (Fragment home : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : home.getChildFragmentManager().getFragments()) {
                    if (f instanceof MainHomeNewPeople && f.getView() != null) {
                        return (MainHomeNewPeople) f;
                    }
                }
            }
            return null;
        });
        View tabs = page.requireParentFragment().requireView().findViewById(R.id.tab_main);
        // The tab title differs with the logged-in user's sex.
        tap(shown(rowWith(tabs, UserCompat.get().isMale() ? "优质" : "新人")));
        // The page resumes only once the pager has turned to it.
        return waitFor(() -> page.isResumed() ? page : null);
    }

    /** The main screen as the launcher opens it for the stored session, the config fetched on the way. */
    public static MainHQActivity fromSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main screen is built from the intent the splash started, so it gets the splash's
        // extras.
        return Robolectric.buildActivity(MainHQActivity.class, waitFor(() -> shadowOf(splash).getNextStartedActivity())).setup().get();
    }

    @Test
    public void searchFindsUserByShortIdOrPhoneAndRefusesEmptyBox() throws Exception {
        // Resets the static switch so the test sees the entry appear only once the profile reply
        // brings it.
        com.live.play.haoqiu.share.ConfigUtil.setSearchSwitch(0); // as in a new process: the switch is not there yet
        MainHQActivity main = fromSplash();
        // the Me tab's own profile brings the user's search switch, and the home list shows the entry at once
        View entry = waitFor(() -> main.findViewById(R.id.tv_search).isShown() ? main.findViewById(R.id.tv_search) : null);
        tap(shown(entry));
        Intent opened = shadowOf(main).getNextStartedActivity();
        SearchUserActivity search = Robolectric.buildActivity(SearchUserActivity.class, opened).setup().get();
        TextView name = search.findViewById(R.id.name_tv);

        // an empty box only prompts
        tap(search.findViewById(R.id.title_right_tv));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入用户id或者手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.et_search)).setText("10100002");
        tap(search.findViewById(R.id.title_right_tv));
        // The ternary turns false into null, since waitFor stops on any value other than null or
        // false.
        waitFor(() -> "小雨".contentEquals(name.getText()) ? true : null);
        // A found user hides the no-data text.
        assertEquals(View.GONE, search.findViewById(R.id.tv_no_data).getVisibility());

        ((EditText) search.findViewById(R.id.et_search)).setText("13800000003");
        tap(search.findViewById(R.id.title_right_tv));
        waitFor(() -> "琳琳".contentEquals(name.getText()) ? true : null);

        // a user nobody has shows the backend's message and the no-data text
        ((EditText) search.findViewById(R.id.et_search)).setText("nobody");
        tap(search.findViewById(R.id.title_right_tv));
        waitFor(() -> search.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE ? true : null);
        assertEquals("未找到该用户", ShadowToast.getTextOfLatestToast());
        // A failed search opens no other screen.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void profileRecordsTheVisitFollowsAndBlocksAfterConfirming() throws Exception {
        UserDetailActivity detail = openProfile(100002, "小雨");
        // Opening a profile alone records the visit on the backend.
        waitFor(() -> rel("visits", 100001, 100002) ? true : null);

        detail.findViewById(R.id.follow_img).performClick();
        waitFor(() -> rel("follows", 100001, 100002) ? true : null);

        detail.findViewById(R.id.more_img).performClick();
        // The menu dialog's content holds the list as its first child.
        ListView menu = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            // Each menu row is tagged, under the app_name key, with its label, and the row with
            // the block label is clicked.
            if ("拉黑".equals(row.getTag(R.string.app_name))) {
                menu.performItemClick(row, i, i);
            }
        }
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // After a wait and a looper run, nothing is recorded yet: the block waits for its confirm
        // dialog.
        assertFalse(rel("blacks", 100001, 100002));
        // btn_dialog2 is the confirm button of that dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2).performClick();
        waitFor(() -> rel("blacks", 100001, 100002) ? true : null);
    }

    /** 举报 on a profile's menu opens the configured work-order page in the app's own web view, with the session's uid and key. */
    @Test
    public void profileReportOpensTheWorkOrderPageInTheApp() throws Exception {
        String page = TestErliaoApplication.backend().baseUrl() + "/files/work.html";
        synchronized (TestErliaoApplication.backend()) {
            // The work-order URL is set in the backend config; finally sets it back to empty for
            // the later tests.
            state().getAsJsonObject("config").addProperty("workHtmlUrl", page);
        }
        try {
            // Waits until the app's cached config has picked up the new URL, so the menu has a
            // page to open.
            waitFor(() -> page.equals(com.live.play.haoqiu.share.ConfigUtil.getConfig().getWorkHtmlUrl()));
            UserDetailActivity detail = openProfile(100002, "小雨");
            tap(detail.findViewById(R.id.more_img));
            ListView menu = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            for (int i = 0; i < menu.getAdapter().getCount(); i++) {
                View row = menu.getAdapter().getView(i, null, menu);
                if ("举报".equals(row.getTag(R.string.app_name))) {
                    menu.performItemClick(row, i, i);
                }
            }
            Intent open = shadowOf(detail).getNextStartedActivity();
            assertEquals(GeneralWebViewActivity.class.getName(), open.getComponent().getClassName());
            // The session's uid and login key from logIn are added as query parameters.
            assertEquals(page + "?uid=100001&loginKey=k100001", open.getStringExtra("url"));
        } finally {
            synchronized (TestErliaoApplication.backend()) {
                state().getAsJsonObject("config").addProperty("workHtmlUrl", "");
            }
        }
    }

    /** One's own profile hides the follow button, and its 关注 word goes with it. */
    @Test
    public void ownProfileShowsNoFollowWord() throws Exception {
        // The logged-in user's own uid, which makes the screen a self profile.
        UserDetailActivity detail = openProfile(100001, "阿杰");
        View follow = detail.findViewById(R.id.follow_img);
        // The follow button goes once the profile has loaded.
        waitFor(() -> follow.getVisibility() == View.GONE ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        // A false visible rect means the word takes no area on screen, whatever its own visibility
        // says.
        assertFalse(rowWith((View) follow.getParent(), "关注").getGlobalVisibleRect(new Rect()));
    }

    /** A profile's menu offers to hide online from the user; once confirmed, the invisible list holds the user. */
    @Test
    public void hidingOnlineFromAProfileFillsTheInvisibleList() throws Exception {
        UserDetailActivity detail = openProfile(100003, "琳琳");
        // Waits for a text from the loaded profile, so the menu is built with this user's data.
        waitFor(() -> rowWith(detail.getWindow().getDecorView(), "周末一起看电影"));
        tap(detail.findViewById(R.id.more_img));
        ListView menu = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        boolean offered = false;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            View row = menu.getAdapter().getView(i, null, menu);
            if ("在线对其隐身".equals(row.getTag(R.string.app_name))) {
                offered = true;
                menu.performItemClick(row, i, i);
            }
        }
        assertTrue(offered);
        shadowOf(Looper.getMainLooper()).idle();
        // tv_ok confirms the hiding; the backend then records the relation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> rel("invisibles", 100001, 100003) ? true : null);

        // Type 1 opens the list of users the current user hides online from.
        Intent list = new Intent(RuntimeEnvironment.getApplication(), com.live.play.haoqiu.activity.me.BlackListActivity.class).putExtra("type", 1);
        com.live.play.haoqiu.activity.me.BlackListActivity hidden = Robolectric.buildActivity(com.live.play.haoqiu.activity.me.BlackListActivity.class, list).setup().get();
        waitFor(() -> rowWith(hidden.getWindow().getDecorView(), "琳琳"));
        synchronized (TestErliaoApplication.backend()) {
            // Clears the hidden list again so later tests start without this row; it runs only
            // when the test passes.
            state().add("invisibles", new JsonArray());
        }
    }

    @Test
    public void visitorsListShowsWhoCameAndGreetsOne() throws Exception {
        synchronized (TestErliaoApplication.backend()) {
            JsonObject visit = new JsonObject();
            // A visit from 100003 to the logged-in user, stamped now.
            visit.addProperty("from", 100003);
            visit.addProperty("to", 100001);
            visit.addProperty("time", System.currentTimeMillis());
            TestErliaoApplication.backend().state().getAsJsonArray("visits").add(visit);
        }
        // The visitors screen is built from what the messages tab's visitor entry started.
        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class, fromMessagesTab(R.id.rl_who_see_me)).setup().get();
        View greet = waitFor(() -> visitors.findViewById(R.id.iv_chat_up));
        assertEquals("琳琳", ((TextView) visitors.findViewById(R.id.tv_name)).getText().toString());
        String time = ((TextView) visitors.findViewById(R.id.tv_time)).getText().toString();
        // The time has to read as the prefix followed by a date and an hour and minute.
        assertTrue(time, time.matches("最近访问:\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        tap(greet);
        // Tapping greet records a greet to the visitor.
        waitFor(() -> rel("greets", 100001, 100003) ? true : null);
    }

    @Test
    public void beautyListShowsTheOppositeSex() throws Exception {
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.recycler);
        // the home list's beauty card (type 2) opens the beauty list
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) cards.getAdapter();
        // Finds the first card of type 2; the adapter position is its data index plus the header
        // count, so it is scrolled to and its holder taken there.
        RecyclerView.ViewHolder card = waitFor(() -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((com.live.play.haoqiu.bean.FemaleUser) adapter.getData().get(i)).getType() == 2) {
                    cards.scrollToPosition(i + adapter.getHeaderLayoutCount());
                    return cards.findViewHolderForAdapterPosition(i + adapter.getHeaderLayoutCount());
                }
            }
            return null;
        });
        // The card has to be laid out and shown before the tap.
        tap(shown(card.itemView));
        BeautyActivity beauty = Robolectric.buildActivity(BeautyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rv = beauty.findViewById(R.id.rv);
        // The beauty list loaded at least one row.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 ? true : null);
    }

    /** A pull-up at the end of the beauty list asks for the next page: no one is listed twice. */
    @Test
    public void beautyListPullUpListsNoOneTwice() throws Exception {
        BeautyActivity beauty = Robolectric.buildActivity(BeautyActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) beauty.findViewById(R.id.rv)).getAdapter();
        waitFor(() -> adapter.getItemCount() > 0);
        SmartRefreshLayout srl = beauty.findViewById(R.id.srl);
        pullUp(shown(srl));
        // Right after the drag the layout is in a footer state, showing that the pull-up took.
        assertTrue(srl.getState().isFooter);
        // Moves the looper clock 100 ms each round so the delayed end of loading can run.
        waitFor(Duration.ofMillis(100), () -> srl.getState() == RefreshState.None);
        // The count of distinct uids equals the list size only if nobody is listed twice.
        assertEquals(adapter.getData().size(), adapter.getData().stream().map(b -> ((BeautyInfo) b).getUid()).distinct().count());
    }

    @Test
    public void tvWallSetsAnonymousGifts() throws Exception {
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.recycler);
        // the list's first header is the TV wall
        View tvWall = waitFor(() -> cards.findViewHolderForAdapterPosition(0) == null ? null
                : cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_wall));
        tap(tvWall);
        TvWallActivity wall = Robolectric.buildActivity(TvWallActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        wall.findViewById(R.id.rl_no_name_up).performClick();
        // The backend keeps 1 in the user's anonymityGift once set.
        waitFor(() -> user(100001).has("anonymityGift") && user(100001).get("anonymityGift").getAsInt() == 1 ? true : null);
        // The success toast follows the reply.
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    static void add(String list, long from, long to) {
        JsonObject row = new JsonObject();
        row.addProperty("from", from);
        row.addProperty("to", to);
        // Each added row is given state 1 and a time stamp of now along with its two users.
        row.addProperty("state", 1);
        row.addProperty("time", System.currentTimeMillis());
        synchronized (TestErliaoApplication.backend()) {
            TestErliaoApplication.backend().state().getAsJsonArray(list).add(row);
        }
    }

    @Test
    public void fansListFollowsAFanBack() throws Exception {
        // 100003 follows the logged-in user, so the fans list has a row to follow back.
        add("follows", 100003, 100001);
        Intent intent = fromMessagesTab(R.id.rl_fans);
        FansAndAttentionPeopleActivity page = Robolectric.buildActivity(FansAndAttentionPeopleActivity.class, intent).setup().get();
        // the fans entry opens the fans page (index 1)
        assertEquals(1, ((TabLayout) page.findViewById(R.id.tablayout)).getSelectedTabPosition());
        Fragment fans = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // Of the pager's fragments, the one whose arguments mark it as the fans page.
            if (f instanceof AttentionAndFansFragment && f.requireArguments().getInt("fragment_type") == FansAndAttentionPeopleActivity.TYPE_FANS) {
                fans = f;
            }
        }
        View root = fans.requireView();
        RecyclerView rows = root.findViewById(R.id.rv);
        // The follow button on the first row, once the list has rows.
        View follow = waitFor(() -> rows.getChildCount() == 0 ? null : rows.getChildAt(0).findViewById(R.id.tv_attention));
        tap(shown(follow));
        // Following back records a follow from the logged-in user to the fan.
        waitFor(() -> rel("follows", 100001, 100003) ? true : null);
    }

    @Test
    public void friendIsRemovedOnlyAfterTheCountdown() throws Exception {
        add("friends", 100004, 100001);
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class, fromMessagesTab(R.id.rl_attention)).setup().get();
        waitFor(() -> friends.findViewById(R.id.name_tv) != null ? true : null);
        ((View) friends.findViewById(R.id.name_tv).getParent()).performLongClick();
        rowWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解除好友关系").performClick();
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog2);
        // The first confirm comes while the countdown runs: after half a second the friendship
        // still stands.
        confirm.performClick();
        Thread.sleep(500);
        assertTrue(rel("friends", 100004, 100001));
        // Moves the main looper six seconds on, past the countdown in this test, before the second
        // confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        confirm.performClick();
        // Inverted ternary: the wait ends once the friendship row is gone.
        waitFor(() -> rel("friends", 100004, 100001) ? null : true);
    }

    @Test
    public void newListGreetsOneUser() throws Exception {
        // Clears earlier greets so the first row is not already greeted and this greet is the one
        // recorded.
        forgetGreetsAndBlocks();
        MainHomeNewPeople page = newListPage();
        RecyclerView list = page.requireView().findViewById(R.id.recycle_view);
        RecyclerView.ViewHolder row = waitFor(() -> list.findViewHolderForAdapterPosition(0));
        // the newest user comes first: a seed user, or one an earlier test registered
        long uid = ((FemaleUser.UserSimpleModel) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getUid();
        tap(shown(row.itemView.findViewById(R.id.tv_chat)));
        waitFor(() -> rel("greets", 100001, uid) ? true : null);
        // the reply marks the row greeted: it is bound again, and the card a user then taps is the new row
        View card = waitFor(() -> list.findViewHolderForAdapterPosition(0) == row ? null : list.findViewHolderForAdapterPosition(0).itemView);
        // the card itself opens the profile
        tap(shown(card));
        // The card tap started the profile screen.
        assertEquals(UserDetailActivity.class.getName(), started(page.requireActivity()));
    }

    @Test
    public void newListAsksTheNextPageOnPullUp() throws Exception {
        MainHomeNewPeople page = newListPage();
        RecyclerView list = page.requireView().findViewById(R.id.recycle_view);
        // Rows have to be on screen before the pull-up.
        waitFor(() -> list.getChildCount() > 0);
        // The pull-up is done on the refresh layout around the list.
        pullUp(shown(page.requireView().findViewById(R.id.smart)));
        // the seed fills one page only
        waitFor(Duration.ofMillis(100), () -> "没有更多数据啦".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void womanGreetsManyMenAtOnce() throws Exception {
        // Replaces the setUp session with 100002; the page title and the batch greet button follow
        // this user.
        logIn(100002);
        MainHomeNewPeople page = newListPage();
        tap(page.requireView().findViewById(R.id.iv_recom));
        // Polls for the batch dialog's send button.
        View send = waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.tv_greet));
        // Sends only once the dialog's list has an adapter, so the recipients are set.
        waitFor(() -> ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter());
        tap(send);
        // 100005 is a man nobody else in this class touches (100001 has blocked her in another test)
        waitFor(() -> rel("greets", 100002, 100005) ? true : null);
    }

    @Test
    public void recommendListOnTheHomeTabGreetsTwoUsersAndOpensACard() throws Exception {
        forgetGreetsAndBlocks();
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        RecyclerView cards = main.findViewById(R.id.recycler);
        // the first card after the list's headers (the TV wall)
        int first = ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getHeaderLayoutCount();
        View greet = waitFor(() -> {
            RecyclerView.ViewHolder card = cards.findViewHolderForAdapterPosition(first);
            return card == null ? null : card.itemView.findViewById(R.id.say_hi_img);
        });
        tap(shown(greet));
        // Either of the two candidates may come first, so both are accepted.
        waitFor(() -> rel("greets", 100001, 100002) || rel("greets", 100001, 100003) ? true : null);
        // once the greet's animation is over, the next card is greeted too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        cards.scrollToPosition(first + 1); // the user scrolls to it
        tap(shown(waitFor(() -> cards.findViewHolderForAdapterPosition(first + 1)).itemView.findViewById(R.id.say_hi_img)));
        // Both greets must now be recorded.
        waitFor(() -> rel("greets", 100001, 100002) && rel("greets", 100001, 100003) ? true : null);
        // the card itself opens the profile
        cards.scrollToPosition(first);
        tap(shown(waitFor(() -> cards.findViewHolderForAdapterPosition(first)).itemView));
        // The tap on the card started the profile screen.
        assertEquals(UserDetailActivity.class.getName(), started(main));
    }

    @Test
    public void profilePhotoStripOpensTheAlbumAndAPhoto() throws Exception {
        UserDetailActivity detail = openProfile(100002, "小雨");
        RecyclerView strip = detail.findViewById(R.id.rv);
        View photo = waitFor(() -> strip.findViewHolderForAdapterPosition(0) == null ? null : strip.findViewHolderForAdapterPosition(0).itemView);
        tap(shown(photo));
        // The album is built from what the photo tap started.
        PersionImgActivity album = Robolectric.buildActivity(PersionImgActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView grid = album.findViewById(R.id.rv);
        tap(shown(waitFor(() -> grid.findViewHolderForAdapterPosition(0)).itemView));
        // A photo in the album opens the image browser.
        assertEquals(BrowseImgActivity.class.getName(), started(album));
    }

    @Test
    public void onlineGoddessPopupGreetsTheRecommendedUsers() throws Exception {
        forgetGreetsAndBlocks();
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        // Runs the looper so the main screen's views are laid out before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        tap(main.findViewById(R.id.iv_online_female_recommend));
        // The popup's action button, polled for until the dialog shows.
        View greet = waitFor(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.operation_btn));
        tap(greet);
        // 100003 is the one online verified woman of the seed
        waitFor(() -> rel("greets", 100001, 100003) ? true : null);
    }

    /** Taps tab i of the main screen's bottom bar; returns the page it shows (the resumed one). */
    static Fragment tapTab(MainHQActivity main, int i) throws InterruptedException {
        // The bottom bar's first child holds the tab views in order, so i is the tab index.
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(0)).getChildAt(i));
        // The page shown is the first resumed fragment that has a view.
        return waitFor(() -> main.getSupportFragmentManager().getFragments().stream().filter(f -> f.isResumed() && f.getView() != null).findFirst().orElse(null));
    }

    /** The messages tab shows the do-not-disturb banner only while it is on; its button turns it off. */
    @Test
    public void messagesTabShowsTheDoNotDisturbBannerOnlyWhileItIsOn() throws Exception {
        MainHQActivity main = fromSplash();
        View banner = tapTab(main, MainHQActivity.TAB_MESSAGE).requireView().findViewById(R.id.rl_close_msg);
        // Do-not-disturb starts off, so the banner is hidden.
        assertFalse(banner.isShown());

        // Me tab, settings, notice settings: do-not-disturb on, once confirmed
        tap(shown(tapTab(main, MainHQActivity.TAB_ME).requireView().findViewById(R.id.setting_ll)));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        tap(shown(settings.findViewById(R.id.message_notify_ll)));
        NotifySettingActivity notify = Robolectric.buildActivity(NotifySettingActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        SlideSwitch dnd = notify.findViewById(R.id.slide_close_msg);
        tap(shown(dnd));
        // The switch asks for confirmation; tv_ok of the ok/cancel dialog gives it.
        tap(shown(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AppCommonOkCancelDialog ? ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) : null)));
        // The method reference yields a Boolean, so the wait ends once the switch is on.
        waitFor(dnd::getState);
        // The backend stores the setting as 1 for on.
        assertEquals(1, user(100001).get("doNotDisturb").getAsInt());
        notify.finish();
        // Finishing both screens brings the main screen back in front.
        settings.finish();

        tapTab(main, MainHQActivity.TAB_MESSAGE);
        // The same banner view is checked again, since the messages page is reused.
        assertTrue(banner.isShown());
        tap(shown(main.findViewById(R.id.tv_close_msg)));
        waitFor(() -> !banner.isShown());
        // The banner's button turns the setting back to 0.
        assertEquals(0, user(100001).get("doNotDisturb").getAsInt());
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        forgetGreetsAndBlocks();
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        // Tab 3 is the Me page.
        Fragment me = tapTab(main, 3);
        assertTrue(me instanceof MeFragment);
        TextView name = me.requireView().findViewById(R.id.name_tv);
        // The page shows the backend's name for the user.
        waitFor(() -> user(100001).get("name").getAsString().contentEquals(name.getText()));

        // Tab 1 is the moments page.
        Fragment moments = tapTab(main, 1);
        assertTrue(moments instanceof DynamicFragment);
        RecyclerView list = moments.requireView().findViewById(R.id.recycle_view);
        // the recommend page lists the backend's moments, 100003's among them
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .anyMatch(m -> ((DynamicBean) m).getUid() == 100003 && "新学了一道菜".equals(((DynamicBean) m).getMsg())));

        // Tabs 2 and 0 show the conversations and home pages.
        assertTrue(tapTab(main, 2) instanceof ConversationFragment);
        assertTrue(tapTab(main, 0) instanceof MainHomeFragment);
    }

    @Test
    public void oneKeyFollowOnTheMomentsFocusPage() throws Exception {
        // Logs in as 100005 and drops that user's follows, walking backwards so a removal never
        // shifts a row still to be checked.
        logIn(100005);
        synchronized (TestErliaoApplication.backend()) {
            JsonArray follows = state().getAsJsonArray("follows");
            for (int i = follows.size() - 1; i >= 0; i--) {
                if (follows.get(i).getAsJsonObject().get("from").getAsLong() == 100005) {
                    follows.remove(i);
                }
            }
        }
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        DynamicFragment tab = (DynamicFragment) tapTab(main, 1);
        View moments = tab.requireView();
        ((ViewPager2) moments.findViewById(R.id.view_paper)).setCurrentItem(1, false);
        // nobody followed yet: the full list of recommended users, all ticked
        View all = waitFor(() -> moments.findViewById(R.id.ll_all).getVisibility() == View.VISIBLE
                && ((RecyclerView) moments.findViewById(R.id.rv_all)).getAdapter().getItemCount() > 0 ? moments.findViewById(R.id.tv_all) : null);
        // Following all the ticked users at once.
        tap(all);
        // Follows to both recommended users are recorded.
        waitFor(() -> rel("follows", 100005, 100002) && rel("follows", 100005, 100003));
        // the focus page then lists the moments of those now followed
        RecyclerView focus = tab.getFragmentList().get(1).requireView().findViewById(R.id.recycle_view);
        // The focus page lists a moment of a newly followed user.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) focus.getAdapter()).getData().stream().anyMatch(m -> ((DynamicBean) m).getUid() == 100003));
    }

    /** The profile screen as a card opens it: with the user's uid, name and head. */
    public static UserDetailActivity openProfile(long uid, String name) {
        UserBaseInfo target = new UserBaseInfo();
        target.setUid(uid);
        target.setName(name);
        // An empty head, as a card without a picture would pass.
        target.setHead("");
        // The user goes in as the userBaseInfo extra, the key the profile screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("userBaseInfo", target);
        return Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
    }
}
