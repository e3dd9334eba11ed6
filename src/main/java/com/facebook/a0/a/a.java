/*
 * Client side of a one-method Binder interface. z hands back the object itself when it lives in
 * this process, and otherwise wraps it in the proxy a_3. The proxy's C2 sends a Bundle as
 * transaction 1 and returns the int in the reply.
 */
package com.facebook.a0.a;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface a extends IInterface {
  int C2(Bundle bundle) throws RemoteException;

  abstract class a_2 extends Binder implements a {
    public static a Q0() {
      return a_3.i;
    }

    public static a z(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
      // A non-null result comes only from a Binder in this process that is registered under the
      // same descriptor, so calls through it skip parcel marshalling.
      if (localInterface != null && localInterface instanceof a) {
        return (a) localInterface;
      }
      return new a_3(binder);
    }

    private static class a_3 implements a {
      public static a i;
      private IBinder remote;

      a_3(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public int C2(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.facebook.ppml.receiver.IReceiverService");
          if (bundle != null) {
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
          } else {
            data.writeInt(0);
          }
          // Fall back to the default implementation when the transaction is not handled
          if (!remote.transact(1, data, reply, 0) && a.a_2.Q0() != null) {
            return a.a_2.Q0().C2(bundle);
          }
          // Rethrows any exception the remote side wrote into the reply before the int result is
          // read.
          reply.readException();
          return reply.readInt();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }
    }
  }
}
