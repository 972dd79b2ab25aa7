/*
 * Response callback: keeps the raw body, then on status 200 parses it and calls onSuccess,
 * otherwise passes code and body to onFail.
 */
package com.alsavo.http.data;

import com.alsavo.http.NetCode;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;

public abstract class ObjectRCB<T> {
	private String resultData;

	protected abstract void onSuccess(T t);

	protected abstract void onFail(int code, String msg);

	public abstract void onError(NetCode netCode);

	public String getResultData() {
		return resultData;
	}

	public void onResult(int code, String body) {
		resultData = body;
		if (code == 200) {
			// T is read from the subclass's generic superclass, so the subclass must name a
			// concrete type, e.g. new ObjectRCB<DDUserBean>() {...}.
			T t = new Gson().fromJson(body, ((ParameterizedType) getClass()
					.getGenericSuperclass()).getActualTypeArguments()[0]);
			onSuccess(t);
		} else {
			onFail(code, body);
		}
	}
}
