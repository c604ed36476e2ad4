/*
 * Callback that receives two sets describing a change in membership, along with a third set for
 * the elements common to both.
 */
package app.launcher;

import java.util.Set;

public interface SetsChangeListener {
    void onSetsChanged(Set previously, Set currently, Set both);
}
