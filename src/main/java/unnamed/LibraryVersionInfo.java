/*
 * Builds a user-agent string from the library versions held in a component container, plus any
 * versions a VersionRegistrar holds when the string is requested.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionInfo implements ComponentInfo {
   public final String libraryString;
   public final VersionRegistrar extraInfo;

   public LibraryVersionInfo(Set<LibraryVersion> libraries, VersionRegistrar extraInfo) {
      this.libraryString = joinLibraries(libraries);
      this.extraInfo = extraInfo;
   }

   public static ComponentDescriptor<ComponentInfo> describeComponent() {
      // Declares a dependency on the set of LibraryVersion components and builds instances through
      // the factory.
      return ComponentDescriptor.builder(ComponentInfo.class).add(ComponentDependency.setDirect(LibraryVersion.class)).factory(LibraryVersionInfoFactory.getInstance()).build();
   }

   public static ComponentInfo create(ComponentLookup container) {
      return new LibraryVersionInfo(container.getSet(LibraryVersion.class), VersionRegistrar.getInstance());
   }

   /**
    * Joins entries as name/version separated by single spaces, in the set's iteration order; {a
    * 1.0, b 2} gives "a/1.0 b/2" and an empty set gives an empty string.
    */
   public static String joinLibraries(Set<LibraryVersion> libraries) {
      StringBuilder b = new StringBuilder();
      Iterator<LibraryVersion> iterator = libraries.iterator();

      while(iterator.hasNext()) {
         LibraryVersion info = iterator.next();
         b.append(info.getLibraryName());
         b.append('/');
         b.append(info.getVersion());
         if (iterator.hasNext()) {
            b.append(' ');
         }
      }

      return b.toString();
   }

   @Override
   public String getUserAgent() {
      // The registrar is read on every call, so versions registered after construction still
      // appear.
      return this.extraInfo.getRegisteredVersions().isEmpty() ? this.libraryString : this.libraryString + " " + joinLibraries(this.extraInfo.getRegisteredVersions());
   }
}
