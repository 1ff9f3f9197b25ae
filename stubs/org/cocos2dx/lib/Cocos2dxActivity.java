// Stand-in for the cocos2d-x engine's activity. The engine (its GL view and native renderer) is not
// rebuilt here: this plain Activity only lets the game's activity run under Robolectric.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
