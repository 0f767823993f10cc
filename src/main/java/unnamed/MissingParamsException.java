package unnamed;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Thrown by RoutePattern.toUri when the bundle lacks parameters that the uri template needs.
 */
public class MissingParamsException extends RouteException {
    public final String uriTemplate;
    @Nullable
    public final Bundle parameters;
    public final String[] missingParams;

    public MissingParamsException(String uriTemplate, @Nullable Bundle parameters, String message,
                                  String[] missingParams) {
        super(message);
        this.uriTemplate = uriTemplate;
        this.parameters = parameters;
        this.missingParams = missingParams;
    }
}
