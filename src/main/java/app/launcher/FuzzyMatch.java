/*
 * Immutable pair of a distance and a match index, with value equality and an ordering delegated to
 * two key functions.
 */
package app.launcher;

public final class FuzzyMatch implements Comparable {
   public final int distance;
   public final int matchIndex;

   public FuzzyMatch(int distance, int matchIndex) {
      this.distance = distance;
      this.matchIndex = matchIndex;
   }

   /**
    * Applies the primary key function to both objects and compares the results, using the
    * secondary key only on a tie; it returns 0 when both keys tie and throws ClassCastException if
    * other is not a FuzzyMatch.
    */
   public final int compareTo(Object other) {
      FuzzyMatch that = (FuzzyMatch)other;
      ActionFunction[] functions = {PrimarySortKey.INSTANCE, SecondarySortKey.INSTANCE};
      int result = 0;
      for (int i = 0; i < 2; ++i) {
         ActionFunction fn = functions[i];
         Comparable a = (Comparable) fn.apply(this);
         Comparable b = (Comparable) fn.apply(that);
         int cmp = ContextHolder.compareValues(a, b);
         if (cmp != 0) {
            result = cmp;
            break;
         }
      }
      return result;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FuzzyMatch)) {
         return false;
      } else {
         FuzzyMatch that = (FuzzyMatch)other;
         if (this.distance != that.distance) {
            return false;
         } else {
            return this.matchIndex == that.matchIndex;
         }
      }
   }

   public final int hashCode() {
      int distance = this.distance;
      // Combines both fields so equal objects hash alike; for example, distance 2 and matchIndex 5
      // give 5 + 2 * 31 = 67.
      return this.matchIndex + distance * 31;
   }

   public final String toString() {
      int distance = this.distance;
      int matchIndex = this.matchIndex;
      StringBuilder builder = new StringBuilder();
      builder.append("FuzzyMatch(distance=");
      builder.append(distance);
      builder.append(", matchIndex=");
      builder.append(matchIndex);
      builder.append(")");
      return builder.toString();
   }
}
