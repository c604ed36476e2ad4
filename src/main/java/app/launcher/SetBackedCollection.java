/*
 * Describes a raw collection that can also present its contents as a Set.
 */
package app.launcher;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {

   Set asSet();
}
