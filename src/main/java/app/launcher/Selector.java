package app.launcher;

/** A select over several clauses: the first one to have its outcome wins. */
public interface Selector {
    /** Offers clauseObject's outcome; true if it was the one selected. */
    boolean trySelect(Object clauseObject, Object result);
}
