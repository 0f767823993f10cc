/*
 * Holds an optional list of blacklist strings that callers replace whole or extend entry by entry,
 * with value-based equality, hashing and a brace-wrapped text form. A null list is a separate
 * state from an empty one in each of these.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlacklistConfig implements Serializable {
   public List<String> blacklist;

   public List<String> getBlacklist() {
      return this.blacklist;
   }

   /**
    * The entries are copied into a new ArrayList, so later changes to the passed collection do not
    * reach this object; null resets the list to null.
    */
   public void setBlacklist(Collection<String> entries) {
      if (entries == null) {
         this.blacklist = null;
      } else {
         this.blacklist = new ArrayList<>(entries);
      }
   }

   public BlacklistConfig withBlacklist(Collection<String> entries) {
      this.setBlacklist(entries);
      return this;
   }

   /**
    * Creates the list on first use and then appends in argument order, keeping duplicates, so
    * addToBlacklist("a", "a") on a null list gives [a, a].
    */
   public BlacklistConfig addToBlacklist(String... entries) {
      if (this.getBlacklist() == null) {
         this.blacklist = new ArrayList<>(entries.length);
      }

      for(String entry : entries) {
         this.blacklist.add(entry);
      }

      return this;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (!(other instanceof BlacklistConfig)) {
         return false;
      } else {
         BlacklistConfig config = (BlacklistConfig)other;
         // The XOR is true when exactly one side has a null list, which makes them unequal;
         // otherwise both are null or the lists are compared element by element in order.
         if ((config.getBlacklist() == null) ^ (this.getBlacklist() == null)) {
            return false;
         } else {
            return config.getBlacklist() == null || config.getBlacklist().equals(this.getBlacklist());
         }
      }
   }

   public int hashCode() {
      int nullHash = 0;
      int listHash;
      if (this.getBlacklist() == null) {
         listHash = nullHash;
      } else {
         listHash = this.getBlacklist().hashCode();
      }

      // A null list hashes to 31, and a present list to 31 plus its own list hash.
      return 31 + listHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("{");
      if (this.getBlacklist() != null) {
         StringBuilder entry = new StringBuilder();
         entry.append("Blacklist: ");
         entry.append(this.getBlacklist());
         builder.append(entry.toString());
      }

      builder.append("}");
      return builder.toString();
   }
}
