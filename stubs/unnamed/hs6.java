// Stand-in for SparkButton's event-listener type (com.varunest.sparkbutton), under the obfuscated name the
// app uses. SparkButton calls it: a when a click toggled the button (with the new state), c when the click
// animation starts and b when it ends.
package unnamed;

import android.widget.ImageView;

public interface hs6 {
    void a(ImageView button, boolean checked);

    void b(ImageView button, boolean checked);

    void c(ImageView button, boolean checked);
}
