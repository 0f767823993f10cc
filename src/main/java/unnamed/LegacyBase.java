package unnamed;

/**
 * Deprecated alias of {@link BaseImpl}.
 */
@Deprecated
public class LegacyBase extends BaseImpl {
}
