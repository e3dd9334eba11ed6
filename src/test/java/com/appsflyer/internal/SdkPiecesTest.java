/*
 * Runs two classes with short names inside a Robolectric application. One is initialised with the
 * application and then with null, and its send queue and executor are checked each time. The other
 * is started twice against a local MockWebServer that answers only for the app's package name, and
 * the server's request count is checked.
 */
package com.appsflyer.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** K1: the AppsFlyer pieces kept in the tree, ae$2$2 (launch) and aq$3 (deferred deep link), run by their hosts. */
@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {

    @Test
    public void launchIsHandedOnWithItsAppAndNotWithoutContext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ae core = new ae();
        core.init(app);
        // poll waits up to five seconds for an item; a null would then fail the instanceof check.
        g_2 launch = core.sendQueue.poll(5, TimeUnit.SECONDS);
        assertTrue(launch instanceof bh);
        // The queued item must carry the very same application object.
        assertSame(app, launch.valueOf);

        ae noContext = new ae();
        noContext.init(null);
        // Shutting down and awaiting termination lets any queued work finish, so an empty queue
        // afterwards shows that nothing was added.
        noContext.executor.shutdown();
        assertTrue(noContext.executor.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(noContext.sendQueue.isEmpty());
    }

    @Test
    public void deferredDeepLinkIsAskedOncePerInstall() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() { // knows one install's deep link
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Reads app_id from the query; only the app's own package name gets the JSON body,
                // and any other id gets a 404.
                String appId = request.getRequestUrl().queryParameter("app_id");
                return app.getPackageName().equals(appId)
                        ? new MockResponse().setBody("{\"deep_link_value\":\"listing/42\",\"app_id\":\"" + appId + "\"}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            String url = server.url("/ddl").toString();
            // start returns a Future, and its value here is the parsed JSON.
            Future<?> lookup = new aq(app, url).start();
            JSONObject deepLink = (JSONObject) lookup.get(5, TimeUnit.SECONDS);
            assertEquals("listing/42", deepLink.getString("deep_link_value"));
            // The second start for the same app returns null, and the count stays at one, so no
            // second request went out.
            assertNull(new aq(app, url).start());
            assertEquals(1, server.getRequestCount());
        } finally {
            // Shuts the server down even when an assertion fails.
            server.shutdown();
        }
    }
}
