/*
 * Writes a push message through a JSON writer as one outer a() and d() pair holding the fields
 * Action, Body, Data, SilentPush, Substitutions, Title and Url in that fixed order. A field whose
 * getter returns null is left out entirely, key included. Data becomes a nested a() and d() pair
 * of string entries, and Substitutions a nested pair whose keys each open a c() and b() list.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class PushMessageSerializer {

    public static PushMessageSerializer instance;

    public static PushMessageSerializer getInstance() {
        // Created on the first call and reused by later calls; the check and assignment are not
        // synchronized.
        if (instance == null) {
            instance = new PushMessageSerializer();
        }
        return instance;
    }

    public void writeMessage(dd1 messageItem,
                             g62 jsonWriter) throws Exception {

        jsonWriter.a();

        if (messageItem.e() != null) {
            String value = messageItem.e();
            jsonWriter.j("Action");
            jsonWriter.k(value);
        }

        if (messageItem.f() != null) {
            String value = messageItem.f();
            jsonWriter.j("Body");
            jsonWriter.k(value);
        }

        if (messageItem.g() != null) {
            Map<String, String> mapValue = messageItem.g();
            jsonWriter.j("Data");
            jsonWriter.a();
            for (Map.Entry<String, String> entry : mapValue.entrySet()) {
                // Entries with a null value are dropped with their key, so a map with one null
                // value writes only the other keys; an empty map still writes the Data key and an
                // empty nested pair.
                if (entry.getValue() != null) {
                    String entryValue = entry.getValue();
                    jsonWriter.j(entry.getKey());
                    jsonWriter.k(entryValue);
                }
            }
            jsonWriter.d();
        }

        if (messageItem.h() != null) {
            Boolean value = messageItem.h();
            jsonWriter.j("SilentPush");
            jsonWriter.i(value);
        }

        if (messageItem.i() != null) {
            Map<String, List<String>> mapValue = messageItem.i();
            jsonWriter.j("Substitutions");
            jsonWriter.a();
            for (Map.Entry<String, List<String>> entry : mapValue.entrySet()) {
                // A key whose list is null is skipped entirely rather than written with an empty
                // list.
                if (entry.getValue() != null) {
                    List<String> entryValue = entry.getValue();
                    jsonWriter.j(entry.getKey());
                    jsonWriter.c();
                    for (String item : entryValue) {
                        // Null items are dropped, so a list of x, null, y writes two strings.
                        if (item != null) {
                            jsonWriter.k(item);
                        }
                    }
                    jsonWriter.b();
                }
            }
            jsonWriter.d();
        }

        if (messageItem.j() != null) {
            String value = messageItem.j();
            jsonWriter.j("Title");
            jsonWriter.k(value);
        }

        if (messageItem.k() != null) {
            String value = messageItem.k();
            jsonWriter.j("Url");
            jsonWriter.k(value);
        }

        // Closes the outer pair opened at the start; every nested a() above is closed by its own
        // d() and every c() by b().
        jsonWriter.d();

    }

}
