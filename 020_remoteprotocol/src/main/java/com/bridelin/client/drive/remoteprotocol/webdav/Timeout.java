package com.bridelin.client.drive.remoteprotocol.webdav;

/**
 * This keeps track of the requested operation timeout in seconds and the time of obtaining the timeout.
 * It provides method to readjust the timeout, i.e. to return the remaining number of seconds.
 */
public class Timeout {
    private final int timeoutsec;
    private final long obtaintime;

    /**
     * Creates new instance with new obtain time equal to current time.
     * @param sec Number of seconds. 
     */
    public Timeout(int sec) {
        this.timeoutsec = sec;
        // Wall-clock time, so a change to the system clock shifts the remaining time.
        this.obtaintime = System.currentTimeMillis();
    }

    /**
     * Returns adjusted number of seconds to the point when the method is called.
     * @return Returned value is in the range <0, number set in the constructor>
     */
    public int getRemainingSeconds() {
        // Integer division truncates: with 10 seconds and 2999 ms elapsed, 2 seconds count as used
        // and 8 remain.
        long elapsed = System.currentTimeMillis() - obtaintime;
        elapsed /= 1000;
        int remaining = timeoutsec - (int)elapsed;
        // Clamped so a caller never gets a negative timeout.
        if (remaining < 0) {
            remaining = 0;
        }
        return remaining;
    }

    /**
     * Check equality with another instance.
     * Two instances are equal if and only if numbers of seconds and creation times are the same.
     * @param t Instance to compare.
     * @return Result of comparison.
     */
    public boolean equals(Timeout t) {
        // Instances made in the same millisecond with the same seconds compare equal.
        if (this.timeoutsec != t.timeoutsec) {
            return false;
        }
        if (this.obtaintime != t.obtaintime) {
            return false;
        }
        return true;
    }

}
