/*
 * Builds dex elements by calling makeDexElements reflectively on the given path-list object,
 * passing the file list, optimized directory and suppressed-exception list, and returns its
 * Object[] result.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class DexElementsLoader implements DexElementsFactory {
    @Override
    public final Object[] makeDexElements(Object dexPathList, ArrayList<File> files,
                                          File optimizedDirectory, ArrayList<IOException> suppressedExceptions) {
        return ReflectionHelper.invokeMethod(dexPathList, "makeDexElements",
                Object[].class, ArrayList.class, files, File.class, optimizedDirectory,
                ArrayList.class, suppressedExceptions);
    }
}
