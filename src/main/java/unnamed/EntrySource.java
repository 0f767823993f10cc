package unnamed;

import java.util.Collection;

/**
 * Source of a collection of entries.
 */
public abstract class EntrySource {

  /**
   * The shown code fixes neither ordering nor mutability of the returned collection.
   */
  public abstract Collection<SourceEntry> getEntries();
}
