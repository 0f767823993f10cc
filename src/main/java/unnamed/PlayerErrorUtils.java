package unnamed;

import androidx.annotation.NonNull;

/**
 * Reads the bit-coded playback error codes that ExoPlayerVideoRenderer's event listener packs:
 * bits 26-29 the failure kind (source, renderer, unexpected, out of memory, remote), bits 20-25 the
 * group (HTTP, DRM session, crypto, decoder), bits 13-19 the detail, bits 7-11 the HTTP status and
 * bits 1-2 a timeout or an unknown host.
 */
public final class PlayerErrorUtils {

    private static final String[] KINDS = {"none", "source", "renderer", "unexpected", "out of memory", "remote"};

    private static final String[] GROUPS = {"", "http", "drm", "crypto", "decoder"};

    private static final int[] HTTP_STATUSES = {0, 400, 403, 404, 410, 414, 416, 500, 502, 503, 504, -1, -2};

    private PlayerErrorUtils() {
    }

    /** True when the bits of code under mask equal value. */
    public static boolean matchesMask(int code, int value, int mask) {
        return (code & mask) == value;
    }

    /**
     * True when code equals value in every bit outside ignoredBits: PlayerView's retry rules pass
     * the bits to ignore (the kind, the flags), where the error dialogs pass the bits to compare.
     */
    public static boolean matchesIgnoring(int code, int value, int ignoredBits) {
        return (code & ~ignoredBits) == (value & ~ignoredBits);
    }

    /** A short readable description of an error code, for the error dialogs and reports. */
    @NonNull
    public static String describeError(int code) {
        int kind = (code >>> 26) & 0xF;
        StringBuilder builder = new StringBuilder(kind < KINDS.length ? KINDS[kind] : "kind " + kind);
        int group = (code >>> 20) & 0x3F;
        if (group != 0) {
            builder.append('/').append(group < GROUPS.length ? GROUPS[group] : "group " + group);
        }
        int detail = (code >>> 13) & 0x7F;
        if (detail != 0) {
            builder.append(" #").append(detail);
        }
        int status = (code >>> 7) & 0x1F;
        if (status != 0) {
            int http = status < HTTP_STATUSES.length ? HTTP_STATUSES[status] : 0;
            builder.append(http == -1 ? " other status" : http == -2 ? " bad content type" : " status " + (http != 0 ? http : status));
        }
        if (matchesMask(code, 2, 6)) {
            builder.append(" timeout");
        } else if (matchesMask(code, 4, 6)) {
            builder.append(" unknown host");
        }
        return builder.toString();
    }
}
