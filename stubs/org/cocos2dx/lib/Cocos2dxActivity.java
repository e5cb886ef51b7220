/*
 * Stand-in for the game engine's activity (the engine is not rebuilt): a plain Activity, whose
 * onCreate and onWindowFocusChanged are all that FarmFruit calls.
 */
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty body: unlike the engine's activity, which builds its GL view in onCreate, this one sets up
 * no view.
 */
public class Cocos2dxActivity extends Activity {
}
