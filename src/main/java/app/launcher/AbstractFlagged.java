/*
 * Abstract base joining BinderStub to RemoteService, always constructing the stub with 0.
 */
package app.launcher;

public abstract class AbstractFlagged extends BinderStub
      implements RemoteService
{

      public static final int DEFAULT_FLAGS = 0;

      protected AbstractFlagged()
      {
            super(0);
      }
}
