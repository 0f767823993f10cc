/*
 * Handles a parse request by passing the parser and reader straight to ReaderParser.readContent
 * and returning its result.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;

public final class ReaderParserAdapter implements ReaderParser.Handler {
   @Override
   public final Object handle(ReaderParser parser, BufferedReader reader) throws ReaderParser.ParseException, IOException {
      return ReaderParser.readContent(parser, reader);
   }
}
