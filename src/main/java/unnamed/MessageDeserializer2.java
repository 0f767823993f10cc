/*
 * Reads a message from a JSON token stream, filling its HTML part, subject and text part through
 * the shared content parser.
 */
package unnamed;

public class MessageDeserializer2 implements Deserializer<Message4, JsonSource>{

	public MessageDeserializer2() {
		super();
	}

	public static MessageDeserializer2 instance = null;
	/**
	 * Creates the shared instance on the first call and returns it afterwards.
	 */
	public static MessageDeserializer2 getInstance() {
		if(instance == null)
			instance = new MessageDeserializer2();

		return instance;
	}


	@Override
	public Message4 parse(JsonSource jsonSource) throws Exception {
		JsonToken token = jsonSource.getToken();

		if(token.isObjectStart()) {
			Message4 m = new Message4();
			token.beginObject();
			while(token.hasNext()) {
				String n = token.nextName();
				switch(n) {
					case "HtmlPart":
						m.setHtmlPart(ContentParser.getInstance().parse(jsonSource));
						break;
					case "Subject":
						m.setSubject(ContentParser.getInstance().parse(jsonSource));
						break;
					case "TextPart":
						m.setTextPart(ContentParser.getInstance().parse(jsonSource));
						break;
					default:
						// Keys other than the three above are skipped, so extra fields do not stop
						// parsing.
						token.skipValue();
						break;
				}
			}
			token.endObject();
			return m;
		} else {
			// A value that is not an object is consumed and yields null.
			token.skipValue();
			return null;
		}
	}

}
