/*
 * A two-argument suspendable block that runs one range update on the item table. invoke uses
 * create to build a fresh copy bound to the given continuation, then runs that copy with the unit
 * value. invokeSuspend rethrows a failed resume result, looks Database up from the current
 * registry's root scope and returns itemDao().updateRange for the captured ids.
 */
package app.launcher;

import dralalio.launcher.savesystem.Database;

public final class DatabaseRangeUpdate extends SuspendBlock implements TwoArgFunction {
    public final DatabaseAccess database;
    public final long startId;

    public final long endId;
    
    public DatabaseRangeUpdate(DatabaseAccess databaseAccess, long j, long j2, CoroutineContinuation continuation) {
        super(2, continuation);
        this.database = databaseAccess;
        this.startId = j;
        this.endId = j2;
    }

    @Override
    public final IconContinuation create(CoroutineContinuation continuation, Object obj) {
        return new DatabaseRangeUpdate(database, this.startId, this.endId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaskScope scope = (TaskScope) obj;
        return ((DatabaseRangeUpdate) create((CoroutineContinuation) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        // Throws NullPointerException here if database is null, before any lookup runs.
        database.getClass();
        return ((Database) ((DependencyScope) ColorResolver2.current().registry.rootScope).resolve(ClassReferences.kotlinClassOf(Database.class), null, null)).itemDao().updateRange(startId, endId);
    }
}
