/*
 * Obtains the OAID from a bound service. checkAvailable confirms that the service package is
 * installed with a version code of at least 1, connect binds to it through an
 * OaidServiceConnection, and queryOaid sends the caller's package name, signing-certificate SHA-1,
 * the id name, and the priority as transaction code over the proxy. connect must succeed before
 * queryOaid can return anything. The OAID and the support result live in static fields shared by
 * every instance.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

public class ServiceIdSupplier implements IdSupplier {
	/**
	 * Both flags are static, so the first completed check answers for every instance, whatever
	 * servicePackage each one holds.
	 */
	private static boolean supportChecked = false;
	private static boolean cachedSupport = false;
	private static String cachedOaid;
	private String servicePackage = "";
	private String serviceClass = "";
	private String serviceAction = "";
	private String packageName;
	private String signature;
	private String interfaceDescriptor = "";
	/**
	 * Replaced together with connection in connect, since a latch that has been counted down
	 * cannot be reset.
	 */
	private CountDownLatch bindLatch = new CountDownLatch(1);
	private OaidServiceConnection connection;

	public ServiceIdSupplier(String servicePackage, String serviceClass, String serviceAction,
			String interfaceDescriptor) {
		super();
		this.servicePackage = servicePackage;
		this.serviceClass = serviceClass;
		this.serviceAction = serviceAction;
		this.interfaceDescriptor = interfaceDescriptor;
	}

	public String getIdName() {

		// Sent as the third string of the transaction.
		return "OUID";
	}

	public int getPriority() {

		// Used by queryOaid as the binder transaction code.
		return 1;
	}

	@Override
	public String queryOaid(Context context) {
		if (TextUtils.isEmpty(cachedOaid)) {
			// With no connected proxy, the cached value, possibly null, is returned unchanged.
			if (connection != null && connection.getService() != null) {
				IdServiceProxy service = connection.getService();
				try {
					cachedOaid = service.transactString(getPackageName(context), getSignature(context),
							getIdName(), getPriority());
					// The service is unbound once a non-empty OAID is cached, since later calls
					// return the cache without transacting; an empty reply keeps the binding so
					// that a later call can retry.
					if (!TextUtils.isEmpty(cachedOaid)) {
						context.unbindService(connection);
					}
				} catch (Throwable e) {

				}
			}
		}
		return cachedOaid;
	}

	@Override
	public boolean checkAvailable(Context context) {
		if (supportChecked) {
			return cachedSupport;
		}
		if ((context == null) || (TextUtils.isEmpty(servicePackage))) {
			cachedSupport = false;
		} else {
			try {
				PackageManager packageManager = context.getPackageManager();
				// getPackageInfo throws when the package is absent; the catch returns false
				// without marking the check done, so the next call looks again.
				PackageInfo info = packageManager.getPackageInfo(servicePackage, 0);
				if (Build.VERSION.SDK_INT >= 28) {
					// on API 28+ the result is returned without being cached
					return info != null && info.getLongVersionCode() >= 1;
				}
				cachedSupport = info != null && info.versionCode >= 1;
			} catch (Throwable e) {

				return false;
			}
		}
		supportChecked = true;
		return cachedSupport;
	}

	/**
	 * Blocks until the service connects or the wait times out, because bindService waits on the
	 * latch. It must not run on the main thread, since that is where the connection callback
	 * arrives. A connection whose latch was counted down but that holds no service is replaced.
	 */
	@Override
	public boolean connect(Context context) {
		boolean isbind = false;
		if ((context == null) || (TextUtils.isEmpty(servicePackage))) {
			return false;
		}
		// A new connection is made when none exists, or when the latch was counted down but a
		// disconnect later cleared the service; a pending latch with count 1 keeps the current
		// one.
		if (connection == null || (connection.getService() == null && bindLatch.getCount() == 0)) {
			if (connection != null) {
				try {
					context.unbindService(connection);
				} catch (Throwable e) {

				}
			}
			bindLatch = new CountDownLatch(1);
			connection = new OaidServiceConnection(interfaceDescriptor, bindLatch);
		}
		final Intent intent = new Intent();
		// Without a class the intent targets only the package; with one it names the exact
		// component. An action is added only when one is given.
		if (TextUtils.isEmpty(serviceClass)) {
			intent.setPackage(servicePackage);
		} else {
			ComponentName componentName = new ComponentName(servicePackage, serviceClass);
			intent.setComponent(componentName);
		}
		if (!TextUtils.isEmpty(serviceAction)) {
			intent.setAction(serviceAction);
		}
		isbind = connection.bindService(context, intent);

		return isbind;

	}

	public String getPackageName(Context context) {
		// Cached after the first call, so context must be non-null on that call.
		if (TextUtils.isEmpty(packageName)) {
			packageName = context.getPackageName();
		}
		return packageName;
	}

	public String getSignature(Context context) {
		if (TextUtils.isEmpty(signature)) {

			// Any failure is swallowed and leaves signature unset, so null is returned and the
			// next call tries again.
			try {
				packageName = getPackageName(context);
				PackageManager packageManager = context.getPackageManager();

				// Only the first signing certificate is hashed, which gives a 20-byte SHA-1
				// digest.
				PackageInfo packageinfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
				Signature[] oriSignature = packageinfo.signatures;
				if ((oriSignature != null) && (oriSignature.length > 0)) {

					MessageDigest sha1 = MessageDigest.getInstance("SHA1");

					byte[] cert = sha1.digest(oriSignature[0].toByteArray());

					StringBuilder hexBuilder = new StringBuilder();

					int bt;
					for (byte b : cert) {
						// OR-ing with 0x100 forces three hex digits so that substring(1, 3) keeps
						// a leading zero: byte 0x0a becomes 0x10a, "10a", then "0a", and byte -1
						// becomes 0x1ff, giving "ff". The 20 bytes yield 40 lowercase hex
						// characters.
						bt = b & 0xff | 0x100;
						hexBuilder.append(Integer.toHexString(bt).substring(1, 3));
					}
					signature = hexBuilder.toString();

				}
			} catch (Throwable e) {

			}
		}
		return signature;
	}

	/**
	 * Both extra id getters always return null.
	 */
	public String getSecondaryId(Context context) {
		return null;
	}

	public String getTertiaryId(Context context) {
		return null;
	}

}
