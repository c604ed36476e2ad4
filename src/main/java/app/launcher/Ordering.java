/*
 * ACTIVE runs each comparison, and decide turns its sign into LESS, GREATER or ACTIVE again. LESS
 * and GREATER are Decided instances that return themselves from every later step and report a
 * fixed result. A caller starts from ACTIVE, chains calls in priority order, then reads result(),
 * which is 0 only when every pair compared equal.
 */
package app.launcher;

/**
 * A comparison chain: each step compares one pair of values, and the first pair that differs
 * decides; later steps then keep that answer. ACTIVE is the chain before any difference.
 */
public abstract class Ordering {
    public abstract Ordering compare(Object a, Object b, NullOrderPolicy order);

    public abstract Ordering compareInt(int a, int b);

    /** false before true. */
    public abstract Ordering compareBoolean(boolean a, boolean b);

    /** true before false. */
    public abstract Ordering compareBooleanReverse(boolean a, boolean b);

    public abstract int result();

    public static final Ordering ACTIVE = new Ordering() {
        @Override
        public Ordering compare(Object a, Object b, NullOrderPolicy order) {
            return decide(order.compare(a, b));
        }

        @Override
        public Ordering compareInt(int a, int b) {
            return decide(Integer.compare(a, b));
        }

        @Override
        public Ordering compareBoolean(boolean a, boolean b) {
            return decide(Boolean.compare(a, b));
        }

        @Override
        public Ordering compareBooleanReverse(boolean a, boolean b) {
            // The arguments are swapped so true sorts first: (true, false) gives
            // Boolean.compare(false, true), which is -1, so LESS.
            return decide(Boolean.compare(b, a));
        }

        @Override
        public int result() {
            return 0;
        }
    };

    static final Ordering LESS = new Decided(-1);
    static final Ordering GREATER = new Decided(1);

    /**
     * Only the sign is kept. A result of -5 becomes LESS (-1), 7 becomes GREATER (1), and 0 keeps
     * the chain ACTIVE for the next pair.
     */
    static Ordering decide(int result) {
        return result < 0 ? LESS : result > 0 ? GREATER : ACTIVE;
    }

    /**
     * The two shared instances hold the decided sign, so after the first difference the chain
     * returns existing objects instead of making new ones.
     */
    private static final class Decided extends Ordering {
        private final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public Ordering compare(Object a, Object b, NullOrderPolicy order) {
            return this;
        }

        @Override
        public Ordering compareInt(int a, int b) {
            return this;
        }

        @Override
        public Ordering compareBoolean(boolean a, boolean b) {
            return this;
        }

        @Override
        public Ordering compareBooleanReverse(boolean a, boolean b) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
