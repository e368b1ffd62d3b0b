// Plain stand-in for a library-internal type, so the library internals in src/main/java/unnamed compile.
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import androidx.recyclerview.widget.RecyclerView;

public class AddAnimationListener extends AnimatorListenerAdapter {
    public AddAnimationListener(ItemAddAnimator a, RecyclerView.ViewHolder b, View c, ViewPropertyAnimator d) {}
}
