package quadevo.ttfmaker.ttfgenerate.utils;

/**
 * Writes text as Java unicode escapes, for logging.
 */
public final class UnicodeEscaper {
  public static String encodeStringToUnicodeSequence(String text) {
    StringBuilder builder = new StringBuilder();
    for (char c : text.toCharArray()) {
      builder.append(String.format("\\u%04x", (int) c));
    }
    return builder.toString();
  }
}
