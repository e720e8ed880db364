/*
 * Under Robolectric, prints which toast a ToastAdListener shows for each ad event in the tebakfilm
 * and whatsthebrand builds, using each app's BuildConfig.DEBUG. It asserts nothing; it only
 * reports.
 */
package com.google.android.gms.samples.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the ads SDK's part for each app's build: delivers an ad's events to a ToastAdListener and
 * prints the toast that each one shows. Run it with: mvn -B -q test -Dtest=ToastAdListenerExample
 */
@RunWith(RobolectricTestRunner.class)
public class ToastAdListenerExample {

    @Test
    public void run() {
        deliverAll("tebakfilm", com.soldeno.tebakfilm.BuildConfig.DEBUG);
        deliverAll("whatsthebrand", com.soldeno.whatsthebrand.BuildConfig.DEBUG);
    }

    private void deliverAll(String app, boolean debug) {
        System.out.println(app + ", DEBUG " + debug + ":");
        ToastAdListener listener = new ToastAdListener(RuntimeEnvironment.getApplication(), debug);
        deliver("loaded", listener::onAdLoaded);
        // 42 is not one of the four AdRequest error constants, so it shows what the listener does
        // with an unknown code.
        int[] codes = {AdRequest.ERROR_CODE_INTERNAL_ERROR, AdRequest.ERROR_CODE_INVALID_REQUEST,
                AdRequest.ERROR_CODE_NETWORK_ERROR, AdRequest.ERROR_CODE_NO_FILL, 42};
        for (int code : codes) {
            deliver("failed to load, code " + code, () -> listener.onAdFailedToLoad(code));
        }
        deliver("opened", listener::onAdOpened);
        deliver("closed", listener::onAdClosed);
        deliver("left the application", listener::onAdLeftApplication);
    }

    private void deliver(String event, Runnable callback) {
        int shownBefore = ShadowToast.shownToastCount();
        callback.run();
        // Runs whatever the callback posted to the main looper, so a toast that is posted rather
        // than shown at once is still counted.
        shadowOf(Looper.getMainLooper()).idle();
        // The count is compared because getTextOfLatestToast keeps returning the previous toast's
        // text when this event showed none, so the text alone could misreport.
        String shown = ShadowToast.shownToastCount() > shownBefore
                ? "toast \"" + ShadowToast.getTextOfLatestToast() + "\"" : "no toast";
        System.out.println("  " + event + ": " + shown);
    }
}
