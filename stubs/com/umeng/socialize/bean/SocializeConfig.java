// Stand-in for Umeng's social share SDK (sharing and sign-in are not rebuilt): the share service's config, which
// holds the SSO handlers by request code.
package com.umeng.socialize.bean;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.controller.UMSsoHandler;

import java.util.HashMap;
import java.util.Map;

public class SocializeConfig {
	private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<>();

	public void setSsoHandler(UMSsoHandler handler) {
		ssoHandlers.put(handler.getRequestCode(), handler);
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return ssoHandlers.get(requestCode);
	}

	public WXPlatform supportWXPlatform(Context context, String appId, String url) {
		return new WXPlatform();
	}

	public WXPlatform supportWXCirclePlatform(Context context, String appId, String url) {
		return new WXPlatform();
	}

	public void supportQQPlatform(Activity activity, String url) {
	}

	/** A WeChat platform; its share page, where the title would show, is not rebuilt. */
	public static class WXPlatform {
		public void setWXTitle(String title) {
		}

		public void setCircleTitle(String title) {
		}
	}
}
