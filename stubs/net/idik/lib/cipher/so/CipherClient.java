// Stand-in for net.idik.lib.cipher.so.CipherClient (Cipher.so Gradle plugin), which hides the app's strings in a
// native library. Nothing is decoded here: each value is read from a setting that points at this machine.
package net.idik.lib.cipher.so;

public final class CipherClient {

    /** Ad-config endpoint: system property "lyrical.server" (default http://127.0.0.1:8080/) + "ads". */
    public static String Adsapi() {
        // Read on every call, so a URL StubServer.start sets applies to later calls.
        return System.getProperty("lyrical.server", "http://127.0.0.1:8080/") + "ads";
    }

    /** The app id sent to the ad-config endpoint: system property "lyrical.appid", default "lyrical-app". */
    public static String Appid() {
        return System.getProperty("lyrical.appid", "lyrical-app");
    }

    /** The X-API-KEY header value: system property "lyrical.apikey", default "local-key". */
    public static String Apikey() {
        return System.getProperty("lyrical.apikey", "local-key");
    }
}
