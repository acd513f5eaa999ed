/*
 * Drives the library through execute with the names the hiding helper yields, starting sessions
 * against the loopback service and reading stored values back by calling key names as functions.
 * Each call builds a fresh bridge, yet the tests expect session values to persist across those
 * instances. They rely on the loopback answering synchronously: echoing sent data and reporting
 * status 1 on connect, 0 on disconnect and -1 on error.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.konylabs.vm.LuaTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The library's jobs, called as the host calls them. Names are those the string stand-in gives. */
public class KonyLibraryBridgeTest {
  private static final String START = "uc691u1d94";
  private static final String SEND = "u1da6u9729ua352";
  private static final String DISCONNECT = "uc6e4uc678u97be";
  private static final String STOP_LISTENING = "u9776uc6ea";
  private static final String DATA = "u973eu97b8";
  private static final String STATUS = "uc6f0u1dd2uc6e0";
  private static final String MESSAGE = "u1dedu1de2ua352";
  private static final String APP_ID = "u97f2u1d93ua355";
  private static final String HASH = "ua385u97b9";
  private static final String USER_ID = "ua3eeu97dfu97bb";
  /**
   * Function names that must each return the very same session table, which the loop below checks
   * by identity.
   */
  private static final String[] SESSION_READS = {"uc67bu97b0u97bb", "ua3f3u1d79u97b9", "ua393uc6e5",
      "u97aeuc6ea", "uc67cuc6e4", "u1d7fu1d96", "u97a0u1de1uc6e0", "uc609u1d99", "u97fbu97d8ua350",
      "ua3a4uc6d4u97ba", "u9747u97bf"};

  /**
   * A new bridge for every call, so values a test reads back must outlive the instance that stored
   * them.
   */
  private static Object[] call(String function, Object... arguments) {
    return new KonyLibraryBridge().execute(function, arguments);
  }

  /**
   * Reading a key is a call with no arguments; the first element of the result is the stored
   * value.
   */
  private static Object read(String function) {
    return call(function)[0];
  }

  @Test
  public void loadGivesTheNamespace() {
    assertEquals("uc630u9795uc6e0", new KonyLibraryBridge().getNameSpace());
  }

  @Test
  public void startFillsTheSession() {
    // Start itself returns null, while the loopback's synchronous callback has already stored
    // status 1 and "connected alice".
    assertNull(call(START, "app1", "hash1", "alice"));
    assertEquals("app1", read(APP_ID));
    assertEquals("hash1", read(HASH));
    assertEquals("alice", read(USER_ID));
    assertEquals(1, read(STATUS));
    assertEquals("connected alice", read(MESSAGE));
  }

  @Test
  public void sentTextComesBackAsData() {
    call(START, "app1", "hash1", "alice");
    // "héllo" checks the UTF-8 path: é takes two bytes, and decoding must give back the same five
    // chars.
    assertNull(call(SEND, "héllo"));
    assertEquals("héllo", read(DATA));
  }

  @Test
  public void everySessionReadReturnsTheTable() {
    call(START, "app2", "hash2", "bob");
    LuaTable session = (LuaTable) read(SESSION_READS[0]);
    // Values are read straight from the returned table under the hidden key names, bypassing the
    // read calls.
    assertEquals("app2", session.getTable("u1de0u1d97"));
    assertEquals("bob", session.getTable("ua3bfua353"));
    assertEquals(1, session.getTable("u1d76u1dacu97be"));
    for (String function : SESSION_READS) {
      // The function name is the failure message, so a failure names the read that returned
      // another object.
      assertSame(function, session, read(function));
    }
  }

  @Test
  public void disconnectEndsTheSession() {
    call(START, "app1", "hash1", "alice");
    assertNull(call(DISCONNECT));
    assertEquals(0, read(STATUS));
    assertEquals("disconnected", read(MESSAGE));
    // After disconnect the loopback refuses sends with -1 and "not connected", replacing the
    // earlier status.
    call(SEND, "late");
    assertEquals(-1, read(STATUS));
    assertEquals("not connected", read(MESSAGE));
  }

  @Test
  public void dataAfterStopListeningIsDropped() {
    call(START, "app1", "hash1", "alice");
    call(SEND, "kept");
    assertNull(call(STOP_LISTENING));
    // Sent after the listener was cleared, so the stored data must still be "kept".
    call(SEND, "dropped");
    assertEquals("kept", read(DATA));
  }

  @Test
  public void hookLinksBumpManagerToTheService() {
    // Even an unknown name runs the hook, so BumpManager is linked to the service before
    // getInstance(null) below.
    assertNull(call("unknown"));
    final List<String> heard = new ArrayList<String>();
    BumpManager bump = BumpManager.getInstance(null);
    bump.setListener(new BumpManager.BumpListener() {
      public void onData(byte[] data) {
        heard.add(new String(data));
      }

      public void onStatus(int status, String message) {
        heard.add(status + " " + message);
      }
    });
    bump.start("app3", "hash3", "carol");
    bump.sendData("ping".getBytes());
    // The order shows that start's status arrives before the echoed data.
    assertEquals(Arrays.asList("1 connected carol", "ping"), heard);
  }

  @Test
  public void startWithoutAppIdReportsAnError() {
    // An empty app id makes the loopback report -1 without connecting.
    call(START, "", "hash1", "alice");
    assertEquals(-1, read(STATUS));
    assertEquals("app id missing", read(MESSAGE));
  }

  @Test
  public void functionNameThatIsNotInternedStillDispatches() {
    // new String makes a copy that is equal to the name but not the same object, and the call must
    // still reach start.
    call(new String(START), "app4", "hash4", "dave");
    assertEquals("dave", read(new String(USER_ID)));
  }
}
