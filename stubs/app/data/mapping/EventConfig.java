// Stand-in for Google datatransport's abstract EventStoreConfig (renamed app.data.mapping.EventConfig in this
// build; the served class is package-private): the limits of the local event store.
package app.data.mapping;

public abstract class EventConfig {
    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
