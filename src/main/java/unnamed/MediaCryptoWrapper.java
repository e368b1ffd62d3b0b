/*
 * Pairs an Android MediaCrypto with a flag that forces a secure decoder, exposed as a
 * DecoderCrypto and marked for platform API 16.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCrypto;

@TargetApi(16)
public final class MediaCryptoWrapper implements DecoderCrypto {

  public final MediaCrypto mediaCrypto;
  public final boolean forceSecureDecoder;

  public MediaCryptoWrapper(MediaCrypto mediaCrypto, boolean forceSecureDecoder) {
    this.mediaCrypto = mediaCrypto;
    this.forceSecureDecoder = forceSecureDecoder;
  }

}
