// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

public class StreamReader {
    public static class IdGenerator {
        public void generateNewId() {}
        public Object getNumericId() { return null; }
        public String getId() { return null; }
    }
}
