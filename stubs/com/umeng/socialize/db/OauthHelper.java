// Stand-in for Umeng's social share SDK (sharing and sign-in are not rebuilt): the platforms signed in, kept for the
// process.
package com.umeng.socialize.db;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;

public class OauthHelper {
	private static final Set<SHARE_MEDIA> signedIn = EnumSet.noneOf(SHARE_MEDIA.class);

	public static boolean isAuthenticated(Context context, SHARE_MEDIA platform) {
		return signedIn.contains(platform);
	}

	/** Records the platform as signed in and returns the new uid. */
	public static String signIn(SHARE_MEDIA platform) {
		signedIn.add(platform);
		return UUID.randomUUID().toString();
	}
}
