/*
 * MeasureRequest holding an ordered, growable list of child requests, used to gather children into
 * widget groups and to rebuild the child list when a node is copied.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class ParentNode extends MeasureRequest {
   public int childCount = 0;
   /**
    * Only the first childCount slots are live; the array starts at 4 and doubles when full, so the
    * fifth child grows it to 8.
    */
   public MeasureRequest[] children = new MeasureRequest[4];

   public final void addChild(MeasureRequest child) {
      // Null and the node itself are skipped, so a node never lists itself.
      if (child != this && child != null) {
         int newCount = this.childCount + 1;
         MeasureRequest[] array = this.children;
         if (newCount > array.length) {
            array = this.children;
            this.children = (MeasureRequest[])Arrays.copyOf(array, array.length * 2);
         }

         array = this.children;
         int count = this.childCount;
         array[count] = child;
         this.childCount = count + 1;
      }
   }

   public final void collectDescendants(int orientation, WidgetGroup group, ArrayList groups) {
      for(int i = 0; i < this.childCount; ++i) {
         MeasureRequest child = this.children[i];
         if (!group.widgets.contains(child)) {
            group.widgets.add(child);
         }
      }

      for(int j = 0; j < this.childCount; ++j) {
         Grouping.findDependents(this.children[j], orientation, groups, group);
      }
   }

   // Rebuilds the child list from the source node, mapping each child to its copy.
   @Override
   public void copyFrom(MeasureRequest source, HashMap copies) {
      super.copyFrom(source, copies);
      ParentNode other = (ParentNode)source;
      this.childCount = 0;
      int count = other.childCount;

      for(int i = 0; i < count; ++i) {
         // HashMap.get gives null for a child with no copy, and addChild drops that null, so the
         // copy can hold fewer children.
         this.addChild((MeasureRequest)copies.get(other.children[i]));
      }

   }

   public void onReset() {
   }
}
