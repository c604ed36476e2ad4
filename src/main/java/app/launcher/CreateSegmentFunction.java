/*
 * Function object that builds a channel segment from a numeric id and the previous segment; a
 * single shared instance is kept in createSegmentRef.
 */
package app.launcher;

public final class CreateSegmentFunction extends FunctionReferenceBase implements SuspendFunction {
    public static final CreateSegmentFunction createSegmentRef = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    public CreateSegmentFunction(int arity, Class containerClass, String methodName, String signature, int flags) {
        super(arity, containerClass, methodName, signature, flags);
    }

    @Override
    public Object invoke(Object id, Object prev) {
        // The id may be any Number; it is narrowed to a long here.
        long segmentId = ((Number) id).longValue();
        ChannelSegment previousSegment = (ChannelSegment) prev;
        ChannelSegment segment = ChannelSegments.EMPTY;
        // The new segment shares the previous segment's pointers, so prev must not be null or
        // reading its field throws NullPointerException.
        return new ChannelSegment(segmentId, previousSegment, previousSegment.pointers, 0);
    }
}
