package unnamed;

/**
 * The profile dialog that openProfileFlow shows (no route opens it). It adds nothing to the full-screen
 * dialog: its arguments are the route's parameters.
 */
public class WalletFragment extends FullScreenDialogFragment {
}
