/*
 * Dispatches host calls by function name to BumpManager and keeps the session in the table itself.
 * Start stores its three arguments and registers the table as listener, while send, disconnect and
 * stop-listening pass straight on to BumpManager. The listener callbacks write the latest data,
 * status and message. Every call returns a one-element array holding the table, from which those
 * values are read. Within this class only start makes the table a listener.
 */
package app.bridge;

import com.konylabs.libintf.Library;
import com.konylabs.vm.LuaTable;

import java.nio.charset.StandardCharsets;

/**
 * The library's functions, joined to BumpManager. The table is the session: it holds the start
 * arguments and what the Bump service last reported, and every function answers it.
 */
final class LibraryTable extends LuaTable implements Library, BumpManager.BumpListener {
  /**
   * Names are built by the hiding helper at class load: execute compares the host's function name
   * against the four function names, and the key names are where setTable stores values.
   */
  private final static String functionStart = XorString.decode2("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6ff),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bc)
  );
  private final static String functionSend = XorString.decode2("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e4),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d91)
  );
  private final static String functionDisconnect = XorString.decode2("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c62e),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a353)
  );
  private final static String functionStopListening = XorString.decode3("",
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd9758),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a3f1),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a356)
  );
  private final static String keyData = XorString.decode3("",
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a300),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd9737),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b8)
  );
  private final static String keyStatus = XorString.decode3("",
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d76),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71dac),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97be)
  );
  private final static String keyMessage = XorString.decode3("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6fc),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97f9),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d96)
  );
  private final static String keyAppId = XorString.decode2("",
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71de0),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d97)
  );
  private final static String keyHash = XorString.decode3("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6cf),
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c667),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d91)
  );
  private final static String keyUserId = XorString.decode2("",
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a3bf),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a353)
  );

  @Override
  public Object[] execute(String functionname, Object[] arguments) {
    // The hook has linked BumpManager to the Bump service before the bridge calls here.
    final BumpManager bump = BumpManager.getInstance(null);
    // The listener is set before start so that a status the service reports during start already
    // reaches this table.
    if (functionname == functionStart) {
      setTable(keyAppId, arguments[0]);
      setTable(keyHash, arguments[1]);
      setTable(keyUserId, arguments[2]);
      bump.setListener(this);
      // Needs at least three arguments, each a String or null: fewer throw
      // ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
      bump.start((String) arguments[0], (String) arguments[1], (String) arguments[2]);
    }
    else if (functionname == functionSend) {
      // Encoded as UTF-8 to match onData, so "héllo" goes out as six bytes and comes back as five
      // chars; a null argument throws NullPointerException.
      bump.sendData(((String) arguments[0]).getBytes(StandardCharsets.UTF_8));
    }
    else if (functionname == functionDisconnect) {
      bump.disconnect();
    }
    else if (functionname == functionStopListening) {
      bump.setListener(null);
    }
    // A name matching none of the branches also returns the table.
    return new Object[] {this};
  }

  public void onData(byte[] data) {
    // Overwrites the previous payload, so only the latest data is kept.
    setTable(keyData, new String(data, StandardCharsets.UTF_8));
  }

  /**
   * Each status callback replaces both values, so after a disconnect the table holds 0 and
   * "disconnected".
   */
  public void onStatus(int status, String message) {
    setTable(keyStatus, status);
    setTable(keyMessage, message);
  }
}
