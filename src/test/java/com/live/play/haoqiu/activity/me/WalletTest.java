package com.live.play.haoqiu.activity.me;

import static com.live.play.haoqiu.TestSupport.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.live.play.haoqiu.R;
import io.rong.imkit.picture.tools.ScreenUtils;
import com.live.play.haoqiu.activity.DayTaskActivity;
import com.live.play.haoqiu.activity.FakeConversationHQActivity;
import com.live.play.haoqiu.activity.InviteActivity;
import com.live.play.haoqiu.activity.MyIntegralHQHQActivity;
import com.live.play.haoqiu.fragment.BillRecordFragment;
import com.live.play.haoqiu.widget.dialog.DialogGiftWarning;
import com.live.play.haoqiu.widget.dialog.SendGiftDialog;

import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The wallet screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static final long MAN = 100001, WOMAN = 100002;
    /** The chat's endless pulse keeps frames waiting for the clock, which waitFor(STEP, ..) moves. */
    private static final Duration STEP = Duration.ofMillis(100);

    @After
    public void tearDown() {
        closeActivities();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Dialog dialogShowing(String text) throws InterruptedException {
        return waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && rowWith(d.getWindow().getDecorView(), text) != null ? d : null;
        });
    }

    /** WeChat is refused by the code's own check; the pack tapped (not the preselected one) is ordered by Alipay and stays unpaid, the balance as it was. */
    @Test
    public void rechargeOrderStaysUnpaid() throws Exception {
        JsonObject me = logIn(MAN);
        long jewel = me.get("jewel").getAsLong();
        RechargeMainActivity screen = Robolectric.buildActivity(RechargeMainActivity.class).setup().get();
        RecyclerView items = screen.findViewById(R.id.rv);
        waitFor(() -> items.getChildCount() > 2);
        tap(items.getChildAt(2).findViewById(R.id.consortia_ll));
        screen.findViewById(R.id.wechat_pay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请先安装微信"));

        installAlipay(screen);
        JsonArray orders = state().getAsJsonArray("orders");
        int before = orders.size();
        tap(screen.findViewById(R.id.ali_pay));
        waitFor(() -> orders.size() > before);
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(2, order.get("chargeType").getAsInt());
        assertEquals("98", order.get("code").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(jewel, user(MAN).get("jewel").getAsLong());
    }

    private static void installAlipay(Activity a) {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.applicationInfo = new ApplicationInfo();
        alipay.applicationInfo.packageName = alipay.packageName;
        shadowOf(a.getPackageManager()).installPackage(alipay);
    }

    /** The main screen offers a man the first recharge; paying it by Alipay makes an unpaid order, the balance as it was. */
    @Test
    public void firstRechargeOfferStaysUnpaid() throws Exception {
        logIn(MAN).remove("teenPopupDay");
        long jewel = user(MAN).get("jewel").getAsLong();
        Activity main = Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup().get();
        Dialog teen = waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.live.play.haoqiu.widget.dialog.YoungProtectDialog && d.isShowing()).findFirst().orElse(null));
        teen.findViewById(R.id.tv_young_confirm).performClick();
        Dialog offer = waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.live.play.haoqiu.widget.dialog.FirstRechargeDialog && d.isShowing()).findFirst().orElse(null));
        installAlipay(main);
        JsonArray orders = state().getAsJsonArray("orders");
        int before = orders.size();
        tap(offer.findViewById(R.id.ali_pay));
        waitFor(() -> orders.size() > before);
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("F1", order.get("code").getAsString());
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals(jewel, user(MAN).get("jewel").getAsLong());
    }

    /** An offer that lists a single item still shows. */
    @Test
    public void firstRechargeOfferWithOneItemShows() throws Exception {
        logIn(MAN).remove("teenPopupDay");
        JsonArray items = state().getAsJsonObject("firstRecharge").getAsJsonArray("list");
        com.google.gson.JsonElement gift = items.remove(1);
        try {
            Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup();
            Dialog teen = waitFor(() -> ShadowDialog.getShownDialogs().stream()
                    .filter(d -> d instanceof com.live.play.haoqiu.widget.dialog.YoungProtectDialog && d.isShowing()).findFirst().orElse(null));
            teen.findViewById(R.id.tv_young_confirm).performClick();
            waitFor(() -> ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> d instanceof com.live.play.haoqiu.widget.dialog.FirstRechargeDialog && d.isShowing()));
        } finally {
            items.add(gift);
        }
    }

    /** A car (520 coins) asks first in the config's words, and is cancelled; a heart (not the first gift) sent from the chat lowers the man's coins and raises the woman's income, which her income bills show. */
    @Test
    public void giftFromChatMovesCoinsToIncome() throws Exception {
        logIn(MAN);
        long jewel = user(MAN).get("jewel").getAsLong(), free = user(MAN).get("freeJewel").getAsLong(), coins = jewel + free;
        long score = user(WOMAN).get("score").getAsLong();
        ShadowChoreographer.setPaused(true);
        Activity main = Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup().get();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()));
        Intent open = new Intent(main, FakeConversationHQActivity.class).putExtra("targetId", "100002").putExtra("title", "小雨");
        Activity chat = Robolectric.buildActivity(FakeConversationHQActivity.class, open).setup().get();
        tap(waitFor(STEP, () -> chat.findViewById(R.id.send_gift_img)));
        // the main screen's popups may come after it: look among all the dialogs shown
        Dialog gifts = waitFor(STEP, () -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SendGiftDialog).findFirst().orElse(null));
        TextView balance = gifts.findViewById(R.id.diamond_tv);
        waitFor(STEP, () -> String.valueOf(coins).contentEquals(balance.getText()));
        tap(waitFor(STEP, () -> giftCell(gifts, "跑车")));
        waitFor(STEP, () -> !(giftCell(gifts, "跑车").getBackground() instanceof android.graphics.drawable.ColorDrawable));
        tap(gifts.findViewById(R.id.send_tv));
        Dialog ask = waitFor(STEP, () -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof DialogGiftWarning && d.isShowing()).findFirst().orElse(null));
        assertEquals("这个礼物价值较高，确定要赠送吗？", ((TextView) ask.findViewById(R.id.tv_tip)).getText().toString());
        tap(ask.findViewById(R.id.tv_close_pic));
        tap(waitFor(STEP, () -> giftCell(gifts, "爱心")));
        // the grid redraws the tapped cell as chosen (not the clear background) on the next frame
        waitFor(STEP, () -> !(giftCell(gifts, "爱心").getBackground() instanceof android.graphics.drawable.ColorDrawable));
        tap(gifts.findViewById(R.id.send_tv));
        waitFor(STEP, () -> user(WOMAN).get("score").getAsLong() == score + 50);
        assertEquals(coins - 99, user(MAN).get("jewel").getAsLong() + user(MAN).get("freeJewel").getAsLong());

        logIn(WOMAN);
        BillDetailActivity bills = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        tap(((TabLayout) bills.findViewById(R.id.tablayout)).getTabAt(1).view);
        TextView income = waitFor(STEP, () -> rowWith(bills.getWindow().getDecorView(), "收到爱心"));
        View row = (View) income.getParent();
        assertEquals("+50", ((TextView) row.findViewById(R.id.tv_income_money)).getText().toString());
        user(MAN).addProperty("jewel", jewel);
        user(MAN).addProperty("freeJewel", free);
        user(WOMAN).addProperty("score", score);
    }

    /** The gift cell (gift_ll) that shows the gift's name, or null. */
    private static View giftCell(Dialog gifts, String name) {
        View v = rowWith(gifts.getWindow().getDecorView(), name);
        while (v != null && v.getId() != R.id.gift_ll) v = (View) v.getParent();
        return v;
    }

    /** The recharge page's "bills" opens the coin bills, which list the user's recharges. */
    @Test
    public void billsListRecharges() throws Exception {
        logIn(MAN);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", 902);
        bill.addProperty("uid", MAN);
        bill.addProperty("tradeType", 3);
        bill.addProperty("cost", 300);
        bill.addProperty("remark", "充值30元");
        bill.addProperty("tradeTime", System.currentTimeMillis());
        state().getAsJsonArray("bills").add(bill);
        RechargeMainActivity recharge = Robolectric.buildActivity(RechargeMainActivity.class).setup().get();
        tap(rowWith(recharge.findViewById(R.id.titleBar), "账单"));
        Activity screen = Robolectric.buildActivity(BillListActivity.class, shadowOf(recharge).getNextStartedActivity()).setup().get();
        waitFor(() -> rowWith(screen.getWindow().getDecorView(), "充值30元"));
    }

    /** A withdrawal above the income is refused; one within it is stored and lowers the income. */
    @Test
    public void withdrawNeedsEnoughIncome() throws Exception {
        JsonObject me = logIn(WOMAN);
        JsonObject w = new JsonObject();
        w.addProperty("alipay", "xiaoyu@example.com");
        w.addProperty("certificationId", "110101200106180020");
        w.addProperty("sign", 1);
        me.add("withdraw", w);
        me.addProperty("score", 500);
        MyIntegralHQHQActivity screen = Robolectric.buildActivity(MyIntegralHQHQActivity.class).setup().get();
        RecyclerView grid = drawnList(screen);
        grid.getChildAt(0).findViewById(R.id.tv_withdraw).performClick();
        dialogShowing("您当前积分不足").dismiss();
        assertEquals(0, state().getAsJsonArray("withdrawals").size());

        me.addProperty("score", 1500);
        MyIntegralHQHQActivity again = Robolectric.buildActivity(MyIntegralHQHQActivity.class).setup().get();
        RecyclerView grid2 = waitFor(() -> {
            RecyclerView rv = again.findViewById(R.id.rv);
            return rv != null && rv.getChildCount() > 0 ? rv : null;
        });
        grid2.getChildAt(0).findViewById(R.id.tv_withdraw).performClick();
        dialogShowing("确定消耗1000积分提现10元吗?").findViewById(R.id.tv_ok).performClick();
        waitFor(() -> state().getAsJsonArray("withdrawals").size() == 1);
        assertEquals(500, user(WOMAN).get("score").getAsLong());
    }

    /** The withdraw history lists this month's withdrawals. */
    @Test
    public void withdrawHistoryListsWithdrawals() throws Exception {
        logIn(WOMAN);
        JsonObject bill = new JsonObject();
        bill.addProperty("id", 901);
        bill.addProperty("uid", WOMAN);
        bill.addProperty("tradeType", 4);
        bill.addProperty("score", -1000);
        bill.addProperty("desc", "提现10元");
        bill.addProperty("tradeTime", System.currentTimeMillis());
        state().getAsJsonArray("bills").add(bill);
        BillDetailActivity screen = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        waitFor(() -> rowWith(screen.getWindow().getDecorView(), "提现10元"));
    }

    /** A page of the withdraw history that fails to load comes on the next pull-up. */
    @Test
    public void failedBillPageComesOnTheNextPullUp() throws Exception {
        logIn(WOMAN);
        JsonArray bills = state().getAsJsonArray("bills");
        JsonArray added = new JsonArray();
        for (int i = 0; i < 21; i++) {
            JsonObject bill = new JsonObject();
            bill.addProperty("id", 910 + i);
            bill.addProperty("uid", WOMAN);
            bill.addProperty("tradeType", 4);
            bill.addProperty("score", -100);
            bill.addProperty("desc", "提现1元");
            bill.addProperty("tradeTime", System.currentTimeMillis());
            added.add(bill);
        }
        bills.addAll(added);
        try {
            BillDetailActivity screen = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
            // the withdraw page, the first of the two
            View page = screen.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof BillRecordFragment).findFirst().get().requireView();
            RecyclerView list = page.findViewById(R.id.recyclerview);
            waitFor(() -> list.getAdapter().getItemCount() == 20);
            list.scrollToPosition(19); // the user scrolls to the end of the list
            shadowOf(Looper.getMainLooper()).idle();
            bills.add("broken"); // the server fails the next request
            pullUp(page.findViewById(R.id.smart));
            waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("stand-in error"));
            bills.remove(bills.size() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list settles
            pullUp(page.findViewById(R.id.smart));
            waitFor(() -> list.getAdapter().getItemCount() > 20);
        } finally {
            added.forEach(bills::remove);
        }
    }

    /** Asking for a code with the account filled in but no name is refused before any request. */
    @Test
    public void bindAccountRefusesEmptyName() throws Exception {
        logIn(WOMAN);
        BindAccountHQHQActivity screen = Robolectric.buildActivity(BindAccountHQHQActivity.class).setup().get();
        toast("请确认信息并提交");
        ((EditText) screen.findViewById(R.id.edit_phone)).setText("13800000000");
        ((EditText) screen.findViewById(R.id.edit_zfb)).setText("user@example.com");
        ((EditText) screen.findViewById(R.id.edit_name)).setText("  ");
        tap(screen.findViewById(R.id.btn_get_code));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(state().getAsJsonObject("smsCodes").has("13800000000"));
    }

    /** Signing in adds the day's coins. */
    @Test
    public void signInAddsCoins() throws Exception {
        JsonObject me = logIn(MAN);
        long free = me.get("freeJewel").getAsLong();
        DayTaskActivity screen = Robolectric.buildActivity(DayTaskActivity.class).setup().get();
        TextView sign = waitFor(() -> {
            TextView b = screen.findViewById(R.id.tv_sign);
            return b != null && b.isEnabled() && "点击签到".contentEquals(b.getText()) ? b : null;
        });
        sign.performClick();
        waitFor(() -> ShadowToast.showedToast("签到成功"));
        assertEquals(free + 5, user(MAN).get("freeJewel").getAsLong());
        assertTrue(user(MAN).getAsJsonObject("signIn").get("days").getAsInt() == 1);
    }

    /** The guard list shows the users the man guards. */
    @Test
    public void guardListShowsGuarded() throws Exception {
        logIn(MAN);
        JsonObject guard = new JsonObject();
        guard.addProperty("from", MAN);
        guard.addProperty("to", 100003);
        guard.addProperty("until", System.currentTimeMillis() + 86400000L);
        state().getAsJsonArray("guards").add(guard);
        Activity screen = Robolectric.buildActivity(com.live.play.haoqiu.activity.GuardActivity.class).setup().get();
        waitFor(() -> rowWith(screen.getWindow().getDecorView(), "琳琳"));
    }

    /** The woman picks three wish gifts from her empty wish screen; the backend keeps them, the grid and her profile's wish wall show them. */
    @Test
    public void wishScreenAddsThreeWishes() throws Exception {
        logIn(WOMAN);
        int before = countWishes();
        MyWishActivity screen = Robolectric.buildActivity(MyWishActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rv);
        View add = waitFor(() -> grid.getChildCount() > 0 ? grid.getChildAt(0).findViewById(R.id.second) : null);
        tap(add);
        Dialog dialog = waitFor(() -> ShadowDialog.getLatestDialog());
        RecyclerView gifts = waitFor(() -> (RecyclerView) dialog.findViewById(R.id.wish_rv));
        waitFor(() -> gifts.getChildCount() == 3 && rowWith(gifts, "跑车") != null);
        // the 心愿数量 row stays out of the page dots' holder: its + shows and counts up
        assertEquals("1", ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        tap(dialog.findViewById(R.id.tv_add));
        assertTrue(rowWith(dialog.findViewById(R.id.tv_num), "2").isShown());
        for (int i = 0; i < 3; i++) tap(gifts.getChildAt(i));
        tap(dialog.findViewById(R.id.tv_commit));
        waitFor(() -> countWishes() == before + 3);
        waitFor(() -> rowWith(grid, "跑车"));
        // her profile's wish wall, loaded as it opens, shows them as hers
        UserDetailActivity profile = com.live.play.haoqiu.activity.MainDiscoveryTest.openProfile(WOMAN, "小雨");
        assertTrue(waitFor(() -> rowWith(profile.findViewById(R.id.detail_rv), "跑车")).isShown());
        assertEquals("我的心愿", text(profile, R.id.tv_my_wish));
    }

    /** A man opens a woman's wish gifts from the chat; the rules list each award with its chance, the grid each award with its count. */
    @Test
    public void wishGiftsListTheAwardsForAMan() throws Exception {
        logIn(MAN);
        Activity screen = openWishGifts(WOMAN);
        TextView rules = screen.findViewById(R.id.tv_text);
        waitFor(() -> rules.getText().toString().contains("，钻石*100(概率5%)"));
        RecyclerView grid = screen.findViewById(R.id.rv);
        waitFor(() -> grid.getChildCount() > 0 && ((TextView) grid.getChildAt(0).findViewById(R.id.tv_3)).getText().toString().equals("钻石*10"));
    }

    /** With fewer than five awards a man's rules still list each award with its chance. */
    @Test
    public void wishGiftsListFewerAwardsForAMan() throws Exception {
        logIn(MAN);
        JsonArray awards = state().getAsJsonArray("wishAwards");
        JsonElement fifth = awards.remove(4), fourth = awards.remove(3);
        try {
            Activity screen = openWishGifts(WOMAN);
            TextView rules = screen.findViewById(R.id.tv_text);
            waitFor(() -> rules.getText().toString().contains("，钻石*20(概率15%)。"));
        } finally {
            awards.add(fourth);
            awards.add(fifth);
        }
    }

    /** With no awards a woman's rules still open, listing none. */
    @Test
    public void wishGiftsListNoAwardsForAWoman() throws Exception {
        logIn(WOMAN);
        JsonArray awards = state().getAsJsonArray("wishAwards");
        state().add("wishAwards", new JsonArray());
        try {
            Activity screen = openWishGifts(MAN);
            TextView rules = screen.findViewById(R.id.tv_text);
            waitFor(() -> rules.getText().toString().startsWith("1、活动可开出礼物。"));
        } finally {
            state().add("wishAwards", awards);
        }
    }

    /** A woman's wish gifts show each award without a price. */
    @Test
    public void wishGiftsShowNoPriceToAWoman() throws Exception {
        logIn(WOMAN);
        Activity screen = openWishGifts(MAN);
        RecyclerView grid = screen.findViewById(R.id.rv);
        View award = waitFor(() -> grid.getChildCount() > 0 ? grid.getChildAt(0) : null);
        assertTrue(award.findViewById(R.id.tv_3).isShown());
        assertFalse(award.findViewById(R.id.tv_value).isShown());
    }

    /** The wish-gift screen of the user tid. */
    private static Activity openWishGifts(long tid) {
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.live.play.haoqiu.activity.WishGiftActivity.class).putExtra("tid", String.valueOf(tid));
        return Robolectric.buildActivity(com.live.play.haoqiu.activity.WishGiftActivity.class, open).setup().get();
    }

    /** The main screen turned to its Me tab, once the tab has the user's own profile. */
    private static com.live.play.haoqiu.fragment.MeFragment meTab(com.live.play.haoqiu.activity.MainHQActivity host, long uid) throws InterruptedException {
        tap(((android.view.ViewGroup) ((android.view.ViewGroup) host.findViewById(R.id.bottom_tab_layout)).getChildAt(0))
                .getChildAt(com.live.play.haoqiu.activity.MainHQActivity.TAB_ME));
        com.live.play.haoqiu.fragment.MeFragment tab = waitFor(() -> (com.live.play.haoqiu.fragment.MeFragment) host.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof com.live.play.haoqiu.fragment.MeFragment && f.isResumed()).findFirst().orElse(null));
        waitFor(() -> {
            com.live.play.haoqiu.bean.UserDetailInfo own = com.live.play.haoqiu.component.UserCompat.get().getUserDetailInfo();
            return own != null && own.getUser().getUid() == uid;
        });
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    /** A woman's Me tab shows the earnings entry, which opens her earnings. */
    @Test
    public void womansEarningsEntryOpensHerEarnings() throws Exception {
        logIn(WOMAN);
        com.live.play.haoqiu.activity.MainHQActivity host = Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup().get();
        View entry = meTab(host, WOMAN).getView().findViewById(R.id.income_ll);
        assertEquals(View.VISIBLE, entry.getVisibility());
        tap(entry);
        assertEquals(MyIntegralHQHQActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The Me tab's invite entry opens the invite page, whose QR entry shows the user's invite code and its QR image; the card is saved to the album. */
    @Test
    public void invitePageShowsCodeAndSavesQr() throws Exception {
        logIn(MAN);
        // what the start does for a user who agreed before (SplashActivity): the storage root the card is saved under
        com.live.play.haoqiu.app.ErliaoApplication.getInstance().init();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        com.live.play.haoqiu.activity.MainHQActivity host = Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup().get();
        View entry = meTab(host, MAN).getView().findViewById(R.id.ll_invite);
        waitFor(entry::isShown);
        tap(entry);
        InviteActivity screen = Robolectric.buildActivity(InviteActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> !text(screen, R.id.tv_invite_code).isEmpty());
        tap(screen.findViewById(R.id.iv_invi_qr));
        Dialog card = dialogShowing("保存");
        TextView code = card.findViewById(R.id.tv_invite_code);
        waitFor(() -> code.getText().toString().contains(text(screen, R.id.tv_invite_code)));
        assertTrue(((android.widget.ImageView) card.findViewById(R.id.iv_code)).getDrawable() != null);
        tap(card.findViewById(R.id.iv_save));
        toast("保存成功，记得去分享哦~");
    }

    /** A gift the man sends shows in his spending bills with its price. */
    @Test
    public void spendingRowShowsTheAmountSpent() throws Exception {
        logIn(MAN);
        ShadowChoreographer.setPaused(true);
        Activity main = Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup().get();
        waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()));
        Intent open = new Intent(main, FakeConversationHQActivity.class).putExtra("targetId", "100002").putExtra("title", "小雨");
        Activity chat = Robolectric.buildActivity(FakeConversationHQActivity.class, open).setup().get();
        tap(waitFor(STEP, () -> chat.findViewById(R.id.send_gift_img)));
        Dialog gifts = waitFor(STEP, () -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SendGiftDialog).findFirst().orElse(null));
        int bills = state().getAsJsonArray("bills").size();
        tap(waitFor(STEP, () -> gifts.findViewById(R.id.send_tv).isEnabled() ? gifts.findViewById(R.id.send_tv) : null));
        waitFor(STEP, () -> state().getAsJsonArray("bills").size() > bills);

        RechargeMainActivity recharge = Robolectric.buildActivity(RechargeMainActivity.class).setup().get();
        recharge.findViewById(R.id.title_right_tv).performClick();
        Activity screen = Robolectric.buildActivity(BillListActivity.class, shadowOf(recharge).getNextStartedActivity()).setup().get();
        tap(screen.findViewById(R.id.cost_tv));
        TextView amount = waitFor(STEP, () -> rowWith(screen.getWindow().getDecorView(), "-10"));
        assertFalse(amount.getText().toString(), amount.getText().toString().startsWith("--"));
    }

    /** Unsigned, a withdraw goes by the payroll agreement to the account binding, whose submit with the texted code (not a wrong one) signs the contract; the withdrawal then shows its money in the history. */
    @Test
    public void payrollContractIsSignedAtTheAccountBindingAndTheWithdrawalShowsItsMoney() throws Exception {
        JsonObject me = logIn(WOMAN);
        JsonObject w = new JsonObject();
        // the ID photos uploaded before: the binding screen fills them in from the saved account
        String photo = com.live.play.haoqiu.app.TestErliaoApplication.backend().baseUrl() + "/files/0.png";
        w.addProperty("front", photo);
        w.addProperty("back", photo);
        me.add("withdraw", w);
        long score = me.get("score").getAsLong();
        me.addProperty("score", 1500);
        MyIntegralHQHQActivity screen = Robolectric.buildActivity(MyIntegralHQHQActivity.class).setup().get();
        RecyclerView grid = drawnList(screen);
        grid.getChildAt(0).findViewById(R.id.tv_withdraw).performClick();
        Dialog agreement = waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.live.play.haoqiu.widget.ThreeAccountAgreeDialog && d.isShowing()).findFirst().orElse(null));
        agreement.findViewById(R.id.tv_sure).performClick();
        Intent bind = shadowOf(screen).getNextStartedActivity();
        assertEquals(BindAccountHQHQActivity.class.getName(), bind.getComponent().getClassName());
        BindAccountHQHQActivity account = Robolectric.buildActivity(BindAccountHQHQActivity.class, bind).setup().get();
        toast("请确认信息并提交");
        ((EditText) account.findViewById(R.id.edit_phone)).setText("13800000002");
        ((EditText) account.findViewById(R.id.edit_zfb)).setText("xiaoyu@example.com");
        ((EditText) account.findViewById(R.id.edit_name)).setText("小雨");
        ((EditText) account.findViewById(R.id.edit_id)).setText("110101200106180020");
        View getCode = account.findViewById(R.id.btn_get_code);
        assertTrue(getCode.isShown()); // the channel binds with a texted code
        tap(getCode);
        String code = waitFor(() -> state().getAsJsonObject("smsCodes").has("13800000002")
                ? state().getAsJsonObject("smsCodes").get("13800000002").getAsString() : null);
        EditText codeField = account.findViewById(R.id.et_code);
        codeField.setText(code.equals("0000") ? "0001" : "0000");
        tap(account.findViewById(R.id.tv_put));
        toast("验证码错误");
        codeField.setText(code);
        tap(account.findViewById(R.id.tv_put));
        waitFor(() -> user(WOMAN).getAsJsonObject("withdraw").has("sign"));
        assertEquals(1, user(WOMAN).getAsJsonObject("withdraw").get("sign").getAsInt());

        JsonArray withdrawals = state().getAsJsonArray("withdrawals");
        int before = withdrawals.size();
        MyIntegralHQHQActivity again = Robolectric.buildActivity(MyIntegralHQHQActivity.class).setup().get();
        RecyclerView grid2 = waitFor(() -> {
            RecyclerView rv = again.findViewById(R.id.rv);
            return rv != null && rv.getChildCount() > 0 ? rv : null;
        });
        grid2.getChildAt(0).findViewById(R.id.tv_withdraw).performClick();
        dialogShowing("确定消耗1000积分提现10元吗?").findViewById(R.id.tv_ok).performClick();
        waitFor(() -> withdrawals.size() == before + 1);
        BillDetailActivity history = Robolectric.buildActivity(BillDetailActivity.class).setup().get();
        TextView money = waitFor(() -> history.findViewById(R.id.tv_withdraw_money));
        waitFor(() -> "10".contentEquals(money.getText()));
        withdrawals.remove(before); // the withdraw test counts the withdrawals from none
        me.remove("withdraw");
        me.addProperty("score", score);
    }

    /** In a chat with a woman who has a wish and no award for him, the man's wish icon opens the help dialog. */
    @Test
    public void wishIconInAChatOpensTheHelpDialog() throws Exception {
        logIn(MAN);
        JsonObject wish = new JsonObject();
        wish.addProperty("wishId", 9001);
        wish.addProperty("uid", WOMAN);
        wish.addProperty("giftCode", 1);
        wish.addProperty("giftNum", 1);
        wish.addProperty("giveNum", 0);
        wish.addProperty("finish", 0);
        wish.addProperty("claimed", false);
        state().getAsJsonArray("wishes").add(wish);
        try {
            ShadowChoreographer.setPaused(true);
            Activity main = Robolectric.buildActivity(com.live.play.haoqiu.activity.MainHQActivity.class).setup().get();
            waitFor(STEP, () -> "100001".equals(RongIMClient.getInstance().getCurrentUserId()));
            Intent open = new Intent(main, FakeConversationHQActivity.class).putExtra("targetId", "100002").putExtra("title", "小雨");
            Activity chat = Robolectric.buildActivity(FakeConversationHQActivity.class, open).setup().get();
            // the icon takes the help-dialog size (62dp high) once her wishes are known
            View icon = chat.findViewById(R.id.iv_wish);
            tap(waitFor(STEP, () -> icon.getVisibility() == View.VISIBLE && icon.getLayoutParams().height == ScreenUtils.dip2px(chat, 62.0F) ? icon : null));
            waitFor(STEP, () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof com.live.play.haoqiu.wishdialog.TaWishDialog && d.isShowing()));
            assertTrue(shadowOf(chat).getNextStartedActivity() == null);
        } finally {
            state().getAsJsonArray("wishes").remove(wish);
        }
    }

    /** The screen's list (R.id.rv) once it has drawn a row. */
    private static RecyclerView drawnList(Activity screen) throws InterruptedException {
        return waitFor(() -> {
            RecyclerView rv = screen.findViewById(R.id.rv);
            return rv != null && rv.getChildCount() > 0 ? rv : null;
        });
    }

    /** Her wishes in the backend, read under its lock (the app's requests change the list meanwhile). */
    private static int countWishes() {
        int n = 0;
        synchronized (com.live.play.haoqiu.app.TestErliaoApplication.backend()) {
            for (com.google.gson.JsonElement w : state().getAsJsonArray("wishes")) if (w.getAsJsonObject().get("uid").getAsLong() == WOMAN) n++;
        }
        return n;
    }
}
