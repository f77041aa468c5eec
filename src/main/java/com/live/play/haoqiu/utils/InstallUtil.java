/*
 * Reports whether each of two apps, named by fixed package names, is installed, by asking the
 * PackageManager for its ApplicationInfo.
 */
package com.live.play.haoqiu.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class InstallUtil {

	/*
	 * com.tencent.mm  微信
	com.eg.android.AlipayGphone 支付宝
	 */
	
	/**检查微信是否安装
	 */
	public static boolean isWeixinAvilible(Context context) {
	    final PackageManager packageManager = context.getPackageManager();

	    try {
	    	// getApplicationInfo throws NameNotFoundException when no package has this name; that
	    	// is caught and turned into false. Flags 0 ask for no extra data.
	    	ApplicationInfo info = packageManager.getApplicationInfo("com.tencent.mm", 0);
	    	return info != null;
	    } catch (PackageManager.NameNotFoundException e) {
	    	e.printStackTrace();
		}
	    return false;
	}
	
	/**检查支付宝是否安装
	 */
	public static boolean checkIsInstallAliPay(Context context) {
	    final PackageManager packageManager = context.getPackageManager();
	    
	    try {
	    	ApplicationInfo info = packageManager.getApplicationInfo("com.eg.android.AlipayGphone", 0);
	    	return info != null;
	    } catch (PackageManager.NameNotFoundException e) {
	    	e.printStackTrace();
		}
	    return false;
	}
}
