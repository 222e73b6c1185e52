/*
 * Immutable value holding a send status code and a wait time in milliseconds, with equals,
 * hashCode and toString based on those two values.
 */
package app.transport;

import com.google.android.datatransport.runtime.backends.BackendResponse.Status;



public final class BackendResponse {
    /**
     * A 1-based status code: status n maps to Status.values()[n-1], so valid values run from 1 to
     * the number of Status constants.
     */
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int status,long nextRequestWaitMillis){
        // Zero means no status and is rejected with a NullPointerException.
        if(status != 0) {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        } else throw new NullPointerException("Null status");
    }
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof BackendResponse) {
            BackendResponse response = (BackendResponse) other;
            return this.status == response.status && this.nextRequestWaitMillis == response.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, status 1 takes the hash of the first Status constant. The long wait time is
        // folded into an int by XORing its high and low 32 bits.
        int hash = (Status.values()[this.status - 1].hashCode() ^ 1000003) * 1000003;
        long waitMillis = this.nextRequestWaitMillis;
        return hash ^ ((int) (waitMillis ^ (waitMillis >>> 32)));
    }

    @Override
    public final String toString() {
        return "BackendResponse{status=" + Status.values()[this.status - 1] + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
