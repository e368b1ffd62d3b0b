/*
 * Filters search suggestions: performFiltering queries at most 50 rows for the typed text while
 * the anchor view is shown, and publishResults swaps the resulting cursor into the owner. The
 * owner must be both a SearchSuggestionsAdapter and a SuggestionsCursorHolder, since the methods
 * cast it to each. Under Android's Filter, performFiltering runs on a worker thread and
 * publishResults on the UI thread.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.widget.Filter;

public class SuggestionsFilter extends Filter
{
    public FilterOwner owner;
    
    public SuggestionsFilter(FilterOwner owner) {
        this.owner = owner;
    }
    
    @Override
    public CharSequence convertResultToString(final Object o) {
        final FilterOwner suggestionsAdapter = this.owner;
        return ((SearchSuggestionsAdapter)suggestionsAdapter).convertToString((Cursor)o);
    }
    
    @Override
    public Filter.FilterResults performFiltering(final CharSequence charSequence) {
        final SearchSuggestionsAdapter suggestionsAdapter = (SearchSuggestionsAdapter)this.owner;
        Cursor query = null;
        String string;
        // A null constraint becomes an empty string, so runQuery never receives null.
        if (charSequence == null) {
            string = "";
        }
        else {
            string = charSequence.toString();
        }
        // 0 is View.VISIBLE; if the view or its window is hidden, no query runs and the results
        // come back empty.
        if (suggestionsAdapter.anchorView.getVisibility() == 0 && suggestionsAdapter.anchorView.getWindowVisibility() == 0) {
            try {
                query = suggestionsAdapter.runQuery(suggestionsAdapter.queryField, string, 50);
                if (query != null) {
                    // Called inside the try so that a RuntimeException it throws is logged and the
                    // cursor dropped, like a failed query.
                    query.getCount();
                }
            }
            catch (RuntimeException ex) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", (Throwable)ex);
                query = null;
            }
        }
        final Filter.FilterResults filterResults = new Filter.FilterResults();
        if (query != null) {
            filterResults.count = query.getCount();
            filterResults.values = query;
        }
        else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }
    
    @Override
    public void publishResults(final CharSequence charSequence, final Filter.FilterResults filterResults) {
        final FilterOwner owner = this.owner;
        final SuggestionsCursorHolder suggestionsCursorHolder = (SuggestionsCursorHolder)owner;
        final Cursor cursor = suggestionsCursorHolder.cursor;
        final Object values = filterResults.values;
        // Null results keep the current cursor, and the same cursor is not set again.
        if (values != null && values != cursor) {
            ((SearchSuggestionsAdapter)owner).changeCursor((Cursor)values);
        }
    }
    
    /**
     * Marker interface with no members; the filter casts its owner to concrete types.
     */
    public interface FilterOwner
    {
    }
}
