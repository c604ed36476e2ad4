package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** A pipeline's progress: the output of each stage that finished, in order. */
public final class StepState {
    public final List<StepOutput> outputs = new ArrayList<>();

    public synchronized void record(StepOutput output) {
        outputs.add(output);
    }
}
