package app.bridge;

/** Stand-in for a key of the string-hiding helper: it holds no key. */
final class XorKeysDelta {
  static int getSeed() {
    return 0;
  }
}
