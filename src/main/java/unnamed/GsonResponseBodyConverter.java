package unnamed;

import java.io.IOException;

/**
 * Reads a response body through the mapper and always closes the body afterwards.
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  public final JsonMapper gson;

  public GsonResponseBodyConverter(JsonMapper gson) {
    this.gson = gson;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    try {
      // Any parse exception propagates to the caller after the finally block closes the body.
      return gson.fromJson(value.charStream());
    } finally {
      value.close();
    }
  }
}
