// Stand-in for RxCache's io.rx_cache2.internal.RxCache: only the Builder option the app sets.
package io.rx_cache2.internal;

public final class RxCache {

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /** Whether expired data is returned when the loader fails. */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            // The flag is only stored; this Builder builds no cache, unlike RxCache's, whose
            // persistence call returns one.
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
