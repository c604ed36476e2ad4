package app.launcher;

import java.util.List;

/** One part of an animation's shapes: a path, a trim, a modifier; it is told the parts around it. */
public interface RequestResult {
    /**
     * The part's name as given in the animation.
     */
    String getName();

    /** newContents are the parts drawn before this one, currentContents those after it. */
    void setContents(List newContents, List currentContents);
}
