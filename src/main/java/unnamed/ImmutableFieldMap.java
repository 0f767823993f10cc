/*
 * Freezes a sorted field map. Each repeated field's list, whether held in the array part or the
 * overflow part, becomes an unmodifiable view before the base class marks the map immutable.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutableFieldMap extends SortedEntryMap {
	public ImmutableFieldMap(int extraSpace) {
		super(extraSpace, null);
	}

	// Lists held by repeated fields are wrapped as unmodifiable before the map is frozen.
	@Override
	public final void makeImmutable() {
		// The already-immutable check keeps lists from being wrapped twice. super.makeImmutable
		// still runs in both cases.
		if(!isImmutable()) {
			for(int index = 0; index < this.getArrayEntryCount(); ++index) {
				Map.Entry entry = this.getArrayEntryAt(index);
				if(((FieldInfo) entry.getKey()).isRepeated()) {
					entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
				}
			}

			Iterator iterator = this.getOverflowEntries().iterator();

			while(iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				if(((FieldInfo) entry.getKey()).isRepeated()) {
					entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
				}
			}
		}

		super.makeImmutable();
	}
}
