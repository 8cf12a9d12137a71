/*
 * Parses a JSON object into a FileResource by reading the filename as a string and decoding the
 * contents from Base64. Other keys are ignored, and the read fails with a list of any required
 * fields that are absent. Two static helpers sit alongside: one appends four strings to a builder
 * in order, and one maps operation codes 1 to 5 to names.
 */
package app.json;

import android.util.JsonReader;

import model.FileResource;
import text.StringFormatter;

import java.util.Objects;

/** Reads a `FileResource` from a JSON object with "filename" and Base64 "contents" fields. */
public final class FileContentsJsonAdapter implements JsonAdapterFactory.Adapter {
   /**
    * read keeps all its state in locals, so this one shared instance can serve every call.
    */
   public static final FileContentsJsonAdapter INSTANCE = new FileContentsJsonAdapter();

   @Override
   public Object read(JsonReader reader) throws java.io.IOException {
      reader.beginObject();
      String filename = null;
      byte[] contents = null;
      while (reader.hasNext()) {
         switch (reader.nextName()) {
            case "filename": filename = reader.nextString(); Objects.requireNonNull(filename, "Null filename"); break;
            case "contents": contents = android.util.Base64.decode(reader.nextString(), android.util.Base64.NO_WRAP); Objects.requireNonNull(contents, "Null contents"); break;
            // Unknown keys are skipped so that extra fields do not break the parse.
            default: reader.skipValue(); break;
         }
      }
      reader.endObject();
      // Each absent field adds its name after a space, so when both are absent the message is
      // "Missing required properties: filename contents".
      String missing = "";
      if (filename == null) missing += " filename";
      if (contents == null) missing = StringFormatter.concat(missing, " contents");
      if (!missing.isEmpty()) {
         throw new IllegalStateException(StringFormatter.concat("Missing required properties:", missing));
      }
      return new FileResource(filename, contents, null);
   }

   public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
      builder.append(first);
      builder.append(second);
      builder.append(third);
      builder.append(fourth);
   }

   /** Returns the name of a combine operation code, or "null" for an unknown code. */
   public static String operationName(int code) {
      if (code == 1) {
         return "MERGE";
      }
      if (code == 2) {
         return "ADD";
      }
      if (code == 3) {
         return "SUBTRACT";
      }
      if (code == 4) {
         return "INTERSECT";
      }
      if (code == 5) {
         return "EXCLUDE_INTERSECTIONS";
      }
      // The result is the text "null", not a null reference, so callers always receive a usable
      // string.
      return "null";
   }
}
