/*
 * Single callback reporting, for a Key, the dz6 sets added and removed, with a po8 value.
 */
package unnamed;

import java.util.Set;

public interface DiffListener 
{ 
	void onGraphChanged(Key key, Set<dz6> added, Set<dz6> removed, po8 sidechange); 
}
