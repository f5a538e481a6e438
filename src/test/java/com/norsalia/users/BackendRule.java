package com.norsalia.users;

import com.norsalia.pay.ThirdPartyPay;
import com.norsalia.users.base.ContactUtils;

import org.junit.rules.ExternalResource;
import butterknife.internal.DebouncingOnClickListener;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Runs the backend stand-in for one test, signed out and with payments unpaid, and waits for the
 * app's requests, whose answers arrive on the main looper.
 */
public class BackendRule extends ExternalResource {

    public Backend backend;

    @Override
    protected void before() throws Throwable {
        // A fresh backend for every test.
        backend = new Backend().start();
        // Reset so a sign-in from an earlier test does not carry over.
        ContactUtils.USERKEY = "";
        ThirdPartyPay.setPaid(false);
        // ButterKnife's click guard is re-armed by a posted task, which a test that ends right
        // after a click never runs; arm it so the next test's clicks are not dropped.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The receiver is null because the field is static, shared by all ButterKnife click
        // listeners.
        enabled.setBoolean(null, true);
    }

    @Override
    protected void after() {
        // Runs after every test, including failed ones.
        backend.stop();
    }

    /** Signs the backend's user in, as a test's own call. */
    public void signIn() {
        // Call only after before(), once the backend and its data exist.
        ContactUtils.USERKEY = backend.data.getJSONObject("user").getString("userKey");
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void await(BooleanSupplier condition) {
        // A wall-clock deadline of 30000 ms.
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            // Idles first, so answers already posted are delivered before the check.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                // Pauses 20 ms between rounds so the backend threads can answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
