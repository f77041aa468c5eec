/*
 * Exercises the moments feature under Robolectric against the backend's shared JSON state: the
 * recommended feed and its paging, publishing with and without a photo, the detail screen's like,
 * delete and report, like notifications, and the moments tab's bell. Tests seed rows into state()
 * arrays such as moments and likes, drive the screens with taps and pulls, then read state() back
 * to see what the app stored. Before each test setUp logs in as ME and runs the application's
 * init, and after it tearDown closes activities. Several tests remove the rows they add in finally
 * blocks so later tests see the seed again.
 */
package com.live.play.haoqiu.activity.dynamic;

import static com.live.play.haoqiu.TestSupport.*;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.live.play.haoqiu.R;
import com.live.play.haoqiu.activity.MainHQActivity;
import com.live.play.haoqiu.activity.MomentNotificationActivity;
import com.live.play.haoqiu.activity.me.ReportActivity;
import com.live.play.haoqiu.activity.me.UserDetailActivity;
import com.live.play.haoqiu.app.ErliaoApplication;
import com.live.play.haoqiu.bean.AddImgBean;
import com.live.play.haoqiu.bean.DynamicBean;
import com.live.play.haoqiu.fragment.DynamicFragment;
import com.live.play.haoqiu.fragment.DynamicRecommend;
import com.live.play.haoqiu.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Moments feed, publishing with a photo, detail and like, like notifications. */
@RunWith(RobolectricTestRunner.class)
public class DynamicTest {
    /**
     * The logged-in user's uid; seeded moments and likes use it as the owner or the liker.
     */
    private static final long ME = 100001;

    /**
     * Scans the moments array of the state for the first row whose msg equals the text and returns
     * it, or null when none matches; the publish and delete tests use that null to prove a moment
     * is absent.
     */
    private static JsonObject moment(String msg) {
        for (JsonElement m : state().getAsJsonArray("moments")) {
            if (m.getAsJsonObject().get("msg").getAsString().equals(msg)) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    @Before
    public void setUp() {
        // Each test starts with a stored session for ME.
        logIn(ME);
        // what the start does for a user who agreed before (SplashActivity)
        ErliaoApplication.getInstance().init();
    }

    @After
    public void tearDown() {
        closeActivities();
    }

    /** The feed lists others' moments, and a like tapped on one plays its heart. */
    @Test
    public void feedShowsOthersMoments() throws Exception {
        // The like animation's file is asked for first, since the row's Lottie view needs a
        // composition before a tap can play it.
        downloaded("data_dynamic_love.json");
        // Lottie plays only in a window shown to the user, as a device's is; Robolectric marks none so unless asked.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup, so it is in place when the fragment's
        // views are inflated.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host;
        try {
            host = controller.setup().get();
        } finally {
            // Cleared in finally so the visibility property does not carry over to other tests,
            // even if setup throws.
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
        // commitNow attaches the fragment synchronously, so its view exists when the wait below
        // looks for recycle_view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, DynamicRecommend.Companion.newInstanceType(1, false, 0L)).commitNow();
        RecyclerView list = waitFor(() -> {
            RecyclerView rv = host.findViewById(R.id.recycle_view);
            // getItemCount of a BaseQuickAdapter counts header rows as well as moments, so this
            // waits for at least three items in all.
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 3 ? rv : null;
        });
        assertTrue(list.getAdapter().getItemCount() >= 3);
        // The first moment sits after the adapter's headers, so its adapter position equals
        // getHeaderLayoutCount; with one header the row is at position 1.
        View row = list.findViewHolderForAdapterPosition(((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount()).itemView;
        LottieAnimationView love = row.findViewById(R.id.love);
        // A tap before the composition loads would have nothing to play, so the test waits for it
        // first.
        waitFor(() -> love.getComposition() != null);
        tap(row.findViewById(R.id.ll_like));
        // Progress above zero shows that the heart animation has started.
        waitFor(() -> love.getProgress() > 0);
    }

    /** Pulled up at its end, the feed adds the next page of moments, each once. */
    @Test
    public void feedPullUpAddsNextPageOnce() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        // Adds 22 moments by user 100002, with ids 9100 to 9121 and rising times, more than one
        // page of 20 can hold.
        for (int i = 0; i < 22; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", 9100 + i);
            m.addProperty("uid", 100002);
            m.addProperty("msg", "海边第" + i + "天");
            m.add("imgs", new JsonArray());
            m.addProperty("time", 1700010000000L + i);
            state().getAsJsonArray("moments").add(m);
            added.add(m);
        }
        try {
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity host = controller.setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, DynamicRecommend.Companion.newInstanceType(1, false, 0L)).commitNow();
            RecyclerView list = waitFor(() -> {
                RecyclerView rv = host.findViewById(R.id.recycle_view);
                // The first page is expected to hold exactly 20 moments, so the wait ends only at
                // that size and not after paging has already run.
                return rv != null && rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 20 ? rv : null;
            });
            // The waits below read shown again, so they pass only if the next page is appended to
            // this same list.
            List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // Scrolling to the last item and running the looper for 100 ms lets the list settle at
            // its end before the pull.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pullUp(host.findViewById(R.id.smart));
            waitFor(() -> shown.size() > 20);
            // If any page were appended twice, repeated ids would make the distinct count smaller
            // than the list size.
            assertEquals(shown.size(), shown.stream().map(b -> ((DynamicBean) b).getId()).distinct().count());
        } finally {
            // Removes each seeded row from the shared moments array whatever the outcome, so other
            // tests see the seed unchanged.
            added.forEach(state().getAsJsonArray("moments")::remove);
        }
    }

    /**
     * Passes the picked images and the text as the publish screen's intent extras and returns the
     * activity once setup has run.
     */
    private DynamicPublish openPublish(String text, ArrayList<AddImgBean> imgs) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicPublish.class);
        intent.putExtra(DynamicPublish.EXTRA_IMG_LIST, imgs);
        intent.putExtra(DynamicPublish.EXTRA_CONTENT, text);
        return Robolectric.buildActivity(DynamicPublish.class, intent).setup().get();
    }

    @Test
    public void publishWithoutPhotoIsRefused() throws Exception {
        DynamicPublish publish = openPublish("只有文字", new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        View button = publish.findViewById(R.id.tv_publish);
        // With no image picked the button starts disabled; the click below checks that even a
        // forced tap stores nothing.
        assertFalse(button.isEnabled());
        button.performClick();
        // The sleep and idle give any request the click might start time to reach the backend
        // before its state is read.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, moment("只有文字"));
    }

    /** The picked photo is uploaded, and the moment is stored with it. */
    @Test
    public void publishWithPhotoStoresIt() throws Exception {
        File photo = File.createTempFile("moment", ".jpg");
        // Eight fixed bytes are written so the served file can be compared with them byte for byte
        // after the upload.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4};
        Files.write(photo.toPath(), bytes);
        ArrayList<AddImgBean> picked = new ArrayList<>();
        picked.add(new AddImgBean(1, true, photo.getPath(), 1, false, 0, false));
        DynamicPublish publish = openPublish("带图的动态", picked);
        // The button is enabled once the picked photo is listed; the wait returns the button
        // itself for the tap.
        View button = waitFor(() -> publish.findViewById(R.id.tv_publish).isEnabled() ? publish.findViewById(R.id.tv_publish) : null);
        tap(button);
        JsonObject stored = waitFor(() -> moment("带图的动态"));
        // The first image URL of the stored moment is fetched back, proving the upload kept the
        // exact bytes.
        try (InputStream served = new URL(stored.getAsJsonArray("imgs").get(0).getAsString()).openStream()) {
            assertArrayEquals(bytes, served.readAllBytes());
        }
    }

    private static DynamicDetailActivity openDetail(long id, long author, boolean self) {
        // Only id and uid are given in the JSON, so the bean carries nothing else of the moment.
        DynamicBean bean = new Gson().fromJson("{\"id\":" + id + ",\"uid\":" + author + "}", DynamicBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isSelf", self);
        return Robolectric.buildActivity(DynamicDetailActivity.class, intent).setup().get();
    }

    /** Picks the one entry of the detail's menu (its title bar's right button): delete on one's own, else report. */
    private static void pickFromMenu(DynamicDetailActivity detail) throws InterruptedException {
        tap(((TitleBar) detail.findViewById(R.id.title_bar)).getRightView());
        // The menu dialog's content view holds the ListView as its first child.
        ListView menu = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // performItemClick needs a view for the row, so one is made from the adapter for position
        // 0.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
    }

    /** Presses OK on the confirmation dialog. */
    private static void confirm() throws InterruptedException {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The OK button is returned only while the latest dialog is showing, so a dismissed
            // earlier dialog is never clicked.
            return d != null && d.isShowing() ? d.<View>findViewById(R.id.tv_ok) : null;
        }).performClick();
    }

    /** The card holds the like's animation (a file the app downloads at start), and a like is stored. */
    @Test
    public void detailLikeIsStored() throws Exception {
        downloaded("data_dynamic_love.json");
        DynamicDetailActivity detail = openDetail(1, 100002, false);
        View like = waitFor(() -> {
            RecyclerView card = detail.findViewById(R.id.rv_dynamic);
            // The card list holds the moment itself; its first child's like area appears once the
            // detail has loaded.
            return card.getChildCount() > 0 ? card.getChildAt(0).findViewById(R.id.ll_like) : null;
        });
        // The Lottie view shares a parent with ll_like, so it is found from that parent.
        LottieAnimationView love = ((View) like.getParent()).findViewById(R.id.love);
        waitFor(() -> love.getComposition() != null);
        like.performClick();
        waitFor(() -> {
            for (JsonElement l : state().getAsJsonArray("likes")) {
                JsonObject o = l.getAsJsonObject();
                // The wait passes once a like on zone 1 by ME is in the likes array.
                if (o.get("zoneId").getAsLong() == 1 && o.get("uid").getAsLong() == ME) {
                    return true;
                }
            }
            return false;
        });
    }

    /** A text moment of mine in the backend's state. */
    private static JsonObject addMyMoment(long id, String msg, long time) {
        JsonObject mine = new JsonObject();
        mine.addProperty("id", id);
        mine.addProperty("uid", ME);
        mine.addProperty("msg", msg);
        mine.add("imgs", new JsonArray());
        mine.addProperty("time", time);
        // The row is added to the shared moments array and returned, so the caller can find or
        // remove it later.
        state().getAsJsonArray("moments").add(mine);
        return mine;
    }

    /** My moment, opened from my moments, is deleted after confirming. */
    @Test
    public void myMomentIsDeletedAfterConfirming() throws Exception {
        JsonObject mine = addMyMoment(9000, "要删除的动态", 1700007000000L);
        // MyDynamicDetailActivity lists my moments, and the seeded one is expected as its first
        // row.
        MyDynamicDetailActivity mySide = Robolectric.buildActivity(MyDynamicDetailActivity.class).setup().get();
        View card = waitFor(() -> {
            RecyclerView rv = mySide.findViewById(R.id.recycle_view);
            return rv != null && rv.getChildCount() > 0 ? rv.getChildAt(0).findViewById(R.id.consortia_ll) : null;
        });
        card.performClick();
        // The intent the card started is replayed into a real DynamicDetailActivity, so the detail
        // receives exactly the extras the app set.
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                waitFor(() -> shadowOf(mySide).getNextStartedActivity())).setup().get();
        pickFromMenu(detail);
        confirm();
        // The detail finishing marks the end of the delete flow before the state is checked.
        waitFor(detail::isFinishing);
        assertEquals(null, moment("要删除的动态"));
    }

    /** Another's moment is reported from its detail; the report names its author. */
    @Test
    public void othersMomentIsReported() throws Exception {
        // Keeps the reports array if present, otherwise adds an empty one, so its size can be
        // taken before the report is sent.
        state().add("reports", state().has("reports") ? state().get("reports") : new JsonArray());
        JsonArray reports = state().getAsJsonArray("reports");
        int before = reports.size();
        DynamicDetailActivity detail = openDetail(1, 100002, false);
        pickFromMenu(detail);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, waitFor(() -> shadowOf(detail).getNextStartedActivity())).setup().get();
        RecyclerView reasons = report.findViewById(R.id.rv);
        // The first reason row is tapped, and confirm then sends the report.
        waitFor(() -> reasons.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.content_ll).performClick();
        confirm();
        waitFor(() -> reports.size() > before);
        // The new row sits at index before, the first one added after the size was taken.
        JsonObject row = reports.get(before).getAsJsonObject();
        assertEquals(100002, row.get("tid").getAsLong());
        assertEquals(1, row.get("type").getAsInt());
    }

    /** A like on my moment is listed; the moment it opens lists its liker once, also after a pull for more likers and a visit to the liker. */
    @Test
    public void notificationsListLikesOnMyMoments() throws Exception {
        JsonArray imgs = new JsonArray();
        JsonObject mine = new JsonObject();
        mine.addProperty("id", 90);
        mine.addProperty("uid", ME);
        mine.addProperty("msg", "我的动态");
        mine.add("imgs", imgs);
        mine.addProperty("thumbnail", "");
        mine.addProperty("type", 1);
        mine.addProperty("time", 1700005000000L);
        state().getAsJsonArray("moments").add(mine);
        // Seeds my moment 90 and an unread like on it by user 100002; read starts false so the
        // test can see the screen mark it read.
        JsonObject like = new JsonObject();
        like.addProperty("zoneId", 90);
        like.addProperty("uid", 100002);
        like.addProperty("time", 1700006000000L);
        like.addProperty("read", false);
        state().getAsJsonArray("likes").add(like);

        MomentNotificationActivity activity = Robolectric.buildActivity(MomentNotificationActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // the row is laid out by the layout's own LayoutManager, and a tap on it opens the moment
        View row = waitFor(() -> rv.getChildCount() == 1 ? rv.getChildAt(0) : null);
        // Opening the list is expected to mark the like read in the backend state, checked as soon
        // as the row shows.
        assertTrue(like.get("read").getAsBoolean());
        tap(row);
        Intent opened = waitFor(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals("com.live.play.haoqiu.activity.dynamic.DynamicDetailActivity", opened.getComponent().getClassName());

        // The controller is kept so the detail can be paused and resumed later in the test.
        ActivityController<DynamicDetailActivity> screen = Robolectric.buildActivity(DynamicDetailActivity.class, opened).setup();
        DynamicDetailActivity detail = screen.get();
        // likers is the adapter's data list, which the waits below read again.
        List<?> likers = ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.rv)).getAdapter()).getData();
        waitFor(() -> likers.size() == 1);
        SmartRefreshLayout smart = detail.findViewById(R.id.smart);
        pullUp(smart);
        Duration step = Duration.ofMillis(100);
        // the pull-up asks for the next page (its Loading state can begin and end within one step, so the page is read)
        waitFor(step, () -> ReflectionHelpers.<Integer>getField(detail, "page") == 2);
        // After page 2 is asked for, the layout must be back at None, the load finished, before
        // the count is checked.
        waitFor(step, () -> smart.getState() == RefreshState.None);
        // The second page brings no new liker, so the count must still be one and not a repeat of
        // the first.
        assertEquals(1, likers.size());

        // the liker's profile opens, another like comes meanwhile, and back on the moment the likers are listed again
        tap(((RecyclerView) detail.findViewById(R.id.rv)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.circle_head));
        assertEquals(UserDetailActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // deepCopy gives a second like on the same moment, changed only in its uid, 100003.
        JsonObject another = like.deepCopy();
        another.addProperty("uid", 100003);
        state().getAsJsonArray("likes").add(another);
        // The screen is taken through leaving and returning; the likers are then expected to be
        // reloaded, and a count of two shows both are listed, each once.
        screen.pause().stop().restart().start().resume();
        waitFor(() -> likers.size() == 2);
    }

    /** The moments tab's bell counts another's like on my moment made while my app was closed, and a moment published then shows there without a pull-down. */
    @Test
    public void bellCountsNewLikesAndPublishedMomentShowsAtOnce() throws Exception {
        // Moment 9100 is the one the remote like targets; it, the published moment and the likes
        // on 9100 are removed in finally.
        JsonObject mine = addMyMoment(9100, "等赞的动态", 1700008000000L);
        try {
            bellAndPublish();
        } finally {
            state().getAsJsonArray("moments").remove(mine);
            state().getAsJsonArray("moments").remove(moment("发布即见的动态"));
            JsonArray likes = state().getAsJsonArray("likes");
            // The likes are walked from the end so that removing by index does not skip the row
            // after each removed one.
            for (int i = likes.size() - 1; i >= 0; i--) {
                if (likes.get(i).getAsJsonObject().get("zoneId").getAsLong() == 9100) {
                    likes.remove(i);
                }
            }
        }
    }

    private void bellAndPublish() throws Exception {
        RongIMClient.getInstance().disconnect(); // my app is closed
        // User 100002 likes zone 9100 through the backend while the client is disconnected.
        remote(100002, "api/zone/likeZone", "zoneId", 9100, "type", 0);
        MainHQActivity main = Robolectric.buildActivity(MainHQActivity.class).setup().get();
        // Waits until the main screen has connected again as ME before switching tabs.
        waitFor(() -> String.valueOf(ME).equals(RongIMClient.getInstance().getCurrentUserId()));
        // The bottom bar's first child holds the tab buttons, and TAB_DYNAMIC picks the moments
        // tab among them.
        tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_tab_layout)).getChildAt(0)).getChildAt(MainHQActivity.TAB_DYNAMIC));
        DynamicFragment tab = waitFor(() -> (DynamicFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DynamicFragment && f.isResumed()).findFirst().orElse(null));
        TextView bell = tab.requireView().findViewById(R.id.tv_who_see_num);
        waitFor(bell::isShown);
        // One like was made, so the bell reads 1.
        assertEquals("1", bell.getText().toString());

        RecyclerView list = tab.requireView().findViewById(R.id.recycle_view);
        // The feed has loaded before the publish, so the new moment must appear in a list that is
        // already shown.
        waitFor(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        File photo = File.createTempFile("moment", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 5});
        ArrayList<AddImgBean> picked = new ArrayList<>();
        picked.add(new AddImgBean(1, true, photo.getPath(), 1, false, 0, false));
        DynamicPublish publish = openPublish("发布即见的动态", picked);
        tap(waitFor(() -> publish.findViewById(R.id.tv_publish).isEnabled() ? publish.findViewById(R.id.tv_publish) : null));
        // Passes once the published text is in the tab's data, with no pull-down done by the test.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream()
                .anyMatch(m -> "发布即见的动态".equals(((DynamicBean) m).getMsg())));
    }
}
