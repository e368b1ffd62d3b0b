/*
 * Lite proto message with one string field, reached by the generic message code through
 * dynamicMethod. The switch picks a case from MethodCases.ORDER, which can create a new message or
 * Builder, describe the field layout, return the shared DEFAULT_INSTANCE, or return the lazily
 * built parser.
 */
package unnamed;

/** Lite proto message with a single string field. */
public final class ProtoRecord extends
    MessageBase<ProtoRecord, ProtoRecord.Builder> implements
        MessageAccessor {

  /**
   * Each Builder starts from the shared DEFAULT_INSTANCE.
   */
  public static final class Builder extends
      MessageBase.MessageBuilder<ProtoRecord, ProtoRecord.Builder> implements
          MessageAccessor {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }
  }

  @Override
  public final Object dynamicMethod(
      int method, Object arg0, Object arg1) {
    // method counts from 1, so method 1 reads ORDER[0]. An ORDER entry outside 1 to 7 leaves the
    // switch and reaches the UnsupportedOperationException.
    switch (MethodCases.ORDER[method - 1]) {
      case 1: {
        return new ProtoRecord();
      }
      case 2: {
        return new Builder();
      }
      case 3: {
          Object[] objects = { "zziar" };
          String info = "";
        return new MessageLayout(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // The volatile PARSER is read once without the lock and read again under the class lock.
        // If two threads make the first call at the same time, only one InstanceParser is built.
        MessageParser<ProtoRecord> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoRecord.class) {
            parser = PARSER;
            if (parser == null) {              parser =
                  new MessageBase.InstanceParser<ProtoRecord>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
    }
    throw new java.lang.UnsupportedOperationException();
  }

  // Field name is looked up through the message info above.
  public String zziar = "";

  public static final ProtoRecord DEFAULT_INSTANCE;
  static {
    // The instance is registered in defaultInstances before DEFAULT_INSTANCE is assigned.
    ProtoRecord defaultInstance = new ProtoRecord();
    defaultInstances.put(ProtoRecord.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static volatile MessageParser<ProtoRecord> PARSER;
}
