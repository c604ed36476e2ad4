/*
 * Continuation step that stores the incoming value and sets a flag bit, then passes itself to the
 * mapper and returns whatever the mapper returns.
 */
package app.launcher;

public final class MapContinuation2 extends Continuation {
    public Object value;
    public int flags;
    public ContinuationMapper operator;
    public ResultHolder result;
    public final ContinuationMapper mapper;

    public MapContinuation2(ContinuationMapper mapper, Continuation next) {
        super(next);
        this.mapper = mapper;
    }

    @Override
    public final Object mapValue(Object value) {
        this.value = value;
        // Integer.MIN_VALUE sets only the top bit and keeps any other flag bits.
        this.flags |= Integer.MIN_VALUE;
        return this.mapper.apply(this);
    }
}
