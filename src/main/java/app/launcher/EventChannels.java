package app.launcher;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Channels that carry events from their senders to one reader. */
public final class EventChannels {
    private EventChannels() {
    }

    /**
     * overflow indexes BufferOverflow; bit 2 of defaults leaves it at SUSPEND (bit 4, no handler for
     * undelivered events, is the only choice here).
     */
    public static Channel create(int capacity, int overflow, int defaults) {
        // With bit 2 set, overflow is ignored; otherwise an index past BufferOverflow's constants
        // throws.
        BufferOverflow onOverflow = (defaults & 2) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow];
        // Null: there is no handler for undelivered events.
        return ChannelKt.Channel(capacity, onOverflow, null);
    }
}
