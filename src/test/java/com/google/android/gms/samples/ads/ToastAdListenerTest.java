/*
 * Checks under Robolectric the toast text a ToastAdListener shows for each callback. With debug
 * true, the toast is the callback's name, and onAdFailedToLoad also names the AdRequest error;
 * with debug false, no toast is shown. Robolectric resets ShadowToast between tests, so each test
 * counts only its own toasts.
 */
package com.google.android.gms.samples.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToastAdListenerTest {

    /**
     * Fires the event and drains the main looper so a posted toast is shown, then returns the
     * latest toast's text. If the event showed nothing, this is the previous toast's text, so a
     * missing toast is caught only when the expected text differs.
     */
    private String toastAfter(Runnable event) {
        event.run();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void debugShowsEachCallbackByName() {
        ToastAdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication(), true);
        assertEquals("onAdLoaded()", toastAfter(listener::onAdLoaded));
        assertEquals("onAdOpened()", toastAfter(listener::onAdOpened));
        assertEquals("onAdClosed()", toastAfter(listener::onAdClosed));
        assertEquals("onAdLeftApplication()", toastAfter(listener::onAdLeftApplication));
        // Four callbacks gave four toasts, so each showed exactly one.
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void failedToLoadNamesTheReason() {
        ToastAdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication(), true);
        assertEquals("onAdFailedToLoad(Internal error)",
                toastAfter(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR)));
        assertEquals("onAdFailedToLoad(Invalid request)",
                toastAfter(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST)));
        assertEquals("onAdFailedToLoad(Network Error)",
                toastAfter(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR)));
        assertEquals("onAdFailedToLoad(No fill)",
                toastAfter(() -> listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL)));
        // 99 matches no AdRequest error constant, so the parentheses are left empty.
        assertEquals("onAdFailedToLoad()", toastAfter(() -> listener.onAdFailedToLoad(99)));
    }

    @Test
    public void noToastWithoutDebug() {
        ToastAdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication(), false);
        listener.onAdLoaded();
        listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        listener.onAdOpened();
        listener.onAdClosed();
        listener.onAdLeftApplication();
        // The looper is drained before counting, so a toast posted to the main looper would also
        // be counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
