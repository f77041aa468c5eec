/*
 * Binds to an identifier service and turns the resulting binder into an IdServiceProxy.
 * bindService waits on a latch shared with the caller, which onServiceConnected counts down after
 * it stores the binder, so the binder is set before the proxy is built. A disconnect clears both
 * fields.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class OaidServiceConnection implements ServiceConnection {
	private String descriptor;
	private CountDownLatch latch;
	private IBinder binder;
	private IdServiceProxy service;

	OaidServiceConnection(String descriptor, CountDownLatch latch) {
		this.descriptor = descriptor;
		this.latch = latch;
	}

	public IdServiceProxy getService() {
		return service;
	}

	public boolean bindService(Context context, Intent intent) {
		if (context == null) {
			return false;
		}

		// A live proxy skips rebinding and reports success at once.
		if (service != null) {
			return true;

		}

		boolean isbind;
		try {
			isbind = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
			if (!isbind) {
				return false;
			}
			// Blocks the calling thread until onServiceConnected counts the latch down, or gives up
			// after three seconds when the service never connects.
			if (!latch.await(3, TimeUnit.SECONDS)) {
				return false;
			}
			service = IdServiceProxy.asInterface(binder, descriptor);
		} catch (Throwable e) {
			return false;
		}

		return isbind;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		try {
			// The binder is stored before countDown so that the waiting thread sees it once await
			// returns.
			this.binder = binder;
			latch.countDown();
		} catch (Throwable e) {

		}
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		// Clearing service lets ServiceIdSupplier.connect see a spent latch with no service and
		// build a fresh connection.
		service = null;
		binder = null;
	}

}
