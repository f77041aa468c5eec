/*
 * Picks an OAID supplier for the upper-cased Build.MANUFACTURER, then on a background thread
 * checks support, connects, reads the OAID and writes it to preferences under KEY_OAID. getOaid
 * sets the order: initContext sets appContext, runs checkSupport and then connect, and only when
 * connect succeeds does fetchOaid query the supplier.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.content.Context;
import android.os.Build;

import com.chuanglan.shanyan_sdk.utils.PrefUtils;

public class OaidManager {

	private IdSupplier supplier;
	private boolean supported = false;
	private boolean available = false;
	private Context appContext;

	private static OaidManager instance;

	public OaidManager() {

		supplier = IdSupplierFactory.create(Build.MANUFACTURER.toUpperCase());
	}

	/**
	 * appContext stays null when there is no supplier, so checkSupport then returns false and
	 * connect is never reached with a null supplier.
	 */
	private void initContext(Context context) {
		if ((null != supplier) && (null != context)) {
			appContext = context.getApplicationContext();
		}
		supported = checkSupport();
		if (supported) {
			available = supplier.connect(appContext);
		}

	}

	private boolean checkSupport() {
		boolean isSupport = false;
		try {
			if ((appContext != null) && (supplier != null)) {
				isSupport = supplier.checkAvailable(appContext);
			}

		} catch (Throwable e) {

		}

		return isSupport;

	}

	private String fetchOaid() {

		String oaid = null;
		try {
			if ((appContext != null) && (supplier != null) && available) {
				oaid = supplier.queryOaid(appContext);
			}
		} catch (Throwable e) {

		}
		return oaid;

	}

	private String getOaid(Context context) {
		initContext(context);
		if (available) {
			return fetchOaid();
		}
		return null;
	}

	public static OaidManager getInstance() {
		if (instance == null) {
			instance = new OaidManager();
		}
		return instance;
	}

	/**
	 * Runs off the calling thread because connect may block while it waits for a service; when no
	 * OAID is obtained, the null result is still passed to PrefUtils.putString.
	 */
	public void saveOaidAsync(final Context context) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					String oaid = getOaid(context);
					PrefUtils.putString(context, PrefUtils.KEY_OAID, oaid) ;
				} catch (Exception e) {

				}
			}
		}).start();
	}
}
