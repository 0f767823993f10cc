/*
 * Holds a message's info object, an encoded text and its object table. The constructor decodes an
 * integer of flags from the start of the text, and isProto2 and getSyntax answer by testing single
 * bits of those flags.
 */
package unnamed;

public final class RawMessageInfo implements MessageInfo {
  public final ProtoMessageOrBuilder info;
  public final String text;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo(ProtoMessageOrBuilder info, String text, Object[] objects) {
    this.info = info;
    this.text = text;
    this.objects = objects;

    int position = 0;
    // A first char below 0xD800 is the whole flags value; an empty text throws
    // StringIndexOutOfBoundsException here.
    char c = text.charAt(position++);
    if (c < 0xD800) {
      flags = c;
      return;
    }
    // Otherwise each char at or above 0xD800 adds its low 13 bits, and the first char below 0xD800
    // ends the value and fills the higher bits. For example, chars 0xE001 then 0x0002 give 1 | (2
    // << 13) = 0x4001.
    int result = c & 0x1fff;
    int shift = 13;
    while ((c = text.charAt(position++)) >= 0xD800) {
      result |= (c & 0x1fff) << shift;
      shift += 13;
    }
    result |= c << shift;
    flags = result;
  }

  public final String getText() {
    return text;
  }

  @Override
  public final ProtoMessageOrBuilder getInfo() {
    return info;
  }

  @Override
  public final boolean isProto2() {
    // Tests bit 0x2 of the flags.
    return (flags & 0x2) == 0x2;
  }

  @Override
  public final int getSyntax() {
    // The lowest bit represents the syntax.
    return (flags & 0x1) == 0x1 ? Syntax.PROTO2 : Syntax.PROTO3;
  }

  public final Object[] getObjects() {
    return objects;
  }
}
