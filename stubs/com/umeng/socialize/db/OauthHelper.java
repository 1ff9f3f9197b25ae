// Stand-in for Umeng's social share SDK (sharing and sign-in are not rebuilt): the platforms signed in, with the uid
// each sign-in gave, kept for the process.
package com.umeng.socialize.db;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;
import java.util.UUID;

public class OauthHelper {
	private static final Map<SHARE_MEDIA, String> uids = new EnumMap<>(SHARE_MEDIA.class);

	public static boolean isAuthenticated(Context context, SHARE_MEDIA platform) {
		return uids.containsKey(platform);
	}

	/** Records the platform as signed in and returns the new uid. */
	public static String signIn(SHARE_MEDIA platform) {
		String uid = UUID.randomUUID().toString();
		uids.put(platform, uid);
		return uid;
	}
}
