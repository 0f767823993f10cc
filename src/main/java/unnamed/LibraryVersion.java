/*
 * Immutable pair of library name and version string, with value equality against any
 * AbstractLibraryVersion.
 */
package unnamed;

public final class LibraryVersion extends AbstractLibraryVersion {

    public final String libraryName;
    public final String version;

    /**
     * Rejects a null name before looking at the version, so when both are null the message names
     * libraryName.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    @NonNullResult
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    @NonNullResult
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        } else if (!(o instanceof AbstractLibraryVersion)) {
            return false;
        } else {
            AbstractLibraryVersion other = (AbstractLibraryVersion)o;
            if (!this.libraryName.equals(other.getLibraryName()) || !this.version.equals(other.getVersion())) {
                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR: ((name hash ^ 1000003) * 1000003) ^ version hash,
        // with int overflow wrapping silently.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
