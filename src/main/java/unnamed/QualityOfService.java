/*
 * Lists four delivery guarantees: at most once, at least once, exactly once, and unknown.
 */
package unnamed;

@MarkerAnnotation
@SinceVersion(version = "1.3")
@ApiMarker
public enum QualityOfService {

    @ApiMarker AT_MOST_ONCE,
    @ApiMarker AT_LEAST_ONCE,
    @ApiMarker EXACTLY_ONCE,
    @ApiMarker UNKNOWN
}
