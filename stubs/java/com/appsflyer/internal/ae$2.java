package com.appsflyer.internal;

/**
 * Stand-in of an AppsFlyer SDK internal for this build (own code, written from its caller ae$2$2): the job that
 * ae's init runs; it schedules the launch (ae$2$2) on ae's executor.
 */
final class ae$2 implements Runnable {
    final ae this$0;

    ae$2(ae owner) {
        this.this$0 = owner;
    }

    @Override
    public void run() {
        this$0.executor.execute(new ae$2$2(this));
    }
}
