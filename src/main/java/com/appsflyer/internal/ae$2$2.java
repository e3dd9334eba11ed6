/*
 * Runnable that builds a bh object, attaches the application context when the outer ae's context
 * is set, then runs a second ae step only if a check on that object returns true.
 */
package com.appsflyer.internal;

import android.app.Application;
import android.content.Context;

import com.appsflyer.AFLogger;

final class ae$2$2 implements Runnable {
    private ae$2 outer;
    ae$2$2(ae$2 outer) {
        this.outer = outer;
    }
    @Override
    public final void run(){
        try {
            g_2 appState = new bh();
            Context context = this.outer.this$0.setImeiData;
            if (context != null) {
                // Skipped on a null context, leaving valueOf unset.
                appState.valueOf = (Application) context.getApplicationContext();
            }
            if (ae.access$3900(this.outer.this$0, appState, ae.values(this.outer.this$0.setImeiData))) {
                ae.access$4200(this.outer.this$0, appState);
            }
        } catch (Throwable e) {
            // Any Throwable is logged here, not rethrown.
            AFLogger.AFInAppEventType(e.getMessage(), e);
        }
    }
}
