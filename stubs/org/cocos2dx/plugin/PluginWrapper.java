/*
 * Stand-in for the cocos2d-x engine's plugin layer, which no registry here serves. It holds only
 * what this project calls.
 */
package org.cocos2dx.plugin;

import android.os.Handler;
import android.os.Looper;

public class PluginWrapper {

    // Posts the runnable to the main thread's Looper, so that it runs on the UI thread whichever
    // thread calls this.
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
