/*
 * Immutable holder for five response fields, read through rpa's accessors and copied by g() into a
 * mutable Builder, so a changed copy can be made with a(). Equality and hashing cover all five
 * fields, and any of them may be null.
 */
package unnamed;

public final class InstallationResponse extends rpa {
  public final String uri;
  public final String fid;
  public final String refreshToken;
  public final spa authToken;
  public final rpa.b responseCode;

  @a1
  @Override
  public spa b() {
    return this.authToken;
  }

  @a1
  @Override
  public String c() {
    return this.fid;
  }

  @a1
  @Override
  public String d() {
    return this.refreshToken;
  }

  @a1
  @Override
  public rpa.b e() {
    return this.responseCode;
  }

  /**
   * Equal to any rpa, not only this class, whose five accessors match these fields one by one,
   * with two nulls counting as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof rpa) {
      rpa that = (rpa) o;
      return ((this.uri == null) ? (that.f() == null) : this.uri.equals(that.f()))
          && ((this.fid == null) ? (that.c() == null) : this.fid.equals(that.c()))
          && ((this.refreshToken == null)
              ? (that.d() == null)
              : this.refreshToken.equals(that.d()))
          && ((this.authToken == null)
              ? (that.b() == null)
              : this.authToken.equals(that.b()))
          && ((this.responseCode == null)
              ? (that.e() == null)
              : this.responseCode.equals(that.e()));
    }
    return false;
  }

  @a1
  @Override
  public String f() {
    return this.uri;
  }

  @Override
  public rpa.a g() {
    // The builder starts from this object's values, so only the fields set on it afterwards differ
    // in what a() produces.
    return new Builder(this);
  }

  @Override
  public int hashCode() {
    // Folds the fields in the same order as equals by multiplying by 1000003 and XOR-ing in each
    // hash, with null counting as 0; the int may overflow and wrap, which hashing tolerates.
    int h = 1;
    h *= 1000003;
    h ^= (this.uri == null) ? 0 : this.uri.hashCode();
    h *= 1000003;
    h ^= (this.fid == null) ? 0 : this.fid.hashCode();
    h *= 1000003;
    h ^= (this.refreshToken == null) ? 0 : this.refreshToken.hashCode();
    h *= 1000003;
    h ^= (this.authToken == null) ? 0 : this.authToken.hashCode();
    h *= 1000003;
    h ^= (this.responseCode == null) ? 0 : this.responseCode.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "InstallationResponse{uri="
        + this.uri
        + ", fid="
        + this.fid
        + ", refreshToken="
        + this.refreshToken
        + ", authToken="
        + this.authToken
        + ", responseCode="
        + this.responseCode
        + "}";
  }

  public InstallationResponse(
      @a1 String uri,
      @a1 String fid,
      @a1 String refreshToken,
      @a1 spa authToken,
      @a1 rpa.b responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = authToken;
    this.responseCode = responseCode;
  }

  /**
   * Mutable counterpart whose setters each return the builder for chaining; a() makes a new
   * InstallationResponse from whatever is set, and unset fields stay null.
   */
  public static final class Builder extends rpa.a {
    public String uri;
    public String fid;
    public String refreshToken;
    public spa authToken;
    public rpa.b responseCode;

    /**
     * Copies values through rpa's accessors, so any rpa can serve as the source.
     */
    public Builder(rpa source) {
      this.uri = source.f();
      this.fid = source.c();
      this.refreshToken = source.d();
      this.authToken = source.b();
      this.responseCode = source.e();
    }

    public Builder() {}

    @Override
    public rpa.a f(String uri) {
      this.uri = uri;
      return this;
    }

    @Override
    public rpa.a c(String fid) {
      this.fid = fid;
      return this;
    }

    @Override
    public rpa.a d(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }

    @Override
    public rpa.a b(spa authToken) {
      this.authToken = authToken;
      return this;
    }

    @Override
    public rpa.a e(rpa.b responseCode) {
      this.responseCode = responseCode;
      return this;
    }

    @Override
    public rpa a() {
      return new InstallationResponse(
          this.uri, this.fid, this.refreshToken, this.authToken, this.responseCode);
    }
  }
}
