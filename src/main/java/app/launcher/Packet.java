package app.launcher;

/** A subscription a TaskScheduler hands out: its number, in order of subscribing, and whether it outlives a batch. */
public final class Packet {
    public final long sequence;
    public final boolean persistent;

    public Packet(long sequence, boolean persistent) {
        this.sequence = sequence;
        this.persistent = persistent;
    }
}
