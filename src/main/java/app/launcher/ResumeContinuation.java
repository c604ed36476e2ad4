/*
 * Keeps the suspended state for Owner.execute; resumeWith stores the outcome in result, sets the
 * top bit of label and re-enters execute with this frame, which also holds the saved value and
 * state.
 */
package app.launcher;

import dralalio.launcher.niagarald.Owner;

public final class ResumeContinuation extends ContinuationFrame 
{
	public Object result;
	public int label;
	public Object savedValue;
	public ResumeState savedState;
	public final Owner owner;

	public ResumeContinuation(Owner owner, ContinuationFrame completion) 
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object resumeWith(Object outcome) 
	{
		this.result = outcome;
		// Flag the frame as resumed before re-entering the suspending call.
		this.label |= Integer.MIN_VALUE;
		return owner.execute(this);
	}

}
