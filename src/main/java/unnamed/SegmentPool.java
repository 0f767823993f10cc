/*
 * Keeps a singly linked free list of 8192-byte segments, capped at 65536 bytes (eight segments),
 * so segments can be reused instead of allocated. recycle pushes a detached, unshared segment onto
 * head, and take pops one or allocates a new one; both update byteCount under the instance lock.
 */
package unnamed;

public final class SegmentPool {
    public static final long MAX_SIZE = 65536;

    @NonNullParameter
    public static Segment head;

    public static long byteCount;

    public static final SegmentPool INSTANCE = new SegmentPool();

    public final long getByteCount() {
        return byteCount;
    }

    @NonNullParameter
    public final Segment getHead() {
        return head;
    }

    public final void recycle(@NonNull Segment segment) {
        Intrinsics.q(segment, "segment");
        // Only a segment unlinked from every list may be pooled.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (segment.shared) {
            return;
        }
        synchronized(this) {
            long j = byteCount;
            long j2 = (long) 8192;
            // Example: 57344 pooled bytes plus 8192 gives exactly 65536, so the segment is
            // accepted; at 65536 the next segment is dropped.
            if (!(j + j2 > MAX_SIZE)) {
                byteCount = j + j2;
                segment.next = head;
                segment.pos = 0;
                segment.limit = 0;
                head = segment;
                Unit unit = Unit.a;
            } else {
                return;
            }
        }
    }

    public final void setByteCount(long j) {
        byteCount = j;
    }

    public final void setHead(@NonNullParameter Segment segment) {
        head = segment;
    }

    @NonNull
    public final Segment take() {
        synchronized(this) {
            Segment segment = head;
            if (segment != null) {
                head = segment.next;
                segment.next = null;
                byteCount -= (long) 8192;
                return segment;
            }
        }
        return new Segment();
    }
}
