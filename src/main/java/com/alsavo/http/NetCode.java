/*
 * DDHttp's error value; codeStr holds a fixed default message.
 */
package com.alsavo.http;

public class NetCode {
	public String codeStr = "网络连接失败";
}
