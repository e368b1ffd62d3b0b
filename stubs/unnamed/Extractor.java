// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.io.IOException;

public class Extractor {
    public boolean sniff(ExtractorInput a) throws IOException { return false; }
    public void init(ExtractorOutput a) {}
}
