// Stand-in for Umeng's social share SDK (sharing and sign-in are not rebuilt): the image to share.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
	private final Bitmap bitmap;

	public UMImage(Context context, Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	@Override
	public String toString() {
		return bitmap == null ? "no image" : "image " + bitmap.getWidth() + "x" + bitmap.getHeight();
	}
}
