package unnamed;

public class MessageDeserializer implements Deserializer<MessagePayload, JsonSource> {
  public static MessageDeserializer instance;

  public static MessageDeserializer getInstance() {
    if(instance == null) {instance = new MessageDeserializer();}
    return instance;
  }

  @Override
  public MessagePayload deserialize(JsonSource source) throws Exception {
    JsonTokenReader reader = source.getReader();
    // A non-container value is skipped and null returned.
    if(reader.isContainer()) {
      MessagePayload nativeObject = new MessagePayload();
      reader.beginObject();
      while(reader.hasNext()) {
        String fieldName = reader.nextName();
        // Field names must match exactly, case included. A repeated field overwrites the earlier
        // value.
        if(fieldName.equals("Body")) {
          nativeObject.setBody(FieldParsers.StringParser.getInstance().parse(source));
        } else if(fieldName.equals("MessageType")) {
          nativeObject.setMessageType(FieldParsers.StringParser.getInstance().parse(source));
        } else if(fieldName.equals("SenderId")) {
          nativeObject.setSenderId(FieldParsers.StringParser.getInstance().parse(source));
        } else {
          // Unknown fields are skipped so the reader stays aligned on the next name.
          reader.skipValue();
        }
      }
      reader.endObject();
      return nativeObject;
    }
    reader.skipValue();
    return null;
  }
}
