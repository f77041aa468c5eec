package com.live.play.haoqiu.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import java.lang.reflect.Field;

public class ScreenGuard {


    /**
     * isInteractive replaces isScreenOn from API 20, so the older call is kept only below that.
     */
    public static boolean isScreenOn(Context context) {

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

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
        // Nothing to do if the screen is already on, so no lock is created.
        if (isScreenOn(context)) {
            return;
        }


        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);



        // SCREEN_DIM_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP turns the screen on when acquired.
        PowerManager.WakeLock scrrenWakeLock =

                powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |

                        PowerManager.ACQUIRE_CAUSES_WAKEUP, "erliao:message");

        // The timeout releases the lock by itself after 3 seconds, so no release call is needed.
        scrrenWakeLock.acquire(3000);  //亮屏并且设置3000ms超时

    }

    /**

     * 关闭屏幕触摸

     */


    public static void turnOffScreen(Context context, String where){

        if(!isScreenOn(context)){

            return;

        }

        // Fallback value used if the reflective lookup below fails.
        int flag=32;

        try {

            // Any exception in the lookup is swallowed and the fallback flag stays in use.
            Class clazz = PowerManager.class.getClass();

            Field field = clazz.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");



            flag = field.getInt(null);

        }catch (Throwable t) {



        }

        try {

            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);

            // A new lock is made on every call, so isHeld() is always false here and acquire
            // always runs; the lock is acquired with no timeout.
            final PowerManager.WakeLock wakeLock = powerManager.newWakeLock(

                    flag,

                    where);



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

        if (isScreenOn(context)) {

            return;

        }



        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);



        // Acquired without a timeout, so the screen stays on until this lock is released.
        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |

                PowerManager.ACQUIRE_CAUSES_WAKEUP, "erliao:message");

        newWakeLock.acquire();

    }

}
