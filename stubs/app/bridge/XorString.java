package app.bridge;

/**
 * Stand-in for the string-hiding helper. It decodes nothing: each char becomes "u" and four
 * lower-case hex digits after the prefix, and the name is interned, so every hidden string is a
 * distinct name.
 */
final class XorString {
  static String decode2(String prefix, char... chars) {
    StringBuilder name = new StringBuilder(prefix);
    for (char c : chars) {
      name.append(String.format("u%04x", (int) c));
    }
    return name.toString().intern();
  }

  static String decode3(String prefix, char... chars) {
    return decode2(prefix, chars);
  }
}
