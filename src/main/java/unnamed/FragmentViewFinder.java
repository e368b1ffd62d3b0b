/*
 * Resolves view ids inside a Fragment's root view, reading that root view fresh on every call.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainer;

public class FragmentViewFinder extends FragmentContainer {

	public final Fragment fragment;

	public FragmentViewFinder(Fragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public View onFindViewById(int id) {
		// Callers can ask onHasView first to avoid the exception below, which is thrown while the
		// fragment has no view.
		View view = this.fragment.getView();
		if (view == null) {
			throw new IllegalStateException("Fragment " + this + " does not have a view");
		}
		return view.findViewById(id);
	}

	@Override
	public boolean onHasView() {
		return this.fragment.getView() != null;
	}
}
