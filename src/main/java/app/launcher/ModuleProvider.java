/*
 * Supplies a list of modules and initializes with a Context, which may throw Koin creation or
 * already-started exceptions.
 */
package app.launcher;

import android.content.Context;

import java.util.List;

import org.koin.core.error.InstanceCreationException;
import org.koin.core.error.KoinApplicationAlreadyStartedException;

public interface ModuleProvider {
    List getModules();
    Object initialize(Context context) throws InstanceCreationException, KoinApplicationAlreadyStartedException;
}
