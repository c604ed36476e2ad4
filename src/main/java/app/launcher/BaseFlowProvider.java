package app.launcher;

import java.util.List;

/** Gives flows; each call of createFlow makes a new one. It keeps the list it was made with. */
public abstract class BaseFlowProvider {
    public final List items;

    public BaseFlowProvider(List items) {
        this.items = items;
    }

    public abstract Flow createFlow();
}
