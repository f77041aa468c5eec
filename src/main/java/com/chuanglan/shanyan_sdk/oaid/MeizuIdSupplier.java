/*
 * Checks whether a Meizu open-ID content provider is present or reports support, and reads the
 * OAID through the provider query it inherits.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class MeizuIdSupplier extends ProviderIdSupplier {
	private boolean supported = false;

	public MeizuIdSupplier() {
		super("com.meizu.flyme.openidsdk", "");
	}

	/**
	 * Support is true when the base check resolves the provider; otherwise the provider is queried
	 * with the argument "support", and its "value" column must read "0". An empty value returns
	 * false without updating the field.
	 */
	public boolean isSupported(Context context) {
		boolean result = super.checkAvailable(context);
		if (!result) {
			Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(uri, null, null, new String[] { "support" }, null);
				if (cursor == null) {
					return false;
				}
				cursor.moveToFirst();
				int index = cursor.getColumnIndex("value");
				if (index >= 0) {
					String data = cursor.getString(index);
					if (TextUtils.isEmpty((data))) {
						return false;
					}
					supported = "0".equals(data);
				} else {
					supported = false;
				}

			} catch (Throwable e) {
				supported = false;
				return false;
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		} else {
			supported = true;
		}

		return supported;
	}

	public String getOaid(Context context) {

		String[] column = { "oaid" };
		// queryOaid passes the array set here in the selection-argument position of the query; it
		// stays stored on the instance after this call.
		setProjection(column);
		return super.queryOaid(context);
	}
}
