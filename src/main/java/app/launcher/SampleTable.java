/*
 * Bundles a sample count with three int arrays; the constructor stores the array references as
 * given, without copying them.
 */
package app.launcher;

public final class SampleTable 
{
	public final int count;
	public final int[] decodeDuration;
	public final int[] sizes;
	public final int[] durations;

	public SampleTable(int count, int[] decodeDuration, int[] sizes, int[] durations) 
	{
		this.count = count;
		this.decodeDuration = decodeDuration;
		this.sizes = sizes;
		this.durations = durations;
	}
}
