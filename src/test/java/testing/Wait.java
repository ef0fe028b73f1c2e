package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds (network answers come back on other threads). */
public final class Wait {
    public static void until(BooleanSupplier condition) {
        // Gives up after 10 seconds with an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Runs posted main-thread work; the short sleep gives network threads time to post
            // more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs work posted by the time the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests a test left under way come back before it ends (none for 400 ms). */
    public static void settle() {
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        // Ends after 400 ms with no new request; each new one restarts the timer.
        while (System.currentTimeMillis() - quietSince < 400) {
            // TestServer.get() also clears the session on every pass.
            int now = TestServer.get().received().size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
