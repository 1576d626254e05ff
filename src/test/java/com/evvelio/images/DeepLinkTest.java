/*
 * Starts Golova with an empty saved landing URL while a local GraphServer answers the Facebook
 * SDK's deferred app link request with a link made of the app's scheme, host_deeplink_3 and
 * "/offer". It then expects the three-row list and the expected landing URL under URLS in Golova's
 * own preferences.
 */
package com.evvelio.images;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.FacebookSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import graph.GraphServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeepLinkTest {

    @Test
    public void deferredDeepLinkPicksItsCampaignLandingUrl() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        GraphServer graph = new GraphServer(resources.getString(R.string.scheme) + "://"
                + resources.getString(R.string.host_deeplink_3) + "/offer");
        try {
            // The SDK sends graph requests to graph.<domain>, so they reach graph.localhost on
            // this server's port.
            FacebookSdk.setFacebookDomain("localhost:" + graph.port());
            Golova golova = GolovaTest.start("");
            assertEquals(3, GolovaTest.waitForList(golova).getChildCount());
            assertEquals("http://landing.example/5SGmZkFK",
                    golova.getPreferences(Context.MODE_PRIVATE).getString("URLS", ""));
        } finally {
            // Stopped in finally so the HTTPS port is released even when an assertion fails.
            graph.stop();
        }
    }
}
