/*
 * Lite protocol buffer message holding flags, label and summary. The static initializer creates
 * one default instance and registers it with the runtime. dynamicMethod answers runtime requests
 * by mapping methodId through MethodMaps.dispatchTable. Those requests cover a new instance, a
 * builder, message info, the default instance, a parser and a byte value.
 */
package app.launcher;

public final class SettingsMessage2 extends LiteMessageBase {
  private static final SettingsMessage2 defaultInstance;

  public final String getLabel() {
    return this.label_;
  }

  static {
    SettingsMessage2 settingsMessage2 = new SettingsMessage2();
    defaultInstance = settingsMessage2;
    // Registration in the static initializer makes the default instance available as soon as the
    // class loads.
    LiteMessageBase.registerDefaultInstance(SettingsMessage2.class, settingsMessage2);
  }

  private int flags;

  private String label_ = "";

  private String summary_ = "";

  private static volatile LiteParser parser;

  /**
   * Dispatcher that implements the dynamic parts of the lite protocol buffer runtime.
   */
  @Override
  public final Object dynamicMethod(int methodId) {
    // methodId counts from 1, so it is shifted down to index the dispatch table, and the table
    // entry selects the case.
    int i = methodId - 1;
    int i2 = MethodMaps.dispatchTable[i];
    switch (i2) {
      case 1:
        return new SettingsMessage2();
      case 2:
        return new MessageBuilder2(SettingsMessage2.defaultInstance);
      case 3: {
        Object[] objArr = {"", "", ""};
        SettingsMessage2 defaultInstance = SettingsMessage2.defaultInstance;
        return new RawMessageInfo(defaultInstance, "", objArr);
      }
      case 4:
        return defaultInstance;
      case 5: {
        // The volatile field is read once outside the lock and again inside it, so concurrent
        // callers create only one parser.
        LiteParser liteParser = parser;
        if (liteParser == null) {
          synchronized (SettingsMessage2.class) {
            liteParser = parser;
            if (liteParser == null) {
              liteParser = new ArrayParser(24);
              parser = liteParser;
            }
          }
        }
        return liteParser;
      }
      case 6:
        return (byte) 1;
      default:
        throw null;
    }
  }
}
