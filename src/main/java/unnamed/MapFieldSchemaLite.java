/*
 * Map-field helper that sizes, merges and freezes LiteMapField values, using a LiteMapEntry to
 * describe the key and value types. mergeFrom may return a different map object than it received,
 * so callers must store its result.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class MapFieldSchemaLite implements MapSchema {
	@Override
	public final int getSerializedSize(int i, Object obj, Object obj2) {
		LiteMapField map = (LiteMapField) obj;
		LiteMapEntry entryType = (LiteMapEntry) obj2;
		// An empty map contributes no bytes at all, not even a field tag.
		if (map.isEmpty()) {
			return 0;
		}
		int i2 = 0;
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			// Sums the size of each key-value pair encoded under field number i.
			i2 += entryType.computeSerializedSize(i, entry.getKey(), entry.getValue());
		}
		return i2;
	}

	@Override
	public final Object mergeFrom(Object obj, Object obj2) {
		LiteMapField map = (LiteMapField) obj;
		LiteMapField other = (LiteMapField) obj2;
		if (!other.isEmpty()) {
			// A frozen map is copied before merging so the original is left untouched. The copy is
			// what gets returned.
			if (!map.isMutable()) {
				map = map.mutableCopy();
			}
			map.mergeFrom(other);
		}
		return map;
	}

	@Override
	public final LiteMapMetadata<?, ?> forMapMetadata(Object obj) {
		return ((LiteMapEntry) obj).getMetadata();
	}

	@Override
	public final Object toImmutable(Object obj) {
		((LiteMapField) obj).makeImmutable();
		return obj;
	}

	@Override
	public final Map<?, ?> forMapData(Object obj) {
		return (LiteMapField) obj;
	}
}
