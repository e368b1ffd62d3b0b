package unnamed;

/** Outlined string building. */
public class Tools {
    public static StringBuilder newBuilder(String start) { return new StringBuilder().append(start); }
}
