/*
 * Adapts a MapHandler to ActionFunction; the action code chosen at construction decides which map
 * method each invoke call forwards to.
 */
package app.launcher;

import java.util.HashMap;

public final class DispatchFunction implements ActionFunction {
   public final int action;
   public final MapHandler target;

   public DispatchFunction(MapHandler target, int n) {
      this.action = n;
      this.target = target;
   }

   @Override
   public final Object invoke(Object obj) {
      int n = this.action;
      HashMap map = (HashMap)obj;
      // Action 0 selects handleMap; any other value, negatives included, goes to consumeMap.
      switch (n) {
         case 0:
            this.target.handleMap(map);
            break;
         default:
            this.target.consumeMap(map);
            break;
      }
      return UnitValue.INSTANCE;
   }
}
