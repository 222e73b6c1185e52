package app.transport;

import com.google.android.datatransport.runtime.backends.BackendResponse.Status;



public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int i,long j){
        // A zero status is rejected with NullPointerException, so every instance has a non-zero
        // status.
        if(i != 0) {
            this.status = i;
            this.nextRequestWaitMillis = j;
        } else throw new NullPointerException("Null status");
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BackendResponse) {
            BackendResponse backendResponse = (BackendResponse) obj;
            return this.status == backendResponse.status && this.nextRequestWaitMillis == backendResponse.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the multiplier 1000003. The long is folded by XORing its high
        // and low 32 bits.
        int b = (Status.values()[this.status - 1].hashCode() ^ 1000003) * 1000003;
        long j = this.nextRequestWaitMillis;
        return b ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "BackendResponse{status=" + Status.values()[this.status - 1] + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
