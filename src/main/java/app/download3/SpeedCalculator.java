/*
 * Adds downloaded byte counts to both running totals under the instance lock.
 */
package app.download3;

import android.os.SystemClock;

public class SpeedCalculator {
    public long startTime;
    public long totalBytes;
    public long intervalBytes;

    public synchronized void increaseBytes(long bytes) {
        // The first call stamps startTime from uptimeMillis, a clock that pauses during deep
        // sleep.
        if (startTime == 0) {
            startTime = currentTime();
        }
        totalBytes += bytes;
        intervalBytes += bytes;
    }

    public synchronized void sync() {
        currentTime();
    }

    public long currentTime() {
        return SystemClock.uptimeMillis();
    }
}
