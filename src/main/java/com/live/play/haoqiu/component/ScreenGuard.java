/*
 * Controls the screen through PowerManager wake locks. lightUpScreen and turnOnScreen wake a dark
 * screen with a dim lock that times out after 3000 ms. turnOffScreen takes a proximity screen-off
 * lock held in the static field, so the display turns off while the proximity sensor is covered,
 * and turnOnScreen releases that lock first. The proximity lock is held without a timeout, so each
 * turnOffScreen needs a matching turnOnScreen to drop it.
 */
package com.live.play.haoqiu.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.lang.reflect.Field;

public class ScreenGuard {

    private static PowerManager.WakeLock proximityWakeLock;


    public static boolean isScreenOn(Context context) {

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

        // Below API 20 the older isScreenOn is used; from 20 on, isInteractive reports the same
        // state.
        if (Build.VERSION.SDK_INT < 20) {
            return powerManager.isScreenOn();
        } else {
            return powerManager.isInteractive();
        }
    }


    /**

     * 如果是锁屏状态,则亮屏,否则无动作

     */
    public static void lightUpScreen(Context context) {
        // A lit screen takes no lock at all.
        if (isScreenOn(context)) {
            return;
        }


        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);



        PowerManager.WakeLock scrrenWakeLock =

                powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |

                        PowerManager.ACQUIRE_CAUSES_WAKEUP, "erliao:message");

        scrrenWakeLock.acquire(3000);  //亮屏并且设置3000ms超时

    }

    /**

     * 关闭屏幕触摸

     */


    public static void turnOffScreen(Context context, String where){

        // Only acts while the screen is on; with the screen already off nothing is acquired.
        if(!isScreenOn(context)){

            return;

        }

        // Fallback flag kept if the reflective lookup below fails; any Throwable there is ignored.
        int flag=32;

        try {

            Class clazz = PowerManager.class;

            Field field = clazz.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");



            // The argument is null because the constant is a static field.
            flag = field.getInt(null);

        }catch (Throwable t) {



        }

        try {

            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            // One lock is kept and reused, so it is acquired only once; turnOnScreen releases it.
            if (proximityWakeLock == null) {
                // The tag from where is used only when the lock is first created; later calls with
                // a different where keep the first tag.
                proximityWakeLock = powerManager.newWakeLock(

                        flag,

                        where);
            }
            final PowerManager.WakeLock wakeLock = proximityWakeLock;



            // The isHeld check stops a second acquire on the same lock; acquire has no timeout, so
            // the lock stays held until turnOnScreen releases it, and failures in this block are
            // ignored.
            if(!wakeLock.isHeld()){

                wakeLock.acquire();



            }

        }catch (java.lang.Exception e){



        }

    }


    /**

     * 打开屏幕触摸

     */

    @SuppressLint("WrongConstant")

    public static void turnOnScreen(Context context) {

        // Release happens before the screen check, so the proximity lock is dropped even when the
        // screen is already on.
        if (proximityWakeLock != null && proximityWakeLock.isHeld()) {
            proximityWakeLock.release();
        }

        if (isScreenOn(context)) {

            return;

        }



        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);



        // The timeout releases the lock by itself after 3 seconds, as in lightUpScreen.
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |

                PowerManager.ACQUIRE_CAUSES_WAKEUP, "erliao:message");

        newWakeLock.acquire(3000);

    }

}
