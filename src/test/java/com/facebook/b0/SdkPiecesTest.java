/*
 * Checks a Binder stub and its proxy with a local Receiver subclass. The same receiver serves both
 * the in-process path and a remote Binder that decodes the parcel by hand. The second test checks
 * that the activity finishes with the code and data of the result a fragment receives.
 */
package com.facebook.b0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** K2: the Facebook pieces kept in the tree, the receiver-service proxy a0.a.a and the fragment b0.b. */
@RunWith(RobolectricTestRunner.class)
public class SdkPiecesTest {
    /**
     * The proxy writes this descriptor and the remote side enforces it, so both sides need the
     * same string.
     */
    private static final String RECEIVER = "com.facebook.ppml.receiver.IReceiverService";

    /** A receiver service: answers the number of entries of the bundle it gets, -1 for none. */
    static class Receiver extends com.facebook.a0.a.a.a_2 {
        @Override
        public int C2(Bundle bundle) {
            // For example, a bundle with two entries answers 2, and null answers -1.
            return bundle == null ? -1 : bundle.size();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    @Test
    public void receiverIsCalledDirectlyInProcessAndThroughTheProxyOtherwise() throws Exception {
        Receiver local = new Receiver();
        // Attaching the receiver under the descriptor makes queryLocalInterface return it, so no
        // parceling takes place.
        local.attachInterface(local, RECEIVER);
        assertSame(local, com.facebook.a0.a.a.a_2.z(local));

        Receiver service = new Receiver();
        // This Binder has no interface attached, so the local lookup fails and the calls go
        // through parcels.
        Binder remote = new Binder() { // no local interface: the proxy parcels the call
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Throws a SecurityException if the incoming token is not the expected descriptor.
                data.enforceInterface(RECEIVER);
                // A leading int of 0 marks a null bundle; any other value means the bundle
                // follows.
                Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                // The exception header comes before the return value, in the order the proxy reads
                // the reply.
                reply.writeNoException();
                reply.writeInt(service.C2(bundle));
                return true;
            }
        };
        com.facebook.a0.a.a proxy = com.facebook.a0.a.a.a_2.z(remote);
        assertNotSame(remote, proxy);
        Bundle event = new Bundle();
        event.putString("event", "fb_mobile_activate_app");
        event.putLong("time", 1L);
        // Two entries were put into the bundle, so 2 comes back through the parcel.
        assertEquals(2, proxy.C2(event));
        // A null bundle crosses as the 0 flag and comes back as -1.
        assertEquals(-1, proxy.C2(null));
    }

    @Test
    public void fragmentForwardsActivityResultToItsClient() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        b fragment = new b();
        // commitNow attaches the fragment at once, before it starts an activity.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "facebook").commitNow();
        fragment.startActivityForResult(new Intent("sign-in"), 7);
        assertFalse(activity.isFinishing());

        Intent data = new Intent().putExtra("token", "t1");
        // The result is delivered while the activity is paused, then the activity resumes,
        // matching the order on a device.
        controller.pause();
        // The intent the fragment started is taken off the list and used to match the request.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, data);
        controller.resume();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The very same Intent object is expected to come back as the activity's result data.
        assertSame(data, shadowOf(activity).getResultIntent());
    }
}
