/*
 * Wraps a remote binder so that one string can be fetched from an identifier service. asInterface
 * reuses an in-process object or wraps the binder, and transactString sends up to three strings
 * under the stored descriptor and reads one string back.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

public class IdServiceProxy implements IInterface {

	private IBinder remote;
	private String descriptor;

	private IdServiceProxy(IBinder remote, String descriptor) {
		this.remote = remote;
		this.descriptor = descriptor;

	}

	static IdServiceProxy asInterface(IBinder obj, String targetDescriptor) {

		if (obj == null)
			return null;
		// queryLocalInterface returns a local object only when the binder lives in this process;
		// otherwise the binder is wrapped together with the target descriptor.
		IInterface iin = obj.queryLocalInterface(targetDescriptor);
		if ((iin instanceof IdServiceProxy)) {
			return (IdServiceProxy) iin;
		}
		return new IdServiceProxy(obj, targetDescriptor);
	}

	public String transactString(String pkgName, String signature, String idName, int code) {

		Parcel _data = Parcel.obtain();
		Parcel _reply = Parcel.obtain();

		try {
			_data.writeInterfaceToken(descriptor);
			// Empty arguments are left out rather than written as empty strings, so the parcel
			// holds only the non-empty values, in order.
			if (!TextUtils.isEmpty(pkgName)) {
				_data.writeString(pkgName);
			}
			if (!TextUtils.isEmpty(signature)) {
				_data.writeString(signature);
			}
			if (!TextUtils.isEmpty(idName)) {
				_data.writeString(idName);
			}
			remote.transact(code, _data, _reply, 0);
			// readException rethrows an error reported by the remote side; that, or any transact
			// failure, ends in the catch, which returns an empty string rather than null.
			_reply.readException();
			String _result = _reply.readString();
			_data.recycle();
			_reply.recycle();
			return _result;

		} catch (Throwable e) {
			try {
				_data.recycle();
				_reply.recycle();
			} catch (Exception e1) {

			}
			return "";
		}
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

}
