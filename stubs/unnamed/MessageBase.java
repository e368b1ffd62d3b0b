// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.util.Map;

public class MessageBase<T, U> {
    public static Map defaultInstances;
    public Object dynamicMethod(int a, Object b, Object c) { return null; }
    public static class MessageBuilder<T, U> {
        public MessageBuilder(ProtoRecord a) {}
    }
    public static class InstanceParser<T> extends MessageParser {
        public InstanceParser(ProtoRecord a) {}
    }
    public static class Mode {
        public static MessageBase.Mode[] allValues() { return null; }
    }
}
