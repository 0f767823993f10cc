package unnamed;

/**
 * The error dialog that openRouteScreen shows (no route opens it). It adds nothing to the full-screen
 * dialog: its arguments are the route's parameters.
 */
public class ErrorFragment extends FullScreenDialogFragment {
}
