// Stand-in for Unity's player activity: Unity's engine library is not served here, so this plain
// Activity lets the app's own activity run; it starts no engine.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's class, the empty body creates no UnityPlayer view and forwards no lifecycle
 * events.
 */
public class UnityPlayerActivity extends Activity {
}
