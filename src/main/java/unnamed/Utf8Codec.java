/*
 * Validates and encodes UTF-8, reading and writing array bytes through UnsafeAccess.
 * partialIsValidUtf8 checks a byte range that may continue a sequence cut off in an earlier call:
 * the state packs the bytes of that sequence seen so far, and the result is 0, -1, or a new state
 * to pass into the next call. decodeBytes builds that state when a range ends inside a sequence.
 * encodeUtf8 writes a CharSequence into a byte window and returns the end position.
 */
package unnamed;

public final class Utf8Codec extends Utf8Processor {
   // Computes the state for a multi-byte sequence cut off after 'remaining' continuation bytes
   public static int decodeBytes(byte[] bytes, int byte1, long offset, int remaining) {
      // remaining counts the continuation bytes present after the lead byte; the calls in this
      // class pass only 0 to 2.
      switch(remaining) {
      case 0:
         return Utf8States.incompleteState(byte1);
      case 1:
         return Utf8States.incompleteStateWithByte(byte1, UnsafeAccess.getByte(bytes, offset));
      case 2:
         return Utf8States.incompleteStateWithTwoBytes(byte1, UnsafeAccess.getByte(bytes, offset), UnsafeAccess.getByte(bytes, offset + 1L));
      default:
         throw new AssertionError();
      }
   }

   // Returns 0 for complete valid input, -1 for malformed input, or a state for a truncated trailing sequence
   @Override
   public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
      // OR-ing the three values gives a negative result if any one is negative, catching a
      // negative index or limit, or a limit past the array end, in one test.
      if ((index | limit | bytes.length - limit) < 0) {
         throw new ArrayIndexOutOfBoundsException(String.format("Array length=%d, index=%d, limit=%d", bytes.length, index, limit));
      }

      long offset = (long)index;
      if (state != 0) {
         if (offset >= (long)limit) {
            return state;
         }

         // The state's low byte is the pending lead; in signed form -32 and -16 are 0xE0 and 0xF0,
         // which split two-, three- and four-byte leads.
         byte byte1 = (byte)state;
         if (byte1 < -32) {
            // A two-byte lead below 0xC2 (-62) would be an overlong form; continuation bytes are
            // at most 0xBF (-65).
            if (byte1 < -62 || UnsafeAccess.getByte(bytes, offset++) > -65) {
               return -1;
            }
         } else if (byte1 < -16) {
            // The second byte is stored inverted, so zero here means it hasn't been seen yet and
            // is read from the array.
            byte byte2 = (byte)~(state >> 8);
            if (byte2 == 0) {
               byte2 = UnsafeAccess.getByte(bytes, offset++);
               if (offset >= (long)limit) {
                  return Utf8States.incompleteStateWithByte(byte1, byte2);
               }
            }

            // After 0xE0 the second byte must be at least 0xA0 (no overlong form), and after 0xED
            // it must be below 0xA0 (no surrogate code points).
            if (byte2 > -65 || byte1 == -32 && byte2 < -96 || byte1 == -19 && byte2 >= -96 || UnsafeAccess.getByte(bytes, offset++) > -65) {
               return -1;
            }
         } else {
            byte byte2 = (byte)~(state >> 8);
            byte byte3 = 0;
            if (byte2 == 0) {
               byte2 = UnsafeAccess.getByte(bytes, offset++);
               if (offset >= (long)limit) {
                  return Utf8States.incompleteStateWithByte(byte1, byte2);
               }
            } else {
               byte3 = (byte)(state >> 16);
            }

            if (byte3 == 0) {
               byte3 = UnsafeAccess.getByte(bytes, offset++);
               if (offset >= (long)limit) {
                  return Utf8States.incompleteStateWithTwoBytes(byte1, byte2, byte3);
               }
            }

            // The shift places the lead's low bits above the offset second byte, and any nonzero
            // top bits reject overlong forms and values past U+10FFFF. For F0 90 the sum is 0 and
            // passes; for F0 8F it is -1 and fails.
            if (byte2 > -65 || ((byte1 << 28) + (byte2 + 112) >> 30) != 0 || byte3 > -65 || UnsafeAccess.getByte(bytes, offset++) > -65) {
               return -1;
            }
         }
      }

      int length = (int)((long)limit - offset);
      int processed;
      // Ranges of 16 or more bytes first skip a leading run of ASCII bytes, which are the
      // non-negative ones.
      if (length >= 16) {
         long scan = offset;
         processed = 0;

         while(true) {
            if (processed >= length) {
               processed = length;
               break;
            }

            long following = scan + 1L;
            if (UnsafeAccess.getByte(bytes, scan) < 0) {
               break;
            }

            ++processed;
            scan = following;
         }
      } else {
         processed = 0;
      }

      int remaining = length - processed;
      long position = offset + (long)processed;

      while(true) {
         byte byte1 = 0;

         // Steps over ASCII bytes; on the first negative byte, position moves past it but
         // remaining still counts it, and the decrement below settles that.
         while(remaining > 0) {
            long following = position + 1L;
            byte1 = UnsafeAccess.getByte(bytes, position);
            if (byte1 < 0) {
               position = following;
               break;
            }

            --remaining;
            position = following;
         }

         if (remaining == 0) {
            return 0;
         }

         --remaining;
         long next;
         if (byte1 < -32) {
            if (remaining == 0) {
               // A lone trailing two-byte lead becomes the state itself.
               return byte1;
            }

            --remaining;
            if (byte1 < -62) {
               return -1;
            }

            next = position + 1L;
            if (UnsafeAccess.getByte(bytes, position) > -65) {
               return -1;
            }
         } else {
            if (byte1 < -16) {
               if (remaining < 2) {
                  // Too few bytes remain for this sequence, so its partial state is returned for
                  // the next call.
                  return decodeBytes(bytes, byte1, position, remaining);
               }

               remaining -= 2;
               long third = position + 1L;
               byte byte2 = UnsafeAccess.getByte(bytes, position);
               if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                  position = third + 1L;
                  if (UnsafeAccess.getByte(bytes, third) <= -65) {
                     continue;
                  }
               }

               return -1;
            }

            if (remaining < 3) {
               return decodeBytes(bytes, byte1, position, remaining);
            }

            remaining -= 3;
            long third = position + 1L;
            int byte2 = UnsafeAccess.getByte(bytes, position);
            if (byte2 > -65) {
               return -1;
            }

            // Adding 112 maps 0x90, the lowest second byte allowed after 0xF0, to zero for the
            // range test below.
            byte2 += 112;
            if ((byte1 << 28) + byte2 >> 30 != 0) {
               return -1;
            }

            long fourth = third + 1L;
            if (UnsafeAccess.getByte(bytes, third) > -65) {
               return -1;
            }

            next = fourth + 1L;
            if (UnsafeAccess.getByte(bytes, fourth) > -65) {
               return -1;
            }
         }

         position = next;
      }
   }

   @Override
   public final int encodeUtf8(CharSequence sequence, byte[] bytes, int offset, int length) {
      long off = (long)offset;
      long offLimit = (long)length + off;
      int sequenceLen = sequence.length();
      // The window must fit in the array and hold at least one byte per char, the smallest
      // possible output.
      if (sequenceLen > length || bytes.length - length < offset) {
         char c = sequence.charAt(sequenceLen - 1);
         StringBuilder sb = new StringBuilder(37);
         sb.append("Failed writing ").append(c).append(" at index ");
         sb.append(offset + length);
         throw new ArrayIndexOutOfBoundsException(sb.toString());
      }

      int i;
      char c;
      // The leading ASCII run needs no per-byte limit check, since the test above guarantees room
      // for one byte per char.
      for(i = 0; i < sequenceLen && (c = sequence.charAt(i)) < 128; ++i) {
         UnsafeAccess.putByte(bytes, off, (byte)c);
         ++off;
      }

      if (i == sequenceLen) {
         return (int)off;
      }

      while(i < sequenceLen) {
         c = sequence.charAt(i);
         long lessLimit;
         if (c < 128 && off < offLimit) {
            UnsafeAccess.putByte(bytes, off, (byte)c);
            ++off;
         } else if (c < 2048 && off <= offLimit - 2L) {
            lessLimit = off + 1L;
            // Two-byte form: the lead carries the top five bits and the continuation the low six;
            // 'é' (0xE9) gives 0xC3 0xA9.
            UnsafeAccess.putByte(bytes, off, (byte)(960 | c >>> 6));
            UnsafeAccess.putByte(bytes, lessLimit, (byte)(128 | c & 63));
            off = lessLimit + 1L;
         } else if ((c < '\ud800' || '\udfff' < c) && off <= offLimit - 3L) {
            lessLimit = off + 1L;
            UnsafeAccess.putByte(bytes, off, (byte)(480 | c >>> 12));
            off = lessLimit + 1L;
            UnsafeAccess.putByte(bytes, lessLimit, (byte)(128 | c >>> 6 & 63));
            UnsafeAccess.putByte(bytes, off, (byte)(128 | c & 63));
            ++off;
         } else {
            // Reached for a surrogate, or when the char's form doesn't fit; a valid high-low pair
            // is written as one code point in four bytes.
            if (off <= offLimit - 4L) {
               int index = i + 1;
               if (index != sequenceLen) {
                  i = index;
                  char low = sequence.charAt(index);
                  if (Character.isSurrogatePair(c, low)) {
                     int codePoint = Character.toCodePoint(c, low);
                     lessLimit = off + 1L;
                     UnsafeAccess.putByte(bytes, off, (byte)(240 | codePoint >>> 18));
                     off = lessLimit + 1L;
                     UnsafeAccess.putByte(bytes, lessLimit, (byte)(128 | 63 & codePoint >>> 12));
                     lessLimit = off + 1L;
                     UnsafeAccess.putByte(bytes, off, (byte)(128 | 63 & codePoint >>> 6));
                     UnsafeAccess.putByte(bytes, lessLimit++, (byte)(128 | codePoint & 63));
                     off = lessLimit;
                     ++i;
                     continue;
                  }
               }

               throw new UnpairedSurrogateException(i - 1, sequenceLen);
            }

            // When out of room, an unpaired surrogate is still reported as such ahead of the
            // generic overflow error.
            if ('\ud800' <= c && c <= '\udfff') {
               int finalI = i + 1;
               if (finalI == sequenceLen || !Character.isSurrogatePair(c, sequence.charAt(finalI))) {
                  throw new UnpairedSurrogateException(i, sequenceLen);
               }
            }

            StringBuilder msg = new StringBuilder(46);
            msg.append("Failed writing ").append(c).append(" at index ").append(off);
            throw new ArrayIndexOutOfBoundsException(msg.toString());
         }

         ++i;
      }

      // The result is the absolute end position in the array, not the count of bytes written.
      return (int)off;
   }
}
