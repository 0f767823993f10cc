/*
 * Declares an OAuth consumer that exposes a consumer key and secret plus a token and token secret.
 * It signs a URL string, an arbitrary request object or a SignableRequest, using a configurable
 * signer, signing strategy and additional parameters.
 */
package unnamed;

import java.io.Serializable;

public interface OAuthConsumer extends Serializable {
    void setAdditionalParameters(RequestParameters parameters);

    void setMessageSigner(RequestSigner messageSigner);

    void setSendEmptyTokens(boolean sendEmptyTokens);

    void setSigningStrategy(SignatureStrategy signingStrategy);

    String sign(String url) throws SignerException, ExpectationException, CommunicationException;

    SignableRequest sign(Object request) throws SignerException, ExpectationException, CommunicationException;

    SignableRequest sign(SignableRequest request) throws SignerException, ExpectationException, CommunicationException;

    RequestParameters getRequestParameters();

    void setTokenWithSecret(String token, String tokenSecret);

    String getToken();

    String getTokenSecret();

    String getConsumerKey();

    String getConsumerSecret();
}
