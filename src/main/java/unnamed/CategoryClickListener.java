/*
 * Row tap handler of ThemesFragment2's category list: it records the tapped position on the
 * fragment, reloads that category's themes, then redraws every row.
 */
package unnamed;

import android.view.View;

/** A tap on a category marks it as selected and shows its themes (the id "18", All, shows every theme). */
public class CategoryClickListener implements View.OnClickListener {
    public final ThemesFragment2.CategoryAdapter adapter;
    public final int position;
    public final CategoryResponse.CategoryItem item;
    public final ThemesFragment2.CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener(ThemesFragment2.CategoryAdapter adapter, int position, CategoryResponse.CategoryItem item, ThemesFragment2.CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Set before notifyDataSetChanged below, so the redraw already sees the new selection.
        adapter.fragment.selectedCategory = position;
        adapter.fragment.loadVideos(false, item.id);
        adapter.notifyDataSetChanged();
    }
}
