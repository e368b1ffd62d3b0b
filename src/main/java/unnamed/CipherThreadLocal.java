/*
 * Gives each thread its own AES/CTR/NOPADDING cipher on first use, turning a lookup failure into
 * an IllegalStateException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class CipherThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return CipherFactory.CIPHER.getInstance("AES/CTR/NOPADDING");
        } catch (GeneralSecurityException exception) {
            throw new IllegalStateException(exception);
        }
    }
}
