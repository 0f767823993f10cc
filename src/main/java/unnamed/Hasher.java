/*
 * Declares a sink that feeds primitives, byte ranges, strings and funneled objects into a hash
 * computation. Every put method returns a Hasher so calls can be chained, and hash() yields the
 * resulting HashValue.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

@Throws
@GwtIncompatible
public interface Hasher extends ValueSink {
    Hasher putBoolean(boolean z);

    Hasher putBytes(ByteBuffer byteBuffer);

    Hasher putByte(byte b);

    Hasher putBytes(byte[] bytes);

    Hasher putBytes(byte[] bytes, int i, int i2);

    Hasher putChar(char c);

    Hasher putDouble(double d);

    Hasher putFloat(float f);

    Hasher putInt(int i);

    Hasher putLong(long j);

    <T> Hasher putObject(T t, ObjectFunnel<? super T> funnel);

    Hasher putShort(short s);

    Hasher putString(CharSequence charSequence);

    Hasher putString(CharSequence charSequence, Charset charset);

    /**
     * Marked deprecated so that callers use the digest from hash() rather than this method.
     */
    @Override
    @Deprecated
    int hashCode();

    HashValue hash();
}
