/*
 * Builds a SizeListBase, with a shared default instance of size 12.
 */
package app.launcher;

public final class DefaultSizeList extends SizeListBase {
  public static final DefaultSizeList DEFAULT_SIZE = new DefaultSizeList(12);

  public DefaultSizeList(int size) {
    super(size);
  }
}
