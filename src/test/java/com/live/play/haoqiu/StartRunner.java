package com.live.play.haoqiu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.play.haoqiu.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (mvn -B -ntp test -Dtest=StartRunner): the test application starts the stand-in
 * backend and writes the domain file, then this runs the program from SplashActivity, follows each
 * activity it starts and prints each screen it reaches (the activity, a dialog it shows, their
 * visible texts). A dialog with an agree button (tv_sure) is agreed to, as the user would.
 * Not one of the tests: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @Test
    public void run() throws Exception {
        Activity current = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(current);
        Dialog seen = null;
        for (int step = 0; step < 10; step++) {
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Dialog d = ShadowDialog.getLatestDialog();
                if (d != null && d != seen && d.isShowing()) {
                    seen = d;
                    System.out.println("  dialog " + d.getClass().getName() + ": " + texts(d.getWindow().getDecorView()));
                    View agree = d.findViewById(R.id.tv_sure);
                    if (agree != null) {
                        System.out.println("  (agreeing)");
                        agree.performClick();
                    }
                }
                next = shadowOf(current).getNextStartedActivity();
                if (next == null) Thread.sleep(50);
            }
            if (next == null || next.getComponent() == null) {
                System.out.println("stays at " + current.getClass().getName());
                return;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(cls, next).setup().get();
            print(current);
        }
    }

    private static void print(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen " + a.getClass().getName() + ": " + texts(a.getWindow().getDecorView()));
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" [").append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
