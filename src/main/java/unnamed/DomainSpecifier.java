/*
 * Reduces a host string to a normalized name held in one immutable field, which drives equality,
 * hashing and toString. parseUnchecked requires DomainName to report a non-IP host. It keeps the
 * canonical address text when the name still parses as an address, and otherwise keeps only the
 * public suffix. parse turns its IllegalArgumentException into ParseException, and isValid turns
 * it into false.
 */
package unnamed;

import java.net.InetAddress;
import java.text.ParseException;

/**
 * Domain-specific specifier for a host.
 */
@Beta
@GwtIncompatible
public final class DomainSpecifier {
    public final String name;

    public DomainSpecifier(String name) {
        this.name = name;
    }

    /**
     * Parses a host specification in the same syntax as {@link #parseUnchecked(String)}, but throws
     * ParseException if not valid. Prefer this approach if you wish to handle any
     * non-valid syntax gracefully.
     */
    public static DomainSpecifier parse(String host) throws ParseException {
        try {
            return parseUnchecked(host);
        } catch (IllegalArgumentException e) {
            ParseException parseException =
                    new ParseException("Invalid host specifier: " + host, 0);
            parseException.initCause(e);
            throw parseException;
        }
    }

    public static DomainSpecifier parseUnchecked(String host) {
        DomainName domainName = DomainName.from(host);
        Checks.checkArgument(!domainName.isIp());
        String countryDomain = domainName.getName();
        InetAddress inetAddress = null;
        try {
            // A failure in forString only means the name is not an address literal, so the
            // exception is dropped and inetAddress stays null.
            inetAddress = InetAddresses.forString(countryDomain);
        } catch (IllegalArgumentException ignored) {
        }
        if (inetAddress != null) {
            return new DomainSpecifier(InetAddresses.toAddrString(inetAddress));
        }

        PublicSuffix publicSuffix = PublicSuffix.fromName(countryDomain);
        // A name with no recognized public suffix is rejected here with IllegalArgumentException.
        if (!publicSuffix.hasPublicSuffix()) {
            throw new IllegalArgumentException("Domain name does not have a recognized public suffix: " + countryDomain);
        }
        // Only the suffix is kept, so two hosts with the same public suffix produce equal
        // specifiers.
        return new DomainSpecifier(publicSuffix.toString());
    }

    public static boolean isValid(String host) {
        try {
            parseUnchecked(host);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean equals(@RuntimeMarker Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof DomainSpecifier) {
            DomainSpecifier that = (DomainSpecifier) object;
            return this.name.equals(that.name);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }

}
