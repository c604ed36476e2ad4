package app.launcher;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A screen's view model, looked up on first use: the one the store keeps for the class, else a
 * new one from the factory, which the store then keeps for the next screen.
 */
public final class LazyViewModel extends LazyValue {
    public final KClass key;
    private final Function0 storeProducer;
    private final Function0 factoryProducer;
    private final Function0 extrasProducer;
    private Object cached;

    public LazyViewModel(KClass key, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.key = key;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public synchronized Object getValue() {
        // A null model is not cached, so the next call looks it up again.
        if (cached == null) {
            // The producers run only on first use, so the store may exist only after construction.
            ViewModelStore store = (ViewModelStore) storeProducer.invoke();
            Object model = store.get(key);
            if (model == null) {
                ViewModelFactory factory = (ViewModelFactory) factoryProducer.invoke();
                model = factory.create(key, (Bundle) extrasProducer.invoke());
                // Kept so a later screen with the same store gets this instance, not a new one.
                store.put(key, model);
            }
            cached = model;
        }
        return cached;
    }
}
