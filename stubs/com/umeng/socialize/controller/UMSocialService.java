// Stand-in for Umeng's social share SDK (sharing and sign-in are not rebuilt): the share service. Nothing is sent:
// a post logs what it would send under the tag "UMSocialService", and a sign-in always succeeds.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.db.OauthHelper;
import com.umeng.socialize.media.UMImage;

import java.util.EnumMap;
import java.util.Map;

public class UMSocialService {
	private final SocializeConfig config = new SocializeConfig();
	private final Map<SHARE_MEDIA, String> webSites = new EnumMap<>(SHARE_MEDIA.class);
	private String content;
	private UMImage media;

	public SocializeConfig getConfig() {
		return config;
	}

	public void setAppWebSite(SHARE_MEDIA platform, String url) {
		webSites.put(platform, url);
	}

	public void setShareContent(String content) {
		this.content = content;
	}

	public void setShareMedia(UMImage media) {
		this.media = media;
	}

	/** Posts at once to the two WeChat platforms, elsewhere only once signed in (else -101). */
	public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
		listener.onStart();
		int code = -101;
		if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE
				|| OauthHelper.isAuthenticated(context, platform)) {
			Log.i("UMSocialService", "post to " + platform + ": " + content + ", " + media
					+ (webSites.containsKey(platform) ? ", " + webSites.get(platform) : ""));
			code = 200;
		}
		listener.onComplete(platform, code, new SocializeEntity());
	}

	public void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
		listener.onStart(platform);
		Bundle value = new Bundle();
		value.putString("uid", OauthHelper.signIn(platform));
		listener.onComplete(value, platform);
	}
}
