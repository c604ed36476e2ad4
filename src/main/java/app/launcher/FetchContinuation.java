/*
 * Saves the suspended state of ShortcutExecutor.fetch; resumeWith records the outcome, sets the
 * label's top bit (0x80000000 equals Integer.MIN_VALUE) and re-enters fetch with null, null, false
 * and this frame.
 */
package app.launcher;

public final class FetchContinuation extends ContinuationFrame
{
	public Object result;
	public int label;
	public ShortcutExecutor savedExecutor;
	public ActionState frame;
	public final ShortcutExecutor owner;

	public FetchContinuation(ShortcutExecutor owner, ContinuationFrame continuation)
	{
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object resumeWith(Object result)
	{
		this.result = result;
		// Flag the frame as resumed before re-entering the suspending call.
		label |= 0x80000000;
		return owner.fetch(null, null, false, this);
	}

}
