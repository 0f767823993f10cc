/*
 * Exposes one accessor returning a Mapping from Response.Key to Response.
 */
package unnamed;

@Internal
public interface ResponseMapProvider {
    Mapping<Response.Key, Response> getResponses();
}
