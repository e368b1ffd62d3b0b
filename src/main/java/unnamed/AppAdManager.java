package unnamed;

/** The application's ad manager slot; nothing assigns it. */
public class AppAdManager {
}
