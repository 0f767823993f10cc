/*
 * Writes a Session to a JsonWriter, calling writer.a first and writer.d last. Each non-null value
 * goes between them in fixed order under its key: Duration, Id, StartTimestamp, StopTimestamp.
 * getInstance creates one shared serializer on first use.
 */
package unnamed;

public class SessionSerializer {
   public static SessionSerializer instance;

   public void serialize(Session model, JsonWriter writer) throws Exception {
      writer.a();
      // A null value writes neither key nor value, so the output has no null entries; if all four
      // are null, only the a and d calls happen.
      if (model.a() != null) {
         Integer value = model.a();
         writer.j("Duration");
         // The Integer goes through l, while the three strings below go through k.
         writer.l(value);
      }

      if (model.b() != null) {
         String value = model.b();
         writer.j("Id");
         writer.k(value);
      }

      if (model.c() != null) {
         String value = model.c();
         writer.j("StartTimestamp");
         writer.k(value);
      }

      if (model.d() != null) {
         String value = model.d();
         writer.j("StopTimestamp");
         writer.k(value);
      }

      writer.d();
   }

   public static SessionSerializer getInstance() {
      if (instance == null) {
         instance = new SessionSerializer();
      }
      return instance;
   }
}
