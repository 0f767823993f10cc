/*
 * Names two traversal directions: top-down and bottom-up.
 */
package unnamed;

public enum TraversalOrder {
   TOP_DOWN,
   BOTTOM_UP;

   private TraversalOrder() {
   }
}
