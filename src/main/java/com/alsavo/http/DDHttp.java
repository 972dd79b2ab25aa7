/*
 * Runs a form POST on a new thread and delivers the outcome to the callback on the main looper.
 * Codes below 400 read the input stream and others the error stream, and both go to onResult; an
 * IOException becomes onError with a fresh NetCode.
 */
package com.alsavo.http;

import android.os.Handler;
import android.os.Looper;

import com.alsavo.http.data.ObjectRCB;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class DDHttp {
	public static void POST(final String url, final RequestParams params,
			final ObjectRCB<?> callback) {
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread() {
			@Override
			public void run() {
				try {
					StringBuilder form = new StringBuilder();
					for (Map.Entry<String, String> param : params.entrySet()) {
						// Null values are dropped and the rest joined in map order, e.g. {a=1,
						// b=null, c="x y"} encodes as a=1&c=x+y.
						if (param.getValue() != null) {
							form.append(form.length() == 0 ? "" : "&")
									.append(URLEncoder.encode(param.getKey(), "UTF-8"))
									.append('=')
									.append(URLEncoder.encode(param.getValue(), "UTF-8"));
						}
					}
					HttpURLConnection conn = (HttpURLConnection) new URL(url)
							.openConnection();
					conn.setDoOutput(true);
					// Requesting output turns the connection into a POST.
					conn.getOutputStream().write(form.toString().getBytes("UTF-8"));
					final int code = conn.getResponseCode();
					final String body = new String((code < 400 ? conn
							.getInputStream() : conn.getErrorStream())
							.readAllBytes(), "UTF-8");
					handler.post(new Runnable() {
						@Override
						public void run() {
							callback.onResult(code, body);
						}
					});
				} catch (IOException e) {
					handler.post(new Runnable() {
						@Override
						public void run() {
							callback.onError(new NetCode());
						}
					});
				}
			}
		}.start();
	}
}
