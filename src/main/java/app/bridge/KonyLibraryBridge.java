/*
 * Exposes a fixed set of named functions to the Kony script layer by extending JSLibrary and
 * forwarding each call to one shared LibraryTable delegate. Every call to execute first runs a
 * static hook found by reflection. It then picks a branch by the interned function name and passes
 * the caller's arguments to the delegate under a second decoded name, in most branches with level
 * 1 log entries before and after. Some branches return the delegate's array as is, some unwrap a
 * LuaTable from its first element and return one field of it, and some drop the result and return
 * null. Every string is rebuilt at run time by XorString from characters formed by XOR of a
 * XorKeys seed with a constant, and any throwable leaves execute unchecked through rethrow.
 */
package app.bridge;

import com.konylabs.android.KonyApplication;
import com.konylabs.libintf.JSLibrary;
import com.konylabs.libintf.Library;
import com.konylabs.vm.LuaTable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KonyLibraryBridge extends JSLibrary {
  /**
   * Each textConst field and keySixteen is computed once, during class initialization: every
   * character is a seed getter result XORed with a fixed constant, and decode2 or decode3 joins
   * the characters. If a seed getter throws here, initializing this class fails, and so does any
   * use of the bridge.
   */
  private final static String textConst01 = XorString.decode3("",
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a352),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a3fb),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d92)
  );
  /**
   * Built like the constant above, from three characters drawn from the Beta and Alpha seeds. Its
   * value changes if either seed's return value changes.
   */
  private final static String textConst02 = XorString.decode3("",
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71df8),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71dab),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a351)
  );
  /**
   * The two-character constants go through decode2 and the three-character ones through decode3.
   * Each constant's length is fixed by which of the two is called.
   */
  private final static String textConst03 = XorString.decode2("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c629),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d90)
  );
  private final static String textConst04 = XorString.decode2("",
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71dbf),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a357)
  );
  private final static String textConst05 = XorString.decode2("",
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a31e),
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e3)
  );
  private final static String textConst06 = XorString.decode2("",
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a3e4),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a351)
  );
  private final static String textConst07 = XorString.decode2("",
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97ae),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d95)
  );
  private final static String textConst08 = XorString.decode2("",
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a38b),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d91)
  );
  private final static String textConst09 = XorString.decode2("",
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd977a),
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e1)
  );
  private final static String textConst10 = XorString.decode3("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6b6),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a33a),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d96)
  );
  private final static String textConst11 = XorString.decode3("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6f4),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a367),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d97)
  );
  private final static String textConst12 = XorString.decode3("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c62c),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97f2),
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e7)
  );
  private final static String textConst13 = XorString.decode2("",
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a3aa),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a35e)
  );
  private final static String textConst14 = XorString.decode3("",
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a307),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71dcd),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a352)
  );
  private final static String textConst15 = XorString.decode2("",
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71dbb),
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e5)
  );
  /**
   * Derived in exactly the same way as the surrounding text constants, from one Delta-seeded and
   * one Gamma-seeded character.
   */
  private final static String keySixteen = XorString.decode2("",
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd9786),
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e7)
  );
  private final static String textConst16 = XorString.decode3("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c66e),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd9720),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d90)
  );
  private final static String textConst17 = XorString.decode3("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c6a8),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b5),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97be)
  );
  private final static String textConst18 = XorString.decode3("",
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a326),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71dd8),
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a351)
  );
  private final static String textConst19 = XorString.decode3("",
      (char) (XorKeysAlpha.getSeed() ^ 0x1311a302),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d2c),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bc)
  );
  private final static String textConst20 = XorString.decode2("",
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d65),
      (char) (XorKeysBeta.getSeed() ^ 0x4ef71d90)
  );
  /**
   * Static, so every bridge instance shares it. It has no initializer and stays null until the
   * first constructor call assigns it, and this class never reassigns it after that.
   */
  private static Library delegate;
  /**
   * Static initializers run in textual order, so this constant is computed after all the earlier
   * ones. The delegate field declared just above plays no part in that order, because it has no
   * initializer.
   */
  private final static String textConst21 = XorString.decode3("",
      (char) (XorKeysGamma.getSeed() ^ 0x5d60c607),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97e0),
      (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b8)
  );
  
  /**
   * Creates the shared delegate only on first construction. Later bridges find it non-null and
   * return early, so they reuse the same LibraryTable, and any state that table holds outlives the
   * bridge that created it.
   */
  public KonyLibraryBridge() {
    if (KonyLibraryBridge.delegate != null) {
      return;
    }
    KonyLibraryBridge.delegate = new LibraryTable();
  }
  
  /**
   * Rebuilds the namespace on every call instead of caching it. The result depends only on the
   * three fixed constants and on what the Gamma and Delta seed getters return at that moment.
   */
  public String getNameSpace() {
    return XorString.decode3("",
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c630),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd9795),
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e0)
    );
  }
  
  /**
   * Dispatches one call from the script layer. The hook runs before any name check, so a hook
   * failure stops the call before a branch or a log entry runs. The name must be non-null, because
   * intern is called on it; a null name gives NullPointerException, which leaves through rethrow.
   * A name that matches no branch still runs the hook and then returns null.
   */
  @Override
  public Object[] execute(String functionname, Object[] arguments) {
    // One try around the whole body lets the reflective lookups throw their checked exceptions
    // (class not found, no such method, illegal access), and lets the hook's own cause escape,
    // without a throws clause on execute.
    try {
      // A static hook looked up by reflection runs before every call; its failures propagate.
      final Class hookClass = Class.forName(XorString.decode3("",
          (char) (XorKeysGamma.getSeed() ^ 0x5d60c638),
          (char) (XorKeysGamma.getSeed() ^ 0x5d60c615),
          (char) (XorKeysBeta.getSeed() ^ 0x4ef71d97)
      ));
      // getMethod with no parameter types finds only a public no-argument method, inherited ones
      // included. The lookup is repeated on every call rather than kept in a field.
      final Method hook = hookClass.getMethod(XorString.decode2("",
          (char) (XorKeysDelta.getSeed() ^ 0x8ddd97ad),
          (char) (XorKeysAlpha.getSeed() ^ 0x1311a35f)
      ));
      try {
        // A null receiver works only if the method found is static; for an instance method, invoke
        // throws NullPointerException instead.
        hook.invoke(null);
      } catch (InvocationTargetException ite) {
        // Unwrapping passes the caller the hook's own exception instead of the reflective wrapper.
        // Throwing the raw cause compiles here only because the enclosing catch handles Throwable.
        throw ite.getCause();
      }
      // Stays null for the branches that drop the delegate's result and for names that match no
      // branch.
      Object[] returnValue = null;
      // Function names are compared by identity against the decoded names.
      final String func = functionname.intern();
      // Each comparison decodes its name afresh before the check. The branches are tested top to
      // bottom and the first match wins, so two branches with the same decoded name would leave
      // the later one unreachable.
      if (func == XorString.decode3("",
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c67b),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b0),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bb)
      )) {
        // The opening log entry is written before the delegate runs, so it appears even when the
        // delegate then throws.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97c3),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6eb)
          ),
          XorString.decode2("",
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6a3),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b6)
          ));
        // The exposed name and the name passed to the delegate are separate constants, so the
        // script-facing name can differ from the table entry it maps to. The delegate's array goes
        // back to the caller unchanged.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd978e),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a353)
          ), arguments);
        // Runs only if the delegate returned normally. An opening log entry with no closing entry
        // therefore marks a call that threw.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode3("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71dde),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a30e),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bc)
          ),
          XorString.decode2("",
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c666),
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d94)
          ));
      }
      else if (func == XorString.decode3("",
        (char) (XorKeysAlpha.getSeed() ^ 0x1311a3f3),
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71d79),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b9)
      )) {
        // Same layout as the branch before: an opening log entry, a forward and a closing log
        // entry, each with its own pair of decoded strings.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode3("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71dbe),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a38f),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a355)
          ),
          XorString.decode2("",
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c678),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bf)
          ));
        // The caller's arguments array is passed through untouched; any check of argument count or
        // type is left to the delegate.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6f7),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a356)
          ), arguments);
        // The closing entry for this branch, written after a normal return only.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71da5),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a350)
          ),
          XorString.decode3("",
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6b0),
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71ddb),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bc)
          ));
      }
      else if (func == XorString.decode2("",
        (char) (XorKeysAlpha.getSeed() ^ 0x1311a393),
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e5)
      )) {
        // Opening log entry for the third plain forwarding branch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e5),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bf)
          ),
          XorString.decode2("",
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d88),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b6)
          ));
        // Forwards under this branch's own delegate name and returns whatever array the delegate
        // produces, null included.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71db1),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d90)
          ), arguments);
        // Skipped if the delegate throws, because the exception jumps straight to the outer catch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode3("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd9730),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c640),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e7)
          ),
          XorString.decode2("",
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a33a),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a357)
          ));
      }
      else if (func == XorString.decode2("",
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97ae),
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c6ea)
      )) {
        // Opening log entry; level 1 is used for every log call in this method.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a31e),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e2)
          ),
          XorString.decode2("",
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd9744),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bf)
          ));
        // Here the delegate name is three characters long while the exposed name is two, which
        // shows the mapping is not a simple copy.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode3("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97e3),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d1c),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a355)
          ), arguments);
        // Closing log entry, reached only after the delegate has returned.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c694),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e3)
          ),
          XorString.decode3("",
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c66f),
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c630),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a356)
          ));
      }
      else if (func == XorString.decode2("",
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c67c),
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e4)
      )) {
        // Opening log entry for the last plain forwarding branch before the table-unwrapping ones.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode3("",
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a3c5),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d1a),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a357)
          ),
          XorString.decode2("",
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd9755),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a35f)
          ));
        // The delegate result becomes execute's return value directly.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6d4),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a35e)
          ), arguments);
        // Closing log entry for this branch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d4c),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e2)
          ),
          XorString.decode2("",
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97e3),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a35f)
          ));
      }
      else if (func == XorString.decode2("",
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd973e),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b8)
      )) {
        // From here, several branches expect the delegate to return a table, and they answer with
        // one field of it instead of the whole result.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a3c7),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b6)
          ),
          XorString.decode2("",
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71dc6),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a351)
          ));
        // Only element 0 is read. An empty array throws ArrayIndexOutOfBoundsException, a null
        // array throws NullPointerException, and a non-LuaTable element throws ClassCastException,
        // all before the closing log entry.
        final LuaTable session = (LuaTable) KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97e3),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b7)
          ), arguments)[0];
        // The caller gets a new one-element array holding only the field read by key, not the
        // table itself, whatever getTable returns.
        returnValue = new Object[] {session.getTable(XorString.decode3("",
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a300),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd9737),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b8)
          ))};
        // Written only after both the unwrap and the field read have succeeded.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode3("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c67e),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d00),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97ba)
          ),
          XorString.decode2("",
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a31f),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a35f)
          ));
      }
      else if (func == XorString.decode3("",
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c6f0),
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71dd2),
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e0)
      )) {
        // Second table-unwrapping branch, laid out the same as the one above.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97c0),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b8)
          ),
          XorString.decode2("",
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6c3),
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e1)
          ));
        // The same cast and index rules apply. The delegate must return at least one element, and
        // that element must be a LuaTable.
        final LuaTable session = (LuaTable) KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6d1),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a35f)
          ), arguments)[0];
        // Reads a field under a different decoded key. Each unwrapping branch picks its own key,
        // so different exposed names can expose different fields of similar tables.
        returnValue = new Object[] {session.getTable(XorString.decode3("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d76),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71dac),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97be)
          ))};
        // Closing log entry after a successful field read.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode3("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c625),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97df),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bd)
          ),
          XorString.decode3("",
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6b5),
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d5f),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a356)
          ));
      }
      else if (func == XorString.decode3("",
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71ded),
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71de2),
        (char) (XorKeysAlpha.getSeed() ^ 0x1311a352)
      )) {
        // Third table-unwrapping branch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a306),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d96)
          ),
          XorString.decode2("",
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71ddb),
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d94)
          ));
        // The delegate name here is three characters long; the result is again cast from element 0
        // without a check.
        final LuaTable session = (LuaTable) KonyLibraryBridge.delegate.execute(XorString.decode3("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71dad),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d7a),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a354)
          ), arguments)[0];
        // Wraps the single field value in a fresh array for the script layer.
        returnValue = new Object[] {session.getTable(XorString.decode3("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6fc),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97f9),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d96)
          ))};
        // Closing log entry for this branch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97d0),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a352)
          ),
          XorString.decode2("",
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c685),
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e2)
          ));
      }
      else if (func == XorString.decode3("",
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97f2),
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71d93),
        (char) (XorKeysAlpha.getSeed() ^ 0x1311a355)
      )) {
        // Fourth table-unwrapping branch; the opening log entry is written before any cast can
        // fail.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a356),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e6)
          ),
          XorString.decode3("",
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a351),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a321),
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e0)
          ));
        // Same precondition: a non-empty result whose first element is a LuaTable.
        final LuaTable session = (LuaTable) KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d3f),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d92)
          ), arguments)[0];
        // Here the field key has two characters; only this field reaches the caller.
        returnValue = new Object[] {session.getTable(XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71de0),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d97)
          ))};
        // Closing log entry, reached after the field has been read.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71dfd),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97ba)
          ),
          XorString.decode3("",
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd9750),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd9765),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b8)
          ));
      }
      else if (func == XorString.decode2("",
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71d7f),
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71d96)
      )) {
        // Back to plain forwarding: the delegate's array is returned without unwrapping.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97f2),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a35f)
          ),
          XorString.decode3("",
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6cf),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd971e),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a351)
          ));
        // Result passed through unchanged, as in the earlier plain branches.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode3("",
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a34d),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71da3),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b9)
          ), arguments);
        // Closing log entry for this forwarding branch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6bc),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e1)
          ),
          XorString.decode2("",
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd973a),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a355)
          ));
      }
      else if (func == XorString.decode2("",
        (char) (XorKeysAlpha.getSeed() ^ 0x1311a385),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b9)
      )) {
        // Another table-unwrapping branch, with the same failure modes on an empty, null or
        // non-table result.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a39a),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d95)
          ),
          XorString.decode2("",
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d0a),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a35e)
          ));
        // Element 0 is cast to LuaTable; every other element the delegate returns is ignored.
        final LuaTable session = (LuaTable) KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d24),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a35f)
          ), arguments)[0];
        // Returns the single field read under this branch's key.
        returnValue = new Object[] {session.getTable(XorString.decode3("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6cf),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c667),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d91)
          ))};
        // Closing log entry after the field read.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd9765),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d91)
          ),
          XorString.decode3("",
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a3e4),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a308),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a351)
          ));
      }
      else if (func.equals(XorString.decode3("",
        (char) (XorKeysAlpha.getSeed() ^ 0x1311a3ee),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97df),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bb)
      ))) {
        // This branch is tested with equals instead of by identity, so it matches any function
        // name with the same characters, whether or not the decoded string is interned.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd9783),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e5)
          ),
          XorString.decode2("",
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a3f4),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a350)
          ));
        // Unwraps the delegate's first result element as a LuaTable, under the same preconditions
        // as the other unwrapping branches.
        final LuaTable session = (LuaTable) KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71df6),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97be)
          ), arguments)[0];
        // Reads one field by a two-character key and returns it alone in a new array.
        returnValue = new Object[] {session.getTable(XorString.decode2("",
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a3bf),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a353)
          ))};
        // Closing log entry for the equals-matched branch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode3("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6fe),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a3f2),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a353)
          ),
          XorString.decode3("",
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c66e),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd9703),
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e1)
          ));
      }
      else if (func == XorString.decode2("",
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c691),
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71d94)
      )) {
        // This branch calls the delegate only for its effect; the opening log entry is written
        // first as usual.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71dc5),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6eb)
          ),
          XorString.decode3("",
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d6c),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a367),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97ba)
          ));
        // The delegate's return value is dropped, so returnValue stays null and the script layer
        // receives null even if the delegate returned data.
        KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6ff),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bc)
          ), arguments);
        // Closing log entry; the null return follows it.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode3("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c679),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6a6),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a352)
          ),
          XorString.decode2("",
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d43),
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e7)
          ));
      }
      else if (func == XorString.decode3("",
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71da6),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd9729),
        (char) (XorKeysAlpha.getSeed() ^ 0x1311a352)
      )) {
        // A second effect-only branch with logging around the call.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e0),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bd)
          ),
          XorString.decode3("",
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a362),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd972b),
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d95)
          ));
        // Result dropped here too. Only exceptions from the delegate reach the caller.
        KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e4),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d91)
          ), arguments);
        // Closing log entry for this effect-only branch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode3("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c65a),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd9788),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a353)
          ),
          XorString.decode3("",
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd974f),
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71dec),
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97ba)
          ));
      }
      else if (func == XorString.decode3("",
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97a0),
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71de1),
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e0)
      )) {
        // Forwards with no log entries at all, so a call on this name leaves no trace in the Kony
        // log even when it fails.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71dad),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a353)
          ), arguments);
      }
      else if (func == XorString.decode2("",
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c609),
        (char) (XorKeysBeta.getSeed() ^ 0x4ef71d99)
      )) {
        // Also forwarded without logging, returning the delegate's array unchanged.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode3("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d05),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a3f1),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a356)
          ), arguments);
      }
      else if (func == XorString.decode3("",
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e4),
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c678),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97be)
      )) {
        // Neither logged nor returned: the delegate runs and execute ends up returning null.
        KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c62e),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a353)
          ), arguments);
      }
      else if (func == XorString.decode2("",
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd9776),
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c6ea)
      )) {
        // Likewise silent and returning null. Its delegate name is built from constants that
        // differ from those of the branch above.
        KonyLibraryBridge.delegate.execute(XorString.decode3("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd9758),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a3f1),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a356)
          ), arguments);
      }
      else if (func == XorString.decode3("",
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97fb),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97d8),
        (char) (XorKeysAlpha.getSeed() ^ 0x1311a350)
      )) {
        // Logged forwarding resumes for the last three branches.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6f9),
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97b7)
          ),
          XorString.decode3("",
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d26),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a36d),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a355)
          ));
        // The delegate's array is returned as is; every character of this delegate name comes from
        // the Beta seed.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode3("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71db0),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d7f),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d92)
          ), arguments);
        // Closing log entry, reached only if the call above returned normally.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6b4),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a354)
          ),
          XorString.decode2("",
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d92),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a351)
          ));
      }
      else if (func == XorString.decode3("",
        (char) (XorKeysAlpha.getSeed() ^ 0x1311a3a4),
        (char) (XorKeysGamma.getSeed() ^ 0x5d60c6d4),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97ba)
      )) {
        // Second-to-last logged forwarding branch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysDelta.getSeed() ^ 0x8ddd97ac),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d97)
          ),
          XorString.decode3("",
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97f6),
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d16),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a355)
          ));
        // Passes the arguments through and keeps the delegate's result as the return value.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c645),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a353)
          ), arguments);
        // Closing log entry for this branch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6ee),
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e2)
          ),
          XorString.decode2("",
              (char) (XorKeysDelta.getSeed() ^ 0x8ddd97d2),
              (char) (XorKeysGamma.getSeed() ^ 0x5d60c6e6)
          ));
      }
      else if (func == XorString.decode2("",
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd9747),
        (char) (XorKeysDelta.getSeed() ^ 0x8ddd97bf)
      )) {
        // Last branch of the chain. A name that fails this test and every earlier one falls
        // through with returnValue still null.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c658),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d99)
          ),
          XorString.decode3("",
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a3c7),
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71dfe),
              (char) (XorKeysAlpha.getSeed() ^ 0x1311a350)
          ));
        // Forwards and returns the delegate's array unchanged.
        returnValue = KonyLibraryBridge.delegate.execute(XorString.decode2("",
            (char) (XorKeysGamma.getSeed() ^ 0x5d60c651),
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71d91)
          ), arguments);
        // Closing log entry for the final branch.
        KonyApplication.getKonyLoggerInstance().log(1, XorString.decode2("",
            (char) (XorKeysBeta.getSeed() ^ 0x4ef71dab),
            (char) (XorKeysAlpha.getSeed() ^ 0x1311a357)
          ),
          XorString.decode2("",
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71da3),
              (char) (XorKeysBeta.getSeed() ^ 0x4ef71d90)
          ));
      }
      // Null here means either an unmatched name or an effect-only branch; the caller cannot tell
      // the two apart from the return value.
      return returnValue;
    } catch (Throwable t) {
      // rethrow never returns normally. The throw keyword is there so the compiler treats the
      // catch block as ending the method, which it requires because execute must return a value.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown as
    // is. At the call site T is inferred as RuntimeException, which is why execute needs no throws
    // clause even for checked exceptions.
    throw (T) thrown;
  }
}
