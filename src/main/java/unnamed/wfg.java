/*
 * Static helpers that take a File, Path, Socket, InputStream, OutputStream, Source or Sink and
 * return the Sink, Source, BufferedSink or BufferedSource produced by the matching method on xfg
 * or yfg, with no processing of their own. Methods taking a File declare FileNotFoundException,
 * and those taking a Path or Socket declare IOException.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class wfg
{
    @JvmOverloads
    @NotNull
    public static final Sink g(@NotNull File file, boolean append)
            throws FileNotFoundException
    {
        return xfg.d(file, append);
    }

    @NotNull
    public static final BufferedSource d(@NotNull Source source)
    {
        return yfg.c(source);
    }

    @NotNull
    public static final Sink h(@NotNull OutputStream stream)
    {
        return xfg.e(stream);
    }

    /**
     * Passes append, mask and marker to xfg.h unchanged; f calls it with fixed values.
     */
    public static Sink k(File file, boolean append, int mask, Object marker)
            throws FileNotFoundException
    {
        return xfg.h(file, append, mask, marker);
    }

    @JvmName(name = "blackhole")
    @NotNull
    public static final Sink b()
    {
        return yfg.a();
    }

    @NotNull
    public static final Source m(@NotNull InputStream stream)
    {
        return xfg.j(stream);
    }

    @NotNull
    public static final BufferedSink c(@NotNull Sink sink)
    {
        return yfg.b(sink);
    }

    @IgnoreJRERequirement
    @NotNull
    public static final Sink j(@NotNull Path path, @NotNull OpenOption... options)
            throws IOException
    {
        return xfg.g(path, options);
    }

    @NotNull
    public static final Source n(@NotNull Socket socket)
            throws IOException
    {
        return xfg.k(socket);
    }

    @NotNull
    public static final Sink a(@NotNull File file)
            throws FileNotFoundException
    {
        return xfg.a(file);
    }

    @NotNull
    public static final Sink i(@NotNull Socket socket)
            throws IOException
    {
        return xfg.f(socket);
    }

    @NotNull
    public static final Source l(@NotNull File file)
            throws FileNotFoundException
    {
        return xfg.i(file);
    }

    @IgnoreJRERequirement
    @NotNull
    public static final Source o(@NotNull Path path, @NotNull OpenOption... options)
            throws IOException
    {
        return xfg.l(path, options);
    }

    /**
     * Passes the error to xfg.b and returns the boolean it gives back.
     */
    public static final boolean e(@NotNull AssertionError error)
    {
        return xfg.b(error);
    }

    @JvmOverloads
    @NotNull
    public static final Sink f(@NotNull File file)
            throws FileNotFoundException
    {
        // Calls k with append set to false, mask 1 and a null marker.
        return k(file, false, 1, null);
    }
}
