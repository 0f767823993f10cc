package unnamed;

/**
 * A {@link ByteSequence} view of a {@link ByteString}.
 */
public final class ByteStringAdapter implements ByteSequence {
	public final ByteString bytes;

	public ByteStringAdapter(ByteString bytes) {
		this.bytes = bytes;
	}

	/**
	 * Indexing is passed through unchanged; this class adds no bounds check of its own.
	 */
	@Override
	public final byte byteAt(int idx) {
		return this.bytes.byteAt(idx);
	}

	@Override
	public final int size() {
		return this.bytes.size();
	}


}
