/*
 * Form fields kept in insertion order, which DDHttp follows when encoding.
 */
package com.alsavo.http;

import java.util.LinkedHashMap;

public class RequestParams extends LinkedHashMap<String, String> {
}
