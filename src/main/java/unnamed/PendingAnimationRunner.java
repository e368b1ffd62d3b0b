package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Fades each pending holder's view to full alpha, adding the holder to owner.addAnimations first,
 * then empties the list and removes it from owner.additionsList.
 */
public class PendingAnimationRunner implements Runnable {
    public final ItemAddAnimator owner;
    public final ArrayList pendingViewHolders;

    public PendingAnimationRunner(ItemAddAnimator owner, ArrayList pendingViewHolders) {
        this.owner = owner;
        this.pendingViewHolders = pendingViewHolders;
    }

    @Override
    public void run() {
        for (RecyclerView.ViewHolder viewHolder : (ArrayList<RecyclerView.ViewHolder>) this.pendingViewHolders) {
            View view = viewHolder.itemView;
            ViewPropertyAnimator animate = view.animate();
            owner.addAnimations.add(viewHolder);
            animate.alpha(1.0f).setDuration(owner.addDuration)
                    .setListener(new AddAnimationListener(owner, viewHolder, view, animate)).start();
        }
        // The list is cleared only after the loop, because clearing it during the for-each would
        // throw ConcurrentModificationException.
        this.pendingViewHolders.clear();
        this.owner.additionsList.remove(this.pendingViewHolders);
    }
}
