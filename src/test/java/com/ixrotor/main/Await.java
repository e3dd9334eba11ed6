package com.ixrotor.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until the condition holds (answers of the stand-in servers come back on
 * background threads and are posted to the main thread), failing after ten seconds; the waits for a
 * LiveData's value and for the saves queued on AsyncTask's serial executor.
 */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The LiveData's value once it has one that is not null. */
    public static <T> T value(LiveData<T> data) {
        until(() -> data.getValue() != null);
        return data.getValue();
    }

    /** The first value the LiveData gets (its value, when it has one; null counts). */
    public static <T> T first(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        Observer<T> observer = values::add;
        data.observeForever(observer);
        until(() -> !values.isEmpty());
        data.removeObserver(observer);
        return values.get(0);
    }

    /** The tasks queued on AsyncTask's serial executor are done: a task queued after them has run. */
    public static void serialTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }
}
