/*
 * Robolectric tests of Golova against a local LandingServer. Each test saves a landing URL under
 * URLS in the "Golova" preferences and launches Golova from the package's launch intent. It then
 * polls the main looper until either the RecyclerView list inside R.id.linearLayout or the WebView
 * R.id.cropi_tu appears. A landing answer that is a bare link leads to the web page, while plain
 * text, an empty body or a refused connection lead to the list. The static helpers are shared with
 * other tests, and a fresh landing server is created before and stopped after each test.
 */
package com.evvelio.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Callable;

import landing.LandingServer;

@RunWith(RobolectricTestRunner.class)
public class GolovaTest {

    /** Robolectric's onBackPressed only finishes; this runs Android's own, which pops the fragment back stack. */
    @Implements(Activity.class)
    public static class AndroidBack extends ShadowActivity {
        /**
         * The real Activity this shadow is bound to, so the framework method can be called on it.
         */
        @RealObject
        Activity activity;

        @Implementation
        protected void onBackPressed() {
            // Goes through the direct reflector so Activity's own code runs instead of this shadow
            // method, which would otherwise call itself.
            reflector(ActivityBack.class, activity).onBackPressed();
        }
    }

    /**
     * direct = true makes calls reach the real framework method and skip any installed shadow.
     */
    @ForType(value = Activity.class, direct = true)
    interface ActivityBack {
        void onBackPressed();
    }

    LandingServer landing;

    @Before
    public void setUp() throws Exception {
        landing = new LandingServer();
    }

    @After
    public void tearDown() {
        landing.stop();
    }

    /** Saves the landing URL in Golova's preferences and starts Golova from the launcher entry. */
    public static Golova start(String landingUrl) throws Exception {
        // setup() runs create, start, postCreate and resume, and visible() attaches the window so
        // findViewById and row layout work.
        return launch(landingUrl).setup().visible().get();
    }

    /**
     * Returns the controller before any lifecycle call, so tests can drive pause, stop, restart or
     * recreate themselves.
     */
    static ActivityController<Golova> launch(String landingUrl) {
        Context context = RuntimeEnvironment.getApplication();
        // Makes a bind to the advertising-ID service action fail at once instead of connecting.
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // Activity.getPreferences names its file after the activity class, "Golova", so this is
        // the file Golova reads. commit writes before returning, so the value is in place before
        // the activity is built.
        context.getSharedPreferences("Golova", Context.MODE_PRIVATE).edit().putString("URLS", landingUrl).commit();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.evvelio.images");
        ActivityController<Golova> controller = Robolectric.buildActivity(Golova.class, launch);
        // Proves the launcher entry resolves to Golova, so tests start it the way the home screen
        // would.
        assertEquals(Golova.class.getName(), launch.getComponent().getClassName());
        return controller;
    }

    /**
     * Polls for up to 30 s, checking the condition before each round, so a condition that is
     * already true returns without idling. Each round runs due main-looper tasks, then sleeps 20
     * ms so background network threads can post their results.
     */
    static void waitFor(Callable<Boolean> shown) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (!shown.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static RecyclerView waitForList(final Golova golova) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ViewGroup container = golova.findViewById(R.id.linearLayout);
                // Requires at least one laid-out row, because an empty RecyclerView would already
                // pass the instanceof check before its adapter has bound anything.
                return container != null && container.getChildAt(0) instanceof RecyclerView
                        && ((RecyclerView) container.getChildAt(0)).getChildCount() > 0;
            }
        });
        return (RecyclerView) ((ViewGroup) golova.findViewById(R.id.linearLayout)).getChildAt(0);
    }

    @Test
    public void startShowsListWhenLandingAnswersNoLink() throws Exception {
        // Text that is not a link, so the list is expected.
        landing.answer("/saved", "nothing to open");
        RecyclerView list = waitForList(start(landing.url("/saved")));
        String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.skills_titles);
        // Each entry of skills_titles must appear as one row, in array order.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        // The first request Golova made was for the saved path.
        assertEquals("/saved", landing.asked.get(0));
    }

    @Test
    public void linkAnswerShowsWebPageAfterDelay() throws Exception {
        landing.answer("/saved", "https://offer.example/page");
        final WebView web = waitForWeb(start(landing.url("/saved")));
        // The load is deferred after the view appears; idling 500 ms of looper time lets it run.
        assertNull(shadowOf(web).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("https://offer.example/page", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // true means Golova's client keeps the tapped link in this WebView and loads it there, as
        // the next line checks.
        assertTrue(openInside(web, "https://offer.example/next"));
        assertEquals("https://offer.example/next", shadowOf(web).getLastLoadedUrl());
    }

    static WebView waitForWeb(final Golova golova) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return golova.findViewById(R.id.cropi_tu) != null;
            }
        });
        return golova.findViewById(R.id.cropi_tu);
    }

    /** A link tapped in the page, as the WebView hands it to its client. */
    static boolean openInside(WebView web, final String url) {
        // Each method of this proxy returns the parsed URL, which is what getUrl needs.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(
                WebResourceRequest.class.getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        return Uri.parse(url);
                    }
                });
        // Calls the client that Golova installed, as WebView does for a tapped link.
        return shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request);
    }

    @Test
    public void unreachableLandingShowsList() throws Exception {
        int port;
        // Binding port 0 gets a free port, and closing the socket right away leaves nothing
        // listening, so the connection to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertEquals(3, waitForList(start("http://127.0.0.1:" + port + "/saved")).getChildCount());
    }

    @Test
    public void leavingBeforeTheAnswerShowsTheListOnReturn() throws Exception {
        // The connection is accepted by the backlog but gets no reply until accept below, which
        // keeps Golova waiting.
        try (ServerSocket slowLanding = new ServerSocket(0)) {
            final ActivityController<Golova> controller = launch("http://127.0.0.1:" + slowLanding.getLocalPort() + "/saved");
            // Takes the activity through the calls made when the user leaves, including
            // onSaveInstanceState, before any answer exists.
            controller.setup().visible().pause().saveInstanceState(new Bundle()).stop();
            // the landing answers only once the user has left
            try (Socket asked = slowLanding.accept()) {
                // A 200 with an empty body, which is not a link, so the list is expected.
                asked.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes());
            }
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The list fragment must be added to R.id.linearLayout while the activity is
                    // still stopped.
                    return controller.get().getFragmentManager().findFragmentById(R.id.linearLayout) != null;
                }
            });
            // After returning to the foreground the list shows all three rows.
            assertEquals(3, waitForList(controller.restart().resume().get()).getChildCount());
        }
    }

    @Test
    public void rotationOnWebPageAsksTheLandingAgain() throws Exception {
        landing.answer("/saved", landing.url("/page"));
        ActivityController<Golova> controller = launch(landing.url("/saved"));
        waitForWeb(controller.setup().visible().get());
        // as on a device where no deep link saved a landing URL: the built-in one, unreachable here, is asked
        RuntimeEnvironment.getApplication().getSharedPreferences("Golova", Context.MODE_PRIVATE).edit().clear().commit();
        // recreate destroys the activity and builds a new one, as a rotation does, so Golova runs
        // its start path again.
        waitForList(controller.recreate().get());
        // Only the first start reached this server: loading /page in Robolectric's WebView makes
        // no request, and the recreated activity asked elsewhere.
        assertEquals(Arrays.asList("/saved"), landing.asked);
    }

    @Test
    public void tapOnRowShowsItsDetailAndUpReturnsToList() throws Exception {
        landing.answer("/saved", "nothing to open");
        Golova golova = start(landing.url("/saved"));
        // Index 1 is the second row, so every detail value below is read at index 1 of its array.
        waitForList(golova).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Resources resources = golova.getResources();
        assertEquals(resources.getStringArray(R.array.skills_titles)[1],
                ((TextView) golova.findViewById(R.id.puxt)).getText().toString());
        assertEquals(resources.getStringArray(R.array.gogo)[1],
                ((TextView) golova.findViewById(R.id.tuxt1)).getText().toString());
        TypedArray pictures = resources.obtainTypedArray(R.array.sels);
        // skills_titles, gogo and sels are read at the same index. Bitmaps are compared by pixels
        // with sameAs because the drawable objects differ.
        Bitmap second = ((BitmapDrawable) pictures.getDrawable(1)).getBitmap();
        pictures.recycle();
        assertTrue(((BitmapDrawable) ((ImageView) golova.findViewById(R.id.imuxt)).getDrawable()).getBitmap().sameAs(second));

        Toolbar toolbar = golova.findViewById(R.id.toolbar);
        // The Up button is found by type among the Toolbar's children rather than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(golova.findViewById(R.id.puxt));
        assertEquals(3, waitForList(golova).getChildCount());
        // Up goes back to the list without finishing the activity.
        assertFalse(golova.isFinishing());
    }

    /** Checks the exit dialog that Back shows, and closes it with "Нет". */
    static void answerNoToExitDialog(Golova golova) {
        // Back is expected to have shown this dialog most recently.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Выйти из приложения?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(golova.isFinishing());
    }

    @Test
    public void backOnListAsksToExit() throws Exception {
        // A link inside other text still leads to the list, which waitForList requires.
        landing.answer("/saved", "<p>No offer today, see http://offer.example</p>");
        Golova golova = start(landing.url("/saved"));
        waitForList(golova);
        golova.onBackPressed();
        answerNoToExitDialog(golova);
    }

    @Test
    public void backOnWebPageGoesBackOrAsksToExit() throws Exception {
        landing.answer("/saved", "https://offer.example/page");
        Golova golova = start(landing.url("/saved"));
        WebView web = waitForWeb(golova);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Robolectric's WebView keeps no history of its own: each page that loads is entered as a browser would
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        // With only one history entry the WebView cannot go back, so Back shows the exit dialog.
        golova.onBackPressed();
        answerNoToExitDialog(golova);

        openInside(web, "https://offer.example/next");
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        // Kept so that the check below can prove Back shows no new dialog.
        Dialog exit = ShadowDialog.getLatestDialog();
        golova.onBackPressed();
        // With two history entries Back calls goBack once, and the exit dialog stays closed.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(exit, ShadowDialog.getLatestDialog());
        assertFalse(exit.isShowing());
    }
}
