/*
 * Lite message holding a bit field, a string and a long, with a default instance registered by
 * class. dynamicMethod maps the runtime's requested method through MethodSwitch.ordinals and
 * answers with a new instance, a builder, message info, the default instance, a shared parser that
 * is created lazily, or the byte 1.
 */
package app.launcher;

public final class SettingsProto extends LiteMessageBase {
  private static final SettingsProto DEFAULT_INSTANCE;
  private static volatile LiteParser PARSER;

  private int bitField0;

  private String stringField = "";
  private long longField;

  @Override
  public final Object dynamicMethod(int method) {
    switch (MethodSwitch.ordinals[method - 1]) {
      case 1:
        return new SettingsProto();
      case 2:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 3:
          {
            Object[] objects = new Object[] {
              "",
              "",
              "",
            };
            String info = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        // Double-checked locking: PARSER is volatile and is read again under the class lock, so
        // only one parser is created even when several threads race.
        LiteParser parser = PARSER;
        if (parser == null) {
          synchronized (SettingsProto.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER =
                  parser = new MessageParser(24);
            }
          }
        }
        return parser;
      case 6:
        return (byte) 1;
      default:
        // Throwing null raises a NullPointerException for any index that maps to no handled case.
        throw null;
    }
  }

  static {
    // Registering the default instance lets the runtime look the message up by class before any
    // instance is requested.
    SettingsProto defaultInstance = new SettingsProto();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessageBase.registerDefaultInstance(
        SettingsProto.class, defaultInstance);
  }
}
