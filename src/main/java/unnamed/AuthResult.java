package unnamed;

/**
 * A class representing the status of an authentication request.
 */
@ValueClass
public abstract class AuthResult
{

  /**
   * The status of the authentication request.
   */
  public enum Status2
  {
    OK,

    BAD_CONFIG,

    AUTH_ERROR
  }

  /**
   * Returns the status of the authentication operation.
   */
  @Nullable
  public abstract Status2 getStatus();

  /**
   * Returns custom status message for the authentication operation.
   */
  @Nullable
  public abstract String getMessage();

  /**
   * Returns the retry delay time in millis for authentication operation.
   */
  @NonNull
  public abstract long getRetryDelayMillis();

  /** Returns a builder for this class, with the retry delay set to zero */
  @NonNull
  public static Builder builder()
  {
    // The delay starts at zero so build works without setting it; status and message stay unset
    // and may be null.
    return new AuthResultImpl.Builder().setRetryDelayMillis(0L);
  }

  /** Builder for {@link AuthResult} */
  @ValueClass.Builder
  public abstract static class Builder
  {

    /** Sets {@link AuthResult#getStatus()} */
    @NonNull
    public abstract Builder setStatus(@NonNull Status2 status);

    /** Sets {@link AuthResult#getMessage()} */
    @NonNull
    public abstract Builder setMessage(@NonNull String message);

    /** Sets {@link AuthResult#getRetryDelayMillis()} */
    @NonNull
    public abstract Builder setRetryDelayMillis(long retryDelayMillis);

    /** Returns a {@link AuthResult} built from the builder. */
    @NonNull
    public abstract AuthResult build();

  }

  /** Returns a new builder with values set from this instance. */
  @NonNull
  public abstract Builder toBuilder();

}
