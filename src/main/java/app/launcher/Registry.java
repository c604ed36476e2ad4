package app.launcher;

import android.graphics.Typeface;

/**
 * Where libraries and bindings are recorded: the entries libraries make as they load, the changes
 * made to it, and the further types of a binding. It is also told how a font request ended.
 */
public class Registry {
    /** Entries libraries put here as they load, in load order. */
    public static final java.util.List<RegistryEntry> entries = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Changes recorded in this registry, in the order they came. */
    public final java.util.List<Change> changes = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static void register(RegistryEntry entry) {
        // The list is copy-on-write, so libraries may register while others iterate over it.
        entries.add(entry);
    }

    /**
     * Applies options to a binding just registered, then registers its holder under each of its
     * further types too, and marks a single instance made at start to be made when the registry
     * is loaded.
     */
    public static ChannelBinding register(ChannelBinding channel, ActionFunction options) {
        Binding binding = channel.holder.binding;
        // Options go first, because they may set the further types and createdAtStart read below.
        options.apply(binding);
        for (KeySpec type : binding.secondaryTypes) {
            // Every further type points at the same holder, so all of the binding's types resolve
            // to one source.
            channel.registry.definitions.put(ArrayRegistry.indexKey(type), channel.holder);
        }
        // Only a SingleHolder is queued; other holders marked createdAtStart are not.
        if (binding.createdAtStart && channel.holder instanceof SingleHolder) {
            channel.registry.eagerInstances.add((SingleHolder) channel.holder);
        }
        return channel;
    }

    /** Whether every bit of flag is set in flags, as an optimization level is read. */
    public static boolean hasFlag(int flags, int flag) {
        return ItemFlags.hasFlag(flags, flag);
    }

    // A plain registry, not a font callback, ignores font results.
    public void onFontRetrievalFailed(int reason) {
    }

    /** isCached tells whether the font came from the cache rather than a new load. */
    public void onFontRetrieved(Typeface typeface, boolean isCached) {
    }

    public static String stringOf(CharSequence text) {
        // Only toString; a null text throws.
        return text.toString();
    }
}
