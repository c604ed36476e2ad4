package app.launcher;

import java.util.function.Consumer;

// The action of AndroidCompat.forEachItem.
public interface ItemConsumer extends Consumer {
}
