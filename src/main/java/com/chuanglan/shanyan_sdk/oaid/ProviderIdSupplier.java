/*
 * Reads the OAID from a content provider given by authority and path, after PackageManager
 * confirms that the authority resolves. The OAID and the support result are held in static fields,
 * so one successful query serves every instance, and connect needs no setup.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class ProviderIdSupplier implements IdSupplier {
	private String authority;
	private String path;
	private String[] projection;
	/**
	 * Static, and so shared by all provider suppliers, while checked is per instance; each new
	 * instance repeats the lookup and overwrites the shared value.
	 */
	protected static boolean cachedSupport;
	private static String cachedOaid;
	protected boolean checked = false;

	public ProviderIdSupplier(String authority, String path) {
		this.authority = authority;
		this.path = path;
	}

	public void setProjection(String[] projection) {
		this.projection = projection;
	}

	@Override
	public String queryOaid(Context context) {
		// The provider is queried only while no non-empty OAID is cached, and the result comes
		// from the first row's "value" column.
		if (TextUtils.isEmpty(cachedOaid)) {
			Cursor cursor = null;
			try {
				Uri uri = Uri.parse("content://" + authority + "/" + path);
				// projection is passed as the selection arguments, not as the column list, which
				// is null.
				cursor = context.getContentResolver().query(uri, null, null, projection, null);
				if (cursor != null) {
					cursor.moveToFirst();
					cachedOaid = cursor.getString(cursor.getColumnIndex("value"));
				}
			} catch (Throwable e) {
				cachedOaid = null;
			} finally {
				if (cursor != null) {
					try {
						cursor.close();
					} catch (Throwable ignored) {
					}
				}
			}
		}

		return cachedOaid;
	}

	@Override
	public boolean checkAvailable(Context context) {
		if (checked) {
			return cachedSupport;
		}

		if (context == null) {
			return false;
		}

		try {
			PackageManager pm = context.getPackageManager();
			cachedSupport = (pm != null) && (pm.resolveContentProvider(authority, 0) != null);
		} catch (Throwable e) {
			// A failed lookup still marks this instance as checked, so false is cached for it.
			cachedSupport = false;
		}

		checked = true;
		return cachedSupport;
	}

	@Override
	public boolean connect(Context context) {
		return true;
	}
}
