package unnamed;

/**
 * The purchase dialog that openPaymentScreen shows (no route opens it). It adds nothing to the full-screen
 * dialog: its arguments are the route's parameters.
 */
public class PurchaseFragment extends FullScreenDialogFragment {
}
