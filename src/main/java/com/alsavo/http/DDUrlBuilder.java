/*
 * Appends parts to the host verbatim, adding no separators or encoding.
 */
package com.alsavo.http;

public class DDUrlBuilder {
	private StringBuilder url;

	public DDUrlBuilder(String host) {
		url = new StringBuilder(host);
	}

	public void add(String part) {
		url.append(part);
	}

	@Override
	public String toString() {
		return url.toString();
	}
}
