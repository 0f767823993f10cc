/*
 * Adds no members to RecordBase; DefaultImpl inherits RecordBase.DefaultImpl unchanged.
 */
package unnamed;

public interface RecordProvider extends RecordBase {
    class DefaultImpl extends RecordBase.DefaultImpl implements RecordProvider { }
}
