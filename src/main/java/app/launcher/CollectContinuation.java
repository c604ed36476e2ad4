/*
 * Holds the suspended state of ResultSource.collect; on resume it stores the outcome, sets the
 * label's top bit and calls collect again with this frame, passing null for both other arguments.
 */
package app.launcher;

public final class CollectContinuation extends ContinuationFrame 
{
	public int label;
	public ResultSource savedSource;
	public Object result;
	public final ResultSource owner;

	public CollectContinuation(ResultSource source, ContinuationFrame continuation) 
	{
		super(continuation);
		owner = source;
	}

	@Override
	public final Object resumeWith(Object result) 
	{
		this.result = result;
		// Flag the frame as resumed before re-entering the suspending call.
		label |= Integer.MIN_VALUE;
		return owner.collect(null, null, this);
	}

}
