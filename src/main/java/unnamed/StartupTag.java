/*
 * Single-constant enum that pairs a startup tag with a fixed suffix string.
 */
package unnamed;

public enum StartupTag {
    FACEBOOK_CORE_STARTUP("facebook_core_startup");
    public final String suffix;

    private StartupTag(final String suffix) {
        this.suffix = suffix;
    }

    public String getSuffix() {
        return this.suffix;
    }
}
