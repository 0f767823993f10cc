package unnamed;

/**
 * The show header row's own variable (showHeader in the show header layouts). The show page
 * hands a fresh one to the header on every bind.
 */
public class HeaderModel {

    public static HeaderModel create() {
        return new HeaderModel();
    }
}
