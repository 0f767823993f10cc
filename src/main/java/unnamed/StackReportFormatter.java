/*
 * Formats a throwable into a one-line report naming the root cause's class, the first stack frame
 * under a configured package prefix, and an optional function name. format walks the cause chain
 * to its innermost throwable, picks the frame from that throwable, then builds the text. The
 * prefix set is filled by the constructor through setPackages and can be replaced later by calling
 * it again.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

@CrashReporter
public class StackReportFormatter implements ErrorReportFormatter {
    public final TreeSet<String> packages = new TreeSet();

    public StackReportFormatter(Context context, Collection<String> packages) {
        setPackages(context, packages);
    }

    @Override
    public String format(String functionName, Throwable throwable) {
        return buildReport(getRootCause(throwable),
                findOriginFrame(getRootCause(throwable)), functionName);
    }

    public StackTraceElement findOriginFrame(Throwable error) {
        StackTraceElement[] elements = error.getStackTrace();
        // Frames are scanned top down and the first whose class name starts with any stored prefix
        // wins; if none match the top frame is used, and no frames gives null.
        if (elements == null || elements.length == 0) {
            return null;
        } else {
            for (StackTraceElement element : elements) {
                String elementClassName = element.getClassName();
                for (String packageName : this.packages) {
                    if (elementClassName.startsWith(packageName)) {
                        return element;
                    }
                }
            }
            return elements[0];
        }
    }

    public Throwable getRootCause(Throwable error) {
        Throwable next = error;

        while (next.getCause() != null) {
            next = next.getCause();
        }
        return next;
    }

    public String buildReport(Throwable error, StackTraceElement element, String functionName) {
        StringBuilder builder = new StringBuilder();
        builder.append(error.getClass().getSimpleName());
        if (element != null) {
            String className = element.getClassName();
            String[] classNameParts = className.split("\\.");
            builder.append(String.format(" (@%s:%s:%s)",
                    (classNameParts != null && classNameParts.length > 0) ? classNameParts[classNameParts.length - 1]
                            : "unknown", element.getMethodName(),
                    element.getLineNumber()));
        }
        if (functionName != null) {
            builder.append(String.format(" {%s}", functionName));
        }
        return builder.toString();
    }

    public void setPackages(Context context, Collection<String> packages) {
        this.packages.clear();
        // The application's package is added whenever a context is given, so frames from its
        // classes can be chosen as origin frames.
        Set<String> packages2 = new HashSet<>();
        if (packages != null) {
            packages2.addAll(packages);
        }
        if (context != null) {
            packages2.add(context.getApplicationContext().getPackageName());
        }
        // With com.a and com.a.b supplied, either order leaves only com.a stored: com.a.b is
        // skipped when com.a is already present, or removed when com.a arrives after it.
        for (String s : packages2) {
            boolean b = true;
            for (String s2 : this.packages)
                if (s.startsWith(s2)) {
                    b = false;
                } else {
                    if (s2.startsWith(s))
                        this.packages.remove(s2);
                    break;
                }
            if (b)
                this.packages.add(s);
        }
    }
}
