/*
 * A zero-argument function that returns the list it was built with; mode 0 and every other mode
 * yield that same list.
 */
package app.launcher;

import java.util.List;

public final class ListProvider extends BaseFunction implements Invokable
{
	public final List items;
	public final int mode;


	public ListProvider(int mode, List iterable) {
		super(0);
		this.mode = mode;
		this.items = iterable;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
			case 0:
				return items;
			default:
				return items;

		}

	}

}
