/*
 * Read accessors for a name, value and error with presence checks, a result case and byte forms.
 */
package unnamed;

public interface Source extends PlaybackStatsBase {
    ResponseEnvelope.ResultCase getStatus();

    boolean hasError();

    ByteChunk getNameBytes();

    boolean hasValue();

    SourceValue getValue();

    SourceError getError();

    String getName();

    ByteChunk getValueBytes();
}
