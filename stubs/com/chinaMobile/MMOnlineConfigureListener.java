// Stand-in for China Mobile's MobileAgent analytics SDK: receives the online parameters.
package com.chinaMobile;

import org.json.JSONObject;

public interface MMOnlineConfigureListener {
	void onDataReceive(JSONObject jsoParams);
}
