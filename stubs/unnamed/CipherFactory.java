// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import java.security.GeneralSecurityException;

public class CipherFactory {
    public static CipherFactory CIPHER;
    public Object getInstance(String a) throws GeneralSecurityException { return null; }
}
